/*
 * Shows endorsements in a vertical RecyclerView under a custom gradient action bar with a back
 * control and a tinted status bar. onCreate sets the layout, binds rvMain through ButterKnife,
 * then builds the navigation bar, runs the data step and finally attaches an EndorsementAdapter.
 * The binding has to come before setUpView because rvMain is null until ButterKnife fills it.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.EndorsementAdapter;
import com.lorsatix.alive.helpers.FontFactory;

public class EndorsementActivity extends AliveBaseActivity {

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    RelativeLayout backLayout;
    TextView navTitle;

    EndorsementAdapter adapter;

    private void setUpData() {

    }

    private void setUpNavigation() {
        // The gradient replaces the default action bar background, and DISPLAY_SHOW_CUSTOM shows
        // only the inflated general_navbar layout. rl_back and txtNavTitle live in that custom
        // view, so they can only be found after setCustomView.
        Drawable background = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Endorsements");

        // Returning true consumes every touch on the back area. Only the finger-up action finishes
        // the activity, and it reports RESULT_OK to the caller.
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

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        adapter = new EndorsementAdapter(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_endorsement);
        ButterKnife.bind(this);

        setUpNavigation();
        setUpData();
        setUpView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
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
