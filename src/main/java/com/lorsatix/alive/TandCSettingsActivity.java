/*
 * Activity that shows the terms and conditions text fetched from the server. onCreate sets the
 * layout and binds aboutAtlive, then installs a gray custom action bar with a title, a back area
 * and a status bar color. Finally it requests document "t" through WSHelper. The reply's
 * "response" field is itself a JSON string whose "content" is HTML, and that HTML is rendered into
 * aboutAtlive. A request or parse failure shows a toast.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class TandCSettingsActivity extends AliveBaseActivity {


    @BindView(R.id.aboutAtlive)
    TextView aboutAtlive;

    /**
     * These live in the custom action bar view rather than the content layout, so setUpNavigation
     * looks them up after setCustomView.
     */
    TextView navTitle;
    RelativeLayout backLayout;

    private void setUpData() {
    }

    private void setUpNavigation() {
        Drawable gradient = getResources().getDrawable(R.drawable.setting_gradient_gray);
        // getSupportActionBar() must be non-null, so the activity's theme has to provide an action
        // bar.
        getSupportActionBar().setBackgroundDrawable(gradient);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Terms and Conditions");

        // Returning true for every event claims the touch from ACTION_DOWN onward, which is what
        // lets ACTION_UP arrive and finish the activity with RESULT_CANCELED.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TandCSettingsActivity.this.setResult(RESULT_CANCELED);
                    TandCSettingsActivity.this.finish();
                }
                return true;
            }
        });


        Window window = this.getWindow();

        // setStatusBarColor only takes effect with this flag set, and needs API 21 or later.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(Color.parseColor("#707070"));


    }

    private void setUpView() {
        aboutAtlive.setTypeface(FontFactory.getInstance().getMontReg(this));

        WSHelper.enquiryDocument("t", this, new WSListener() {
            @Override
            public void onError(String message) {
                super.onError(message);
                Toast.makeText(TandCSettingsActivity.this, "Fail to get About @Live.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity baseActivity) {
                super.onResponse(result, baseActivity);

                // optString returns "" when "response" is missing; new JSONObject("") then throws
                // and the catch shows the failure toast.
                String res = result.optString("response");

                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String content = jsonObject.optString("content");

                    // Html.fromHtml renders the HTML markup into styled text; a missing "content"
                    // key gives an empty string and blank text.
                    aboutAtlive.setText(Html.fromHtml(content));
                } catch (Exception ex) {
                    Toast.makeText(TandCSettingsActivity.this, "Fail to get About @Live.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_terms);
        // Binding must come before setUpView, which sets the typeface on aboutAtlive.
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
