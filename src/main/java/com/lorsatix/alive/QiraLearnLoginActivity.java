/*
 * Runs a sign-up and sign-in screen against the Amplify Auth category, with the username prefilled
 * from the profile stored in Realm. onCreate sets the layout and binds the view fields through
 * ButterKnife, then styles the action bar and status bar and wires the two buttons. Register calls
 * signUp with the stored email as an attribute, and a completed sign-up leads into
 * loginToQiraLearn after a 500 ms delay. Login calls loginToQiraLearn directly, and a completed
 * signIn opens the dashboard for a result. The shared main-looper handler carries UI work from the
 * Amplify callbacks back to the UI thread.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

public class QiraLearnLoginActivity extends AliveBaseActivity {

    @BindView(R.id.lbl_title)
    TextView lbl_title;

    @BindView(R.id.lbl_desc)
    TextView lbl_desc;

    @BindView(R.id.txt_username)
    EditText txt_username;

    @BindView(R.id.txt_password)
    EditText txt_password;

    @BindView(R.id.btn_register)
    ImageButton btn_register;

    @BindView(R.id.btn_login)
    ImageButton btn_login;

    @BindView(R.id.text_register)
    TextView text_register;

    @BindView(R.id.text_login)
    TextView text_login;

    RelativeLayout backLayout;

    TextView navTitle;
    /**
     * Bound to the main looper, so the Amplify result callbacks post HUD hiding, toasts and the
     * follow-on sign-in through it onto the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private void setUpData() {
    }

    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        // findViewById finds rl_back and txtNavTitle only because setCustomView has just inflated
        // general_navbar into the action bar.
        backLayout = (RelativeLayout)findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Back to Alive");

        View.OnTouchListener onTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // The listener returns true for every event, including ACTION_DOWN, which keeps
                // the rest of the gesture coming here, so the screen closes only when the finger
                // lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        };

        backLayout.setOnTouchListener(onTouch);

        //set status bar color
        Window window = this.getWindow();
        // setStatusBarColor has an effect only while the window has
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        EventTracker.addEvent(QiraLearnLoginActivity.this, null, "VIEW_QIRALEARN_REGISTER");

        Realm realm = Realm.getDefaultInstance();
        MyProfile storedProfile = realm.where(MyProfile.class).findFirst();
        // copyFromRealm gives a detached copy that the click listeners can still read after
        // realm.close(), where a managed object from a closed Realm would throw.
        final MyProfile profile = storedProfile != null ? realm.copyFromRealm(storedProfile) : null;
        realm.close();

        // With no stored profile, the username field starts empty and sign-up sends no email
        // attribute.
        if (profile != null) {
            txt_username.setText(profile.getUserId());
        }

        lbl_title.setTypeface(FontFactory.getInstance().getMontBold(this));
        lbl_desc.setTypeface(FontFactory.getInstance().getMontBold(this));

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnLoginActivity.this, null, "QIRA_SIGNUP");

                String username = txt_username.getText().toString();
                String password = txt_password.getText().toString();

                // Only the password is checked. An empty password makes the click do nothing, with
                // no message.
                if (txt_password.getText().length() > 0) {
                    final KProgressHUD hud = WSHelper.showHUD(QiraLearnLoginActivity.this);

                    // The username and password are captured when the button is clicked. The email
                    // attribute comes from the profile read once in setUpView.
                    Amplify.Auth.signUp(
                            username,
                            password,
                            profile != null ? AuthSignUpOptions.builder().userAttribute(AuthUserAttributeKey.email(), profile.getEmail()).build() : AuthSignUpOptions.builder().build(),
                            success -> {
                                EventTracker.addEvent(QiraLearnLoginActivity.this, null, "API_POST_QIRA_SIGNUP");

                                // If sign-up needs a further step, isSignUpComplete is false, so
                                // the HUD is only hidden and no sign-in follows.
                                if (success.isSignUpComplete()) {
                                    // After 500 ms on the main thread the HUD is hidden and
                                    // loginToQiraLearn runs. It reads the fields again, so edits
                                    // made during the delay are the ones used.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            WSHelper.hideHUD(hud);
                                            loginToQiraLearn();
                                        }
                                    },500);
                                } else {
                                    mainHandler.post(() -> WSHelper.hideHUD(hud));
                                }
                            },
                            failure -> {
                                EventTracker.addEvent(QiraLearnLoginActivity.this, null, "AMPLIFY_API_ERROR");

                                WSHelper.hideHUD(hud);

                                // The toast is shown on the main thread.
                                mainHandler.post(() -> Toast.makeText(QiraLearnLoginActivity.this, "AuthError: " + failure.getMessage() + "\nRecovery suggestion: " + failure.getRecoverySuggestion(), Toast.LENGTH_LONG).show());
                            }
                    );
                }
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent(QiraLearnLoginActivity.this, null, "QIRA_SIGNIN");
                loginToQiraLearn();
            }
        });
    }

    /**
     * Takes its credentials from the fields at call time and does nothing if the password is
     * empty. A sign-in that is not complete hides the HUD and leaves the user on this screen with
     * no message. Only a failure shows a toast.
     */
    private void loginToQiraLearn() {
        if (txt_password.getText().length() > 0) {
            String username = txt_username.getText().toString();
            String password = txt_password.getText().toString();

            final KProgressHUD hud = WSHelper.showHUD(QiraLearnLoginActivity.this);

            Amplify.Auth.signIn(
                username,
                password,
                success -> {
                    EventTracker.addEvent(QiraLearnLoginActivity.this, null, "API_POST_QIRA_SIGNIN");

                    WSHelper.hideHUD(hud);

                    AuthSignInResult signInResult = success;
                    if (signInResult.isSignInComplete()) {
                        // Inside a lambda, this is still the activity, so no
                        // QiraLearnLoginActivity.this qualifier is needed here, unlike in the
                        // anonymous classes.
                        Intent intent = new Intent(this, QiraLearnDashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // The dashboard is started for a result under
                        // RequestCodes.QIRA_LEARN_DASHBOARD. FLAG_ACTIVITY_CLEAR_TOP reuses an
                        // existing dashboard in the task instead of stacking a second one.
                        startActivityForResult(intent, RequestCodes.QIRA_LEARN_DASHBOARD);
                    }
                },
                failure -> {
                    EventTracker.addEvent(QiraLearnLoginActivity.this, null, "AMPLIFY_API_ERROR");

                    WSHelper.hideHUD(hud);

                    // The toast is shown on the main thread.
                    mainHandler.post(() -> Toast.makeText(QiraLearnLoginActivity.this, "AuthError: " + failure.getMessage() + "\nRecovery suggestion: " + failure.getRecoverySuggestion(), Toast.LENGTH_LONG).show());
                }
            );
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist. Binding must
        // come before setUpView, which uses every bound field it touches.
        setContentView(R.layout.fragment_qira_learn_login);

        ButterKnife.bind(this);

        setUpData();
        setUpNavigation();
        setUpView();
    }
}
