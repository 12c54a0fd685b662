/*
 * Shows the voucher history in a list with pull-to-refresh. onCreate sets the layout, binds views,
 * builds the custom action bar, then starts the first fetch and registers the refresh gesture to
 * repeat it. Each successful response replaces the list adapter with a new one built from the
 * JSON. An error stops the spinner and shows the message as a toast. The back control returns
 * RESULT_OK and finishes.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.VoucherHistoryListAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class VoucherHistoryActivity extends AliveBaseActivity {
    /**
     * Built anew on every successful response rather than updated in place.
     */
    VoucherHistoryListAdapter historyAdapter;

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.voucherList) ListView voucherListView;

    /**
     * Looked up from the custom nav bar in setUpNavigation, which runs again after back is
     * pressed.
     */
    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_voucher_list);
        // Must follow setContentView, because the views are found in the content just set. It must
        // also precede viewSetup, which uses mSwipeRefreshLayout at once.
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
    }

    @Override
    public void onStart() { super.onStart();}

    private void requestData() {
        // Both callbacks stop the refresh spinner, so it ends after a failure as well as after a
        // success.
        WSHelper.getVoucherHistory(this, new WSListener() {

            @Override
            public void onError(String errorMessage, Activity activity) {
                super.onError(errorMessage, activity);
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(VoucherHistoryActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                mSwipeRefreshLayout.setRefreshing(false);

                // A new adapter per response replaces the previous list contents entirely.
                historyAdapter = new VoucherHistoryListAdapter(VoucherHistoryActivity.this, response);
                voucherListView.setAdapter(historyAdapter);
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable background = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(background);
        // Setting only DISPLAY_SHOW_CUSTOM turns off the title and home options, so just the
        // custom view set next is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        // These ids belong to general_navbar, so they can be found only after setCustomView above
        // has inflated it.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Vouchers");

        // Back
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                // Returning true consumes the down event, so the later ACTION_UP reaches this
                // listener. Acting only on ACTION_UP closes the screen once per tap.
                return true;
            }
        });

        //Set Status Bar color
        Window window = getWindow();
        // The status bar colour set next takes effect only with this flag on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));
    }

    private void viewSetup() {
        // The first load happens here; later loads come only from the swipe gesture.
        requestData();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        // Logged once per creation of the screen, not once per refresh.
        EventTracker.addEvent(this, null, "VIEW_VOUCHER_TRANSACTION");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Rebuilds the custom nav bar after the default back handling has run.
        setUpNavigation();
    }
}
