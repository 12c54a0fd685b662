/*
 * Builds and binds monster reward rows in a redeem list, showing the title and either a point cost
 * or Free. A click on any row opens RedeemFragment's monster popup with the same fixed origin tag,
 * whatever reward the row holds.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationReward;

public class GamificationRewardMonsterDelegate {
    public int viewType;

    public final Context mContext;

    public GamificationRewardMonsterDelegate(int viewType, Context context) {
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

        viewHolder.txtTitle.setText(result.getTitle());
        // Zero points reads as Free with the icon hidden, while 50 points shows 50 with the icon.
        if(result.getPoints() == 0) {
            viewHolder.txtPoint.setText("Free");
            viewHolder.ivIcon.setVisibility(View.GONE);
        }
        else {
            viewHolder.txtPoint.setText(result.getPoints() + "");
            // Both branches set the visibility, so a recycled row that was free does not keep its
            // icon hidden.
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
        }
        viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The cast requires mContext to be an AppCompatActivity, and the row's reward is
                // not passed to the popup.
                RedeemFragment.showMonsterPopUp((AppCompatActivity) mContext, "COMING_FROM_REWARD");
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_reward_monster, parent, false);
        final DefaultViewHolder viewHolder = new DefaultViewHolder(v);
        setFont(viewHolder);
        return viewHolder;
    }

    public void setFont(DefaultViewHolder viewHolder) {
        // Only the title gets the font here; the point text keeps the typeface from the layout.
        viewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtPoint;
        private RelativeLayout rlMain;
        private ImageView ivIcon;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
