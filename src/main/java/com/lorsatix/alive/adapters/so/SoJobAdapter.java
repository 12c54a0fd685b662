/*
 * Lists jobs from the default Realm below a header row, with a single empty-state row when the
 * current query finds nothing. Position 0 is always the header. Job rows are created and bound by
 * a SoJobAdapterDelegate built with DEFAULT_VIEW_TYPE, and adapter position p maps to soJobs index
 * p - 1. The header's three segments set jobType and call updateAndNotify, which reruns the
 * matching query on a Realm instance kept in a field and refreshes the whole list; its sort area
 * opens SoJobFilterActivity for a result. Until updateAndNotify is first called, soJobs is null
 * and only the header and empty row appear.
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
import com.lorsatix.alive.SoJobFilterActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoJob;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SoJobAdapter extends RecyclerView.Adapter {
    public enum SoJobType {
        JOBS,
        MY_JOBS,
        READINESS
    }

    private boolean isFirstTime = true;
    /**
     * Selects which query updateAndNotify runs; starts on all jobs and is changed only by the
     * header segment clicks.
     */
    SoJobType jobType = SoJobType.JOBS;

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    /**
     * Must be an Activity: it is cast for the event tracker, the fonts and startActivityForResult.
     */
    private final Context mContext;
    /**
     * Results of the last query, read by getItemCount and onBindViewHolder; they come from the
     * realm field, which must stay open while they are read.
     */
    public RealmResults<SoJob> soJobs;
    SoJobAdapterDelegate delegate;
    /**
     * Opened lazily by updateAndNotify and reused while it stays open.
     */
    private Realm realm;

    public SoJobAdapter(Context context) {
        mContext = context;
        // The delegate builds and binds the job rows; it is given DEFAULT_VIEW_TYPE so its view
        // type can be compared with getItemViewType results.
        delegate = new SoJobAdapterDelegate(DEFAULT_VIEW_TYPE, context, SoJobAdapterDelegate.SoJobType.JOB);
    }

    /**
     * @return The quantity of items
     */
    @Override
    public int getItemCount() {
        // One extra slot for the header: 5 jobs give 6 rows. With no jobs, or before the first
        // query, the count is 2: header plus empty row.
        if (soJobs != null && soJobs.size() > 0) {
            return soJobs.size() + 1;
        } else {
            return 2;
        }
    }

    /**
     * This method will determine the view type based on position. This method
     * will give information to the other methods of what to do.
     *
     * @param position position in the dataset
     * @return view type
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else {
            // Only position 1 can be the empty row, and only when there are no jobs; with jobs,
            // every position after 0 is a job row.
            if (soJobs == null || soJobs.size() == 0) {
                if (position == 1) {
                    return EMPTY_VIEW_TYPE;
                }
            }
            return DEFAULT_VIEW_TYPE;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView descText;
        RelativeLayout firstLayout;
        RelativeLayout secondLayout;
        RelativeLayout thirdLayout;

        RelativeLayout firstSeparator;
        RelativeLayout secondSeparator;
        RelativeLayout thirdSeparator;

        RelativeLayout sortLayout;

        Button firstButton;
        Button secondButton;
        Button thirdButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            sortLayout = itemView.findViewById(R.id.rl_sort);
            titleText = itemView.findViewById(R.id.txtTitle);
            descText = itemView.findViewById(R.id.txtDesc);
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

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
        }
    }


    /**
     * Binds the correct data to the ViewHolder
     *
     * @param vh       the holder which should be bound to
     * @param position the position in the dataset
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER_VIEW_TYPE) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) vh;

            headerViewHolder.sortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_DEPARTMENT_TO_FILTER_JOB");
                    Intent i = new Intent(mContext, SoJobFilterActivity.class);
                    ((Activity) mContext).startActivityForResult(i, RequestCodes.SO_JOB_FILTER);
                    isFirstTime = false;
                }
            });

            // The buttons are made non-clickable, and the segment layouts below carry the click
            // listeners.
            headerViewHolder.firstButton.setClickable(false);
            headerViewHolder.secondButton.setClickable(false);
            headerViewHolder.thirdButton.setClickable(false);
            headerViewHolder.firstButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.secondButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.thirdButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            // Each segment click updates the highlight through the SoLandingAdapter helpers,
            // switches jobType and requeries; these listeners are set again on every bind of the
            // header.
            headerViewHolder.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoLandingAdapter.unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    SoLandingAdapter.unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    SoLandingAdapter.selectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    jobType = SoJobType.JOBS;
                    updateAndNotify();
                }
            });

            headerViewHolder.secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoLandingAdapter.unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    SoLandingAdapter.unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    SoLandingAdapter.selectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    jobType = SoJobType.MY_JOBS;
                    updateAndNotify();
                }
            });

            headerViewHolder.thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoLandingAdapter.unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    SoLandingAdapter.unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    SoLandingAdapter.selectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    jobType = SoJobType.READINESS;
                    updateAndNotify();
                }
            });


            headerViewHolder.titleText.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
            headerViewHolder.descText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) vh;
            emptyViewHolder.titleText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        }

        // Job rows only. Subtracting 1 skips the header, so position 3 binds soJobs.get(2). With
        // no jobs, position 1 is the empty row and never reaches this branch.
        if (delegate.getViewType() == viewType) {
            if (soJobs != null) {
                SoJob soJob = soJobs.get(position - 1);
                delegate.onBindViewHolder(soJob, position, vh);
            }
        }
    }

    /**
     * Creates a ViewHolder for the correct item
     *
     * @param parent   the parent ViewGroup that will host the newly created view
     * @param viewType is the type of the view
     * @return a ViewHolder for the newly created view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and empty rows use their own layouts here; job rows are delegated.
        if (viewType == HEADER_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.so_job_header, parent, false);
            return new HeaderViewHolder(view);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }

        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }

        // Reached only for a view type that none of the branches above handle.
        throw new IllegalArgumentException("No delegate found");
    }

    /**
     * Reopens the Realm if it was never opened or has been closed. It then replaces soJobs with
     * the query for the current jobType, logs a matching tracking event and redraws every row.
     */
    public void updateAndNotify() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        if (jobType == SoJobType.JOBS) {
            // All jobs, sorted by title.
            soJobs = realm.where(SoJob.class).sort("title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_JOB_LIST_SEGMENT");
        } else if (jobType == SoJobType.MY_JOBS) {
            // Only jobs with isMyJob set, sorted by title.
            soJobs = realm.where(SoJob.class).equalTo("isMyJob", true).sort("title", Sort.ASCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_APPLICATION_STATUS_FOR_JOB_PORTAL");
        } else if (jobType == SoJobType.READINESS) {
            // Jobs whose readinessIndex is not -1, highest first; rows with -1 are left out
            // entirely.
            soJobs = realm.where(SoJob.class).notEqualTo("readinessIndex", Double.valueOf(-1.0)).sort("readinessIndex", Sort.DESCENDING).findAll();
            EventTracker.addEvent((Activity) mContext, null, "CLICK_READINESS_INDEX");
        }
        // Full refresh, because the row count and what each position holds can change between
        // queries.
        notifyDataSetChanged();
    }
}
