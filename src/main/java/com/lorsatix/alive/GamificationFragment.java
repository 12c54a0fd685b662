/*
 * Shows the user's gamification dashboard: a header with name, avatar, leaderboard and team
 * positions and a monster count, two tabs that switch one list between tasks and quests, and a
 * monster collection child fragment. onCreateView binds the views. setUpData then fetches the
 * dashboard, saves it through RealmHelper and refreshes the adapter, and setUpView fills the
 * header from Realm and wires the clicks. Between onStart and onStop the fragment listens on the
 * default EventBus for marker events that reload data, switch tabs or redraw the header. The
 * segmentType field is the state shared by the tab handlers, updateData and each adapter refresh.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.adapters.gamification.GamificationAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link GamificationFragment#newInstance} factory method to create an instance of
 * this fragment.
 */
public class GamificationFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Replaced by a new adapter on every setUpData call, so updateData and the event handlers act
     * on the adapter from the latest load; it is null until onCreateView has run setUpData.
     */
    GamificationAdapter gamificationAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rlPersonal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rlPosition)
    RelativeLayout rlPosition;
    @BindView(R.id.rlTeam)
    RelativeLayout rlTeam;
    @BindView(R.id.rlMonster)
    RelativeLayout rlMonster;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.rlFirstSegment)
    RelativeLayout rlFirstSegment;
    @BindView(R.id.rlSecondSegment)
    RelativeLayout rlSecondSegment;
    @BindView(R.id.txtUsername)
    TextView txtUsername;
    @BindView(R.id.txtMyPosition)
    TextView txtMyPosition;
    @BindView(R.id.txtMyTeam)
    TextView txtMyTeam;
    @BindView(R.id.txtFirstSegment)
    TextView txtFirstSegment;
    @BindView(R.id.txtSecondSegment)
    TextView txtSecondSegment;

    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.rlListing)
    RelativeLayout rlListing;
    @BindView(R.id.ivUser)
    CircularNetworkImageView ivUser;
    @BindView(R.id.txtMonster)
    TextView txtMonster;
    /**
     * Selects which list the adapter shows. It starts on TASKS, is changed only by selectTask and
     * selectQuest, and is passed to every updateAndNotify call. Its type is GamificationActivity's
     * enum, not the nested SegmentType declared in this class.
     */
    private GamificationActivity.SegmentType segmentType = GamificationActivity.SegmentType.TASKS;
    public static int numberOfColumns = 3;

    /**
     * The framework recreates fragments through this constructor, so any input must travel in the
     * arguments Bundle rather than constructor parameters.
     */
    public GamificationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GamificationFragment.
     */
    public static GamificationFragment newInstance(String param1, String param2) {
        GamificationFragment fragment = new GamificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // setArguments keeps both strings with the fragment, so they survive when the fragment
        // manager recreates it.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the adapter and list, refreshes it for the current segment, then asks WSHelper for
     * the dashboard. isSync is passed straight to WSHelper.getGamificationDashboard: true from
     * onCreateView, the swipe gesture and RefreshGamification, and false from
     * RefreshGamificationInBackground. On success the response is stored through RealmHelper and
     * the adapter is refreshed again.
     */
    private void setUpData(final Boolean isSync) {
        gamificationAdapter = new GamificationAdapter(getContext());
        rvMain.setAdapter(gamificationAdapter);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setNestedScrollingEnabled(false);
        // The adapter is refreshed here and again after a successful save, so the list is updated
        // both before the request and after the stored data changes.
        gamificationAdapter.updateAndNotify(segmentType);
        WSHelper.getGamificationDashboard(isSync, getActivity(), new WSListener() {

            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                // The spinner is stopped on both outcomes, so a failed pull-to-refresh does not
                // leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
                // The callback can arrive after the fragment has left its activity. getActivity()
                // then returns null and the toast is skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(final JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                swipeRefreshLayout.setRefreshing(false);
                // Cleared on every response, so a server message from an earlier load stays hidden
                // unless this response sets it again.
                gamificationAdapter.isShowServerMessage = false;
                try {
                    // A response whose "result" is present but null shows the server "message" and
                    // skips saving. Parse exceptions are swallowed, and the response then goes on
                    // to be saved.
                    if (response.has("result")) {
                        if (response.isNull("result")) {
                            gamificationAdapter.showServerMessage(response.optString("message"));
                            return;
                        }
                    }
                } catch (Exception e) {

                }
                // Only when this save succeeds is the adapter refreshed and the profile event
                // posted; a failed save only shows a toast.
                RealmHelper.saveGamificationDashboard(response, new RealmListener() {

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        gamificationAdapter.updateAndNotify(segmentType);
                        // This fragment's own onGamificationProfile subscriber also receives this
                        // event while it is registered, so the header position and avatar are
                        // redrawn after each successful load.
                        EventBus.getDefault().post(new MainActivity.GamificationProfile());
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
    }

    /**
     * This wires the header, the segment tabs, the refresh gesture and the embedded monster
     * fragment. It needs bound views.
     */
    private void setUpView() {
        // The monster count comes from MonsterCollectionActivity's static counter, not from this
        // fragment's data.
        updateMonsterText(txtMonster);
        GamificationProfile gamificationProfile = RealmHelper.getMyGamificationProfile();
        if (gamificationProfile != null) {
            // A stored position of 0 is shown as "-". Any other value is formatted by
            // Event.ordinal, and the team position below follows the same rule.
            if (gamificationProfile.getPosition() == 0) {
                txtMyPosition.setText("-");
            } else {
                txtMyPosition.setText(Event.ordinal(gamificationProfile.getPosition()));
            }
            if (gamificationProfile.getTeamPosition() == 0) {
                txtMyTeam.setText("-");
            } else {
                txtMyTeam.setText(Event.ordinal(gamificationProfile.getTeamPosition()));
            }
        }
        // A separate Realm instance is opened for this read and closed once the name and avatar id
        // have been used. Values read from myProfile must not be touched after close.
        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if (myProfile != null) {
            txtUsername.setText(myProfile.getName());

            // The avatar URL is built from the profile id. Disk and memory caching are both turned
            // off, so a changed picture is fetched again on the next load instead of coming from a
            // cache.
            String url = "https://www.app.example/media/icon/" + myProfile.getId() + ".png";
            RequestOptions placeholderRequest = new RequestOptions()
                    .placeholder(R.drawable.game_user);
            RequestOptions overrideSize = placeholderRequest.override(Target.SIZE_ORIGINAL);
            Glide.with(getContext()).load(url)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.game_user)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .centerCrop()
                            .dontTransform())
                    .into(ivUser);

        }
        realm.close();
        // The icon and rlPersonal both open GameHistoryActivity through the host activity, so the
        // result goes to the activity's onActivityResult. The other rows start their activity from
        // this fragment, so their results come back here.
        ivUser.setClickable(true);
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GameHistoryActivity.class);
                getActivity().startActivityForResult(intent, RequestCodes.GAME_HISTORY);
            }
        });
        // Pulling to refresh reloads with isSync true; setUpData's WSListener callbacks stop the
        // spinner on either outcome.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData(true);
            }
        });
        rlPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GameHistoryActivity.class);
                getActivity().startActivityForResult(intent, RequestCodes.GAME_HISTORY);
            }
        });
        rlPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LeaderboardActivity.class);
                startActivityForResult(intent, RequestCodes.GAME_LEADERBOARD);
            }
        });
        rlTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), GameTeamChallengeActivity.class);
                startActivityForResult(intent, RequestCodes.GAME_TEAM_CHALLENGE);
                EventTracker.addEvent(getActivity(), null, "TEAM_LISTING_FROM_GAMIFICATION");
            }
        });
        // TAP_TASK, the same event selectTask logs, is recorded on each setUpView call while TASKS
        // is the starting segment.
        EventTracker.addEvent(getActivity(), null, "TAP_TASK");
        // The listener acts only on ACTION_UP and returns true for every event, which consumes the
        // whole gesture, so no click listener on this view would fire. Lifting the finger after
        // sliding off the tab still selects it, and ACTION_CANCEL selects nothing.
        rlFirstSegment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        selectTask();
                        break;
                }
                return true;
            }
        });
        // Same touch pattern as the first tab, selecting the quests list on ACTION_UP.
        rlSecondSegment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        selectQuest();
                        break;
                }
                return true;
            }
        });
        txtUsername.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        txtMyPosition.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtFirstSegment.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtSecondSegment.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));

        // The monster fragment goes through this fragment's child fragment manager into
        // rlBackground, which belongs to this fragment's view. Because commit() is asynchronous,
        // the container is looked up after this view is attached. An instance is added only when
        // none is already there.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentById(R.id.rlBackground) == null) {
            GamificationMonsterCollectionFragment gamificationMonsterCollectionFragment = GamificationMonsterCollectionFragment.newInstance("", "");
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.rlBackground, gamificationMonsterCollectionFragment);
            ft.commit();
        }
        rlMonster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MonsterCollectionActivity.class);
                startActivityForResult(intent, RequestCodes.GAME_MONSTER_COLLECTION);
            }
        });


    }

    /**
     * Static and given the TextView as a parameter, so it needs no fragment instance. The count is
     * shown out of a fixed 10, and only a count of exactly 1 adds a trailing period: 1 gives "You
     * have collected 1/10 Monsters." and 4 gives "You have collected 4/10 Monsters".
     */
    public static void updateMonsterText(TextView txtMonster) {
        if (MonsterCollectionActivity.getNoOfMyMonster() == 1) {
            txtMonster.setText("You have collected " + MonsterCollectionActivity.getNoOfMyMonster() + "/10 Monsters.");
        } else {
            txtMonster.setText("You have collected " + MonsterCollectionActivity.getNoOfMyMonster() + "/10 Monsters");
        }
    }


    /**
     * Resets both tabs to black, then colours the selected one and reattaches the adapter with a
     * fresh LinearLayoutManager. Both branches set the same manager and adapter, so only the
     * highlight differs between tabs. setUpData must have run first, because gamificationAdapter
     * is dereferenced here.
     */
    private void updateData() {
        rlFirstSegment.setBackgroundColor(Color.parseColor("#000000"));
        rlSecondSegment.setBackgroundColor(Color.parseColor("#000000"));
        if (segmentType == GamificationActivity.SegmentType.TASKS) {
            rlFirstSegment.setBackgroundColor(Color.parseColor("#375cb6"));
            rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
            rvMain.setAdapter(gamificationAdapter);
        }
        if (segmentType == GamificationActivity.SegmentType.QUESTS) {
            rlSecondSegment.setBackgroundColor(Color.parseColor("#375cb6"));
            rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
            rvMain.setAdapter(gamificationAdapter);
        }
        gamificationAdapter.updateAndNotify(segmentType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false; the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_gamification, container, false);
        // Binding must come before both setUp calls, since they read and wire the bound fields.
        ButterKnife.bind(this, view);
        // The request starts before setUpView runs; its callbacks only need swipeRefreshLayout and
        // the adapter, which exist by then.
        setUpData(true);
        setUpNavigation();
        setUpView();


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fetches the user's monsters and saves them through RealmHelper.saveMyMonster. On success it
     * posts MainActivity.MyMonster, which onMyMonster uses to redraw the count. Errors reach only
     * the base WSListener and RealmListener handlers.
     */
    public static void getGamificationMyMonster(Activity activity) {
        WSHelper.getGamificationMyMonster(activity, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                RealmHelper.saveMyMonster(response, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        EventBus.getDefault().post(new MainActivity.MyMonster());
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no MyProfile is stored. Otherwise it requests the gamification profile for
     * that id, saves the response and posts MainActivity.GamificationProfile once saved.
     * profileRealm is closed as soon as the request is issued, so the callback opens its own Realm
     * instance to read the id again.
     */
    public static void getMyGamificationProfile(Activity activity) {

        Realm profileRealm = Realm.getDefaultInstance();
        MyProfile myProfile = profileRealm.where(MyProfile.class).findFirst();
        if (myProfile != null) {
            WSHelper.getGamificationProfile(myProfile.getId(), activity, new WSListener() {
                @Override
                public void onError(String error, Activity activity) {
                    super.onError(error, activity);
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    Realm responseRealm = Realm.getDefaultInstance();
                    RealmHelper.saveGamificationProfile(responseRealm.where(MyProfile.class).findFirst().getId(), response, new RealmListener() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            EventBus.getDefault().post(new MainActivity.GamificationProfile());
                        }
                    });
                    // The save is handed the id as a plain value, so this instance can be closed
                    // right after the call.
                    responseRealm.close();
                }
            });
        }
        profileRealm.close();
    }

    /**
     * Redraws the list for the current segment from the adapter without a new request. The null
     * check skips the redraw when no adapter has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataChanges(NotifyDataChanges notifyDataChanges) {
        if (gamificationAdapter != null) {
            gamificationAdapter.updateAndNotify(segmentType);
        }
    }

    /**
     * Reloads the stored profile and redraws the leaderboard position; the team position is not
     * updated here. While attached to an activity it also refreshes the shared header through
     * NavigationHelper and reloads the avatar with caching off. txtMyPosition is checked because
     * the bindings are null after unbind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamificationProfile(MainActivity.GamificationProfile gamificationProfile) {
        GamificationProfile profile = RealmHelper.getMyGamificationProfile();
        if (profile != null) {
            if (txtMyPosition != null) {
                if (profile.getPosition() == 0) {
                    txtMyPosition.setText("-");
                } else {
                    txtMyPosition.setText(Event.ordinal(profile.getPosition()));
                }
                if (getActivity() != null) {
                    NavigationHelper.showGamifcationHeaderData(getActivity());
                    Realm realm = Realm.getDefaultInstance();
                    String url = "https://www.app.example/media/icon/" + (realm.where(MyProfile.class).findFirst()).getId() + ".png";
                    // The Realm is closed right after the id is read; only the built URL string
                    // outlives it.
                    realm.close();
                    RequestOptions placeholderRequest = new RequestOptions()
                            .placeholder(R.drawable.game_user);
                    RequestOptions overrideSize = placeholderRequest.override(Target.SIZE_ORIGINAL);
                    Glide.with(getContext()).load(url)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.game_user)
                                    .skipMemoryCache(true)
                                    .dontAnimate()
                                    .centerCrop()
                                    .dontTransform())
                            .into(ivUser);
                }
            }
        }
    }

    /**
     * Lets other components switch tabs through EventBus with the same effect as a tap, including
     * the tracking event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToSelectTask(ToSelectTask toSelectTask) {
        selectTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToSelectQuest(ToSelectQuest toSelectQuest) {
        selectQuest();
    }

    /**
     * Fired after getGamificationMyMonster saves a new monster list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMonster(MainActivity.MyMonster myMonster) {
        updateMonsterText(txtMonster);
    }

    /**
     * Full reload with isSync true. The background variant below differs only in passing false,
     * and both rebuild the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGamification(RefreshGamification refreshGamification) {
        setUpData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGamificationInBackground(RefreshGamificationInBackground refreshGamificationInBackground) {
        setUpData(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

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

    public static class NotifyDataChanges {
        //EMPTY
    }

    public static class RefreshGamificationInBackground {
        //EMPTY
    }

    public static class RefreshGamification {
        //EMPTY
    }

    public static class ToSelectTask {
        //EMPTY
    }

    public static class ToSelectQuest {
        //EMPTY
    }

    public enum SegmentType {
        TASKS, QUESTS
    }

    /**
     * The segment is set before updateData runs, because updateData reads segmentType. Reversing
     * the order would redraw the previous segment.
     */
    public void selectTask() {
        segmentType = GamificationActivity.SegmentType.TASKS;
        EventTracker.addEvent(getActivity(), null, "TAP_TASK");
        updateData();
    }

    /**
     * Mirror of selectTask for the quests list, logging TAP_QUEST instead.
     */
    public void selectQuest() {
        segmentType = GamificationActivity.SegmentType.QUESTS;
        EventTracker.addEvent(getActivity(), null, "TAP_QUEST");
        updateData();
    }

    /**
     * Maps a monster image file name to its animated drawable. The text from the last '.' on is
     * dropped and the rest compared: "game_m03.png" gives "game_m03" and loads
     * R.drawable.game_g03. A name without a '.' makes lastIndexOf return -1 and substring throw,
     * and a null name throws too; the catch absorbs both. A name matching no branch leaves the
     * ImageView unchanged.
     */
    public static void loadGif(String drawableNo, ImageView imageView, Context context) {
        try {
            String gif = drawableNo.substring(0, drawableNo.lastIndexOf('.'));
            if (gif.equals("game_m01")) {
                Glide.with(context)
                        .load(R.drawable.game_g01)
                        .into(imageView);
            } else if (gif.equals("game_m02")) {
                Glide.with(context)
                        .load(R.drawable.game_g02)
                        .into(imageView);
            } else if (gif.equals("game_m03")) {
                Glide.with(context)
                        .load(R.drawable.game_g03)
                        .into(imageView);
            } else if (gif.equals("game_m04")) {
                Glide.with(context)
                        .load(R.drawable.game_g04)
                        .into(imageView);
            } else if (gif.equals("game_m05")) {
                Glide.with(context)
                        .load(R.drawable.game_g05)
                        .into(imageView);
            } else if (gif.equals("game_m06")) {
                Glide.with(context)
                        .load(R.drawable.game_g06)
                        .into(imageView);
            } else if (gif.equals("game_m07")) {
                Glide.with(context)
                        .load(R.drawable.game_g07)
                        .into(imageView);
            } else if (gif.equals("game_m08")) {
                Glide.with(context)
                        .load(R.drawable.game_g08)
                        .into(imageView);
            } else if (gif.equals("game_m09")) {
                Glide.with(context)
                        .load(R.drawable.game_g09)
                        .into(imageView);
            } else if (gif.equals("game_m09")) {
                Glide.with(context)
                        .load(R.drawable.game_g09)
                        .into(imageView);
            } else if (gif.equals("game_m10")) {
                Glide.with(context)
                        .load(R.drawable.game_g10)
                        .into(imageView);
            }
        } catch (Exception e) {

        }
    }
}
