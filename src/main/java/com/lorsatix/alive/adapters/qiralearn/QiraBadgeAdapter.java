/*
 * Lists the stored badges in a RecyclerView, with rows created and bound by
 * QiraBadgeAdapterDelegate. The list stays empty until updateAndNotify opens the default Realm,
 * queries and sorts the badges, and refreshes the view. Unlike the announcement list, no
 * placeholder row appears when there are no badges. The Realm instance stays open while the
 * adapter is attached so the results stay readable, and it is closed on detach.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.QiraBadge;
import com.lorsatix.alive.models.QiraLeaderboard;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class QiraBadgeAdapter extends RecyclerView.Adapter {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout rootLayout;
        RecyclerView listView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            this.listView = (RecyclerView) itemView.findViewById(R.id.lst_listing);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Given to the delegate at construction, so the view type that getItemViewType returns is the
     * one the delegate matches in onCreateViewHolder.
     */
    private static final int DEFAULT_VIEW_TYPE = 1;

    private final Context mContext;
    QiraBadgeAdapterDelegate delegate;
    /**
     * Stays null until the first updateAndNotify, and until then the list shows no rows.
     */
    private RealmResults<QiraBadge> qiraBadges = null;
    private QiraLeaderboard myRank = null;
    private Realm realm = null;

    public QiraBadgeAdapter(Context mContext) {
        this.mContext = mContext;
        this.delegate = new QiraBadgeAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // A null or empty result gives zero rows, so an empty list shows nothing rather than a
        // placeholder.
        if (qiraBadges == null) {
            return 0;
        }
        if (qiraBadges.size() == 0) {
            return 0;
        }
        return qiraBadges.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position uses the single delegate's type, so every row shares one layout and one
        // holder class.
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);

        if (viewType == DEFAULT_VIEW_TYPE) {
            // This is reached only for positions below getItemCount, so the results are non-null
            // here.
            QiraBadge badge = qiraBadges.get(position);
            delegate.onBindViewHolder(badge, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        // Newer badges sort first by dateTime, and badges with the same dateTime sort by name
        // ascending.
        String[] fields = new String[]{"dateTime", "name"};
        Sort[] sorts = new Sort[]{Sort.DESCENDING, Sort.ASCENDING};

        // The open instance is reused, and a new one is opened only after
        // onDetachedFromRecyclerView has closed and cleared it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // These results belong to the open realm and can't be read once it is closed.
        qiraBadges = realm.where(QiraBadge.class).sort(fields, sorts).findAll();

        this.notifyDataSetChanged();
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
