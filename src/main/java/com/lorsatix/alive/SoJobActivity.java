/*
 * Lists jobs from the web service, optionally narrowed to departments marked selected in Realm,
 * with pull-to-refresh and SoJobAdapter. requestData fetches the jobs, stops the spinner, saves
 * the response through RealmHelper and refreshes the adapter once the save succeeds. A fetch
 * starts on a pull-to-refresh, on a RefreshUI event received while the screen is started, or on
 * return from the SO_JOB_FILTER request. That last case filters by department only when the result
 * carries "save". onCreate itself starts no fetch, and the list first shows whatever the adapter
 * already holds.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoJobAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoDepartment;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SoJobActivity extends AliveBaseActivity {

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    SoJobAdapter listAdapter;

    TextView navTitle;


    /**
     * A null departments list fetches jobs without a department filter. The spinner is stopped on
     * both error and response. A storage error reaches only the base listener, and the list stays
     * as it was.
     */
    private void requestData(ArrayList<Integer> departments) {
        WSHelper.getSOJobs(SoJobActivity.this, departments, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);


                // Stopped before the save, so the spinner ends even if storing fails.
                swipeRefreshLayout.setRefreshing(false);
                RealmHelper.saveSoJob(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        listAdapter.updateAndNotify();
                    }
                });
            }
        });
    }

    /**
     * Sends the seq of each SoDepartment whose isSelected is true. For example, selected
     * departments with seq 3 and 7 give [3, 7]. When none are selected, the fetch falls back to
     * requestData(null) with no filter.
     */
    private void requestDataByDepartments() {
        //get from realm
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SoDepartment> departments = realm.where(SoDepartment.class).equalTo("isSelected", true).findAll();
        if (departments != null && departments.size() > 0) {
            ArrayList<Integer> departmentIds = new ArrayList<>();
            for (int i = 0; i < departments.size(); i++) {
                departmentIds.add(departments.get(i).getSeq());
            }
            // The seq values are copied into a plain list first, because Realm results cannot be
            // read after their Realm is closed. The Realm is closed on both branches before the
            // request.
            realm.close();
            requestData(departmentIds);
        } else {
            realm.close();
            requestData(null);
        }
    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        //navigation
        Drawable d = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);


        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Skill Optimiser");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {

                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });


        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        // A pull-to-refresh sets the job-filter flag again and fetches all jobs, ignoring any
        // selected departments.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                FontFactory.getInstance().isFirstTimeForJobFilter = true;
                requestData(null);
            }
        });


        listAdapter = new SoJobAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(listAdapter);

        //set refresh ui
        listAdapter.updateAndNotify();



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every returning request code, before any new fetch.
        if (listAdapter != null) {
            listAdapter.updateAndNotify();
        }

        // A Save from the filter screen (RESULT_OK with "save") fetches by the selected
        // departments. A back press, which returns RESULT_OK without data, or a cancel fetches
        // every job.
        if (requestCode == RequestCodes.SO_JOB_FILTER) {
            if (resultCode == RESULT_OK && data != null && data.hasExtra("save")) {
                requestDataByDepartments();
            } else {
                requestData(null);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_job);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
        // Set once more after setup, so the flag is true at the start of each new screen.
        FontFactory.getInstance().isFirstTimeForJobFilter = true;
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUI(RefreshUI refreshUI) {
        requestData(null);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so RefreshUI events posted while the
        // screen is stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marker event with no data: posting an instance on the default EventBus makes a started
     * SoJobActivity fetch all jobs again.
     */
    public static class RefreshUI {
    }
}
