/*
 * Shows a landing list in a RecyclerView: position 0 is a header, followed by either the jobs from
 * a Realm query or a single empty row. The header has three buttons that open the job, course and
 * opportunity screens, and three segment tabs. Tapping a tab sets the sorting field and calls
 * updateAndNotify, which re-runs the matching Realm query, records an event and redraws. Job rows
 * are created and bound by a SoJobAdapterDelegate registered for DEFAULT_VIEW_TYPE, which receives
 * the job at position minus one. soJobs stays null until updateAndNotify first runs, so until then
 * only the header and the empty row show.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoCourseActivity;
import com.lorsatix.alive.SoJobActivity;
import com.lorsatix.alive.SoOpportunityActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoJob;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import pl.droidsonroids.gif.GifTextView;

public class SoLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns only these three values. The job delegate is built with
     * DEFAULT_VIEW_TYPE so that its getViewType check matches the job rows.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    SoJobAdapterDelegate jobDelegate;
    public enum Sorting {
        NOWHIRING,
        FAVOURITE,
        RECOMMENDATION
    }

    /**
     * Starts as NOWHIRING, so the first updateAndNotify call loads the jobs with status 1.
     */
    Sorting sorting = Sorting.NOWHIRING;

    private final Context mContext;
    /**
     * Null until updateAndNotify runs, and replaced by each segment query after that.
     */
    public RealmResults<SoJob> soJobs;
    /**
     * Opened lazily by updateAndNotify and reused for every later query.
     */
    private Realm realm;

    public SoLandingAdapter(Context context) {
        this.mContext = context;
        this.jobDelegate = new SoJobAdapterDelegate(DEFAULT_VIEW_TYPE, context, SoJobAdapterDelegate.SoJobType.JOB);
    }


    /**
     * Adds one for the header. With 5 jobs the count is 6, and positions 1 to 5 map to soJobs
     * indexes 0 to 4. With null or no jobs the count is 2: the header plus the empty row.
     */
    @Override
    public int getItemCount() {
        if (soJobs != null && soJobs.size() > 0) {
            // +1 for the header row
            return 1 + soJobs.size();
        } else {
            return 2;
        }
    }

    /**
     * Must agree with getItemCount. The empty type is returned only at position 1 when there are
     * no jobs, and every other non-zero position is a job row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }

        if (soJobs == null || soJobs.size() == 0) {
            if (position == 1) {
                return EMPTY_VIEW_TYPE;
            }
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The three view-type checks below are mutually exclusive, so only one branch runs even
        // though the header branch does not return.
        int viewType = getItemViewType(position);

        if (viewType == HEADER_VIEW_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.firstButton.setClickable(false);
            headerViewHolder.secondButton.setClickable(false);
            headerViewHolder.thirdButton.setClickable(false);
            headerViewHolder.title.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
            headerViewHolder.description.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.leftText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.centerText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.rightText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.firstButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.secondButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.thirdButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            // The request codes tell the activity's onActivityResult which screen returned.
            headerViewHolder.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each navigation button logs its event first and then starts its screen for a
                    // result, casting the context to Activity.
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_JOB_PORTAL");
                    Intent sIntent = new Intent(mContext, SoJobActivity.class);
                    ((Activity) mContext).startActivityForResult(sIntent, RequestCodes.SO_JOB);
                }
            });

            headerViewHolder.centerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_TRAINING");
                    Intent sIntent = new Intent(mContext, SoCourseActivity.class);
                    ((Activity) mContext).startActivityForResult(sIntent, RequestCodes.SO_COURSE);
                }
            });

            headerViewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_OPPORTUNITIES");
                    Intent sIntent = new Intent(mContext, SoOpportunityActivity.class);
                    ((Activity) mContext).startActivityForResult(sIntent, RequestCodes.SO_OPPORTUNITY);
                }
            });

            // Each tab listener greys out the other two tabs and highlights its own. It then sets
            // sorting before calling updateAndNotify, so the query matches the chosen tab. Binding
            // never sets these colours, so the highlighted tab is whichever one these calls last
            // set on the holder's views.
            headerViewHolder.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    selectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    sorting = Sorting.NOWHIRING;
                    updateAndNotify();
                }
            });

            headerViewHolder.secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    selectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    sorting = Sorting.FAVOURITE;
                    updateAndNotify();
                }
            });

            headerViewHolder.thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    selectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    sorting = Sorting.RECOMMENDATION;
                    updateAndNotify();
                }
            });
        }

        if (jobDelegate.getViewType() == viewType) {
            // Subtracts one to skip the header. This branch runs only when soJobs has items,
            // because with an empty list position 1 has the empty type.
            jobDelegate.onBindViewHolder(soJobs.get(position - 1), position, holder);
        }

        // The empty row only gets its font set here.
        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.title.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        }
    }


    /**
     * Marks a tab as chosen by recolouring its text and showing its separator bar. unSelectSegment
     * reverses both, and its GONE removes the bar from the layout.
     */
    public static void selectSegment(final Button button, final RelativeLayout segment) {
        button.setTextColor(Color.parseColor("#f3953c"));
        segment.setVisibility(View.VISIBLE);
    }


    public static void unSelectSegment(final Button button, final RelativeLayout segment) {
        button.setTextColor(Color.parseColor("#7d7d7d"));
        segment.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.so_landing_header, parent, false);
            return new HeaderViewHolder(root);
        } else if (jobDelegate.getViewType() == viewType) {
            return jobDelegate.onCreateViewHolder(parent);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(root);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Holds the header's views, looked up once for each inflation of so_landing_header; binding
     * assumes every id exists.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        GifTextView gifView;
        ImageButton leftButton;
        ImageButton rightButton;
        ImageButton centerButton;
        RelativeLayout firstLayout;
        RelativeLayout secondLayout;
        RelativeLayout thirdLayout;
        RelativeLayout firstSeparator;
        RelativeLayout secondSeparator;
        RelativeLayout thirdSeparator;
        Button firstButton;
        Button secondButton;
        Button thirdButton;
        TextView title;
        TextView description;
        TextView leftText;
        TextView centerText;
        TextView rightText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            gifView = (GifTextView) itemView.findViewById(R.id.gifMain);
            leftButton = (ImageButton) itemView.findViewById(R.id.btnLeft);
            rightButton = (ImageButton) itemView.findViewById(R.id.btnRight);
            centerButton = (ImageButton) itemView.findViewById(R.id.btnCenter);
            firstLayout = (RelativeLayout) itemView.findViewById(R.id.rl_first);
            secondLayout = (RelativeLayout) itemView.findViewById(R.id.rl_second);
            thirdLayout = (RelativeLayout) itemView.findViewById(R.id.rl_third);
            firstSeparator = (RelativeLayout) itemView.findViewById(R.id.rl_separator_first);
            secondSeparator = (RelativeLayout) itemView.findViewById(R.id.rl_separator_second);
            thirdSeparator = (RelativeLayout) itemView.findViewById(R.id.rl_separator_third);
            firstButton = (Button) itemView.findViewById(R.id.btnFirst);
            secondButton = (Button) itemView.findViewById(R.id.btnSecond);
            thirdButton = (Button) itemView.findViewById(R.id.btnThird);
            title = (TextView) itemView.findViewById(R.id.txtTitle);
            description = (TextView) itemView.findViewById(R.id.txtDesc);
            leftText = (TextView) itemView.findViewById(R.id.txtLeft);
            centerText = (TextView) itemView.findViewById(R.id.txtCenter);
            rightText = (TextView) itemView.findViewById (R.id.txtRight);
        }
    }

    /**
     * Each call re-runs the query for the current sorting: each query filters on one field and
     * sorts by title ascending. It also records the matching segment event through EventTracker,
     * so any call, including an initial load, logs a tap event. notifyDataSetChanged then rebinds
     * every row, including the header and its listeners.
     */
    public void updateAndNotify() {
        // The default Realm instance is fetched on first use, not in the constructor. Realm
        // instances are bound to the thread that opened them, so this call and later reads of
        // soJobs must run on the same thread.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        if(sorting == Sorting.NOWHIRING) {
            soJobs = realm.where(SoJob.class).equalTo("status", 1).sort("title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_NOW_HIRING_SEGMENT");
        }else if(sorting == Sorting.FAVOURITE) {
            soJobs = realm.where(SoJob.class).equalTo("isFavourite", true).sort("title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_MY_FAVOURITES_SEGMENT");
        }else if(sorting == Sorting.RECOMMENDATION){
            soJobs = realm.where(SoJob.class).equalTo("isRecommend", true).sort("title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity)mContext, null, "CLICK_RECOMMENDED_JOB_SEGMENT");
        }
        notifyDataSetChanged();
    }
}
