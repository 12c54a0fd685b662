/*
 * Shows a paged news feed built from Realm rows tagged "newsfeed", loaded through a chain of
 * requests. When the view is created, a UserHelper download runs first; on success, top stories
 * are fetched and saved under TOP_STORY_TAG, and then the first feed page is requested and saved.
 * The adapter reads rows through getData, which returns the sorted query captured after each save.
 * Later pages come from the scroll listener, which uses the last stored post's seq as the cursor
 * and is gated by the loading flag. Swipe-to-refresh reruns the chain from top stories, while
 * refreshAfterPost reloads only the first page.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.net.Uri;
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

import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewsFeedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsFeedFragment extends Fragment implements MainAdapter.NewsFeedAdapterInterface {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "NewsFeedFragment";

    /**
     * Tag given to RealmHelper.saveTopStory for the top-story rows.
     */
    public static final String TOP_STORY_TAG = "TOP_STORY_TAG";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private RecyclerView lstNewsFeed;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created only in onCreate when arguments are present, which newInstance always sets.
     */
    public MainAdapter mAdapter;
    /**
     * Opened lazily in callNewsfeed and closed in onDestroy.
     */
    Realm realm;

    /**
     * The next page is requested when the last visible position is within 2 of the end, e.g. 20
     * items with position 18 visible gives 20 <= 20.
     */
    private int lastVisibleItem, totalItemCount, visibleThreshold = 2;
    /**
     * Blocks the scroll listener from requesting more pages. It is set when a request goes out or
     * an empty page comes back, and cleared after a page is saved or a request fails.
     */
    public boolean loading = false;
    /**
     * True for a load from the top (first load, refresh, after a post); it is passed to savePost
     * and cleared once that first page is handled.
     */
    public boolean isNewPost = true;

    /**
     * Filled pairwise in onCreate, so index i in contactNames matches index i in contactIds.
     */
    ArrayList contactNames;
    ArrayList contactIds;

    /**
     * Null until the first page is saved; getData hands it to the adapter as is.
     */
    private RealmResults<CommonResult> commonResults;

    /**
     * Set in onAttach and used for the user download and scroll paging.
     */
    Activity activity;

    public NewsFeedFragment() {
        // Required empty public constructor
    }

    /**
     * If this download fails, a toast is shown and no feed request follows, so the list stays as
     * stored.
     */
    private void downloadUsers() {
        UserHelper.getInstance().downloadUser(activity, new WSListener() {
            @Override
            public void onError(String anError, Activity context) {
                super.onError(anError, context);
                Toast.makeText(context, "Could not retrieve information from server. Please try again later", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Activity context) {
                super.onResponse(context);
                handleNewsfeed();
            }
        });
    }

    /**
     * Top stories must be saved before the first feed page is requested; a failed save stops the
     * chain.
     */
    private void handleNewsfeed() {
        WSHelper.getNewsfeedTopStories(getActivity(), new WSListener() {
            @Override
            public void onError(String anError, Activity context) {
                super.onError(anError, context);
                Toast.makeText(context, anError, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, final Activity a) {
                super.onResponse(response, a);
                RealmHelper.saveTopStory(response, a, TOP_STORY_TAG, new RealmListener() {
                    @Override
                    public void onError(String anError) {
                        super.onError(anError);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // A pid of 0 requests the first page of the feed.
                        callNewsfeed(0, a, mAdapter);
                    }
                });
            }
        });
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsFeedFragment.
     */
    public static NewsFeedFragment newInstance(String param1, String param2) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pid is the paging cursor, either 0 or the seq of the last stored post. A view event is
     * logged on every call, including scroll pages.
     */
    public void callNewsfeed(Integer pid, final Activity a, final MainAdapter adapter){
        EventTracker.addEvent(a, null, "VIEW_NEWSFEED_LISTING");
        WSHelper.getNewsfeed(0, pid, 0, a, new WSListener() {
            @Override
            public void onError(String anError, Activity context) {
                // Clearing loading lets a later scroll retry; the toast is skipped when the error
                // text contains "JWT expired", compared case-insensitively.
                swipeRefreshLayout.setRefreshing(false);
                loading = false;
                if(!anError.toLowerCase().contains("JWT expired".toLowerCase())){
                    Toast.makeText(context, "Fail to get newsfeed.", Toast.LENGTH_LONG).show();
                }
                Log.d(TAG, "onError() called with: anError = " + anError);
            }

            @Override
            public void onResponse(JSONObject response) {
                JSONArray result = response.optJSONArray("newsfeedList");
                // An empty page marks the feed as exhausted. loading stays true, so scrolling
                // requests nothing more until a later save clears it. An empty load from the top
                // also drops the rows stored before, so a feed left with no posts shows none.
                if(result.length() == 0){
                    loading = true;
                    if (isNewPost) {
                        if (realm == null) realm = Realm.getDefaultInstance();
                        realm.executeTransaction(r -> r.where(CommonResult.class).equalTo("tag", "newsfeed").findAll().deleteAllFromRealm());
                        adapter.updateAndNotify();
                    }
                    isNewPost = false;
                    swipeRefreshLayout.setRefreshing(false);
                }else{
                    // The helper's context is set before savePost runs.
                    RealmHelper helper = new RealmHelper();
                    helper.context = getContext();
                    if (realm == null) {
                        realm = Realm.getDefaultInstance();
                    }
                    helper.savePost(response, a, "", isNewPost, "newsfeed", new RealmListener() {
                        @Override
                        public void onError(String anError) {

                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            // Sorting by id ascending makes commonResults.get(size - 1) in the
                            // scroll listener the row with the highest id.
                            RealmQuery<CommonResult> query = realm.where(CommonResult.class)
                                    .equalTo("tag", "newsfeed");
                            commonResults = query.sort("id", Sort.ASCENDING).findAll();
                            adapter.updateAndNotify();
                            loading = false;
                            isNewPost = false;
                        }
                    });
                    // The spinner stops as soon as the save is started, not when it finishes.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public RealmResults<CommonResult> getData() {
        return commonResults;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            contactNames = new ArrayList();
            contactIds = new ArrayList();
            // Asynchronous; names and ids are appended as pairs after the fragment is created, and
            // errors are left to the WSListener default.
            WSHelper.enquiryContactList("{}", getActivity(), new WSListener(){
                @Override
                public void onResponse(JSONArray response, Activity context) {
                    super.onResponse(response, context);
                    for(int i = 0; i < response.length(); i++){
                        contactNames.add(response.optJSONObject(i).optString("name"));
                        contactIds.add(response.optJSONObject(i).optString("id"));
                    }
                }
            });

            mAdapter = new MainAdapter(getContext(), MainAdapter.MainAdapterType.NEWSFEED);
            mAdapter.setNewsFeedAdapterInterface(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_news_feed, container, false);
        lstNewsFeed = layout.findViewById(R.id.lst_newsfeed);
        lstNewsFeed.setAdapter(mAdapter);
        swipeRefreshLayout = layout.findViewById(R.id.swipeRefreshLayout);
        // A pull runs refreshItems, which restarts from top stories.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
        // The same manager instance is read by the scroll listener and attached to the list
        // further down.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        lstNewsFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Paging needs no request in flight, at least one stored row, and the end
                    // within visibleThreshold.
                    if (!loading && commonResults.size() > 0 && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        // The seq of the last stored post is the cursor for the next page.
                        CommonResult result = commonResults.get(commonResults.size() -1);
                        Post post = result.getPost();
                        callNewsfeed(post.getSeq(), activity, mAdapter);
                        // Set after the call returns; the response arrives later, so this still
                        // blocks repeat requests while scrolling continues.
                        loading = true;
                    }
                }
            }
        });
        lstNewsFeed.setLayoutManager(layoutManager);
        // The load chain starts again each time the view is created.
        downloadUsers();
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAdapter!=null) {
            mAdapter.updateAndNotify();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refreshAfterPost() {
        isNewPost = true;
        callNewsfeed(0, this.getActivity(), mAdapter);
    }

    /**
     * Re-fetches top stories and then the first page, as the initial load does after the user
     * download.
     */
    public void refreshItems() {
        isNewPost = true;
        handleNewsfeed();
    }

    /**
     * Smoothly scrolls the list back to the first item.
     */
    public void scrollToTop(){
        lstNewsFeed.smoothScrollToPosition(0);
    }
}
