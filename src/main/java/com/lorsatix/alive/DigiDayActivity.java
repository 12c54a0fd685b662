/*
 * Lists Digiday showcase entries in a vertical RecyclerView under a custom action bar with a back
 * control. Data goes from WSHelper.getDigiDayDepartment to RealmHelper.saveDDEvent, and once the
 * save reports success the adapter is told to refresh through updateAndNotify. The same fetch runs
 * at creation, on pull-to-refresh and whenever a launched activity returns a result. The last case
 * also calls two GamificationFragment static refreshes.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.digiday.DigiDayAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class DigiDayActivity extends AliveBaseActivity {

    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    DigiDayAdapter adapter;

    RelativeLayout backLayout;
    TextView navTitle;

    /**
     * Either network callback stops the refresh spinner, but only a successful save reaches the
     * adapter, so a network or storage error leaves the list showing what it held before. The
     * onSuccess path dereferences adapter, which setUpView assigns, so it depends on that method
     * having run by the time the save completes.
     */
    private void setUpData(boolean showLoading) {
        WSHelper.getDigiDayDepartment(DigiDayActivity.this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                mSwipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                mSwipeRefreshLayout.setRefreshing(false);


                RealmHelper.saveDDEvent(response, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);

                    }

                    @Override
                    public void onSuccess(Realm r) {
                        super.onSuccess(r);
                        adapter.updateAndNotify();
                    }
                }
                );
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digify_day);
        ButterKnife.bind(this);

        setUpData(true);
        setUpNavigation();
        setUpView();

        EventTracker.addEvent(this, null, "VIEW_TEAM_CHALLENGE");

    }

    private void setUpNavigation() {
        Drawable background = getResources().getDrawable(R.drawable.performance_gradient);
        this.getSupportActionBar().setBackgroundDrawable(background);

        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Digiday Showcases");
        // Returning true consumes every event of the gesture, including ACTION_DOWN, which is what
        // keeps ACTION_UP coming to this listener; the activity finishes only on that release.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();

        // The status bar colour set on the next line only takes effect when the window draws the
        // system bar backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#007aff"));
    }

    private void setUpView() {

        adapter = new DigiDayAdapter(this);
        //setting layout manager for the RecyclerView
        RecyclerView.LayoutManager recentPostLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(recentPostLayoutManager);
        rvMain.setAdapter(adapter);

        // A pull gesture re-runs the whole fetch-and-save path, and the spinner is cleared in both
        // WSListener callbacks.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData(true);
            }
        });

    }

    /**
     * Any returning child activity, whatever its request or result code, triggers a refetch of the
     * showcase list and the two gamification refreshes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpData(false);

        GamificationFragment.getGamificationMyMonster(this);
        GamificationFragment.getMyGamificationProfile(this);
    }
}
