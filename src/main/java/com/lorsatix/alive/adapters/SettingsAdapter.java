/*
 * An ArrayAdapter for the settings list, built from titles and icon resource ids that match by
 * index. Each getView call inflates a new setting_list row, sets the title in the regular Mont
 * font, sets the icon, and paints odd rows white. The Activity must be an AppCompatActivity
 * because the font lookup casts it.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

import java.util.ArrayList;

public class SettingsAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> itemName;
    private final ArrayList<Integer> imgId;

    public SettingsAdapter(Activity context, ArrayList<String> itemname, ArrayList<Integer> imgId) {
        // The titles list is passed to the ArrayAdapter, so the item count comes from titles;
        // imgId needs at least as many entries.
        super(context, R.layout.setting_list, itemname);

        this.context = context;
        this.itemName = itemname;
        this.imgId = imgId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is ignored and a new row is inflated on every call.
        View rowView = inflater.inflate(R.layout.setting_list, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.itemName);
        txtTitle.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) context));
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

        Realm realm = Realm.getDefaultInstance();
        MyProfile me = realm.where(MyProfile.class).findFirst();
        realm.close();

        // Odd positions (1, 3, 5, ...) get opaque white, while even positions keep the layout's
        // background; fresh inflation means no reset is needed for even rows.
        if(position % 2 == 1)
        {
            rowView.setBackgroundColor(0xFFFFFFFF);
        }
        txtTitle.setText(itemName.get(position));

        imageView.setImageResource(imgId.get(position));

        return rowView;

    }
}
