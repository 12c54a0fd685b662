/*
 * Sign-in screen: sends the typed username and password to WSHelper.getZappLogin and, on success,
 * stores them with RealmHelper.saveZappCred before opening WebAppActivity with those credentials.
 * Each action has both an image button and a text label wired to identical code: log in, open
 * ZappRegisterActivity, or open ZappForgetActivity. onCreate inflates the layout and binds the
 * @BindView fields through ButterKnife before setting up the action bar and listeners, which
 * depend on that binding. A successful save also records an OPEN_ZAPP event and posts a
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

public class ZappLoginActivity extends AliveBaseActivity {
    @BindView(R.id.letsZapp)TextView letsZapp;
    @BindView(R.id.zappPhrase)TextView zappPhrase;
    @BindView(R.id.zapp_username)EditText zapp_username;
    @BindView(R.id.zapp_password)EditText zapp_password;
    @BindView(R.id.zapp_login)ImageButton zappLogin;
    @BindView(R.id.zapp_reg)ImageButton zappRegister;
    @BindView(R.id.zapp_forget)ImageButton zappForget;
    /**
     * These text labels duplicate the three image buttons, and their click handlers repeat the
     * buttons' code, so any change must be made in both places.
     */
    @BindView(R.id.text_zapp_login)TextView zappTextLogin;
    @BindView(R.id.text_zapp_reg)TextView zappTextRegister;
    @BindView(R.id.text_zapp_forget)TextView zappTextForget;
    /**
     * titleView and backLayout are found by hand in setUpNavigation, from the custom navbar view,
     * rather than bound by ButterKnife.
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
        // getSupportActionBar is called without a null check, so the theme must supply an action
        // bar.
        Drawable drawable = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);

        // Showing only the custom view hides the default title, so the navbar layout's own title
        // text replaces it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        // These lookups follow setCustomView so that views inside general_navbar can be found.
        backLayout = findViewById(R.id.rl_back);
        titleView = findViewById(R.id.txtNavTitle);
        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleView.setText("Back to Alive");
        /** Back button pressed
         **/
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every event, including ACTION_DOWN, is what lets the later ACTION_UP
                // arrive; only the lift sets RESULT_OK and finishes.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });
        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to have an effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Bind main view to listener
     **/
    private void setUpView() {
        letsZapp.setTypeface(FontFactory.getInstance().getMontBold(this));
        zappPhrase.setTypeface(FontFactory.getInstance().getMontBold(this));
        // Unlike the reset screen, no emptiness check runs here. Empty fields are sent as they
        // are, and any rejection arrives through onError.
        zappLogin.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                WSHelper.getZappLogin(zapp_username.getText().toString(), zapp_password.getText().toString(), ZappLoginActivity.this, new WSListener() {
                    @Override
                    public void onError(String s) {
                        // Shows the text between the second and third colon, with braces and
                        // quotes removed. For example, {"code":"401","error":"Bad login"} yields
                        // Bad login at index 2.
                        s = s.split(":")[2];
                        s = s.replace("}", "");
                        s = s.replace("\"", "");
                        Toast.makeText(ZappLoginActivity.this,s,Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(final JSONObject response, final Activity activity) {
                        // WSListener's default handling runs first; the credentials are saved only
                        // after that.
                        super.onResponse(response, activity);

                        // The username and password are read from the fields again at callback
                        // time, not captured when the request was sent.
                        RealmHelper.saveZappCred(zapp_username.getText().toString(), zapp_password.getText().toString(), ZappLoginActivity.this, new RealmListener(){
                            @Override
                            public void onError(String message) {
                                Toast.makeText(ZappLoginActivity.this, message, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(String context, String message) {
                                // WebAppActivity gets the login page address and the same
                                // credentials as extras url, username and password.
                                Intent intent = new Intent(ZappLoginActivity.this, WebAppActivity.class);
                                intent.putExtra("url", "https://webapp.example/app/Login.html");
                                intent.putExtra("username",zapp_username.getText().toString());
                                intent.putExtra("password", zapp_password.getText().toString());
                                EventTracker.addEvent(ZappLoginActivity.this, null, "OPEN_ZAPP");
                                startActivity(intent);
                                // This screen is not finished here, so pressing back from
                                // WebAppActivity returns to it.
                                EventBus.getDefault().post(new MainActivity.MessageEvent());
                            }
                        });
                    }
                });
            }
        });
        // Makes the same request with the same callbacks as zappLogin's listener; the two copies
        // must be kept in step.
        zappTextLogin.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                WSHelper.getZappLogin(zapp_username.getText().toString(), zapp_password.getText().toString(), ZappLoginActivity.this, new WSListener() {
                    @Override
                    public void onError(String s) {
                        s = s.split(":")[2];
                        s = s.replace("}", "");
                        s = s.replace("\"", "");
                        Toast.makeText(ZappLoginActivity.this,s,Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(final JSONObject response, final Activity activity) {
                        super.onResponse(response, activity);

                        RealmHelper.saveZappCred(zapp_username.getText().toString(), zapp_password.getText().toString(), ZappLoginActivity.this, new RealmListener(){
                            @Override
                            public void onError(String message) {
                                Toast.makeText(ZappLoginActivity.this, message, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(String context, String message) {
                                Intent intent = new Intent(ZappLoginActivity.this, WebAppActivity.class);
                                intent.putExtra("url", "https://webapp.example/app/Login.html");
                                intent.putExtra("username",zapp_username.getText().toString());
                                intent.putExtra("password", zapp_password.getText().toString());
                                EventTracker.addEvent(ZappLoginActivity.this, null, "OPEN_ZAPP");
                                startActivity(intent);
                                EventBus.getDefault().post(new MainActivity.MessageEvent());
                            }
                        });

                    }
                });
            }
        });
        // Both register controls only start ZappRegisterActivity; nothing is passed to it.
        zappRegister.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                Intent intent = new Intent(ZappLoginActivity.this, ZappRegisterActivity.class);
                startActivity(intent);
            }
        });
        zappTextRegister.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                Intent intent = new Intent(ZappLoginActivity.this, ZappRegisterActivity.class);
                startActivity(intent);
            }
        });
        // ZappForgetActivity is started with plain startActivity, so the RESULT_OK it sets when
        // its back button is used is never read here.
        zappForget.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                Intent intent = new Intent(ZappLoginActivity.this, ZappForgetActivity.class);
                startActivity(intent);
            }
        });
        zappTextForget.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                Intent intent = new Intent(ZappLoginActivity.this, ZappForgetActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 1. Inflate main view/ layout 2. Butterknife binding 3. Setup data 4. Setup view
     **/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before setUpView, or the
        // bound fields would be missing when the listeners are attached.
        super.onCreate(savedInstanceState);
        // Show main view
        setContentView(R.layout.fragment_zapp_login);

        // Get View from butterknife
        ButterKnife.bind(this);

        setUpData();
        setUpNavigation();
        setUpView();
    }

}
