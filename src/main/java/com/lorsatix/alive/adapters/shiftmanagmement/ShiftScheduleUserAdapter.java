/*
 * Lists the team members of one shift from a single pipe-separated string of user ids. Each id is
 * bound by ShiftScheduleUserDelegate, the only delegate, under view type 0.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

public class ShiftScheduleUserAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    public final Context mContext;
    /**
     * Pipe-separated user ids; it must be set to a non-null string before the list counts or binds
     * items.
     */
    public String members;

    ShiftScheduleUserDelegate userDelegate;

    public ShiftScheduleUserAdapter(Context mContext) {
        this.mContext = mContext;
        userDelegate = new ShiftScheduleUserDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // String.split drops trailing empty parts, so a|b| counts 2 while a||b counts 3, with an
        // empty middle id; an empty string gives 0.
        return members.length() > 0 ? members.split("\\|").length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (members.length() > 0) {
            // The string is split again on every bind, so position indexes the same parts that
            // getItemCount counted.
            String id = members.split("\\|")[position];
            if (id != null) {
                userDelegate.onBindViewHolder(id, holder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (userDelegate.getViewType() == viewType) {
            return userDelegate.onCreateViewHolder(parent);
        }
        // Reached for any view type other than 0.
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        try (Realm realm = Realm.getDefaultInstance()) {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        }

    }
}
