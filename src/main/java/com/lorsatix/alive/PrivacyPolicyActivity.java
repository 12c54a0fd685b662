/*
 * Shows a policy document fetched from the server as HTML inside a single text view, under a grey
 * custom action bar with a back area. onCreate inflates the layout and binds aboutAtlive through
 * ButterKnife. It then builds the navigation bar and starts the request in setUpView, whose
 * callback fills the text when the response arrives.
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

public class PrivacyPolicyActivity extends AliveBaseActivity {
    TextView navTitle;
    RelativeLayout backLayout;

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.aboutAtlive)
    TextView aboutAtlive;

    private void setUpData(){
    }


    private void setUpNavigation() {
        Drawable navigationDrawable = this.getResources().getDrawable(R.drawable.setting_gradient_gray);
        getSupportActionBar().setBackgroundDrawable(navigationDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(PrivacyPolicyActivity.this));
        navTitle.setText("Privacy Policy");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every touch is consumed so that ACTION_UP reaches this listener; lifting the
                // finger finishes the screen with RESULT_CANCELED, so the caller gets no data
                // back.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_CANCELED);
                    finish();
                }
                return true;

            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        int color = Color.parseColor("#707070");

        window.setStatusBarColor(color);

    }

    private void setUpView(){
        aboutAtlive.setTypeface(FontFactory.getInstance().getMontReg(PrivacyPolicyActivity.this));

        // Passes the document key "p" to WSHelper.enquiryDocument with this activity as host; the
        // text is filled later, from the callback.
        WSHelper.enquiryDocument("p", this, new WSListener(){
            @Override
            public void onError(String error) {
                super.onError(error);
                Toast.makeText(PrivacyPolicyActivity.this, "Fail to get About @Live.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity host) {
                super.onResponse(result, host);
                // The "response" field carries the document as a JSON string, which is parsed
                // again to read its "content" HTML. If "response" is missing, optString gives ""
                // and new JSONObject("") throws, so the catch shows the failure toast instead.
                String content = result.optString("response");

                try {
                    JSONObject resultJson = new JSONObject(content);
                    String about = resultJson.optString("content");
                    aboutAtlive.setText(Html.fromHtml(about));
                }
                catch (Exception e){
                    Toast.makeText(PrivacyPolicyActivity.this, "Fail to get privacy policy.", Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    protected  void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_at_live);

        // bind must follow setContentView, and setUpView must follow bind because it uses
        // aboutAtlive straight away.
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
