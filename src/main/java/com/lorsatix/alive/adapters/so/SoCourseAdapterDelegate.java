/*
 * Creates and fills course rows for a host adapter, taking a SoCourse or a CommonCourse that wraps
 * one. Fonts, status, title, description and duration are set in both modes. The mode passed to
 * the constructor decides the rest. DEFAULT joins the course's job titles into one line, makes
 * each title a blue link that opens project, attachment or job detail, and lets a tap on the row
 * open course detail. PREREQUISITE hides the job roles, ignores row taps, and shows a complete
 * button unless the status is 2. That button asks for confirmation, calls
 * WSHelper.completeSOCourse and, on success, posts a refresh event through EventBus. The context
 * is cast to Activity, so it must be one.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoCourseDetailActivity;
import com.lorsatix.alive.SoPrerequisiteSEActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonCourse;
import com.lorsatix.alive.models.SoCourse;
import com.lorsatix.alive.models.SoCourseJob;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SoCourseAdapterDelegate {

    public enum SoCourseType {
        DEFAULT,
        PREREQUISITE,
    }

    /**
     * Supplied by the host adapter and returned by getViewType, so the host can route
     * onCreateViewHolder to this delegate.
     */
    public int viewType;
    SoCourseType courseType = SoCourseType.DEFAULT;

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    public final Context mContext;

    public SoCourseAdapterDelegate(int viewType, Context context, SoCourseType soCourseType) {
        this.viewType = viewType;
        this.mContext = context;
        courseType = soCourseType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.so_course_row, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Unwraps the CommonCourse and binds its SoCourse with the same rules.
     */
    public void onBindViewHolder(final CommonCourse course, final int position, RecyclerView.ViewHolder holder) {
        onBindViewHolder(course.getSoCourse(), position, holder);
    }

    public void onBindViewHolder(final SoCourse course, final int position, RecyclerView.ViewHolder holder) {
        DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        // Typefaces are applied before the validity check, so even a row for an invalid course
        // gets its fonts.
        defaultViewHolder.titleView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        defaultViewHolder.descriptionView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        defaultViewHolder.durationHintView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        defaultViewHolder.durationView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        defaultViewHolder.jobRoleHintView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));

        defaultViewHolder.statusHintView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        defaultViewHolder.statusView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

        // A Realm object that is no longer valid (deleted, or its Realm closed) ends binding here.
        // The text fields and listeners keep whatever the recycled holder had from before.
        if (!course.isValid()) {
            return;
        }

        // Joins the job titles with " | ". For example, A, B and C give "A | B | C", and a course
        // with no jobs gives "".
        String jobRolesString = "";

        for (int i = 0; i < course.getSoCourseJobs().size(); i++) {
            if (i == 0) {
                jobRolesString = course.getSoCourseJobs().get(i).getTitle();
            } else {
                jobRolesString = jobRolesString + " | " + course.getSoCourseJobs().get(i).getTitle();
            }
        }

        if(courseType == SoCourseType.PREREQUISITE){
            defaultViewHolder.jobRoleHintView.setVisibility(View.GONE);
            defaultViewHolder.jobRoleView.setVisibility(View.GONE);
            // Status 2 is shown as "Completed" further down. INVISIBLE hides the button but keeps
            // its space in the layout.
            if(course.getStatus() == 2){
                defaultViewHolder.completeButton.setVisibility(View.INVISIBLE);
            }else{
                defaultViewHolder.completeButton.setVisibility(View.VISIBLE);
                // The listener is set on every bind, replacing any earlier one on this recycled
                // holder.
                defaultViewHolder.completeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                        alertDialogBuilder.setMessage("Would you like to mark this course as 'Completed'?").setNegativeButton("Cancel", null);

                        alertDialogBuilder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // Only exceptions thrown while the request is being
                                        // started reach this catch. Errors reported later arrive
                                        // in onError.
                                        try {
                                            EventTracker.addEvent((Activity) mContext, null, "COURSE_MARK_COMPLETE");
                                            // course.getSeq() is read when OK is tapped, from the
                                            // Realm object captured when the row was bound.
                                            WSHelper.completeSOCourse(course.getSeq(), (Activity) mContext, new WSListener() {
                                                @Override
                                                public void onError(String errorMessage, Activity activity) {
                                                    super.onError(errorMessage, activity);
                                                    Toast.makeText(activity,errorMessage,Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response, Activity activity) {
                                                    super.onResponse(response, activity);
                                                    Toast.makeText(activity,"Marked as Completed.",Toast.LENGTH_LONG).show();
                                                    // The row does not change itself after success. It
                                                    // posts RefreshPrerequisite so that subscribers can
                                                    // reload the list.
                                                    EventBus.getDefault().post(new SoPrerequisiteSEActivity.RefreshPrerequisite());
                                                }
                                            });
                                        } catch (Exception e) {
                                            Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        // The button colours are set in OnShowListener because
                        // AlertDialog.getButton returns the buttons only after the dialog has been
                        // shown.
                        final androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                                dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }else{
            // Spans are placed on the same joined string that is later set on jobRoleView, so the
            // indexOf offsets line up with the displayed text.
            SpannableString spannable = new SpannableString(jobRolesString);
            for(int i = 0 ; i < course.getSoCourseJobs().size() ; i++){
                final String title = course.getSoCourseJobs().get(i).getTitle();
                // Every occurrence of the title that is a whole entry between separators is linked
                // over the range [start, start + title
                // length). The search restarts one character further on each time, so the loop
                // ends when indexOf returns -1.
                int startIndex = jobRolesString.indexOf(title);
                while (startIndex >= 0 && !title.isEmpty()) {
                    int endIndex = startIndex + title.length();
                    // A match is linked only if it has " | " or the start of the string before it,
                    // and " | " or the end after it. Example: "Senior Nurse | Nurse" searched for
                    // "Nurse" finds index 7 first. The three characters before it are "or ", not "
                    // | ", so it is skipped. The match at 15 is preceded by " | " at 12 and ends
                    // at 20, the string length, so it is linked.
                    if (!((startIndex == 0 || jobRolesString.startsWith(" | ", startIndex - 3))
                            && (endIndex == jobRolesString.length() || jobRolesString.startsWith(" | ", endIndex)))) {
                        startIndex = jobRolesString.indexOf(title, startIndex + 1);
                        continue;
                    }
                    // The job is taken by the outer index i, so each link opens the job whose
                    // title was searched for. Its seq is captured at bind time.
                    final SoCourseJob job = course.getSoCourseJobs().get(i);
                    final int seq = job.getSeq();
                    spannable.setSpan(new SpecialClickableSpan(title) {
                        @Override
                        public void onClick(View textView) {
                            Log.e("Tag", "Message : " + text);
                            // The flags are tried in order: project first, then attachment,
                            // otherwise job detail. Each opens a different screen through the
                            // opportunity or job delegate helpers.
                            if (job.getProject()) {
                                EventTracker.addEvent((Activity) mContext, null, "VIEW_PROJECT_FROM_COURSE");
                                SoOpportunityAdapterDelegate.goToProjectDetail(seq, (Activity) mContext);
                            } else if (job.getAttachment()) {
                                EventTracker.addEvent((Activity) mContext, null, "VIEW_ATTACHMENT_FROM_COURSE");
                                SoOpportunityAdapterDelegate.goToAttachmentDetail(seq, (Activity) mContext);
                            } else {
                                EventTracker.addEvent((Activity) mContext, null, "VIEW_JOB_DETAIL_FROM_COURSE");
                                SoJobAdapterDelegate.goToJobDetail(seq, (Activity) mContext);
                            }
                        }
                    }, startIndex, startIndex + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The blue colour covers exactly the same range as the clickable span.
                    spannable.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, startIndex + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startIndex = jobRolesString.indexOf(title, startIndex + 1);
                }

            }
            defaultViewHolder.jobRoleView.setLinksClickable(true);
            // Without LinkMovementMethod the TextView does not send taps to ClickableSpan, and the
            // links would not respond.
            defaultViewHolder.jobRoleView.setMovementMethod(LinkMovementMethod.getInstance());
            defaultViewHolder.jobRoleView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        if (course.isValid()) {

            // Status codes: 1 shows "Incomplete", 2 shows "Completed", and any other value shows
            // "-".
            if(course.getStatus() == 1){
                defaultViewHolder.statusView.setText("Incomplete");
            }else if(course.getStatus() == 2){
                defaultViewHolder.statusView.setText("Completed");
            }else{
                defaultViewHolder.statusView.setText("-");
            }


            defaultViewHolder.titleView.setText(course.getTitle());
            defaultViewHolder.descriptionView.setText(course.getDescription());
            defaultViewHolder.durationView.setText(course.getDuration());

            // The listener is attached in both modes, but in PREREQUISITE mode it does nothing.
            defaultViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(courseType != SoCourseType.PREREQUISITE){
                        goToCourseDetail(course.getSeq(), (Activity) mContext);
                    }
                }
            });
        }
    }

    /**
     * The course ID is handed over through a static field on the detail activity, not as an intent
     * extra, so it must be set before the activity starts.
     */
    public static void goToCourseDetail(int courseID, Activity activity) {
        Intent intent = new Intent(activity, SoCourseDetailActivity.class);
        SoCourseDetailActivity.courseID = courseID;
        activity.startActivityForResult(intent,RequestCodes.SO_COURSE_DETAIL);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descriptionView;
        TextView durationHintView;
        TextView durationView;
        TextView jobRoleHintView;
        TextView jobRoleView;
        RelativeLayout separatorLayout;
        RelativeLayout mainLayout;
        TextView statusHintView;
        TextView statusView;
        Button completeButton;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            descriptionView = itemView.findViewById(R.id.txtDesc);
            durationHintView = itemView.findViewById(R.id.txtDurationHint);
            durationView = itemView.findViewById(R.id.txtDuration);
            jobRoleHintView = itemView.findViewById(R.id.txtJobRoleHint);
            jobRoleView = itemView.findViewById(R.id.txtJobRole);
            statusHintView = itemView.findViewById(R.id.txtStatusHint);
            statusView = itemView.findViewById(R.id.txtStatus);
            separatorLayout = itemView.findViewById(R.id.rl_separator);
            mainLayout = itemView.findViewById(R.id.rl_main);
            completeButton = itemView.findViewById(R.id.btnComplete);
        }
    }

    /**
     * Holds the linked title in text. Its own onClick does nothing, so each link made in
     * onBindViewHolder overrides it with the navigation logic. As an inner class, it is created
     * through the enclosing delegate instance.
     */
    public class SpecialClickableSpan extends ClickableSpan {

        String text;

        public SpecialClickableSpan(String string) {
            text = string;
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
