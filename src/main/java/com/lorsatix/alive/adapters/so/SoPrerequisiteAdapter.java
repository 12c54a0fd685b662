/*
 * Lists prerequisite courses from Realm and ends the list with a footer row that asks for
 * confirmation, then requests an email with the course links. updateAndNotify queries the
 * CommonCourse rows tagged as prerequisites, sorted by course title, and keeps the Realm they came
 * from open. Until it is first called, courses is null and the list shows one empty-state row.
 * getItemViewType picks each position's row kind, onCreateViewHolder builds the holder and
 * onBindViewHolder fills it, handing course rows to SoCourseAdapterDelegate. The context must be
 * an Activity, because fonts, event tracking and the web call cast it.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonCourse;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class SoPrerequisiteAdapter extends RecyclerView.Adapter {


    /**
     * Course rows use DEFAULT_VIEW_TYPE, the same type the delegate is built with. EMPTY_VIEW_TYPE
     * is the single placeholder row, and FOOTER_VIEW_TYPE is the email row after the last course.
     */
    private static final int EMPTY_VIEW_TYPE = 2;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 3;
    private final Context mContext;
    SoCourseAdapterDelegate courseDelegate;
    /**
     * Null until updateAndNotify runs; the results stay usable only while coursesRealm is open.
     */
    RealmResults<CommonCourse> courses = null;
    int courseId;
    /**
     * Realm instance backing courses, held open by the adapter and replaced on each refresh.
     */
    private Realm coursesRealm;

    public SoPrerequisiteAdapter(Context context, int courseId) {
        this.mContext = context;
        this.courseId = courseId;
        this.courseDelegate = new SoCourseAdapterDelegate(DEFAULT_VIEW_TYPE, context, SoCourseAdapterDelegate.SoCourseType.PREREQUISITE);
    }


    @Override
    public int getItemCount() {
        // One extra row holds the footer, so 4 courses give 5 rows. With no courses, or before any
        // query, the single row shows the empty message and there is no footer.
        if (null != courses && courses.size() > 0) {
            return courses.size() + 1;
        }
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The position equal to the course count is the row just after the last course: with 4
        // courses, position 4 is the footer and positions 0 to 3 are courses.
        if (null != courses && courses.size() > 0) {
            if (position == courses.size()) {
                return FOOTER_VIEW_TYPE;
            }
        }

        if (null != courses && courses.size() > 0) {
            return DEFAULT_VIEW_TYPE;
        }

        // Reached only when there are no courses, where position 0 is the only row.
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        if (viewType == DEFAULT_VIEW_TYPE) {
            // Positions map straight to course indexes because nothing comes before the courses
            // and the footer comes after them.
            courseDelegate.onBindViewHolder(courses.get(position), position, holder);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder h = (EmptyViewHolder) holder;
            h.titleText.setTypeface(FontFactory.getInstance().getMontReg(((Activity) mContext)));
            String title = "There is no data available at this point.";
            h.titleText.setText(title);
        }

        if (viewType == FOOTER_VIEW_TYPE) {
            FooterViewHolder h = (FooterViewHolder) holder;

            // The listener is set again on every bind, so a recycled footer holder always gets a
            // fresh one.
            h.submitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    builder1.setMessage("An email with the course link(s) will be sent to your office email address. Would you like to proceed?").setNegativeButton("Cancel", null);
                    builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Exceptions thrown while starting the request show as a short toast;
                            // errors reported later come through onError as a long toast with the
                            // listener's message.
                            try {
                                // The event is recorded before the request is sent, so it is
                                // logged even when sending fails.
                                EventTracker.addEvent(((Activity) mContext), null, "SEND_ALL_COURSES");
                                WSHelper.sendCourseEmail(((Activity) mContext), courseId, new WSListener() {
                                    @Override
                                    public void onError(String string, Activity activity) {
                                        super.onError(string, activity);
                                        Toast.makeText(mContext, string, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject response, Activity activity) {
                                        super.onResponse(response, activity);
                                        Toast.makeText(mContext, "You may check your email for the course link(s).", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } catch (Exception e) {
                                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    AlertDialog alertDialog = builder1.create();
                    // Button colours are set in the show listener because the dialog's buttons are
                    // only available once it has been shown.
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg) {
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                        }
                    });
                    alertDialog.show();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The delegate's type is checked first. A type matched neither by it nor by the empty or
        // footer types raises IllegalArgumentException.
        if (courseDelegate.getViewType() == viewType) {
            return courseDelegate.onCreateViewHolder(parent);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(v);
        }

        if (viewType == FOOTER_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.row_prerequisite_send_email, parent, false);
            FooterViewHolder h = new FooterViewHolder(v);
            h.submitText.setTypeface(FontFactory.getInstance().getMontMedium(((Activity) mContext)));
            return h;
        }

        throw new IllegalArgumentException("No delegate found");
    }


    public void updateAndNotify() {
        // The new results come from a fresh instance, and the previous one is closed only
        // afterwards, so courses never refers to results of a closed Realm.
        Realm curRealm = Realm.getDefaultInstance();
        this.courses = curRealm.where(CommonCourse.class).equalTo("tag", CommonCourse.COMMON_COURSE_PREREQUISITE).sort("soCourse.title", Sort.ASCENDING).findAll();
        if (coursesRealm != null) {
            coursesRealm.close();
        }
        coursesRealm = curRealm;
        // Every row is redrawn because both the count and the footer position may have changed.
        notifyDataSetChanged();
    }


    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView submitText;
        RelativeLayout submitLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            submitLayout = itemView.findViewById(R.id.rl_submit);
            submitText = itemView.findViewById(R.id.txtSubmit);
        }
    }


    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
        }
    }
}
