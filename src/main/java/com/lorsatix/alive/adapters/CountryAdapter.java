/*
 * Fills a ListView with countries whose rows can be checked or unchecked. The caller passes
 * parallel lists of names, codes and starting checked states. The first getView call copies the
 * starting states into the public arrChecked, and every later toggle changes only that copy, which
 * the caller reads to get the selection. Tapping a row's name, its outer layout or its check image
 * flips that row's entry and swaps the image.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;

import java.util.ArrayList;

public class CountryAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> countryNames;
    ArrayList<String> countryCodes;
    /**
     * Stays null until the first getView call, so a caller reading it earlier gets null instead of
     * the starting states.
     */
    public ArrayList<Boolean> arrChecked;
    /**
     * Starting states from the caller; the adapter only reads this list and never writes to it.
     */
    ArrayList<Boolean> checkedStates;
    private LayoutInflater inflater=null;
    private ImageLoader mImageLoader;

    public CountryAdapter(Context context, ArrayList<String> countryNames, ArrayList<String> countryCodes, ArrayList<Boolean> checkedStates){

        this.context=context;
        this.countryCodes=countryCodes;
        this.countryNames=countryNames;
        this.checkedStates=checkedStates;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mImageLoader = CustomVolleyRequestQueue.getInstance(this.context)
                .getImageLoader();


    }

    @Override
    public int getCount() {
        // The row count comes from countryCodes, yet rows index countryNames and arrChecked by the
        // same position, so those lists must be at least this long.
        return countryCodes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than any country data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Holder holder = new Holder();
        final View rowView;
        // A new row is inflated on every call and convertView is ignored, so each row gets its own
        // Holder and listeners; with a null root, the parent supplies no layout params.
        rowView = inflater.inflate(R.layout.country_list, null);
        holder.checkBox= (ImageView)rowView.findViewById(R.id.countryCheckBox);
        holder.nameView=(TextView)rowView.findViewById(R.id.countryName);
        holder.mainLayout=(LinearLayout)rowView.findViewById(R.id.l_main);

        holder.nameView.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) context));

        // Both views are tagged with the row's position.
        holder.nameView.setTag(position);
        holder.checkBox.setTag(position);

        holder.nameView.setText(countryNames.get(position).toString());

        // The first getView call fills arrChecked with a copy of checkedStates. The toggles
        // below change only this copy, never checkedStates.
        if (arrChecked == null) {
            arrChecked = new ArrayList<>();
            for (int i = 0; i < checkedStates.size(); i++) {
                arrChecked.add(checkedStates.get(i));
            }
        }

        // The initial check image comes from arrChecked, so earlier toggles are shown.
        if(arrChecked.get(position)){
            holder.checkBox.setImageResource(R.drawable.checked);
        }else{
            holder.checkBox.setImageResource(R.drawable.unchecked);
        }



        // Flips the entry at the captured position and updates only this row's image; for example,
        // if position 2 is false, one tap makes it true with the checked image and a second tap
        // sets it back.
        holder.nameView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arrChecked.get(position)) {
                    arrChecked.set(position, false);
                    holder.checkBox.setImageResource(R.drawable.unchecked);

                } else {
                    arrChecked.set(position, true);
                    holder.checkBox.setImageResource(R.drawable.checked);
                }
            }
        });
        // A tap anywhere on the row's outer layout toggles the same way as a tap on the name.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arrChecked.get(position)) {
                    arrChecked.set(position, false);
                    holder.checkBox.setImageResource(R.drawable.unchecked);

                } else {
                    arrChecked.set(position, true);
                    holder.checkBox.setImageResource(R.drawable.checked);
                }
            }
        });

        // A tap on the check image toggles the same way, so each of the three targets leads to the
        // same state change.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arrChecked.get(position)) {
                    arrChecked.set(position, false);
                    holder.checkBox.setImageResource(R.drawable.unchecked);

                } else {
                    arrChecked.set(position, true);
                    holder.checkBox.setImageResource(R.drawable.checked);
                }
            }
        });


        return rowView;
    }
    /**
     * Holds the three views of a single row; getView creates a new one each time instead of
     * reusing one through view tags.
     */
    public class Holder
    {
        TextView nameView;
        ImageView checkBox;
        LinearLayout mainLayout;
    }
}
