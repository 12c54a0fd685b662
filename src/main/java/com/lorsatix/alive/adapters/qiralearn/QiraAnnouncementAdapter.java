/*
 * Shows the stored announcements, newest first, in a RecyclerView, or a single placeholder row
 * when there are none. The list stays empty until updateAndNotify opens the default Realm, queries
 * and sorts the announcements, and refreshes the view. Binding for real rows is handed to
 * QiraAnnouncementAdapterDelegate. The Realm instance is kept open while the adapter is attached
 * so the query results stay readable. It is closed when the adapter is detached from its
 * RecyclerView.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.QiraAnnouncement;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class QiraAnnouncementAdapter extends RecyclerView.Adapter {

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
     * The delegate is built with DEFAULT_VIEW_TYPE, so onCreateViewHolder can match it by
     * comparing view types.
     */
    private static final int DEFAULT_VIEW_TYPE = 1;
    /**
     * Used for the placeholder row that is shown when there is nothing to list.
     */
    private static final int EMPTY_VIEW_TYPE = 2;

    private final Context mContext;
    QiraAnnouncementAdapterDelegate delegate;
    /**
     * Stays null until the first updateAndNotify, and while it is null the adapter shows the
     * placeholder row.
     */
    private RealmResults<QiraAnnouncement> qiraAnnouncements = null;
    private Realm realm = null;

    public QiraAnnouncementAdapter(Context mContext) {
        this.mContext = mContext;
        this.delegate = new QiraAnnouncementAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // A null or empty result still counts as one item so the placeholder row appears, and with
        // 5 announcements the count is 5.
        if (qiraAnnouncements == null) {
            return 1;
        }
        if (qiraAnnouncements.size() == 0) {
            return 1;
        }
        return qiraAnnouncements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position of an empty list reports the placeholder type, which keeps this method in
        // step with the count of 1 from getItemCount.
        if (qiraAnnouncements == null) {
            return EMPTY_VIEW_TYPE;
        }
        if (qiraAnnouncements.size() == 0) {
            return EMPTY_VIEW_TYPE;
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);

        if (viewType == DEFAULT_VIEW_TYPE) {
            // The results are read only for real rows, because for the placeholder the list may be
            // null.
            QiraAnnouncement announcement = qiraAnnouncements.get(position);
            delegate.onBindViewHolder(announcement, holder);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder vh = (EmptyViewHolder) holder;
            // The context is cast to Activity to get the font, so the adapter must be built with
            // an Activity context, or this bind throws a ClassCastException.
            vh.title.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The delegate is asked first; the placeholder layout is inflated only for
        // EMPTY_VIEW_TYPE, and any other type throws.
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        // Rows sort by dateTime descending, and rows with the same dateTime sort by title
        // ascending, so "A" comes before "B".
        String[] fields = new String[]{"dateTime", "title"};
        Sort[] sorts = new Sort[]{Sort.DESCENDING, Sort.ASCENDING};

        // One Realm instance is reused across refreshes, and a new one is opened only after a
        // detach has closed and cleared the old one.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // The results belong to the open realm, so they can only be read while that instance stays
        // open.
        qiraAnnouncements = realm.where(QiraAnnouncement.class).sort(fields, sorts).findAll();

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
