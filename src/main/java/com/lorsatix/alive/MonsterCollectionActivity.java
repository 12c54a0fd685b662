/*
 * Shows the collection of monsters for the stored profile as a four-column grid, with a progress
 * message and grand-prize submit controls, all read from Realm. onCreate binds the views and
 * starts a data load through GamificationFragment. setUpView then builds the adapter and ends in
 * refreshUI, which redraws the grid, the message and the submit state. Later redraws come from
 * three paths: a MyMonster event on EventBus (registered only between onStart and onStop), an OK
 * result for GAME_PRIZE_LIST, and onResume, which refreshes only the grid. Each method here that
 * reads Realm opens and closes its own default instance.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GamificationMonsterAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.MyMonsterProfile;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonsterCollectionActivity extends AliveBaseActivity {

    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.rlMonster)
    RelativeLayout rlMonster;

    @BindView(R.id.rlSubmit)
    RelativeLayout rlSubmit;

    @BindView(R.id.rlSubmit1)
    RelativeLayout rlSubmit1;

    @BindView(R.id.ivSubmit)
    ImageView ivSubmit;
    @BindView(R.id.ivSubmit1)
    ImageView ivSubmit1;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in setUpView and null until then. refreshUI and onResume check it for null, but
     * isAbleToSubmit reads its realmResults directly, so the submit logic needs it set.
     */
    GamificationMonsterAdapter monsterAdapter;

    /**
     * Counts MyMonster rows flagged isMyMonster whose userId matches the first stored MyProfile;
     * for example, 3 such rows give 3. A MyProfile row must exist, because its id is read without
     * a check. The size is read before realm.close because the results belong to that instance.
     */
    public static int getNoOfMyMonster() {
        int noCharacter;
        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        RealmResults<MyMonster> myMonsterArrayList = realm.where(MyMonster.class).equalTo("isMyMonster", true).equalTo("userId", myProfile.getId()).findAll();
        if (myMonsterArrayList != null) {
            noCharacter = myMonsterArrayList.size();
        } else {
            noCharacter = 0;
        }
        realm.close();
        return noCharacter;
    }

    /**
     * Returns false when a stored MyMonsterProfile is not redeemable; a missing profile counts as
     * redeemable. Otherwise every row in the adapter's results must be owned. With 10 rows and one
     * not owned, the loop returns false at that row, and an empty list returns true.
     */
    private boolean isAbleToSubmit() {
        Realm realm = Realm.getDefaultInstance();
        MyMonsterProfile myMonsterProfile = realm.where(MyMonsterProfile.class).findFirst();
        boolean redeemable = myMonsterProfile == null || myMonsterProfile.isRedeemable();
        realm.close();

        if (!redeemable) {
            return false;
        }
        for (int i = 0; i < monsterAdapter.realmResults.size(); i++) {
            MyMonster myMonster = monsterAdapter.realmResults.get(i);
            if (!myMonster.isMyMonster()) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GAME_PRIZE_LIST is the request code used for GrandPrizeWinnerActivity by
        // redeemGrandPrize and the underlined message link. Only an OK result triggers a redraw.
        if (requestCode == RequestCodes.GAME_PRIZE_LIST && resultCode == Activity.RESULT_OK) {

            refreshUI();

        }
    }

    /**
     * The flag is set on the class itself, not put in the Intent, so it must be assigned before
     * the start. The OK result comes back through onActivityResult.
     */
    private void redeemGrandPrize() {

        Intent i = new Intent(this, GrandPrizeWinnerActivity.class);
        GrandPrizeWinnerActivity.isToHideSegment = true;
        startActivityForResult(i, RequestCodes.GAME_PRIZE_LIST);
    }

    /**
     * Rebuilds the grid, the description and the submit-button state from Realm. It runs at the
     * end of setUpView, on each MyMonster event and after an OK result for GAME_PRIZE_LIST.
     */
    private void refreshUI() {

        if (monsterAdapter != null) {
            monsterAdapter.updateAndNotify();
        }
        Realm realm = Realm.getDefaultInstance();
        MyMonsterProfile myMonsterProfile = realm.where(MyMonsterProfile.class).findFirst();
        GamificationReward gamificationReward = realm.where(GamificationReward.class).equalTo("rewardType", GamificationReward.REWARD_GRAND_PRIZE).findFirst();
        // A stored profile message takes priority over the built-in count text. The count text
        // uses getNoOfMyMonster (for example "You have collected 4/10 Monsters") and uses the
        // reward title when a grand-prize reward row exists.
        if (myMonsterProfile != null && myMonsterProfile.getMessage() != null) {
            if (myMonsterProfile.getAction() == null || !myMonsterProfile.getAction().equals(MyMonsterProfile.ACTION_OPEN_GRAND_PRIZE)) {
                txtDesc.setText(myMonsterProfile.getMessage());
            } else {
                // Only the range from startPos to endPos is underlined, but the whole TextView
                // becomes the click target for the prize screen. Both positions must lie within
                // the message length, or setSpan throws.
                SpannableString content = new SpannableString(myMonsterProfile.getMessage());
                content.setSpan(new UnderlineSpan(), myMonsterProfile.getStartPos(), myMonsterProfile.getEndPos(), 0);
                txtDesc.setText(content);
                txtDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(MonsterCollectionActivity.this, GrandPrizeWinnerActivity.class);
                        GrandPrizeWinnerActivity.isToHideSegment = true;
                        startActivityForResult(i, RequestCodes.GAME_PRIZE_LIST);
                    }
                });
            }
        } else {
            if (gamificationReward != null) {
                txtDesc.setText("You have collected " + getNoOfMyMonster() + "/10 Monsters. Be the first to collect all 10 monsters to win '" + gamificationReward.getTitle() + "'!");
            } else {
                txtDesc.setText("You have collected " + getNoOfMyMonster() + "/10 Monsters. Be the first to collect all 10 monsters to win 'the Grand Prize'!");
            }
        }

        // Closed before isAbleToSubmit, which opens its own instance; the profile and reward
        // objects are not used after this point.
        realm.close();

        // The same redeemGrandPrize action is wired to both containers and both icons, so
        // whichever container is visible responds.
        if (isAbleToSubmit()) {
            rlSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redeemGrandPrize();
                }
            });
            rlSubmit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redeemGrandPrize();
                }
            });
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redeemGrandPrize();
                }
            });
            ivSubmit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redeemGrandPrize();
                }
            });
            rlSubmit.setAlpha(1);
            rlSubmit1.setAlpha(1);
            ivSubmit.setAlpha(1);
            ivSubmit1.setAlpha(1);
            rlSubmit.setClickable(true);
            rlSubmit1.setClickable(true);
            ivSubmit.setClickable(true);
            ivSubmit1.setClickable(true);
            // Each of 2, 6 and 10 leaves two items in the last row of the four-column grid, and
            // those counts show rlSubmit. Every other count shows rlSubmit1 instead; for example,
            // 8 items show rlSubmit1.
            if (monsterAdapter.realmResults.size() == 2 || monsterAdapter.realmResults.size() == 6||monsterAdapter.realmResults.size() == 10) {
                rlSubmit.setVisibility(View.VISIBLE);
                rlSubmit1.setVisibility(View.INVISIBLE);
            } else {
                rlSubmit.setVisibility(View.INVISIBLE);
                rlSubmit1.setVisibility(View.VISIBLE);
            }
        } else {
            // The disabled controls keep any earlier listeners but become unclickable and half
            // transparent. Their visibility stays as the last enabled pass left it.
            rlSubmit.setClickable(false);
            rlSubmit1.setClickable(false);
            rlSubmit.setAlpha(0.5f);
            rlSubmit1.setAlpha(0.5f);
            ivSubmit.setClickable(false);
            ivSubmit1.setClickable(false);
            ivSubmit.setAlpha(0.5f);
            ivSubmit1.setAlpha(0.5f);

        }
    }

    private void setUpData() {
        GamificationFragment.getGamificationMyMonster(this);
    }

    private void setUpNavigation() {
        getSupportActionBar().hide();
        Window window = this.getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence
        // the flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        // A pull to refresh only restarts the load; the spinner is stopped in onMyMonster, not
        // here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter must exist before refreshUI runs at the end of this method, because
        // isAbleToSubmit reads its results.
        monsterAdapter = new GamificationMonsterAdapter(this);
        rvMain.setLayoutManager(new GridLayoutManager(this, 4));
        rvMain.setAdapter(monsterAdapter);
        monsterAdapter.updateAndNotify();
        rvMain.setNestedScrollingEnabled(false);
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));

        GamificationMonsterCollectionFragment gamificationFragment = GamificationMonsterCollectionFragment.newInstance("disable", "");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rlMonsterCollectionBackground, gamificationFragment);
        transaction.commit();

        rlMonster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemFragment.showMonsterPopUp(MonsterCollectionActivity.this, "COMING_FROM_MONSTER_COLLECTION");
            }
        });

        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MonsterCollectionActivity.this, GameTutorialActivity.class);
                // onActivityResult handles only GAME_PRIZE_LIST, so the tutorial's result causes no
                // redraw.
                startActivityForResult(i, RequestCodes.GAME_TUTORIAL);
            }
        });
        refreshUI();
    }

    /**
     * The order matters. Views are bound before any setup touches them, and setUpData starts the
     * load before setUpView builds the adapter and draws from whatever Realm already holds.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_MONSTER_COLLECTION");
        setContentView(R.layout.fragment_monster_collection);
        ButterKnife.bind(this);
        setUpNavigation();
        setUpData();
        setUpView();
    }

    /**
     * Registration happens after onCreate has built the adapter, so events delivered to
     * onMyMonster always find it set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Refreshes only the grid on return, for example after the tutorial screen. The message and
     * submit state wait for the next event or prize result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (monsterAdapter != null) {
            monsterAdapter.updateAndNotify();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each MainActivity.MyMonster event while the activity is started.
     * It ends the pull-to-refresh spinner and redraws everything from Realm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMonster(MainActivity.MyMonster myMonster) {
        swipeRefreshLayout.setRefreshing(false);
        refreshUI();
    }
}
