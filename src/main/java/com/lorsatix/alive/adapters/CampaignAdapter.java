/*
 * Shows campaigns as cards in a RecyclerView, taking each row's Campaign from a CommonResult query
 * that a callback supplies. All rows share one view type and one layout. NewsfeedHolder looks up
 * the views and sets the fonts once per inflated card, and onBindViewHolder fills in the title,
 * singular or plural counts and image, and shows the remaining time only for status 1. The
 * callback must be set before the first count, and the context must be an Activity because the
 * holder casts it when loading fonts.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CampaignFragment;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmResults;

import okhttp3.OkHttpClient;

public class CampaignAdapter extends RecyclerView.Adapter {

    private static final int ODD_VIEW_TYPE = 0;
    private static final int NEWSFEED_VIEW_TYPE = 2;
    private final Context mContext;
    RecyclerView recyclerView;
    CampaignFragment campaignFragment;
    OkHttpClient httpClient = new OkHttpClient();
    private CampaignAdapterInterface callback;
    private ImageLoader mImageLoader;


    public CampaignAdapter(Context context, CampaignFragment campaignFragment) {
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        this.campaignFragment = campaignFragment;
    }

    @Override
    public int getItemCount() {
        // The loop adds one for each result, so the count always equals the size of the result
        // set; a null set counts as zero.
        if (callback.getData() == null) {
            return 0;
        }
        Integer count = 0;
        for (int i = 0; i < callback.getData().size(); i++) {

            CommonResult commonResult = callback.getData().get(i);
            commonResult.getCampaign();

            count = count + 1;

        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return NEWSFEED_VIEW_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps a reference to the RecyclerView this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates NewsfeedHolder instances.
        NewsfeedHolder h = (NewsfeedHolder) holder;
        if (callback != null) {
            if (callback.getData() == null) {
                return;
            }
        }
        Campaign campaign = callback.getData().get(position).getCampaign();
        // Long titles are kept to a single line and cut off with an ellipsis at the end.
        h.title.setEllipsize(TextUtils.TruncateAt.END);
        h.title.setSingleLine(true);
        h.title.setText(campaign.getTitle());
        h.timestamp.setText(campaign.getMinsDiff());
        h.target.setText("Target: " + campaign.getFunding() + " $A");
        h.funded.setText("Funded: " + campaign.getTotalFunded() + " $A");
        // Target and funded are filled in but hidden with INVISIBLE, so they still take up space
        // in the layout.
        h.target.setVisibility(View.INVISIBLE);
        h.funded.setVisibility(View.INVISIBLE);
        h.timeLeft.setText(campaign.getRemainingTime());

        String viewsLabel = "view";
        // Only counts above 1 take the plural form: 1 gives "  1 view", 2 gives "  2 views", and 0
        // gives "  0 view".
        if (campaign.getViewCount() > 1) {
            viewsLabel = "views";
        }
        String ideasLabel = "idea";
        if (campaign.getIdeaCount() > 1) {
            ideasLabel = "ideas";
        }

        h.viewCountButton.setText("  " + campaign.getViewCount() + " " + viewsLabel);
        h.ideaCountButton.setText("  " + campaign.getIdeaCount() + " " + ideasLabel);

        // An empty image name makes Glide load "", so the default campaign placeholder is shown.
        // Otherwise RealmHelper turns the stored name into a full URL.
        if (campaign.getProfileImage().equals("")) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_campaign_1);
            requestOptions.fitCenter();
            Glide.with(mContext).load("").apply(requestOptions).into(h.image);

        } else {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_campaign_1);
            requestOptions.fitCenter();
            Glide.with(mContext).load(RealmHelper.getIdeaUrlForImage(campaign.getProfileImage())).apply(requestOptions).into(h.image);
        }

        // Only status 1 shows the time-left hint and value; every other status hides them with
        // INVISIBLE so the card keeps its height.
        if (campaign.getStatus() == 1) {
            h.timeLeftHint.setVisibility(View.VISIBLE);
            h.timeLeft.setVisibility(View.VISIBLE);
        } else {
            h.timeLeftHint.setVisibility(View.INVISIBLE);
            h.timeLeft.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored because every row uses the same layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_compaign_active_even, parent, false);

        return new NewsfeedHolder(view);
    }

    public void setCallbackAdapterInterface(CampaignAdapterInterface callback) {
        this.callback = callback;
    }

    public interface CampaignAdapterInterface {
        RealmResults<CommonResult> getData();
    }

    private class NewsfeedHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView timestamp, target, funded;
        TextView timeLeftHint;
        TextView timeLeft;
        ImageView image;
        Button ideaCountButton;
        Button viewCountButton;

        public NewsfeedHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.campaign_title);
            timestamp = (TextView) itemView.findViewById(R.id.campaign_timestamp);
            target = (TextView) itemView.findViewById(R.id.campaign_target);
            funded = (TextView) itemView.findViewById(R.id.campaign_funded);
            timeLeftHint = (TextView) itemView.findViewById(R.id.campaign_time_left_hint);
            timeLeft = (TextView) itemView.findViewById(R.id.campaign_time_left);
            image = (ImageView) itemView.findViewById(R.id.campaign_image);
            ideaCountButton = (Button) itemView.findViewById(R.id.btnIdeaCount);
            viewCountButton = (Button) itemView.findViewById(R.id.btnViewCount);

            // The typefaces and the grey hint colour are applied once when a holder is created,
            // not on each bind.
            timeLeftHint.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
            timeLeftHint.setTextColor(Color.parseColor("#B3B3B3"));
            timeLeft.setTypeface(FontFactory.getInstance().getMontLight((Activity) mContext));

        }
    }
}
