/*
 * Shows the prerequisite list for the job in the static jobId. onCreate inflates
 * so_self_assessment, binds the list and sets up the custom navigation bar. It then attaches a
 * SoSelfAssessmentAdapter in PREREQUISITE mode for that id to a vertical list, asks the adapter to
 * refresh, and records a VIEW_PREREQUISITE event. Releasing a touch on the back area sets
 * RESULT_OK and finishes, returning control to the screen that started it for a result.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoSelfAssessmentAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;

public class SoPrerequisiteActivity extends AliveBaseActivity {
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    SoSelfAssessmentAdapter adapter;
    TextView navTitle;
    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    /**
     * Read once in viewSetup when the adapter is built, so it must hold the right id before
     * onCreate runs. Later changes do not reach an existing adapter.
     */
    public static int jobId;

    private void requestData() {
    }

    /**
     * Same navigation bar as the detail screen, titled "Prerequisites". The custom view's children
     * can only be found after setCustomView.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable appbarBg = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(appbarBg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        this.backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        this.navTitle = (TextView) findViewById(R.id.txtNavTitle);
        this.rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
        this.navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        this.navTitle.setText("Prerequisites");
        this.backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event for the back area.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SoPrerequisiteActivity.this.setResult(RESULT_OK);
                    SoPrerequisiteActivity.this.finish();
                }
                return true;
            }
        });
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status bar colour to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        requestData();
        // The adapter is told its PREREQUISITE mode and receives the job id at construction.
        this.adapter = new SoSelfAssessmentAdapter(this, SoSelfAssessmentAdapter.AdapterType.PREREQUISITE, jobId);
        // The false keeps the list in normal (not reversed) order.
        this.lst_listing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.lst_listing.setAdapter(this.adapter);
        // The adapter is attached first and then told to update and notify, so the list it fills
        // is already connected to the RecyclerView.
        this.adapter.updateAndNotify();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_self_assessment);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
        // The event is recorded after the screen is set up, with null as its second argument.
        EventTracker.addEvent(this, null, "VIEW_PREREQUISITE");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
