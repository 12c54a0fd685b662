/*
 * Shows a scrolling list of chat exchanges for a Qira scenario, in one of two modes chosen by the
 * static chatType before the screen opens. In golden-path mode it reads the user id from the
 * stored Realm profile and fetches rows from the /qira/goldenpath REST endpoint through Amplify.
 * It turns each JSON object into a map and hands the list to the adapter. In transcript mode it
 * shows the static arrTranscript list as given. The navigation bar's Tips button appears only in
 * golden-path mode; it fetches /qira/tips and shows the strings in a dialog. Network callbacks
 * hand their UI work to a main-looper Handler, most after a 500 ms delay.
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraChatHistoryAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers must set the static chatType, qiraScenario and arrTranscript before starting this
 * screen, because both setup methods read them during onCreate.
 */
public class QiraLearnChatHistoryActivity extends AliveBaseActivity {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    QiraChatHistoryAdapter adapter;
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * chatType is only ever compared with CHAT_TYPE_GOLDEN_PATH, so any other value, not just
     * CHAT_TYPE_TRANSCRIPT, selects transcript mode.
     */
    private final static int CHAT_TYPE_GOLDEN_PATH = 1;
    private final static int CHAT_TYPE_TRANSCRIPT = 2;

    /**
     * Being static, the mode outlives each instance, so a later launch keeps the previous mode
     * unless the caller resets it.
     */
    public static int chatType = CHAT_TYPE_GOLDEN_PATH;

    /**
     * Its getBotName() supplies the ScenarioName query parameter for both requests, so it must be
     * non-null in golden-path mode.
     */
    public static QiraScenario qiraScenario;

    /**
     * In transcript mode chatItems is pointed at this same list, so its maps are shown as they
     * are.
     */
    public static ArrayList<Map<String, String>> arrTranscript;
    /**
     * In golden-path mode every row map has the keys "Bot" and "CSO".
     */
    ArrayList<Map<String, String>> chatItems = new ArrayList<>();

    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;
    TextView nextText;

    /**
     * Must run after setContentView, since it replaces the action bar with the general_navbar
     * custom view and then looks up that view's children.
     */
    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        rightLayout = findViewById(R.id.rl_right);
        nextText = findViewById(R.id.txtNext);

        rightLayout.setVisibility(View.VISIBLE);
        nextText.setVisibility(View.VISIBLE);

