/*
 * Shows grand prizes as a list split into two tabs, current and past, with the selected tab held
 * in segmentType. onCreate fetches data for the current tab through WSHelper and stores the
 * response with RealmHelper. Once the store succeeds, it asks the adapter to redraw for the
 * selected segment. Tapping a tab sets segmentType and calls updateSegment, which restyles the
 * tabs and repeats the fetch. The static isToHideSegment flag hides both tabs, and onResume
 * rebuilds the top bar each time the screen comes back.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GrandPrizeWinnerAdapter;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GrandPrizeWinnerActivity extends AliveBaseActivity {
    /**
     * Created in setUpView; the fetch callbacks in setUpData call it, so it has to be assigned by
     * the time a response is handled.
     */
    GrandPrizeWinnerAdapter adapter;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtFirst)
    TextView txtFirst;
    @BindView(R.id.txtSecond)
    TextView txtSecond;
    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;
    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;
    @BindView(R.id.llSegmentContainer)
    LinearLayout llSegmentContainer;
    @BindView(R.id.rlBarFirst)
    RelativeLayout rlBarFirst;
    @BindView(R.id.rlBarSecond)
    RelativeLayout rlBarSecond;
    /**
     * Static, so every instance shares it and it keeps its value across launches until it is
     * changed; setUpView reads it when the screen is built.
     */
    public static boolean isToHideSegment = false;

    public enum GrandPrizeWinnerActivityType {
        CURRENT,
        PAST
    }

    /**
     * Starts at CURRENT, so the first fetch in onCreate loads current prizes; only the two tab
     * listeners change it.
     */
    GrandPrizeWinnerActivityType segmentType = GrandPrizeWinnerActivityType.CURRENT;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grand_prize_winner);
        ButterKnife.bind(this);
        // Fetching starts before setUpView assigns adapter, and the response callbacks dereference
        // adapter, so it must be set before any response is delivered.
        setUpData();
        setUpView();
    }

    private void setUpData(){
        // Chooses the endpoint and the Realm save by segment: CURRENT loads the multiple grand
        // prizes and PAST loads the winners; both end in adapter.updateAndNotify.
        if (segmentType == GrandPrizeWinnerActivityType.CURRENT){
            WSHelper.getGamificationMultipleGrandPrize(this, new WSListener(){
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                    Toast.makeText(GrandPrizeWinnerActivity.this, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject jsonResponse, Activity activity) {
                    super.onResponse(jsonResponse, activity);

                    // The adapter is refreshed only after the save reports success; a save error
                    // shows its message as a toast instead.
                    RealmHelper.saveMultipleGrandPrizes(jsonResponse, new RealmListener(){
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            Toast.makeText(GrandPrizeWinnerActivity.this, message, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);

                            // segmentType is read when the save finishes, so it is the tab
                            // selected at that moment, which need not be the tab this request was
                            // made for.
                            adapter.updateAndNotify(segmentType);
                        }
                    });
                }
            });

        }
        else if (segmentType == GrandPrizeWinnerActivityType.PAST){
            // Same chain as above with the winners endpoint and save; errors show as a short toast
            // rather than a long one.
            WSHelper.getGamificationWinners(this, new WSListener(){
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                    Toast.makeText(GrandPrizeWinnerActivity.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(JSONObject jsonResponse, Activity activity) {
                    super.onResponse(jsonResponse, activity);

                    RealmHelper.saveGamificationWinners(jsonResponse, new RealmListener(){
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            Toast.makeText(GrandPrizeWinnerActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);

                            adapter.updateAndNotify(segmentType);
                        }
                    });
                }
            });

        }
    }

    private void setUpView(){
        adapter = new GrandPrizeWinnerAdapter(GrandPrizeWinnerActivity.this);
        rvMain.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvMain.setAdapter(adapter);

        // A tap re-selects a segment and fetches again, even when that tab is already selected.
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                segmentType = GrandPrizeWinnerActivityType.CURRENT;
                updateSegment();
            }
        });
        rlSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                segmentType = GrandPrizeWinnerActivityType.PAST;
                updateSegment();

            }
        });

        // When the tabs are hidden they cannot be tapped, so segmentType stays CURRENT for the
        // life of the screen.
        if(isToHideSegment){
            rlFirst.setVisibility(View.GONE);
            rlSecond.setVisibility(View.GONE);
        }
        else {
            rlFirst.setVisibility(View.VISIBLE);
            rlSecond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets both labels to the inactive color, then shows the bar under the selected tab and
     * hides the other without collapsing it, and turns the selected label white. It ends by
     * fetching data for the new segment.
     */
    private void updateSegment(){
        txtFirst.setTextColor(Color.parseColor("#949494"));
        txtSecond.setTextColor(Color.parseColor("#949494"));
        if(segmentType == GrandPrizeWinnerActivityType.CURRENT){
            rlBarFirst.setVisibility(View.VISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);
            txtFirst.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else if (segmentType == GrandPrizeWinnerActivityType.PAST){
            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.VISIBLE);
            txtSecond.setTextColor(Color.parseColor("#FFFFFF"));
        }
        setUpData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpNavigation();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Hides the action bar because the layout has its own back button and title; running on every
     * resume reapplies these settings after returning from another screen.
     */
    private void setUpNavigation() {
        this.getSupportActionBar().hide();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        txtTitle.setText("Grand Prizes");

        Window window = getWindow();
            // Needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#2E4E9B"));

    }
}
