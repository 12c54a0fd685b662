/*
 * Shows the QIRA leaderboard in a RecyclerView and refreshes it with a REST GET whose reply
 * RealmHelper stores. onCreate calls setUpData before setUpNavigation and setUpView, so the
 * request is already in flight when setUpView creates the adapter and draws whatever is stored.
 * Each reply goes through RealmHelper.saveQiraLeaderboard, and only its success callback redraws
 * the list. The refresh spinner, the progress HUD and view updates are all routed through one
 * main-looper handler.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraLeaderboardAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leaderboard screen. The list is drawn from what RealmHelper stored. Fresh data is fetched from
 * /qira/leaderboard on create and on pull-to-refresh, saved, and then the list is redrawn.
 */
public class QiraLearnLeaderboardActivity extends AliveBaseActivity {

    /**
     * Vertical list driven by adapter. Rows come from what the adapter loads in updateAndNotify,
     * not straight from the network reply.
     */
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    /**
     * Pull-to-refresh reruns setUpData. Every completion path of that call sets refreshing back to
     * false, so the spinner cannot stay on after a failure.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    RelativeLayout backLayout;
    TextView navTitle;

    /**
     * Created in setUpView and read only inside the delayed success runnable of setUpData.
     */
    QiraLeaderboardAdapter adapter;

    /**
     * Bound to the main looper, so code posted here from the Amplify or Realm callbacks touches
     * views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Filled from the first stored MyProfile. A later refresh with no profile keeps the previous
     * value rather than resetting it to "".
     */
    String userId = "";

    private void setUpData() {
        // The user id is copied out while the Realm instance is open, because a managed Realm
        // object cannot be read after its instance is closed.
        Realm realm = Realm.getDefaultInstance();

        MyProfile profile = realm.where(MyProfile.class).findFirst();

        // With no stored profile, userId stays "" and the request is still sent with an empty
        // UserId.
        if(profile != null)
            userId = profile.getUserId();

        realm.close();

        // The HUD is hidden on every path: save error, save success, JSON error and request
        // failure. The refresh spinner is stopped on the same paths.
        final KProgressHUD hud = WSHelper.showHUD(this);

        RestOptions restOptions = RestOptions
                .builder()
                .addPath("/qira/leaderboard")
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addHeader("Content-Type","application/json")
                .build();

        // Asynchronous call with separate success and error consumers. Nothing after it in this
        // method waits for the reply.
        Amplify.API.get(restOptions,
                response -> {
                    try {
                        EventTracker.addEvent(QiraLearnLeaderboardActivity.this, null, "API_GET_LEADERBOARD");

                        // Parsing the body can throw JSONException, which is handled by the catch
                        // below and still stops the spinner and hides the HUD.
                        JSONObject data = response.getData().asJSONObject();

                        // A non-empty "message" is toasted after 500 ms on the main looper. The
                        // response is still handed to RealmHelper afterwards.
                        if(!data.optString("message").isEmpty()) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The HUD is also hidden here, so it goes away with the toast
                                    // even if the save callback has not run yet.
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(getApplicationContext(), data.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                        }

                        // The list is redrawn only after a successful save. onError stops the
                        // spinner and hides the HUD without touching the adapter.
                        RealmHelper.saveQiraLeaderboard(data, new RealmListener() {
                            @Override
                            public void onError(String string) {
                                // Only the spinner change is posted to the handler. hideHUD runs
                                // directly on the thread that delivered the callback.
                                handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                                WSHelper.hideHUD(hud);
                                super.onError(string);
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);

                                // View updates are posted to the main-looper handler, 500 ms after
                                // the save succeeds.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Hides the HUD, stops the spinner and reloads the adapter
                                        // in one posted step, so the list and the indicators
                                        // change together.
                                        WSHelper.hideHUD(hud);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        adapter.updateAndNotify();
                                    }
                                }, 500);
                            }
                        });
                    } catch (JSONException e) {
                        handler.post(() -> {
                            mSwipeRefreshLayout.setRefreshing(false);
                            WSHelper.hideHUD(hud);
                        });

                        e.printStackTrace();
                    }
                },
                error -> {
                    // Failure path. The error is tracked, the spinner and HUD are cleared on the
                    // main looper, and the stored list stays as it was.
                    EventTracker.addEvent(QiraLearnLeaderboardActivity.this, null, "QIRA_API_ERROR");
                    handler.post(() -> {
                        mSwipeRefreshLayout.setRefreshing(false);
                        WSHelper.hideHUD(hud);
                    });
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );
    }

    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Leaderboard");

        // Finishing happens on ACTION_UP only. Returning true on every event keeps the back area
        // from passing touches on.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = getWindow();

        // Without this flag the status bar colour set on the next line is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        EventTracker.addEvent(this, null, "QIRA_VIEW_QIRA_LEADERBOARD");

        adapter = new QiraLeaderboardAdapter(this);

        // Vertical and not reversed, so the first adapter item is shown at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        lst_listing.setLayoutManager(linearLayoutManager);
        lst_listing.setAdapter(adapter);

        // Shows whatever is already stored, before any network reply arrives.
        adapter.updateAndNotify();

        // Each refresh shows a new HUD and sends a new request. Earlier requests are not
        // cancelled.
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

        setContentView(R.layout.activity_qira_leaderboard);
        ButterKnife.bind(this);

        // Starting the request before setUpView puts the network call ahead of the first local
        // draw of stored data.
        setUpData();
        setUpNavigation();
        setUpView();
    }
}
