/*
 * Shows the details of a single session, with a custom action bar whose right button opens a
 * bottom sheet of options. The static sessionType controls two things: whether the bottom bar
 * rlBottom is shown, and which option layout the sheet inflates. TEACHER hides the bar and gets
 * the teacher sheet; STUDENT shows it and gets the student sheet. onCreate binds views, sets up
 * navigation, then applies fonts and visibility. sessionType must be set before launch.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SoSessionActivity extends AliveBaseActivity {

    RelativeLayout navBackButton;
    RelativeLayout navRightButton;
    TextView navTitleView;

    @BindView(R.id.svMain)
    ScrollView svMain;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtClosingIn)
    TextView txtClosingIn;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    /**
     * Static and shared, and null until a caller assigns it. While it is null, rlBottom keeps
     * whatever visibility the layout gives it and the options button opens nothing.
     */
    public static SessionType sessionType;

    public enum SessionType {
        TEACHER,
        STUDENT
    }

    private void requestData() {


    }

    /**
     * The title uses the bold face and the other four text views use the regular face.
     */
    private void setUpInterface() {
        requestData();

        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtLocation.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtDescription.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtClosingIn.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtTime.setTypeface(FontFactory.getInstance().getMontReg(this));

        // Neither branch matches a null sessionType, so visibility is left alone in that case.
        if(sessionType == SessionType.TEACHER) {
            rlBottom.setVisibility(View.GONE);
        } else if(sessionType == SessionType.STUDENT) {
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    private void setUpNavigation() {
        getSupportActionBar().show();

        Drawable background = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom navbar view has to be set before the ids rl_back, txtNavTitle, rl_right and
        // ivRight can be found.
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        navBackButton = findViewById(R.id.rl_back);
        navTitleView = findViewById(R.id.txtNavTitle);
        navRightButton = findViewById(R.id.rl_right);

        navTitleView.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitleView.setText("Details");

        // Finishes with RESULT_OK on ACTION_UP only. Returning true consumes the gesture so the UP
        // event arrives here.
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
        // Takes effect only because the system bar background flag is added first.
        window.setStatusBarColor(Color.parseColor("#f2953d"));


        //TODO : Dit is voor action button
        ImageView ivRight = findViewById(R.id.ivRight);
        RelativeLayout rlRight = findViewById(R.id.rl_right);

        // If either right-side view is missing, nothing on the right is changed and no click
        // listener is attached.
        if(rlRight != null && ivRight!=null) {
            ivRight.setImageResource(R.drawable.three_dot_w);
            ivRight.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.VISIBLE);

            // Both the icon and its container open the options, so a tap on either one works.
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMoreOption();
                }
            });

            rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreOption();
                }
            });
        }
    }

    /**
     * Every call inflates the layout chosen by sessionType with a null parent, puts it in a new
     * BottomSheetDialog, and shows that dialog. With a null sessionType it does nothing.
     */
    private void showMoreOption() {
        if(sessionType == SessionType.TEACHER) {
            final View view = getLayoutInflater().inflate(R.layout.fragment_session_teacher, null);

            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(view);
            dialog.show();

        } else if(sessionType == SessionType.STUDENT) {
            final View view = getLayoutInflater().inflate(R.layout.fragment_session_student, null);

            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(view);
            dialog.show();
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView, and setUpInterface after bind,
        // because setUpInterface uses the bound text views and rlBottom.
        setContentView(R.layout.fragment_session);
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
