/*
 * Shows a vertical list of recommended courses for the job in the static jobID, under a custom
 * action bar. onCreate binds the list, sets up navigation, then runs viewSetup, which builds the
 * adapter from jobID and attaches it with a vertical LinearLayoutManager. A view event is logged
 * at the end of creation.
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

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoRecommandedCourseAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;

import java.util.ArrayList;

public class SoRecommandedCourseActivity extends AliveBaseActivity {

    RelativeLayout navBackButton;
    RelativeLayout navRightButton;
    TextView navTitleView;

    SoRecommandedCourseAdapter recommendedCourseAdapter;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    private void requestData(ArrayList items) {

    }

    /**
     * Inflates general_navbar as the action bar's custom view before looking up its back button,
     * title and right button. Those ids exist only in that custom layout.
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

        navTitleView.setText("Skill Optimiser");

        // Finishes with RESULT_OK on ACTION_UP only. Returning true consumes the whole gesture, so
        // the UP event still reaches this listener.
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
        // The status bar colour is applied only because the system bar background flag is set just
        // above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));

    }

    private void viewSetup() {
        requestData(null);

        // The adapter gets jobID's value at construction, so jobID must be set before the activity
        // is created. Changing the static later does not reach an adapter that already exists.
        recommendedCourseAdapter = new SoRecommandedCourseAdapter(this, jobID);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(recommendedCourseAdapter);
    }

    /**
     * Static and shared by every instance, with -1 as its starting value. It is passed to the
     * adapter unchanged, with no check here.
     */
    public static int jobID = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_recommended_course);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();

        // Logged once per onCreate, after the screen has been set up.
        EventTracker.addEvent(this, null, "VIEW_RECOMMENDED_COURSES_FROM_SELF_ASSESSMENT");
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
