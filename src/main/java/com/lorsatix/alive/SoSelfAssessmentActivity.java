/*
 * Presents a self-assessment list for the job in the static jobId. It uses an adapter in
 * SELFASSESSMENT mode under a custom action bar. onCreate binds the list and sets up navigation,
 * then viewSetup builds, attaches and fills the adapter. A view event is logged last.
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

public class SoSelfAssessmentActivity extends AliveBaseActivity {

    RelativeLayout navBackButton;
    RelativeLayout navRightButton;
    TextView navTitleView;
    SoSelfAssessmentAdapter selfAssessmentAdapter;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    /**
     * Static and shared, starting at 0 rather than the -1 used by the sibling activities. It is
     * read once, when the adapter is built, so set it before launching.
     */
    public static int jobId = 0;

    private void requestData() {



    }

    /**
     * The custom general_navbar has to be installed before findViewById can see rl_back,
     * txtNavTitle and rl_right.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();

        Drawable background = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        navBackButton = findViewById(R.id.rl_back);
        navTitleView = findViewById(R.id.txtNavTitle);
        navRightButton = findViewById(R.id.rl_right);

        navTitleView.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitleView.setText("Self Assessment");

        // Only ACTION_UP finishes with RESULT_OK. Returning true claims the whole gesture so that
        // the UP event is delivered here.
        navBackButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = getWindow();
        // setStatusBarColor depends on the system bar background flag added on the line above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        requestData();

        // The adapter mode and jobId are fixed at construction.
        selfAssessmentAdapter = new SoSelfAssessmentAdapter(this, SoSelfAssessmentAdapter.AdapterType.SELFASSESSMENT, jobId);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(selfAssessmentAdapter);

        // Called right after the adapter is attached, so the list fills as soon as it exists
        // rather than waiting for a fetch callback.
        selfAssessmentAdapter.updateAndNotify();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_self_assessment);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();

        EventTracker.addEvent(this, null, "VIEW_SELF_ASSESSMENT");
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
