/*
 * Binds one shift row of the schedule: its start and end times, an icon chosen from its shift
 * type, and a horizontal nested list of the team members on that shift. Each bind builds a fresh
 * ShiftScheduleUserAdapter from the shift's member string, so the nested list reflects the
 * ShiftSchedule just bound rather than the recycled view's earlier one.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.ShiftSchedule;

public class ShiftScheduleRowDelegate {
    /**
     * Holds only the adapter built by the most recent bind; each row's nested RecyclerView keeps
     * its own instance.
     */
    ShiftScheduleUserAdapter userAdapter;
    private final Context mContext;
    private int viewType;

    public ShiftScheduleRowDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int t) {
        return true;
    }

    public void onBindViewHolder(ShiftSchedule t, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        viewHolder.txtTitle.setText(t.getStartTime() + " to " + t.getEndTime());
        // Shift types are matched exactly and case-sensitively; any other value sets no icon here,
        // so a recycled row keeps its previous icon.
        switch (t.getShiftType()) {
            case "MORNING":
                viewHolder.imvMain.setImageResource(R.drawable.sm_icon_morning);
                break;
            case "NOON":
                viewHolder.imvMain.setImageResource(R.drawable.sm_icon_noon);
                break;
            case "NIGHT":
                viewHolder.imvMain.setImageResource(R.drawable.sm_icon_night);
                break;
        }

        userAdapter = new ShiftScheduleUserAdapter(mContext);
        // members is assigned before setAdapter, because the adapter reads it whenever the nested
        // list counts or binds its items.
        userAdapter.members = t.getTeamMembers();
        // A new horizontal layout manager is set on every bind too, replacing the one from the
        // view's previous use.
        viewHolder.rvMain.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.rvMain.setAdapter(userAdapter);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.row_team_schedule, parent, false);
        return new DefaultViewHolder(v);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        ImageView imvMain;
        TextView txtTitle;
        RecyclerView rvMain;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            imvMain = (ImageView) itemView.findViewById(R.id.imvMain);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            rvMain = (RecyclerView) itemView.findViewById(R.id.rvMain);
        }
    }
}
