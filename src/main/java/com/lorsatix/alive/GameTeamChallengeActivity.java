/*
 * Shows the team challenge standings in a list backed by GamificationTeamChallengeAdapter.
 * setUpData fetches the team profile through WSHelper and saves it through RealmHelper. It then
 * reloads the adapter and scrolls toward the user's own team. The fetch runs on create, on
 * pull-to-refresh and when the tutorial screen returns, and the info area opens that tutorial.
 * After the tutorial, the monster and profile data are also reloaded through GamificationFragment.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GamificationTeamChallengeAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GameTeamChallengeActivity extends AliveBaseActivity {

    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    /**
     * Created in setUpView. The save callback reads its realmResults to find the user's team.
     */
    GamificationTeamChallengeAdapter challengeAdapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlInfo)
    RelativeLayout rlInfo;

    /**
     * loader is passed straight to WSHelper. Create and pull-to-refresh pass true; the return from
     * the tutorial passes false.
     */
    private void setUpData(boolean loader) {
        WSHelper.getGamificationTeamProfile(loader, this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                // The refresh spinner is stopped on failure as well as on success.
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(GameTeamChallengeActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                mSwipeRefreshLayout.setRefreshing(false);
                RealmHelper.saveGamificationTeamProfile(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(GameTeamChallengeActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        challengeAdapter.updateAndNotify();
                        // Searches realmResults for the first team marked as the user's and
                        // scrolls to the position one past its index. If there is no such team,
                        // the list stays where it is.
                        for (int i = 0; i < challengeAdapter.realmResults.size(); i++){
                            if (challengeAdapter.realmResults.get(i).isMyTeam()){
                                rvMain.scrollToPosition(i + 1);
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().hide();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        challengeAdapter = new GamificationTeamChallengeAdapter(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(challengeAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tutorial opens only when the finger lifts, so one tap starts one activity.
                // Returning true consumes the whole gesture.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(GameTeamChallengeActivity.this, GameTutorialActivity.class);
                    // The static GAME_URL is set before the start so the tutorial reads the team
                    // tutorial value.
                    GameTutorialActivity.GAME_URL = "game_team_tutorial";
                    startActivityForResult(intent, RequestCodes.GAME_TUTORIAL);
                }
                return true;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData(true);
            }
        });
    }

    /**
     * Runs for any request and result code. It reloads the team profile without the loader and
     * refreshes the monster and profile data through GamificationFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpData(false);
        GamificationFragment.getGamificationMyMonster(this);
        GamificationFragment.getMyGamificationProfile(this);
    }

    /**
     * Views are bound before setUpData, setUpView and the callbacks that use them. The view event
     * is logged last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_challenge);
        ButterKnife.bind(this);
        setUpData(true);
        setUpNavigation();
        setUpView();
        EventTracker.addEvent(this, null, "VIEW_TEAM_CHALLENGE");
    }
}
