/*
 * Shows ten monster slots over a background image, each first filled with its "_b" drawable and
 * then switched to the full drawable for each MyMonster record marked as owned in the default
 * Realm. onCreateView binds the views, registers the fragment on the default EventBus, loads all
 * MyMonster rows in setUpData and then paints the slots in setUpView. A MainActivity.MyMonster
 * event repaints the slots from the results already held. Tapping the main layout opens
 * MonsterCollectionActivity for a result unless the first argument is "disable", and onDetach
 * unregisters from the bus and closes the Realm.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyMonster;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamificationMonsterCollectionFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and setUpView reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.m01)
    ImageView m01;
    @BindView(R.id.m02)
    ImageView m02;
    @BindView(R.id.m03)
    ImageView m03;
    @BindView(R.id.m04)
    ImageView m04;
    @BindView(R.id.m05)
    ImageView m05;
    @BindView(R.id.m06)
    ImageView m06;
    @BindView(R.id.m07)
    ImageView m07;
    @BindView(R.id.m08)
    ImageView m08;
    @BindView(R.id.m09)
    ImageView m09;
    @BindView(R.id.m10)
    ImageView m10;
    /**
     * Every MyMonster row, filled by setUpData; setUpView walks it to decide which slots get the
     * full image.
     */
    RealmResults<MyMonster> monsters;
    /**
     * Opened lazily by setUpData, then closed and set to null in onDetach, so a later setUpData
     * opens a fresh instance.
     */
    private Realm realm;
    private String mParam1;
    private String mParam2;
    /**
     * Cleared by setUpView when the first argument is "disable"; the click listener reads it on
     * every tap.
     */
    Boolean enabled = true;
    public GamificationMonsterCollectionFragment() {
// Required empty public constructor
    }

    /**
     * The strings travel in the arguments Bundle so they are still there when the framework
     * recreates the fragment; param1 must not be null, because setUpView calls equals on it.
     */
    public static GamificationMonsterCollectionFragment newInstance(String param1, String param2) {
        GamificationMonsterCollectionFragment fragment = new GamificationMonsterCollectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the open Realm when there is one, then runs the query for all MyMonster rows again.
     */
    private void setUpData() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        monsters = realm.where(MyMonster.class).findAll();
    }

    /**
     * Runs from onCreateView and again from onMyMonster, so it sets the click listener and reloads
     * every image each time.
     */
    private void setUpView() {
        mParam1 = getArguments().getString(ARG_PARAM1);
        mParam2 = getArguments().getString(ARG_PARAM2);
        if (mParam1.equals("disable")) {
            enabled = false;
        }
        // A tap does nothing while enabled is false; otherwise the activity's result comes back
        // tagged with RequestCodes.GAME_MONSTER_COLLECTION.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled) {
                    Intent intent = new Intent(getContext(), MonsterCollectionActivity.class);
                    startActivityForResult(intent, RequestCodes.GAME_MONSTER_COLLECTION);
                }
            }
        });
        // Every slot gets its "_b" image first, so a monster that is not owned keeps it; three
        // slots are crossed: view m01 shows m06, m04 shows m01 and m06 shows m04, and the loop
        // below uses the same pairing.
        Glide.with(this).load(R.drawable.game_m06_b).into(m01);
        Glide.with(this).load(R.drawable.game_m02_b).into(m02);
        Glide.with(this).load(R.drawable.game_m03_b).into(m03);
        Glide.with(this).load(R.drawable.game_m01_b).into(m04);
        Glide.with(this).load(R.drawable.game_m05_b).into(m05);
        Glide.with(this).load(R.drawable.game_m04_b).into(m06);
        Glide.with(this).load(R.drawable.game_m07_b).into(m07);
        Glide.with(this).load(R.drawable.game_m08_b).into(m08);
        Glide.with(this).load(R.drawable.game_m09_b).into(m09);
        Glide.with(this).load(R.drawable.game_m10_b).into(m10);
        // Both loads target ivBackground; Glide clears the earlier request on a view when a new
        // one starts there, so bg_min is the image that remains.
        Glide.with(this).load(R.drawable.game_bg_top4).into(ivBackground);
        Glide.with(this).load(R.drawable.bg_min).into(ivBackground);
        // A row that is not owned, or whose code matches none of the ten constants, leaves the
        // placeholder; e.g. an owned row with code MyMonster.m04 switches view m06 to game_m04.
        for (int i = 0; i < monsters.size(); i++) {
            MyMonster myMonster = monsters.get(i);
            if (myMonster.getCode().equals(MyMonster.m01) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m01).into(m04);
            } else if (myMonster.getCode().equals(MyMonster.m02) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m02).into(m02);
            } else if (myMonster.getCode().equals(MyMonster.m03) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m03).into(m03);
            } else if (myMonster.getCode().equals(MyMonster.m04) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m04).into(m06);
            } else if (myMonster.getCode().equals(MyMonster.m05) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m05).into(m05);
            } else if (myMonster.getCode().equals(MyMonster.m06) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m06).into(m01);
            } else if (myMonster.getCode().equals(MyMonster.m07) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m07).into(m07);
            } else if (myMonster.getCode().equals(MyMonster.m08) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m08).into(m08);
            } else if (myMonster.getCode().equals(MyMonster.m09) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m09).into(m09);
            } else if (myMonster.getCode().equals(MyMonster.m10) && myMonster.isMyMonster()) {
                Glide.with(this).load(R.drawable.game_m10).into(m10);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to come before setUpView, which uses the bound views straight away.
        View rootView = inflater.inflate(R.layout.monster_collection, container, false);
        ButterKnife.bind(this, rootView);
        // The isRegistered check stops a second onCreateView from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setUpData();
        setUpView();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreateView and the Realm opened in setUpData.
        EventBus.getDefault().unregister(this);
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Delivered on the main thread because setUpView touches views and Glide; it repaints from the
     * RealmResults of the last setUpData without running a new query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMonster(MainActivity.MyMonster event) {
        setUpView();
    }
}
