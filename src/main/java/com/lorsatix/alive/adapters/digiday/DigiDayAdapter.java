/*
 * Lists DDEvent rows under a banner header, with a plain message row when there are no events.
 * Building and binding is handed to a header delegate and a row delegate, matched by comparing
 * their view types with the one getItemViewType returns, while the empty row is handled in this
 * class. Position 0 is always the header, and the event at position p is events[p - 1]. events
 * stays null until updateAndNotify is called, so until then the list shows only the header and the
 * empty row.
 */
package com.lorsatix.alive.adapters.digiday;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.DDEvent;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class DigiDayAdapter extends RecyclerView.Adapter {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int EVENT_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    /**
     * Counts the header row that sits in front of the events.
     */
    private static final int DEFAULT_ROW_COUNT = 1;

    private final Context mContext;
    /**
     * Stays null until updateAndNotify loads it, so every reader checks for both null and empty.
     */
    RealmResults<DDEvent> events = null;
    private Realm realm;
    DigiDayHeaderDelegate headerDelegate;
    DigiDayRowDelegate rowDelegate;
    public DigiDayAdapter(Context context) {
        mContext = context;
        headerDelegate = new DigiDayHeaderDelegate(HEADER_VIEW_TYPE, context);
        rowDelegate = new DigiDayRowDelegate(EVENT_VIEW_TYPE, context);
    }

    @Override
    public int getItemCount() {
        // Header row plus either the events or a single empty row
        if(events == null || events.size() == 0) {
            // With no events the count is 2, the header plus one empty-message row.
            return DEFAULT_ROW_COUNT + 1;
        } else {
            // With five events the count is 6, the header plus one row per event.
            return events.size() + DEFAULT_ROW_COUNT;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if(position == 0) {
            return HEADER_VIEW_TYPE;
        }
        if(events == null || events.size() == 0) {
            return EMPTY_VIEW_TYPE;
        } else {
            return EVENT_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        int type = getItemViewType(position);

        if(rowDelegate.getViewType() == type) {
            // The minus one skips the header at position 0, so position 3 shows events.get(2).
            rowDelegate.onBindViewHolder(events.get(position - 1), holder);
            return;
        }
        if(headerDelegate.getViewType() == type) {
            headerDelegate.onBindViewHolder(position, holder);
            return;
        }
        // The empty row casts the context to Activity for the font lookup, so the adapter needs an
        // Activity context.
        if(type == EMPTY_VIEW_TYPE) {
            ((EmptyViewHolder) holder).messageView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            ((EmptyViewHolder) holder).messageView.setText("There is no project available for now.");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int type) {

        if(headerDelegate.getViewType() == type){
            return headerDelegate.onCreateViewHolder(viewGroup);
        } else if(rowDelegate.getViewType() == type) {
            return rowDelegate.onCreateViewHolder(viewGroup);
        } else if(type == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.empty_row, viewGroup, false);

            return new EmptyViewHolder(view);
        }


        // Only view types other than the three defined here reach this line.
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        // Opens the default Realm on first use and again if it was closed, so the query below
        // always runs on an open instance.
        if(realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Sorts events ascending by their "order" field, so the row order follows that value and
        // not insertion order.
        events = realm.where(DDEvent.class).sort(new String[] { "order" }, new Sort[] { Sort.ASCENDING }).findAll();

        notifyDataSetChanged();
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView messageView;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.txtTitle);
        }
    }
}
