/*
 * Lists inbox items stored in Realm, or a single placeholder row when there are none.
 * updateAndNotify queries the items with sessionId 0, newest first, and refreshes the list. Item
 * rows are created and bound by SmartCoachingTMInboxRowDelegate, and the empty row is built here
 * from empty_row. The Realm instance behind the results is opened on demand and closed when the
 * adapter is detached.
 */
package com.lorsatix.alive.adapters.performance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.TMInbox;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SmartCoachingTMInboxAdapter extends RecyclerView.Adapter{


    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;

    private final Context mContext;

    /**
     * Handles rows whose type equals DEFAULT_VIEW_TYPE, the type the constructor passes it.
     */
    SmartCoachingTMInboxRowDelegate rowDelegate;

    private static final int DEFAULT_ROW_COUNT = 0;

    /**
     * Null before the first updateAndNotify, and treated the same as an empty result.
     */
    RealmResults<TMInbox> inboxItems = null;

    private Realm realm = null;

    public SmartCoachingTMInboxAdapter(Context context) {
        this.mContext = context;
        this.rowDelegate = new SmartCoachingTMInboxRowDelegate(DEFAULT_VIEW_TYPE, context);
    }

    @Override
    public int getItemCount() {


        // With no items, one placeholder row is still counted. For example, 5 items give 5 rows
        // and none gives 1.
        if (inboxItems == null || inboxItems.size() == 0) {
            return 1;
        }

        int count = DEFAULT_ROW_COUNT;

        if (inboxItems != null && inboxItems.size() > 0) {
            count += inboxItems.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Either every position is the single empty row or every position is an item.
        if (inboxItems == null || inboxItems.size() == 0) {
            return EMPTY_VIEW_TYPE;
        }

        return DEFAULT_VIEW_TYPE;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = this.getItemViewType(position);
        Log.d("SM", "view type: " + Integer.toString(viewType) + " ,postion: " + Integer.toString(position));


        // A position maps to an item index unchanged, because DEFAULT_ROW_COUNT is 0. For example,
        // position 2 binds the third item.
        if (rowDelegate.getViewType() == viewType) {
            int newPosition = position - DEFAULT_ROW_COUNT;

            TMInbox task = inboxItems.get(newPosition);
            rowDelegate.onBindViewHolder(task, holder);
        } else if (viewType == EMPTY_VIEW_TYPE) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

            Typeface typeface = FontFactory.getInstance().getMontReg((Activity) mContext);
            emptyViewHolder.emptyText.setTypeface(typeface);
            // Only the typeface and text are set here; unlike the coaching list, no text color is
            // applied.
            emptyViewHolder.emptyText.setText("There is no schedule data available for now.");

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (rowDelegate.getViewType() == viewType) {
            return rowDelegate.onCreateViewHolder(parent);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }

        // Thrown for any view type other than the delegate's type and the empty type.
        throw new IllegalArgumentException("No delegate found");
    }


    public void updateAndNotify() {

        // Opens a new instance only when none exists or the previous one was closed on detach.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Only items with sessionId 0 are included, sorted by createdDate descending, with ties
        // broken by seq descending.
        inboxItems = realm.where(TMInbox.class).equalTo("sessionId", 0).sort(new String[] {"createdDate", "seq"}, new Sort[] {Sort.DESCENDING, Sort.DESCENDING}).findAll();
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



    /**
     * Holder for the single placeholder row, whose text view is looked up by the txtTitle id.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

}
