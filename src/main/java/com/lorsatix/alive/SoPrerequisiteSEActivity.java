/*
 * Shows a pull-to-refresh vertical list of prerequisites for the job in the static jobId. The data
 * is fetched from a web service and saved through a Realm helper, and only then does the adapter
 * reload. onCreate binds views and sets up the custom action bar. viewSetup then starts the first
 * fetch and attaches the adapter. Pull-to-refresh and a RefreshPrerequisite event on the default
 * EventBus both rerun the same fetch, and the event subscription exists only between onStart and
 * onStop.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoPrerequisiteAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SoPrerequisiteSEActivity extends AliveBaseActivity {
    RelativeLayout navBackButton;
    RelativeLayout navRightButton;
    TextView navTitleView;
    /**
     * Static, so every instance shares it and callers set it before launching. The value -1 makes
     * requestData skip the network call, and onRefresh then stops the spinner itself.
     */
    public static int jobId = -1;
    SoPrerequisiteAdapter prerequisiteAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    /**
     * Replaces the action bar content with the general_navbar custom view, then finds its back
     * button, title and right button by id. Those lookups only succeed after setCustomView has
     * inflated that layout.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();

        Drawable background = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        navBackButton = findViewById(R.id.rl_back);
        navTitleView = findViewById(R.id.txtNavTitle);
        navRightButton = findViewById(R.id.rl_right);

        navTitleView.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitleView.setText("Prerequisites");

        // Acts only on ACTION_UP, so one press-and-release finishes once with RESULT_OK. Returning
        // true consumes every touch event, including the DOWN that comes first, so the later UP is
        // still delivered here.
        navBackButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = getWindow();
        // Drawing system bar backgrounds has to be enabled for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        // The first fetch starts before the adapter exists; the adapter is only touched later,
        // inside the asynchronous success callback.
        requestData();

        prerequisiteAdapter = new SoPrerequisiteAdapter(this, jobId);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(prerequisiteAdapter);


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
                // When jobId is -1, requestData sends no request, so no callback would ever clear
                // the refresh indicator; it is cleared here instead.
                if (jobId == -1) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * On a response it stops the refresh indicator first, then passes the JSON to RealmHelper, and
     * the adapter reloads only after the save succeeds. Errors from the request or the save are
     * shown as a short toast; a failed save leaves the list unchanged.
     */
    private void requestData() {
        if(jobId != -1) {
            WSHelper.getSOPrerequisite(SoPrerequisiteSEActivity.this, jobId, new WSListener() {
                @Override
                public void onError(String errMsg, Activity act) {
                    super.onError(errMsg, act);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(SoPrerequisiteSEActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(JSONObject resp, Activity act) {
                    super.onResponse(resp, act);
                    mSwipeRefreshLayout.setRefreshing(false);

                    // The adapter reloads from what this save writes, so it has to finish before
                    // updateAndNotify runs.
                    RealmHelper.saveSoCourseForPrerequisite(resp, new RealmListener() {
                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            Toast.makeText(SoPrerequisiteSEActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            prerequisiteAdapter.updateAndNotify();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_prerequisite);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();


        EventTracker.addEvent(this, null, "VIEW_PREREQUISITE");
    }

    /**
     * Posting a RefreshPrerequisite on the default EventBus refetches the list while this activity
     * is started. MAIN mode delivers the event on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPrerequisite(RefreshPrerequisite prerequisite) {
        requestData();
    }


    /**
     * Marker type with no state; only its class matters, because that is what routes the event to
     * onRefreshPrerequisite.
     */
    public static class RefreshPrerequisite {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here is paired with unregistration in onStop, so events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

}
