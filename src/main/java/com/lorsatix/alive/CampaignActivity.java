/*
 * Hosts the campaign list screen. onCreate sets the layout and styles the action bar with a custom
 * navigation bar and a green status bar. On a fresh start it also adds a CampaignFragment into
 * rlMain. Touching the back area finishes the activity with RESULT_OK. When child screens return,
 * onActivityResult asks the fragment found at rlMain to reload its list, so that container must
 * hold a CampaignFragment.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;

public class CampaignActivity extends AliveBaseActivity {
    RelativeLayout backLayout;
    TextView navTitle;

    public CampaignActivity() {
    }

    private void setUpData() {
    }

    private void setUpNavigation() {
        Drawable d = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(d);

        // Passing only DISPLAY_SHOW_CUSTOM replaces the default title and home items with the
        // general_navbar layout set on the next line.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These lookups only succeed after setCustomView, since rl_back and txtNavTitle are inside
        // the inflated navbar.
        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Ideas@Live");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only the finger-up event finishes the screen. Returning true for every event,
                // including the initial down, consumes the gesture so the later up event still
                // reaches this listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CampaignActivity.this.setResult(RESULT_OK);
                    CampaignActivity.this.finish();
                }
                return true;
            }
        });

        // setStatusBarColor takes effect only when the window draws system bar backgrounds, which
        // is why the flag is added first.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));
    }

    //set up initial UI
    private void setUpView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets no tag; onActivityResult finds it again by its container id rlMain.
        fragmentTransaction.add(R.id.rlMain, CampaignFragment.newInstance("", ""));
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_campaign_activity);
        //bind Butterknife
        ButterKnife.bind(this);

        setUpData();
        setUpNavigation();
        // After recreation the fragment manager restores the existing CampaignFragment, so adding
        // another here would stack a duplicate in rlMain.
        if (savedInstanceState == null) {
            setUpView();
        }
    }

    // The campaign list starts PostCampaignActivity and IdeaActivity from its host activity, so a
    // posted campaign is listed here, and a deleted one (the "finish" extra) unlisted, as
    // MainActivity does.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A campaign posted with RESULT_OK, or an idea screen returning any intent with the
        // "finish" extra, triggers one list reload.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == RequestCodes.ADD_CAMPAIGNS && resultCode == RESULT_OK)
                || (requestCode == RequestCodes.IDEA && data != null && data.hasExtra("finish"))) {
            ((CampaignFragment) getSupportFragmentManager().findFragmentById(R.id.rlMain)).getCampaignList(this);
        }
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
