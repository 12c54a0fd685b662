/*
 * Lists past grand prize winners in a RecyclerView. onCreate starts a request for the winners,
 * then creates the adapter. When the server responds, the response is saved through RealmHelper,
 * and a successful save refreshes the adapter in PAST mode. An error from either the request or
 * the save is shown as a short toast.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GrandPrizeWinnerAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GameWinnersActivity extends AliveBaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    /**
     * The adapter is assigned only in setUpView. The success callback in setUpData uses it, so
     * that callback must run after onCreate returns.
     */
    GrandPrizeWinnerAdapter winnerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(this, null, "VIEW_PREVIOUS_WINNER");
        setContentView(R.layout.activity_gamification_winners);
        ButterKnife.bind(this);
        // setUpData runs before setUpView, so the request starts before the adapter exists; the
        // ordering depends on the response arriving asynchronously.
        setUpData();
        setUpNavigation();
        setUpView();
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
        WSHelper.getGamificationWinners(this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(GameWinnersActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // The response is stored first, and the adapter is refreshed only after the save
                // succeeds. This suggests the adapter reads the saved data rather than the JSON.
                RealmHelper.saveGamificationWinners(response, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Toast.makeText(GameWinnersActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Realm data) {
                        super.onSuccess(data);
                        // PAST selects the previous-winners mode of the shared adapter.
                        winnerAdapter.updateAndNotify(GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.PAST);
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().hide();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setUpView() {
        winnerAdapter = new GrandPrizeWinnerAdapter(this);
        // A vertical LinearLayoutManager is needed; a RecyclerView without a layout manager shows
        // no items.
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(winnerAdapter);
    }
}
