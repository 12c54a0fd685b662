/*
 * Hosts the rewards screen. onCreate sets the layout, binds its container, and styles the action
 * bar with a custom nav bar. Only on a fresh start does it add one fragment into rlRedeemActivity.
 * Which fragment is added depends on the static redeemType, which callers set before starting the
 * activity. The back area finishes the activity with RESULT_OK.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;

public class RedeemActivity extends AliveBaseActivity {
    /**
     * Static, so the value outlives each instance until someone changes it. Only the exact text
     * "redeem_monster" selects the monster fragment; anything else, including the default empty
     * string, shows My Rewards.
     */
    public static String redeemType = "";

    RelativeLayout backLayout;
    TextView navTitle;

    @BindView(R.id.rlRedeemActivity)
    RelativeLayout rlRedeemActivity;


    private void setUpData() {

    }

    private void setUpNavigation() {
        Drawable myDrawable = getResources().getDrawable(R.drawable.gamification_gradient3);
        getSupportActionBar().setBackgroundDrawable(myDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // The custom view must be set before these lookups, since rl_back and txtNavTitle come
        // from the general_navbar layout.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("My Rewards");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the touch stream coming to this listener,
                // so the ACTION_UP arrives. The activity closes only on that release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();

        // This flag lets the window draw the status bar background, which the color set next needs
        // in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#BA3E4A"));

    }

    private void setUpView() {
        if (redeemType.equals("redeem_monster")) {
            RedeemFragment f = RedeemFragment.newInstance(RedeemFragment.SHOW_MONSTER, "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.rlRedeemActivity, f);
            // Commit the transaction
            fragmentTransaction.commit();
        } else {
            MyRewardsFragment f = MyRewardsFragment.newInstance("", "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.rlRedeemActivity, f);
            // Commit the transaction
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_redeem1);
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        // After recreation the FragmentManager restores the earlier fragment itself, so adding
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            setUpView();
        }


    }
}
