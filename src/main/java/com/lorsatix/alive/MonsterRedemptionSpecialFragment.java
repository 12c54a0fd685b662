/*
 * Shows a popup for opening a special chest and claiming the monster inside it. It reads the chest
 * id and reward sequence from its arguments, shows the reward's points from Realm and draws the
 * chest art. A finished tap on the claim area calls the redeem service. On a result that holds a
 * monster, a progress HUD is shown and the monster image loads. Once the special background is
 * ready, the chest views are swapped for the zoomed-in monster, and the profile, monster list and
 * other reward lists are told to refresh. The close button, a tap on the backdrop and "view my
 * monster" all dismiss the popup through close().
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class MonsterRedemptionSpecialFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    public static final String MonsterRedemptionTypeMonster = "COMING_FROM_MONSTER_COLLECTION";
    public static final String MonsterRedemptionTypeReward = "COMING_FROM_REWARD";


    @BindView(R.id.ivOpenChest)
    ImageView ivOpenChest;
    @BindView(R.id.rlViewMyMonster)
    RelativeLayout rlViewMyMonster;
    @BindView(R.id.txtRedeem)
    TextView txtRedeem;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.ivBackground1)
    GifImageView ivBackground1;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.rlClaim)
    RelativeLayout rlClaim;
    @BindView(R.id.txtMonsterChest)
    TextView txtMonsterChest;
    @BindView(R.id.ivChest)
    ImageView ivChest;
    @BindView(R.id.ivMonster)
    ImageView ivMonster;

    /**
     * Both start at -1, but onCreate always overwrites them from the arguments, so their values
     * come from what newInstance was given.
     */
    int specialChestId  = -1;
    int rewardSeq = -1;

    /**
     * Hides this fragment in a committed transaction, then pops the back stack to remove it. It
     * relies on getFragmentManager() being non-null, so it only works while the fragment is
     * attached.
     */
    private void close(){
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(this);
        ft.commit();
        fm.popBackStack();
    }
    /**
     * The values are stored in the arguments Bundle so they survive fragment recreation. Pass -1
     * as rewardSeq to skip the points lookup in setUpView.
     */
    public static MonsterRedemptionSpecialFragment newInstance(String param1, String param2, int specialChestId, int rewardSeq) {
        MonsterRedemptionSpecialFragment fragment = new MonsterRedemptionSpecialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, specialChestId);
        args.putInt(ARG_PARAM4, rewardSeq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance.
        specialChestId = getArguments().getInt(ARG_PARAM3);
        rewardSeq = getArguments().getInt(ARG_PARAM4);
        EventTracker.addEvent(getActivity(), null, "VIEW_GAMIFICATION_MONSTER_CHEST");

    }

    private void setUpData(){

    }

    private void setUpView(){

        RealmHelper.getMyGamificationProfile();
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // The points are read from the managed Realm object before the finally block closes the
        // realm, because managed objects can't be read once their realm is closed.
        if(rewardSeq != -1){
            final Realm realm =  Realm.getDefaultInstance();
            try {
                GamificationReward mGamificationReward = realm.where(GamificationReward.class).equalTo("seq", rewardSeq).findFirst();
                txtRedeem.setText(Integer.toString(mGamificationReward.getPoints()));
            } finally {
                realm.close();
            }
        }

        // The chest and popup art are bundled drawables. Any exception from these loads is
        // dropped, so the listeners below are still attached.
        try{
            Glide.with(this)
                    .load(R.drawable.gamification_special_chest_open)
                    .into(ivOpenChest);

            Glide.with(this)
                    .load(R.drawable.gamification_special_chest_large)
                    .into(ivChest);

            Glide.with(this)
                    .load(R.drawable.game_popup)
                    .into(ivBackground);


        }catch (Exception e){
            
        }


        // rlMain is the backdrop. A tap anywhere outside rlSquare dismisses the popup.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Swallows taps so they don't reach rlMain and close the popup
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The listener always returns true, so it consumes every touch event on rlClaim, and no
        // click listener on that view would fire.
        rlClaim.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // The redeem request fires once per finished tap, not on press or move.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    EventTracker.addEvent(getActivity(), null, "OPEN_SPECIAL_CHEST");


                    WSHelper.redeemSpecialChest(specialChestId, 1, getActivity(), new WSListener() {
                        @Override
                        public void onError(String message, Activity activity){
                            super.onError(message, activity);
                            if (getContext() != null) {
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onResponse(JSONObject responseObject, Activity activity) {
                            super.onResponse(responseObject, activity);
                            try {
                                // getJSONObject throws when "result" is missing or is not an
                                // object. That case reaches the catch below, which also calls
                                // showMessage. A null response makes showMessage fail inside its
                                // own try, so no toast appears.
                                if (responseObject == null || responseObject.getJSONObject("result") == null) {
                                    showMessage(responseObject);
                                    return;
                                }
                                // On success the monster is revealed first. Then the profile and
                                // monster collection are reloaded, and RefreshData is posted,
                                // which makes MyRewardsFragment reload its list from page 0.
                                MonsterRedemptionSpecialFragment.this.showMonsterSuccess(responseObject);
                                EventTracker.addEvent(MonsterRedemptionSpecialFragment.this.getActivity(), null, "CLAIM_GAMIFICATION_MONSTER");
                                GamificationFragment.getMyGamificationProfile(getActivity());
                                GamificationFragment.getGamificationMyMonster(getActivity());
                                EventBus.getDefault().post(new RedeemFragment.RefreshData());
                            } catch (Exception e) {
                                MonsterRedemptionSpecialFragment.this.showMessage(responseObject);
                            }
                        }

                    });
                }
                return true;

            }
        });


        // Opens the monster collection and then dismisses this popup in the same tap.
        rlViewMyMonster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MonsterCollectionActivity.class);
                startActivityForResult(intent, RequestCodes.GAME_MONSTER_COLLECTION);
                close();
            }
        });

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before setUpView, because setUpView touches every bound field.
        View view = inflater.inflate(R.layout.monster_special_redemption_gamification, container, false);
        ButterKnife.bind(this, view);
        setUpData();
        setUpView();

        return view;
    }

    /**
     * Shows the server's "message" as a long toast. A null response or a missing key is caught,
     * and then nothing is shown.
     */
    private void showMessage(JSONObject responseObject){
        try {
            String message = responseObject.getString("message");
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }catch (Exception e){

        }
    }


    /**
     * Does nothing, not even show the HUD, unless result.monster is present and non-empty. The
     * caller has already checked that "result" exists, so the first optJSONObject does not return
     * null there.
     */
    public void showMonsterSuccess(JSONObject responseObject){
        JSONObject monster = responseObject.optJSONObject("result").optJSONObject("monster");
        if(monster != null && monster.length() > 0){
            String monsterUrl = monster.optString("icon");
            KProgressHUD hud = new WSHelper().showHUD(getActivity());


            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            // The GIF view is made visible here, before showSubmit loads anything into it.
            ivBackground1.setVisibility(View.VISIBLE);

            options.fitCenter();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);


            // showSubmit runs whether or not loading the monster icon throws, so the reveal step
            // is reached either way.
            try{
                GamificationFragment.loadGif(monsterUrl, ivMonster, getContext());
                showSubmit(hud);
            }catch(Exception err){
                showSubmit(hud);
            }

        }
    }

    /**
     * Shows the open chest and loads the special background into ivBackground1. The swap happens
     * in onResourceReady: the title, claim area, chest label and chest are hidden, and the monster
     * zooms in beside the "view my monster" button. The HUD is dismissed only in that callback.
     */
    private void showSubmit(KProgressHUD hud){

        try{
            ivOpenChest.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.gamification_background_special)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide's own failure handling run on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            txtTitle.setVisibility(View.INVISIBLE);
                            rlClaim.setVisibility(View.INVISIBLE);
                            txtMonsterChest.setVisibility(View.INVISIBLE);
                            ivChest.setVisibility(View.INVISIBLE);
                            ivMonster.setVisibility(View.VISIBLE);

                            Animation zoomIn = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
                            ivMonster.startAnimation(zoomIn);

                            rlViewMyMonster.setVisibility(View.VISIBLE);

                            WSHelper.hideHUD(hud);
                            // Returning false lets Glide still place the drawable into
                            // ivBackground1 after this callback.
                            return false;
                        }
                    })
                    .into(ivBackground1);
        }catch(Exception err){

        }
    }
}
