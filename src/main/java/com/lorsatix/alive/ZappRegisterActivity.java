/*
 * Runs a registration form: it checks the typed fields on the device, then makes three
 * asynchronous calls in a chain, each started only from the previous one's success callback. The
 * chain is registering the user, updating the profile and saving the username and password
 * locally. On success it opens WebAppActivity with a login URL and the credentials, records an
 * OPEN_ZAPP event and posts a MainActivity.MessageEvent on the default EventBus. The image button
 * and the text label next to it run identical copies of this logic. ButterKnife fills the view
 * fields in onCreate, so binding must happen before any setup that reads them.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class ZappRegisterActivity extends AliveBaseActivity {
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null before that
     * call.
     */
    @BindView(R.id.zapp_emailAddress)
    EditText zappEmail;
    @BindView(R.id.zapp_confirmPassword)
    EditText zappConfirmPassword;
    @BindView(R.id.zapp_password)
    EditText zappPassword;
    @BindView(R.id.zapp_userName)
    EditText zappUsername;
    @BindView(R.id.zapp_register_policy)
    TextView zappPolicy;
    @BindView(R.id.text_zapp_reg)
    TextView text_zappReg;
    @BindView(R.id.btn_zapp_reg)
    ImageButton zappReg;
    @BindView(R.id.zappPhrase)
    TextView zappPhrase;
    @BindView(R.id.letsZapp)
    TextView letsZapp;
    @BindView(R.id.zapp_fullName)
    EditText zappFullname;
    @BindView(R.id.zapp_cctr_id)
    EditText zappCctrId;
    @BindView(R.id.zapp_regCode)
    EditText zappRegCode;
    /**
     * navTitle and backLayout are not bound by ButterKnife; setUpNavigation looks them up in the
     * custom action bar layout.
     */
    TextView navTitle;
    RelativeLayout backLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_zapp_register);
        // Must run before setUpView, which dereferences the bound fields and would otherwise throw
        // a NullPointerException.
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        setUpView();
    }

    private void setUpData() {

    }


    /**
     * Swaps the action bar's content for the general_navbar layout, adds a touch-driven back
     * action and colours the status bar.
     */
    private void setUpNavigation() {
        Drawable gradientDrawable = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(gradientDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // rl_back and txtNavTitle come from the navbar layout, so these lookups only find them
        // after setCustomView has inflated it.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = ((TextView) findViewById(R.id.txtNavTitle));
        navTitle.setTypeface(FontFactory.getInstance().
                getMontBold(this));
        navTitle.setText("Registration");

        // Returns true for every event so the ACTION_DOWN is consumed; returning false there would
        // stop the view from receiving the ACTION_UP that closes the screen.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Hands RESULT_OK back to the caller before the activity closes.
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@"
                        +
                        "([\\w\\-]+\\.)+"
                        +
                        "[A-Z]{2,}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        if (matcher.matches())
            return true;
        else
            return false;
    }

    /**
     * Styles the header and policy link, then wires the two register controls and the policy link
     * to their click handlers.
     */
    private void setUpView() {
        letsZapp.setTypeface(FontFactory.getInstance().getMontBold(this));
        zappPhrase.setTypeface(FontFactory.getInstance().getMontBold(this));
        // Keeps the label's current typeface and only adds italic to it.
        zappPolicy.setTypeface(zappPolicy.getTypeface(), Typeface.ITALIC);
        SpannableString content = new SpannableString("*Privacy Policy");
        // Underlines the whole text: the span runs from 0 to 15, the length of "*Privacy Policy".
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        zappPolicy.setText(content);


        // Checks run in a fixed order and only the first failure is shown. Emptiness checks come
        // first, so a three-character ID passes the empty check and is rejected later by the
        // length check.
        zappReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zappFullname.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your full name.", Toast.LENGTH_LONG).show();
                } else if (zappUsername.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else if (zappPassword.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your password", Toast.LENGTH_LONG).show();
                } else if (zappConfirmPassword.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your confirmed password", Toast.LENGTH_LONG).show();
                } else if (zappEmail.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your personal email", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your last 4 characters of LAN ID", Toast.LENGTH_LONG).show();
                } else if (zappRegCode.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your registation code", Toast.LENGTH_LONG).show();
                } else if (zappUsername.getText().toString().contains(" ")) {
                    Toast.makeText(ZappRegisterActivity.this, "No spaces allow for username.", Toast.LENGTH_LONG).show();
                } else if (!zappPassword.getText().toString().equals(zappConfirmPassword.getText().toString())) {
                    Toast.makeText(ZappRegisterActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() != 4) {
                    Toast.makeText(ZappRegisterActivity.this, "Only require the last 4 characters of LAN ID.", Toast.LENGTH_LONG).show();
                } else if (!isEmailValid(zappEmail.getText().toString())) {
                    Toast.makeText(ZappRegisterActivity.this, "Please check your email format.", Toast.LENGTH_LONG).show();
                } else if (!zappRegCode.getText().toString().equals("PSM2015")) {
                    Toast.makeText(ZappRegisterActivity.this, "Sorry, you have keyed in an invalid Registration Code.", Toast.LENGTH_LONG).show();
                } else {
                    // The field values are read from the views again at each step. If the user
                    // edits a field while a request is pending, the later calls send the new text.
                    WSHelper.registerZappUser(zappUsername.getText().toString(), zappPassword.getText().toString(), zappEmail.getText().toString(), ZappRegisterActivity.this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            // Takes the third colon-separated piece and strips braces and quotes.
                            // For example, {"status":"fail","message":"Taken"} yields "Taken".
                            // Text with fewer than two colons has no index 2.
                            String[] errMsg = error.split(":");
                            error = errMsg[2].replace("}", "").replace("\"", "");
                            Toast.makeText(ZappRegisterActivity.this, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            // Runs only after registration succeeds. It sends the full name, the
                            // four-character ID and the email against the same username.
                            WSHelper.updateZappProfile(zappUsername.getText().toString(), zappFullname.getText().toString(), zappCctrId.getText().toString(), zappEmail.getText().toString(), ZappRegisterActivity.this, new WSListener() {
                                @Override
                                public void onError(String error) {
                                    String[] errMsg = error.split(":");
                                    error = errMsg[2].replace("}", "").replace("\"", "");
                                    Toast.makeText(ZappRegisterActivity.this, error, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);
                                    // Runs only after the profile update succeeds. It stores the
                                    // username and password through RealmHelper, and the result
                                    // arrives in a RealmListener.
                                    RealmHelper.saveZappCred(zappUsername.getText().toString(), zappPassword.getText().toString(), ZappRegisterActivity.this, new RealmListener() {
                                        @Override
                                        public void onError(String msg) {
                                            Toast.makeText(ZappRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(String msg, String id) {
                                            // Toasts success, passes the login URL and the
                                            // credentials as extras, records the event and starts
                                            // WebAppActivity. This activity is not finished here.
                                            Toast.makeText(ZappRegisterActivity.this, "Registration Successful!", Toast.LENGTH_LONG).show();
                                            Intent it = new Intent(ZappRegisterActivity.this, WebAppActivity.class);
                                            it.putExtra("url", "https://webapp.example/app/Login.html");
                                            it.putExtra("username", zappUsername.getText().toString());
                                            it.putExtra("password", zappPassword.getText().toString());
                                            EventTracker.addEvent(ZappRegisterActivity.this, null, "OPEN_ZAPP");
                                            startActivity(it);
                                            // Posted after startActivity, so subscribers are
                                            // notified once the web screen has been requested.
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
        // Same validation and request chain as the image button. A change to either handler has to
        // be made in both, or the two controls will behave differently.
        text_zappReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zappFullname.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your full name.", Toast.LENGTH_LONG).show();
                } else if (zappUsername.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else if (zappPassword.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your password", Toast.LENGTH_LONG).show();
                } else if (zappConfirmPassword.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your confirmed password", Toast.LENGTH_LONG).show();
                } else if (zappEmail.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your personal email", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your last 4 characters of LAN ID", Toast.LENGTH_LONG).show();
                } else if (zappRegCode.length() < 1) {
                    Toast.makeText(ZappRegisterActivity.this, "Please enter your registation code", Toast.LENGTH_LONG).show();
                } else if (zappUsername.getText().toString().contains(" ")) {
                    Toast.makeText(ZappRegisterActivity.this, "No spaces allow for username.", Toast.LENGTH_LONG).show();
                } else if (!zappPassword.getText().toString().equals(zappConfirmPassword.getText().toString())) {
                    Toast.makeText(ZappRegisterActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();
                } else if (zappCctrId.length() != 4) {
                    Toast.makeText(ZappRegisterActivity.this, "Only require the last 4 characters of LAN ID.", Toast.LENGTH_LONG).show();
                } else if (!isEmailValid(zappEmail.getText().toString())) {
                    Toast.makeText(ZappRegisterActivity.this, "Please check your email format.", Toast.LENGTH_LONG).show();
                } else if (!zappRegCode.getText().toString().equals("PSM2015")) {
                    Toast.makeText(ZappRegisterActivity.this, "Sorry, you have keyed in an invalid Registration Code.", Toast.LENGTH_LONG).show();
                } else {
                    // Same three-step chain as the button handler, in the same order, started only
                    // after every check above has passed.
                    WSHelper.registerZappUser(zappUsername.getText().toString(), zappPassword.getText().toString(), zappEmail.getText().toString(), ZappRegisterActivity.this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            String[] errMsg = error.split(":");
                            error = errMsg[2].replace("}", "").replace("\"", "");
                            Toast.makeText(ZappRegisterActivity.this, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            WSHelper.updateZappProfile(zappUsername.getText().toString(), zappFullname.getText().toString(), zappCctrId.getText().toString(), zappEmail.getText().toString(), ZappRegisterActivity.this, new WSListener() {
                                @Override
                                public void onError(String error) {
                                    String[] errMsg = error.split(":");
                                    error = errMsg[2].replace("}", "").replace("\"", "");
                                    Toast.makeText(ZappRegisterActivity.this, error, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);
                                    RealmHelper.saveZappCred(zappUsername.getText().toString(), zappPassword.getText().toString(), ZappRegisterActivity.this, new RealmListener() {
                                        @Override
                                        public void onError(String msg) {
                                            Toast.makeText(ZappRegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(String msg, String id) {
                                            Toast.makeText(ZappRegisterActivity.this, "Registration Successful!", Toast.LENGTH_LONG).show();
                                            Intent it = new Intent(ZappRegisterActivity.this, WebAppActivity.class);
                                            it.putExtra("url", "https://webapp.example/app/Login.html");
                                            it.putExtra("username", zappUsername.getText().toString());
                                            it.putExtra("password", zappPassword.getText().toString());
                                            EventTracker.addEvent(ZappRegisterActivity.this, null, "OPEN_ZAPP");
                                            startActivity(it);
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

        // Opens WebAppActivity with just the policy URL; no credentials are attached.
        zappPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZappRegisterActivity.this, WebAppActivity.class);
                intent.putExtra("url","https://policy.example/privacy");
                startActivity(intent);
            }
        });
    }
}
