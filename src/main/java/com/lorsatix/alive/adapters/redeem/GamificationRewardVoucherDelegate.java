/*
 * Shows gamification rewards as rows in a RecyclerView. It inflates the row layout, fills it from
 * a GamificationReward with title, points, stock count, icons and a stock progress bar, and
 * handles taps on the row. Tapping a valid reward posts a ShowVoucherRedemption event carrying the
 * reward's seq on the default EventBus. For a mini-game reward it instead asks for confirmation,
 * redeems one unit through WSHelper, refreshes the monster and profile data, and starts
 * MiniGameActivity for a result. The context is cast to Activity in several places, so it must be
 * an Activity.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.MiniGameActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GamificationRewardVoucherDelegate {

    /**
     * Looks up each row view by id once when the holder is created, so binding a recycled row does
     * not search the view tree again.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlMain;
        private TextView txtTitle;
        private TextView txtPoint;
        private TextView txtLeft;
        private ImageView ivMain;
        private ImageView ivIcon;

        private ProgressBar progressBar;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.progressBar = this.itemView.findViewById(R.id.progressBar);
            this.rlMain = this.itemView.findViewById(R.id.rlMain);
            this.txtTitle = this.itemView.findViewById(R.id.txtTitle);
            this.txtPoint = this.itemView.findViewById(R.id.txtPoint);
            this.txtLeft = this.itemView.findViewById(R.id.txtLeft);
            this.ivMain = this.itemView.findViewById(R.id.ivMain);
            this.ivIcon = this.itemView.findViewById(R.id.ivIcon);
        }
    }

    public int viewType;
    public final Context mContext;

    public GamificationRewardVoucherDelegate(int viewType, Context context) {
        super();
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Accepts every item whatever its content.
     */
    public boolean isForViewType(final CommonResult item) {
        return true;
    }

    /**
     * The holder must come from onCreateViewHolder, because it is cast to DefaultViewHolder here.
     */
    public void onBindViewHolder(final GamificationReward item, final int position, final RecyclerView.ViewHolder holder) {
        final DefaultViewHolder baseViewHolder = (DefaultViewHolder) holder;

        baseViewHolder.txtTitle.setText(item.getTitle());
        baseViewHolder.txtPoint.setText( item.getPoints() +  "");

        // Starts at 100 and stays there for counts of 100 or more, so the bar is full. Smaller
        // counts map one to one: 37 left gives 100 * 0.37 = 37, and 250 left keeps 100.
        float pecentage = 100;
        // Reward types containing the voucher constant use the voucher piece counts. Every other
        // type uses qty.
        if(item.getRewardType().contains(GamificationReward.REWARD_VOUCHER))
        {
            baseViewHolder.txtLeft.setText(item.getVoucherTotalPcsLeft() + " left");

            // The bar empties when total pieces is zero, whatever the pieces-left count says.
            // Otherwise it follows pieces left.
            if(item.getVoucherTotalPcs() == 0)
            {
                pecentage = 0;
            }
            else if(item.getVoucherTotalPcsLeft() < 100)
            {
                pecentage = 100 * (item.getVoucherTotalPcsLeft() / 100f);
            }
        }
        else
        {
            baseViewHolder.txtLeft.setText(item.getQty() + " left");

            if(item.getQty() == 0)
            {
                pecentage = 0;
            }
            else if(item.getQty() < 100)
            {
                pecentage = 100 * (item.getQty() / 100f);
            }
        }

        // Hour-glass rewards get the hourglass icon, and every other type gets the coin.
        if(item.getRewardType().equals(GamificationReward.REWARD_HOUR_GLASS))
        {
            Glide.with(mContext)
                    .load(R.drawable.icon_hourglass_small)
                    .into(baseViewHolder.ivIcon);
        }
        else {
            Glide.with(mContext)
                    .load(R.drawable.game_coin1)
                    .into(baseViewHolder.ivIcon);
        }

        // The voucher placeholder shows until the remote image has loaded.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.voucher_placeholder);
        requestOptions.fitCenter();


        // Builds the image URL by appending the reward's icon name to a fixed media path.
        Glide.with(mContext)
                .load("https://www.app.example/media/gamification/" + item.getIcon())
                .apply(requestOptions)
                .into(baseViewHolder.ivMain);

        // Mini-game rewards hide the stock bar and count. INVISIBLE keeps their space, so row
        // heights stay the same.
        if(item.getRewardType().equals(GamificationReward.REWARD_MINI_GAME)){
            baseViewHolder.progressBar.setVisibility(View.INVISIBLE);
            baseViewHolder.txtLeft.setVisibility(View.INVISIBLE);
        }else{
            baseViewHolder.progressBar.setVisibility(View.VISIBLE);
            baseViewHolder.txtLeft.setVisibility(View.VISIBLE);
        }

        // The cast drops any fractional part of the percentage.
        baseViewHolder.progressBar.setProgress((int)pecentage);
        baseViewHolder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.horizontal_bar_color_progress_gamification));

        // The listener is replaced on every bind, so a recycled row sends taps to the item it now
        // shows, not to an earlier one.
        baseViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on rewards that are not valid do nothing.
                if(item.isValid())
                {
                    if(item.getRewardType().equals(GamificationReward.REWARD_MINI_GAME)){
                        askToPlayMiniGame(item);
                    }else{
                        RedeemFragment.ShowVoucherRedemption event = new RedeemFragment.ShowVoucherRedemption();
                        event.seq = item.getSeq();
                        EventBus.getDefault().post(event);
                    }

                }
            }
        });
    }

    /**
     * Cancel only dismisses the dialog. Ok runs redeemAndPlay, and any exception thrown while
     * starting the request shows as a short toast, for example a failed Activity cast.
     */
    private void askToPlayMiniGame(GamificationReward item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("Would you like to play the '" + item.getTitle() + "' now?")
                .setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                try {
                    redeemAndPlay(item);
                }
                catch (Exception ex)
                {
                    Toast.makeText(mContext, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        final AlertDialog dialog = builder.create();
        // The buttons are recolored in the show listener because getButton returns them only after
        // the dialog has been shown.
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#BA3E4A"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#BA3E4A"));
            }
        });
        dialog.show();
    }

    private void redeemAndPlay(GamificationReward item){

        // Redeems a quantity of 1 of this reward. The game opens only from the success callback,
        // so a failed redemption shows the error toast and never starts the game.
        WSHelper.redeemGamificationRewards(item.getSeq(), 1, (Activity) mContext, new WSListener()
        {
            public void onError(String error, final Activity activity)
            {
                super.onError(error, activity);
                Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            }

            public void onResponse(JSONObject response, final Activity activity)
            {
                super.onResponse(response, activity);

                // Reloads the monster and profile so the new state after redemption is fetched.
                GamificationFragment.getGamificationMyMonster((Activity) mContext);
                GamificationFragment.getMyGamificationProfile((Activity) mContext);

                //open mini game
                Intent intent = new Intent(mContext, MiniGameActivity.class);
                // The game URL and reward id reach MiniGameActivity through static fields, which
                // must be set before the activity starts. The result comes back to the hosting
                // activity's onActivityResult under GAME_MINI.
                MiniGameActivity.miniGameUrl = item.getMiniGameUrl();
                MiniGameActivity.rewardId = item.getSeq();
                ((Activity) mContext).startActivityForResult(intent, RequestCodes.GAME_MINI);
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        final View v = LayoutInflater.from(mContext).inflate(R.layout.row_reward_voucher, parent, false);
        DefaultViewHolder viewHolder = new DefaultViewHolder(v);
        setFont(viewHolder);
        return viewHolder;
    }

    /**
     * Gives the title, points and count views the same regular typeface from FontFactory.
     */
    public void setFont(DefaultViewHolder viewHolder)
    {
        viewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.txtPoint.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.txtLeft.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }
}
