/*
 * Shows the result screen after a scenario run and collects one feedback rating. onCreate sets the
 * layout, then setUpNavigation builds the nav bar and wires all six action buttons, then setUpView
 * fills the score rows from the static scoreResult and qiraScenario. The three rating buttons all
 * go through postFeedback, which asks for an optional comment and posts a JSON body to the REST
 * API with the user id of the first stored profile. Retry and the two history buttons pass data to
 * the next activity by writing its static fields before starting it. Back always leads to the
 * dashboard.
 */
package com.lorsatix.alive;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a finished scenario's three scores with a rating each, and takes one feedback submission.
 * All input comes from the static fields below, which must be set before this activity starts.
 */
public class QiraLearnResultActivity extends AliveBaseActivity {

    @BindView(R.id.txtResult)
    TextView txtResult;

    @BindView(R.id.txtDec1)
    TextView txtDec1;

    @BindView(R.id.txtScenario)
    TextView txtScenario;

    @BindView(R.id.txtScenarioPath)
    TextView txtScenarioPath;

    @BindView(R.id.txtComment1)
    TextView txtComment1;

    @BindView(R.id.txtComment2)
    TextView txtComment2;

    @BindView(R.id.txtDec2)
    TextView txtDec2;

    @BindView(R.id.txtComment3)
    TextView txtComment3;

    @BindView(R.id.txtDec3)
    TextView txtDec3;

    @BindView(R.id.txtComment4)
    TextView txtComment4;

    @BindView(R.id.txtDec4)
    TextView txtDec4;

    /**
     * setUpView gives each of these three image views one of three robot drawables, chosen by the
     * band its score falls in.
     */
    @BindView(R.id.imvDocumentation)
    ImageView imvDocumentation;

    @BindView(R.id.imvCompetency)
    ImageView imvCompetency;

    @BindView(R.id.imvEfficiency)
    ImageView imvEfficiency;

    /**
     * Each of these TextViews acts as a button. All six are wired in setUpNavigation, so they must
     * be bound before it runs.
     */
    @BindView(R.id.btnRetry)
    TextView btnRetry;

    @BindView(R.id.btnDL)
    TextView btnDL;

    /**
     * Like btnDL and btnAG, a tap sends this view's visible label as the GeneralFeedback value.
     */
    @BindView(R.id.btnFI)
    TextView btnFI;

    @BindView(R.id.btnAG)
    TextView btnAG;

    @BindView(R.id.btnTranscript)
    TextView btnTranscript;

    @BindView(R.id.btnGoldenPath)
    TextView btnGoldenPath;

    TextView navTitle;

    RelativeLayout backLayout;

    /**
     * These are shared by every instance and persist after it closes. The caller writes them
     * directly.
     */
    public static JSONObject scoreResult = new JSONObject();
    /**
     * The transcript button hands this reference to the chat history activity unchanged. If no
     * caller has set it, it stays null.
     */
    public static ArrayList<Map<String, String>> arrTranscript;
    /**
     * This is sent as CompletionID in the feedback body. If it is null, org.json's put removes the
     * key, so the body then has no CompletionID field.
     */
    public static String completionID;

    /**
     * Retry copies this to the chat activity, and the golden-path button copies it to the history
     * activity. setUpView also reads its name and path.
     */
    public static QiraScenario qiraScenario = null;
    /**
     * This is only read by retry, which copies it to the chat activity.
     */
    public static String qiraDataType = null;

    /**
     * The post's success callback sends its HUD and toast work through this handler to the main
     * looper.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is set only after a successful post. A failed post leaves feedback open, and taps made
     * before a response arrives can each post again.
     */
    Boolean feedbackSent = false;

