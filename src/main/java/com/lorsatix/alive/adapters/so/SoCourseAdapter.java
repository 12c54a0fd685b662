/*
 * Shows a list with a header row at position 0, then either video rows or course rows for the
 * segment picked in the header, or one message row when the chosen list is null or empty. Taps on
 * the header segments set courseType and call updateAndNotify, which reloads the matching results
 * from the default Realm instance, logs an event and rebinds every row. Course rows are bound by
 * SoCourseAdapterDelegate and video rows by SoLearningVideoDelegate, each given the list index,
 * which is the adapter position minus one. The context is cast to Activity throughout, so it must
 * be an Activity. structuredLearningJobID is public and is read by updateAndNotify; -1 means no
 * job role has been chosen.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoCourseFilterActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonCourse;
import com.lorsatix.alive.models.SoVideo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SoCourseAdapter extends RecyclerView.Adapter {

    public static final int DEFAULT_ROW = 1;

    /**
     * View type ids. The two delegates get DEFAULT_VIEW_TYPE and VIDEO_VIEW_TYPE at construction,
     * and onCreateViewHolder matches them through getViewType.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int VIDEO_VIEW_TYPE = 2;
    private static final int EMPTY_VIEW_TYPE = 3;

    /**
     * Both delegates are created once in the constructor and reused for every row of their type.
     */
    SoCourseAdapterDelegate defaultDelegate;
    SoLearningVideoDelegate videoDelegate;

    private final Context mContext;

    public SoCourseAdapter(Context context) {
        mContext = context;
        defaultDelegate = new SoCourseAdapterDelegate(DEFAULT_VIEW_TYPE, mContext, SoCourseAdapterDelegate.SoCourseType.DEFAULT);
        videoDelegate = new SoLearningVideoDelegate(VIDEO_VIEW_TYPE, mContext);
    }

    public enum CourseType {
        RECOMMENDED,
        POPULAR_COURSE,
        STRUCTURED_LEARNING,
        LEARN_ON_THE_GO
    }

    /**
     * Decides which list getItemCount and getItemViewType read. It starts at LEARN_ON_THE_GO, but
     * soVideos stays null until updateAndNotify runs, so the first layout is the header plus the
     * empty row.
     */
    private CourseType courseType = CourseType.LEARN_ON_THE_GO;
    /**
     * Filled by the RECOMMENDED, POPULAR_COURSE and STRUCTURED_LEARNING queries. For
     * STRUCTURED_LEARNING it is set to null while no job role is chosen.
     */
    public RealmResults<CommonCourse> commonCourses;
    public RealmResults<SoVideo> soVideos;
    /**
     * -1 means no job role is selected. The sort tap resets it to -1, and updateAndNotify treats
     * -1 as "show no courses".
     */
    public int structuredLearningJobID = -1;

    @Override
    public int getItemCount() {
        // one empty row when there is no data
        int returnValue = 1;
        // Example: with 3 videos the count is 3 + 1 = 4 (header plus three rows). With no videos
        // it is 1 + 1 = 2 (header plus the empty row).
        if(courseType == CourseType.LEARN_ON_THE_GO){
            if(soVideos != null && soVideos.size() > 0){
                returnValue = soVideos.size();
            }
        }else{
            if(commonCourses != null && commonCourses.isValid() && commonCourses.size() > 0){
                returnValue = commonCourses.size();
            }
        }
        // The extra 1 is the header row, which is always at position 0.
        returnValue = returnValue + 1;
        return returnValue;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        if(courseType == CourseType.LEARN_ON_THE_GO){
            // When the active list is empty, position 1 is the only row after the header and
            // becomes the message row. Every other position returns the data type for the current
            // segment.
            if(soVideos == null || soVideos.size() == 0){
                if(position == 1){
                    return EMPTY_VIEW_TYPE;
                }
            }
            return VIDEO_VIEW_TYPE;
        }else{
            if(commonCourses == null || commonCourses.size() == 0 ){
                if(position == 1){
                    return EMPTY_VIEW_TYPE;
                }
            }
            return DEFAULT_VIEW_TYPE;
        }
    }

    /**
     * Turns an adapter position into a list index by skipping the header: position 1 gives index
     * 0, position 4 gives index 3.
     */
    public int getPosition(int position) {
        return position - 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the current courseType and lists, not taken from the
        // holder. The casts below therefore rely on the holder having been created while the same
        // state was in place.
        final int viewType = getItemViewType(position);

        if (viewType == HEADER_VIEW_TYPE) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // The sort/filter control is visible only in STRUCTURED_LEARNING, the one segment that
            // filters by job role.
            if(courseType == CourseType.RECOMMENDED){
                headerHolder.sortLayout.setVisibility(View.GONE);
            }else if(courseType == CourseType.POPULAR_COURSE){
                headerHolder.sortLayout.setVisibility(View.GONE);
            }else if(courseType == CourseType.STRUCTURED_LEARNING){
                headerHolder.sortLayout.setVisibility(View.VISIBLE);
            }else if(courseType == CourseType.LEARN_ON_THE_GO){
                headerHolder.sortLayout.setVisibility(View.GONE);
            }

            // Listeners are attached again each time the header is bound. The filter screen is
            // opened with startActivityForResult and RequestCodes.SO_COURSE_FILTER, so its result
            // goes to the hosting Activity, not to this adapter.
            headerHolder.sortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    structuredLearningJobID = -1;
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_JOB_TO_FILTER_COURSE");
                    Intent intent = new Intent(mContext, SoCourseFilterActivity.class);
                    ((Activity) mContext).startActivityForResult(intent,RequestCodes.SO_COURSE_FILTER);
                }
            });

            headerHolder.titleView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
            headerHolder.descriptionView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            // The buttons are made non-clickable so they do not take the touch, and taps fall
            // through to the surrounding layouts whose listeners are set below.
            headerHolder.firstButton.setClickable(false);
            headerHolder.secondButton.setClickable(false);
            headerHolder.thirdButton.setClickable(false);

            headerHolder.firstButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerHolder.secondButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerHolder.thirdButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            // Each segment tap passes all three button/separator pairs to the SoLandingAdapter
            // helpers, sets courseType, then reloads through updateAndNotify.
            headerHolder.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoLandingAdapter.unSelectSegment(headerHolder.secondButton, headerHolder.secondSeparator);
                    SoLandingAdapter.unSelectSegment(headerHolder.thirdButton, headerHolder.thirdSeparator);
                    SoLandingAdapter.selectSegment(headerHolder.firstButton, headerHolder.firstSeparator);

                    courseType = CourseType.LEARN_ON_THE_GO;
                    updateAndNotify();
                }
            });

            headerHolder.secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoLandingAdapter.unSelectSegment(headerHolder.firstButton, headerHolder.firstSeparator);
                    SoLandingAdapter.unSelectSegment(headerHolder.thirdButton, headerHolder.thirdSeparator);
                    SoLandingAdapter.selectSegment(headerHolder.secondButton, headerHolder.secondSeparator);

                    // The second segment maps to RECOMMENDED. None of the three segments here
                    // selects POPULAR_COURSE, which is reached only if courseType already holds
                    // it.
                    courseType = CourseType.RECOMMENDED;
                    updateAndNotify();
                }
            });

             headerHolder.thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoLandingAdapter.unSelectSegment(headerHolder.firstButton,headerHolder.firstSeparator);
                    SoLandingAdapter.unSelectSegment(headerHolder.secondButton,headerHolder.secondSeparator);
                    SoLandingAdapter.selectSegment(headerHolder.thirdButton,headerHolder.thirdSeparator);

                    courseType = CourseType.STRUCTURED_LEARNING;
                    updateAndNotify();
                }
            });

        }

        if (viewType == VIDEO_VIEW_TYPE) {
            // getPosition removes the header offset. This branch is reached only when soVideos is
            // non-empty, because an empty list gives EMPTY_VIEW_TYPE at position 1.
            videoDelegate.onBindViewHolder(soVideos.get(getPosition(position)), position, holder);
        }

        if (viewType == DEFAULT_VIEW_TYPE) {
            defaultDelegate.onBindViewHolder(commonCourses.get(getPosition(position)), position, holder);
        }

        // The message depends on the segment. STRUCTURED_LEARNING with no job chosen (-1) asks the
        // user to pick a job role instead of reporting that there is no data.
        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            if(courseType == CourseType.RECOMMENDED){
                emptyViewHolder.titleView.setText("There is no data available at this point.");
            }else if(courseType == CourseType.POPULAR_COURSE){
                emptyViewHolder.titleView.setText("There is no data available at this point.");
            }else if(courseType == CourseType.LEARN_ON_THE_GO){
                emptyViewHolder.titleView.setText("There is no data available at this point.");
            }else if(courseType == CourseType.STRUCTURED_LEARNING){
                if(structuredLearningJobID == -1){
                    emptyViewHolder.titleView.setText("Please select the job role in the filter button above.");
                }else{
                    emptyViewHolder.titleView.setText("There is no data available at this point.");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.so_course_header, parent, false);
            return new HeaderViewHolder(view);
        }
        // The delegate view types are checked before EMPTY_VIEW_TYPE. A view type that matches
        // none of the four cases throws an IllegalArgumentException.
        if (videoDelegate.getViewType() == viewType) {
            return videoDelegate.onCreateViewHolder(parent);
        }
        if (defaultDelegate.getViewType() == viewType) {
            return defaultDelegate.onCreateViewHolder(parent);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    /**
     * Looks up the header's views once per inflated header, so repeated binds only change their
     * state and listeners.
     */
    static private class HeaderViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout sortLayout;
        TextView titleView;
        TextView descriptionView;
        RelativeLayout firstLayout;
        RelativeLayout secondLayout;
        RelativeLayout thirdLayout;
        RelativeLayout firstSeparator;
        RelativeLayout secondSeparator;
        RelativeLayout thirdSeparator;
        Button firstButton;
        Button secondButton;
        Button thirdButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            sortLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sort);
            titleView = itemView.findViewById(R.id.txtTitle);
            descriptionView = itemView.findViewById(R.id.txtDesc);
            firstLayout = itemView.findViewById(R.id.rl_first);
            secondLayout = itemView.findViewById(R.id.rl_second);
            thirdLayout = itemView.findViewById(R.id.rl_third);

            firstSeparator = itemView.findViewById(R.id.rl_separator_first);
            secondSeparator = itemView.findViewById(R.id.rl_separator_second);
            thirdSeparator = itemView.findViewById(R.id.rl_separator_third);

            firstButton = itemView.findViewById(R.id.btnFirst);
            secondButton = itemView.findViewById(R.id.btnSecond);
            thirdButton = itemView.findViewById(R.id.btnThird);
        }
    }

    static private class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Replaces the results for the current segment and then calls notifyDataSetChanged, which
     * rebinds the header as well. It is public so callers can reload after they change
     * structuredLearningJobID. Course queries are sorted by soCourse.title ascending. Videos are
     * sorted by createdDate descending, newest first.
     */
    public void updateAndNotify() {
        if(courseType == CourseType.RECOMMENDED){
            commonCourses = Realm.getDefaultInstance().where(CommonCourse.class).equalTo("soCourse.isMyCourse", true).sort("soCourse.title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_RECOMMENDED_COURSES_SEGMENT");
        }else if(courseType == CourseType.POPULAR_COURSE){
            commonCourses = Realm.getDefaultInstance().where(CommonCourse.class).equalTo("soCourse.isPopular", true).sort("soCourse.title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_POPULAR_COURSE_SEGMENT");
        }else if(courseType == CourseType.STRUCTURED_LEARNING){
            EventTracker.addEvent((Activity) mContext, null, "CLICK_STRUCTURED_LEARNING_SEGMENT");
            // With no job chosen, commonCourses becomes null. getItemCount then returns 2, and the
            // empty row shows the job-role prompt.
            if(structuredLearningJobID == -1){
                commonCourses = null;
            }else{
                commonCourses = Realm.getDefaultInstance().where(CommonCourse.class).equalTo("soCourse.soCourseJobs.seq", structuredLearningJobID).sort("soCourse.title", Sort.ASCENDING).findAll();
            }
        }else if(courseType == CourseType.LEARN_ON_THE_GO){
            soVideos = Realm.getDefaultInstance().where(SoVideo.class).sort("createdDate", Sort.DESCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_MICROLEARNING_SEGMENT");
        }
        notifyDataSetChanged();
    }
}