        // In transcript mode the right-hand text stays visible but gets no new text and no click
        // listener.
        if (chatType == CHAT_TYPE_GOLDEN_PATH) {
            nextText.setTypeface(FontFactory.getInstance().getMontBold(this));
            nextText.setText("Tips");
            nextText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "QIRA_VIEW_TIP");
                    getTips();
                }
            });
        }

        if (chatType == CHAT_TYPE_GOLDEN_PATH) {
            navTitle.setText("Golden Path");
        }
        else {
            navTitle.setText("Transcript");
        }

        // The listener acts only on ACTION_UP but returns true for every event, so it consumes the
        // whole gesture and finishes once per tap.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        // Setting the status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Each array element becomes one line of the dialog message: ["a","b"] yields "a\nb\n". An
     * empty array still shows the dialog, with an empty message.
     */
    private void getTips() {
        KProgressHUD hud = WSHelper.showHUD(this);

        RestOptions restOptions = RestOptions.builder()
                .addPath("/qira/tips")
                .addQueryParameters(Collections.singletonMap("ScenarioName", qiraScenario.getBotName()))
                .addHeader("Content-Type", "application/json")
                .build();

        Amplify.API.get(restOptions,
                response -> {
                    try {
                        EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "API_GET_TIP");

                        String jsonString = response.getData().asString();
                        JSONArray jsonArray = new JSONArray(jsonString);

                        if (jsonArray.length() == 0 || jsonString.equals("[]")) {
                            // Dialog work is posted to the main looper after 500 ms, and the HUD
                            // is hidden inside that runnable, so it stays up during the delay.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WSHelper.hideHUD(hud);

                                    AlertDialog.Builder alert = new AlertDialog.Builder(QiraLearnChatHistoryActivity.this);
                                    alert.setTitle("Tips");
                                    alert.setMessage("").setNegativeButton("Okay", null);
                                    alert.show();
                                }
                            }, 500);
                        } else {

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String strTip = "";

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        strTip += jsonArray.optString(i) + "\n";
                                    }

                                    WSHelper.hideHUD(hud);

                                    AlertDialog.Builder alert = new AlertDialog.Builder(QiraLearnChatHistoryActivity.this);
                                    alert.setTitle("Tips");
                                    alert.setMessage(strTip).setNegativeButton("Okay", null);
                                    alert.show();
                                }
                            }, 500);
                        }

                    } catch (JSONException e) {
                        // On a parse failure the HUD is hidden and no dialog appears.
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                            // On a network error no dialog appears; the failure is only tracked
                            // and logged.
                            EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "QIRA_API_ERROR");
                            WSHelper.hideHUD(hud);

                            Log.e("MyAmplifyApp", "POST failed", error);
                        }
        );
    }

    private void wsCallGoldenPath() {
        // Needs a stored MyProfile; the id string is read out before the Realm instance is closed.
        Realm myRealm = Realm.getDefaultInstance();
        MyProfile myProfile = myRealm.where(MyProfile.class).findFirst();
        String userId = myProfile.getUserId();
        myRealm.close();

        KProgressHUD hud = WSHelper.showHUD(this);

        // The request sends both UserId and ScenarioName as query parameters.
        RestOptions restOptions = RestOptions.builder()
                .addPath("/qira/goldenpath")
                .addHeader("Content-Type", "application/json")
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addQueryParameters(Collections.singletonMap("ScenarioName", qiraScenario.getBotName()))
                .build();

        Amplify.API.get(restOptions,
                response -> {
                    try {
                        EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "API_GET_GOLDEN_PATH");

                        // Clearing first makes a repeated call replace the rows instead of
                        // appending to them.
                        chatItems.clear();

                        JSONArray jsonArray = new JSONArray(response.getData().asString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);

                            Map<String, String> chatItem = new HashMap<>();

                            // The server's "Customer" field is stored under the key "Bot";
                            // optString gives an empty string when either field is missing.
                            chatItem.put("Bot", object.optString("Customer"));
                            chatItem.put("CSO", object.optString("CSO"));

                            chatItems.add(chatItem);
                        }

                        // Hiding the HUD, stopping the refresh spinner and updating the adapter
                        // all happen together on the main looper after 500 ms.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WSHelper.hideHUD(hud);
                                mSwipeRefreshLayout.setRefreshing(false);

                                adapter.updateAndNotify(chatItems);
                            }
                        }, 500);
                    } catch (JSONException e) {
                        // The spinner reset is posted to the main looper because it touches a
                        // view.
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                            EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "QIRA_API_ERROR");
                            handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                            WSHelper.hideHUD(hud);
                            Log.e("MyAmplifyApp", "POST failed", error);
                        }
        );
    }

    private void setUpView() {

        // Must run after ButterKnife.bind, which fills lst_listing and mSwipeRefreshLayout.
        adapter = new QiraChatHistoryAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(adapter);


        // Pulling to refresh only dismisses the indicator; it does not reload data.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        if (chatType == CHAT_TYPE_GOLDEN_PATH) {
            EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "QIRA_VIEW_GOLDENPATH");

            wsCallGoldenPath();
        }
        else {
            EventTracker.addEvent(QiraLearnChatHistoryActivity.this, null, "QIRA_VIEW_CHATHISTORY");

            // This assigns the static list by reference, so chatItems and arrTranscript are the
            // same object afterwards.
            chatItems = arrTranscript;
            adapter.updateAndNotify(chatItems);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qira_chat_history);

        // Binding must precede setUpView, which uses both bound views, while setUpNavigation
        // relies only on findViewById.
        ButterKnife.bind(this);

        setUpNavigation();
        setUpView();
    }
}
