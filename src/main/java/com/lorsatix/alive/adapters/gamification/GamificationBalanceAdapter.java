/*
 * Shows the reward history, newest first, passing each history row to GamificationBalanceDelegate
 * and showing a single placeholder row when there is no history. updateAndNotify loads the records
 * from a Realm instance that it opens when none is held or the held one is closed. The adapter
 * closes that instance when it is detached from its RecyclerView. Before the first load the
 * history is null, so the placeholder already shows.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationMyRewardHistory;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationBalanceAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;
    public final Context mContext;
    GamificationBalanceDelegate balanceDelegate;

    RealmResults<GamificationMyRewardHistory> history ;
    private Realm db;

    public GamificationBalanceAdapter(Context context) {
        super();
        mContext = context;

        balanceDelegate = new GamificationBalanceDelegate(DEFAULT_VIEW_TYPE, mContext);

    }

    @Override
    public int getItemCount() {
        // Null and empty history both give one placeholder row: zero records show 1 row, while
        // three records show 3 rows.
        if (history == null || history.size()==0) {
            return 1;
        } else {
            return history.size();
        }
    }

    public int getItemViewType(int position) {

        // Once any history exists, every position gets the delegate's type, so the delegate binds
        // every row.
        if (history == null || history.size()==0) {
            return EMPTY_VIEW_TYPE;
        }

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        int viewType = getItemViewType(position);
        if (balanceDelegate.getViewType() == viewType) {
            GamificationMyRewardHistory competitionHistory = history.get(position);
            balanceDelegate.onBindViewHolder(competitionHistory, position, viewHolder);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder rowViewHolder = (EmptyViewHolder) viewHolder;
            // The context must be an Activity for this cast and for the font lookup.
            rowViewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            rowViewHolder.txtTitle.setText("There is no reward history yet.");
            rowViewHolder.txtTitle.setTextColor(Color.parseColor("#9c9c9c"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (balanceDelegate.getViewType() == viewType) {

            return balanceDelegate.onCreateViewHolder(viewGroup);

        } else if (viewType ==EMPTY_VIEW_TYPE ) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.empty_row, viewGroup, false);
            return new EmptyViewHolder(rowView);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }

    }

    public void updateAndNotify() {
        // Reopens not only when no instance is held but also when the held instance has been
        // closed.
        if (db == null || db.isClosed()) {
            db = Realm.getDefaultInstance();
        }
        // The sort is applied to the results after findAll, giving a view ordered by createdDate
        // with the newest first.
        history = db.where(GamificationMyRewardHistory.class).findAll().sort("createdDate", Sort.DESCENDING);

        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (db != null) {
            db.close();
            db = null;
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public EmptyViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }
    }



}
