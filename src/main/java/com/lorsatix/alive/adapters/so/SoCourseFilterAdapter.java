/*
 * Lists every SoJob from the default Realm, sorted by title, as a single-choice list of radio rows
 * beneath one header row. A parallel list of flags, one per job index, holds the selection.
 * Tapping a row clears all flags, sets the tapped one and redraws the list. getCheckJobSeq reads
 * the selection back as the job's seq. The header sits at adapter position 0, so the job row at
 * position n binds soJobs index n - 1.
 */
package com.lorsatix.alive.adapters.so;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.SoJob;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class SoCourseFilterAdapter extends RecyclerView.Adapter {

    /**
     * Live Realm results; the flags in checkArr are matched to them only by index, so the two line
     * up only right after resetCheck.
     */
    public RealmResults<SoJob> soJobs;
    public ArrayList<Boolean> checkArr = new ArrayList<>();

    public SoCourseFilterAdapter(Context context) {
        this.mContext = context;

        // The query runs once, on construction, and the results stay live; updateAndNotify only
        // redraws the rows and does not query again.
        soJobs = Realm.getDefaultInstance().where(SoJob.class).sort("title", Sort.ASCENDING).findAll();
        resetCheck();
    }

    /**
     * Rebuilds checkArr with one false flag per current job, which also resizes it when the job
     * count has changed; with null results it leaves the flags untouched.
     */
    private void resetCheck() {
        if (soJobs != null) {
            checkArr.clear();
            for (int i = 0; i < soJobs.size(); i++) {
                checkArr.add(false);
            }
        }
    }

    /**
     * Returns the seq of the first checked job, or -1 when nothing is checked. Row taps leave at
     * most one flag set, so this is the selected job.
     */
    public int getCheckJobSeq() {
        if (soJobs != null) {
            for (int i = 0; i < checkArr.size(); i++) {
                if (checkArr.get(i)) {
                    return soJobs.get(i).getSeq();
                }
            }
        }
        return -1;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    private static class JobRoleHeaderViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        RelativeLayout rowLayout;

        public JobRoleHeaderViewHolder(View view) {
            super(view);
            radioButton = (RadioButton)view.findViewById(R.id.rb);
            rowLayout = (RelativeLayout) view.findViewById(R.id.rl_main);

        }
    }

    private final Context mContext;
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int JOB_ROLE_VIEW_TYPE = 2;


    /**
     * With no jobs the header is hidden too, giving 0 rows rather than 1.
     */
    @Override
    public int getItemCount() {

        // One extra row for the header
        return soJobs != null && soJobs.size() > 0 ? soJobs.size() + 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        return JOB_ROLE_VIEW_TYPE;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //When header is there ,index count should be subtracted
        switch (getItemViewType(position)) {

            // Adapter position p maps to job index p - 1; e.g. position 3 shows soJobs.get(2). The
            // radio button itself is made non-clickable, so taps reach only the row layout's
            // listener.
            case JOB_ROLE_VIEW_TYPE:
                ((JobRoleHeaderViewHolder) holder).radioButton.setText(soJobs.get(position - 1).getTitle());
                ((JobRoleHeaderViewHolder) holder).radioButton.setClickable(false);
                // A job added to the live results after the last reset has no flag yet: unchecked.
                ((JobRoleHeaderViewHolder) holder).radioButton.setChecked(position - 1 < checkArr.size() && checkArr.get(position - 1));
                ((JobRoleHeaderViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing every flag first makes the list single-choice. Since all flags
                        // are false after the reset, the toggle always sets the tapped job to
                        // checked, and tapping the selected row keeps it selected.
                        // notifyDataSetChanged then rebinds every row so the other buttons show
                        // unchecked.
                        resetCheck();
                        checkArr.set(position - 1, !checkArr.get(position - 1));
                        notifyDataSetChanged();
                    }
                });

                break;

            default:

                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        switch (viewType) {
            case HEADER_VIEW_TYPE: {
                View v = LayoutInflater.from(mContext)
                        .inflate(R.layout.so_course_filter_header, parent, false);

                return new HeaderViewHolder(v);
            }

            case JOB_ROLE_VIEW_TYPE: {

                View v = LayoutInflater.from(mContext)
                        .inflate(R.layout.so_course_filter_row, parent, false);

                return new JobRoleHeaderViewHolder(v);
            }

            default:
                // getItemViewType returns only the header and job row types.
                throw new IllegalArgumentException("No delegate found");
        }


    }

    public void updateAndNotify() {
        notifyDataSetChanged();
    }
}
