/*
 * Runs a voice role-play chat with a Lex bot chosen by the static qiraScenario, showing each bot
 * reply in a list and keeping a transcript of every turn. onCreate binds the views, fetches the
 * customer profile over the Amplify REST API, attaches a bot config to the voice view once
 * AWSMobileClient initializes, wires the buttons and starts a half-second timer loop. Each bot
 * response writes its session attributes into the shared interactionConfig and updates points, max
 * score, the open golden-path questions and the intent used for hint requests. When points are
 * positive and no questions remain, or the user ends the call with positive points, scores, time
 * and transcript go to the documentation screen through its static fields, and returning from it
 * restarts the chat. Network callbacks post their UI work to the main looper after a 500 ms delay.
 */
package com.lorsatix.alive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.lex.interactionkit.Response;
import com.amazonaws.mobileconnectors.lex.interactionkit.config.InteractionConfig;
import com.amazonaws.mobileconnectors.lex.interactionkit.ui.InteractiveVoiceView;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraChatAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bot replies, voice errors and fulfillment events arrive through the voice listener methods
 * below; qiraScenario must be set before the activity starts, since onCreate reads its bot name at
 * once.
 */
public class QiraLearnChatActivity extends AliveBaseActivity implements InteractiveVoiceView.InteractiveVoiceListener {

    private static final String TAG = "QiraChatActivity";

