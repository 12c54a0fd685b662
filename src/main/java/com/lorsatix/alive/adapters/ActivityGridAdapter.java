/*
 * Shows a grid with one cell per drawable id in the image list, and every cell carries the same
 * fixed caption. Cells are recycled: a ViewHolder stored as the view's tag keeps the looked-up
 * text and image views, so inflation and typeface setup happen only once per cell.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;

import java.util.ArrayList;

public class ActivityGridAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;

    private ArrayList<Integer> image = new ArrayList();

    public ActivityGridAdapter(Context context, int layoutResourceId, ArrayList<Integer> image) {
        // No items are handed to super, which is why getCount is overridden to report the image
        // list's size instead of zero.
        super(context, layoutResourceId);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.image = image;

    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // Only a brand-new cell is inflated and configured; a recycled cell reuses the holder
        // saved in its tag. The context must be an Activity for the casts below.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.text = (TextView) row.findViewById(R.id.text);
            holder.text.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
            holder.image = (ImageView) row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }


        int item = image.get(position);
        holder.text.setText("Coming Soon");
        holder.image.setImageResource(item);

        // Setting an empty listener makes the image clickable without doing anything, and it
        // replaces any listener left on a recycled cell.
        holder.image.setOnClickListener(view -> {
            // no action on click
        });
        return row;
    }

    static class ViewHolder {
        TextView text;
        ImageView image;
    }
}
