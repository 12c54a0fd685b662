/*
 * Renders a feed row for a post whose type value is 6, showing the post's campaign on top of what
 * the parent delegate binds. onCreateViewHolder inflates the layout, creates and binds a
 * NewsfeedUIDelegate, and applies fonts. onBindViewHolder fills the title, age, target, funded
 * amount, remaining time, counts and image, and sets a tap that restyles the screen and then opens
 * the campaign. The uiDelegate field is shared by every holder of this delegate and is replaced on
 * each onCreateViewHolder, so a tap always uses the most recently created one.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;

public class NewsfeedSharedCampaignAdapterDelegate extends NewsfeedBasicAdapterDelegate {

    NewsfeedUIDelegate uiDelegate;

    public NewsfeedSharedCampaignAdapterDelegate(int mPosition, Context mContext, MainAdapter.MainAdapterType type) {
        super(mPosition, mContext, type);
    }

    @Override
    public boolean isForViewType(CommonResult commonResult) {
        // A row is claimed by the numeric post type alone, whether or not a campaign is attached.
        return commonResult.getPost() != null
                && commonResult.getPost().getType() == 6;
    }

    @Override
    public void onBindViewHolder(final CommonResult result, int position, RecyclerView.ViewHolder viewHolder) {
        super.onBindViewHolder(result, position, viewHolder);
        final NewsfeedSharedCampaignHolder holder = (NewsfeedSharedCampaignHolder) viewHolder;

        final Campaign campaign = result.getPost().getCampaign();
        // Without a campaign only the parent's binding applies, and the campaign views keep
        // whatever a reused holder showed before.
        if (campaign != null) {

            String viewPluralOrNot;
            String ideaPluralOrNot;

            // Long titles are cut to one line, with an ellipsis at the end.
            holder.title.setEllipsize(TextUtils.TruncateAt.END);
            holder.title.setSingleLine(true);

            holder.title.setText(campaign.getTitle());
            holder.timestamp.setText(campaign.getMinsDiff());
            // Amounts are shown as returned, followed by the literal suffix; for example, a
            // funding of 500 gives "Target: 500 $A".
            holder.target.setText("Target: " + campaign.getFunding() + " $A");
            holder.funded.setText("Funded: " + campaign.getTotalFunded() + " $A");
            holder.timeLeft.setText(campaign.getRemainingTime());

            // Only counts above 1 take the plural, so 0 gives "0 view", 1 gives "1 view" and 3
            // gives "3 views"; the idea count follows the same rule.
            if (campaign.getViewCount() > 1) {
                viewPluralOrNot = "views";
            } else {
                viewPluralOrNot = "view";
            }

            if (campaign.getIdeaCount() > 1) {
                ideaPluralOrNot = "ideas";
            } else {
                ideaPluralOrNot = "idea";
            }

            holder.viewCountButton.setText("  " + campaign.getViewCount() + " " + viewPluralOrNot);
            holder.ideaCountButton.setText("  " + campaign.getIdeaCount() + " " + ideaPluralOrNot);

            // An empty or null value shows the local placeholder without a network request.
            // Otherwise Glide shows a placeholder until the image loads.
            if (TextUtils.isEmpty(campaign.getProfileImage())) {
                Drawable img = ((AppCompatActivity) mContext).getResources().getDrawable(R.drawable.placeholder);
                holder.image.setImageDrawable(img);
            } else {
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
                requestOptions.fitCenter();
                Glide.with(mContext).load(RealmHelper.getIdeaUrlForImage(campaign.getProfileImage())).apply(requestOptions).into(holder.image);
            }

            // The navigation is hidden and the title and bar color are set on uiDelegate before
            // the campaign screen opens.
            holder.campaignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationHelper.hideNewsfeedNavigation((Activity) mContext);
                    uiDelegate.setTitle("Ideas@Live");
                    uiDelegate.setBNVColor("#36b76c");
                    NewsfeedHelper.goToCampaign(campaign.getId(), (Activity) mContext);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.newsfeed_sharedcampaign, parent, false);

        // A new delegate is created and bound for each holder, and it replaces the one stored by
        // the previous call.
        uiDelegate = new NewsfeedUIDelegate(mContext);
        uiDelegate.bindView();

        RecyclerView.ViewHolder viewHolder = new NewsfeedSharedCampaignHolder(view);
        setFont((NewsfeedSharedCampaignHolder) viewHolder);
        return viewHolder;
    }

    /**
     * This calls the parent's font setup and then styles the remaining-time hint and value, giving
     * the hint a grey color.
     */
    public void setFont(NewsfeedSharedCampaignHolder viewHolder) {
        super.setFont(viewHolder);
        viewHolder.timeLeftHint.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
        viewHolder.timeLeftHint.setTextColor(Color.parseColor("#B3B3B3"));
        viewHolder.timeLeft.setTypeface(FontFactory.getInstance().getMontLight((Activity) mContext));
    }

    /**
     * Because this extends the shared basic holder, its constructor also looks up all of that
     * holder's views in this layout.
     */
    public static class NewsfeedSharedCampaignHolder extends NewsfeedSharedBasicAdapterDelegate.NewsfeedSharedBasicHolder {
        TextView title;
        TextView timestamp;
        TextView target;
        TextView funded;
        TextView timeLeftHint;
        TextView timeLeft;
        ImageView image;
        Button ideaCountButton;
        Button viewCountButton;
        LinearLayout campaignLayout;

        public NewsfeedSharedCampaignHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.campaign_title);
            timestamp = (TextView) view.findViewById(R.id.campaign_timestamp);
            target = (TextView) view.findViewById(R.id.campaign_target);
            funded = (TextView) view.findViewById(R.id.campaign_funded);
            timeLeftHint = (TextView) view.findViewById(R.id.campaign_time_left_hint);
            timeLeft = (TextView) view.findViewById(R.id.campaign_time_left);
            image = (ImageView) view.findViewById(R.id.campaign_image);
            ideaCountButton = (Button) view.findViewById(R.id.btnIdeaCount);
            viewCountButton = (Button) view.findViewById(R.id.btnViewCount);
            // This uses the same id as the parent holder's sharedLayout, so both fields refer to
            // the first view with that id in this layout.
            campaignLayout = (LinearLayout) view.findViewById(R.id.shareLayout);
        }
    }
}
