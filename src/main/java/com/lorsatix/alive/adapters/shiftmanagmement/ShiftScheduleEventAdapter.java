/*
 * Shows schedule events held in one string, one row per pipe-separated segment. A single view type
 * routes every row to ShiftScheduleEventDelegate.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

public class ShiftScheduleEventAdapter extends RecyclerView.Adapter {

    public final Context mContext;

    ShiftScheduleEventDelegate eventDelegate;

    /**
     * Must be set before the RecyclerView asks for the count. Segments are separated by '|', so
     * "a|b|c" gives 3 rows.
     */
    public String events;

    private static final int DEFAULT_VIEW_TYPE = 0;

    public ShiftScheduleEventAdapter(final Context context) {
        this.mContext = context;
        eventDelegate = new ShiftScheduleEventDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    /**
     * An empty string gives 0 rows. String.split drops trailing empty segments, so "a|b|" counts
     * 2.
     */
    @Override
    public int getItemCount() {
        if(events.length() > 0) {
            // The pipe is escaped because split takes a regular expression, and a bare | would
            // match the empty string.
            String[] rows = events.split("\\|");
            return rows.length;
        }
        return 0;
    }

    @Override
    public int getItemViewType(final int position) {

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if(events.length() > 0) {
            // Splits again on every bind with the same rule as getItemCount, so each position
            // indexes the matching segment.
            String[] rows = events.split("\\|");
            String row = rows[position];
            if(row != null){
                eventDelegate.onBindViewHolder(row, holder);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
         if (eventDelegate.getViewType() == viewType) {
            return eventDelegate.onCreateViewHolder(parent);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        try (Realm realm = Realm.getDefaultInstance()) {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        }
    }


}
