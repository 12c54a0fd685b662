/*
 * Shows a list of inbox entries fetched from the web service, saved through RealmHelper and drawn
 * by SmartCoachingTMInboxAdapter, with pull-to-refresh running the same fetch again. onCreate
 * binds the views, builds the custom navigation bar and then starts the first fetch, and each
 * later fetch ends by telling the adapter to reload. The static goToApproval handles a single
 * entry looked up by seq. If that entry already has a session ID, it only reports the credited
 * user. Otherwise it asks for a 5-digit session ID and sends an approval request for that entry's
 * user.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.performance.SmartCoachingTMInboxAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.TMInbox;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SmartCoachingTMInboxActivity extends AliveBaseActivity {
    /**
     * Assigned in viewSetup; the save callback in requestData calls updateAndNotify on it after
     * each successful fetch.
     */
    SmartCoachingTMInboxAdapter adapter;
    @BindView(R.id.lst_listing) RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    RelativeLayout backLayout;
    TextView navTitle;

    /**
     * context must be a SmartCoachingTMInboxActivity, because the approval call casts it to one.
     */
    public static void goToApproval(Context context, int seq){
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives an unmanaged copy, so tmInbox stays readable inside the button
        // listener after realm is closed at the end of this method.
        TMInbox tmInbox = realm.copyFromRealm(realm.where(TMInbox.class).equalTo("seq", seq).findFirst());
        // A non-zero session ID means the entry is already approved, so only a confirmation naming
        // the user is shown and no dialog opens.
        if (tmInbox.getSessionId() != 0) {
            User user = realm.where(User.class)
                    .equalTo("id", tmInbox.getUserId())
                    .findFirst();
            if (user != null) {
                Toast.makeText(context, "Coin has been credited to " + user.getName() + " successfully.", Toast.LENGTH_LONG).show();
            }
        } else {
            // builder.show returns at once, so the outer Realm is closed before the user taps a
            // button; the listener therefore opens its own Realm.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Approve Acknowledgement");
            builder.setMessage("Please enter Smart Coaching Session ID to approve CSO’s acknowledgement");

            final EditText sessionInput = new EditText(context);
            sessionInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter caps input at 5 characters and the number input type limits it to
            // digits, so the check below only has to reject shorter input and the all-zero ID.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(5);
            sessionInput.setFilters(FilterArray);
            builder.setView(sessionInput);

            builder.setPositiveButton("Approve", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (sessionInput.length() == 0) {
                        Toast.makeText(context, "Session ID cannot be empty.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String sessionId = sessionInput.getText().toString();
                    // For example, "123" fails the length test and "00000" is refused outright,
                    // while "00420" passes.
                    if (sessionId.equals("00000") || sessionId.length() != 5){
                        Toast.makeText(context, "Error: Coaching Session ID should be 5 digits", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Leading zeros are lost in the parsed value, so "00420" is sent as 420.
                    int id_1 = Integer.parseInt(sessionId);
                    Realm clickRealm = Realm.getDefaultInstance();
                    User user = clickRealm.where(User.class)
                            .equalTo("id", tmInbox.getUserId())
                            .findFirst();
                    if (user != null) {
                        // The user's OneBank ID is read here, while clickRealm is still open,
                        // because it is closed right after the request is issued.
                        WSHelper.SCApproveCoin(tmInbox.getSeq(), user.getOnebankId(), id_1, (SmartCoachingTMInboxActivity) context, new WSListener() {
                            @Override
                            public void onError(String error, Activity activity) {
                                super.onError(error, activity);
                                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity activity) {
                                super.onResponse(response, activity);
                                EventTracker.addEvent(activity, null, "APPROVE_SC_ACKNOWLEDGEMENT");
                                Toast.makeText(context, "Request approved!", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    // Runs whether or not a matching user was found.
                    clickRealm.close();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
        realm.close();
    }

    /**
     * Fetches the inbox, stores it, and then refreshes the adapter from the stored data.
     */
    private void requestData() {
        WSHelper.SCTMInbox(this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                // The spinner must be stopped on both paths, or the refresh indicator keeps
                // spinning after a failed fetch.
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(SmartCoachingTMInboxActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity a) {
                super.onResponse(response, a);

                RealmHelper.saveTMInbox(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(SmartCoachingTMInboxActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        adapter.updateAndNotify();
                    }
                });
                // Stops the spinner as soon as the response is handed to the save step, without
                // waiting for the save to succeed or fail.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    private void setUpNavigation() {
        Drawable d = getResources().getDrawable(R.drawable.performance_gradient);
        getSupportActionBar().setBackgroundDrawable(d);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These views belong to general_navbar, so they can only be found after setCustomView has
        // added that layout.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Inbox");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event, so the press reaches ACTION_UP, and the
                // screen only closes when the finger is lifted.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                return true;
            }
        });
        Window window = this.getWindow();
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#52c7f2"));
    }

    private void viewSetup() {
        // The fetch is started before the list and adapter are set up.
        requestData();

        adapter = new SmartCoachingTMInboxAdapter(this);

        lst_listing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        lst_listing.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_smart_coaching_tminbox);


        // ButterKnife must bind after setContentView, so that lst_listing and mSwipeRefreshLayout
        // exist before setUpNavigation and viewSetup use them.
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
        EventTracker.addEvent(this, null, "VIEW_SC_TM_INBOX");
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
