/*
 * Binds the single banner row of the newsfeed, choosing one promotional banner image and one tap
 * destination from whichever campaign period NewsfeedHelper reports as active. onCreateViewHolder
 * inflates the row and caches its image and touch layout in DefaultViewHolder, and
 * onBindViewHolder then loads the image with Glide and installs a touch listener. The image chain
 * and the tap chain test the periods in the same order, so the destination always matches the
 * banner on screen. The stored Context is cast to Activity for every tap, so it must be an
 * Activity.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.DigiDayActivity;
import com.lorsatix.alive.GameTeamChallengeActivity;
import com.lorsatix.alive.MainActivity;
import com.lorsatix.alive.ProfileSNAPEditActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SoCourseActivity;
import com.lorsatix.alive.WebAppActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;

import pl.droidsonroids.gif.GifImageView;

public class NewsfeedBannerDelegate {

    private int viewType;
    private final Context mContext;

    public NewsfeedBannerDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Ignores position and returns true, so this delegate accepts any position it is asked about.
     */
    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast requires a holder built by this class's onCreateViewHolder; any other holder
        // type throws ClassCastException.
        final DefaultViewHolder tempHolder = (DefaultViewHolder) holder;

        // The banner shown depends on which campaign period is currently active
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_small);
        options.fitCenter();
        // The first period that reports true wins and the rest are not checked. For example, if
        // both the Digify and SNAP periods are active, only the digiday banner is shown. When no
        // period matches, the gamification team banner is the fallback.
        if (NewsfeedHelper.isDigifyPeriod()) {
            Glide.with(mContext).load(R.drawable.digiday_banner).apply(options).into(tempHolder.bannerImage);
        } else if (NewsfeedHelper.isAppreciationDuration()) {
            Glide.with(mContext).load(R.drawable.appreciation_month_banner).apply(options).into(tempHolder.bannerImage);
        } else if (NewsfeedHelper.isWellnessWeekDuration()) {
            Glide.with(mContext).load(R.drawable.img_wellness_week).apply(options).into(tempHolder.bannerImage);
        } else if (NewsfeedHelper.isSNAPBannerPeriod()) {
            Glide.with(mContext).load(R.drawable.img_snap_banner).apply(options).into(tempHolder.bannerImage);
        } else if (NewsfeedHelper.isDiscoveryFairPeriod()) {
            Glide.with(mContext).load(R.drawable.discovery_fair_banner).apply(options).into(tempHolder.bannerImage);
        } else if (NewsfeedHelper.isUCreatePeriod()) {
            Glide.with(mContext).load(R.drawable.img_banner_u_create).apply(options).into(tempHolder.bannerImage);
        } else {
            Glide.with(mContext).load(R.drawable.gamification_team_banner).apply(options).into(tempHolder.bannerImage);
        }

        // The tap chain repeats the image chain's order, so adding or reordering a period here
        // must be matched above or the tap will open a different screen than the banner
        // advertises.
        tempHolder.bannerTouchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP navigates. The listener returns true for every event, including
                // ACTION_DOWN, so the layout consumes the whole gesture and goes on to receive the
                // UP.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (NewsfeedHelper.isDigifyPeriod()) {
                        Intent intent = new Intent(mContext, DigiDayActivity.class);
                        ((Activity)mContext).startActivityForResult(intent, RequestCodes.DIGIDAY_LISTING);
                        EventTracker.addEvent((Activity) mContext, null, "TEAM_LISTING_FROM_BANNER");
                        return true;
                    }

                    if (NewsfeedHelper.isAppreciationDuration()) {
                        // This cast requires the context to be an AppCompatActivity, not just an
                        // Activity.
                        Intent appreciationMonth = new Intent((AppCompatActivity)mContext, WebAppActivity.class);
                        appreciationMonth.putExtra("url", "https://padlet.com/example-user/appreciation-board");
                        EventTracker.addEvent((Activity) mContext, null, "OPEN_APPRECIATION_MONTH");
                        mContext.startActivity(appreciationMonth);
                        return true;
                    }

                    if (NewsfeedHelper.isWellnessWeekDuration()) {
                        EventTracker.addEvent((Activity) mContext, null, "OPEN_WELLNESS_MONTH");
                        // Navigation happens only when the host is MainActivity; from any other
                        // host the event is logged and the tap does nothing else.
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).gotoEngagement();
                        }
                        return true;
                    }

                    if (NewsfeedHelper.isSNAPBannerPeriod()) {
                        Intent intent = new Intent(mContext, ProfileSNAPEditActivity.class);
                        EventTracker.addEvent((Activity) mContext, null, "CLICK_SNAP_BANNER");
                        mContext.startActivity(intent);
                        return true;
                    }

                    if (NewsfeedHelper.isDiscoveryFairPeriod()) {
                        Intent intent = new Intent(mContext, ProfileSNAPEditActivity.class);
                        EventTracker.addEvent((Activity) mContext, null, "CLICK_SNAP_BANNER");
                        mContext.startActivity(intent);
                        return true;
                    }

                    if (NewsfeedHelper.isUCreatePeriod()) {
                        Intent intent = new Intent(mContext, SoCourseActivity.class);
                        EventTracker.addEvent((Activity) mContext, null, "OPEN_UCREATE_BANNER");
                        mContext.startActivity(intent);
                        return true;
                    }

                    // The fallback matches the default gamification banner and also returns a
                    // result under its own request code.
                    Intent intent = new Intent(mContext, GameTeamChallengeActivity.class);
                    ((Activity)mContext).startActivityForResult(intent, RequestCodes.GAME_TEAM_CHALLENGE);
                    EventTracker.addEvent((Activity) mContext, null, "TEAM_LISTING_FROM_BANNER");
                }
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_banner, parent, false);
        RecyclerView.ViewHolder viewHolder = new DefaultViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the banner image and its touch layout once, so binding does not repeat
     * findViewById.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        GifImageView bannerImage;
        RelativeLayout bannerTouchLayout;

        public DefaultViewHolder(View view) {
            super(view);
            bannerImage = view.findViewById(R.id.ivMain);
            bannerTouchLayout = view.findViewById(R.id.rlMain);
        }
    }
}
