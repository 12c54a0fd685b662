/*
 * Shows the Skill Optimiser course list in a RecyclerView whose SoCourseAdapter reloads from
 * Realm. requestData chains two web calls: courses are fetched and saved, then videos are fetched
 * and saved, and only after both saves is the adapter reloaded. onCreate binds the views, replaces
 * the action bar, and calls viewSetup, which starts the first request and then attaches the
 * adapter. Pull-to-refresh and results from the video screen rerun the whole chain. Results from
 * the filter screen set the adapter's job ID and reload it without contacting the server.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoCourseAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * Skill Optimiser course list. Courses and then videos are saved to Realm before the list reloads.
 */
public class SoCourseActivity extends AliveBaseActivity {

    /**
     * Bound by ButterKnife in onCreate and null before that call.
     */
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;

    /**
     * Created in viewSetup after the first request has started; both the final save callback and
     * onActivityResult call it.
     */
    SoCourseAdapter adapter;

    /**
     * Returns at once; all saving and reloading happens later in the nested callbacks.
     */
    private void requestData() {
        WSHelper.getSOCourses(this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(SoCourseActivity.this, error, Toast.LENGTH_LONG).show();
                // The spinner is stopped on failure as well, so a failed refresh does not leave it
                // turning.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity a) {
                super.onResponse(response, a);
                // Stopped on the first response, before the saves and the video request finish.
                swipeRefreshLayout.setRefreshing(false);
                // A failed course save reaches only the base listener, so the user sees no message
                // and the list is unchanged.
                RealmHelper.saveSoCourse(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // Videos are requested only after the courses saved successfully. The list
                        // refreshes only when both saves succeed. Any later failure leaves the
                        // list as it was, without a message.
                        WSHelper.getSOVideos(a, new WSListener() {
                            @Override
                            public void onError(String error, Activity activity) {
                                super.onError(error, activity);

                            }

                            @Override
                            public void onResponse(JSONObject response, Activity activity) {
                                super.onResponse(response, activity);
                                // The reload in this onSuccess is the only adapter update in the
                                // whole request chain.
                                RealmHelper.saveSoVideos(response, new RealmListener() {
                                    @Override
                                    public void onError(String message) {
                                        super.onError(message);
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        // adapter is non-null here only because viewSetup assigns
                                        // it before any response can arrive.
                                        adapter.updateAndNotify();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The custom navbar views only exist after setCustomView inflates general_navbar, so the
     * findViewById lookups must come after it.
     */
    private void setUpNavigation() {
        Drawable d = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(d);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);


        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Skill Optimiser");

        // Every event, including ACTION_DOWN, is consumed so that ACTION_UP is delivered here and
        // the screen closes when the tap is released.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Back returns RESULT_OK to the caller.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });


        Window window = this.getWindow();

        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        // The request is started before the adapter is created, so this order relies on the
        // responses arriving after viewSetup returns.
        requestData();

        adapter = new SoCourseAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lst_listing.setAdapter(adapter);

        // A pull starts the same course-then-video chain as the initial load, and the spinner
        // stops on the first response or error.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads for every request code, so the list picks up any Realm changes made by the
        // screen that just closed.
        if(adapter!=null){
            adapter.updateAndNotify();
        }
        // For request code 4012, the returned "seq" becomes the adapter's structuredLearningJobID.
        // A value of -1 marks a missing extra, and the adapter is then left as it was.
        if (requestCode == RequestCodes.SO_COURSE_FILTER){
            if (data != null && data.hasExtra("seq")) {
                // getIntExtra also returns the -1 default when the extra is present but is not an
                // int.
                int jobId = data.getIntExtra("seq", -1);
                if (jobId != -1) {
                    // The field is written directly, and the reload that follows applies it; for
                    // example a returned seq of 7 sets structuredLearningJobID to 7.
                    adapter.structuredLearningJobID = jobId;
                    adapter.updateAndNotify();
                }
            }
        } else if (requestCode == RequestCodes.SO_WATCH_VIDEO){
            // Request code 5012 refetches courses and videos from the server.
            requestData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_course);

        // Must follow setContentView so the bound fields resolve, and precede setUpNavigation and
        // viewSetup, which use them.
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
