/*
 * Lists completed gamification history read from the default Realm, newest completion first, or a
 * single placeholder row saying there is no record. Nothing is loaded until updateAndNotify runs;
 * it opens a Realm instance if needed, queries, and refreshes the whole list. Real rows are
 * created and bound by a history delegate registered under view type 0, and the placeholder uses
 * the nested holder. The Realm instance is kept so the live results stay readable, and it is
 * closed when the adapter detaches.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.GamificationCompletedHistory;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationHistoryAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    GamificationHistoryDelegate historyDelegate;
    RealmResults<GamificationCompletedHistory> completedHistory;
    private Realm realm;
    public final Context mContext;

    private static final int EMPTY_VIEW_TYPE = 1;

    public GamificationHistoryAdapter(Context mContext) {
        this.mContext = mContext;
        historyDelegate = new GamificationHistoryDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // An empty or missing result still yields one row, the placeholder: 0 results gives 1, and
        // 4 results give 4.
        return (completedHistory != null && completedHistory.size() > 0) ? completedHistory.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether any results exist, not on position, so every row in one
        // pass shares a single type.
        return (completedHistory == null || completedHistory.size() == 0) ? EMPTY_VIEW_TYPE : DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // The delegate is reached only for the default type, so get(position) is never called when
        // the results are null or empty.
        if (historyDelegate.getViewType() == viewType) {
            historyDelegate.onBindViewHolder(completedHistory.get(position), position, holder);
        }

        // The placeholder text is set on each bind and its image is removed from the layout.
        switch (viewType) {
            case EMPTY_VIEW_TYPE:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                defaultViewHolder.txtTitle.setText("There is no record yet.");
                defaultViewHolder.mainImage.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case EMPTY_VIEW_TYPE: {
                View v = LayoutInflater.from(mContext).inflate(R.layout.row_empty_gamification,
                        parent, false);
                return new DefaultViewHolder(v);
            }
            default: {
                if (historyDelegate.getViewType() == viewType) {
                    return historyDelegate.onCreateViewHolder(parent);
                } else {
                    // Any type other than the placeholder and the delegate's type is rejected.
                    throw new IllegalArgumentException("No delegate found");
                }
            }
        }
    }

    public void updateAndNotify() {
        // An open instance is reused; after detach the field is null, so a new instance is opened
        // here.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Sorted by completedOn descending, so the most recent completion is at position 0.
        completedHistory = realm.where(GamificationCompletedHistory.class).findAll().sort("completedOn", Sort.DESCENDING);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            // Results from a closed Realm cannot be read, so after this updateAndNotify must run
            // before rows are bound again.
            realm.close();
            realm = null;
        }
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        ImageView mainImage;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            mainImage = itemView.findViewById(R.id.ivMain);
        }
    }

}
