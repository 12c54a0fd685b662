/*
 * Shows the attendance rewards of one sequence ordered by day, passing each row together with a
 * single current reward to GamificationDayDelegate. updateAndNotify picks the current reward as
 * the lowest-day reward not yet completed or, when all of that sequence's rewards are completed,
 * the highest completed day. Each call opens a fresh Realm instance and closes the previous one
 * only after all queries have run on the new one. Detaching closes the instance currently held.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.GamificationAttendanceRewards;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationDayAdapter extends RecyclerView.Adapter{
    private static final int DEFAULT_VIEW_TYPE = 0;
    public final Context mContext;
    GamificationDayDelegate dayDelegate;
    /**
     * Holds -1 until the first updateAndNotify stores the requested sequence.
     */
    private int seq = -1;

    private Realm realm;
    RealmResults<GamificationAttendanceRewards> rewards;
    /**
     * Reward that the delegate compares each row against. If the sequence has no rewards at all,
     * neither branch in updateAndNotify runs and it keeps its earlier value.
     */
    GamificationAttendanceRewards currentReward;

    public GamificationDayAdapter(Context context) {
        super();
        mContext = context;
        dayDelegate = new GamificationDayDelegate(DEFAULT_VIEW_TYPE, mContext);

    }

    @Override
    public int getItemCount() {
        if (rewards != null ) {
            return rewards.size();
        } else {
            return 0;
        }
    }

    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (dayDelegate.getViewType() == viewType) {
            GamificationAttendanceRewards reward = rewards.get(position);
            dayDelegate.onBindViewHolder(reward, currentReward, position, viewHolder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (dayDelegate.getViewType() == viewType) {
            return dayDelegate.onCreateViewHolder(viewGroup);
        } else {
            throw new IllegalArgumentException("No delegate found");

        }

    }


    public void updateAndNotify(int seq) {
        this.seq = seq;


        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        // Rows include completed and incomplete rewards of the sequence, ordered by ascending day.
        rewards = realm.where(GamificationAttendanceRewards.class).equalTo("seq",this.seq).sort("day", Sort.ASCENDING).findAll();

        // With days 1 to 7 and days 1 to 3 completed, minDay is 4 and day 4 becomes current. With
        // all seven completed, minDay is null, maxDay is 7, and day 7 becomes current.
        Number minDay =  realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq",this.seq)
                .equalTo("completed",false)
                .min("day");

        Number maxDay =  realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq",this.seq)
                .equalTo("completed",true)
                .max("day");



        if (minDay != null) {
            currentReward =  realm.where(GamificationAttendanceRewards.class)
                    .equalTo("seq",this.seq)
                    .equalTo("completed",false)
                    .equalTo("day",minDay.intValue())
                    .findFirst();

        } else if (maxDay != null){

            currentReward =  realm.where(GamificationAttendanceRewards.class)
                    .equalTo("seq",this.seq)
                    .equalTo("completed",true)
                    .equalTo("day",maxDay.intValue())
                    .findFirst();

        }


        // Closing happens only after every query, so rewards and currentReward come from the new,
        // still open instance.
        if (previousRealm != null) {
            previousRealm.close();
        }

        // Notified after currentReward is set, so every rebound row sees the same current reward.
        notifyDataSetChanged();

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }




}
