/*
 * Shows the user's rewards as a paged, pull-to-refresh list. Each page of MY_REWARD_PAGE_SIZE
 * items is requested from the web service. A non-empty page is saved through RealmHelper, after
 * which updateData attaches a scroll listener and has the adapter refresh its MYREWARDS_SEEALL
 * segment. The scroll listener asks for the next page near the end of the list. The shared loading
 * flag blocks duplicate requests and stays set after an empty page, which ends paging until a
 * refresh. Swipe-to-refresh and RefreshData events reset to page 0. EventBus delivers events only
 * between onStart and onStop.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.redeem.RedeemAdapter;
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

public class MyRewardsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Used both as the request size and in the response log line.
     */
    public static int MY_REWARD_PAGE_SIZE = 20;
    LinearLayoutManager layoutManager;

    /**
     * The index of the page last requested, starting at 0. It is incremented before each scroll
     * request and decremented on error.
     */
    int currentPage = 0;
    private int lastVisibleItem;
    private int visibleThreshold = 2;
    private int totalItemCount = 0;
    /**
     * True while a page request is pending, and also after an empty page has signalled the end of
     * the list.
     */
    public boolean loading = false;
    public boolean isFirstTime = false;
    /**
     * Passed to saveGamificationMyReward. It is true for the first page after a start or refresh,
     * and false for the pages after it.
     */
    public boolean isNewPost = true;
    String sourceType;

    @BindView(R.id.rvMyRewards)
    RecyclerView rvMyRewards;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    RedeemAdapter adapter;
    RecyclerView.OnScrollListener scrollListener;

    public static MyRewardsFragment newInstance(String param1, String param2) {
        MyRewardsFragment fragment = new MyRewardsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends the request for currentPage. The callbacks stop the refresh spinner and then adjust
     * currentPage, loading and isNewPost, depending on the outcome.
     */
    private void requestMyRewards(boolean showHud){
        WSHelper.getGamificationMyRewards(showHud, getActivity(), currentPage, MY_REWARD_PAGE_SIZE, new WSListener() {
            @Override
            public void onError(String message, Activity activity){
                super.onError(message, activity);
                swipeRefreshLayout.setRefreshing(false);
                // Step back so a later scroll requests the failed page again.
                if (currentPage > 0) {
                    currentPage--;
                }
                loading = false;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(JSONObject responseObject, Activity activity) {
                super.onResponse(responseObject, activity);
                Log.d("request my rewards", "on response--current page--"+currentPage+",MY_REWARD_PAGE_SIZE --"+MY_REWARD_PAGE_SIZE+"response "+responseObject);
                swipeRefreshLayout.setRefreshing(false);

                JSONArray resultReward = responseObject.optJSONArray("result");
                // Only an empty array counts as the end. A missing or non-array "result" takes the
                // else branch and is still passed to the save.
                if(resultReward != null && resultReward.length() == 0){
                    // No more pages: keep loading set so scrolling stops requesting
                    loading = true;
                    adapter.updateAndNotify(RedeemFragment.SegmentType.MYREWARDS_SEEALL);
                }else{
                    loading = false;
                    RealmHelper.saveGamificationMyReward(isNewPost, responseObject, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            updateData();
                            // isNewPost is cleared only after a successful save, so a failed first
                            // save leaves the next save flagged as new.
                            isNewPost = false;
                        }
                    });
                }
            }
        });
    }

    private void setUpData(){
        requestMyRewards(true);
    }

    /**
     * This must run before setUpData, because the response callbacks use the adapter created here.
     */
    private void setUpView(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMyRewardsData();
            }
        });
        adapter = new RedeemAdapter(getContext(), this);
        layoutManager = new LinearLayoutManager(getContext());
        rvMyRewards.setLayoutManager(layoutManager);
        rvMyRewards.setAdapter(adapter);
    }

    /**
     * Removes any previous listener before adding a new one, so repeated saves don't stack
     * listeners that would each request the next page. Paging by scroll starts only once the first
     * page has been saved.
     */
    private void updateData(){
        if (scrollListener != null) {
            rvMyRewards.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and the last visible position at 18, 20 <= 18 + 2
                    // holds, so page 1 is requested. Only downward scrolls (dy > 0) are checked.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
                        currentPage++;
                        requestMyRewards(true);
                        // Set right after the request is sent, so further scroll events don't
                        // request the same page.
                        loading = true;
                    }
                }
            }
        };
        rvMyRewards.addOnScrollListener(scrollListener);
        adapter.updateAndNotify(RedeemFragment.SegmentType.MYREWARDS_SEEALL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myrewards, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = this.getArguments();
        // sourceType falls back to an empty string when no first argument was given.
        sourceType = bundle.containsKey(ARG_PARAM1) ? bundle.getString(ARG_PARAM1) : "";
        setUpView();
        setUpData();
        return view;
    }

    /**
     * Rebinds the scroll listener and refreshes the list from what is already stored, without a
     * new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyReward(final RedeemFragment.ShowMyReward someMessageEvent) {
        updateData();
    }

    /**
     * Collecting, marking used and claiming from this list post these events, so the list shows
     * the reward's new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadRewards(RedeemFragment.ReloadRewards event) {
        adapter.updateAndNotify(RedeemFragment.SegmentType.MYREWARDS_SEEALL);
    }

    /**
     * Posted by MonsterRedemptionSpecialFragment after a successful chest claim.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RedeemFragment.RefreshData event) {
        refreshMyRewardsData();
    }

    /**
     * Registering in onStart and unregistering in onStop means events posted while the fragment is
     * stopped are missed.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the paging state before the request. Clearing loading re-enables scroll paging after
     * an earlier empty page, and isNewPost marks page 0 as a new start for the save.
     */
    public void refreshMyRewardsData(){
        isNewPost = true;
        currentPage = 0;
        loading = false;
        requestMyRewards(true);
    }
}
