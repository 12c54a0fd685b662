/*
 * Shows the user's badges in a grid and refreshes them from the REST path "/qira/badge", passing
 * the stored user id. setUpView first sizes the grid by how many badges are already stored, and
 * setUpData then fetches. A non-empty "message" in the reply is shown as a toast. The whole reply
 * object goes to RealmHelper.saveQiraBadge. After a successful save, a runnable posted on the main
 * looper switches the grid to four columns, reloads the adapter, and shows either the list or the
 * txtTitle view depending on whether the reply's "Badges" array is empty. The spanCount field
 * carries the column count between these steps.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.qiralearn.QiraBadgeAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraBadge;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiraLearnBadgesActivity extends AliveBaseActivity {

    QiraBadgeAdapter adapter;
    TextView navTitle;
    RelativeLayout backLayout;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Stays empty when no MyProfile is stored, and the empty value is still sent as the UserId
     * query parameter.
     */
    String userId = "";
    /**
     * Column count shared by setUpView, which sets it to the stored badge count, and the reply
     * handler, which sets it to 4.
     */
    int spanCount = 0;

    Handler handler = new Handler(Looper.getMainLooper());

    private void setUpData() {
        // The id is copied out before close, since fields of a Realm object cannot be read once
        // its instance is closed.
        Realm profileRealm = Realm.getDefaultInstance();
        MyProfile profile = profileRealm.where(MyProfile.class).findFirst();
        if(profile != null) {
            userId = profile.getUserId();
        }
        profileRealm.close();
        KProgressHUD hud = WSHelper.showHUD(this);
        RestOptions options = RestOptions.builder()
                .addPath("/qira/badge")
                .addQueryParameters(Collections.singletonMap("UserId", userId))
                .addHeader("Content-Type", "application/json")
                .build();
        Amplify.API.get(options, response -> {
            try {
                EventTracker.addEvent( this, null, "API_GET_BADGES" );
                JSONObject data = response.getData().asJSONObject();
                // optString yields "" when the key is absent, so the toast appears only for a real
                // message; the save below runs either way.
                if(!data.optString("message").isEmpty()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WSHelper.hideHUD(hud);
                            Toast.makeText(QiraLearnBadgesActivity.this.getApplicationContext(),
                                    data.optString("message"),
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }, 500);
                }
                // The length of this array decides the empty-state view once the save completes.
                JSONArray array = data.optJSONArray("Badges");
                // Every successful reply resets the grid to four columns, replacing the
                // stored-count width set in setUpView.
                spanCount = 4;
                // The full reply object is saved, not only the "Badges" array.
                RealmHelper.saveQiraBadge(data, new RealmListener(){
                    @Override
                    public void onError(String errorMessage) {
                        handler.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        WSHelper.hideHUD(hud);
                        super.onError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A new layout manager is installed before the reload, so the rows
                                // are laid out in the four columns set above.
                                lst_listing.setLayoutManager(new GridLayoutManager(QiraLearnBadgesActivity.this, spanCount));
                                WSHelper.hideHUD(hud);
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.updateAndNotify();
                                // For an empty array, txtTitle is shown and the list hidden;
                                // INVISIBLE keeps the list's space in the layout.
                                if(array.length() == 0) {
                                    txtTitle.setVisibility(View.VISIBLE);
                                    lst_listing.setVisibility(View.INVISIBLE);
                                } else {
                                    txtTitle.setVisibility(View.INVISIBLE);
                                    lst_listing.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 500);
                    }
                });
            } catch (JSONException e) {
                // Both UI calls are posted together here, so the HUD is dismissed on the main
                // thread.
                handler.post(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    WSHelper.hideHUD(hud);
                });
                e.printStackTrace();
            }
        }, error -> {
            EventTracker.addEvent(this, null, "QIRA_API_ERROR");
            handler.post(() -> {
                mSwipeRefreshLayout.setRefreshing(false);
                WSHelper.hideHUD(hud);
            });
            Log.e("MyAmplifyApp", "POST failed", error);
        });
    }

    private void setUpNavigation( ) {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable( Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Badges");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult( RESULT_OK );
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Builds the adapter and gives the grid one column per stored badge, e.g. three stored badges
     * give three columns until a reply sets four.
     */
    private void setUpView() {
        EventTracker.addEvent(this, null, "QIRA_VIEW_BADGES");
        adapter = new QiraBadgeAdapter(this);
        Realm badgeRealm = Realm.getDefaultInstance();
        // This local shadows the field; the value is copied into the field just below.
        int spanCount = badgeRealm.where(QiraBadge.class).findAll().size();
        badgeRealm.close();
        this.spanCount = spanCount;
        // GridLayoutManager needs a span of at least 1, so with no stored badges no layout manager
        // is set, and the list lays out nothing until the reply installs one.
        if(spanCount > 0) {
            lst_listing.setLayoutManager(new GridLayoutManager(this, spanCount));
        }
        lst_listing.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_qira_badge );
        ButterKnife.bind(this);

        // The navbar does not depend on the list, so it is set up first.
        setUpNavigation();
        // the list and its adapter first: the badges' reply, on Amplify's thread, fills them in
        setUpView();
        setUpData();
    }
}
