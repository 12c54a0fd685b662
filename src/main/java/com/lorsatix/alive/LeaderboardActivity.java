/*
 * Shows the gamification leaderboard for the current month or either of the two months before it.
 * onCreate logs a view event, binds views, then setUpData attaches the adapter and fetches the
 * current month. setUpView labels three month tabs and wires their clicks. A tab click sets
 * selectedPeriod, moves the indicator bar and fetches again, with getMonth and getYear turning
 * selectedPeriod into the request's month and year. Each response is saved to Realm through
 * RealmHelper before the adapter is told to refresh.
 */
package com.lorsatix.alive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.gamification.GamificationLeaderboardAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class LeaderboardActivity extends AliveBaseActivity {

    /*
    -------------------------------------------------
        PROPERTIES
    -------------------------------------------------
     */


    public int selectedMonth = -1;
    /**
     * Like selectedMonth above, these stay -1 until setUpData fills them from the device clock.
     */
    public int currentMonth = -1;
    public int selectedYear = -1;
    public int currentYear = -1;

    /**
     * Shifts the current time by a number of months; Calendar rolls the year, so from month 1 an
     * offset of -2 lands on month 11 of the previous year.
     */
    public static Date getCurrentDatePlusMonth(int month){
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        cal.add(Calendar.MONTH, month);
        return cal.getTime();
    }

    /**
     * Tab periods: LAST_LAST is two months back (left tab), LAST is the previous month (middle),
     * CURRENT is this month (right).
     */
    public enum LeaderboardMonth {
        LAST_LAST,
        LAST,
        CURRENT
    }
    /**
     * Starts at CURRENT, so the first fetch from setUpData is for this month.
     */
    LeaderboardMonth selectedPeriod = LeaderboardMonth.CURRENT;
    /**
     * Created in setUpData before any fetch, so the response callback always has an adapter to
     * refresh.
     */
    GamificationLeaderboardAdapter rankingAdapter;


    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.ivStage)
    ImageView ivStage;

    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;

    @BindView(R.id.rlMid)
    RelativeLayout rlMid;

    @BindView(R.id.rlRight)
    RelativeLayout rlRight;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtLeft)
    TextView txtLeft;

    @BindView(R.id.txtMid)
    TextView txtMid;

    @BindView(R.id.txtRight)
    TextView txtRight;

    @BindView(R.id.rlLeftBar)
    RelativeLayout rlLeftBar;

    @BindView(R.id.rlRightBar)
    RelativeLayout rlRightBar;

    @BindView(R.id.rlMidBar)
    RelativeLayout rlMidBar;

    /*
    -------------------------------------------------
        LIFECYCLE
    -------------------------------------------------
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view event is logged before the layout is set.
        EventTracker.addEvent(this, null,"VIEW__GAMIFICATION_LEADERBOARD");
        setContentView(R.layout.fragment_leaderboard_game);

        // Views must be bound before setUpData and setUpView use them.
        ButterKnife.bind(this);

        // setUpData starts the first network request before setUpView wires the tabs.
        setUpData();
        setUpView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the hidden action bar and status bar colour are applied again
        // when the user returns from another screen.
        setUpNavigation();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //Update
    private void getLeaderboard(){

        // Month and year are captured once, so the save below stores the response under the period
        // that was requested, even if a tab changes before it arrives.
        final int month = getMonth();
        final int year = getYear();
        WSHelper.getGamificationLeaderboard(month, year,this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                // Request errors are shown as a short toast.
                Toast.makeText(LeaderboardActivity.this,
                        message,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // The adapter refreshes only after the save succeeds; a save error is shown as a
                // toast.
                RealmHelper.saveGamificationLeaderboard(month, year,  response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(LeaderboardActivity.this,
                                message,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        rankingAdapter.updateAndNotify();
                    }
                });
            }
        });

    }

    /**
     * Formats the shifted date as two digits and parses it, giving 1 to 12; for example LAST in
     * month 1 formats "12" and returns 12.
     */
    private int getMonth(){
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat;
        if (selectedPeriod == LeaderboardMonth.LAST_LAST){

            dateFormat = new SimpleDateFormat("MM");
            String strDate = dateFormat.format(getCurrentDatePlusMonth(-2));
            return Integer.parseInt(strDate);

        }else if (selectedPeriod == LeaderboardMonth.LAST) {

            dateFormat = new SimpleDateFormat("MM");
            String strDate = dateFormat.format(getCurrentDatePlusMonth(-1));
            return Integer.parseInt(strDate);
        }

        dateFormat = new SimpleDateFormat("MM");
        String strDate = dateFormat.format(date);
        return Integer.parseInt(strDate);
    }

    /**
     * Uses the same offsets as getMonth, so the pair stays consistent: LAST in month 1 returns the
     * previous year.
     */
    private int getYear(){
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat;
        if (selectedPeriod == LeaderboardMonth.LAST_LAST){

            dateFormat = new SimpleDateFormat("yyyy");
            String strDate = dateFormat.format(getCurrentDatePlusMonth(-2));
            return Integer.parseInt(strDate);

        }else if (selectedPeriod == LeaderboardMonth.LAST) {

            dateFormat = new SimpleDateFormat("yyyy");
            String strDate = dateFormat.format(getCurrentDatePlusMonth(-1));
            return Integer.parseInt(strDate);
        }

        dateFormat = new SimpleDateFormat("yyyy");
        String strDate = dateFormat.format(date);
        return Integer.parseInt(strDate);
    }

    private void setUpData() {

        // The adapter is attached before the first fetch so the response callback can refresh it.
        rankingAdapter  =  new GamificationLeaderboardAdapter(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this));

        rvMain.setAdapter(rankingAdapter);
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat;

        // Both the selected and current month and year come from the same Date, so each pair
        // starts out equal.
        dateFormat = new SimpleDateFormat("MM");
        String strDate = dateFormat.format(date);
        this.selectedMonth = Integer.parseInt(strDate);

        dateFormat = new SimpleDateFormat("MM");
        strDate = dateFormat.format(date);
        this.currentMonth = Integer.parseInt(strDate);

        dateFormat = new SimpleDateFormat("yyyy");
        strDate = dateFormat.format(date);
        this.selectedYear = Integer.parseInt(strDate);

        dateFormat = new SimpleDateFormat("yyyy");
        strDate = dateFormat.format(date);
        this.currentYear = Integer.parseInt(strDate);

        // Fetches with selectedPeriod still CURRENT.
        getLeaderboard();
    }

    private void setUpNavigation(){
        getSupportActionBar().hide();
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set on
        // the line above.
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    @SuppressLint("SimpleDateFormat")
    private void setUpView() {


        // "MMM" gives the abbreviated month name in the default locale; left, middle and right
        // labels use offsets -2, -1 and 0, matching LAST_LAST, LAST and CURRENT.
        DateFormat dateFormat = new SimpleDateFormat("MMM");

        String strDate = dateFormat.format(getCurrentDatePlusMonth(-2));
        this.txtLeft.setText(strDate);

        strDate = dateFormat.format(getCurrentDatePlusMonth(-1));
        this.txtMid.setText(strDate);

        strDate = dateFormat.format(getCurrentDatePlusMonth(0));
        this.txtRight.setText(strDate);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaderboardActivity.this, GameWinnersActivity.class);
                // Opens the winners screen for a result, using RequestCodes.GAME_PRIZE_HISTORY.
                startActivityForResult(intent, RequestCodes.GAME_PRIZE_HISTORY);
            }
        });


        // Glide loads the stage background drawable into the image view.
        Glide.with(this).load(R.drawable.game_bg_top1).into(this.ivStage);


        // Each tab sets its period first, because updateMonthlyData reads selectedPeriod both for
        // the bar and for the request.
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPeriod = LeaderboardMonth.LAST_LAST;
                updateMonthlyData();
            }
        });

        rlMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPeriod = LeaderboardMonth.LAST;
                updateMonthlyData();
            }
        });

        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPeriod = LeaderboardMonth.CURRENT;
                updateMonthlyData();
            }
        });


        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtLeft.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtMid.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtRight.setTypeface(FontFactory.getInstance().getMontBold(this));

    }

    private void updateMonthlyData(){

        // All three bars are hidden first so exactly one is visible after a tap; before any tap,
        // the layout decides which shows.
        this.rlLeftBar.setVisibility(View.INVISIBLE);
        this.rlRightBar.setVisibility(View.INVISIBLE);
        this.rlMidBar.setVisibility(View.INVISIBLE);

        if (selectedPeriod == LeaderboardMonth.CURRENT){
            this.rlRightBar.setVisibility(View.VISIBLE);
        }else if (selectedPeriod == LeaderboardMonth.LAST) {
            this.rlMidBar.setVisibility(View.VISIBLE);
        }
        else if (selectedPeriod == LeaderboardMonth.LAST_LAST) {
            this.rlLeftBar.setVisibility(View.VISIBLE);
        }

        //Update
        getLeaderboard();
    }
}
