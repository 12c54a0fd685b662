/*
 * Shows posts tagged with the static title as a paged list with pull-to-refresh. callHashtag
 * requests each page, using the create date of the last loaded row as the cursor and an empty date
 * for the first page. Results are saved to Realm by RealmHelper, then queried again by tag into
 * commonResults, which the adapter reads through getData. The loading flag blocks overlapping
 * scroll requests, and isNewPost marks the next response as a first page. refreshData resets both
 * flags and starts again from the first page; a swipe, the adapter, certain activity results and a
 * RefreshData event can each trigger it.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HashTagActivity extends AliveBaseActivity implements MainAdapter.NewsFeedAdapterInterface {
    private static final String TAG = "SearchFragment";

    @BindView(R.id.lst_search)
    RecyclerView lstNewsFeed;
    ArrayList posts;
    @BindView(R.id.searchText)
    public EditText searchText;
    ArrayList pendingPosts;
    private MainAdapter sAdapter;
    public static Post post;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 5;
    /**
     * True while a page request is in flight, so the scroll listener does not send another one.
     */
    public boolean loading = false;
    /**
     * True until the first response after a start or refresh has been handled; its value is passed
     * to saveSearchPost.
     */
    public boolean isNewPost = true;
    Realm realm;
    private RealmResults<CommonResult> commonResults;
    /**
     * The tag to search. Nothing in this class assigns it, so it must hold the tag before onCreate
     * runs.
     */
    public static String title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView navTitle;
    RelativeLayout backLayout;

    /**
     * Builds the paging cursor from the last stored row: the idea's create date if there is one,
     * otherwise the post's last create date turned into a string. Returns an empty string while
     * there are no results, the same value refreshData sends.
     */
    private String getLastCreatedDate() {
        String result = "";
        if (commonResults != null) {
            if (commonResults.size() > 0 ) {
                CommonResult commonResult = commonResults.get(commonResults.size() - 1);
                if (commonResult.getIdea() != null) {
                    result = commonResult.getIdea().getCreateDate(); }
                else if (commonResult.getPost() != null) {
                    result = commonResult.getPost().getLastCreateDate() + "";
                }
            } }
        return result;
    }

    /**
     * Clears loading so the request is not blocked and sets isNewPost so the response counts as a
     * first page, then asks with an empty date.
     */
    private void refreshData(){
        loading = false;
        isNewPost = true;
        callHashtag("", title, this, sAdapter);
    }

    private void setUpNavigation() {
        getSupportActionBar().show();

        Drawable background = getResources().getDrawable(R.drawable.newsfeed_gradient);

        getSupportActionBar().setBackgroundDrawable(background);
        // Shows only the custom view, so general_navbar replaces the standard title and home
        // button; its views are looked up below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText(title);

        // Finishes with RESULT_OK when the finger lifts. Returning true consumes every touch
        // event, including the down event needed to receive the up.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        setResult(RESULT_OK);
                        finish();
                }

                return true;
            }
        });



        Window window = getWindow();
        // Required for setStatusBarColor to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

    }

    private void viewSetup() {
        posts = new ArrayList<Post>();
        pendingPosts = new ArrayList();
        sAdapter = new MainAdapter(this, MainAdapter.MainAdapterType.HASHTAG);
        sAdapter.setNewsFeedAdapterInterface(this);
        lstNewsFeed.setAdapter(sAdapter);
        searchText.setText(title);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Checks only downward scrolls. With visibleThreshold 5, 20 items and the last visible row
        // at position 15, 20 <= 15 + 5 holds, so the next page is requested with the last row's
        // date and loading is set to block repeats.
        lstNewsFeed.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    totalItemCount = ((LinearLayoutManager) layoutManager).getItemCount();
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    Post p = commonResults.get(commonResults.size() - 1).getPost();

                    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        callHashtag(getLastCreatedDate(), title, HashTagActivity.this, sAdapter);
                        loading = true;
                    }
                }
            }});

        lstNewsFeed.setLayoutManager(layoutManager);
        // commonResults is still null here, so this sends an empty date and loads the first page
        // while isNewPost is still true.
        callHashtag(getLastCreatedDate(), title, this, sAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Requests one page of posts for tags, starting after lastDate. On error it shows a toast,
     * clears loading so scrolling can retry, and stops the refresh spinner.
     */
    public void callHashtag(final String lastDate, final String tags, final Activity activity, final RecyclerView.Adapter adapter){
        WSHelper.searchNewsfeed(lastDate, tags, activity, new WSListener(){
            @Override
            public void onError(String message, Activity activity) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                loading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject jsonResponse, final Activity activity) {
                mSwipeRefreshLayout.setRefreshing(false);
                // An empty page leaves loading true, so scrolling stops requesting more. Only
                // refreshData clears it. An empty first page also drops the rows stored for the
                // tag, so a post deleted from the list does not stay in it.
                if (jsonResponse.optJSONArray("result").length() == 0) { loading = true;
                    if (isNewPost) {
                        if (realm == null) realm = Realm.getDefaultInstance();
                        realm.executeTransaction(r -> r.where(CommonResult.class).equalTo("tag", tags).findAll().deleteAllFromRealm());
                        adapter.notifyDataSetChanged();
                    }
                    isNewPost = false;
                    return; }
                RealmHelper rh = new RealmHelper();
                rh.context = HashTagActivity.this;
                if (realm == null) realm = Realm.getDefaultInstance();
                rh.saveSearchPost(jsonResponse, activity, "", isNewPost, tags, new RealmListener(){
                    @Override
                    public void onError(String message) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        // On success it queries the stored rows for this tag again and replaces
                        // commonResults, so getData returns the updated list. Clearing the flags
                        // lets the next scroll page again and gives later saves isNewPost false.
                        RealmQuery<CommonResult> cr = realm.where(CommonResult.class);
                        cr.equalTo("tag", tags);

                        commonResults = cr.findAll();
                        adapter.notifyDataSetChanged();
                        loading = false;
                        isNewPost = false;
                    }
                });
            }
        });
    }

    /**
     * The adapter reads its rows through getData, so it sees whatever commonResults holds at that
     * moment, which is null before the first successful save.
     */
    @Override public RealmResults<CommonResult> getData() { return commonResults; }
    @Override public void refreshAfterPost() { refreshData(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpNavigation();
        // Reloads only for request codes 820 and 840, and only when the returned intent carries a
        // finish extra; resultCode is not checked. The navigation bar is reapplied for every
        // result.
        if ((requestCode == 820) || (requestCode == 840)) {
            if (data != null)
                if (data.hasExtra("finish"))
                    refreshData(); } }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hashtag);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();

    }
    /**
     * Empty marker event; posting one on the default EventBus makes a started instance reload from
     * the first page.
     */
    public static class RefreshData {}
    /**
     * Delivered on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RefreshData data) { refreshData(); }
    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are missed.
        EventBus.getDefault().register(this); }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this); }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened in callHashtag, if there is one.
        if (realm != null) {
            realm.close();
            realm = null; } }
}
