/*
 * Lists shift schedules from Realm below a fixed header row, grouped by start date.
 * updateAndNotify stores the user id, queries all schedules sorted by startDateTimeStr and
 * flattens them into rows: each distinct start-date String is followed by the shifts that start on
 * it. The count, type and bind methods all read rows offset by one to leave room for the header.
 * Three delegates create and bind the header, date and shift rows, and a built-in placeholder row
 * appears when there are no schedules.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.ShiftSchedule;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class ShiftScheduleAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    ShiftScheduleHeaderDelegate headerDelegate;
    ShiftScheduleRowDelegate rowDelegate;
    ShiftScheduleSectionRowDelegate sectionRowDelegate;

    RealmResults<ShiftSchedule> schedules = null;
    ArrayList<String> startDates = new ArrayList<>();
    /**
     * Mixed list of date Strings and ShiftSchedule objects, where each element's runtime type
     * decides its view type. For example, shifts A and B on d1 and C on d2 give [d1, A, B, d2, C].
     */
    ArrayList rows = new ArrayList();
    /**
     * Handed to the header delegate at bind time. It is empty until updateAndNotify sets it.
     */
    String userId = "";
    /**
     * Opened by the first updateAndNotify call and reused by later ones.
     */
    private Realm realm = null;

    /**
     * These values must differ, because routing compares them with each delegate's getViewType.
     */
    private static final int EMPTY_VIEW_TYPE = 2;
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int EVENT_VIEW_TYPE = 3;
    private static final int EVENT_HEADER_TYPE = 1;
    /**
     * Number of non-header rows shown when there is no data: the single placeholder.
     */
    private static final int DEFAULT_ROW_COUNT = 1;

    public ShiftScheduleAdapter(final Context context) {
        this.mContext = context;
        headerDelegate = new ShiftScheduleHeaderDelegate(HEADER_VIEW_TYPE, mContext);
        rowDelegate = new ShiftScheduleRowDelegate(EVENT_VIEW_TYPE, mContext);
        sectionRowDelegate = new ShiftScheduleSectionRowDelegate(EVENT_HEADER_TYPE, mContext);
    }

    /**
     * Both branches add one for the header. The five-element example gives 6 rows, and no data
     * gives 2 (header plus placeholder).
     */
    @Override
    public int getItemCount() {
        if(rows == null || rows.size() == 0){
            return DEFAULT_ROW_COUNT + 1;
        }
        return rows.size() + 1; //header row
    }

    /**
     * Position 0 is the header, and every later position reads rows at position-1. With no rows,
     * position 1 becomes the empty placeholder.
     */
    @Override
    public int getItemViewType(final int position) {
        if(position == 0) {
            return HEADER_VIEW_TYPE;
        }
        else if(rows.size() > 0) {
            if (rows.get(position-1) instanceof String){
                return EVENT_HEADER_TYPE;
            }
            else if(rows.get(position-1) instanceof ShiftSchedule) {
                return EVENT_VIEW_TYPE;
            }
        }
        if(rows.size() == 0){
            return EMPTY_VIEW_TYPE;
        }
        else {
            return EVENT_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        Log.d("SM", "view type: " + Integer.toString(viewType) + " ,postion: " + Integer.toString(position));

        if (rowDelegate.getViewType() == viewType) {
            // The -1 skips the header, so position 1 maps to rows.get(0).
            ShiftSchedule shiftSchedule = (ShiftSchedule) rows.get(position-1);
            rowDelegate.onBindViewHolder(shiftSchedule , holder);
        }
        else if(sectionRowDelegate.getViewType() == viewType) {
            String date = (String) rows.get(position-1);
            sectionRowDelegate.onBindViewHolder(date, holder);
        }
        else if (headerDelegate.getViewType() == viewType) {
            // userId is copied in just before binding, so the header reflects the latest
            // updateAndNotify call.
            headerDelegate.userId = userId;
            headerDelegate.onBindViewHolder(position, holder);
        }

        else if (EMPTY_VIEW_TYPE == viewType) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // mContext must be an Activity for this cast to succeed.
            viewHolder.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            viewHolder.titleView.setText("There is no schedule data available for now.");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (headerDelegate.getViewType() == viewType) {
            return headerDelegate.onCreateViewHolder(parent);
        }
        else if (rowDelegate.getViewType() == viewType) {
            return rowDelegate.onCreateViewHolder(parent);
        }
        else if (sectionRowDelegate.getViewType() == viewType) {
            return sectionRowDelegate.onCreateViewHolder(parent);
        }
        else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    /**
     * Rebuilds rows from scratch on every call. Dates appear in the order they are first met in
     * the sorted results, and shifts keep that sorted order under their date. Each date takes a
     * full pass over the schedules.
     */
    public void updateAndNotify(String userId) {

        this.userId = userId;

        String[] fields = {"startDateTimeStr"};
        Sort[] sorts = {Sort.ASCENDING};
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        schedules = realm.where(ShiftSchedule.class)
                .sort(fields, sorts)
                .findAll();

        rows = new ArrayList();
        startDates = new ArrayList<>();

        if(schedules != null && schedules.size()>0){
            for(int i=0; i < schedules.size(); i++){
                ShiftSchedule shift = schedules.get(i);
                // contains keeps each start date only once, so a date with several shifts still
                // gets a single section row.
                if (startDates.contains(shift.getStartDate())==false) {
                    startDates.add(shift.getStartDate());
                }
            }
            for(int j=0; j < startDates.size(); j++){
                String date = startDates.get(j);
                rows.add(date);
                for(int k=0; k < schedules.size(); k++){
                    ShiftSchedule shift = schedules.get(k);
                    if(shift.getStartDate().equals(date)){
                        rows.add(shift);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }

}
