/*
 * Shows a popup for claiming one gamification reward chest: it reads the reward picked by
 * rewardSeq from the local Realm store, shows its coin cost, and on claim asks the server to
 * redeem it. The argument bundle must carry rewardSeq and comingFrom before onCreate copies them
 * into fields. onCreateView then binds the views and wires every listener in setUpView. A
 * successful redeem response goes to showMonsterSuccess, which starts the monster icon load and a
 * HUD, then to showSubmit, which swaps the chest layout for the animated monster once the
 * background image is ready. Closing hides the fragment and pops the back stack.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class MonsterRedemptionFragment extends Fragment {
    /**
     * Bundle keys for newInstance's arguments; onCreate reads back ARG_PARAM3 as the reward seq
     * and ARG_PARAM4 as the origin.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";



    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rlClaim)
    RelativeLayout rlClaim;
    @BindView(R.id.txtCoin)
    TextView txtCoin;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.ivBackground1)
    GifImageView ivBackground1;


    @BindView(R.id.rlViewMyMonster)
    RelativeLayout rlViewMyMonster;

    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;

    @BindView(R.id.txtMonsterChest)
    TextView txtMonsterChest;
    @BindView(R.id.ivChest)
    ImageView ivChest;

    @BindView(R.id.ivMonster)
    ImageView ivMonster;

    /**
     * Reward key used for both the Realm lookup and the redeem request; it stays -1 until onCreate
     * reads it from the arguments.
     */
    int rewardSeq = -1;
    /**
     * Which screen opened this popup, compared against the two constants below to decide whether
     * the view-monster button is shown and what it does; any other value leaves a tap on that
     * button doing nothing.
     */
    String comingFrom = "";
    public static final String MonsterRedemptionTypeMonster = "COMING_FROM_MONSTER_COLLECTION";

    public static final String MonsterRedemptionTypeReward = "COMING_FROM_REWARD";

    /**
     * Hides this fragment in its own transaction, then pops the back stack. getFragmentManager is
     * null when the fragment is not attached, so this relies on being called from tap handlers
     * while attached.
     */
    private void close() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(this);
        transaction.commit();
        fragmentManager.popBackStack();
    }

    /**
     * Packs the values into the argument bundle so they survive re-creation of the fragment;
     * comingFrom should be one of the two MonsterRedemptionType constants.
     */
    public static MonsterRedemptionFragment newInstance(String param1, String param2,int rewardSeq,String comingFrom) {
        MonsterRedemptionFragment fragment = new MonsterRedemptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, rewardSeq);
        args.putString(ARG_PARAM4,comingFrom);
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpData() {

    }

    /**
     * Looks up the reward, fills the cost label and attaches every click handler. It runs from
     * onCreateView after binding, so the bound view fields are set here.
     */
    private void setUpView() {

        // Read once here; the claim handler later checks the balance captured at this point, not a
        // fresh one.
        GamificationProfile gamificationProfile =  RealmHelper.getMyGamificationProfile();
        Realm realm = Realm.getDefaultInstance();
        GamificationReward managedReward = realm.where(GamificationReward.class).equalTo("seq",rewardSeq).findFirst();
        // Copies the managed object out so its fields stay readable after realm.close() below,
        // since the claim handler reads reward later. An unknown seq gives null, which leaves
        // txtCoin with its layout text.
        GamificationReward reward = managedReward != null ? realm.copyFromRealm(managedReward) : null;
        realm.close();
        if (reward != null){
            // A cost of 0 shows as Free: points 0 gives Free, points 50 gives 50.
            if (reward.getPoints()==0){
                txtCoin.setText("Free");
            }
            else {txtCoin.setText(""+reward.getPoints());
            }
        }
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // Image load failures are ignored; the popup still works without the chest and background
        // art.
        try {
            Glide.with(this).load(R.drawable.game_chest_large).into(ivChest);
            Glide.with(this).load(R.drawable.game_popup).into(ivBackground);
        } catch (Exception e) {
        }
        // Tapping the area outside the popup closes it.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Swallows taps on the popup so they don't reach rlMain and close it
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rlClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Redeems only when both the profile and the reward were found and either the
                // balance covers the cost (balance 120, cost 100 passes) or the reward is free; a
                // null profile or reward falls through to the not-enough-coins toast.
                if ((gamificationProfile != null && reward != null && gamificationProfile.getPointsBalance() >= reward.getPoints()) || (gamificationProfile != null && reward != null && reward.getPoints()==0)) {

                    // Asks the server to redeem one unit of this reward. The reply arrives later
                    // in this listener, so onError checks getContext before toasting, because the
                    // fragment may be detached by then.
                    WSHelper.redeemGamificationRewards(rewardSeq, 1, getActivity(), new WSListener() {
                        @Override
                        public void onError(String status, Activity activity) {
                            super.onError(status, activity);
                            if (getContext() != null) {
                                Toast.makeText(getContext(), status, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            try {
                                // getJSONObject throws when result is absent or not an object, so
                                // that case reaches the catch and shows the server message
                                // instead.
                                if (response != null && response.getJSONObject("result") != null) {
                                    showMonsterSuccess(response);

                                    EventTracker.addEvent(getActivity(), null, "CLAIM_GAMIFICATION_MONSTER");
                                    // After a successful claim, refreshes the profile and the
                                    // owned monsters through GamificationFragment.
                                    GamificationFragment.getMyGamificationProfile(getActivity());
                                    GamificationFragment.getGamificationMyMonster(getActivity());
                                } else {
                                    showMessage(response);
                                }
                            } catch (Exception e) {
                                showMessage(response);
                            }

                        }


                    });
                } else {
                    Toast.makeText(getContext(), "You don't have enough coins to redeem.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        rlViewMyMonster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened from the monster collection, the button just closes the popup.
                if (comingFrom.equals(MonsterRedemptionTypeMonster)){
                    close();
                }else if (comingFrom.equals(MonsterRedemptionTypeReward)){
                    Intent i = new Intent(getActivity(),MonsterCollectionActivity.class);
                    // From the rewards screen, opens the collection and closes this popup.
                    startActivityForResult(i,RequestCodes.GAME_MONSTER_COLLECTION);
                    close();
                }
            }
        });

    }

    /**
     * Shows the response's message field as a long toast; a null object or a missing message
     * throws inside the try, and then no toast is shown.
     */
    private void showMessage(JSONObject jsonObject) {
        try {
            String message = jsonObject.getString("message");
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

        } catch (Exception e) {
        }
    }

    /**
     * Waits for the gamification background to finish loading into ivBackground1 before switching
     * to the reveal state, so the monster appears over the loaded background; the HUD is hidden in
     * onResourceReady.
     */
    private void showSubmit(KProgressHUD hud) {
        try {

            Glide.with(this).load(R.drawable.gamification_background).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure in its usual way.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // INVISIBLE rather than GONE keeps the space of the claim controls, so the
                    // layout does not shift when they disappear.
                    txtTitle.setVisibility(View.INVISIBLE);
                    rlClaim.setVisibility(View.INVISIBLE);
                    txtMonsterChest.setVisibility(View.INVISIBLE);
                    ivChest.setVisibility(View.INVISIBLE);

                    ivMonster.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
                    ivMonster.startAnimation(anim);
                    // The view-monster button appears only when the popup was opened from the
                    // rewards screen; from the collection it stays hidden.
                    if (comingFrom.equals(MonsterRedemptionTypeMonster)){
                        rlViewMyMonster.setVisibility(View.INVISIBLE);
                    }else if (comingFrom.equals(MonsterRedemptionTypeReward))
                    {
                        rlViewMyMonster.setVisibility(View.VISIBLE);
                    }
                    WSHelper.hideHUD(hud);

                    // Returning false lets Glide still put the drawable into ivBackground1.
                    return false;
                }
            }).into(ivBackground1);
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the reward key and origin from the arguments set by newInstance.
        rewardSeq = getArguments().getInt(ARG_PARAM3);
        comingFrom = getArguments().getString(ARG_PARAM4);
        EventTracker.addEvent(getActivity(), null, "VIEW_GAMIFICATION_MONSTER_CHEST");


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before setUpView, which uses the bound fields.
        View view = inflater.inflate(R.layout.monster_redemption_gamification, container, false);
        ButterKnife.bind(this, view);

        setUpData();
        setUpView();
        return view;
    }

    public void showMonsterSuccess(JSONObject response) {
        // optJSONObject returns null for a missing result, which would make the chained call
        // throw; the caller reaches this point only after checking that result exists.
        JSONObject monster = response.optJSONObject("result").optJSONObject("monster");


        // Nothing changes on screen if the result has no monster or an empty one.
        if (monster != null && monster.length() > 0) {
            String iconUrl = monster.optString("icon");

            new WSHelper();
            // The HUD shown here is passed to showSubmit, which hides it once the background is
            // ready.
            KProgressHUD hud = WSHelper.showHUD(getActivity());
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);

            ivBackground1.setVisibility(View.VISIBLE);

            RequestOptions requestOptionsGif = options.fitCenter();

            requestOptionsGif.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);


            try {
                // showSubmit runs whether or not starting the GIF load throws, so the reveal and
                // the HUD hiding still happen.
                GamificationFragment.loadGif(iconUrl, ivMonster, getContext());
                showSubmit(hud);
            } catch (Exception e) {
                showSubmit(hud);
            }


        }
    }


}
