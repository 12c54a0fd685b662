/*
 * Builds and binds reward rows of this type in a redeem list, showing the title and the points.
 * Releasing a touch on a row posts a RedeemFragment.ShowVoucherRedemption event carrying the
 * reward's seq on the default EventBus, and whatever subscribes there handles the redemption
 * itself. Fonts are applied once when a holder is created, not on each bind.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationReward;

import org.greenrobot.eventbus.EventBus;

public class GamificationRewardDigifyDayDelegate {
    public int viewType;

    public final Context mContext;

    public GamificationRewardDigifyDayDelegate(int viewType, Context context) {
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
        // Points are shown as a bare integer.
        viewHolder.txtPoint.setText(Integer.toString(result.getPoints()));

        RequestOptions options =  new RequestOptions().placeholder(R.drawable.voucher_placeholder);
        options.fitCenter();

        // The listener is set on every bind and replaces the one from the row's previous reward,
        // so a recycled row posts the seq it now shows.
        viewHolder.rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    // DOWN is consumed (the method returns true below) so the view keeps receiving
                    // the gesture and gets the UP.
                    case MotionEvent.ACTION_DOWN:
                        break;
                    // UP posts whether or not the finger is still over the row, while a cancelled
                    // gesture posts nothing.
                    case MotionEvent.ACTION_UP:
                        RedeemFragment.ShowVoucherRedemption obj = new RedeemFragment.ShowVoucherRedemption();
                        obj.seq = result.getSeq();
                        EventBus.getDefault().post(obj);
                        break;
                }

                // Every event is consumed, so the row's own click handling never runs.
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_reward_digify_ticket, parent, false);
        final DefaultViewHolder viewHolder = new DefaultViewHolder(v);
        setFont(viewHolder);
        return viewHolder;
    }

    public void setFont(DefaultViewHolder viewHolder) {
        // Both casts need mContext to be an Activity.
        viewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        viewHolder.txtPoint.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlMain;
        private TextView txtTitle, txtPoint;
        private ImageView ivMain;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            ivMain = itemView.findViewById(R.id.ivMain);
        }
    }
}
