/*
 * Shows a vertical list of announcements and refreshes it from the REST path "/qira/announcement".
 * onCreate starts a fetch, then builds the custom action bar, then binds the adapter, and
 * pull-to-refresh runs the same fetch again. A successful reply is parsed as a JSON array and
 * handed to RealmHelper.saveQiraAnnouncement. Once the save succeeds, a runnable posted on the
 * main looper hides the progress HUD, stops the refresh spinner and has the adapter reload. A
 * parse failure, a save error or a request error each stop the spinner and hide the HUD, leaving
 * the list as it was.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraAnnouncementAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;

public class QiraLearnAnnouncementActivity extends AliveBaseActivity {

    QiraAnnouncementAdapter adapter;
    TextView navTitle;
    RelativeLayout backLayout;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Amplify delivers its callbacks off the main thread, so view changes from them are posted
     * through this main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private void setUpData() {
        // A HUD is shown for every fetch, pull-to-refresh included, and each outcome below hides
        // it again.
        KProgressHUD hud = WSHelper.showHUD(this);
        RestOptions options = RestOptions.builder()
                .addPath("/qira/announcement")
                .addHeader("Content-Type", "application/json")
                .build();
        // The first lambda receives a completed response and the second receives a request
        // failure; exactly one of them runs per call.
        Amplify.API.get(options, response -> {
            try {
                EventTracker.addEvent( this, null, "API_GET_ANNOUNCEMENT" );
                // The body must be a JSON array; any other body throws JSONException, which the
                // catch below handles without saving anything.
                RealmHelper.saveQiraAnnouncement(new JSONArray(response.getData().asString()), new RealmListener(){
                    @Override
                    public void onError(String errorMessage) {
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        super.onError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // The adapter used here is created in setUpView during the same onCreate
                        // call, and this runnable cannot run on the main thread until onCreate has
                        // returned.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WSHelper.hideHUD(hud);
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.updateAndNotify();
                            }
                        }, 500);
                    }
                });
            } catch (JSONException e) {
                // Parse failure: stop the spinner and drop the HUD; the adapter is not reloaded,
                // so it keeps its earlier rows.
                handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                WSHelper.hideHUD(hud);
                e.printStackTrace();
            }
        }, error -> {
            // Request failure is tracked as an event, then handled like the other failures.
            EventTracker.addEvent(this, null, "QIRA_API_ERROR");
            handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            WSHelper.hideHUD(hud);
            Log.e("MyAmplifyApp", "POST failed", error);
        });
    }

    /**
     * Replaces the action bar with the shared navbar layout, titles it, and makes the back area
     * close the screen with RESULT_OK.
     */
    private void setUpNavigation( ) {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable( Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Announcement");

        // Returning true for every event consumes ACTION_DOWN, which is what lets the later
        // ACTION_UP reach this listener; only the release finishes the activity.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult( RESULT_OK );
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();

        // setStatusBarColor has no effect unless the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        EventTracker.addEvent(this, null, "QIRA_VIEW_QIRA_ANNOUNCEMENT");
        adapter = new QiraAnnouncementAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(adapter);
        // Shows whatever announcements are already stored, before the network reply arrives.
        adapter.updateAndNotify();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData();
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_qira_announcement );
        ButterKnife.bind(this);

        // The fetch is started first, but its UI work is posted to the main looper, so it runs
        // only after navigation and the adapter are in place.
        setUpData();
        setUpNavigation();
        setUpView();
    }
}
