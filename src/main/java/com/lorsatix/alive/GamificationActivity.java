/*
 * Shows a gamification dashboard made of a list in rvMain, a two-segment switch between TASKS and
 * QUESTS, and tap targets that open history, tutorial, leaderboard and monster-collection screens
 * for a result. onCreate binds the views first and then runs setUpData, setUpNavigation and
 * setUpView in that order. The order matters because the segment listeners call updateData, which
 * needs the adapter that setUpData creates. segmentType is the state shared between the two
 * segment listeners and updateData. The activity is registered with the default EventBus only
 * between onStart and onStop.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GamificationAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;

import org.greenrobot.eventbus.EventBus;

public class GamificationActivity extends AliveBaseActivity {

    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;

    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;

    @BindView(R.id.ivFirst)
    ImageView ivFirst;

    @BindView(R.id.ivSecond)
    ImageView ivSecond;

    @BindView(R.id.rlPersonal)
    RelativeLayout rlPersonal;

    @BindView(R.id.rlMonster)
    RelativeLayout rlMonster;

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @BindView(R.id.rlFirstSegment)
    RelativeLayout rlFirstSegment;

    @BindView(R.id.rlSecondSegment)
    RelativeLayout rlSecondSegment;

    @BindView(R.id.txtEarned)
    TextView txtEarned;

    @BindView(R.id.txtEarnedValue)
    TextView txtEarnedValue;

    @BindView(R.id.txtUsername)
    TextView txtUsername;

    @BindView(R.id.txtTeam)
    TextView txtTeam;

    @BindView(R.id.txtPositionHint)
    TextView txtPositionHint;

    @BindView(R.id.txtMyPosition)
    TextView txtMyPosition;

    @BindView(R.id.txtFirstSegment)
    TextView txtFirstSegment;

    @BindView(R.id.txtSecondSegment)
    TextView txtSecondSegment;

    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;

    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;

    /**
     * Built once in setUpData and reused by updateData for both segments, so switching segments
     * never swaps adapters; it only tells this one which segment to show.
     */
    GamificationAdapter gamificationAdapter;

    public enum SegmentType {
        TASKS,
        QUESTS
    }

    /**
     * Starts at TASKS, but onCreate never calls updateData. Until the first segment tap, the
     * highlight and list content stay as the layout and adapter initially set them.
     */
    private SegmentType segmentType = SegmentType.TASKS;

    private void setUpData() {
        gamificationAdapter = new GamificationAdapter(this);

        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(gamificationAdapter);
        // Stops rvMain from taking part in nested scrolling with a scrolling parent.
        rvMain.setNestedScrollingEnabled(false);

    }

    private void setUpNavigation() {
        // The action bar returned here is used without a null check, so the activity's theme must
        // supply one.
        getSupportActionBar().hide();
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds,
        // which is why this flag is added with the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        rlPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, LeaderboardActivity.class);
                // ivFirst/rlFirst and ivSecond/rlSecond share a request code, so a result cannot
                // tell which of the two was tapped.
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_LEADERBOARD);
            }
        });

        // Returning true consumes every event of the gesture, and only ACTION_UP switches the
        // segment, so one tap makes one updateData call. Nothing checks that the finger lifted
        // inside the view.
        rlFirstSegment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    segmentType = SegmentType.TASKS;
                    updateData();
                }
                return true;
            }
        });

        rlSecondSegment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // For example, a tap here sets QUESTS; updateData then highlights only
                    // rlSecondSegment and passes QUESTS to the adapter.
                    segmentType = SegmentType.QUESTS;
                    updateData();
                }
                return true;
            }
        });

        ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, GameHistoryActivity.class);
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_HISTORY);
            }
        });

        ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, GameTutorialActivity.class);
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_TUTORIAL);
            }
        });

        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, GameHistoryActivity.class);
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_HISTORY);
            }
        });

        rlSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, GameTutorialActivity.class);
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_TUTORIAL);
            }
        });

        // Every label takes its typeface from the FontFactory singleton; only txtUsername gets the
        // bold face.
        txtEarned.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtEarnedValue.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtUsername.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtTeam.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtMyPosition.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtPositionHint.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtFirstSegment.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtSecondSegment.setTypeface(FontFactory.getInstance().getMontReg(this));

        // A new fragment is built on every onCreate but added only when rlBackground holds none.
        // After recreation the FragmentManager restores the earlier fragment into that container,
        // so this check keeps a second copy from stacking on top, and the new instance is
        // discarded.
        GamificationMonsterCollectionFragment gamificationMonsterCollectionFragment = GamificationMonsterCollectionFragment.newInstance("","");
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.rlBackground) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.rlBackground, gamificationMonsterCollectionFragment);
            transaction.commit();
        }

        rlMonster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GamificationActivity.this, MonsterCollectionActivity.class);
                GamificationActivity.this.startActivityForResult(i, RequestCodes.GAME_MONSTER_COLLECTION);
            }
        });
    }

    /**
     * Both segments are first reset to one base color so that only the selected one ends with the
     * highlight color. rvMain then gets a fresh LinearLayoutManager with the same adapter, and
     * last the adapter receives the segment. The two branches differ only in which segment is
     * highlighted.
     */
    private void updateData() {

        rlFirstSegment.setBackgroundColor(Color.parseColor("#000000"));
        rlSecondSegment.setBackgroundColor(Color.parseColor("#000000"));

        if (segmentType == SegmentType.TASKS) {
            rlFirstSegment.setBackgroundColor(Color.parseColor("#2c338d"));
            rvMain.setLayoutManager(new LinearLayoutManager(this));
            rvMain.setAdapter(gamificationAdapter);
        }

        if (segmentType == SegmentType.QUESTS) {
            rlSecondSegment.setBackgroundColor(Color.parseColor("#2c338d"));
            rvMain.setLayoutManager(new LinearLayoutManager(this));
            rvMain.setAdapter(gamificationAdapter);
        }
        gamificationAdapter.updateAndNotify(segmentType);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gamification);
        // Binding has to precede the setup calls, since each of them uses the bound view fields.
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        setUpView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. The default EventBus throws when one subscriber is
        // registered twice, so these two calls must stay in matching lifecycle methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
