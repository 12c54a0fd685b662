/*
 * Lists the events that span a chosen month below two fixed rows: a header at position 0 and an
 * event header at position 1. From position 2 on it shows either one row per event or a single "no
 * event" row. updateAndNotify reads the year and month held by the event header delegate at call
 * time, so the list reflects the selection as of the last call. Until the first call, events is
 * null and the empty row is shown. Each view type is created and bound by its own delegate, except
 * the empty row, which this class handles.
 */
package com.lorsatix.alive.adapters.engagement;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Event;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class EngagementAdapter extends RecyclerView.Adapter {

    /**
     * Counts the header and event header rows that come before any event row.
     */
    private static final int DEFAULT_ROW_COUNT = 2;
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int EVENT_HEADER_VIEW_TYPE = 1;
    private static final int EVENT_VIEW_TYPE = 2;
    private static final int EMPTY_VIEW_TYPE = 3;
    RealmResults<Event> events = null;
    /**
     * Opened on first use and kept, because the RealmResults in events are live and can only be
     * read while this instance stays open.
     */
    private Realm realm;
    EngagementHeaderDelegate headerDelegate;
    EngagementEventHeaderDelegate eventHeaderDelegate;
    EngagementEventDelegate eventDelegate;
    private final Context mContext;

    public EngagementAdapter(Context context) {
        mContext = context;
        headerDelegate = new EngagementHeaderDelegate(HEADER_VIEW_TYPE, mContext);
        eventHeaderDelegate = new EngagementEventHeaderDelegate(EVENT_HEADER_VIEW_TYPE, mContext);
        eventDelegate = new EngagementEventDelegate(EVENT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        if (events == null || events.size() == 0) {
            // For example, with no events there are 2 + 1 = 3 rows, and with 4 events there are 2
            // + 4 = 6.
            return DEFAULT_ROW_COUNT + 1;
        } else {
            return DEFAULT_ROW_COUNT + events.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        if (position == 1) {
            return EVENT_HEADER_VIEW_TYPE;
        }
        if (events == null || events.size() == 0) {
            return EMPTY_VIEW_TYPE;
        } else {
            return EVENT_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        if (eventDelegate.getViewType() == viewType) {
            // Subtracting the two fixed rows maps position 2 to events.get(0) and position 5 to
            // events.get(3).
            Event event = events.get(position - DEFAULT_ROW_COUNT);
            eventDelegate.onBindViewHolder(event, holder);
        } else if (eventHeaderDelegate.getViewType() == viewType) {
            eventHeaderDelegate.onBindViewHolder(position, holder);
        } else if (headerDelegate.getViewType() == viewType) {
            headerDelegate.onBindViewHolder(position, holder);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            emptyViewHolder.emptyText.setText("No event available for now.");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerDelegate.getViewType() == viewType) {
            return headerDelegate.onCreateViewHolder(parent);
        } else if (eventHeaderDelegate.getViewType() == viewType) {
            return eventHeaderDelegate.onCreateViewHolder(parent);
        } else if (eventDelegate.getViewType() == viewType) {
            return eventDelegate.onCreateViewHolder(parent);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify() {
        // Sorts by eventState first and then by startDate, both ascending, so events with the same
        // state are ordered by start.
        Sort sorts[] = {Sort.ASCENDING, Sort.ASCENDING};
        String fieldNames[] = {"eventState", "startDate"};
        // Events that span the selected month
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // Both bounds compare against selectedYear * 12 + selectedMonth as one month index. For
        // selectedYear 5 and selectedMonth 2 that index is 62, and an event matches when its start
        // field is at most 62 and its end field at least 62.
        events = realm.where(Event.class).lessThanOrEqualTo("startYearToMonthAndMonth", (eventHeaderDelegate.selectedYear * 12 + eventHeaderDelegate.selectedMonth)).greaterThanOrEqualTo("endYearToMonthAndMonth", (eventHeaderDelegate.selectedYear * 12 + eventHeaderDelegate.selectedMonth)).sort(fieldNames, sorts).findAll();
        notifyDataSetChanged();
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

}
