/*
 * Binds the header row of the team shift schedule: a team title, the selected user's name in a
 * tappable search field that opens a user picker, and a one-week date range with Previous and Next
 * arrows. The delegate holds the shown week itself in startDate and endDate, so the range survives
 * rebinding. Each arrow tap moves both dates by seven days, rewrites the label and asks the
 * hosting ShiftManagementActivity to load data for the new start. userId must be set before the
 * first bind, since binding reads its length.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.ChatComposeActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.ShiftManagementActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShiftScheduleHeaderDelegate {
    public final Context mContext;
    public int viewType;
    /**
     * First day of the shown week; null until the first bind, which sets it to the current moment,
     * time of day included.
     */
    private Date startDate;
    /**
     * Kept six days after startDate; it is recomputed on each bind and moved in step with
     * startDate by both arrows.
     */
    private Date endDate;
    /**
     * Id of the user whose team is shown; an empty string means the signed-in user's own team.
     */
    public String userId;

    public ShiftScheduleHeaderDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(CommonResult t) {
        return true;
    }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_small);
        options.fitCenter();

        // The picker's result comes back to the hosting activity's onActivityResult under
        // RequestCodes.SELECT_USER; this delegate does not read it. The casts require mContext to
        // be a ShiftManagementActivity.
        viewHolder.txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent((ShiftManagementActivity) mContext, null, "SEARCH_SHIFT_USER");
                Intent intent = new Intent(mContext, ChatComposeActivity.class);
                intent.putExtra("type", "select_user");
                ((Activity) mContext).startActivityForResult(intent, RequestCodes.SELECT_USER);
            }
        });

        // A non-empty id is matched first against the stored profile, then against the local User
        // table by its onebankId field. With no stored profile neither label changes, and an
        // unknown user only raises a toast, leaving both labels as they were.
        if (userId.length() > 0) {
            Realm realm = Realm.getDefaultInstance();
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();

            if (myProfile != null) {
                if (userId.equals(myProfile.getUserId())) {
                    viewHolder.txtTeamName.setText("My Team");
                    viewHolder.txtSearch.setText(myProfile.getName());
                } else {
                    User user = realm.where(User.class).equalTo("onebankId", userId).findFirst();
                    if (user != null) {
                        viewHolder.txtTeamName.setText(user.getName() + "'s Team");
                        viewHolder.txtSearch.setText(user.getName());
                    } else {
                        Toast.makeText(mContext, "Failed to get user info.", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // The Realm instance lives only for this lookup; the date handling below does not use
            // it.
            realm.close();
        } else {
            viewHolder.txtTeamName.setText("My Team");
            viewHolder.txtSearch.setText("");
        }


        // Only the first bind seeds the week with now and hides Previous, because there is no
        // earlier week to show. Later binds keep whatever week the arrows reached and show the
        // button.
        if (this.startDate == null) {
            this.startDate = Calendar.getInstance().getTime();
            viewHolder.btnPrevious.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.btnPrevious.setVisibility(View.VISIBLE);
        }

        // Calendar day arithmetic rolls over month ends: a week starting on day 28 of a 30-day
        // month ends on day 4 of the next month.
        this.endDate = getDatePlusDay(startDate, 6);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM");
        String strDate1 = dateFormat.format(startDate);
        String strDate2 = dateFormat.format(endDate);
        viewHolder.txtDate.setText(strDate1 + " to " + strDate2);

        viewHolder.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent((ShiftManagementActivity) mContext, null, "TAP_SHIFT_MANAGEMENT_PREVIOUSE_MONTH");
                // The startDate set by the first bind is already moments in the past, so this
                // guard stops the range from moving earlier than the first week. Example: after
                // one Next tap the start is the first-bind time plus seven days, which is not
                // before now, so Previous moves it back to the first-bind time, and the check
                // below then hides the button.
                if (startDate.before(Calendar.getInstance().getTime())) {
                    return;
                }

                startDate = getDatePlusDay(startDate, -7);
                endDate = getDatePlusDay(endDate, -7);

                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM");
                String strDate1 = dateFormat.format(startDate);
                String strDate2 = dateFormat.format(endDate);
                viewHolder.txtDate.setText(strDate1 + " to " + strDate2);

                if (startDate.before(Calendar.getInstance().getTime())) {
                    viewHolder.btnPrevious.setVisibility(View.INVISIBLE);
                }

                // requestData receives the new start as a two-digit day, two-digit month and
                // four-digit year with no separators. With any other context type no data is
                // requested.
                if (mContext instanceof ShiftManagementActivity) {
                    SimpleDateFormat SDF = new SimpleDateFormat("ddMMyyyy");
                    ((ShiftManagementActivity) mContext).requestData(SDF.format(startDate));
                }
            }
        });

        viewHolder.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next has no upper limit and always makes Previous visible again.
                EventTracker.addEvent((ShiftManagementActivity) mContext, null,"TAP_SHIFT_MANAGEMENT_NEXT_MONTH");
                startDate = getDatePlusDay(startDate, 7);
                endDate = getDatePlusDay(endDate, 7);

                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM");
                String strDate1 = dateFormat.format(startDate);
                String strDate2 = dateFormat.format(endDate);
                viewHolder.txtDate.setText(strDate1 + " to " + strDate2);

                viewHolder.btnPrevious.setVisibility(View.VISIBLE);

                if (mContext instanceof ShiftManagementActivity) {
                    SimpleDateFormat SDF = new SimpleDateFormat("ddMMyyyy");
                    ((ShiftManagementActivity) mContext).requestData(SDF.format(startDate));
                }
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View preObjectiveView = LayoutInflater.from(mContext)
                .inflate(R.layout.row_team_schedule_header, parent, false);

        final DefaultViewHolder viewHolder = new DefaultViewHolder(preObjectiveView);
        setFont(viewHolder);
        return viewHolder;
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView btnPrevious;
        ImageView btnNext;
        TextView txtDate;
        TextView txtTeamName;
        TextView txtSearch;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            btnPrevious = (ImageView) itemView.findViewById(R.id.btnPrevious);
            btnNext = (ImageView) itemView.findViewById(R.id.btnNext);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtTeamName = (TextView) itemView.findViewById(R.id.txtTeamName);
            txtSearch = (TextView) itemView.findViewById(R.id.txtSearch);
        }
    }

    public void setFont(DefaultViewHolder viewHolder) {

    }


    /**
     * Adds nextNum calendar days through Calendar in the default time zone, with negative values
     * moving back. Month and year boundaries roll over, and the time of day is kept.
     */
    public static Date getDatePlusDay(Date currentDate, int nextNum) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, nextNum);
        return c.getTime();
    }
}
