/*
 * Shows a dashboard with two modes, practice and test, and three tabs. It fetches data from REST
 * paths under /qira/ through Amplify, stores the responses through RealmHelper and redraws the
 * list adapter from the stored data. onCreate binds the views, reads the user id from the stored
 * MyProfile and starts a selection fetch, then wires the navigation and the list. A successful
 * selection save chains into the progress fetch, and both steps share one HUD that the last step
 * hides; the history fetch runs on its own. The fields selectedType and segment are the shared
 * state every handler reads to pick a path and tell the adapter what to show.
 */
package com.lorsatix.alive;

import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraDashboardAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiraLearnDashboardActivity extends AliveBaseActivity {


    /**
     * These are the two mode values, and selectedType only ever holds one of these two references.
     * That is why the methods below can compare modes with == and still get the right answer.
     */
    static String practiceType = "PRACTICE";
    static String testType = "TEST";

    TextView navTitle;
    RelativeLayout backLayout;
    ImageView announcementIcon;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.btnLeft)
    ImageButton btnLeft;

    @BindView(R.id.btnCenter)
    ImageButton btnCenter;

    @BindView(R.id.btnCenter1)
    ImageButton btnCenter1;

    @BindView(R.id.btnRight)
    ImageButton btnRight;

    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;

    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;

    @BindView(R.id.rl_third)
    RelativeLayout rlThird;

    @BindView(R.id.rl_separator_first)
    RelativeLayout rlBarFirst;

    @BindView(R.id.rl_separator_second)
    RelativeLayout rlBarSecond;

    @BindView(R.id.rl_separator_third)
    RelativeLayout rlBarThird;

    @BindView(R.id.btnFirst)
    Button btnFirst;

    @BindView(R.id.btnSecond)
    Button btnSecond;

    @BindView(R.id.btnThird)
    Button btnThird;

    @BindView(R.id.btnLeftOverlay)
    CircularNetworkImageView btnLeftOverlay;

    @BindView(R.id.btnCenterOverlay)
    CircularNetworkImageView btnCenterOverlay;

    /**
     * Filled from the stored profile in setUpData. It stays empty when no profile exists, and then
     * every request goes out with an empty UserId parameter.
     */
    String userId = "";
    String selectedType = practiceType;

    /**
     * Holds which tab is showing. The mode buttons read it to decide whether a mode switch
     * refetches selection, refetches history or only redraws.
     */
    QiraSegmentType segment = QiraSegmentType.FIRST;

    QiraDashboardAdapter adapter = new QiraDashboardAdapter(this, 0);

    /**
     * Bound to the main looper so that work posted from the network callbacks touches views on the
     * UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fetches completed items for the current mode, saves them with
     * RealmHelper.saveQiraChatHistory and redraws the adapter once they are saved. It shows its
     * own HUD, and each outcome (save error, save success, bad JSON, request error) hides it and
     * stops the refresh spinner.
     */
    private void getPracticeHistory() {

        // Test mode appends 1 to the path, so practice calls /qira/completed and test calls
        // /qira/completed1.
        String path = (selectedType == testType) ? "/qira/" + "completed" + "1" : "/qira/" + "completed";
        KProgressHUD hud = WSHelper.showHUD(this);

        RestOptions saveItem = RestOptions.builder()
                .addPath(path)
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addHeader("Content-Type", "application/json")
                .build();
        // Amplify reports success and failure through separate callbacks, and only the success
        // callback parses and stores data.
        Amplify.API.get(saveItem,
                response -> {
                    try {
                        if(selectedType == testType) {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_TEST_HISTORY");
                        } else {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_PRACTICE_HISTORY");
                        }
                        // The body must parse as a JSON array; anything else throws JSONException
                        // and ends in the catch below.
                        JSONArray array = new JSONArray(response.getData().asString());
                        RealmHelper.saveQiraChatHistory(array, new RealmListener(){
                            @Override
                            public void onError(String error) {
                                handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                                WSHelper.hideHUD(hud);
                                super.onError(error);
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);
                                // After a half-second delay the redraw runs with segment and
                                // selectedType as they are at that moment, not as they were when
                                // the request was sent.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        WSHelper.hideHUD(hud);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        adapter.updateAndNotify(segment, selectedType);
                                    }
                                }, 500);
                            }
                        });
                    } catch (JSONException e) {
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A failure is logged and tracked but shows nothing to the user; the spinner
                    // and HUD are only dismissed.
                    EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_API_ERROR");
                    handler.post(() -> {
                        mSwipeRefreshLayout.setRefreshing(false);
                        WSHelper.hideHUD(hud);
                    });
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );



    }
    /**
     * Second step of requestData: fetches progress for the current mode, merges it into the store
     * with RealmHelper.updateQiraSelection and then redraws. It takes requestData's HUD instead of
     * showing a new one, so the HUD shown at the start of the chain is hidden here on each
     * outcome.
     */
    private void getQiradashboard(KProgressHUD hud){
        // Follows the same suffix rule as the history path: /qira/progress for practice,
        // /qira/progress1 for test.
        String path = (selectedType == testType) ? "/qira/" + "progress" + "1" : "/qira/" + "progress";
        RestOptions saveItem = RestOptions.builder()
                .addPath(path)
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addHeader("Content-Type", "application/json")
                .build();
        Amplify.API.get(saveItem,
                response -> {
                    try {
                        if(selectedType == testType) {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_TEST_PROGRESS");
                        } else {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_PRACTICE_PROGRESS");
                        }
                        JSONObject b = response.getData().asJSONObject();
                        // A non-empty message field is shown as a toast after 500 ms, and that
                        // step also hides the HUD. Processing still continues into the store
                        // update below. A missing key gives an empty string from optString, so no
                        // toast appears.
                        if(!b.optString("message").isEmpty()) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(getApplicationContext(), b.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                        }

                        RealmHelper.updateQiraSelection(b, new RealmListener(){
                            @Override
                            public void onError(String error) {
                                handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                                WSHelper.hideHUD(hud);
                                super.onError(error);
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        WSHelper.hideHUD(hud);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        adapter.updateAndNotify(segment, selectedType);
                                    }
                                }, 500);
                            }
                        });
                    } catch (JSONException e) {
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                    EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_API_ERROR");
                    handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    WSHelper.hideHUD(hud);

                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );
    }

    /**
     * Starts the selection-then-progress chain for the current mode: it fetches the selection,
     * saves it, then calls getQiradashboard with the same HUD. It runs at start-up, on
     * pull-to-refresh, and when the mode changes while the first tab is showing.
     */
    private void requestData()
    {

        String path = "/qira/" + "selection";
        String queryType = "Practice";
        // The path and the Type parameter switch together. Practice sends /qira/selection with
        // Type=Practice, and test sends /qira/selection1 with Type=Test.
        if(selectedType == testType){
            path = "/qira/" + "selection" + "1";
            queryType = "Test";
        }

        KProgressHUD hud = WSHelper.showHUD(this);
        // Captured at send time, so the selection is saved under the mode that was requested even
        // if selectedType changes before the response arrives.
        String requestedType = selectedType;
        RestOptions saveItem = RestOptions.builder()
                .addPath(path)
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addQueryParameters(Collections.singletonMap("Type", queryType))
                .addHeader("Content-Type", "application/json")
                .build();

        Amplify.API.get(saveItem,
                response -> {
                    try {
                        if(selectedType == testType) {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_TEST_SELECTION");
                        } else {
                            EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "API_GET_QIRA_PRACTICE_SELECTION");
                        }
                        JSONObject b = response.getData().asJSONObject();
                        if(!b.optString("message").isEmpty()) {
                            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(getApplicationContext(), b.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                            }, 500);
                        }

                        RealmHelper.saveQiraSelection(b, requestedType, new RealmListener(){
                            @Override
                            public void onError(String error) {
                                handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                                WSHelper.hideHUD(hud);
                                super.onError(error);
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);
                                // Only a successful save moves on to the progress fetch, and the
                                // HUD stays up until that step finishes.
                                getQiradashboard(hud);
                            }
                        });

                    } catch (JSONException e) {
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error ->
                {
                    EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_API_ERROR");
                    handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    WSHelper.hideHUD(hud);
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );

    }

    /**
     * Reads the user id from the first stored MyProfile and closes the Realm instance it opened.
     * It then resets the mode to practice and starts the first fetch. It must run before
     * setUpView, which puts userId into the greeting.
     */
    private void setUpData() {
        Realm realm = Realm.getDefaultInstance();
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        if (profile != null)
        {
            userId = profile.getUserId();
        }
        realm.close();
        selectedType = practiceType;
        requestData();
    }

    /**
     * Installs the custom action bar and wires the back and announcement icons, the two mode
     * buttons, the leaderboard and badges buttons and the three tabs. It also colours the status
     * bar.
     */
    private void setUpNavigation()
    {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Qira Learn");
        announcementIcon = findViewById(R.id.ivRight);
        announcementIcon.setVisibility(View.VISIBLE);
        announcementIcon.setImageResource(R.drawable.qira_icon_announcement);

        // Acts only on ACTION_UP but returns true for every event, so the view consumes the whole
        // gesture. Going back finishes the activity with RESULT_OK.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        announcementIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(QiraLearnDashboardActivity.this, QiraLearnAnnouncementActivity.class);
                    startActivityForResult(intent, RequestCodes.QIRA_LEARN_ANNOUNCEMENT);
                }
                return true;
            }
        });

        // Switches to practice mode by marking this button and its overlay as selected and
        // clearing the test ones. It then reloads according to the tab: the first tab refetches
        // selection and progress, the second refetches history, and the third only redraws from
        // stored data.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_VIEW_PRACTICE_SELECTIONS");
                btnLeft.setSelected(true);
                btnLeftOverlay.setVisibility(View.VISIBLE);
                btnCenter.setSelected(false);
                btnCenterOverlay.setVisibility(View.INVISIBLE);
                selectedType = practiceType;
                if(segment == QiraSegmentType.FIRST){
                    requestData();
                }
                else if(segment == QiraSegmentType.SECOND) {
                    getPracticeHistory();
                }
                else {
                    adapter.updateAndNotify(segment, selectedType);
                }
            }
        });

        // Does the same as the practice button but for test mode, with the same per-tab reload
        // rule.
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_VIEW_TEST_SELECTIONS");
                btnLeft.setSelected(false);
                btnLeftOverlay.setVisibility(View.INVISIBLE);
                btnCenter.setSelected(true);
                btnCenterOverlay.setVisibility(View.VISIBLE);
                selectedType = testType;
                if(segment == QiraSegmentType.FIRST){
                    requestData();
                }
                else if(segment == QiraSegmentType.SECOND) {
                    getPracticeHistory();
                }
                else {
                    adapter.updateAndNotify(segment, selectedType);
                }
            }
        });

        btnCenter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QiraLearnDashboardActivity.this, QiraLearnLeaderboardActivity.class);
                startActivityForResult(intent, RequestCodes.QIRA_LEARN_LEADERBOARD);
            }
        });


        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QiraLearnDashboardActivity.this, QiraLearnBadgesActivity.class);
                startActivityForResult(intent, RequestCodes.QIRA_LEARN_BADGE);
            }
        });

        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_SELECT_PROGRESS");
                segment = QiraSegmentType.FIRST;
                updateSegment();
            }
        });

        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_SELECT_HISTORY");
                segment = QiraSegmentType.SECOND;
                updateSegment();
                // updateSegment has already redrawn from what is stored, and this fetch then
                // redraws again with fresh history.
                getPracticeHistory();
            }
        });

        btnThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnDashboardActivity.this, null, "QIRA_SELECT_ASSIGNED");
                segment = QiraSegmentType.THIRD;
                updateSegment();
            }
        });

        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, so the
        // flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Sets the greeting from userId, attaches the adapter to a vertical list and draws the current
     * tab. Pull-to-refresh always runs requestData, whichever tab is showing, so on the second tab
     * it refreshes selection and progress rather than history.
     */
    private void setUpView() {
        EventTracker.addEvent(this, null, "VIEW_QIRALEARN");
        txtTitle.setText("Welcome " + userId + "!");
        lst_listing.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        lst_listing.setAdapter(adapter);
        adapter.updateAndNotify(segment,selectedType);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        requestData();
                    }
                }
        );
    }

    /**
     * Highlights the active tab's text and shows only its separator bar, then redraws the adapter
     * for the new tab and the current mode. Each branch sets all three buttons and all three bars,
     * so no earlier highlight remains.
     */
    private void updateSegment() {
        if(segment == QiraSegmentType.FIRST){
            btnFirst.setTextColor(Color.parseColor("#CC0000"));
            btnSecond.setTextColor(Color.parseColor("#7d7d7d"));
            btnThird.setTextColor(Color.parseColor("#7d7d7d"));
            rlBarFirst.setVisibility(View.VISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);
            rlBarThird.setVisibility(View.INVISIBLE);
        }
        else if(segment == QiraSegmentType.SECOND){
            btnFirst.setTextColor(Color.parseColor("#7d7d7d"));
            btnSecond.setTextColor(Color.parseColor("#CC0000"));
            btnThird.setTextColor(Color.parseColor("#7d7d7d"));
            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.VISIBLE);
            rlBarThird.setVisibility(View.INVISIBLE);

        }
        else if(segment == QiraSegmentType.THIRD){
            btnFirst.setTextColor(Color.parseColor("#7d7d7d"));
            btnSecond.setTextColor(Color.parseColor("#7d7d7d"));
            btnThird.setTextColor(Color.parseColor("#CC0000"));
            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);
            rlBarThird.setVisibility(View.VISIBLE);
        }
        adapter.updateAndNotify(segment, selectedType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qira_learn_dashboard);
        // Binding must follow setContentView so the views exist, and it must come before the setup
        // calls, whose listeners and callbacks use the bound fields.
        ButterKnife.bind(this);
        // setUpData runs before setUpView because the greeting reads the userId that setUpData
        // fills in.
        setUpData();
        setUpNavigation();
        setUpView();
    }

    /**
     * Lists the three tabs. The buttons that set FIRST, SECOND and THIRD log the progress, history
     * and assigned events, in that order.
     */
    public enum QiraSegmentType {
        FIRST,
        SECOND,
        THIRD
    }
}
