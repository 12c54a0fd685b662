/*
 * Runs a two-step password reset. First the user enters a username and asks WSHelper to send a
 * secret code; then they enter that code and a new password typed twice. onCreate inflates the
 * layout, lets ButterKnife fill the @BindView fields, and only then sets up the action bar and
 * attaches the two button listeners, because the listeners read those fields. After the server
 * accepts the change, RealmHelper.saveZappCred stores the username and new password. Only when
 * that save succeeds does the screen open WebAppActivity, record an OPEN_ZAPP event and post a
 * MainActivity.MessageEvent on the default EventBus.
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

public class ZappForgetActivity extends AliveBaseActivity {
    @BindView(R.id.letsZapp)TextView letsZapp;
    @BindView(R.id.zappPhrase)TextView zappPhrase;
    @BindView(R.id.zapp_forget_username)EditText forgetUserName;
    @BindView(R.id.zapp_email_secret)ImageButton emailSecretCode;
    @BindView(R.id.zapp_email_secret_code)EditText forgetSecretCode;
    @BindView(R.id.zapp_forget_newpassword)EditText forgetNewPassword;
    @BindView(R.id.zapp_forget_confirmpassword)EditText forgetConfirmPassword;
    @BindView(R.id.zapp_changepassword)ImageButton changePassword;
    /**
     * titleView and backLayout are not bound by ButterKnife. setUpNavigation looks them up after
     * the custom navbar view has been set.
     */
    TextView titleView;
    RelativeLayout backLayout;


    /**
     * Simple method to setup data
     **/
    private void setUpData() { }

    /**
     * Sets up navigation
     **/
    private void setUpNavigation() {
        // getSupportActionBar is used without a null check, so the activity's theme must provide
        // an action bar.
        Drawable drawable = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);

        // With DISPLAY_SHOW_CUSTOM as the only option, the default title and home items are hidden
        // and only the custom navbar layout set next is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        // These lookups come after setCustomView so that views from the general_navbar layout can
        // be found.
        backLayout = findViewById(R.id.rl_back);
        titleView = findViewById(R.id.txtNavTitle);
        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleView.setText("Forget Password");
        /** Back button pressed
         **/
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift closes the screen. Returning true for every event also
                // consumes ACTION_DOWN, which is what lets this view receive the later ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Reports RESULT_OK to a caller that started this screen for a result, then
                    // closes it.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });
        Window window = this.getWindow();
        // The status bar colour below only takes effect when the window draws the system bar
        // backgrounds, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Bind main view to listener
     **/
    private void setUpView() {
        // ADJUST_RESIZE shrinks the window while the soft keyboard is open, so the lower fields
        // and buttons can stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        letsZapp.setTypeface(FontFactory.getInstance().getMontBold(this));
        zappPhrase.setTypeface(FontFactory.getInstance().getMontBold(this));
        emailSecretCode.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // length() counts the characters in the field. An empty username stops here and no
                // request is sent, but whitespace alone passes.
                if (forgetUserName.length() < 1) {
                    Toast.makeText(ZappForgetActivity.this, "Please enter your username.", Toast.LENGTH_LONG).show();
                } else
                    {
                    WSHelper.getZappSecretCode(forgetUserName.getText().toString(), ZappForgetActivity.this, new WSListener() {
                        @Override
                        public void onError(String s) {
                            // Keeps the third colon-separated piece and strips braces and quotes.
                            // For example, {"status":"fail","message":"No user"} splits into
                            // {"status", "fail","message" and "No user"}, so index 2 becomes No
                            // user.
                            s = s.split(":")[2];
                            s = s.replace("}", "");
                            s = s.replace("\"", "");
                            Toast.makeText(ZappForgetActivity.this,s,Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(final JSONObject response, final Activity activity) {
                            // Runs WSListener's default response handling before confirming with a
                            // toast. The code itself is checked later, in the change-password
                            // step.
                            super.onResponse(response, activity);
                            Toast.makeText(ZappForgetActivity.this,"Secret Code Sent!",Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
        changePassword.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // The checks run in order and only the first failure is shown: username, code, new
                // password, confirmation, then whether the two password strings are exactly equal.
                if (forgetUserName.length()<1) {Toast.makeText(ZappForgetActivity.this, "Please enter username.", Toast.LENGTH_LONG).show();}
                else if (forgetSecretCode.length()<1) {Toast.makeText(ZappForgetActivity.this, "Please enter your secret code.", Toast.LENGTH_LONG).show();}
                else if (forgetNewPassword.length()<1) {Toast.makeText(ZappForgetActivity.this, "Please enter your password.", Toast.LENGTH_LONG).show();}
                else if (forgetConfirmPassword.length()<1) {Toast.makeText(ZappForgetActivity.this, "Please enter your confirmed password.", Toast.LENGTH_LONG).show();}
                else if (!forgetNewPassword.getText().toString().equals(forgetConfirmPassword.getText().toString())){Toast.makeText(ZappForgetActivity.this, "Password and Confirm Password field does not match.", Toast.LENGTH_LONG).show();}
                else {
                    // The confirmation field is used only for the match check above; the server
                    // receives the username, the code and the new password.
                    WSHelper.zappChangePassword(forgetUserName.getText().toString(), forgetSecretCode.getText().toString(), forgetNewPassword.getText().toString(), ZappForgetActivity.this, new WSListener() {
                        @Override
                        public void onError(String s) {
                            s = s.split(":")[2];
                            s = s.replace("}", "");
                            s = s.replace("\"", "");
                            Toast.makeText(ZappForgetActivity.this,s,Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(final JSONObject response, final Activity activity) {
                            super.onResponse(response, activity);

                            // The username and password are read from the fields again when the
                            // callback fires, not captured when the request was sent.
                            RealmHelper.saveZappCred(forgetUserName.getText().toString(), forgetNewPassword.getText().toString(), ZappForgetActivity.this, new RealmListener(){
                                @Override
                                public void onError(String message) {
                                    Toast.makeText(ZappForgetActivity.this, message, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(String context, String message) {
                                    Toast.makeText(ZappForgetActivity.this, "Password Changed!", Toast.LENGTH_LONG).show();
                                    // WebAppActivity receives the login page address plus the
                                    // username and new password as the extras url, username and
                                    // password.
                                    Intent intent = new Intent(ZappForgetActivity.this, WebAppActivity.class);
                                    intent.putExtra("url", "https://webapp.example/app/Login.html");
                                    intent.putExtra("username", forgetUserName.getText().toString());
                                    intent.putExtra("password", forgetNewPassword.getText().toString());
                                    EventTracker.addEvent(ZappForgetActivity.this, null, "OPEN_ZAPP");
                                    startActivity(intent);
                                    // Posted after the new activity starts. This screen never
                                    // calls finish here, so it stays in the back stack.
                                    EventBus.getDefault().post(new MainActivity.MessageEvent());
                                }
                            });

                        }
                    });
                }
            }
        });
    }
    /**
     * onStart and onStop only call through to the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    /**
     * 1. Inflate main view/ layout 2. Butterknife binding 3. Setup data 4. Setup view
     **/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: setContentView must run before ButterKnife.bind searches the decor
        // view, and bind must run before setUpView touches the bound fields.
        super.onCreate(savedInstanceState);
        // Show main view
        setContentView(R.layout.fragment_zapp_forgetpassword);

        // Get View from butterknife
        ButterKnife.bind(this);

        // setUpData is empty, so navigation and listeners are the only setup done here.
        setUpData();
        setUpNavigation();
        setUpView();
    }

}
