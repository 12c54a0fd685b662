/*
 * Fills one leaderboard row with the rank, name, team, points, profile photo, a background and
 * rank icon that depend on the tier, and text colours. Because holders are recycled, each bind
 * first sets a default background and white text and then overrides them by tier, so no state is
 * carried over from a previous row. Tiers are compared after lowercasing, and every comparison
 * needs a non-null tier. Clicking the row opens that user's profile, and both this and the fonts
 * cast the context to Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Leaderboard;
import com.lorsatix.alive.networking.RealmHelper;

public class GamificationLeaderboardDelegate {

    /**
     * View type number the owning adapter compares when routing create and bind calls here.
     */
    public int viewType;
    public final Context mContext;

    public GamificationLeaderboardDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Ignores its argument and returns true for any object.
     */
    public boolean isForViewType(CommonResult commonObject) {
        return true;
    }


    public void onBindViewHolder(Leaderboard object, int position, RecyclerView.ViewHolder mHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) mHolder;

        // Each value is appended to an empty string, so a null name or team is shown as the text
        // "null".
        holder.txtRank.setText(object.getPosition() + "");
        holder.txtName.setText(object.getName() + "");
        holder.txtTeam.setText(object.getTeam() + "");
        holder.txtCoin.setText(object.getPointsEarned() + "");

        // The profile photo is centre-cropped and shows the bundled user image until it loads.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.game_user);
        requestOptions.centerCrop();
        Glide.with(mContext).load(RealmHelper.getUserProfileUrl(object.getUserId())).apply(requestOptions).into(holder.ivUser);
        // The defaults set here are the platinum look; the tier checks below may replace the
        // background and colours.
        Glide.with(mContext).load(R.drawable.gamification_centurion_reduced).into(holder.ivBackground);

        holder.txtCoin.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtName.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtTeam.setTextColor(Color.parseColor("#FFFFFF"));


        // Platinum keeps the default background and white text and gets the sword as its rank
        // icon.
        if (object.getTier().toLowerCase().equals(Leaderboard.PLATINUM_TIER)) {
            Glide.with(mContext).load(R.drawable.gamification_centurion_reduced).into(holder.ivBackground);
            Glide.with(mContext).load(R.drawable.gamification_sword).into(holder.ivRank);
            holder.txtCoin.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txtName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txtTeam.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Other tiers clear any pending load and image in the rank icon, so a recycled
            // platinum row does not keep the sword, and switch the text to black.
            Glide.with(mContext).clear(holder.ivRank);
            holder.ivRank.setImageDrawable(null);
            holder.txtCoin.setTextColor(Color.parseColor("#000000"));
            holder.txtName.setTextColor(Color.parseColor("#000000"));
            holder.txtTeam.setTextColor(Color.parseColor("#000000"));
        }

        // Gold, silver and bronze each get their own background; any other tier keeps the default
        // background set above. For example, a gold row ends with the first base image, black text
        // and, if one is set, the tier icon from the server.
        if (object.getTier().toLowerCase().equals(Leaderboard.GOLD_TIER)) {
            Glide.with(mContext).load(R.drawable.game_base1).into(holder.ivBackground);
        } else if (object.getTier().toLowerCase().equals(Leaderboard.SILVER_TIER)) {
            Glide.with(mContext).load(R.drawable.game_base2).into(holder.ivBackground);
        } else if (object.getTier().toLowerCase().equals(Leaderboard.BRONZE_TIER)) {
            Glide.with(mContext).load(R.drawable.game_base3).into(holder.ivBackground);
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click opens the profile of the user in this row, passing false as the third
                // argument.
                NewsfeedHelper.goToProfile(object.getUserId(), object.getName(), false, (Activity) mContext);
            }
        });


        // Platinum rows skip the tier icon because the sword is already shown. A non-platinum row
        // without an icon keeps the rank image cleared above.
        if (object.getTierIcon() != null) {
            RequestOptions coinRequestOption = new RequestOptions();
            if(!object.getTier().toLowerCase().equals(Leaderboard.PLATINUM_TIER)) {
                String url = "https://www.rewards-app.example/media/gamification/" + object.getTierIcon();
                Glide.with(mContext).load(url).apply(coinRequestOption).into(holder.ivRank);
            }
        }

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_leaderboard_game,
                parent, false);
        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(v);
        setFont(defaultViewHolder);
        return defaultViewHolder;
    }

    /**
     * Only the name and the team get fonts; the rank and points keep the layout's fonts.
     */
    public void setFont(DefaultViewHolder holder) {
        holder.txtName.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        holder.txtTeam.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    /**
     * Caches the eight row views found by id once per inflated row.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private CircularNetworkImageView ivUser;
        private TextView txtName;
        private TextView txtTeam;
        private TextView txtRank;
        private TextView txtCoin;
        private ImageView ivRank;
        private RelativeLayout rlMain;
        private ImageView ivBackground;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            ivUser = itemView.findViewById(R.id.ivUser);
            txtName = itemView.findViewById(R.id.txtName);
            txtTeam = itemView.findViewById(R.id.txtTeam);
            txtRank = itemView.findViewById(R.id.txtRank);
            txtCoin = itemView.findViewById(R.id.txtCoin);
            ivRank = itemView.findViewById(R.id.ivRank);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivBackground = itemView.findViewById(R.id.ivBackground);
        }
    }
}
