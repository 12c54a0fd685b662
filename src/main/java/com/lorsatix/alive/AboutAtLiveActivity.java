/*
 * Loads a server document by the code "a" and renders its HTML into a text view. A custom grey
 * action bar with a back control sits above it. The reply carries a JSON string under "response",
 * which is parsed a second time for "content". A request error or any parsing failure shows the
 * same long toast.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

/**
 * About Alive: the server's "a" document shown as HTML, on the fragment_about_at_live layout that
 * PrivacyPolicyActivity ("p") and TandCSettingsActivity ("t") also use.
 */
public class AboutAtLiveActivity extends AliveBaseActivity {

    /**
     * Assigned in onCreate before the request starts, so the callback can write into it.
     */
    TextView aboutAtlive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_at_live);
        aboutAtlive = findViewById(R.id.aboutAtlive);

        // getSupportActionBar returns null when the theme has no action bar, and these calls would
        // then throw NullPointerException.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_gradient_gray));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // setCustomView must come first, because txtNavTitle and rl_back only exist once
        // general_navbar is inflated into the action bar.
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        TextView navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("About Alive");
        // Returning true consumes every touch event, and only ACTION_UP finishes the screen with
        // RESULT_CANCELED.
        findViewById(R.id.rl_back).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        });
        // The status bar colour only shows when the window draws system bar backgrounds, so this
        // flag is set before the colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#707070"));

        aboutAtlive.setTypeface(FontFactory.getInstance().getMontReg(this));
        WSHelper.enquiryDocument("a", this, new WSListener() {
            @Override
            public void onError(String error) {
                super.onError(error);
                Toast.makeText(AboutAtLiveActivity.this, "Fail to get About @Live.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity host) {
                super.onResponse(result, host);
                try {
                    // If "response" is missing, optString gives "", and the JSONObject constructor
                    // throws, which the catch turns into the toast. A missing "content" shows as
                    // empty text.
                    aboutAtlive.setText(Html.fromHtml(new JSONObject(result.optString("response")).optString("content")));
                } catch (Exception e) {
                    Toast.makeText(AboutAtLiveActivity.this, "Fail to get About @Live.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
