/*
 * Binds one past-winner row: username, reward text and a circular profile picture loaded from a
 * URL built from the winner's user id, with game_user shown while it loads. Tapping the row opens
 * that user's profile. setFont runs once per new holder and applies a bold face to the name and a
 * regular face to the prize, both from FontFactory. mContext is cast to Activity for the fonts and
 * the navigation, so it must be an Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.GrandPrizeMultipleWinner;
import com.lorsatix.alive.networking.RealmHelper;

public class GrandPrizePastWinnerDelegate {

    public int viewType;

    public final Context mContext;

    public GrandPrizePastWinnerDelegate(int viewType, Context context) {
        this.viewType = viewType;

        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every call, so this delegate accepts any item.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(final GrandPrizeMultipleWinner winner, int position, RecyclerView.ViewHolder holder) {

        // A null winner returns before any view changes, leaving a recycled holder's earlier
        // content.
        if (winner == null) {
            return;
        }

        DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        defaultViewHolder.name.setText(winner.getUsername());
        defaultViewHolder.prize.setText(winner.getReward());

        BaseRequestOptions options = new RequestOptions().
                placeholder(R.drawable.game_user);
        options.fitCenter();
        Glide.
                with(mContext).
                load(RealmHelper.getUserProfileUrl(winner.getUserId())).
                apply(options).
                into(defaultViewHolder.userImage);

        // The listener captures this bind's winner, so each rebind replaces it with the current
        // row's user.
        defaultViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the winner's id and username, Boolean.FALSE and the Activity to
                // NewsfeedHelper.goToProfile.
                NewsfeedHelper.goToProfile(winner.getUserId(), winner.getUsername(),
                        Boolean.FALSE, (Activity)mContext);
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflates row_winner without attaching it; RecyclerView adds it to the parent itself.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.row_winner, parent, false);

        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(layout);
        setFont(defaultViewHolder);
        return defaultViewHolder;
    }

    /**
     * Override it for other view type
     */
    public void setFont(DefaultViewHolder defaultViewHolder){
        defaultViewHolder.name.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
        defaultViewHolder.prize.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    /**
     * Finds the profile image, name, prize and layout views once, at creation.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        CircularNetworkImageView userImage;
        TextView name;
        TextView prize;

        public DefaultViewHolder(final View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.ivProfile);
            name = itemView.findViewById(R.id.txtName);
            prize = itemView.findViewById(R.id.txtPrize);
            mainLayout = itemView.findViewById(R.id.rlMain);
        }
    }
}
