/*
 * Shows a login screen for a separate service inside the app. onCreate binds the layout's views,
 * styles a custom action bar whose back area closes the screen with RESULT_OK, and wires the
 * buttons. The login image and its text label both send the typed username and password through
 * WSHelper.getGleerLogin. On a successful response the same pair is stored via
 * RealmHelper.saveGleerCred. Only after that store succeeds is WebGleerActivity opened with the
 * credentials as extras, an OPEN_GLEER event recorded and a MainActivity.MessageEvent posted.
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

public class GleerLoginActivity extends AliveBaseActivity {



    /**
     * The bound fields below stay null until ButterKnife.bind runs in onCreate, so any styling or
     * listener code that touches them must run after that call.
     */
    @BindView(R.id.letsZapp)
    TextView letsGleer;

    @BindView(R.id.zappPhrase)
    TextView gleerPhrase;

    @BindView(R.id.zapp_username)
    EditText gleer_username;

    @BindView(R.id.zapp_password)
    EditText gleer_password;

    @BindView(R.id.zapp_login)
    ImageButton gleerLogin;

    @BindView(R.id.zapp_reg)
    ImageButton gleerRegister;

    @BindView(R.id.zapp_forget)
    ImageButton gleerForget;

    @BindView(R.id.text_zapp_login)
    TextView gleerTextLogin;

    @BindView(R.id.text_zapp_reg)
    TextView gleerTextRegister;

    @BindView(R.id.text_zapp_forget)
    TextView gleerTextForget;

    private void setUpData() {

    }

    /**
     * These are looked up by hand rather than bound, because they belong to the general_navbar
     * layout that setUpNavigation puts into the action bar.
     */
    RelativeLayout backLayout;
    TextView navTitle;

    /**
     * setCustomView must come before the findViewById calls, since rl_back and txtNavTitle exist
     * only once general_navbar has been inflated into the action bar.
     */
    private void setUpNavigation() {

        Drawable background = getResources().getDrawable(R.drawable.zapp_gleer_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(GleerLoginActivity.this));
        navTitle.setText("Back to Alive");

        // Returning true for every event, including ACTION_DOWN, keeps the gesture's later events
        // coming to this listener, so the ACTION_UP branch can fire.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closing on ACTION_UP makes the back area act when the finger is lifted, not when
                // it first presses.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    GleerLoginActivity.this.setResult(Activity.RESULT_OK);
                    GleerLoginActivity.this.finish();
                }
                return true;
            }
        });

        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for setStatusBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

    }


    private void setUpView() {
        letsGleer.setTypeface(FontFactory.getInstance().getMontBold(GleerLoginActivity.this));
        gleerPhrase.setTypeface(FontFactory.getInstance().getMontBold(GleerLoginActivity.this));


        // Login runs in two steps: the web-service check first, then the local save only if the
        // check succeeds. A failure at either step shows a long toast and leaves the user on this
        // screen.
        gleerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WSHelper.getGleerLogin(gleer_username.getText().toString(), gleer_password.getText().toString(),
                        GleerLoginActivity.this, new WSListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject, Activity baseActivity) {
                        super.onResponse(jsonObject, baseActivity);
                        // The username and password are read again from the fields when the
                        // response arrives, not when the button was tapped.
                        RealmHelper.saveGleerCred(gleer_username.getText().toString(), gleer_password.getText().toString(), GleerLoginActivity.this, new RealmListener() {
                            @Override
                            public void onSuccess(String sessionToken, String userID) {
                                // The web screen gets the URL and the plain username and password
                                // as extras, while the sessionToken and userID passed to onSuccess
                                // are not used.
                                Intent intent = new Intent(GleerLoginActivity.this, WebGleerActivity.class);
                                intent.putExtra("url", "https://login-portal.example//Login.html");
                                intent.putExtra("username", gleer_username.getText().toString());
                                intent.putExtra("password", gleer_password.getText().toString());
                                EventTracker.addEvent(GleerLoginActivity.this, null, "OPEN_GLEER");
                                startActivity(intent);
                                // Posted on the default EventBus right after the web screen is
                                // started, so any subscriber there learns that the login went
                                // through.
                                EventBus.getDefault().post(new MainActivity.MessageEvent());
                            }

                            @Override
                            public void onError(String errorMsg) {
                                Toast.makeText(GleerLoginActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    // The message is taken from the third colon-separated piece of the error, with
                    // braces and quotes stripped. For example, {"code":1,"message":"Bad"} splits
                    // into {"code", 1,"message" and "Bad"}, which leaves Bad.
                    @Override
                    public void onError(String error) {
                        // Pulls the message value out of a JSON-like error string
                        String errorMsg = error.split(":")[2].replace("}", "").replace("\"", "");
                        Toast.makeText(GleerLoginActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // This handler repeats the image-button handler line for line, so a change to either login
        // path must be made in both.
        gleerTextLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WSHelper.getGleerLogin(gleer_username.getText().toString(), gleer_password.getText().toString(),
                        GleerLoginActivity.this, new WSListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject, Activity baseActivity) {
                        super.onResponse(jsonObject, baseActivity);
                        RealmHelper.saveGleerCred(gleer_username.getText().toString(), gleer_password.getText().toString(), GleerLoginActivity.this, new RealmListener() {
                            @Override
                            public void onSuccess(String sessionToken, String userID) {
                                Intent intent = new Intent(GleerLoginActivity.this, WebGleerActivity.class);
                                intent.putExtra("url", "https://login-portal.example//Login.html");
                                intent.putExtra("username", gleer_username.getText().toString());
                                intent.putExtra("password", gleer_password.getText().toString());
                                EventTracker.addEvent(GleerLoginActivity.this, null, "OPEN_GLEER");
                                startActivity(intent);
                                EventBus.getDefault().post(new MainActivity.MessageEvent());
                            }

                            @Override
                            public void onError(String errorMsg) {
                                Toast.makeText(GleerLoginActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // Pulls the message value out of a JSON-like error string
                        String errorMsg = error.split(":")[2].replace("}", "").replace("\"", "");
                        Toast.makeText(GleerLoginActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // The register image and its label both open the same register screen.
        gleerRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GleerRegisterActivity.goToGleerRegisterActivity(GleerLoginActivity.this);
            }
        });

        gleerTextRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GleerRegisterActivity.goToGleerRegisterActivity(GleerLoginActivity.this);
            }
        });

        // The forgot-password image and its label both open the same recovery screen.
        gleerForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GleerForgetActivity.goToGleerForgetActivity(GleerLoginActivity.this);
            }
        });

        gleerTextForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GleerForgetActivity.goToGleerForgetActivity(GleerLoginActivity.this);
            }
        });
    }

    /**
     * setContentView must precede ButterKnife.bind so there are views to bind, and bind must
     * precede setUpView, which uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gleer_login);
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
