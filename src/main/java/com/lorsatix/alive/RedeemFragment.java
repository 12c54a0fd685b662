/*
 * Shows the rewards screen: a browse list of rewards in rvMain, the user's redeemed rewards in
 * rvMyRewards, and the point, diamond, chest and hourglass balances. Data goes from WSHelper
 * requests into RealmHelper saves, and each save's success callback rebinds or reloads a
 * RedeemAdapter, telling it which SegmentType to load. onCreateView must run setUpView before
 * setUpData so that adapter exists when the first responses arrive. Between onStart and onStop the
 * fragment listens on EventBus for the nested event types, which switch segment, reload, refresh
 * or open voucher screens. Static helpers add monster pop-ups to R.id.container of a host
 * activity.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.redeem.RedeemAdapter;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.models.MonsterNotification;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.lorsatix.alive.utils.SpanningLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class RedeemFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by every instance: the column count rvMain uses whenever it shows
     * rewards as a grid, e.g. 2 columns for the browse list.
     */
    public static int numberOfColumns = 2;
    /**
     * Sent with currentPage as the paging arguments of the my-rewards request.
     */
    public static int MY_REWARD_PAGE_SIZE = 20;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.ivChest)
    AppCompatImageView ivChest;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.rvMyRewards)
    RecyclerView rvMyRewards;
    @BindView(R.id.clDiamond)
    ConstraintLayout clDiamond;
    @BindView(R.id.clChest)
    ConstraintLayout clChest;
    @BindView(R.id.clHourglass)
    ConstraintLayout clHourglass;
    @BindView(R.id.txtBalance)
    TextView txtBalance;

    @BindView(R.id.txtSeeAll)
    TextView txtSeeAll;

    @BindView(R.id.clBalance)
    ConstraintLayout clBalance;

    @BindView(R.id.txtDiamond)
    TextView txtDiamond;

    @BindView(R.id.txtChest)
    TextView txtChest;

    @BindView(R.id.txtHourGlass)
    TextView txtHourGlass;

    @BindView(R.id.txtEmptyTitle)
    TextView txtEmptyTitle;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Value of the param1 argument that makes the fragment open the monster pop-up once the browse
     * rewards have been saved.
     */
    public static String SHOW_MONSTER = "SHOW_MONSTER";

    LinearLayoutManager layoutManager;

    /**
     * Chooses the background in updateData; the ShowMyReward and ShowRewardBrowser events switch
     * it.
     */
    SegmentType segment = SegmentType.BROWSE;
    /**
     * Read from the param1 argument in onCreateView and reset to an empty string after the monster
     * pop-up opens, so a later reward refresh does not open it again.
     */
    String pendingAction;

    int currentPage = 0;
    private int lastVisibleItem;

    private int visibleThreshold = 2;
    private int totalItemCount = 0;
    public boolean loading = false;
    public boolean isFirstTime = false;

    /**
     * Adapter of rvMain, made in setUpView; notifyLists only ever loads it with the BROWSE
     * segment.
     */
    RedeemAdapter adapter;
    /**
     * rvMyRewards' own adapter, made once my rewards are saved; adapter stays with rvMain.
     */
    RedeemAdapter myRewardsAdapter;

    RecyclerView.OnScrollListener scrollListener;
    /**
     * Passed to the my-rewards save and set to false after the first successful save, so only the
     * first save in this fragment's life receives true.
     */
    public boolean isNewPost = true;



    /**
     * Fetches monster notifications and saves them, then opens ReceivedMonsterFragment in
     * R.id.container if at least one notification is stored; a failure in either step shows a
     * short toast.
     */
    public static void getMonsterNotification(final AppCompatActivity hostActivity) {
        WSHelper.getMonsterNotification(hostActivity, new WSListener() {


            @Override
            public void onResponse(JSONObject response, final Activity activity) {
                super.onResponse(response, activity);


                RealmHelper.saveMonsterNotification(response, new RealmListener() {
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);


                        // The query runs on its own default instance, which is closed below
                        // whether or not a screen is added.
                        Realm realm2 = Realm.getDefaultInstance();
                        RealmResults<MonsterNotification> hasPendingMonsterNotification = realm2.where(MonsterNotification.class).findAll();
                        // The check covers every MonsterNotification row in the store after the
                        // save, not just the rows in this response.
                        if (hasPendingMonsterNotification != null && hasPendingMonsterNotification.size() > 0) {

                            FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
                            ReceivedMonsterFragment mFrag = ReceivedMonsterFragment.newInstance("",
                                    "");
                            transaction.add(R.id.container, mFrag);
                            transaction.commit();

                        }
                        realm2.close();
                    }

                    @Override
                    public void onError(String errMessage) {
                        super.onError(errMessage);
                        Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show();
                    }
                });


            }

            @Override
            public void onError(String errMessage, Activity activity) {
                super.onError(errMessage, activity);
                Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public RedeemFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is read in onCreateView as the pending action, e.g. SHOW_MONSTER.
     */
    public static RedeemFragment newInstance(String param1, String param2) {
        RedeemFragment fragment = new RedeemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pull-to-refresh reloads only the browse rewards, with showHud true; my rewards are not
     * requested again.
     */
    private void refreshData() {

        requestRewards(true);
    }

    /**
     * Requests one page of redeemed rewards. An empty result array shows the empty message and
     * skips the save; any other response is saved and then bound to rvMyRewards.
     */
    private void requestMyRewards(boolean showHud) {
        WSHelper.getGamificationMyRewards(showHud, getActivity(), currentPage, MY_REWARD_PAGE_SIZE, new WSListener() {


            @Override
            public void onResponse(JSONObject response, final Activity activity) {
                super.onResponse(response, activity);



                Log.d("request my rewards", "on response--current page--" + currentPage + ",MY_REWARD_PAGE_SIZE --" + MY_REWARD_PAGE_SIZE +
                        "response " + response);

                // Stops the pull-to-refresh spinner for every response, empty or not.
                swipeRefreshLayout.setRefreshing(false);

                final JSONArray result = response.optJSONArray("result");
                // A missing result array (null) is not treated as empty and falls through to the
                // save.
                if (result != null && result.length() == 0) {
                    loading = true;


                    txtEmptyTitle.setText("You have not redeemed any rewards.");
                    // The empty message takes the list's place until a non-empty page hides it
                    // again.
                    txtEmptyTitle.setVisibility(View.VISIBLE);
                    rvMyRewards.setVisibility(View.GONE);


                    return;
                }
                txtEmptyTitle.setVisibility(View.GONE);
                rvMyRewards.setVisibility(View.VISIBLE);

                loading = false;
                // isNewPost is handed to the save before the callback clears it, so the first
                // response this fragment receives is saved with true.
                RealmHelper.saveGamificationMyReward(isNewPost,response, new RealmListener() {
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                        // rvMyRewards gets its own adapter, so the segment and the adapter of
                        // rvMain stay as they are. The two requests can finish in either order.
                        myRewardsAdapter = new RedeemAdapter(getContext());
                        // Replaces the layoutManager field on every save with a new horizontal
                        // SpanningLinearLayoutManager for rvMyRewards.
                        layoutManager = new SpanningLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                        rvMyRewards.setLayoutManager(layoutManager);
                        rvMyRewards.setAdapter(myRewardsAdapter);
                        isNewPost = false;
                        myRewardsAdapter.updateAndNotify(SegmentType.MYREWARDS_MAIN);
                    }

                    @Override
                    public void onError(String errMessage) {
                        super.onError(errMessage);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onError(String errMessage, Activity activity) {
                super.onError(errMessage, activity);

                // On error the spinner stops and loading is cleared; the toast shows only while
                // the fragment is attached to an activity.
                swipeRefreshLayout.setRefreshing(false);

                loading = false;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errMessage, Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Fetches the browse rewards and saves them, then rebinds rvMain through updateData and, if
     * the pending action is SHOW_MONSTER, opens the monster pop-up once.
     */
    private void requestRewards(boolean showHud) {
        WSHelper.getGamificationRewards(showHud, getActivity(), new WSListener() {
            @Override
            public void onError(String errMessage, Activity activity) {
                super.onError(errMessage, activity);
                swipeRefreshLayout.setRefreshing(false);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                Log.d("request rewards", "on response-- " + response);


                swipeRefreshLayout.setRefreshing(false);

                // rvMain becomes a grid here, before the save; updateData may set it back to one
                // column if the adapter holds no rewards.
                rvMain.setLayoutManager(new GridLayoutManager(getContext(), numberOfColumns));

                RealmHelper.saveGamificationReward(response, new RealmListener() {
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);


                        updateData();

                        if ((pendingAction != null) && pendingAction.equals(SHOW_MONSTER)) {
                            // getContext() is cast to AppCompatActivity, so the host activity must
                            // be one.
                            showMonsterPopUp((AppCompatActivity) getContext(), "COMING_FROM_REWARD");
                            pendingAction = "";
                        }
                    }

                    @Override
                    public void onError(String errMessage) {
                        super.onError(errMessage);

                        // The toast is wrapped in a catch because getActivity() returns null once
                        // the fragment is detached.
                        try {
                            Toast.makeText(getActivity(), errMessage, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * Starts both requests together, each with the progress display shown.
     */
    private void setUpData() {

        requestRewards(true);
        requestMyRewards(true);

    }


    /**
     * Opens MonsterRedemptionFragment for the first stored reward whose type is
     * REWARD_MONSTER_CREST, passing its seq and comingFrom; if there is no such reward, nothing is
     * shown.
     */
    public static void showMonsterPopUp(AppCompatActivity context, String comingFrom) {

        Realm realm = Realm.getDefaultInstance();
        RealmResults<GamificationReward> rewards = realm.where(GamificationReward.class).findAll();
        if (rewards != null && rewards.size() > 0) {
            for (int i = 0; i < rewards.size(); i++) {
                GamificationReward reward = rewards.get(i);
                if (reward.getRewardType().equals(GamificationReward.REWARD_MONSTER_CREST)) {

                    FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
                    MonsterRedemptionFragment mFrag = MonsterRedemptionFragment.newInstance("",
                            "", reward.getSeq(), comingFrom);
                    transaction.add(R.id.container, mFrag);
                    transaction.commit();

                    // Stopping at the first match means at most one pop-up is added.
                    break;
                }
            }

        }
        realm.close();
    }

    /**
     * Adds MonsterRedemptionSpecialFragment to R.id.container with the given chest id and
     * actReward, without reading any stored data.
     */
    public static void showSpecialMonsterPopUp(AppCompatActivity context, int specialChestId, int actReward) {

        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        MonsterRedemptionSpecialFragment mFrag = MonsterRedemptionSpecialFragment.newInstance("",
                "", specialChestId, actReward);
        transaction.add(R.id.container, mFrag);
        transaction.commit();


    }

    /**
     * Sets the browse background and the balances, wires pull-to-refresh and the balance and
     * see-all taps, and binds a new RedeemAdapter to rvMain with a single-column layout until data
     * arrives.
     */
    private void setUpView() {

        Glide.with(this)
                .load(R.drawable.game_browse)
                .into(ivBackground);

        updateBalance();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });


        adapter = new RedeemAdapter(getContext());
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setAdapter(adapter);

        clBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both taps start activities through getActivity(), so they depend on the fragment
                // being attached.
                Intent intent = new Intent(getActivity(), GamificationBalanceActivity.class);
                getActivity().startActivity(intent);
            }
        });

        txtSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RedeemActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Fills the balance texts from the stored gamification profile; if no profile is stored,
     * nothing changes.
     */
    private void updateBalance() {

        GamificationProfile profileResp = RealmHelper.getMyGamificationProfile();

        // While isDigifyPeriod is true, the diamond block is hidden but keeps its space
        // (INVISIBLE), and the chest text and icon show the ticket count instead of the chest
        // balance.
        if (NewsfeedHelper.isDigifyPeriod()) {
            clDiamond.setVisibility(View.INVISIBLE);

            if (profileResp != null) {
                String point = Integer.toString(profileResp.getPointsBalance());
                txtBalance.setText(point);
                String chest = Integer.toString(profileResp.getNoOfTickets());
                txtChest.setText(chest);
                ivChest.setBackground(getResources().getDrawable(R.drawable.digify_ticket));
            }

        } else {

            if (profileResp != null) {
                String point = Integer.toString(profileResp.getPointsBalance());
                txtBalance.setText(point);
                String diamond = Integer.toString(profileResp.getDiamondBalance());
                txtDiamond.setText(diamond);

                String chest = Integer.toString(profileResp.getChestBalance());
                txtChest.setText(chest);

                String hourglass = Integer.toString(profileResp.getNoOfHourGlass());
                txtHourGlass.setText(hourglass);
            }
        }
    }

    /**
     * Sets the background for the current segment, rebinds the browse list in rvMain and reloads
     * both lists. Each list keeps its own adapter whatever the segment.
     */
    private void updateData() {

        if (segment == SegmentType.BROWSE) {
            Glide.with(this)
                    .load(R.drawable.game_browse)
                    .into(ivBackground);
        }


        if (segment == SegmentType.MYREWARDS_MAIN) {
            Glide.with(this)
                    .load(R.drawable.game_my_rewards)
                    .into(ivBackground);
        }

        // The layout is chosen from the adapter's rewards as they are before notifyLists runs:
        // null or none gives one column, otherwise a grid of numberOfColumns, e.g. 2.
        if (adapter.gamificationRewards == null || adapter.gamificationRewards.size() == 0) {
            rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        } else
            rvMain.setLayoutManager(new GridLayoutManager(getContext(), numberOfColumns));

        // Detaches scrollListener before rvMain is given its adapter again.
        rvMain.removeOnScrollListener(scrollListener);
        rvMain.setAdapter(adapter);

        notifyLists();
    }

    /**
     * Reloads the browse list of rvMain and, once it exists, the my-rewards list of rvMyRewards.
     */
    private void notifyLists() {
        adapter.updateAndNotify(SegmentType.BROWSE);
        if (myRewardsAdapter != null) {
            myRewardsAdapter.updateAndNotify(SegmentType.MYREWARDS_MAIN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        // Views must be bound before setUpView uses them.
        ButterKnife.bind(this, view);


        // getArguments() is read without a null check, so the fragment must be created with
        // arguments, as newInstance does.
        Bundle b = this.getArguments();
        pendingAction = "";

        if (b.containsKey(ARG_PARAM1)) {


            pendingAction = b.getString(ARG_PARAM1);
        }
        // setUpView creates adapter before setUpData starts the requests whose callbacks call
        // updateData, which dereferences adapter.
        setUpView();
        setUpData();


        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Refreshes the balance texts whenever a MainActivity.GamificationProfile event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamificationProfile(MainActivity.GamificationProfile event) {
        updateBalance();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers every @Subscribe method here, so they receive events only between onStart and
        // onStop.
        EventBus.getDefault().register(this);


    }

    @Override
    public void onStop() {

        super.onStop();
        EventBus.getDefault().unregister(this);


    }


    /**
     * Segment passed to RedeemAdapter.updateAndNotify and compared in updateData to pick the
     * background.
     */
    public enum SegmentType {
        BROWSE,
        MYREWARDS_MAIN,
        MYREWARDS_SEEALL
    }

    /**
     * Event types posted on EventBus, each handled by the subscriber of matching name below;
     * ShowVoucherRedemption carries the seq of the reward to open.
     */
    public static class ReloadRewards {

    }

    public static class ShowMyReward {

    }

    public static class ShowVoucherRedemption {

        public int seq;
    }

    public static class RefreshData {

    }

    public static class RefreshDataNoHud {

    }

    public static class ShowRewardBrowser {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadRewards(ReloadRewards event) {
        // Returns early if setUpView has not yet made the adapter.
        if (adapter == null) return;
        notifyLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for monster and profile data through GamificationFragment, then reloads
        // both lists from stored data.
        GamificationFragment.getGamificationMyMonster(getActivity());
        GamificationFragment.getMyGamificationProfile(getActivity());
        if (adapter == null) return;
        notifyLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyReward(ShowMyReward event) {
        segment = SegmentType.MYREWARDS_MAIN;
        updateData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRewardBrowser(ShowRewardBrowser event) {
        segment = SegmentType.BROWSE;
        updateData();
    }


    /**
     * Opens VoucherRedemptionFragment for event.seq in R.id.container of the host, which must be
     * an AppCompatActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowVoucherRedemption(ShowVoucherRedemption event) {

        FragmentTransaction transaction = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
        VoucherRedemptionFragment mFrag = VoucherRedemptionFragment.newInstance("",
                "", event.seq);
        transaction.add(R.id.container, mFrag);
        transaction.commit();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RefreshData event) {
        // Re-requests both lists with the progress display shown; the NoHud handler below does the
        // same with it hidden.
        requestRewards(true);
        requestMyRewards(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataNoHud(RefreshDataNoHud event) {
        requestRewards(false);
        requestMyRewards(false);
    }


}
