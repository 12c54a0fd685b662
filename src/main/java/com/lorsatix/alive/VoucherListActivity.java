/*
 * Lists the available vouchers with pull-to-refresh and a nav bar button that opens the history
 * screen for a result. onCreate sets the layout, binds views, builds the action bar, then runs
 * viewSetup. viewSetup calls the empty requestData, registers refresh to call getVoucher, and
 * calls getVoucher once for the first load. A successful response replaces the adapter with one
 * built from the JSON. Both callbacks stop the spinner, but unlike the history screen an error
 * shows no message.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.VoucherListAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class VoucherListActivity extends AliveBaseActivity {
    /**
     * Replaced with a new adapter on each successful voucher response.
     */
    VoucherListAdapter listAdapter;

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Both bound fields are filled in onCreate by ButterKnife.bind, which must run after
     * setContentView.
     */
    @BindView(R.id.voucherList) ListView voucherListView;

    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_voucher_list);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
    }

    @Override
    public void onStart() { super.onStart();}

    /**
     * Has no body; viewSetup still calls it, while the list is actually loaded by getVoucher.
     */
    private void requestData() { //Dummy method
    }

    private void goToVoucherHistory() {
        Intent newIntent = new Intent(VoucherListActivity.this, VoucherHistoryActivity.class);
        // The request code identifies the history screen when its result returns; that screen
        // sets RESULT_OK when closed through its back control.
        startActivityForResult(newIntent, RequestCodes.VOUCHER_HISTORY);
    }

    private void getVoucher() {
        // Fetches the voucher list. The result only reaches the screen through these callbacks,
        // which also end any running refresh.
        WSHelper.getVouchers(this, new WSListener() {
            @Override
            public void onError(String errorMessage, Activity activity) {
                super.onError(errorMessage, activity);
                // Only the spinner is stopped; the list keeps whatever adapter it had before the
                // error.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // Each response produces a fresh adapter, so the old list contents are fully
                // replaced rather than merged.
                listAdapter = new VoucherListAdapter(VoucherListActivity.this, response);
                voucherListView.setAdapter(listAdapter);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable background = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The nav bar ids looked up below exist only after this custom view is inflated.
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Vouchers");

        // Back
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting on ACTION_UP only, while the return of true consumes the down event,
                // means one tap closes the screen once with RESULT_OK.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        // Both views come from the custom nav bar. If either id is missing, the null check skips
        // the history button entirely and leaves it unshown.
        ImageView rightImage = findViewById(R.id.ivRight);
        RelativeLayout rightBtn = (RelativeLayout) findViewById(R.id.rl_right);
        if (rightBtn != null && rightImage != null) {
            rightImage.setImageResource(R.drawable.voucher_history);
            rightImage.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            // Listeners go on both the icon and its container, so a tap on either opens the
            // history screen. Each tap starts a new history activity.
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToVoucherHistory();
                }
            });
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToVoucherHistory();
                }
            });
        }

        //Set Status Bar color
        Window window = getWindow();
        // The status bar colour set next takes effect only with this flag on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));
    }

    private void viewSetup() {
        requestData();
        // The refresh listener is registered before the first fetch, so a swipe during the first
        // load simply starts another request.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getVoucher();
            }
        });
        // First load of the list; after this, only the swipe gesture fetches again.
        getVoucher();

        // Logged once per creation of the screen, not once per refresh.
        EventTracker.addEvent(this, null, "VIEW_VOUCHER_LIST");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Rebuilds the custom nav bar, including the history button, after the default back
        // handling.
        setUpNavigation();
    }
}
