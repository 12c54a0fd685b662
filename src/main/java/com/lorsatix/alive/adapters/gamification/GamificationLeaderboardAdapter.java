/*
 * Shows leaderboard entries from the default Realm in ascending position order, or one placeholder
 * row with a no-data message when there are none. updateAndNotify opens a Realm instance if
 * needed, queries, and refreshes the list. A leaderboard delegate under view type 0 creates and
 * binds the real rows. The instance is kept open for the live results and closed when the adapter
 * detaches from its RecyclerView.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Leaderboard;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationLeaderboardAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    GamificationLeaderboardDelegate leaderboardDelegate;
    RealmResults<Leaderboard> leaderboard;
    private Realm realm;
    public final Context mContext;

    private static final int EMPTY_VIEW_TYPE = 1;

    public GamificationLeaderboardAdapter(Context mContext) {
        this.mContext = mContext;
        leaderboardDelegate = new GamificationLeaderboardDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // An empty or missing result gives one row for the placeholder, and otherwise one row per
        // entry.
        return (leaderboard != null && leaderboard.size() > 0) ? leaderboard.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, chosen only by whether any entries exist.
        return (leaderboard == null || leaderboard.size() == 0) ? EMPTY_VIEW_TYPE : DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // The placeholder needs no binding; its font and text are set when it is created.
        switch (viewType) {
            case EMPTY_VIEW_TYPE:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                break;
        }

        int viewTypeT = getItemViewType(position);
        // Only the default type reaches the delegate, so get(position) is skipped while there are
        // no entries.
        if(leaderboardDelegate.getViewType() == viewTypeT){
            leaderboardDelegate.onBindViewHolder(leaderboard.get(position), position, holder);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case EMPTY_VIEW_TYPE: {
                View v = LayoutInflater.from(mContext).inflate(R.layout.row_leaderboard_empty,
                        parent, false);
                DefaultViewHolder defaultViewHolder = new DefaultViewHolder(v);
                // The context is cast to Activity for the font lookup, so the adapter needs an
                // Activity context.
                defaultViewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
                defaultViewHolder.txtTitle.setText("There is no data available at this point.");
                return defaultViewHolder;

            }
            default: {
                if(leaderboardDelegate.getViewType() == viewType){
                    return leaderboardDelegate.onCreateViewHolder(parent);
                } else {
                    // Any type other than the placeholder and the delegate's type is rejected.
                    throw new IllegalArgumentException("No delegate found");
                }
            }
        }
    }

    public void updateAndNotify() {
        // An open instance is reused; after detach the field is null and a new one is opened.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Ascending position puts the first-ranked entry at the top of the list.
        leaderboard = realm.where(Leaderboard.class).findAll().sort("position", Sort.ASCENDING);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            // Closing invalidates the results, so updateAndNotify must run again before the list
            // binds rows.
            realm.close();
            realm = null;
        }
    }


    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
