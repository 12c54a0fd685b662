/*
 * Binds a section heading in the schedule from a date string in yyyy-MM-dd form. It shows Today or
 * Tomorrow relative to the device clock, and otherwise the full month name followed by the day.
 * The static helpers compare a date with the current day through Android's DateUtils.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShiftScheduleSectionRowDelegate {
    private final Context mContext;
    private int viewType;

    public ShiftScheduleSectionRowDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int t) {
        return true;
    }

    public void onBindViewHolder(String t, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        // Parsing happens in the default time zone and yields local midnight of that day, which is
        // what the today and tomorrow checks compare against.
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = SDF.parse(t);
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM d");
            if (isToday(today)) {
                viewHolder.txtTitle.setText("Today");
            } else if (isTomorrow(today)) {
                viewHolder.txtTitle.setText("Tomorrow");
            } else {
                viewHolder.txtTitle.setText(simpleDateformat.format(today));
            }

        } catch (ParseException e) {
            // An unparseable string only logs the stack trace; the title keeps whatever text the
            // view already had.
            e.printStackTrace();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.row_team_schedule_section, parent, false);
        return new DefaultViewHolder(v);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    public static boolean isToday(Date date){    return DateUtils.isToday(date.getTime());   }

    /**
     * Moving the instant back one day turns a date for tomorrow into today: local midnight
     * tomorrow minus 24 hours is midnight today, so DateUtils.isToday gives the answer.
     */
    public static boolean isTomorrow(Date date){  return DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS);   }

    /**
     * Mirror of isTomorrow: adding one day brings yesterday's date into today.
     */
    public static boolean isYesterday(Date date){    return DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);   }
}
