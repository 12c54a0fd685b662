/*
 * Renders the detail view of a post of type 6, which shares a campaign. After the parent setup it
 * styles the time-left labels. If the post carries a campaign, it then fills the title, time,
 * target, funded amount, remaining time and the view and idea counts, loads the campaign image,
 * and makes the share block open the campaign. A NewsfeedUIDelegate is bound on each setup, and
 * the click handler uses it to set the header title and colour before navigating.
 */
package com.lorsatix.alive.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedUIDelegate;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

public class NewsfeedSharedCampaignDetailDelegate extends NewsfeedBasicDetailDelegate {

    public NewsfeedSharedCampaignDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Matches on the post type alone, without looking at the original post or its media.
        return post != null && post.getType() == 6;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState, Post post) {
        // Stored before setUpView, which reads the campaign from this field.
        this.post = post;
        View rootView =
                inflater.inflate(R.layout.fragment_newsfeed_shared_campaign, container, false);
        setUpView(rootView);
        return rootView;
    }

    @Override
    public void setUpView(View rootView) {
        super.setUpView(rootView);

        TextView title = (TextView) rootView.findViewById(R.id.campaign_title);
        TextView timestamp = (TextView) rootView.findViewById(R.id.campaign_timestamp);
        TextView target = (TextView) rootView.findViewById(R.id.campaign_target);
        TextView funded = (TextView) rootView.findViewById(R.id.campaign_funded);
        final TextView timeLeftHint = (TextView) rootView.findViewById(R.id.campaign_time_left_hint);
        final TextView timeLeft = (TextView) rootView.findViewById(R.id.campaign_time_left);
        final ImageView image = (ImageView) rootView.findViewById(R.id.campaign_image);

        final Button ideaCountButton = (Button) rootView.findViewById(R.id.btnIdeaCount);
        final Button viewCountButton = (Button) rootView.findViewById(R.id.btnViewCount);
        LinearLayout share_layout = rootView.findViewById(R.id.shareLayout);

        // The UI delegate is created and bound on every setup, before the campaign check. The
        // click listener below captures it for later use.
        final NewsfeedUIDelegate uiDelegate = new NewsfeedUIDelegate(mContext);
        uiDelegate.bindView();

        timeLeftHint.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
        timeLeftHint.setTextColor(Color.parseColor("#B3B3B3"));
        timeLeft.setTypeface(FontFactory.getInstance().getMontLight((Activity) mContext));

        // With no campaign the method stops here. The time-left fonts are already applied, but no
        // text, image or click listener is set.
        final Campaign campaign = post.getCampaign();

        if (campaign == null) {
            return;
        }

        // The title is forced onto one line and cut with an ellipsis at its end.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setSingleLine(true);

        title.setText(campaign.getTitle());
        timestamp.setText(campaign.getMinsDiff());

        // Amounts are concatenated exactly as returned: a funding of 500 gives "Target: 500 $A".
        target.setText("Target: " + campaign.getFunding() + " $A");
        funded.setText("Funded: " + campaign.getTotalFunded() + " $A");
        timeLeft.setText(campaign.getRemainingTime());

        String viewText = "view";
        // Only a count above one takes the plural. A count of 1 gives "  1 view" and a count of 3
        // gives "  3 views", with the two leading spaces added below.
        if (campaign.getViewCount() > 1) {
            viewText = "views";
        }

        String ideaText = "idea";
        if (campaign.getIdeaCount() > 1) {
            ideaText = "ideas";
        }

        viewCountButton.setText("  " + String.valueOf(campaign.getViewCount()) + " " + viewText);
        ideaCountButton.setText("  " + String.valueOf(campaign.getIdeaCount()) + " " + ideaText);

        // An empty image name shows the static placeholder; otherwise Glide shows placeholderr
        // while loading. A null name is treated as empty.
        if (TextUtils.isEmpty(campaign.getProfileImage())) {
            image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.placeholder));
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
            options.fitCenter();
            // The stored image name is turned into a full URL before Glide loads it into the view.
            Glide.with(mContext).load(RealmHelper.getIdeaUrlForImage
                    (campaign.getProfileImage()))
                    .apply(options).into(image);
        }

        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order inside the click: hide the newsfeed navigation, set the header title and
                // colour through the UI delegate, then navigate to the campaign by its id.
                NavigationHelper.hideNewsfeedNavigation((Activity) mContext);
                uiDelegate.setTitle("Ideas@Live");
                uiDelegate.setBNVColor("#36b76c");

                NewsfeedHelper.goToCampaign(campaign.getId(), (Activity) mContext);
            }
        });

    }
}
