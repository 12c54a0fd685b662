/*
 * Shows smart coaching tips in two segments and lets the user either acknowledge the FIRST set or
 * mark the SECOND set as seen. The FIRST segment maps to stored tips whose isCurrentMonth flag is
 * false, and SECOND maps to those where it is true. onCreate binds the views and builds the action
 * bar and segment buttons, then viewSetup downloads tips through WSHelper. RealmHelper stores
 * those tips in the local Realm database, after which the list and header are redrawn from it. The
 * segment field is the shared state: the tab buttons change it, and updateSegment, updateView, the
 * adapter and pressedAcknowledge all use it to choose which tips to show or act on.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.performance.SmartCoachingAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CoachingTip;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SmartCoachingActivity extends AliveBaseActivity {

    /**
     * The two tabs of the screen. Both tip queries treat SECOND as isCurrentMonth true and FIRST
     * as isCurrentMonth false.
     */
    public enum SCSegmentType {
        FIRST,
        SECOND
    }

    @BindView(R.id.btnAcknowledge)
    Button btnAcknowledge;
    @BindView(R.id.btnFirst)
    Button btnFirst;
    @BindView(R.id.btnSecond)
    Button btnSecond;
    /**
     * These four views have no binding annotation. They are looked up with findViewById after
     * setUpNavigation installs the custom action bar layout.
     */
    TextView txtNavTitle;
    RelativeLayout rlBack, rlRight;
    ImageView ivRight;
    SmartCoachingAdapter adapter;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_separator_first)
    RelativeLayout rlBarFirst;
    @BindView(R.id.rl_separator_second)
    RelativeLayout rlBarSecond;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * The selected tab, FIRST at start. Changing it without calling updateSegment leaves the
     * buttons, list and header showing the other segment.
     */
    SCSegmentType segment = SCSegmentType.FIRST;

    /**
     * Reads the first stored tip of the selected segment and picks one of two paths. FIRST goes
     * through the acknowledge call and SECOND through the seen call. Each path logs its event
     * before checking the tip's flag, and skips the request with a toast if the flag is already
     * set.
     */
    private void pressedAcknowledge() {

        Realm realm = Realm.getDefaultInstance();
        CoachingTip found = realm.where(CoachingTip.class)
                .equalTo("isCurrentMonth", (segment == SCSegmentType.SECOND) ? true : false)
                .findFirst();
        // The tip is copied out of Realm so it stays readable after the instance is closed on the
        // next line. The acknowledge response callback reads isValidquest from it later.
        final CoachingTip tip = (found == null) ? null : realm.copyFromRealm(found);
        realm.close();

        if (segment == SCSegmentType.FIRST) {

            EventTracker.addEvent(this, null, "PRESSED_SC_ACKNOWLEDGE");

            // With no stored tip for this segment the press is only logged, and nothing is sent.
            if (tip == null) {
                return;
            }

            if (tip.isAcknowledged()) {

                Toast.makeText(this, "You have already acknowledged for these Smart Coaching Tips.", Toast.LENGTH_LONG).show();

            } else {
                // The request carries no tip data from here. Only the success message depends on
                // the local tip's isValidquest flag, which decides whether the user is told coins
                // will be credited.
                WSHelper.SCAcknowledge(this, new WSListener() {

                    @Override
                    public void onError(String message, Activity activity) {
                        super.onError(message, activity);

                        // Also stops the refresh spinner in case a pull-to-refresh is running,
                        // then shows the server's message.
                        mSwipeRefreshLayout.setRefreshing(false);

                        Toast.makeText(SmartCoachingActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, Activity activity) {
                        super.onResponse(jsonObject, activity);

                        if (tip.isValidquest()) {
                            Toast.makeText(SmartCoachingActivity.this, "Thank you for acknowledging your Smart Coaching tips!", Toast.LENGTH_LONG).show();
                        } else {

                            Toast.makeText(SmartCoachingActivity.this, "Thank you for acknowledging. The quest has expired and no coins will be credited.", Toast.LENGTH_LONG).show();

                        }
                    }
                });
            }
        } else {

            // The SECOND segment logs a different event name from the acknowledge path, so the two
            // actions stay separate in tracking.
            EventTracker.addEvent(this, null, "PRESSED_SC_SEEN");

            if (tip.isSeen()) {

                Toast.makeText(this, "You have already checked for these Smart Coaching Tips.", Toast.LENGTH_LONG).show();

            } else {
                WSHelper.SCSeen(this, new WSListener() {
                    @Override
                    public void onError(String message, Activity activity) {
                        super.onError(message, activity);
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(SmartCoachingActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, Activity activity) {
                        super.onResponse(jsonObject, activity);
                        Toast.makeText(SmartCoachingActivity.this, "Thank you for checking you Smart Coaching Tips!", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    // ================================
    // Private methods
    // ================================
    private void requestData() {
        // Downloads the tips and hands the JSON to RealmHelper for storage. The adapter and header
        // are refreshed only in the save's onSuccess, so the list is redrawn from the database
        // rather than from the response itself.
        WSHelper.SCsmartCoaching(this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(SmartCoachingActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject jsonObject, Activity activity) {
                super.onResponse(jsonObject, activity);

                RealmHelper.saveSmartCoaching(jsonObject, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(SmartCoachingActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                        adapter.updateAndNotify(segment);
                        updateView();

                    }
                });
                // The spinner is turned off as soon as the response arrives, without waiting for
                // the save callback. When the request itself fails, onError turns it off instead.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setUpNavigation() {

        // Replaces the action bar contents with the general_navbar layout, which is where the ids
        // looked up below are searched for.
        Drawable gradient = getResources().getDrawable(R.drawable.performance_gradient);
        getSupportActionBar().setBackgroundDrawable(gradient);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlRight = (RelativeLayout) findViewById(R.id.rl_right);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        txtNavTitle = (TextView) findViewById(R.id.txtNavTitle);

        // The inbox icon is made visible only when a stored Permission exists and its ISTM flag is
        // set. Otherwise the icon keeps the visibility from its layout, though rlRight still gets
        // the touch listener below.
        Realm realm = Realm.getDefaultInstance();
        Permission myPermission = realm.where(Permission.class).findFirst();

        if (myPermission != null) {
            if (myPermission.getISTM()) {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.drawable.btn_inbox);

            }
        }
        realm.close();

        txtNavTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtNavTitle.setText("Smart Coaching");

        rlBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true for every event, ACTION_DOWN included, is what lets this view
                // receive the later ACTION_UP that closes the screen. RESULT_CANCELED tells the
                // caller that nothing is being returned.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        break;
                }
                return true;
            }
        });

        rlRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(SmartCoachingActivity.this, SmartCoachingTMInboxActivity.class);
                    // The inbox opens on finger lift and is started for a result under the
                    // SMART_COACHING_TM_INBOX request code.
                    startActivityForResult(intent, RequestCodes.SMART_COACHING_TM_INBOX);
                }

                return true;
            }
        });

        // Each tab button sets segment first and then calls updateSegment, because updateSegment
        // reads the new value to restyle the tabs and reload the list.
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent(SmartCoachingActivity.this, null, "VIEW_SMART_COACHING_PREVIOUS_MONTH");
                segment = SCSegmentType.FIRST;
                updateSegment();
            }
        });

        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent(SmartCoachingActivity.this, null, "VIEW_SMART_COACHING_CURRENT_MONTH");
                segment = SCSegmentType.SECOND;
                updateSegment();
            }
        });

        Window window = this.getWindow();
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // that flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#52c7f2"));
    }

    /**
     * The selected tab's text turns white and the other turns grey, and only the selected tab's
     * underline bar is shown. The action button image switches between acknowledge and seen.
     * Finally the adapter and header are reloaded for the new segment.
     */
    private void updateSegment() {

        if (segment == SCSegmentType.FIRST) {

            btnFirst.setTextColor(Color.parseColor("#ffffff"));
            btnSecond.setTextColor(Color.parseColor("#a9a9a9"));

            rlBarFirst.setVisibility(View.VISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);

            btnAcknowledge.setBackground(getDrawable(R.drawable.btn_acknowledge));

        } else if (segment == SCSegmentType.SECOND) {

            btnFirst.setTextColor(Color.parseColor("#a9a9a9"));
            btnSecond.setTextColor(Color.parseColor("#ffffff"));

            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.VISIBLE);
            btnAcknowledge.setBackground(getResources().getDrawable(R.drawable.sc_btn_seen));
        }

        adapter.updateAndNotify(segment);
        updateView();
    }

    /**
     * Queries the selected segment's tips sorted by priority and then metrics, both ascending. The
     * first tip's date sets the header, and the action button is hidden when the segment has no
     * tips.
     */
    private void updateView() {

        boolean isCurrentMonth = (segment == SCSegmentType.SECOND) ? true : false;

        Realm realm = Realm.getDefaultInstance();
        RealmResults<CoachingTip> coachingTips = realm.where(CoachingTip.class)
                .equalTo("isCurrentMonth", isCurrentMonth)
                .sort(new String[]{"priority", "metrics"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .findAll();

        if (coachingTips.size() > 0) {
            CoachingTip tip = coachingTips.first();

            String str = tip.getDate();

            try {
                // The stored date must be in yyyy-MM-dd form. Its month is written as a full name
                // in the default locale, so a date in month 03 gives the title Coaching Tips
                // (March) in English. If parsing fails, the stack trace is printed and the
                // previous title stays.
                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(str);
                String month_name = new SimpleDateFormat("MMMM").format(date1);
                txtTitle.setText("Coaching Tips (" + month_name + ")");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (coachingTips.size() == 0) {
            btnAcknowledge.setVisibility(View.GONE);
        } else {
            btnAcknowledge.setVisibility(View.VISIBLE);
        }
        realm.close();
    }

    /**
     * Starts the first download, then attaches a vertical list with a fresh adapter.
     * Pull-to-refresh repeats the download, and the action button runs pressedAcknowledge.
     */
    private void viewSetup() {

        requestData();

        adapter = new SmartCoachingAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        btnAcknowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedAcknowledge();
            }
        });
    }

    // ================================
    // Override methods
    // ================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which finds the annotated fields in
        // that layout. bind must run before setUpNavigation and viewSetup, because both use those
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_smart_coaching);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();

        EventTracker.addEvent(SmartCoachingActivity.this, null, "VIEW_SMART_COACHING");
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
