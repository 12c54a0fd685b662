/*
 * Builds and binds one announcement row, filling in the title, content and a formatted date from a
 * QiraAnnouncement. QiraAnnouncementAdapter creates the holder through onCreateViewHolder and then
 * passes each item and that holder to onBindViewHolder.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.QiraAnnouncement;

import java.util.Calendar;

public class QiraAnnouncementAdapterDelegate {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;
        TextView content;
        RelativeLayout rootLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.date = (TextView) itemView.findViewById(R.id.txtDate);
            this.content = (TextView) itemView.findViewById(R.id.txtContent);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

    public int viewType;
    public final Context mContext;

    public QiraAnnouncementAdapterDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true in every case and does not look at any view type.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(QiraAnnouncement announcement, RecyclerView.ViewHolder holder) {
        // The cast only works for holders made by this delegate's onCreateViewHolder, so a holder
        // from another layout would throw a ClassCastException.
        DefaultViewHolder vh = (DefaultViewHolder) holder;

        vh.title.setText(announcement.getTitle());
        vh.content.setText(announcement.getContent());

        Calendar cal = Calendar.getInstance();
        // The stored dateTime is in seconds, and multiplying by 1000L gives milliseconds in long
        // arithmetic so large values do not overflow an int.
        cal.setTimeInMillis(announcement.getDateTime() * 1000L);
        // The Calendar uses the device's default time zone, so an entry near midnight can show a
        // different day on devices in other zones.
        String date = DateFormat.format("yyyy/MM/dd", cal).toString();
        vh.date.setText(date);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_qira_announcement, parent, false);
        return new DefaultViewHolder(view);
    }

}
