/*
 * Builds and binds special monster rows in a redeem list. Each bind loads a border drawable into a
 * GIF view and shows a fixed title with the reward's points. It also sets a click that opens
 * RedeemFragment's special monster popup for the reward's monster seq and reward seq.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationReward;

import pl.droidsonroids.gif.GifImageView;

public class GamificationRewardSpecialMonsterDelegate {
    public int viewType;

    public final Context mContext;

    public GamificationRewardSpecialMonsterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(CommonResult commonResult) {
        return true;
    }

    public void onBindViewHolder(final GamificationReward result, final int index, @NonNull RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        // The border is loaded again through Glide on every bind, into the row's GifImageView.
        Glide.with(mContext).load(R.drawable.gamification_border2).into(viewHolder.ivBorder);
        // The title is fixed text, and the reward's own title is not shown.
        viewHolder.txtTitle.setText("Monster Chest");
        // Points become text by concatenation, so 0 shows 0 rather than Free as in the plain
        // monster row.
        viewHolder.txtPoint.setText(result.getPoints() + "");
        viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes both the monster seq and the reward seq; the cast requires an
                // AppCompatActivity.
                RedeemFragment.showSpecialMonsterPopUp((AppCompatActivity) mContext, result.getMonsterSeq(), result.getSeq());
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_reward_special_monster, parent, false);
        final DefaultViewHolder viewHolder = new DefaultViewHolder(v);
        setFont(viewHolder);
        return viewHolder;
    }

    public void setFont(DefaultViewHolder viewHolder) {
        // Only the title gets the font; the point text keeps the typeface from the layout.
        viewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtPoint;
        private RelativeLayout rlMain;
        private GifImageView ivBorder;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivBorder = itemView.findViewById(R.id.ivBorder);
        }
    }
}