    RelativeLayout backLayout;
    TextView navTitle;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.voiceInterface)
    InteractiveVoiceView voiceView;
    @BindView(R.id.rlHint)
    RelativeLayout rlHint;
    @BindView(R.id.imvMain)
    CircularNetworkImageView imvMain;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.txtRestart)
    TextView txtRestart;
    @BindView(R.id.txtHint)
    TextView txtHint;
    @BindView(R.id.imvEndCall)
    ImageView imvEndCall;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    QiraChatAdapter chatAdapter;

    /**
     * Stays null until AWSMobileClient reports a result; onResponse stores the bot's session
     * attributes in it and restartChat empties them.
     */
    InteractionConfig interactionConfig;
    /**
     * Intent name sent with hint requests; it is replaced only by a next_golden_path value that
     * matches one held question.
     */
    String currentIntent = "";
    /**
     * Open golden-path questions parsed from session attributes; an empty array together with
     * positive points ends the session.
     */
    String[] goldenPathQuestions = new String[]{};
    /**
     * One map per bot turn with Bot, CSO and id keys, handed by reference to the documentation
     * screen.
     */
    ArrayList<Map<String, String>> transcript = new ArrayList<>();

    /**
     * Static state set before launch and copied into the documentation screen in
     * gotoDocumentation.
     */
    public static QiraScenario qiraScenario;
    public static String qiraDataType;

    /**
     * Counts consecutive repeat-prompt replies; any other reply resets it to zero.
     */
    int repeatCount = 0;
    int points = 0;
    int maxScore = 0;
    /**
     * Counts successful hint responses, including ones that carry no hint text.
     */
    int hintScore = 0;
    /**
     * Wall-clock start in milliseconds, read by the timer and by gotoDocumentation.
     */
    long startTime = 0;
    /**
     * Set from the profile's Gender and passed to the adapter on each refresh.
     */
    boolean isFemale = false;
    String customerName, customerGender;
    ArrayList<String> messages = new ArrayList<>();

    /**
     * Bound to the main looper, so network callbacks can post UI work here whatever thread they
     * run on.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created without a looper argument, so it uses the thread that builds the activity; it only
     * drives the timer.
     */
    Handler handler = new Handler();

    /**
     * Shows elapsed time rounded down to whole seconds, so 125400 ms elapsed gives 125 seconds,
     * shown as 2:05.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {

            long endTime = System.currentTimeMillis();
            int secondsTaken = (int) ((endTime - startTime) / 1000);

            int minutes = (secondsTaken / 60);
            int seconds = secondsTaken % 60;

            txtTimer.setText(String.format("%d:%02d", minutes, seconds));
            // The half-second period keeps the shown second at most 500 ms late, and the loop runs
            // until its callbacks are removed.
            handler.postDelayed(this, 500);
        }
    };

    private void exit() {
        finish();
    }

    /**
     * Asks for a hint for the current scenario and intent; a non-empty message is toasted and a
     * non-empty hint is shown in a dialog, both half a second later on the main thread.
     */
    private void getHint() {

        KProgressHUD hud = WSHelper.showHUD(QiraLearnChatActivity.this);
        RestOptions options = RestOptions.builder()
                .addPath("/qira/hint")
                .addQueryParameters(Collections.singletonMap("ScenarioName", qiraScenario.getBotName().toString()))
                .addQueryParameters(Collections.singletonMap("Intent", this.currentIntent))
                .addHeader("Content-Type", "application/json")
                .build();

        Amplify.API.get(options,
                response -> {
                    try {

                        EventTracker.addEvent(QiraLearnChatActivity.this, null,"API_GET_QIRA_HINT");

                        // Incremented for any parsed response, even when the hint field comes back
                        // empty.
                        this.hintScore = this.hintScore + 1;
                        JSONObject data = response.getData().asJSONObject();

                        // optString returns an empty string for a missing key, so a missing
                        // message and an empty one are treated alike.
                        if (!data.optString("message").isEmpty()) {
                            // Both posted runnables hide the HUD, so whichever runs first
                            // dismisses it.
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(QiraLearnChatActivity.this.getApplicationContext(), data.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                        }

                        final String hint = data.optString("hint");

                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WSHelper.hideHUD(hud);

                                // An empty hint shows no dialog, but the HUD is still hidden
                                // above.
                                if (!hint.isEmpty()) {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(QiraLearnChatActivity.this);

                                    alertDialogBuilder.setTitle("Hint");
                                    alertDialogBuilder
                                            .setMessage(hint)
                                            .setNegativeButton("Okay", null);

                                    alertDialogBuilder.show();
                                }
                            }
                        }, 500);
                    } catch (JSONException e) {
                        // Only asJSONObject can throw here, before either runnable is posted, so
                        // the HUD must be hidden directly.
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A failed request only logs and clears the HUD, leaving hintScore unchanged.
                    EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_API_ERROR");
                    WSHelper.hideHUD(hud);
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );
    }

    /**
     * Follows the same flow as getHint against profile1 with only ScenarioName, showing the
     * Profile text in a Customer Details dialog.
     */
    private void getProfileDetails() {

        KProgressHUD hud = WSHelper.showHUD(QiraLearnChatActivity.this);
        RestOptions options = RestOptions.builder()
                .addPath("/qira/profile1")
                .addQueryParameters(Collections.singletonMap("ScenarioName", QiraLearnChatActivity.this.qiraScenario.getBotName()))
                .addHeader("Content-Type", "application/json")
                .build();


        Amplify.API.get(options,
                response -> {
                    try {
                        EventTracker.addEvent(QiraLearnChatActivity.this, null,"API_GET_PROFILE_DETAIL");

                        JSONObject data = response.getData().asJSONObject();

                        if (!data.optString("message").isEmpty()) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(QiraLearnChatActivity.this.getApplicationContext(), data.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                        }

                        final String profile = data.optString("Profile");
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WSHelper.hideHUD(hud);

                                if (!profile.isEmpty()) {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(QiraLearnChatActivity.this);

                                    alertDialogBuilder.setTitle("Customer Details");
                                    alertDialogBuilder
                                            .setMessage(profile)
                                            .setNegativeButton("Okay", null);

                                    alertDialogBuilder.show();
                                }
                            }
                        }, 500);
                    } catch (JSONException e) {
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                    EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_API_ERROR");
                    WSHelper.hideHUD(hud);
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );
    }

    /**
     * Copies the session results into the documentation screen's static fields, which must happen
     * before startActivityForResult; elapsed seconds are taken at this call, so 90500 ms gives 90.
     */
    private void gotoDocumentation() {

        long endTime = System.currentTimeMillis();
        int secondsTaken = (int) ((endTime - startTime) / 1000);

        Intent it = new Intent(this, QiraLearnDocumentationActivity.class);
        // CLEAR_TOP closes any activities above an existing documentation instance in the task.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        QiraLearnDocumentationActivity.qiraScenario = QiraLearnChatActivity.this.qiraScenario;
        QiraLearnDocumentationActivity.competency = QiraLearnChatActivity.this.points;
        QiraLearnDocumentationActivity.maxScore = QiraLearnChatActivity.this.maxScore;
        QiraLearnDocumentationActivity.handlingTime = secondsTaken;
        QiraLearnDocumentationActivity.hintScore = QiraLearnChatActivity.this.hintScore;
        // Shares the list itself; restartChat later assigns a new list instead of clearing this
        // one, so the documentation screen keeps the finished transcript.
        QiraLearnDocumentationActivity.arrTranscript = QiraLearnChatActivity.this.transcript;
        QiraLearnDocumentationActivity.qiraDataType = QiraLearnChatActivity.qiraDataType;
        // The result comes back to onActivityResult, which restarts the chat.
        startActivityForResult(it, RequestCodes.QIRA_LEARN_DOCUMENTATION);
    }

    /**
     * The listener is set at once, but the bot config is attached only inside the initialization
     * callback; until then interactionConfig stays null.
     */
    private void initializeLexSDK() {

        voiceView.setInteractiveVoiceListener(this);

        final String scenarioName = qiraScenario.getBotName();
        // $LATEST selects the bot's latest version instead of a named alias.
        final String aliasName = "$LATEST";

        AWSMobileClient.getInstance().initialize(this, new Callback<UserStateDetails>() {
                    @Override
                    public void onResult(final UserStateDetails result) {
                        Log.d(TAG, "onResult: ");

                        // The voice view's client asks the provider for credentials when it calls
                        // the bot. The Lex user is the signed-in QiraLearn user: fetching Cognito
                        // Identity credentials and id here needs an identity pool, which
                        // AWSMobileClient only reaches on AWS's own host.
                        voiceView.getViewAdapter()
                                .setCredentialProvider(AWSMobileClient.getInstance());
                        String lexUserId = AWSMobileClient.getInstance().getUsername();
                        interactionConfig =
                                new InteractionConfig(scenarioName, aliasName, lexUserId);
                        voiceView.getViewAdapter().setInteractionConfig(interactionConfig);
                        voiceView.getViewAdapter().setAwsRegion("ap-southeast-1");
                    }

                    @Override
                    public void onError(final Exception e) {
                        // A failure here is only logged, and the voice view then has no
                        // interaction config.
                        Log.e(TAG, "onError: ", e);
                    }
                }
        );
    }

    /**
     * Requests microphone access only when it is not yet granted; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
       if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
           requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RequestCodes.REQUEST_RECORDING_PERMISSIONS_RESULT);
       }
    }

    /**
     * Replaces the message list, clears the scoring state and transcript, and restarts the timer.
     */
    private void restartChat() {

        // New lists are assigned instead of clearing the old ones, so lists handed on earlier stay
        // untouched.
        messages = new ArrayList<String>();
        transcript = new ArrayList<>();
        goldenPathQuestions = new String[]{};
        currentIntent = "";
        points = 0;
        maxScore = 0;
        hintScore = 0;
        repeatCount = 0;
        // This can run before AWSMobileClient finishes, hence the null check; the empty map drops
        // the last run's points and golden-path state from the config.
        if (interactionConfig != null)
            interactionConfig.setGlobalSessionAttributes(new HashMap<>());
        chatAdapter.updateAndNotify(messages, isFemale);

        // Old callbacks must go first, or the previous runnable would keep reposting itself beside
        // the new one; onDestroy removes whichever runnable this field then holds.
        handler.removeCallbacks(timerRunnable);
        timerRunnable = new Runnable() {

            @Override
            public void run() {

                long endTime = System.currentTimeMillis();
                int secondsTaken = (int) ((endTime - startTime) / 1000);

                int minutes = (secondsTaken / 60);
                int seconds = secondsTaken % 60;

                txtTimer.setText(String.format("%d:%02d", minutes, seconds));
                handler.postDelayed(this, 500);
            }
        };

        txtTimer.setText("0:00");
        // startTime is reset before the post, so the first tick already counts from the new start.
        startTime = System.currentTimeMillis();
        handler.postDelayed(timerRunnable, 0);
    }

    /**
     * Loads the customer profile: the name goes to txtName, and a Gender of exactly Female picks
     * the female avatar, while any other value picks the male one.
     */
    private void setUpData() {

        KProgressHUD hud = WSHelper.showHUD(QiraLearnChatActivity.this);
        RestOptions options = RestOptions.builder()
                .addPath("/qira/profile")
                .addQueryParameters(Collections.singletonMap("ScenarioName", QiraLearnChatActivity.this.qiraScenario.getBotName()))
                .addHeader("Content-Type", "application/json")
                .build();

        Amplify.API.get(options,
                response -> {
                    try {

                        EventTracker.addEvent(QiraLearnChatActivity.this, null,"API_GET_CUSTOMER_PROFILE");
                        JSONObject data = response.getData().asJSONObject();
                        if (!data.optString("message").isEmpty()) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WSHelper.hideHUD(hud);
                                    Toast.makeText(QiraLearnChatActivity.this.getApplicationContext(), data.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                        }

                        // Stored in fields so the posted runnable can read them; missing keys give
                        // empty strings, so the equals check below sees "" rather than null.
                        customerName = data.optString("CustomerName");
                        customerGender = data.optString("Gender");
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WSHelper.hideHUD(hud);
                                txtName.setText(QiraLearnChatActivity.this.customerName);
                                // The new isFemale reaches the adapter only on its next
                                // updateAndNotify.
                                isFemale = QiraLearnChatActivity.this.customerGender.equals("Female");

                                if (isFemale)
                                    imvMain.setImageDrawable(getResources().getDrawable(R.drawable.user_profile_female));
                                else
                                    imvMain.setImageDrawable(getResources().getDrawable(R.drawable.user_profile_male));
                            }
                        }, 500);
                    } catch (JSONException e) {
                        WSHelper.hideHUD(hud);
                        e.printStackTrace();
                    }
                },
                error -> {
                    EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_API_ERROR");
                    WSHelper.hideHUD(hud);
                    Log.e("MyAmplifyApp", "POST failed", error);
                }
        );
    }

    private void setUpNavigation() {

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(QiraLearnChatActivity.this));
        navTitle.setText("Qira Learn");

        // Returning true consumes ACTION_DOWN, which Android needs before it delivers the later
        // ACTION_UP; the activity finishes only on ACTION_UP.
        backLayout.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP: {
                                QiraLearnChatActivity.this.setResult(RESULT_OK);
                                finish();
                            }
                        }

                        return true;
                    }
                }
        );

        rlHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_TAP_HINT");
                getHint();
            }
        });

        txtHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_TAP_HINT");
                getHint();
            }
        });

        imvEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_TAP_ENDCALL");
                // Positive points open the documentation screen; zero or negative points leave
                // without it.
                if (QiraLearnChatActivity.this.points > 0)
                    gotoDocumentation();
                else {
                    QiraLearnChatActivity.this.setResult(RESULT_OK);
                    finish();
                }
            }
        });

        imvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_VIEW_PROFILE_DETAIL");
                getProfileDetails();
            }
        });

        txtRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnChatActivity.this, null,"QIRA_TAP_RESTART");
                restartChat();
            }
        });


        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {

        EventTracker.addEvent(QiraLearnChatActivity.this, null,"VIEW_QIRALEARN_CHAT");
        chatAdapter = new QiraChatAdapter(this);
        voiceView.setBackgroundColor(Color.TRANSPARENT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lst_listing.setLayoutManager(layoutManager);

        lst_listing.setAdapter(chatAdapter);
        chatAdapter.updateAndNotify(messages, isFemale);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the refresh spinner at once; a pull-to-refresh has no other effect.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Test mode hides the hint button.
        if (qiraDataType == QiraLearnDashboardActivity.testType)
            rlHint.setVisibility(View.GONE);
    }

    /**
     * Only logs the intent and slots; nothing is fulfilled here.
     */
    @Override
    public void dialogReadyForFulfillment(final Map<String, String> slots, final String intent) {
        Log.d(
                TAG, String.format(
                        Locale.US,
                        "Dialog ready for fulfillment:\n\tIntent: %s\n\tSlots: %s",
                        intent,
                        slots.toString()
                )
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the documentation screen starts a fresh session, whatever the result
        // code.
        if (requestCode == RequestCodes.QIRA_LEARN_DOCUMENTATION) {
            restartChat();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiralearn_chat);
        // Binding must come before the setUp calls, which all use bound views.
        ButterKnife.bind(this);

        // setUpData and initializeLexSDK start asynchronous work whose results arrive after the
        // views below are set up.
        setUpData();
        initializeLexSDK();
        setUpNavigation();
        setUpView();

        startTime = System.currentTimeMillis();
        // Starts the half-second timer loop, which runs until onDestroy removes it.
        handler.postDelayed(timerRunnable, 0);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not keep posting after the activity is gone.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    /**
     * Any voice error triggers a microphone permission check, which does nothing when access is
     * already granted.
     */
    @Override
    public void onError(final String responseText, final Exception e) {
        Log.e(TAG, "Error: " + responseText, e);
        requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCodes.REQUEST_RECORDING_PERMISSIONS_RESULT) {
            // An empty result array means the request was interrupted, so it is treated like a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "In order to use Qiralearn, Alive would like to have the permission of using your device's microphone", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles each bot turn: it syncs session state and scores, appends the reply and a transcript
     * line, counts repeat prompts, and ends the session once points are positive and no
     * golden-path questions remain.
     */
    @Override
    public void onResponse(final Response response) {

        Log.d(TAG, "Bot response: " + response.getTextResponse());
        Log.d(TAG, "Transcript: " + response.getInputTranscript());
        Map<String, String> globalSessionAttributes = response.getSessionAttributes();
        // Storing the returned attributes keeps the state the bot sent in the shared config.
        interactionConfig.setGlobalSessionAttributes(globalSessionAttributes);

        if(!globalSessionAttributes.isEmpty()){

            // Strips brackets and quotes from the list text, so ["A","B"] becomes A,B and splits
            // into two questions; an empty string leaves no questions.
            String qpCheck = globalSessionAttributes.get("golden_path_questions").replace("[", "").replace("]", "").replace("\"", "");
            String[] tempQuestions = new String[]{};
            if (qpCheck.length() != 0){
                tempQuestions = qpCheck.split(",");
            }

            // A new list is taken only when none is held or it is not longer: holding 3, a list of
            // 2 is taken and a list of 4 is ignored.
            if (this.goldenPathQuestions.length == 0 || tempQuestions.length <= this.goldenPathQuestions.length)
                this.goldenPathQuestions = tempQuestions;

            String currentIntent = globalSessionAttributes.get("next_golden_path");
            if (currentIntent != null){
                // The next_golden_path intent is used for hints only when it equals one held
                // question exactly.
                boolean isQuestionLegit = Arrays.stream(this.goldenPathQuestions).anyMatch(x -> currentIntent.equals(x));
                if (isQuestionLegit){
                    this.currentIntent = globalSessionAttributes.get("next_golden_path");
                }
            }

            // A missing points or max_score gives 0; a non-numeric value makes parseInt throw
            // NumberFormatException out of this callback.
            this.points = globalSessionAttributes.get("points") != null ? Integer.parseInt(response.getSessionAttributes().get("points")) : 0;
            this.maxScore = globalSessionAttributes.get("max_score") != null ? Integer.parseInt(response.getSessionAttributes().get("max_score")) : 0;
        }

        messages.add(response.getTextResponse());

        // Seconds since the epoch, so two turns within the same second share an id.
        Long tsLong = System.currentTimeMillis() / 1000;
        Map<String, String> transcriptLine = new HashMap<>();
        transcriptLine.put("Bot", response.getTextResponse());
        transcriptLine.put("CSO", response.getInputTranscript());
        transcriptLine.put("id", Long.toString(tsLong));
        this.transcript.add(transcriptLine);

        chatAdapter.updateAndNotify(messages, isFemale);
        // Scrolls to the last item so the newest reply stays in view.
        lst_listing.scrollToPosition(messages.size() - 1);

        // Matches the bot's repeat prompt exactly; two in a row give repeatCount 2, which requests
        // a hint in practice mode, and each further repeat requests another.
        boolean isRepeating = response.getTextResponse().equals("Sorry, can you please repeat that?");
        if (isRepeating)
            repeatCount = repeatCount + 1;
        else
            repeatCount = 0;

        if (repeatCount >= 2 && qiraDataType == QiraLearnDashboardActivity.practiceType)
            getHint();

        // Ends the session once scoring has started and the question list is empty.
        if (this.points > 0 && this.goldenPathQuestions.length == 0) {
            gotoDocumentation();
        }
    }
}
