/*
 * Collects a three-level classification (related-to, type, sub-type) and free-text comments for a
 * finished scenario, then posts them with the scenario's scores and transcript to the
 * "/qira/completed" REST path. setUpView reads the choice tree from a raw JSON resource and wires
 * only the first picker. Each Done in a picker stores the choice, clears the levels below it and
 * builds the next level's picker from the tree. Scenario data arrives through public static fields
 * that the launching screen must set before this activity starts. On a successful post, the
 * completion id and score are handed through static fields to QiraLearnResultActivity.
 */
package com.lorsatix.alive;

import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiraLearnDocumentationActivity extends AliveBaseActivity {

    /**
     * Shows the chosen related-to value and is rewritten after every Done in any picker dialog.
     */
    @BindView(R.id.etField1)
    EditText etField1;

    /**
     * Shows the chosen type, or the "Type:" placeholder while none is chosen. It is enabled once a
     * related-to value is picked.
     */
    @BindView(R.id.etField2)
    EditText etField2;

    /**
     * Shows the chosen sub-type, or the "Sub-Type:" placeholder. It is disabled again whenever
     * related-to changes and enabled after a type is picked.
     */
    @BindView(R.id.etField3)
    EditText etField3;

    /**
     * Free text sent as the "Comments" field of the request body.
     */
    @BindView(R.id.etField4)
    EditText etField4;

    /**
     * Tapping this row opens the related-to picker; setUpView attaches its listener.
     */
    @BindView(R.id.rlSelect1)
    RelativeLayout rlSelect1;

    /**
     * Gets its click listener only when a related-to value is chosen, so tapping it before then
     * opens nothing.
     */
    @BindView(R.id.rlSelect2)
    RelativeLayout rlSelect2;

    /**
     * Gets its click listener only when a type is chosen, and each new type replaces that listener
     * with one over the new list.
     */
    @BindView(R.id.rlSelect3)
    RelativeLayout rlSelect3;

    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    /**
     * Names the first missing selection when Submit is pressed, and is cleared when all three are
     * set.
     */
    @BindView(R.id.txtWarning)
    TextView txtWarning;

    RelativeLayout backLayout;
    TextView navTitle;

    /**
     * Tells setupPicker which row to attach to and which selection field a pick writes.
     */
    private static final int SELECTOR_RELATED_TO = 0x01;
    private static final int SELECTOR_TYPE = 0x02;
    private static final int SELECTOR_SUB_TYPE = 0x03;

    /**
     * An empty string means "not chosen yet"; the Submit check and the placeholder labels rely on
     * this.
     */
    String relatedTo = "";
    String type = "";
    String subType = "";
    /**
     * Filled from the "CompletionID" of the server response; optString leaves it "" when the key
     * is absent.
     */
    String completionId = "";

    /**
     * Choice tree parsed from the raw resource; it stays an empty object if reading or parsing
     * fails.
     */
    JSONObject documentation = new JSONObject();
    /**
     * The response's "Score" object, passed on to the result screen; optJSONObject yields null
     * when the key is absent.
     */
    JSONObject scoreJson = new JSONObject();

    /**
     * Inputs the launching screen must set before starting; submitDocumentation dereferences
     * qiraScenario and wraps arrTranscript directly.
     */
    public static QiraScenario qiraScenario;
    /**
     * When this is the same reference as QiraLearnDashboardActivity.testType, HintScore is sent as
     * 0 instead of hintScore.
     */
    public static String qiraDataType;
    public static int competency;
    public static int maxScore;
    public static int handlingTime;
    public static int hintScore;
    public static ArrayList<Map<String, String>> arrTranscript;

    /**
     * Bound to the main looper, so the delayed server-message toast runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Replaces the action bar with the custom general_navbar view and colours the action bar and
     * the status bar.
     */
    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Documentation");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The handler returns true for every event, including ACTION_DOWN, so the view
                // keeps receiving the gesture and finishes only when the finger lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = getWindow();

        // setStatusBarColor has no visible effect unless the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        EventTracker.addEvent(this, null, "QIRA_VIEW_DOCUMENTATION");


        // Reads the whole raw resource in 1024-char chunks, decoded as UTF-8, into one string
        // before parsing it as JSON.
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.qira_documentation);
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];

            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;

            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            // Closing the underlying stream releases the resource; the reader wraps this same
            // stream.
            inputStream.close();

            String jsonString = writer.toString();

            documentation = new JSONObject(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tree layout read here and in setupPicker: "relatedTo" lists names, and each name
        // keys an object with a "type" array plus one sub-type array per type name, e.g.
        // {"relatedTo":["A"],"A":{"type":["T"],"T":["S"]}}.
        JSONArray relatedToArray = documentation.optJSONArray("relatedTo");

        String [] relatedToStringArray = new String[relatedToArray.length()];
        for (int i=0; i<relatedToArray.length() ; i++ ) {
            relatedToStringArray[i] = relatedToArray.optString(i);
        }

        // Only the first level is wired here; the lower levels are wired when a parent value is
        // chosen.
        setupPicker(SELECTOR_RELATED_TO, relatedToStringArray);

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked top-down, so the warning names the highest level still missing.
                if (relatedTo.isEmpty()) {
                    txtWarning.setText("Please select Related-To");
                }
                else if (type.isEmpty()) {
                    txtWarning.setText("Please select Type");
                }
                else if (subType.isEmpty()) {
                    txtWarning.setText("Please select subType");
                }
                else {
                    txtWarning.setText("");
                    submitDocumentation();
                }
            }
        });
    }

    /**
     * Attaches to the selector's row a listener that opens a modal dialog with a NumberPicker over
     * values. An unknown selector returns without attaching anything, and a later call for the
     * same selector replaces the earlier listener.
     */
    final void setupPicker(int selector, String [] values) {
        View clickedView = null;

        switch(selector) {
            case SELECTOR_RELATED_TO:
                clickedView = rlSelect1;
                break;

            case SELECTOR_TYPE:
                clickedView = rlSelect2;
                break;

            case SELECTOR_SUB_TYPE:
                clickedView = rlSelect3;
                break;

            default:
                return;
        }

        clickedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh picker is built on every tap, so it does not show the previous choice
                // preselected.
                NumberPicker picker = new NumberPicker(QiraLearnDocumentationActivity.this);

                picker.setMinValue(0x00);

                // Picker indexes match array indexes: 4 values give the range 0..3.
                picker.setMaxValue(values.length - 0x01);

                picker.setDisplayedValues(values);

                picker.setWrapSelectorWheel(true);

                new AlertDialog.Builder(QiraLearnDocumentationActivity.this)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The index is valid for values because the same array is
                                // displayed in the picker.
                                int value = picker.getValue();

                                switch(selector) {
                                    case SELECTOR_RELATED_TO:
                                        relatedTo = values[value];
                                        // Type and sub-type lists depend on related-to, so earlier
                                        // picks there no longer apply and are cleared.
                                        type = "";
                                        subType = "";

                                        etField2.setEnabled(true);
                                        rlSelect2.setClickable(true);
                                        etField3.setEnabled(false);
                                        rlSelect3.setClickable(false);

                                        // Looks up documentation[relatedTo]["type"] and rebinds
                                        // the type row to this list.
                                        JSONArray typeArray = documentation.optJSONObject(relatedTo).optJSONArray("type");

                                        String [] typeArrayList = new String[typeArray.length()];

                                        for (int j=0; j<typeArray.length(); j++ ) {
                                            typeArrayList[j] = typeArray.optString(j);
                                        }

                                        setupPicker(SELECTOR_TYPE, typeArrayList);

                                        break;

                                    case SELECTOR_TYPE:
                                        // A new type invalidates only the sub-type; related-to is
                                        // kept.
                                        type = values[value];
                                        subType = "";

                                        etField3.setEnabled(true);
                                        rlSelect3.setClickable(true);

                                        // Sub-types sit under the type's own name in the
                                        // related-to object, e.g. relatedTo "A" and type "T" read
                                        // documentation.A.T.
                                        JSONArray subTypeArray = documentation.optJSONObject(relatedTo).optJSONArray(type);

                                        String [] subTypeArrayList = new String[subTypeArray.length()];

                                        for (int k=0; k<subTypeArray.length(); k++ ) {
                                            subTypeArrayList[k] = subTypeArray.optString(k);
                                        }

                                        setupPicker(SELECTOR_SUB_TYPE, subTypeArrayList);
                                        break;

                                        case SELECTOR_SUB_TYPE:
                                            // Leaf level: there are no lower selections to reset.
                                            subType = values[value];
                                            break;

                                        default:
                                            return;
                                }

                                // Every field is refreshed after any pick, so cleared levels fall
                                // back to their placeholders; a new related-to shows "Type:" and
                                // "Sub-Type:".
                                etField1.setText(relatedTo);

                                if (type.isEmpty()) {
                                    etField2.setText("Type:");
                                }
                                else {
                                    etField2.setText(type);
                                }

                                if (subType.isEmpty()) {
                                    etField3.setText("Sub-Type:");
                                }
                                else{
                                    etField3.setText(subType);
                                }
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .setView(picker)
                        .setCancelable(false)
                        .create()
                        .show();
            }
        });
    }

    /**
     * Builds the body from the Documentation object (Comments plus the three selections) and the
     * static scenario values. Transcript goes as a JSON array of the transcript lines.
     */
    private void submitDocumentation() {
        JSONObject body = new JSONObject();
        JSONObject documentationBody = new JSONObject();

        try {
            documentationBody.put("Comments", etField4.getText().toString());
            documentationBody.put("RelatedTo", relatedTo);
            documentationBody.put("Type", type);
            documentationBody.put("SubType", subType);

            body.put("Documentation", documentationBody);
            // The scenario is identified by its bot name.
            body.put("ScenarioName", qiraScenario.getBotName());

            body.put("Topic", qiraScenario.getTopic());
            body.put("Competency", competency);
            body.put("MaxScore", maxScore);
            body.put("HandlingTime", handlingTime);
            body.put("Transcript", new JSONArray(arrTranscript));
            if(qiraDataType == QiraLearnDashboardActivity.testType){
                body.put("HintScore", 0);
            } else {
                body.put("HintScore", hintScore);
            }

            // The user id comes from the first stored MyProfile. The Realm is closed before the
            // request because only the id string is needed afterwards.
            Realm realm = Realm.getDefaultInstance();

            MyProfile profile = realm.where(MyProfile.class).findFirst();
            String userId = profile.getUserId();
            realm.close();

            // The HUD is shown before the request, and each callback path hides it.
            final KProgressHUD hud = WSHelper.showHUD(this);

            try {
                // The JSON body is sent as UTF-8 bytes with a JSON content type, and the user id
                // goes as the UserId query parameter.
                RestOptions restOptions = RestOptions
                        .builder()
                        .addPath("/qira/completed")
                        .addBody(body.toString().getBytes("UTF-8"))
                        .addQueryParameters(Collections.singletonMap("UserId", userId))
                        .addHeader("Content-Type","application/json")
                        .build();

                Amplify.API.post(restOptions,
                        restResponse -> {
                            // The HUD is hidden before parsing, so it does not stay up if the
                            // response is not JSON.
                            WSHelper.hideHUD(hud);
                            try {
                                EventTracker.addEvent(this, null, "API_POST_QIRA_COMPLETED");

                                JSONObject data = restResponse.getData().asJSONObject();

                                // A non-empty server message is toasted 500 ms later on the main
                                // thread; navigation to the results does not wait for it.
                                if(!data.optString("message").isEmpty()) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventTracker.addEvent(QiraLearnDocumentationActivity.this, null, "QIRA_SUBMIT_DOCUMENTATION");
                                            WSHelper.hideHUD(hud);
                                            Toast.makeText(getApplicationContext(), data.optString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    }, 500);
                                }

                                completionId = data.optString("CompletionID");
                                scoreJson = data.optJSONObject("Score");

                                // The results screen reads its inputs from static fields, so they
                                // are assigned before it starts.
                                Intent intent = new Intent(this, QiraLearnResultActivity.class);

                                QiraLearnResultActivity.qiraScenario = qiraScenario;
                                QiraLearnResultActivity.arrTranscript = arrTranscript;
                                QiraLearnResultActivity.scoreResult = scoreJson;
                                QiraLearnResultActivity.completionID = completionId;
                                QiraLearnResultActivity.qiraDataType = qiraDataType;

                                // The result screen returns under request code 7003.
                                startActivityForResult(intent, 7003);

                            } catch (JSONException e) {
                                WSHelper.hideHUD(hud);
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            // On failure the event is recorded, the HUD is hidden and the error is
                            // logged; the user stays on this screen.
                            EventTracker.addEvent(this, null, "QIRA_API_ERROR");
                            WSHelper.hideHUD(hud);
                            Log.e("MyAmplifyApp", "POST failed", error);
                        }
                );
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife.bind must run before setUpView, because setUpView uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qira_documentation);
        ButterKnife.bind(this);

        setUpNavigation();
        setUpView();
    }
}
