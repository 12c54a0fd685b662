/*
 * Shows a grid of badges, each with a title and an icon taken from an ImageItem. The icon is
 * either a bundled drawable found by name or an image downloaded from a URL. The holder keeps the
 * pending download so that a recycled cell cancels its old request before starting a new one,
 * which keeps a late result from the previous position from overwriting the current icon. Tapping
 * an icon opens a BadgeFragment whose arguments carry the badge title.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.alive.BadgeFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.DownloadImageTaskForImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.ImageItem;

import java.util.ArrayList;

public class BadgeViewAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;

    private ArrayList<ImageItem> data = new ArrayList();

    /**
     * The list is untyped, so its entries must be ImageItem objects or the read in getView throws
     * ClassCastException; super gets no items, so getCount is overridden.
     */
    public BadgeViewAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    /**
     * Looks up a drawable by name in this app's own package and returns 0 when no resource with
     * that name exists.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.label = (TextView) row.findViewById(R.id.text);
            holder.label.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));

            holder.icon = (ImageView) row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        final ImageItem item = data.get(position);
        holder.label.setText(item.getTitle());


        String url = item.getImage();
        // A recycled cell may still have a download running for its previous position; it is
        // cancelled without interrupting the running work and the reference is dropped.
        if (holder.download != null) {
            holder.download.cancel(false);
            holder.download = null;
        }
        // A URL that contains "images/" in any letter case is treated as a bundled drawable. For
        // any other URL the old icon is cleared first so it is not shown while the new image
        // downloads.
        if (!url.toLowerCase().contains("images/")) {
            holder.icon.setImageDrawable(null);
            DownloadImageTaskForImageView downloader = new DownloadImageTaskForImageView((ImageView) row.findViewById(R.id.image));
            holder.download = downloader;
            downloader.execute(url);
        } else {
            // Turns the path into a resource name, for example "Images/gold-star.png" becomes
            // "gold_star". The ".png" removal is case-sensitive, while the "images/" removal is
            // not.
            String fileName = url.replaceAll("(?i)images/", "").replace(".png", "").replace("-", "_");
            // If no drawable matches the name, the id is 0.
            holder.icon.setImageResource(getImageId(this.context, fileName));
        }

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an AppCompatActivity. The badge fragment is added over
                // R.id.container and pushed onto the back stack so Back closes it.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                Fragment badgeFragment = new BadgeFragment();
                Bundle args = new Bundle();
                args.putString("badgeName", item.getTitle());
                badgeFragment.setArguments(args);
                fragmentTransaction.add(R.id.container, badgeFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return row;
    }

    static class ViewHolder {
        TextView label;
        ImageView icon;
        DownloadImageTaskForImageView download;
    }
}
