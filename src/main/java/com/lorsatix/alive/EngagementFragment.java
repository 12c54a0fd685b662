/*
 * Lists engagement events. It fetches them from the web service, stores the response in Realm and
 * has EngagementAdapter reload from the stored data. A fetch runs whenever the view is created, on
 * pull-to-refresh and when a refreshUI event is posted. updateUI and ChatAdapter.AddMessage events
 * only reload the adapter from local data. The adapter is created and the fragment registered on
 * the default EventBus in onCreate, and it is unregistered in onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.adapters.engagement.EngagementAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EngagementFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private EngagementAdapter mAdapter;

    public EngagementFragment() {
    }

    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2. Arguments set
     * this way are kept by the framework when the fragment is recreated, unlike constructor
     * parameters.
     */
    public static EngagementFragment newInstance(String param1, String param2) {
        EngagementFragment fragment = new EngagementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs two asynchronous steps: the web call, then the Realm save. The refresh spinner stops as
     * soon as the web call returns, on error or success. The list only reloads once the save
     * succeeds, so a failed save leaves the previous rows on screen.
     */
    private void requestData() {
        WSHelper.getEWSEvents(getActivity(), new WSListener() {
            @Override
            public void onError(String errorLogDesc, Activity activity) {
                super.onError(errorLogDesc, activity);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                swipeRefreshLayout.setRefreshing(false);

                RealmHelper.saveEvent(response, new RealmListener() {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(Realm db) {
                        super.onSuccess(db);

                        mAdapter.updateAndNotify();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage evt) {
        if (mAdapter != null) {
            mAdapter.updateAndNotify();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here rather than in onCreateView. That way one instance survives
        // view re-creation and already exists before the EventBus registration below can deliver
        // events.
        mAdapter = new EngagementAdapter(getContext());

        EventTracker.addEvent(getActivity(), null, "ENGAGEMENT_VIEW_LISTING");

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_engagement, container, false);

        ButterKnife.bind(this, view);

        rvMain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(mAdapter);

        // Each newly created view triggers a fetch, and the swipe listener below repeats it on
        // pull-down.
        requestData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike onUpdateUI, this goes back to the server instead of only re-reading stored data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUI(refreshUI evt) {
        if (mAdapter != null) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebinds the current rows each time the fragment becomes visible, without starting a
        // fetch.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUI(updateUI evt) {
        if (mAdapter != null) {
            mAdapter.updateAndNotify();
        }
    }

    /**
     * These are empty marker events. EventBus picks the subscriber by the posted object's class,
     * so posting new updateUI() reaches onUpdateUI and new refreshUI() reaches onRefreshUI.
     */
    public static class updateUI {
    }

    public static class refreshUI {
    }
}
