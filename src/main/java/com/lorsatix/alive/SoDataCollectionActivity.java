/*
 * Fetches data-collection entries from the web service, stores them through RealmHelper and shows
 * them in a list driven by SoDataCollectionAdapter under a custom action bar. The fetch starts in
 * viewSetup. The adapter is refreshed only after the save succeeds, and any network or storage
 * error is shown as a long toast. The static type field goes to the adapter when the list is
 * built, so it has to be set before the activity is created.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoDataCollectionAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SoDataCollectionActivity extends AliveBaseActivity {

    /**
     * Static, so it is shared by all instances and outlives each screen. Whatever value it holds
     * when viewSetup runs is the one the adapter receives.
     */
    public static String type;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    SoDataCollectionAdapter listAdapter;

    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    TextView navTitle;

    private void requestData() {
        WSHelper.getSODataCollection(SoDataCollectionActivity.this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(SoDataCollectionActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // The response is saved before the list changes, so the adapter is refreshed after
                // storage has succeeded. A save error shows its message and leaves the list as it
                // was.
                RealmHelper.saveSoDataCollection(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(SoDataCollectionActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                        // This relies on the response arriving after viewSetup has assigned
                        // listAdapter, which happens straight after requestData is called.
                        listAdapter.updateAndNotify();

                    }
                });
            }
        });
    }

    private void setUpNavigation() {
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

                // Acts on release only. Returning true below also consumes ACTION_DOWN, so the
                // ACTION_UP for this gesture reaches the listener.
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });


        Window window = getWindow();
        // The flag is needed for the status bar colour set next to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void viewSetup() {
        // The request is only started here; the adapter built below exists before any callback can
        // run on the main thread.
        requestData();

        listAdapter = new SoDataCollectionAdapter(this, type);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(listAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_data_collection);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();

        // Recorded after the screen is built and the fetch has started.
        EventTracker.addEvent(this, null, "VIEW_SKILL_OPTIMIZER_DATA_COLLECTION");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the adapter unregisters the RecyclerView's observer from it and recycles its
        // views when the screen goes away.
        lst_listing.setAdapter(null);
    }

}
