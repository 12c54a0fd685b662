/*
 * Shows a list of filter choices from SoCourseFilterAdapter under a custom action bar and returns
 * the chosen seq to the caller as an activity result. onCreate sets the layout, binds lst_listing,
 * then builds the navigation bar and the list in that order. Tapping the right area or its "Save"
 * text runs filterCourse. Releasing the back area finishes with RESULT_OK and no data, so a caller
 * can tell a save from a back press only by the extras.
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

import com.lorsatix.alive.adapters.so.SoCourseFilterAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;

import java.util.ArrayList;

public class SoCourseFilterActivity extends AliveBaseActivity {

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    SoCourseFilterAdapter listAdapter;

    TextView navTitle;
    TextView nextText;


    /**
     * A getCheckJobSeq of -1 means nothing is checked, so the tap does nothing and the screen
     * stays open. With seq 12 checked, the result carries "save"="save" and "seq"=12, and a caller
     * can test hasExtra("save") to see that a choice was made.
     */
    private void filterCourse() {
        if (listAdapter != null && listAdapter.getCheckJobSeq() != -1) {

            EventTracker.addEvent(SoCourseFilterActivity.this, null, "SAVE_JOB_TO_FILTER_COURSE");

            Intent intent = new Intent();
            intent.putExtra("save", "save");
            intent.putExtra("seq", listAdapter.getCheckJobSeq());
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    private void requestData(ArrayList<Integer> departments) {

    }

    private void setUpNavigation() {
        //navigation
        Drawable d = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(d);
        // DISPLAY_SHOW_CUSTOM alone hides the default title and home areas and leaves only the
        // custom view that is inflated next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These ids belong to general_navbar, so they can only be found after setCustomView has
        // placed it in the window.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
        nextText = findViewById(R.id.txtNext);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Filter");

        nextText.setTypeface(FontFactory.getInstance().getMontBold(SoCourseFilterActivity.this));
        nextText.setText("Save");

        // Acts on ACTION_UP only. Returning true for every event, including ACTION_DOWN, keeps the
        // following events coming to this listener.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });


        // The right slot is shown here because this screen uses it for the Save action.
        rightLayout.setVisibility(View.VISIBLE);
        nextText.setVisibility(View.VISIBLE);

        rightLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                filterCourse();
            }
        });

        // The same action is set on the text as well as on its container, so a tap on either one
        // saves.
        nextText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                filterCourse();
            }
        });


        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        requestData(null);

        // Runs after ButterKnife.bind in onCreate, since lst_listing is null until then.
        listAdapter = new SoCourseFilterAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(listAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_course_filter);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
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
