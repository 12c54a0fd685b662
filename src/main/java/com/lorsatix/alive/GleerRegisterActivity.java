/*
 * Registers a Gleer user from a form, checking the fields locally in a fixed order before any
 * network call. A valid form starts three asynchronous steps, each run only from the previous
 * step's success callback: WSHelper.registerGleerUser, then WSHelper.updateGleerProfile with the
 * name, ID, email and chosen role, then RealmHelper.saveGleerCred to store the credentials. A
 * failure at any step shows a toast and ends the chain. On final success the activity opens
 * WebGleerActivity with the typed credentials, logs an event and posts a MainActivity.MessageEvent
 * on the default EventBus. The image button and its text label run identical click logic, and the
 * policy text opens WebAppActivity.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.CustomOnItemSelectedListener;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The form views are filled in by ButterKnife.bind in onCreate, so none of them may be used before
 * that call returns.
 */
public class GleerRegisterActivity extends AliveBaseActivity {
    TextView navTitle;
    @BindView(R.id.letsZapp)
    TextView letsZapp;
    @BindView(R.id.zappPhrase)
    TextView zappPhrase;
    @BindView(R.id.btn_zapp_reg)
    ImageButton zappReg;
    @BindView(R.id.text_zapp_reg)
    TextView text_zappReg;
    @BindView(R.id.zapp_register_policy)
    TextView zappPolicy;
    @BindView(R.id.zapp_userName)
    EditText zappUsername;
    @BindView(R.id.zapp_password)
    EditText zappPassword;
    @BindView(R.id.zapp_confirmPassword)
    EditText zappConfirmPassword;
    @BindView(R.id.zapp_emailAddress)
    EditText zappEmail;
    @BindView(R.id.zapp_fullName)
    EditText zappFullname;
    @BindView(R.id.zapp_cctr_id)
    EditText zappCctrId;
    @BindView(R.id.zapp_regCode)
    EditText zappRegCode;
    @BindView(R.id.gleer_role)
    Spinner gleerRole;
    /**
     * Like navTitle, this is found in the custom action bar view inside setUpNavigation.
     */
    RelativeLayout backLayout;

