/*
 * Binds one day cell of an attendance-reward strip. The cell shows the day number, an optional
 * reward icon picked by category, a tick and caption once the day is completed, a circle coloured
 * by comparing the day with the current day, and a heart-redeem badge. onCreateViewHolder inflates
 * the row and builds the holder that onBindViewHolder later casts, so every holder passed to bind
 * must come from it. Releasing a touch on a day that allows buying a pass with hearts does not
 * unlock anything here; it posts an event on the default EventBus for a subscriber to handle.
 */
package com.lorsatix.alive.adapters.gamification;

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

import com.bumptech.glide.Glide;
import com.lorsatix.alive.GameTeamChallengeDetailActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.GamificationAttendanceRewards;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class GamificationDayDelegate {

    /**
     * View type number the owning adapter compares against when routing create and bind calls to
     * this delegate.
     */
    public int viewType;
    public final Context mContext;

    public GamificationDayDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }


    /**
     * currentAttendanceRewards is read only for its day number, which sets the circle colour of
     * this cell.
     */
    public void onBindViewHolder(GamificationAttendanceRewards attendanceRewards, GamificationAttendanceRewards currentAttendanceRewards, int position, RecyclerView.ViewHolder viewHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
        holder.dayText.setText(Integer.toString(attendanceRewards.getDay()));



        // The text "null" counts as no category, like a real null. INVISIBLE rather than GONE
        // keeps the icon's space so the cells stay aligned.
        if (attendanceRewards.getCategory()!=null && !attendanceRewards.getCategory().equals("null")) {
            holder.specialImage.setVisibility(View.VISIBLE);
        } else {
            holder.specialImage.setVisibility(View.INVISIBLE);
        }

        // A category that matches none of these three constants starts no image load here.
        if (GamificationAttendanceRewards.REWARD_CAT_DIAMOND.equals(attendanceRewards.getCategory())) {
            Glide.with(mContext).load(R.drawable.game_diamond_small).into(holder.specialImage);
        } else if (GamificationAttendanceRewards.REWARD_CAT_HEART.equals(attendanceRewards.getCategory())) {
            Glide.with(mContext).load(R.drawable.game_heart_small).into(holder.specialImage);
        } else if (GamificationAttendanceRewards.REWARD_CAT_SPECIAL_CHEST.equals(attendanceRewards.getCategory())) {
            Glide.with(mContext).load(R.drawable.game_small_chest).into(holder.specialImage);
        }

        if (attendanceRewards.realmGet$completed()) {
            Glide.with(mContext).load(R.drawable.game_small_tick).into(holder.tickImage);
            holder.tickImage.setVisibility(View.VISIBLE);
            holder.earnedText.setVisibility(View.VISIBLE);

            // getCompleteCategory is compared without a null check, so a completed day must carry
            // a completion category.
            if (attendanceRewards.getCompleteCategory().equals(GamificationAttendanceRewards.COMPLETED_CAT_PASS)) {
                holder.earnedText.setText("Saved The Day" + "\n" + attendanceRewards.getCoinUsedToBuyPass() + " coins");
            } else if (attendanceRewards.getCompleteCategory().equals(GamificationAttendanceRewards.COMPLETED_CAT_HEART)) {
                holder.earnedText.setText("Redeemed with" + "\n" + "❤️" + " " + "❤️" + " " + "❤️");
            } else {
                // Any other completion category shows the completion date, read as epoch
                // milliseconds and formatted as day of month and short month name in the default
                // locale and time zone.
                DateFormat dateFormat = new SimpleDateFormat("dd MMM");
                Date date = new Date(attendanceRewards.getCompletedOn());
                String stringDate = dateFormat.format(date);
                holder.earnedText.setText(stringDate);
            }
        } else {
            holder.tickImage.setVisibility(View.INVISIBLE);
            holder.earnedText.setVisibility(View.INVISIBLE);
        }

        // The badge is hidden first on every bind, so a recycled holder only shows it when the
        // check further down applies to this row.
        holder.redeemImage.setVisibility(View.GONE);

        // Example: with current day 3, day 3 is blue if completed and green if not, day 5 is grey,
        // and day 2 is blue.
        if (attendanceRewards.getDay() == currentAttendanceRewards.getDay()) {
            if (attendanceRewards.isCompleted()) {
                Glide.with(mContext).load(R.drawable.game_blue).into(holder.circleImage);
            } else {
                Glide.with(mContext).load(R.drawable.game_green).into(holder.circleImage);
            }
        } else if (attendanceRewards.getDay() > currentAttendanceRewards.getDay()) {
            Glide.with(mContext).load(R.drawable.game_grey).into(holder.circleImage);
        } else {
            Glide.with(mContext).load(R.drawable.game_blue).into(holder.circleImage);
        }

        if (attendanceRewards.isCanBuyPassWithHearts()) {
            Glide.with(mContext).load(R.drawable.redeem_with_heart).into(holder.redeemImage);
            holder.redeemImage.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so it captures this row's reward. It returns true
        // for every event, so touches are consumed even on rows that cannot redeem.
        holder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (attendanceRewards.isCanBuyPassWithHearts()) {
                        unlockDayWithHeart(attendanceRewards);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Wraps the reward in the detail activity's event type and posts it.
     */
    private void unlockDayWithHeart(GamificationAttendanceRewards rewards) {
        GameTeamChallengeDetailActivity.UnlockDayWithHeart unlockDayWithHeart = new GameTeamChallengeDetailActivity.UnlockDayWithHeart();
        unlockDayWithHeart.rewards = rewards;
        EventBus.getDefault().post(unlockDayWithHeart);
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_gamification_day,
                parent, false);
        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(v);
        setFont(defaultViewHolder);
        return defaultViewHolder;
    }

    /**
     * Empty hook called once per created holder; rows here keep the layout's fonts.
     */
    public void setFont(DefaultViewHolder holder) {
    }

    /**
     * Looks up the seven row views once per inflated row so bind does no findViewById calls.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainLayout;
        ImageView circleImage;
        GifImageView specialImage;
        GifImageView tickImage;
        TextView dayText;
        TextView earnedText;
        GifImageView redeemImage;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.rlMain);
            circleImage = itemView.findViewById(R.id.ivCircle);
            specialImage = itemView.findViewById(R.id.ivSpecial);
            tickImage = itemView.findViewById(R.id.ivTick);
            dayText = itemView.findViewById(R.id.txtDay);
            earnedText = itemView.findViewById(R.id.txtEarned);
            redeemImage = itemView.findViewById(R.id.ivRedeem);
        }
    }
}
