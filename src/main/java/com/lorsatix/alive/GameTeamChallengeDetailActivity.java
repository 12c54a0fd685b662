/*
 * Shows one team's attendance-challenge detail: the team fund, the user's contribution, the team's
 * heart balance, a horizontal day list and three reward slots. setUpData asks the web service for
 * the team identified by the static seq, saves the reply into Realm, then setUpViewAfterGetData
 * reads it back from the activity's Realm to draw everything and attach touch handlers. From there
 * the user can contribute a seek-bar-chosen amount to the fund, or "Save The Day" for a pending
 * day with fund coins or, through an UnlockDayWithHeart EventBus event, with hearts. Every
 * successful server action calls setUpData again, so the screen is always rebuilt from freshly
 * saved Realm data.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.gamification.GamificationDayAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationAttendanceRewards;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.GamificationTeamProfile;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class GameTeamChallengeDetailActivity extends AliveBaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Team key shared by every instance and read by each Realm query and web call here; it must be
     * set before the activity starts, and -1 makes setUpData skip the request entirely.
     */
    public static int seq = -1;
    /**
     * Substring matched case-insensitively against the stored profile email to decide whether this
     * user may spend fund coins or hearts.
     */
    public static String TM_ONEBANK_ID;
    public static int REDEEM_HEART_COUNT = 3;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtHeartBalance)
    TextView txtHeartBalance;

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    GamificationDayAdapter dayAdapter;

    @BindView(R.id.ivFirst)
    ImageView ivFirst;
    @BindView(R.id.ivSecond)
    ImageView ivSecond;
    @BindView(R.id.ivThird)
    ImageView ivThird;

    @BindView(R.id.txtFirstDay)
    TextView txtFirstDay;
    @BindView(R.id.txtSecondDay)
    TextView txtSecondDay;
    @BindView(R.id.txtThirdDay)
    TextView txtThirdDay;

    @BindView(R.id.rlCoinFirst)
    RelativeLayout rlCoinFirst;
    @BindView(R.id.rlCoinSecond)
    RelativeLayout rlCoinSecond;
    @BindView(R.id.rlCoinThird)
    RelativeLayout rlCoinThird;

    @BindView(R.id.txtFirstCoin)
    TextView txtFirstCoin;
    @BindView(R.id.txtSecondCoin)
    TextView txtSecondCoin;
    @BindView(R.id.txtThirdCoin)
    TextView txtThirdCoin;

    @BindView(R.id.ivBuyPassFirst)
    GifImageView ivBuyPassFirst;
    @BindView(R.id.ivBuyPassSecond)
    GifImageView ivBuyPassSecond;
    @BindView(R.id.ivBuyPassThird)
    GifImageView ivBuyPassThird;

    @BindView(R.id.ivTickFirst)
    ImageView ivTickFirst;
    @BindView(R.id.ivTickSecond)
    ImageView ivTickSecond;
    @BindView(R.id.ivTickThird)
    ImageView ivTickThird;

    @BindView(R.id.rlFirstContainer)
    RelativeLayout rlFirstContainer;
    @BindView(R.id.rlSecondContainer)
    RelativeLayout rlSecondContainer;
    @BindView(R.id.rlThirdContainer)
    RelativeLayout rlThirdContainer;

    @BindView(R.id.sbMain)
    SeekBar sbMain;

    /**
     * Seek bar range settings: progress p maps to minFund + p * coinStep, so the bar runs from 10
     * to 1000 coins in steps of 10.
     */
    int coinStep = 10;
    int maxFund = 1000;
    int minFund = 10;
    /**
     * Amount currently picked on the seek bar; stays -1 until onProgressChanged first runs, and is
     * what the fund dialog offers and sends.
     */
    int selectedFund = -1;

    @BindView(R.id.rlFundContainer)
    RelativeLayout rlFundContainer;

    @BindView(R.id.txtBalance)
    TextView txtBalance;
    @BindView(R.id.txtContribution)
    TextView txtContribution;
    @BindView(R.id.txtFund)
    TextView txtFund;

    /**
     * Day that can currently be bought with coins, chosen while rendering the slots and read by
     * unlockDayWithCoin; null means nothing is buyable.
     */
    GamificationAttendanceRewards pendingReward = null;

    /**
     * Opened in onCreate and closed in onDestroy; every query in this class uses it, so none may
     * run after the activity is destroyed.
     */
    Realm realm;

    @BindView(R.id.txtFundBalanceHint)
    TextView txtFundBalanceHint;
    @BindView(R.id.txtYourContributionHint)
    TextView txtYourContributionHint;
    @BindView(R.id.txtLatestBalance)
    TextView txtLatestBalance;


    /**
     * EventBus payload carrying the reward (day and heart cost) to unlock with hearts; handled by
     * onUnlockDayWithHeart while the activity is started.
     */
    public static class UnlockDayWithHeart {
        public GamificationAttendanceRewards rewards;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_challenge_detail);
        ButterKnife.bind(this);
        // The Realm must be open before setUpData, because its save callback ends in
        // setUpViewAfterGetData, which queries this instance.
        realm = Realm.getDefaultInstance();

        // setUpData only starts the request; its success path uses dayAdapter and the bound views,
        // which setUpView prepares just below.
        setUpData();
        setUpNavigation();
        setUpView();

        EventTracker.addEvent(this, null, "VIEW_TEAM_PROFILE");
    }

    private void setUpData() {

        if (seq != -1) {
            // Two-stage load: fetch the team profile from the server, then persist it with
            // RealmHelper, and only after the save succeeds refresh the adapter and rebuild the
            // slots from Realm.
            WSHelper.getGamificationTeamProfileDetail(seq, this,new WSListener() {
                @Override
                public void onError(String s, Activity activity) {
                    super.onError(s, activity);
                    Toast.makeText(GameTeamChallengeDetailActivity.this, s, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject object, Activity activity) {
                    super.onResponse(object, activity);

                    RealmHelper.saveGamificationTeamProfileDetail(object, new RealmListener() {
                        @Override
                        public void onError(String s) {
                            super.onError(s);
                            Toast.makeText(GameTeamChallengeDetailActivity.this, s, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            // The adapter is told which team to show, then the rest of the screen
                            // is redrawn from the same saved data.
                            dayAdapter.updateAndNotify(seq);
                            setUpViewAfterGetData();
                        }
                    });

                }
            });
        }

    }

    private void setUpNavigation() {
        getSupportActionBar().hide();

        Window window = this.getWindow();

        // setStatusBarColor only has an effect when the window draws the system bar backgrounds,
        // so this flag has to be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));

    }

    private void setUpView() {

        dayAdapter = new GamificationDayAdapter(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMain.setAdapter(dayAdapter);

        txtFundBalanceHint.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtYourContributionHint.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtBalance.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtContribution.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtFirstDay.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtSecondDay.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtThirdDay.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtFirstCoin.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtSecondCoin.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtThirdCoin.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtFund.setTypeface(FontFactory.getInstance().getMontBold(this));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sbMain.setOnSeekBarChangeListener(this);

        // Progress counts steps, not coins: (1000 - 10) / 10 = 99, so progress 0 is 10 coins and
        // progress 99 is 1000 coins.
        sbMain.setMax((maxFund - minFund) / coinStep);

        // The initial position is applied after a 100 ms delay and then posted to the seek bar's
        // queue, so it lands once the bar is laid out; progress 19 gives 10 + 19 * 10 = 200 coins
        // and triggers onProgressChanged, which sets selectedFund.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sbMain.post(new Runnable() {
                    @Override
                    public void run() {
                        sbMain.setProgress(19);
                    }
                });
            }
        }, 100);

        // Reads the locally cached profile; when none is stored, the balance line keeps its layout
        // text.
        GamificationProfile gamificationProfile = RealmHelper.getMyGamificationProfile();
        if (gamificationProfile != null) {
            txtLatestBalance.setText("My Available Balance : " + gamificationProfile.getPointsBalance());
        }

    }

    private void setUpViewAfterGetData() {

        // Cleared on every render so a day that was buyable before a reload cannot be bought again
        // unless it still qualifies below.
        pendingReward = null;

        // Earliest incomplete day and latest completed day for this team; Realm returns null for
        // min or max when no row matches.
        Number minDay = realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq", seq)
                .equalTo("completed", false)
                .min("day");

        Number maxDay = realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq", seq)
                .equalTo("completed", true)
                .max("day");

        // Scrolls so the day one position before the target comes first, preferring the first
        // incomplete day; e.g. first incomplete day 5 scrolls to index 3. Day 1 or no match leaves
        // the list where it is.
        if (minDay != null && minDay.intValue() > 1) {
            rvMain.scrollToPosition(minDay.intValue() - 2);
        } else if (maxDay != null && maxDay.intValue() > 1) {
            rvMain.scrollToPosition(maxDay.intValue() - 2);
        }

        GamificationTeamProfile gamificationTeamProfile = realm.
                where(GamificationTeamProfile.class)
                .equalTo("seq", seq)
                .findFirst();
        boolean isRemarks = false;
        if (gamificationTeamProfile != null) {
            txtBalance.setText(Integer.toString(gamificationTeamProfile.getTotalFundBalance()));
            txtContribution.setText(Integer.toString(gamificationTeamProfile.getMyContribution()));

            // Remaining hearts are total minus used, e.g. 10 total and 4 used shows "Balance: 6".
            int balance = gamificationTeamProfile.getTotalHearts() - gamificationTeamProfile.getTotalHeartsUsed();
            txtHeartBalance.setText("Balance: " + balance);
            txtTitle.setText("My Team");

            // A message counts as a remark only if it is non-null, non-empty and not the literal
            // text "null"; a remark disables the fund container below.
            if (gamificationTeamProfile.getMessage() != null && gamificationTeamProfile.getMessage().length() > 0 && !gamificationTeamProfile.getMessage().equals("null")) {
                isRemarks = true;
            }
        }

        // Rows for the three slots, ordered by day: days completed with a category other than
        // normal or heart (such as a bought pass), or days that can be bought with coins but not
        // with hearts.
        RealmResults<GamificationAttendanceRewards> realmResults = realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq", seq)
                .beginGroup()
                .equalTo("completed", true)
                .notEqualTo("completeCategory", GamificationAttendanceRewards.COMPLETED_CAT_NORMAL)
                .notEqualTo("completeCategory", GamificationAttendanceRewards.COMPLETED_CAT_HEART)
                .or()
                .equalTo("canBuyPass", true)
                .equalTo("canBuyPassWithHearts", false)
                .endGroup()
                .sort("day", Sort.ASCENDING)
                .findAll();

        // Counts days already saved with a pass; three passes disables funding, as does a remark.
        int passCount = realm.where(GamificationAttendanceRewards.class)
                .equalTo("seq", seq)
                .equalTo("completed", true)
                .equalTo("completeCategory", GamificationAttendanceRewards.COMPLETED_CAT_PASS).findAll().size();

        // Disabled state dims the container and removes its touch handler, so taps do nothing
        // until a later reload re-enables it.
        if (passCount == 3 || isRemarks == true) {
            rlFundContainer.setAlpha(0.5f);
            rlFundContainer.setOnTouchListener(null);
        } else {
            rlFundContainer.setAlpha(1f);
            rlFundContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Returning true for every other event keeps this view receiving the gesture
                    // so that ACTION_UP arrives; the dialog opens only on lift.
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        GamificationProfile gamificationProfile = RealmHelper.getMyGamificationProfile();
                        if (gamificationProfile != null) {
                            // Checked against the cached profile's points; with no cached profile
                            // the check is skipped and the dialog still opens.
                            if (gamificationProfile.getPointsBalance() < selectedFund) {
                                Toast.makeText(GameTeamChallengeDetailActivity.this, "You do not have enough coins to fund.", Toast.LENGTH_LONG).show();
                                return false;
                            }
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(GameTeamChallengeDetailActivity.this);

                        builder.setMessage("Would you like to contribute " + selectedFund + " coins to your Team Fund?")
                                .setNegativeButton("Cancel", null);

                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                EventTracker.addEvent(GameTeamChallengeDetailActivity.this, null, "CONTRIBUTE_FUND");
                                WSHelper.contributeTeamFund(seq, selectedFund, GameTeamChallengeDetailActivity.this, new WSListener() {
                                    @Override
                                    public void onError(String s, Activity activity) {
                                        super.onError(s, activity);
                                        Toast.makeText(GameTeamChallengeDetailActivity.this, s, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject object, Activity activity) {
                                        super.onResponse(object, activity);
                                        Toast.makeText(GameTeamChallengeDetailActivity.this, "Successfully funded", Toast.LENGTH_LONG).show();
                                        // After funding, the user's profile is refreshed and the
                                        // team detail reloaded so balance and contribution reflect
                                        // the new amount.
                                        GamificationFragment.getMyGamificationProfile(GameTeamChallengeDetailActivity.this);
                                        setUpData();
                                    }
                                });
                            }
                        });
                        final AlertDialog dialog = builder.create();
                        // Dialog buttons only exist once the dialog is shown, so their colors are
                        // set from the show listener instead of right after create.
                        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
                            }
                        });

                        dialog.show();

                    }

                    return true;
                }
            });
        }

        // Parallel lists indexed by slot: index 0, 1 and 2 address the first, second and third
        // slot's views in every list.
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(ivFirst);
        imageViews.add(ivSecond);
        imageViews.add(ivThird);

        List<TextView> txDays = new ArrayList<>();
        txDays.add(txtFirstDay);
        txDays.add(txtSecondDay);
        txDays.add(txtThirdDay);

        List<ImageView> tickViews = new ArrayList<>();
        tickViews.add(ivTickFirst);
        tickViews.add(ivTickSecond);
        tickViews.add(ivTickThird);

        List<RelativeLayout> coinViews = new ArrayList<>();
        coinViews.add(rlCoinFirst);
        coinViews.add(rlCoinSecond);
        coinViews.add(rlCoinThird);

        List<TextView> txtCoinViews = new ArrayList<>();
        txtCoinViews.add(txtFirstCoin);
        txtCoinViews.add(txtSecondCoin);
        txtCoinViews.add(txtThirdCoin);

        List<GifImageView> buyPassViews = new ArrayList<>();
        buyPassViews.add(ivBuyPassFirst);
        buyPassViews.add(ivBuyPassSecond);
        buyPassViews.add(ivBuyPassThird);

        List<RelativeLayout> relContainer = new ArrayList<>();
        relContainer.add(rlFirstContainer);
        relContainer.add(rlSecondContainer);
        relContainer.add(rlThirdContainer);

        // Every slot is first reset to locked, hidden tick, hidden day, hidden coin, hidden
        // animation and no touch handler, so a reload with fewer matching rows leaves no stale
        // state.
        for (int a = 0; a < imageViews.size(); a++) {
            ImageView iv = imageViews.get(a);
            Glide.with(this).load(R.drawable.game_grey_lock).into(iv);
        }

        for (int a = 0; a < tickViews.size(); a++) {
            ImageView iv = tickViews.get(a);
            iv.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.game_i_tick).into(iv);
        }

        for (int a = 0; a < txDays.size(); a++) {
            TextView tx = txDays.get(a);
            tx.setVisibility(View.INVISIBLE);
        }

        for (int a = 0; a < coinViews.size(); a++) {
            RelativeLayout rl = coinViews.get(a);
            rl.setVisibility(View.INVISIBLE);
        }

        for (int a = 0; a < buyPassViews.size(); a++) {
            GifImageView iv = buyPassViews.get(a);
            iv.setVisibility(View.INVISIBLE);
        }

        for (int a = 0; a < relContainer.size(); a++) {
            RelativeLayout rl = relContainer.get(a);
            rl.setOnTouchListener(null);
        }

        // At most three rows are drawn; the break at index 3 keeps the slot lists from being
        // indexed past their size.
        for (int a = 0; a < realmResults.size(); a++) {
            GamificationAttendanceRewards gamificationAttendanceReward = realmResults.get(a);
            if (a > 2) {
                break;
            }

            ImageView imageView = imageViews.get(a);
            TextView txDay = txDays.get(a);
            RelativeLayout coinView = coinViews.get(a);
            TextView txtCoinView = txtCoinViews.get(a);
            GifImageView ivBuyPass = buyPassViews.get(a);
            ImageView ivTick = tickViews.get(a);

            RelativeLayout relContainerTemp = relContainer.get(a);

            // A pass-completed day shows its day number and a tick; any other completed row keeps
            // the lock image set above.
            if (gamificationAttendanceReward.getCompleteCategory().equals(GamificationAttendanceRewards.COMPLETED_CAT_PASS)) {
                Glide.with(this).load(R.drawable.game_blue).into(imageView);
                txDay.setVisibility(View.VISIBLE);
                txDay.setText(Integer.toString(gamificationAttendanceReward.getDay()));

                ivTick.setVisibility(View.VISIBLE);
            } else if (gamificationAttendanceReward.isCanBuyPass()) {

                // The first coin-buyable day becomes the pending reward and gets the cost,
                // animation and touch handler; the break below stops the loop, so only one buyable
                // slot is ever shown and later rows stay locked.
                pendingReward = gamificationAttendanceReward;

                Glide.with(this).load(R.drawable.game_green).into(imageView);
                txDay.setVisibility(View.VISIBLE);
                txDay.setText(Integer.toString(gamificationAttendanceReward.getDay()));

                coinView.setVisibility(View.VISIBLE);

                txtCoinView.setText(Integer.toString(gamificationAttendanceReward.getCoinToBuyPass()));

                ivBuyPass.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.save_the_day).into(ivBuyPass);

                // As with the fund container, consuming every event lets ACTION_UP reach this
                // handler, which is the only point that starts the purchase.
                relContainerTemp.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {

                            unlockDayWithCoin();

                        }
                        return true;
                    }
                });

                break;
            }
        }

    }

    /**
     * Checks run in order: the profile email must contain TM_ONEBANK_ID, a pending reward must
     * exist, the team profile must be stored, and the team fund must cover the cost. Only then is
     * the confirmation dialog shown.
     */
    private void unlockDayWithCoin() {

        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if (!myProfile.getEmail().toLowerCase().contains(TM_ONEBANK_ID.toLowerCase())) {
            Toast.makeText(this, "Sorry, only your TM can perform this action!", Toast.LENGTH_LONG).show();
            return;
        }

        if (pendingReward == null) {
            return;
        }

        GamificationTeamProfile gamificationTeamProfile = realm.
                where(GamificationTeamProfile.class)
                .equalTo("seq", seq)
                .findFirst();
        if (gamificationTeamProfile == null) {
            return;
        }

        // E.g. a fund of 50 and a cost of 80 stops here with the top-up message; equal amounts are
        // allowed through.
        if (gamificationTeamProfile.getTotalFundBalance() < pendingReward.getCoinToBuyPass()) {
            Toast.makeText(GameTeamChallengeDetailActivity.this, "Sorry, you will need to top up Your Team Fund to 'Save The Day!'", Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Would you like to \"Save The Day\" with " + pendingReward.getCoinToBuyPass() + " coins?")
                .setNegativeButton("Cancel", null);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                EventTracker.addEvent(GameTeamChallengeDetailActivity.this, null, "SAVE_THE_DAY_WITH_COIN");
                // Sends the pending day with the pass category and its coin cost; pendingReward is
                // read when Ok is pressed, not when the dialog opens.
                WSHelper.unlockDay(pendingReward.getDay(), GamificationAttendanceRewards.COMPLETED_CAT_PASS,
                        pendingReward.getCoinToBuyPass(), seq, GameTeamChallengeDetailActivity.this, new WSListener() {
                            @Override
                            public void onError(String s, Activity activity) {
                                super.onError(s, activity);
                                Toast.makeText(GameTeamChallengeDetailActivity.this, s, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject object, Activity activity) {
                                super.onResponse(object, activity);

                                // Reloading rebuilds the slots, so the bought day turns into a
                                // pass slot and pendingReward moves to the next buyable day, if
                                // any.
                                setUpData();
                            }
                        });
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
            }
        });

        dialog.show();


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps step to coins, e.g. progress 19 gives 10 + 19 * 10 = 200; the result is kept as the
        // contribution amount and shown on the fund label.
        double val = minFund + progress * coinStep;

        Log.i("tag", "value : " + val);

        selectedFund = (int) val;

        txtFund.setText("Fund " + (int) val);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Registering on start and unregistering on stop means heart-unlock events are only delivered
     * while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Runs on the main thread so the dialog can be built directly. Only the email check applies
     * here; the heart cost comes from the event's reward and is sent with the heart category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlockDayWithHeart(UnlockDayWithHeart event) {

        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if (!myProfile.getEmail().toLowerCase().contains(TM_ONEBANK_ID.toLowerCase())) {
            Toast.makeText(this, "Sorry, only your TM can perform this action!", Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Would you like to \"Save The Day\" with \u2764\uFE0F \u2764\uFE0F \u2764\uFE0F ?")
                .setNegativeButton("Cancel", null);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                EventTracker.addEvent(GameTeamChallengeDetailActivity.this, null, "SAVE_THE_DAY_WITH_HEART");
                WSHelper.unlockDay(event.rewards.getDay(), GamificationAttendanceRewards.COMPLETED_CAT_HEART, event.rewards.getHeartToBuyPass(),
                        seq, GameTeamChallengeDetailActivity.this, new WSListener() {
                            @Override
                            public void onError(String s, Activity activity) {
                                super.onError(s, activity);
                                Toast.makeText(GameTeamChallengeDetailActivity.this, s, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject object, Activity activity) {
                                super.onResponse(object, activity);

                                // Reload so the unlocked day and the team's heart balance come
                                // from the freshly saved server data.
                                setUpData();

                            }
                        });
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
            }
        });

        dialog.show();



    }
}
