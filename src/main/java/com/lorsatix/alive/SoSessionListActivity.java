/*
 * Sets up a session list screen. It binds a RecyclerView, a progress bar and a progress label, and
 * installs the custom action bar. The bar has a title and a back button that finishes with
 * RESULT_OK. onCreate runs layout inflation, binding, navigation and setUpInterface in that order.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;

public class SoSessionListActivity extends AliveBaseActivity {

    RelativeLayout navBackButton;
    RelativeLayout navRightButton;
    TextView navTitleView;

    /**
     * These three fields are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtProgress)
    TextView txtProgress;

    private void requestData() {
        
    }

    private void setUpInterface() {
        requestData();
    }

    /**
     * The theme must provide a support action bar, because getSupportActionBar's result is used
     * without a null check. The navbar views can be found only after setCustomView inflates
     * general_navbar.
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

        navTitleView.setText("Details");

        // Only ACTION_UP finishes with RESULT_OK. Returning true consumes the gesture so that the
        // UP event reaches this listener.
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
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour takes effect because the system bar background flag was added on the previous
        // line.
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_session_list);
        // Must follow setContentView, because the bound views are looked up in the layout inflated
        // there.
        ButterKnife.bind(this);
        setUpNavigation();
        setUpInterface();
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