    private void setUpNavigation() {
        // setCustomView must come before the findViewById calls below, because rl_back and
        // txtNavTitle come from the general_navbar layout.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout)findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Result");

        View.OnTouchListener onTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Only the release acts. Returning true for every event keeps ACTION_UP arriving
                // after ACTION_DOWN.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    // The result is set before onBackPressed() finishes the activity, so it
                    // reaches the caller.
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                return true;
            }
        };

        backLayout.setOnTouchListener(onTouch);

        //set status bar color
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnResultActivity.this, null, "QIRA_CLICK_RETRY");

                Intent chatIntent = new Intent(QiraLearnResultActivity.this, QiraLearnChatActivity.class);
                // The scenario and data type travel through the chat activity's static fields
                // rather than intent extras, so they are copied before the start.
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With CLEAR_TOP, a chat activity already in the task is brought forward, and the
                // activities above it, this screen included, are closed.
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                QiraLearnChatActivity.qiraScenario = QiraLearnResultActivity.qiraScenario;
                QiraLearnChatActivity.qiraDataType = QiraLearnResultActivity.qiraDataType;

                startActivityForResult(chatIntent, RequestCodes.QIRA_LEARN_CHAT);
            }
        });

        // The three rating buttons share postFeedback and differ only in the label they pass. The
        // same feedbackSent guard therefore covers all three.
        btnDL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFeedback(btnDL);
            }
        });

        btnFI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFeedback(btnFI);
            }
        });

        btnAG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFeedback(btnAG);
            }
        });

        btnGoldenPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only qiraScenario and chatType are set here. Any arrTranscript left from an
                // earlier transcript view stays in the history activity's static field.
                Intent chatHistoryIntent = new Intent(QiraLearnResultActivity.this, QiraLearnChatHistoryActivity.class);

                QiraLearnChatHistoryActivity.qiraScenario = QiraLearnResultActivity.qiraScenario;
                // chatType 1 shows the scenario's golden path. chatType 2 below shows the
                // transcript instead.
                QiraLearnChatHistoryActivity.chatType = 1;

                startActivityForResult(chatHistoryIntent, RequestCodes.QIRA_LEARN_CHAT_HISTORY);
            }
        });

        btnTranscript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatHistoryIntent = new Intent(QiraLearnResultActivity.this, QiraLearnChatHistoryActivity.class);
                // This is a plain reference assignment, so both activities hold the same list
                // object.
                QiraLearnChatHistoryActivity.arrTranscript = QiraLearnResultActivity.arrTranscript;
                QiraLearnChatHistoryActivity.chatType = 2;

                startActivityForResult(chatHistoryIntent, RequestCodes.QIRA_LEARN_CHAT_HISTORY);
            }
        });
    }

    /**
     * This runs once from onCreate, after setUpNavigation, and reads only the static fields. A
     * null scoreResult leaves the layout's default texts and images in place.
     */
    private void setUpView() {
        EventTracker.addEvent(QiraLearnResultActivity.this, null, "QIRA_VIEW_RESULT");

        // With a non-null score result, qiraScenario must also be set, because it is read without
        // a check.
        if (scoreResult == null) return;

        // optInt gives 0 for a missing key, which falls into the lowest band.
        int Competency = scoreResult.optInt("Competency");
        // org.json's optInt also coerces numeric strings and truncates doubles. A stored "75"
        // reads as 75, and 59.9 reads as 59, which still falls in the "Good job!" band.
        int Documentation = scoreResult.optInt("Documentation");
        int HandlingTime = scoreResult.optInt("HandlingTime");

        txtScenario.setText(qiraScenario.getName());
        // The three parts are joined with ">" and no spaces. A null part appears as the text
        // "null".
        txtScenarioPath.setText(qiraScenario.getSelection() + ">" + qiraScenario.getTopic() + ">" + qiraScenario.getCategory());

        // The bands are below 30, 30 to 59, and 60 or above. For example, 45 gives "Good job!"
        // with robot_okay, and 60 gives "Excellent!". The same bands apply to all three scores.
        if (Documentation < 30) {
            txtComment2.setText("Wasn’t your best...");
            imvDocumentation.setImageDrawable(getResources().getDrawable(R.drawable.robot_bad));
        } else if (Documentation < 60) {
            txtComment2.setText("Good job!");
            imvDocumentation.setImageDrawable(getResources().getDrawable(R.drawable.robot_okay));
        } else {
            txtComment2.setText("Excellent!");
            imvDocumentation.setImageDrawable(getResources().getDrawable(R.drawable.robot_good));
        }
        // The suffix numbers pair the views. Comment2/Dec2 hold Documentation, Comment3/Dec3 hold
        // Competency, and Comment4/Dec4 hold HandlingTime.
        txtDec2.setText(String.valueOf(Documentation) + "% of the documentation was correctly");

        if (Competency < 30) {
            txtComment3.setText("Wasn’t your best...");
            imvCompetency.setImageDrawable(getResources().getDrawable(R.drawable.robot_bad));
        } else if (Competency < 60) {
            txtComment3.setText("Good job!");
            imvCompetency.setImageDrawable(getResources().getDrawable(R.drawable.robot_okay));
        } else {
            txtComment3.setText("Excellent!");
            imvCompetency.setImageDrawable(getResources().getDrawable(R.drawable.robot_good));
        }
        txtDec3.setText(String.valueOf(Competency) + "% of all queries were answered correctly");

        if (HandlingTime < 30) {
            txtComment4.setText("Wasn’t your best...");
            imvEfficiency.setImageDrawable(getResources().getDrawable(R.drawable.robot_bad));
        } else if (HandlingTime < 60) {
            txtComment4.setText("Good job!");
            imvEfficiency.setImageDrawable(getResources().getDrawable(R.drawable.robot_okay));
        } else {
            txtComment4.setText("Excellent!");
            imvEfficiency.setImageDrawable(getResources().getDrawable(R.drawable.robot_good));
        }
        // The number is shown as an int, so 72 gives "You achieved 72% efficiency".
        txtDec4.setText("You achieved " + String.valueOf(HandlingTime) + "% efficiency");
    }

    /**
     * The feedback value sent is the pressed button's label text, not an id.
     */
    private void postFeedback(TextView button) {
        // The guard is checked before the dialog opens, and only a successful post sets the flag.
        if (feedbackSent) {
            Toast.makeText(this, "You have already submitted feedback", Toast.LENGTH_LONG).show();
            return;
        }

        // Get feedback comment from the user
        final EditText commentInput = new EditText(this);
        // TYPE_CLASS_TEXT with no multi-line flag gives a single-line comment field. Each call
        // builds a new field, so an earlier comment is not kept.
        commentInput.setInputType(InputType.TYPE_CLASS_TEXT);

        // setCancelable(false) means an outside tap or Back does not close the dialog. Only Submit
        // or Cancel can close it, and Cancel sends nothing and leaves feedbackSent unchanged.
        AlertDialog feedbackDialog = new AlertDialog.Builder(this)
            .setTitle("Qira Learn")
            .setMessage("Please give us comments to your feedback if any")
            .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The body is built inside the Submit handler, so it reads the comment at the
                    // moment Submit is pressed.
                    JSONObject jsonParam = new JSONObject();

                    try {
                        // The body carries three fields: the label, the optional comment (possibly
                        // empty), and the completion id.
                        jsonParam.put("GeneralFeedback", button.getText().toString());
                        jsonParam.put("comment", commentInput.getText().toString());
                        jsonParam.put("CompletionID", completionID);

                        // The user id is read into a String before realm.close(), because a
                        // managed Realm object cannot be read after its Realm is closed.
                        Realm realm = Realm.getDefaultInstance();
                        MyProfile profile = realm.where(MyProfile.class).findFirst();
                        String userId = profile.getUserId();
                        realm.close();
                        // The HUD appears only once the body and user id are ready. It is hidden
                        // in both the success and the error callback.
                        final KProgressHUD hud = WSHelper.showHUD(QiraLearnResultActivity.this);
                        try {
                            // The request posts to /qira/rating with the user id as the UserId
                            // query parameter and the JSON body encoded as UTF-8 bytes. For
                            // example, it could carry
                            // {"GeneralFeedback":"<label>","comment":"","CompletionID":"<id>"}.
                            final RestOptions options = RestOptions.builder()
                                .addPath("/qira/rating")
                                .addBody(jsonParam.toString().getBytes("UTF-8"))
                                .addQueryParameters(Collections.singletonMap("UserId", userId))
                                .addHeader("Content-Type", "application/json")
                                .build();
                            Amplify.API.post(
                                options,
                                response -> {
                                    EventTracker.addEvent(QiraLearnResultActivity.this, null, "API_POST_QIRA_FEEDBACK");

                                    // The flag is set as soon as the response arrives, before the
                                    // delayed runnable runs. A tap during those 500 ms already
                                    // sees feedback as sent.
                                    feedbackSent = true;
                                    // The HUD is hidden and the toast shown after 500 ms on the
                                    // main thread.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventTracker.addEvent(QiraLearnResultActivity.this, null, "QIRA_SUBMIT_FEEDBACK");

                                            WSHelper.hideHUD(hud);
                                            Toast.makeText(QiraLearnResultActivity.this, "Feedback received!", Toast.LENGTH_LONG).show();
                                        }
                                    },500);
                                },
                                error -> {
                                    EventTracker.addEvent(QiraLearnResultActivity.this, null, "QIRA_API_ERROR");

                                    // A failure is only logged, with no toast. feedbackSent stays
                                    // false, so the user can submit again.
                                    WSHelper.hideHUD(hud);
                                    Log.e("MyAmplifyApp", "POST failed", error);
                                }
                            );
                        } catch (UnsupportedEncodingException e) {
                            // Every Java platform must support UTF-8, so getBytes("UTF-8") is not
                            // expected to throw here.
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        // Every value put here is a String under a non-null key, so this catch
                        // covers only the checked exception that put declares.
                        e.printStackTrace();
                    }
                }
            })
            .setView(commentInput)
            .setNegativeButton("Cancel", null)
            .setCancelable(false)
            .create();

        feedbackDialog.show();
    }

    /**
     * The back-area touch listener also ends here, after setting RESULT_OK, so both routes lead to
     * the dashboard.
     */
    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen. It brings the dashboard to the top, clears
        // everything above it, and closes this one.
        Intent intent = new Intent(this, QiraLearnDashboardActivity.class);
        // CLEAR_TOP closes every activity above an existing dashboard in the task, including the
        // chat and history screens opened from here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish() removes this screen even if CLEAR_TOP did not already close it, for example
        // when no dashboard was in the stack.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding before setUpNavigation, because
        // setUpNavigation attaches listeners to the bound buttons.
        setContentView(R.layout.activity_qira_result);

        //bind views
        ButterKnife.bind(this);

        //setup navigation
        setUpNavigation();

        //setup view
        setUpView();
    }
}
