/*
 * Binds rows that show each game's diamond cost, with an icon loaded from a remote path. A tap
 * drives a three-step flow: a confirmation dialog, a redeem request through WSHelper, and, on
 * success, a fresh fetch of the gamification monster and profile followed by the game screen. A
 * failed redeem shows the server message as a toast and opens nothing, because the game starts
 * only from the success callback.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.MiniGameActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

/**
 * Row delegate for mini-game rewards. Tapping a row that still has quantity left asks for
 * confirmation, redeems it, then opens MiniGameActivity.
 */
public class GamificationRewardMiniGameDelegate {
    public int viewType;

    public final Context mContext;

    public GamificationRewardMiniGameDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    /**
     * Builds the confirmation dialog; Cancel has no listener, so it only dismisses.
     */
    private void askToPlayMiniGame(GamificationReward result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("Would you like to play the '" + result.getTitle() + "' now?").setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Any exception thrown while starting the redeem is shown as a toast instead of
                // propagating out of the dialog click.
                try {
                    // The game is redeemed first, which spends its diamonds, and opens only then.
                    redeemAndPlay(result);
                }
                catch (Exception e) {
                    Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        final AlertDialog dialog = builder.create();
        // Button colors are set on show because getButton returns the buttons only once the dialog
        // has been shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#BA3E4A"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#BA3E4A"));
            }
        });
        dialog.show();
    }

    private void redeemAndPlay(GamificationReward result) {
        // The request and every callback below cast mContext, so it must be an Activity.
        WSHelper.redeemGamificationRewards(result.getSeq(),1, (Activity) mContext, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                Toast.makeText(mContext,message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                // The monster and the profile are fetched again after the redeem has spent the
                // diamonds, and both calls start before the game screen does.
                GamificationFragment.getGamificationMyMonster((Activity) mContext);
                GamificationFragment.getMyGamificationProfile((Activity) mContext);

                Intent i = new Intent(mContext, MiniGameActivity.class);
                // The game URL and reward seq reach MiniGameActivity through its static fields,
                // not intent extras, so they are set before the start.
                MiniGameActivity.miniGameUrl = result.getMiniGameUrl();
                MiniGameActivity.rewardId = result.getSeq();
                ((Activity) mContext).startActivityForResult(i, RequestCodes.GAME_MINI);
            }
        });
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
        // Shows the diamond cost, not the points field that the other reward rows display.
        viewHolder.txtPoint.setText(Integer.toString(result.getMiniGameRequiredDiamond()));

        RequestOptions options =  new RequestOptions().placeholder(R.drawable.voucher_placeholder);
        options.fitCenter();
        // The reward's icon name is appended to a fixed media path, and the placeholder shows
        // while the image loads.
        Glide.with(mContext).load("https://www.app-host.example/media/gamification/" + result.getIcon()).apply(options).into(viewHolder.ivMain);

        // The listener is replaced on each bind, so a recycled row acts on the reward it now
        // shows. Every event is consumed, DOWN included, so the UP arrives.
        viewHolder.rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // A reward with no quantity left ignores the tap, though the touch is
                        // still consumed.
                        if(result.getQty() > 0) {
                            askToPlayMiniGame(result);
                        }

                        break;
                }

                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Fonts are applied once here, at creation, rather than on every bind.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_reward_minigame, parent, false);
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
