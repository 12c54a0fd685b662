/*
 * Binds one comma-separated event string to a row that shows a title and a date range. Its holders
 * come from the row_team_schedule_event layout.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

public class ShiftScheduleEventDelegate {

    private final Context mContext;
    /**
     * The adapter compares this value with the requested type to choose this delegate.
     */
    private int viewType;

    public ShiftScheduleEventDelegate(final int viewType, final Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(final int viewType) {
        return true;
    }

    /**
     * Field 0 becomes the title and fields 2 and 4 form the range, so "Meeting,a,Mon,b,Tue" shows
     * "Meeting" and "Mon to Tue". An empty string leaves the holder's views as they were. The
     * holder must be one made by onCreateViewHolder, or the cast fails.
     */
    public void onBindViewHolder(final String schedule, final RecyclerView.ViewHolder holder) {

        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        if(schedule.length() > 0) {
            String[] fields = schedule.split(",");
            String title = fields[0];
            if(title != null){
                viewHolder.titleView.setText(title);
            }

            String startDate = fields[2];
            String endDate = fields[4];
            if(startDate != null && endDate != null){
                viewHolder.dateView.setText(startDate + " to " + endDate);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_team_schedule_event, parent, false);
        return new DefaultViewHolder(view);
    }


    /**
     * Holds the txtTitle and txtDate views found in the inflated row.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, dateView;

        public DefaultViewHolder(final View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.txtDate);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }
}
