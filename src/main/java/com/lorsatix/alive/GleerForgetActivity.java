/*
 * Resets a password in two steps: the entered username asks the server for a secret code, then the
 * code and a new password typed twice are submitted. Both requests go through WSHelper with a
 * WSListener, and errors are shown as a toast built from the third colon-separated piece of the
 * error text. After a successful change, RealmHelper stores the username and new password,
 * WebGleerActivity is started with them and a MainActivity.MessageEvent is posted on the default
 * EventBus. onCreate binds the views before setUpNavigation and setUpView use them.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GleerForgetActivity extends AliveBaseActivity {

    @BindView(R.id.letsZapp)
    TextView letsZapp;
    @BindView(R.id.zapp_forget_username)
    TextView forgetUserName;
    @BindView(R.id.zappPhrase)
    TextView zappPhrase;
    @BindView(R.id.zapp_email_secret)
    ImageButton emailSecretCode;
    @BindView(R.id.zapp_email_secret_code)
    EditText forgetSecretCode;
    @BindView(R.id.zapp_forget_newpassword)
    EditText forgetNewPassword;
    @BindView(R.id.zapp_forget_confirmpassword)
    EditText forgetConfirmPassword;
    @BindView(R.id.zapp_changepassword)
    ImageButton changePassword;
    /**
     * Not bound by ButterKnife: both sit in the custom action bar layout and are found in
     * setUpNavigation once setCustomView has attached it.
     */
    RelativeLayout backLayout;
    TextView navTitle;


    /**
     * Starts the screen with no extras and without waiting for a result.
     */
    public static void goToGleerForgetActivity(Activity activity) {
        Intent intent = new Intent(activity, GleerForgetActivity.class);
        activity.startActivity(intent);
    }

    private void setUpData() {
    }

    private void setUpNavigation() {
        // getSupportActionBar is used without a null check, so the theme must supply an action
        // bar.
        Drawable background = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        // With only DISPLAY_SHOW_CUSTOM set, the default title is hidden and general_navbar alone
        // is shown; the findViewById calls below find its views only after setCustomView.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Glee.R Forgot Password");
        // Returning true takes every touch on the back area, and the screen closes with RESULT_OK
        // only on ACTION_UP, when the finger lifts.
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
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

    }

    private void setUpView() {
        letsZapp.setTypeface(FontFactory.getInstance().getMontBold(this));
        zappPhrase.setTypeface(FontFactory.getInstance().getMontBold(this));
        emailSecretCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // length counts every character, so a username made only of spaces passes this
                // check.
                if (forgetUserName.length() < 1) {
                    Toast.makeText(GleerForgetActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else {
                    WSHelper.getGleerSecretCode(forgetUserName.getText().toString(), GleerForgetActivity.this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            // The message is the third piece after splitting on ':' with braces
                            // and quotes removed; e.g. {"error":"E1","message":"Bad user"} gives
                            // the pieces {"error", "E1","message" and "Bad user"}, and the toast
                            // reads Bad user.
                            String s[] = error.split(":");
                            String error1 = s[2].replace("}", "").replace("\"", "");
                            Toast.makeText(GleerForgetActivity.this, error1, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            // The base WSListener handling runs before the confirmation toast.
                            super.onResponse(response, activity);
                            Toast.makeText(GleerForgetActivity.this, "Secret Code Sent!", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and only the first failing one is shown; the two
                // passwords are compared as exact strings only once all four fields are non-empty.
                if (forgetUserName.length() < 1) {
                    Toast.makeText(GleerForgetActivity.this, "Please enter username.", Toast.LENGTH_LONG).show();
                } else if (forgetSecretCode.length() < 1) {
                    Toast.makeText(GleerForgetActivity.this, "Please enter your secret code.", Toast.LENGTH_LONG).show();
                } else if (forgetNewPassword.length() < 1) {
                    Toast.makeText(GleerForgetActivity.this, "Please enter your password.", Toast.LENGTH_LONG).show();
                } else if (forgetConfirmPassword.length() < 1) {
                    Toast.makeText(GleerForgetActivity.this, "Please enter your confirmed password.", Toast.LENGTH_LONG).show();
                } else if (!forgetNewPassword.getText().toString().equals(forgetConfirmPassword.getText().toString())) {
                    Toast.makeText(GleerForgetActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();
                } else {
                    // Sends username, code and new password; the confirm field is never sent and
                    // only gates this call.
                    WSHelper.gleerChangePassword(forgetUserName.getText().toString(), forgetSecretCode.getText().toString(), forgetNewPassword.getText().toString(), GleerForgetActivity.this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            String s[] = error.split(":");
                            String error1 = s[2].replace("}", "").replace("\"", "");
                            Toast.makeText(GleerForgetActivity.this, error1, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            // The credentials are stored only inside onResponse, so a change the
                            // server rejects leaves stored ones as they were.
                            RealmHelper.saveGleerCred(forgetUserName.getText().toString(), forgetNewPassword.getText().toString(), GleerForgetActivity.this, new RealmListener() {
                                @Override
                                public void onError(String error) {
                                    Toast.makeText(GleerForgetActivity.this, error, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(String msg, String data) {
                                    Toast.makeText(GleerForgetActivity.this, "Password Changed!", Toast.LENGTH_LONG).show();
                                    // Username and password are read from the fields again at this
                                    // point and passed as extras along with the url.
                                    Intent intent = new Intent(GleerForgetActivity.this, WebGleerActivity.class);
                                    String url = "https://app.example//Login.html";
                                    intent.putExtra("url", url);
                                    intent.putExtra("username", forgetUserName.getText().toString());
                                    intent.putExtra("password", forgetNewPassword.getText().toString());
                                    EventTracker.addEvent(GleerForgetActivity.this, null, "OPEN_GLEER");
                                    startActivity(intent);
                                    // This activity is not finished here, so it stays below
                                    // WebGleerActivity on the back stack.
                                    EventBus.getDefault().post(new MainActivity.MessageEvent());
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view in place, and the three setUp calls that follow
        // rely on the bound fields.
        setContentView(R.layout.fragment_gleer_forgetpassword);
        ButterKnife.bind(this);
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
}
