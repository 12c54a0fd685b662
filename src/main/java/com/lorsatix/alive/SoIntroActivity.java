/*
 * Shows the Skill Optimiser welcome screen. onCreate inflates so_intro, binds views, builds a
 * custom navigation bar, then greets the user by the name from the first stored MyProfile. Touch
 * listeners act only on ACTION_UP: the back area finishes with RESULT_OK, and the start row
 * launches the data-collection screen for a result.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

/**
 * Skill Optimiser welcome screen. Tapping the start row opens SoDataCollectionActivity.
 */
public class SoIntroActivity extends AliveBaseActivity {

    @BindView(R.id.btnStart)
    ImageView btnStart;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.rl_start)
    RelativeLayout rl_start;

    @BindView(R.id.txtDesc)
    TextView txtDesc;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    RelativeLayout backLayout;

    TextView navTitle;


    private void requestData() {

    }

    private void setUpNavigation() {
        //navigation
        Drawable d = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // rl_back and txtNavTitle are inside the general_navbar custom view set just above, so
        // these lookups only work after setCustomView.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Skill Optimiser");

        // btnStart and ivArrow are made non-clickable so they do not consume taps. Touches then
        // reach rl_start, which starts the flow.
        btnStart.setClickable(false);

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {

                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                // Returning true for every action claims the whole gesture, so the later ACTION_UP
                // is delivered here.
                return true;
            }
        });


        Window window = getWindow();
        // The status bar color set below only takes effect while the window draws system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#f2953d"));

        ivArrow.setClickable(false);

        // Opens on finger lift. Returning true keeps the gesture coming here so ACTION_UP arrives.
        rl_start.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {

                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {

                    Intent intent = new Intent(SoIntroActivity.this, SoDataCollectionActivity.class);
                    // The result comes back under the SO_DATA_COLLECTION request code. Each lift
                    // inside rl_start starts another launch.
                    startActivityForResult(intent, RequestCodes.SO_DATA_COLLECTION);

                }
                return true;
            }
        });
    }

    private void viewSetup() {
        // A MyProfile row must already be stored. findFirst returns null when there is none.
        Realm realm = Realm.getDefaultInstance();
        MyProfile profile = realm.where(MyProfile.class).findFirst();

        // For example, the name "Ann" gives "Welcome Ann,".
        txtTitle.setText("Welcome " + profile.getName() + ",");
        // The name is read before closing because a managed Realm object cannot be read after its
        // Realm is closed.
        realm.close();
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));

        requestData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_intro);
        // Binding must come before setUpNavigation and viewSetup, which both use the @BindView
        // fields.
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
    }

    /**
     * Only delegates to the superclass. Nothing is registered or released across the visible
     * lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
