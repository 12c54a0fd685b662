/*
 * Lists either surveys or quizzes under a two-tab header, reloading from the web service at start,
 * on each tab tap, on pull-to-refresh and when a survey screen returns. The current tab is held in
 * segmentType: requestData picks the endpoint from it, saves the response through RealmHelper, and
 * after a successful save tells the adapter to redisplay that tab. The adapter therefore shows
 * stored data rather than the raw response. updateSegment restyles the tabs, starts a fetch, and
 * redraws at once from what is already stored.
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

import com.lorsatix.alive.adapters.survey.SurveyAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SurveyActivity extends AliveBaseActivity {

    /**
     * Filled by SurveyActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rlBarFirst)
    RelativeLayout rlBarFirst;
    @BindView (R.id.rlBarSecond)
    RelativeLayout rlBarSecond;

    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;
    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;
    @BindView(R.id.txtFirst)
    TextView txtFirst;
    @BindView(R.id.txtSecond)
    TextView txtSecond;


    SurveyAdapter adapter;
    /**
     * Starts on the survey tab; only the two tab click listeners change it.
     */
    SurveyActivityType segmentType = SurveyActivityType.SURVEY;

    public enum SurveyActivityType {
        SURVEY,
        QUIZ
    }

    TextView titleView;
    RelativeLayout backButton;
    RelativeLayout rightButton;

    /**
     * Only the two enum values have a branch, so any other value sends no request. Both listeners
     * stop the refresh spinner.
     */
    private void requestData() {
        if (segmentType == SurveyActivityType.SURVEY) {
            WSHelper.getEWeSaySurveys(this, new WSListener() {
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(SurveyActivity.this, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);

                    // On success the adapter redraws for segmentType as it stands when the save
                    // finishes, so a tab switched while the request was pending shows the new
                    // tab's stored data.
                    RealmHelper.saveEWeSaySurvey(response, new RealmListener() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            Toast.makeText(SurveyActivity.this, msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            adapter.updateAndNotify(segmentType);
                        }
                    });

                    // The spinner is stopped after saveEWeSaySurvey returns, not from inside its
                    // listener.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } else if (segmentType == SurveyActivityType.QUIZ) {
            // Same path as the survey branch; only the endpoint differs, and the response goes
            // through the same saveEWeSaySurvey call.
            WSHelper.getEWeSayQuizzes(this, new WSListener() {
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(SurveyActivity.this, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);

                    RealmHelper.saveEWeSaySurvey(response, new RealmListener() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            Toast.makeText(SurveyActivity.this, msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            adapter.updateAndNotify(segmentType);
                        }
                    });

                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and viewSetup uses the bound views, so
        // these steps run in this order.
        setContentView(com.lorsatix.alive.R.layout.fragment_survey);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();

        // Logged once each time the activity is created.
        EventTracker.addEvent(this, null, "VIEW_SURVEY");
    }

    private void setUpNavigation()
    {
        // The findViewById calls below can find rl_back, txtNavTitle and rl_right only after
        // setCustomView has inflated the navbar layout.
        this.getSupportActionBar().show();
        Drawable background = getResources().getDrawable(R.drawable.survey_gradient);
        this.getSupportActionBar().setBackgroundDrawable(background);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout)findViewById(R.id.rl_back);
        titleView = (TextView)findViewById(R.id.txtNavTitle);

        rightButton = (RelativeLayout)findViewById(R.id.rl_right);

        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleView.setText("Survey Portal");

        // Closes on finger lift; returning true consumes every event, including the down that
        // starts the gesture.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == android.view.MotionEvent.ACTION_UP)
                {
                    setResult(RESULT_OK);
                    SurveyActivity.this.finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        // Drawing the system bar background is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#478b94"));
    }

    /**
     * The active tab's text is teal and the other grey, and only the active tab's underline bar is
     * visible.
     */
    private void updateSegment() {

        if (segmentType == SurveyActivityType.SURVEY) {
            txtFirst.setTextColor(Color.parseColor("#5ca9af"));
            txtSecond.setTextColor(Color.parseColor("#949494"));

            rlBarFirst.setVisibility(View.VISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);
        } else if (segmentType == SurveyActivityType.QUIZ) {
            txtFirst.setTextColor(Color.parseColor("#949494"));
            txtSecond.setTextColor(Color.parseColor("#5ca9af"));

            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.VISIBLE);
        }

        // The fetch is started, then the adapter redraws right away from stored data, before the
        // new response has been saved.
        requestData();
        adapter.updateAndNotify(segmentType);
    }

    private void viewSetup() {
        // requestData runs before the adapter exists; its callbacks call adapter.updateAndNotify,
        // so they depend on running after adapter is assigned below.
        requestData();
        adapter = new SurveyAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(adapter);
        // Shows whatever is already stored for the starting tab while the request is pending.
        adapter.updateAndNotify(segmentType);

        // A pull refetches only the current tab; both request callbacks turn the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap refetches even if that tab is already selected, and is logged after the
                // switch.
                segmentType = SurveyActivityType.SURVEY;
                updateSegment();
                EventTracker.addEvent(SurveyActivity.this, null, "TAP_SURVEY");
            }
        });

        rlSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                segmentType = SurveyActivityType.QUIZ;
                updateSegment();
                EventTracker.addEvent(SurveyActivity.this, null, "TAP_QUIZ");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from a survey reloads the listing
        if (requestCode == RequestCodes.SURVEY_ACTIVITY) {
            requestData();
        }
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
