/*
 * Binds one job row of a RecyclerView: onCreateViewHolder inflates so_job_row into a
 * DefaultViewHolder, and onBindViewHolder fills that holder from a SoJob that a host adapter
 * passes in. Binding sets status text, fonts, the favourite icon, the visibility of the apply
 * button and like area, a readiness string and a remote icon loaded with Glide. It then wires two
 * click paths. Tapping the like area sends a favourite request through WSHelper and, on success,
 * posts SoJobActivity.RefreshUI on the default EventBus; tapping the row opens SoJobDetailActivity
 * through goToJobDetail. Every bind casts the stored Context to Activity, so the delegate must be
 * built with an Activity.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SoJobActivity;
import com.lorsatix.alive.SoJobDetailActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoJob;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SoJobAdapterDelegate {

    /**
     * Decides whether the like area is shown: JOB rows show it, while OPPORTUNITY rows keep its
     * space but hide it.
     */
    public enum SoJobType {
        JOB,
        OPPORTUNITY
    }
    /**
     * The host adapter compares this value with its own getItemViewType result to decide which
     * rows this delegate creates and binds.
     */
    public int viewType;
    public final Context mContext;
    SoJobType jobType = SoJobType.JOB;

    public SoJobAdapterDelegate(int viewType, Context context, SoJobType jobType) {
        this.viewType = viewType;
        this.mContext = context;
        this.jobType = jobType;
    }

    public int getViewType() {
        return viewType;
    }


    public boolean isForViewType() {
        return true;
    }


    /**
     * The holder must be the DefaultViewHolder that onCreateViewHolder returned, or the cast
     * throws ClassCastException. Because holders are recycled, each branch below sets both the
     * shown and the hidden state, so nothing from a previously bound row survives.
     */
    public void onBindViewHolder(SoJob soJob, int position, RecyclerView.ViewHolder holder) {

        DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        defaultViewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //only show indicator like on jobs, not opportunities
        if (jobType == SoJobType.JOB) {
            defaultViewHolder.likeLayout.setVisibility(View.VISIBLE);
        } else {
            defaultViewHolder.likeLayout.setVisibility(View.INVISIBLE);
        }

        // Application status 1, 2 and 3 each show a status line. Any other value, for example 0,
        // removes the line with GONE, so the row collapses instead of leaving a blank gap.
        if (soJob.getJobAppStatus() == 1) {
            defaultViewHolder.status.setVisibility(View.VISIBLE);
            defaultViewHolder.status.setText("Job Status - Pending");
        } else if (soJob.getJobAppStatus() == 2) {
            defaultViewHolder.status.setVisibility(View.VISIBLE);
            defaultViewHolder.status.setText("Job Status - Successful");
        } else if (soJob.getJobAppStatus() == 3) {
            defaultViewHolder.status.setVisibility(View.VISIBLE);
            defaultViewHolder.status.setText("Job Status - Unsuccessful");
        } else {
            defaultViewHolder.status.setVisibility(View.GONE);
        }
        defaultViewHolder.title.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        defaultViewHolder.description.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        defaultViewHolder.readiness.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        defaultViewHolder.status.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        defaultViewHolder.applyButton.setClickable(false);
        defaultViewHolder.applyButton.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));

        if (soJob.getFavourite())
            defaultViewHolder.likeImage.setImageResource(R.drawable.so_fav_highlight);
        else
            defaultViewHolder.likeImage.setImageResource(R.drawable.so_fav_normal);

        // Apply is hidden with INVISIBLE, which keeps its space, when the job is the user's own or
        // its status is 2. With myJob false and status 1, the button shows.
        if (soJob.getMyJob()) {
            defaultViewHolder.applyButton.setVisibility(View.INVISIBLE);
        } else {
            if (soJob.getStatus() == 2) {
                defaultViewHolder.applyButton.setVisibility(View.INVISIBLE);
            } else {
                defaultViewHolder.applyButton.setVisibility(View.VISIBLE);
            }
        }

        // A value of -1 marks a missing index and prints a dash. Otherwise the value gets two
        // decimals, so 57.5 becomes "Readiness index: 57.50 %". String.format uses the default
        // locale, so the decimal separator may be a comma.
        if (soJob.getReadinessIndex() != -1) {
            defaultViewHolder.readiness.setText("Readiness index: " + String.format("%.2f", soJob.getReadinessIndex()) + " %");
        } else {
            defaultViewHolder.readiness.setText("Readiness index: - ");
        }

        defaultViewHolder.title.setText(soJob.getTitle());
        defaultViewHolder.description.setText(soJob.getBrief());
        defaultViewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid guards against a Realm object that was deleted, or whose Realm was
                // closed, after the row was bound; reading its fields then would throw.
                if (!soJob.isValid()) {
                    return;
                }
                // The event name reflects the state before the request. The icon is not switched
                // here: only a successful response leads to a RefreshUI post, and an error leaves
                // the row unchanged.
                if (soJob.getFavourite()) {
                    EventTracker.addEvent((Activity) mContext, null, "UNFAVOURITE_JOB");
                } else {
                    EventTracker.addEvent((Activity) mContext, null, "FAVOURITE_JOB");
                }
                WSHelper.favouriteSOJob(soJob.getSeq(), (Activity) mContext, new WSListener() {
                    @Override
                    public void onError(String errorMsg, Activity activity) {
                        super.onError(errorMsg, activity);
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        EventBus.getDefault().post(new SoJobActivity.RefreshUI());
                    }
                });
            }
        });

        // The loading drawable shows while Glide fetches the icon, and fitCenter scales the image
        // to fit inside the view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.loading);
        requestOptions.fitCenter();

        // The model's icon value is appended to a fixed media base URL, so it must be a path
        // relative to that base.
        String imagePath = "https://www.host.example/media/skill-optimizer/" + soJob.getIcon();
        Glide.with((Activity) mContext).load(imagePath).apply(requestOptions).into(defaultViewHolder.mainImage);

        defaultViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soJob.isValid()) {
                    goToJobDetail(soJob.getSeq(), (Activity) mContext);
                }
            }
        });
    }

    /**
     * The id travels through a static field on SoJobDetailActivity, not the intent, so it is set
     * before the activity starts.
     */
    public static void goToJobDetail(int id, Activity activity) {
        Intent intent = new Intent(activity, SoJobDetailActivity.class);
        SoJobDetailActivity.jobID = id;
        // The request code lets the calling activity's onActivityResult recognise the return from
        // the detail screen.
        activity.startActivityForResult(intent, RequestCodes.SO_JOB_DETAIL);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.so_job_row, parent, false);
        return new DefaultViewHolder(root);
    }

    /**
     * Caches the row's views once for each inflated so_job_row. If the layout lacks one of these
     * ids, that field is null and binding fails with NullPointerException.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        RelativeLayout likeLayout;
        ImageView mainImage;
        ImageView likeImage;
        Button applyButton;
        TextView title;
        TextView description;
        TextView readiness;
        TextView status;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            mainImage = (ImageView) itemView.findViewById(R.id.ivMain);
            applyButton = (Button) itemView.findViewById(R.id.btnApply);
            title = (TextView) itemView.findViewById(R.id.txtTitle);
            description = (TextView) itemView.findViewById(R.id.txtDesc);
            readiness = (TextView) itemView.findViewById(R.id.txtReadiness);
            likeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_like);
            likeImage = (ImageView) itemView.findViewById(R.id.ivLike);
            status = (TextView) itemView.findViewById(R.id.txtStatus);
        }
    }
}
