/*
 * Settings screen as an activity: it shows the app's version and keeps a notification switch in
 * step with a server-side setting. On create it binds views, builds a custom gray action bar with
 * a back control, and starts an asynchronous request for the current setting. The reply sets the
 * switch through turnOnSwitch, which is also the only place the change listener gets attached.
 * Until that reply arrives the switch has no listener. Afterwards each toggle posts the new state,
 * and an error reply puts the switch back.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class AppActivity extends AliveBaseActivity {

    @BindView(R.id.aboutAtlive)
    TextView aboutAtlive;
    @BindView(R.id.appVersion)
    TextView appVersion;
    @BindView(R.id.notiSwitch)
    SwitchCompat notiSwitch;


    /**
     * These two views come from the custom action bar layout, not from ButterKnife, so they are
     * null until setUpNavigation has set that layout and looked them up.
     */
    RelativeLayout backLayout;

    TextView navTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_app);

        // Binding has to follow setContentView, because the generated binder looks the annotated
        // ids up in the window and throws if one is missing.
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

    private void setUpData() {

    }

    private void setUpNavigation() {
        Drawable draw =  this.getResources().getDrawable(R.drawable.setting_gradient_gray);

        this.getSupportActionBar().setBackgroundDrawable(draw);

        // Showing only the custom view drops the default title and home items; setCustomView must
        // run before the findViewById calls below or they return null.
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);


         backLayout = (RelativeLayout)findViewById(R.id.rl_back);

        navTitle = (TextView)findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("App Settings");

        // Only ACTION_UP finishes the screen, with RESULT_CANCELED for the caller; returning true
        // for every event keeps the gesture here so DOWN and MOVE do nothing.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP) {

                    AppActivity.this.setResult(Activity.RESULT_CANCELED);
                    AppActivity.this.finish();

                }
                return true;
            }
        });

        // Status Bar
        Window window = this.getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#707070"));


    }

    private void setUpView() {
        aboutAtlive.setTypeface(FontFactory.getInstance().getMontReg(this));
        appVersion.setTypeface(FontFactory.getInstance().getMontReg(this));

        try {
            // If the package lookup fails, the exception is only logged and the version view keeps
            // its layout text.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String version = pInfo.versionName;
            appVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        WSHelper.getNotiStatus(this, new WSListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(AppActivity.this, "Fail to get Settings.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {

                // optString turns a boolean true into "true" as well, so both {"enable":true} and
                // {"enable":"true"} switch on; a missing key gives "" and switches off.
                String turnOnStatus = response.optString("enable");
                if (turnOnStatus.equals("true")) {
                    turnOnSwitch(true);
                } else {
                    turnOnSwitch(false);
                }

            }
        });


    }

    /**
     * Each user toggle posts the new state. If the server reports an error, turnOnSwitch sets the
     * opposite value without triggering another request, so the switch again matches the unchanged
     * server setting.
     */
    public void setSwitchListener() {
        notiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    try {
                        // A failed call shows a toast and puts the switch back, as the
                        // server's setting did not change.
                        WSHelper.switchNotiStatus(true,AppActivity.this, new WSListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(AppActivity.this, "Fail to switch status.", Toast.LENGTH_LONG).show();
                                turnOnSwitch(false);
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity ctx) {
                                super.onResponse(response, ctx);
                                // Only the toast text depends on success; the "response" field is
                                // read but not shown.
                                String msg = response.optString("response");
                                Toast.makeText(AppActivity.this, "Turned On", Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        WSHelper.switchNotiStatus(false,AppActivity.this, new WSListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(AppActivity.this, "Fail to switch status.", Toast.LENGTH_LONG).show();
                                turnOnSwitch(true);
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity ctx) {
                                super.onResponse(response, ctx);
                                String msg = response.optString("response");
                                Toast.makeText(AppActivity.this, "Turned Off", Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception ex) {
                        // This toast covers an exception thrown while the switch-off request is
                        // being started, not a server error reply.
                        Toast.makeText(AppActivity.this, "Fail to switch status.", Toast.LENGTH_LONG).show();

                    }
                }
            }
        });
    }

    /**
     * Removing the listener before setChecked keeps the change from firing onCheckedChanged, which
     * would send a new request and, on error, revert again in a loop. The Boolean is unboxed, so
     * null throws NullPointerException.
     */
    public void turnOnSwitch(Boolean bl) {
        notiSwitch.setOnCheckedChangeListener(null);
        notiSwitch.setChecked(bl.booleanValue());
        setSwitchListener();
    }

}
