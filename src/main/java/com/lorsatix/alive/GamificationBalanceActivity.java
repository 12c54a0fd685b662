/*
 * Shows the user's points spent and balance above a paged reward-history list with
 * pull-to-refresh. Each history page is requested through WSHelper and saved through RealmHelper,
 * and after a successful save the adapter is told to refresh. pageIndex, loading and isNewPost are
 * shared by the scroll listener, the refresh handler and these callbacks, which keeps scrolling
 * from overlapping requests and stops paging at the end. The balance labels read the cached
 * profile again whenever a MainActivity.GamificationProfile event arrives between onStart and
 * onStop.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GamificationBalanceAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class GamificationBalanceActivity extends AliveBaseActivity {

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @BindView(R.id.txtRedeemed)
    TextView txtRedeemed;

    @BindView(R.id.txtBalance)
    TextView txtBalance;

    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;

    /**
     * Not bound by ButterKnife; both live in the custom action-bar view and are found in
     * setUpNavigation.
     */
    RelativeLayout backButton;
    TextView navTitle;

    GamificationBalanceAdapter balanceAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private int lastVisibleItem, totalItemCount;
    /**
     * The next page is requested once the last visible row is within this many rows of the end.
     * With 20 items, a last visible position of 10 triggers it (20 <= 10 + 10), but 9 does not.
     */
    private int visibleThreshold = 10;
    /**
     * Keeps the scroll listener from starting another request. It is also left true when a page
     * comes back empty, which halts paging until refreshGamificationHistory clears it.
     */
    public boolean loading = false;
    /**
     * True for the first page after launch or refresh and passed to the save. It turns false only
     * after a save succeeds, so a failed first save leaves the next page also saved with true.
     */
    public boolean isNewPost = true;

    int pageIndex = 0;

    private void setUpData() {
        // History is requested here, before setUpView creates balanceAdapter. The save callback
        // calls that adapter, so it relies on setUpView having run by the time a save succeeds.
        getGamificationHistory();
        GamificationFragment.getMyGamificationProfile(this);
    }

    private void setUpNavigation() {
        Drawable background = getResources().getDrawable(R.drawable.gamification_gradient3);

        getSupportActionBar().setBackgroundDrawable(background);
        // setDisplayOptions replaces all display options, so with only DISPLAY_SHOW_CUSTOM the bar
        // shows just the custom navbar set next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These views come from the navbar inflated by setCustomView just above, so the lookups
        // must stay after that call.
        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("History");

        // Consumes every touch and acts only on ACTION_UP, returning RESULT_OK to the caller and
        // closing the screen.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == event.ACTION_UP) {
                    GamificationBalanceActivity.this.setResult(Activity.RESULT_OK);
                    GamificationBalanceActivity.this.finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#BA3E4A"));
    }

    private void getGamificationHistory() {

        WSHelper.getGamificationMyRewardHistory(pageIndex, 20, GamificationBalanceActivity.this, new WSListener() {

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                // Clearing loading and stepping back the page lets the next downward scroll
                // request the same page again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(GamificationBalanceActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                swipeRefreshLayout.setRefreshing(false);
                JSONArray jsonArray = response.optJSONArray("result");

                // Only a present but empty array ends paging, because loading stays true and the
                // scroll listener stops asking. When "result" is missing, optJSONArray gives null,
                // so the else branch runs and the whole response is still handed to the save.
                if (jsonArray != null && jsonArray.length() == 0) {
                    loading = true;
                } else {
                    loading = false;
                    RealmHelper.saveMyRewardHistory(isNewPost, response, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(GamificationBalanceActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            balanceAdapter.updateAndNotify();
                            isNewPost = false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Resetting all three fields makes the next fetch count as the first page and re-enables
     * paging even after an empty page stopped it. It does not check loading, so it can start while
     * a page request is still pending.
     */
    private void refreshGamificationHistory() {
        isNewPost = true;
        pageIndex = 0;
        loading = false;
        getGamificationHistory();
    }

    private void setUpView() {

        updateBalance();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshGamificationHistory();
            }
        });

        balanceAdapter = new GamificationBalanceAdapter(this);

        // Final so the scroll listener reads counts from the same manager that is attached further
        // down.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Load the next page when close to the end of the list
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        // pageIndex and loading change before the request, so scroll events that
                        // arrive while it is pending start nothing more; onError undoes both.
                        pageIndex++;
                        loading = true;

                        getGamificationHistory();
                    }
                }
            }
        });

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(balanceAdapter);
        rvMain.setNestedScrollingEnabled(false);

        // Each tap-up fetches and saves the expiration data, and only a successful save adds
        // BalanceDetailFragment to R.id.container. The add does not check the container first, so
        // every successful tap adds another instance.
        rlSecond.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    WSHelper.getGamificationCoinExpiration(GamificationBalanceActivity.this, new WSListener() {

                        @Override
                        public void onError(String message, Activity activity) {
                            super.onError(message, activity);
                            Toast.makeText(GamificationBalanceActivity.this, message, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            RealmHelper.saveGamificationCoinExpiration(response, new RealmListener() {

                                @Override
                                public void onError(String message) {
                                    super.onError(message);
                                    Toast.makeText(GamificationBalanceActivity.this, message, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    transaction.add(R.id.container, BalanceDetailFragment.newInstance("", ""));
                                    transaction.commit();
                                }
                            });
                        }
                    });

                }
                return true;
            }
        });
    }

    /**
     * Leaves both labels unchanged when no profile is cached. Points spent are shown as a
     * magnitude, so -150 displays as 150, while the balance keeps its sign.
     */
    private void updateBalance() {

        GamificationProfile gp = RealmHelper.getMyGamificationProfile();

        if (gp != null) {
            txtRedeemed.setText(Math.abs(gp.getPointsSpent()) + "");
            txtBalance.setText(gp.getPointsBalance() + "");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(this, null, "TAP_BANLANCE_DETAILS");
        setContentView(R.layout.fragment_coin_earned);
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        setUpView();
    }

    /**
     * MAIN delivery runs this on the main thread so it can update the labels. The event's contents
     * are ignored; the profile is re-read from RealmHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamificationProfile(MainActivity.GamificationProfile gamificationProfile) {
        updateBalance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered, and onStart does not
        // re-read the balance itself.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
