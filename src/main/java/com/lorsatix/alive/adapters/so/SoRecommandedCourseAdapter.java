/*
 * Shows a readiness header for one recommendation, followed by its recommended courses read from
 * Realm. The constructor loads the SoCourseRecommended whose id equals recommendedKey. If none is
 * found, or it has no courses, the list shows the header and a single empty-state row. Course rows
 * are bound by SoCourseAdapterDelegate, and the header adds a job title looked up with the same
 * key. The context must be an Activity for the font cast in the empty row.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoCourseRecommended;
import com.lorsatix.alive.models.SoJob;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public class SoRecommandedCourseAdapter extends RecyclerView.Adapter {

    /**
     * Used both as the recommendation id and as the job seq when the header is bound.
     */
    int recommendedKey;
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 2;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private final Context mContext;
    SoCourseAdapterDelegate courseDelegate;

    /**
     * Null when no record matches the key; the count and view-type checks allow for that.
     */
    SoCourseRecommended recommended = null;

    public SoRecommandedCourseAdapter(Context context, int recommendedKey) {
        this.mContext = context;
        this.recommendedKey = recommendedKey;
        this.courseDelegate = new SoCourseAdapterDelegate(DEFAULT_VIEW_TYPE, context, SoCourseAdapterDelegate.SoCourseType.DEFAULT);
        Realm currentRealm = Realm.getDefaultInstance();
        RealmQuery<SoCourseRecommended> query = currentRealm.where(SoCourseRecommended.class).equalTo("id", this.recommendedKey);
        this.recommended = query.findFirst();
    }


    @Override
    public int getItemCount() {
        // The header takes one row ahead of the courses, so 3 courses give 4 rows. Otherwise 2
        // rows hold the header and the empty message.
        if (null != recommended && null != recommended.getSoCourses() && recommended.getSoCourses().size() > 0) {
            return recommended.getSoCourses().size() + 1;
        }
        return 2;
    }


    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }

        // Position 1 is the empty row only when there are no courses; when courses exist, every
        // position after 0 is a course.
        if ((null == recommended || null == recommended.getSoCourses() || recommended.getSoCourses().size() == 0) && position == 1) {
            return EMPTY_VIEW_TYPE;
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);


        if (viewType == HEADER_VIEW_TYPE) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            if (null != recommended) {
                // The text rounds the index while the bar truncates it: 72.6 shows as "73 %" with
                // progress 72.
                h.readinessText.setText(String.format("%.0f", recommended.getReadinessIndex()) + " %");
                h.readinessBar.setProgress((int) recommended.getReadinessIndex());
            }

            // The job lookup opens its own Realm instance and closes it before the bind finishes.
            Realm currentRealm = Realm.getDefaultInstance();
            SoJob job = currentRealm.where(SoJob.class).equalTo("seq", this.recommendedKey).findFirst();
            if (null != job) {
                h.jobTitleText.setText("Your Job Readiness Index for " + job.getTitle() + " : ");
            } else {
                h.jobTitleText.setVisibility(View.GONE);
            }
            currentRealm.close();
        }

        if (viewType == DEFAULT_VIEW_TYPE) {
            // Subtracting one skips the header, so position 1 binds the first course.
            courseDelegate.onBindViewHolder(recommended.getSoCourses().get((position - 1)), position, holder);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder h = (EmptyViewHolder) holder;
            h.titleText.setTypeface(FontFactory.getInstance().getMontReg(((Activity) mContext)));
            String title = "There is no data available at this point.";
            h.titleText.setText(title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Header and empty types are matched before the delegate, and a type none of them matches
        // raises IllegalArgumentException.
        if (viewType == HEADER_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.so_recommended_course_header, parent, false);
            return new HeaderViewHolder(v);
        }


        if (viewType == EMPTY_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(v);
        }

        if (courseDelegate.getViewType() == viewType) {
            return courseDelegate.onCreateViewHolder(parent);
        }

        throw new IllegalArgumentException("No delegate found");
    }


    /**
     * Redraws all rows from the recommended object loaded in the constructor; no new query is made
     * here.
     */
    public void updateAndNotify(ArrayList courseId) {
        notifyDataSetChanged();
    }



    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView readinessText;
        ProgressBar readinessBar;
        TextView jobTitleText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            readinessText = itemView.findViewById(R.id.txtReadiness);
            readinessBar = itemView.findViewById(R.id.progressBar);
            jobTitleText = itemView.findViewById(R.id.txtTitle);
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
