/*
 * Fills a list with one row per label, pairing each label with the icon at the same position in a
 * second list. Tapping a row's icon adds a CampaignFragment over the activity's layout and puts it
 * on the back stack. The activity passed in is used both to inflate rows and to reach the fragment
 * manager, so it must be an AppCompatActivity.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.alive.CampaignFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<String> itemName;
    private final ArrayList<Integer> imgId;

    public ActivityAdapter(Activity context, List<String> itemName, ArrayList<Integer> imgId) {
        super(context, R.layout.activity_list, itemName);
        this.context = context;
        // The cast requires the caller to pass an actual ArrayList; any other List type makes the
        // constructor throw ClassCastException.
        this.itemName = (ArrayList<String>) itemName;
        this.imgId = imgId;

    }

    @Override
    @NonNull
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument is ignored, so
        // nothing from one position can leak into another.
        View rowView = inflater.inflate(R.layout.activity_list, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.itemName);
        txtTitle.setTypeface(FontFactory.getInstance().getMontReg(context));

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

        // Only odd positions (1, 3, 5, ...) are painted white; even rows keep whatever background
        // the layout defines, which gives alternating stripes.
        if (position % 2 == 1) {
            rowView.setBackgroundColor(Color.WHITE);
        }

        txtTitle.setText(itemName.get(position));
        // The row count comes from the label list handed to super, so imgId needs at least as many
        // entries or this get throws.
        imageView.setImageResource(imgId.get(position));

        // The fragment is added on top of R.id.activity_layout rather than replacing it, and the
        // named back stack entry lets Back remove it again.
        imageView.setOnClickListener(v -> {
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.add(R.id.activity_layout,  new CampaignFragment());
            fragmentTransaction.addToBackStack(NavigationHelper.FROM_ACTIVITY_TO_CAMPAIGN);
            fragmentTransaction.commit();
        });

        return rowView;
    }
}
