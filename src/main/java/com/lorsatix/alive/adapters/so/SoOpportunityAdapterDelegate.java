/*
 * Binds SoOpportunity data into so_job_row rows and opens a detail screen when a row is tapped.
 * onBindViewHolder styles the text and picks which of the like, apply, readiness and status views
 * show, based on the opportunity's flags. It also loads the icon through Glide and wires two taps.
 * The like area sends a favourite request and posts SoJobActivity.RefreshUI on success, and the
 * row opens project or attachment detail depending on getProject. The detail screen gets its job
 * id and project flag through static fields of SoOpportunityDetailActivity, set just before
 * startActivityForResult.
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
import com.lorsatix.alive.SoOpportunityDetailActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoOpportunity;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SoOpportunityAdapterDelegate
{
    public final Context mContext;
    /**
     * Decides only whether the like area shows: VISIBLE for JOB, INVISIBLE otherwise. The
     * constructor replaces this default.
     */
    SoJobAdapterDelegate.SoJobType jobType = SoJobAdapterDelegate.SoJobType.JOB;

    public int viewType;

    public SoOpportunityAdapterDelegate(int viewType, Context mContext, SoJobAdapterDelegate.SoJobType jobType)
    {
        this.viewType = viewType;
        this.mContext = mContext;
        this.jobType = jobType;
    }

    /**
     * The static fields are written before the activity starts so the detail screen can read the
     * id and flag, and a later call overwrites them. The result returns under
     * RequestCodes.SO_ATTACHMENT_DETAIL.
     */
    public static void goToAttachmentDetail(int jobID, Activity context)
    {
        Intent intent = new Intent(context, SoOpportunityDetailActivity.class);
        SoOpportunityDetailActivity.jobID = jobID;
        SoOpportunityDetailActivity.isProject = false;
        context.startActivityForResult(intent, RequestCodes.SO_ATTACHMENT_DETAIL);

        EventTracker.addEvent(context, null, "VIEW_ATTACHMENT_DETAIL");
    }

    /**
     * Works like goToAttachmentDetail, but sets isProject to true and requests the result with
     * code 4014.
     */
    public static void goToProjectDetail(int jobID, Activity context)
    {
        Intent intent = new Intent(context, SoOpportunityDetailActivity.class);
        SoOpportunityDetailActivity.jobID = jobID;
        SoOpportunityDetailActivity.isProject = true;
        context.startActivityForResult(intent, 4014);

        EventTracker.addEvent(context, null, "VIEW_PROJECT_DETAIL");
    }

    public int getViewType()
    {
        return viewType;
    }

    public boolean isForViewType()
    {
        return true;
    }

    /**
     * The holder must come from onCreateViewHolder. The empty like listener set first replaces a
     * recycled row's listener, so when opportunity is null the like area does nothing on tap. The
     * row click listener is not reset in that case, and the position argument is not read.
     */
    public void onBindViewHolder(final SoOpportunity opportunity, final int position, RecyclerView.ViewHolder holder)
    {
        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        viewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

            }
        });



        if(jobType == SoJobAdapterDelegate.SoJobType.JOB)
        {
            viewHolder.likeLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.likeLayout.setVisibility(View.INVISIBLE);
        }

        viewHolder.titleText.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.descriptionText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.readinessText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.statusText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        // Apply is made non-clickable, so it never handles taps itself and only shows state.
        viewHolder.applyButton.setClickable(false);
        viewHolder.applyButton.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));

        if (opportunity != null)
        {

            if (opportunity.getFavourite())
            {
                viewHolder.likeIcon.setImageResource(R.drawable.so_fav_highlight);
            }
            else
            {
                viewHolder.likeIcon.setImageResource(R.drawable.so_fav_normal);
            }


            // Apply is hidden for my jobs and for status 2, and any other status shows it.
            // INVISIBLE keeps its space, so the row layout does not shift.
            if(opportunity.getMyJob())
            {
                viewHolder.applyButton.setVisibility(View.INVISIBLE);
            }
            else
            {
                if(opportunity.getStatus() == 2)
                {
                    viewHolder.applyButton.setVisibility(View.INVISIBLE);
                }
                else
                {
                    viewHolder.applyButton.setVisibility(View.VISIBLE);
                }
            }

            // -1 marks a missing index. Any other value is shown with two decimals in the default
            // locale, so 72.456 becomes "Readiness index: 72.46 %".
            if(opportunity.getReadinessIndex() != -1)
            {
                viewHolder.readinessText.setText("Readiness index: " + String.format("%.2f",opportunity.getReadinessIndex())+ " %");
            }
            else
            {
                viewHolder.readinessText.setText("Readiness index: - ");
            }

            // Application statuses 1, 2 and 3 show Pending, Successful and Unsuccessful. Any other
            // value removes the line with GONE.
            if(opportunity.getJobAppStatus() == 1)
            {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText("Status - Pending");
            }
            else if(opportunity.getJobAppStatus() == 2)
            {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText("Status - Successful");
            }
            else if(opportunity.getJobAppStatus() == 3)
            {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText("Status - Unsuccessful");
            }
            else
            {
                viewHolder.statusText.setVisibility(View.GONE);
            }

            viewHolder.titleText.setText(opportunity.getTitle());
            viewHolder.descriptionText.setText(opportunity.getBrief());

            viewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Errors go only to the base listener. On success, RefreshUI is posted on the
                    // default EventBus for its subscribers.
                    WSHelper.favouriteSOJob(opportunity.getSeq(), (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            EventBus.getDefault().post(new SoJobActivity.RefreshUI());
                        }
                    });
                }
            });

            RequestOptions options = new RequestOptions();
            options = options.placeholder(R.drawable.loading);
            options.fitCenter();
            // The icon URL is a fixed base path plus getIcon, and the loading placeholder shows
            // until the icon arrives.
            String mainImageURL = "https://cdn.example/media/skill-optimizer/"+opportunity.getIcon();
            Glide.with((Activity) mContext).load(mainImageURL).apply(options).into(viewHolder.mainImage);

            // Projects hide the readiness line and open project detail; other opportunities show
            // it and open attachment detail. Both listeners check isValid first, because the Realm
            // object can be deleted or its Realm closed between binding and the tap, and reading
            // getSeq would then throw.
            if(opportunity.getProject())
            {
                viewHolder.readinessText.setVisibility(View.INVISIBLE);

                viewHolder.mainLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        if (opportunity.isValid())
                        {
                            goToProjectDetail(opportunity.getSeq(), (Activity) mContext);
                        }
                    }
                });
            }
            else
            {
                viewHolder.readinessText.setVisibility(View.VISIBLE);

                viewHolder.mainLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        if (opportunity.isValid())
                        {
                            goToAttachmentDetail(opportunity.getSeq(), (Activity) mContext);
                        }
                    }
                });
            }
        }
    }

    /**
     * Inflates so_job_row without attaching it to parent. onBindViewHolder casts the result back
     * to DefaultViewHolder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.so_job_row, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * JOB shows the like area. OPPORTUNITY, which SoOpportunityAdapter uses, hides it.
     */
    public enum SoJobType {
        JOB, OPPORTUNITY;
    }

    /**
     * Caches the row's views once per inflated row so they can be reused across binds.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout mainLayout;
        ImageView mainImage;
        Button applyButton;
        TextView titleText;
        TextView descriptionText;
        TextView readinessText;
        RelativeLayout likeLayout;
        ImageView likeIcon;
        TextView statusText;

        public DefaultViewHolder(View itemView)
        {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.rl_main);
            mainImage = itemView.findViewById(R.id.ivMain);
            applyButton = itemView.findViewById(R.id.btnApply);
            titleText = itemView.findViewById(R.id.txtTitle);
            descriptionText = itemView.findViewById(R.id.txtDesc);
            readinessText = itemView.findViewById(R.id.txtReadiness);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeIcon = itemView.findViewById(R.id.ivLike);
            statusText = itemView.findViewById(R.id.txtStatus);
        }
    }
}