    /**
     * Starts this screen from any activity with a plain intent that carries no extras, so the form
     * always opens empty.
     */
    public static void goToGleerRegisterActivity(Activity activity) {
        Intent intent = new Intent(activity, GleerRegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, because binding looks each
        // annotated view up by ID inside it.
        setContentView(R.layout.fragment_gleer_register);

        ButterKnife.bind(this);

        // Order matters: setUpNavigation needs the action bar, and setUpView uses the fields that
        // bind has just filled.
        setUpData();
        setUpNavigation();
        setUpView();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public static boolean isEmailValid(String email) {
        Pattern ptn = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        Matcher mtch = ptn.matcher(email);
        return mtch.matches();
    }

    private void setUpData() {

    }

    /**
     * Replaces the action bar's content with the general_navbar layout on a gradient background,
     * then looks up the back area and title inside that custom view.
     */
    private void setUpNavigation() {
        Drawable navDrawable = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(navDrawable);

        // DISPLAY_SHOW_CUSTOM is set alone, so the default title and home views are hidden and
        // only the custom view shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These lookups work only after setCustomView, because the views are part of the inflated
        // navbar layout.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Glee.R Forgot Password");

        // Returning true consumes every touch event on the back area, so it also gets the later
        // events of the gesture; the screen closes only when the finger lifts (ACTION_UP), not on
        // the first press.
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


        // setStatusBarColor takes effect only when the window draws the system bar backgrounds, so
        // the flag is added first.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Sets fonts and the role spinner prompt, underlines the policy text, and attaches the click
     * handlers that hold the registration flow.
     */
    private void setUpView() {

        letsZapp.setTypeface(FontFactory.getInstance().getMontBold(this));
        zappPhrase.setTypeface(FontFactory.getInstance().getMontBold(this));
        gleerRole.setOnItemSelectedListener(new CustomOnItemSelectedListener());
        // The prompt shows only where the spinner displays as a dialog; the selected item is sent
        // later as the role.
        gleerRole.setPrompt("Select Your Role");

        zappPolicy.setTypeface(zappPolicy.getTypeface(), Typeface.ITALIC);
        // The UnderlineSpan covers the full text, from 0 to its length, so the whole policy link
        // looks like a link.
        SpannableString content = new SpannableString("*Privacy Policy");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        zappPolicy.setText(content);

        // Runs the checks one at a time, and only the first failing rule shows a toast; the
        // network chain starts only when every rule passes.
        zappReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seven emptiness checks come first, so a blank field is reported before any
                // format rule is applied to another field.
                if (zappFullname.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your full name.", Toast.LENGTH_LONG).show();
                } else if (zappUsername.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else if (zappPassword.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your password", Toast.LENGTH_LONG).show();
                } else if (zappConfirmPassword.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your confirmed password", Toast.LENGTH_LONG).show();
                } else if (zappEmail.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your personal email", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your last 4 characters of LAN ID", Toast.LENGTH_LONG).show();
                } else if (zappRegCode.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your registation code", Toast.LENGTH_LONG).show();
                } else if (zappUsername.getText().toString().contains(" ")) {
                    Toast.makeText(GleerRegisterActivity.this, "No spaces allow for username.", Toast.LENGTH_LONG).show();
                } else if (!zappPassword.getText().toString().equals(zappConfirmPassword.getText().toString())) {
                    Toast.makeText(GleerRegisterActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() != 4) {
                    Toast.makeText(GleerRegisterActivity.this, "Only require the last 4 characters of LAN ID.", Toast.LENGTH_LONG).show();
                } else if (!isEmailValid(zappEmail.getText().toString())) {
                    Toast.makeText(GleerRegisterActivity.this, "Please check your email format.", Toast.LENGTH_LONG).show();
                } else if (!zappRegCode.getText().toString().equals("YOUR_REGISTRATION_CODE")) {
                    Toast.makeText(GleerRegisterActivity.this, "Sorry, you have keyed in an invalid Registration Code.", Toast.LENGTH_LONG).show();
                } else {
                    // Step one of the chain; the profile update and the credential save below run
                    // only from this call's success callback.
                    WSHelper.registerGleerUser(zappUsername.getText().toString(),
                            zappPassword.getText().toString(),
                            zappEmail.getText().toString(), GleerRegisterActivity.this,
                            new WSListener() {
                                @Override
                                public void onError(String error) {
                                    // Takes the third colon-separated piece of the error text and
                                    // strips braces and double quotes. For example, Error:
                                    // {"message":"Taken"} splits into Error, {"message" and
                                    // "Taken"}, and the third piece becomes Taken. The text needs
                                    // at least two colons for that piece to exist.
                                    String msg = error.split(":")[2];
                                    msg = msg.replace("}", "");
                                    msg = msg.replace("\"", "");
                                    Toast.makeText(GleerRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);

                                    // Step two sends the profile details, reading the fields again
                                    // at callback time, so any edit made while the request runs is
                                    // what gets sent.
                                    WSHelper.updateGleerProfile(zappUsername.getText().toString(),
                                            zappFullname.getText().toString(),
                                            zappCctrId.getText().toString(),
                                            zappEmail.getText().toString(), 0,
                                            String.valueOf(gleerRole.getSelectedItem()),
                                            GleerRegisterActivity.this,
                                            new WSListener() {
                                                @Override
                                                public void onError(String error) {
                                                    String msg = error.split(":")[2];
                                                    msg = msg.replace("}", "");
                                                    msg = msg.replace("\"", "");
                                                    Toast.makeText(GleerRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response, Activity activity) {
                                                    super.onResponse(response, activity);
                                                    // Step three stores the username and password
                                                    // through RealmHelper; its onError shows the message
                                                    // as it is, without the colon parsing used for the
                                                    // web service errors.
                                                    RealmHelper.saveGleerCred(zappUsername.getText().toString(), zappPassword.getText().toString(), GleerRegisterActivity.this, new RealmListener() {

                                                        @Override
                                                        public void onError(String errorMessage) {
                                                            Toast.makeText(GleerRegisterActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                                                        }

                                                        @Override
                                                        public void onSuccess(String successMessage, String status) {

                                                            Toast.makeText(GleerRegisterActivity.this, "Registration Successful!", Toast.LENGTH_LONG).show();
                                                            // Hands the typed username and password to
                                                            // WebGleerActivity as extras, together with the
                                                            // login page address.
                                                            Intent gleerView = new Intent(GleerRegisterActivity.this, WebGleerActivity.class);
                                                            gleerView.putExtra("url", "https://app.example//Login.html");
                                                            gleerView.putExtra("username", zappUsername.getText().toString());
                                                            gleerView.putExtra("password", zappPassword.getText().toString());

                                                            // The event is logged before the new screen starts,
                                                            // so it is recorded even if the launch fails.
                                                            EventTracker.addEvent(GleerRegisterActivity.this, null, "OPEN_GLEER");

                                                            startActivity(gleerView);
                                                            // Posts a MainActivity.MessageEvent on the default
                                                            // EventBus; any subscriber registered there at that
                                                            // moment receives it.
                                                            EventBus.getDefault().post(new MainActivity.MessageEvent());


                                                        }
                                                    });
                                                }

                                            });
                                }
                            });
                }
            }
        });

        // Runs the same checks and the same three-step chain as the image button, so any rule
        // changed in one handler must also be changed in the other.
        text_zappReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zappFullname.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your full name.", Toast.LENGTH_LONG).show();
                } else if (zappUsername.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else if (zappPassword.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your password", Toast.LENGTH_LONG).show();
                } else if (zappConfirmPassword.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your confirmed password", Toast.LENGTH_LONG).show();
                } else if (zappEmail.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your personal email", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your last 4 characters of LAN ID", Toast.LENGTH_LONG).show();
                } else if (zappRegCode.length() < 1) {
                    Toast.makeText(GleerRegisterActivity.this, "Please enter your registation code", Toast.LENGTH_LONG).show();
                } else if (zappUsername.getText().toString().contains(" ")) {
                    Toast.makeText(GleerRegisterActivity.this, "No spaces allow for username.", Toast.LENGTH_LONG).show();
                } else if (!zappPassword.getText().toString().equals(zappConfirmPassword.getText().toString())) {
                    Toast.makeText(GleerRegisterActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() != 4) {
                    Toast.makeText(GleerRegisterActivity.this, "Only require the last 4 characters of LAN ID.", Toast.LENGTH_LONG).show();
                } else if (!isEmailValid(zappEmail.getText().toString())) {
                    Toast.makeText(GleerRegisterActivity.this, "Please check your email format.", Toast.LENGTH_LONG).show();
                } else if (!zappRegCode.getText().toString().equals("YOUR_REGISTRATION_CODE")) {
                    Toast.makeText(GleerRegisterActivity.this, "Sorry, you have keyed in an invalid Registration Code.", Toast.LENGTH_LONG).show();
                } else {
                    // Same register, profile and save chain as above, with the same error parsing
                    // and the same success actions.
                    WSHelper.registerGleerUser(zappUsername.getText().toString(), zappPassword.getText().toString(), zappEmail.getText().toString(), GleerRegisterActivity.this,
                            new WSListener() {
                                @Override
                                public void onError(String error) {
                                    String msg = error.split(":")[2];
                                    msg = msg.replace("}", "");
                                    msg = msg.replace("\"", "");
                                    Toast.makeText(GleerRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);
                                    WSHelper.updateGleerProfile(zappUsername.getText().toString(), zappFullname.getText().toString(), zappCctrId.getText().toString(), zappEmail.getText().toString(),
                                            0, String.valueOf(gleerRole.getSelectedItem()), GleerRegisterActivity.this,
                                            new WSListener() {
                                                @Override
                                                public void onError(String error) {
                                                    String msg = error.split(":")[2];
                                                    msg = msg.replace("}", "");
                                                    msg = msg.replace("\"", "");
                                                    Toast.makeText(GleerRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response, Activity activity) {
                                                    super.onResponse(response, activity);
                                                    RealmHelper.saveGleerCred(zappUsername.getText().toString(), zappPassword.getText().toString(), GleerRegisterActivity.this, new RealmListener() {

                                                        @Override
                                                        public void onError(String errorMessage) {
                                                            Toast.makeText(GleerRegisterActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                                                        }

                                                        @Override
                                                        public void onSuccess(String successMessage, String status) {

                                                            Toast.makeText(GleerRegisterActivity.this, "Registration Successful!", Toast.LENGTH_LONG).show();
                                                            Intent gleerView = new Intent(GleerRegisterActivity.this, WebGleerActivity.class);
                                                            gleerView.putExtra("url", "https://app.example//Login.html");
                                                            gleerView.putExtra("username", zappUsername.getText().toString());
                                                            gleerView.putExtra("password", zappPassword.getText().toString());

                                                            EventTracker.addEvent(GleerRegisterActivity.this, null, "OPEN_GLEER");

                                                            startActivity(gleerView);
                                                            EventBus.getDefault().post(new MainActivity.MessageEvent());
                                                        }
                                                    });
                                                }
                                            });
                                }
                            });
                }
            }
        });

        // Opens the privacy policy in WebAppActivity by passing its address in the url extra.
        zappPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent policy = new Intent(GleerRegisterActivity.this, WebAppActivity.class);
                policy.putExtra("url", "https://policy.example/privacy");
                startActivity(policy);
            }

        });
    }

}
