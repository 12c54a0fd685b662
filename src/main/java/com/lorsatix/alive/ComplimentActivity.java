/*
 * Fetches the compliments for one user with WSHelper.retrieveCompliment and shows them in a
 * ListView under a "Compliments" navbar. onCreate reads the optional "individualUserId" extra,
 * sets the layout and navbar, and then sends the request. Each response is parsed into parallel
 * lists and replaces the list's adapter. Errors change nothing on screen. While the activity is
 * between onStart and onStop, a RefreshCompliment event on EventBus sends the request again.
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

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ComplimentAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ComplimentActivity extends AliveBaseActivity {
    ListView complimentList;
    ComplimentAdapter complimentAdapter;

    /**
     * Stays null when the "individualUserId" extra is absent, and is then passed to the request as
     * null.
     */
    String individualUserId;

    RelativeLayout backButton;
    TextView navTitle;

    private void requestCompliment() {
        // Each call sends a new request, and each response installs a new adapter, so the most
        // recent response to arrive decides what is shown.
        WSHelper.retrieveCompliment(this.individualUserId, this, new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray compliments = response.optJSONArray("complimentlist");

                // These six lists run in parallel: index i in each one belongs to the same
                // compliment, so the adapter sees them with equal lengths.
                ArrayList<String> message = new ArrayList<>();
                ArrayList<String> createdBy = new ArrayList<>();
                ArrayList<String> createdBy2 = new ArrayList<>();
                ArrayList<Integer> seq = new ArrayList<>();
                ArrayList<String> core = new ArrayList<>();
                ArrayList<String> date = new ArrayList<>();

                // An empty array still reaches the adapter step below with empty lists, which
                // blanks any list shown before a refresh.
                if (compliments.length() > 0) {
                    for (int i = 0; i < compliments.length(); i++) {
                        JSONObject compliment = compliments.optJSONObject(i).optJSONObject("compliment");
                        message.add(compliment.optString("message"));
                        core.add(compliment.optString("core"));
                        // optInt gives 0 when "seq" is missing or not a number.
                        seq.add(Integer.valueOf(compliment.optInt("seq")));
                        createdBy.add(compliment.optString("createdBy"));
                        // createdBy2 receives the same "createdBy" value as createdBy.
                        createdBy2.add(compliment.optString("createdBy"));

                        // "createdDate" is read as epoch milliseconds stored in a string and
                        // formatted as dd/MM/yy in the device time zone. A missing value gives "",
                        // and parseLong then throws inside the callback.
                        Date d = new Date(Long.parseLong(compliment.optString("createdDate")));
                        date.add(new SimpleDateFormat("dd/MM/yy").format(d));
                    }
                }

                complimentAdapter = new ComplimentAdapter(ComplimentActivity.this, message, core, date, seq, createdBy, createdBy2);
                // The ListView is looked up in the callback, after setContentView has long since
                // run.
                complimentList = (ListView) findViewById(R.id.fullComplimentList);
                complimentList.setAdapter(complimentAdapter);
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onError(String error, Activity currentActivity) {

            }
        });
    }

    private void setUpNavigation(){
        // The action bar is shown explicitly before the custom navbar is applied.
        getSupportActionBar().show();

        Drawable newDrawable = null;

        newDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);

        getSupportActionBar().setBackgroundDrawable(newDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Compliments");

        backButton.setOnTouchListener(new View.OnTouchListener() {
            // Consumes every touch on the back area and finishes with RESULT_OK and no data on
            // ACTION_UP.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void viewSetup(){
        requestCompliment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checking for the extra first leaves the field null instead of copying a missing value.
        if(getIntent().hasExtra("individualUserId"))
            this.individualUserId = getIntent().getStringExtra("individualUserId");

        setContentView(R.layout.fragment_compliment_list);
        ButterKnife.bind(this);
        // The navbar must be set up after setContentView, because it looks up the back area and
        // title inside the custom view.
        setUpNavigation();
        viewSetup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompliment(RefreshCompliment unused) {
        requestCompliment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the activity is visible, so refresh events sent at other times are
        // not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries no data; posting an instance only triggers a fresh request.
     */
    public static class RefreshCompliment {}
}
