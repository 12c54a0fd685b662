/*
 * Shows a list of grand prizes in a RecyclerView and refreshes it once the prize data has been
 * fetched and saved. WSHelper.getGamificationMultipleGrandPrize fetches the data,
 * RealmHelper.saveMultipleGrandPrizes stores it, and the adapter is then told to reload. The
 * static grandPrizeListType chooses the screen title and is passed to the adapter, so a caller
 * sets it before launching.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GrandPrizeListAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GrandPrizeListActivity extends AliveBaseActivity {
    /**
     * Static, so it is shared by every instance and stays set between launches; a caller that
     * never sets it gets null, which shows the "Grand Prizes" title.
     */
    public static GrandPrizeListType grandPrizeListType;
    /**
     * Assigned in setUpView, which runs in onCreate right after setUpData starts the request, so
     * the save callback below relies on running after onCreate has returned.
     */
    GrandPrizeListAdapter adapter;

    @BindView(R.id.ivBack)ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view event is logged before the layout is set, on each creation of the screen,
        // including after a configuration change.
        EventTracker.addEvent(this, null, "VIEW_MULTIPLE_GRANDPRIZE");
        setContentView(R.layout.activity_grand_prize_list);
        ButterKnife.bind(this);

        // setUpData only starts the request; its callbacks use the adapter that setUpView creates
        // next.
        setUpData();
        setUpView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the title and status bar colour also follow a
        // grandPrizeListType changed while the screen was in the background.
        setUpNavigation();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setUpData() {
        // Fetch, then save, then refresh: the adapter is told to reload only after the save
        // succeeds, and an error at either step shows a toast and leaves the list as it was.
        WSHelper.getGamificationMultipleGrandPrize(this, new WSListener() {
            @Override
            public void onError(String errorMessage, Activity activity) {
                super.onError(errorMessage, activity);
                Toast.makeText(GrandPrizeListActivity.this, errorMessage, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                RealmHelper.saveMultipleGrandPrizes(response, new RealmListener() {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);

                        Toast.makeText(GrandPrizeListActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                        // Runs once the prizes are saved, so the adapter reloads from what
                        // saveMultipleGrandPrizes has just written.
                        adapter.updateAndNotify();
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
        // Hides the system action bar, since this layout brings its own back icon and title.
        getSupportActionBar().hide();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // REDEEM gets "Select Grand Prize"; DISPLAY and null both fall through to "Grand Prizes".
        if (grandPrizeListType == GrandPrizeListType.REDEEM){
            txtTitle.setText("Select Grand Prize");
        } else {
            txtTitle.setText("Grand Prizes");
        }

        Window window = getWindow();

        // The flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        // The adapter gets the list type as it stands at creation; a later change to the static
        // field reaches the title on resume but not this adapter.
        adapter = new GrandPrizeListAdapter(this, grandPrizeListType);
        rvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(adapter);
    }



    /**
     * Used as the value of grandPrizeListType: DISPLAY only shows the prizes, and REDEEM changes
     * the title and is passed to the adapter.
     */
    public enum GrandPrizeListType{
        DISPLAY,REDEEM
    }
}
