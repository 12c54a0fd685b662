/*
 * Runs a search screen with two modes that share one RecyclerView: a paged newsfeed search fetched
 * through WSHelper and stored in Realm, and a people search that ContactListAdapter filters
 * locally as the user types. onCreate binds the views, builds the action bar, creates both
 * adapters and starts in newsfeed mode, which fires the first request at once. In newsfeed mode a
 * scroll listener asks for the next page, using lastCreateDate as the cursor and the loading flag
 * to hold back further requests while one is pending. Each saved page is queried again from Realm
 * by tag into commonResults, which MainAdapter reads through getData. Switching segments swaps the
 * adapter, the layout manager and the scroll listener.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ContactListAdapter;
import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.json.JSONObject;

public class MainSearchActivity extends AliveBaseActivity implements MainAdapter.NewsFeedAdapterInterface {

    /**
     * Query text; its current value is read again on every newsfeed request and every people
     * filter.
     */
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    /**
     * Tappable segment areas: the first selects newsfeed mode, the second people mode.
     */
    @BindView(R.id.rlSegment1)
    RelativeLayout rlSegment1;
    @BindView(R.id.rlSegment2)
    RelativeLayout rlSegment2;
    /**
     * Segment labels; updateSegment colours the active one differently from the inactive one.
     */
    @BindView(R.id.txtFirst)
    TextView txtFirst;
    @BindView(R.id.txtSecond)
    TextView txtSecond;

    /**
     * Underlines under the segments; only the active segment's border is visible.
     */
    @BindView(R.id.rlBorder1)
    RelativeLayout rlBorder1;
    @BindView(R.id.rlBorder2)
    RelativeLayout rlBorder2;

    TextView navTitle;
    RelativeLayout backButton;

    private MainAdapter sAdapter;
    private ContactListAdapter contactAdapter;

    /**
     * Realm results for the current search tag, assigned again after each response and read by
     * MainAdapter through getData; null until the first response arrives.
     */
    public RealmResults<CommonResult> commonResults;

    /**
     * While true, the scroll listener does not ask for another page. It is cleared after a page is
     * saved or a request fails, and an empty page leaves it set.
     */
    public boolean loading = false;
    /**
     * True while the next response is the first page of a fresh search: it is passed to
     * saveSearchPost and lets an empty first page delete the rows stored for the tag. Every
     * response clears it, and refreshAfterPost sets it again.
     */
    public boolean isNewPost = true;
    /**
     * Paging cursor sent as the timestamp of the next request; empty means start from the first
     * page.
     */
    private String lastCreateDate = "";
    RecyclerView.OnScrollListener scrollListener;
    /**
     * Both are set by the scroll listener on each downward scroll and are only read there.
     */
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Next page is requested once the last visible row is within this many rows of the end, e.g.
     * 20 items with row 15 visible gives 20 <= 15 + 5, so a request is sent.
     */
    private int visibleThreshold = 5;
    /**
     * Current mode; it decides what the Enter key and text changes do.
     */
    SearchType searchType = SearchType.NEWSFEED;

    /**
     * Replaces the action bar with the general navbar layout, titles it, makes the back area
     * finish with RESULT_OK and colours the status bar.
     */
    private void setUpNavigation() {
        Drawable colorDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);

        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Search");
        // Returning true for every event consumes ACTION_DOWN, which the view needs in order to
        // receive the matching ACTION_UP that closes the screen.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        setResult(RESULT_OK);
                        finish();
                        break;
                    }
                }
                return true;
            }
        });

        Window window = this.getWindow();
        // Status bar colour only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpData(){

    }

    private void setUpNewsfeedSearch(){
        // Registering this activity as the adapter's interface lets MainAdapter pull commonResults
        // through getData.
        sAdapter = new MainAdapter(MainSearchActivity.this, MainAdapter.MainAdapterType.SEARCH);
        sAdapter.setNewsFeedAdapterInterface(this);
    }

    private void setUpPeopleSearch(){
        contactAdapter = new ContactListAdapter(this);
    }

    /**
     * Both adapters must exist before updateSegment attaches one of them; starting in NEWSFEED
     * mode also sends the first search.
     */
    private void setUpView(){
        setUpNewsfeedSearch();
        setUpPeopleSearch();
        updateSegment(SearchType.NEWSFEED);


        rlSegment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSegment(SearchType.NEWSFEED);
            }
        });

        rlSegment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSegment(SearchType.PEOPLE);
            }
        });

        txtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter or D-pad centre on key down hides the keyboard; in newsfeed mode it also
                // restarts the search from the first page, while people mode is already filtered
                // per keystroke. Returning true consumes the key so the EditText does not insert
                // it.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
                    hideKeyboard();
                    if (searchType == SearchType.NEWSFEED) {
                        refreshAfterPost();
                    }
                    return true;
                }
                return false;
            }
        });

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only people mode reacts to each edit; newsfeed mode waits for Enter.
                if (searchType == SearchType.PEOPLE) {
                    contactAdapter.filterUser(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Focuses the field and forces the soft keyboard open so typing can start immediately.
        txtSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    /**
     * Stores the mode and rewires the shared list for it.
     */
    private void updateSegment(SearchType type){
        searchType = type;
        if (type == SearchType.NEWSFEED) {
            // The new scroll listener captures this layout manager, which is why both are created
            // together on each switch.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(MainSearchActivity.this, LinearLayoutManager.VERTICAL, false);
            // The old listener is removed before a new one is added, so repeated switches leave
            // only one paging listener attached.
            rvMain.removeOnScrollListener(scrollListener);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // Only downward scrolls (dy > 0) can trigger another page.
                    if (dy > 0)
                    {
                        totalItemCount = layoutManager.getItemCount();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                        if (commonResults != null && !commonResults.isEmpty()) {
                            commonResults.get(commonResults.size() - 1).getPost();
                        }
                        // The request is asynchronous, so loading is set right after sending it;
                        // this blocks further pages until the response clears it.
                        if (!loading && (totalItemCount <= (lastVisibleItem
                                + visibleThreshold))) {
                            searchNewsfeed(lastCreateDate, txtSearch.getText().toString(), MainSearchActivity.this);
                            loading = true;
                        }
                    }
                }
            };

            rvMain.addOnScrollListener(scrollListener);
            rvMain.setLayoutManager(layoutManager);
            rvMain.setAdapter(sAdapter);

            txtFirst.setTextColor(Color.parseColor("#000000"));
            txtSecond.setTextColor(Color.parseColor("#9c9c9c"));
            rlBorder1.setVisibility(View.VISIBLE);
            rlBorder2.setVisibility(View.INVISIBLE);

            // Returning to the newsfeed segment always restarts the search from the first page
            // with the current text.
            refreshAfterPost();

        }
        else if (type == SearchType.PEOPLE){
            // Re-filters with the text typed so far, and drops the scroll listener so scrolling
            // contacts never requests newsfeed pages.
            contactAdapter.filterUser(txtSearch.getText().toString());
            rvMain.removeOnScrollListener(scrollListener);
            rvMain.setLayoutManager(new LinearLayoutManager(this));
            rvMain.setAdapter(contactAdapter);
            txtFirst.setTextColor(Color.parseColor("#9c9c9c"));
            txtSecond.setTextColor(Color.parseColor("#000000"));
            rlBorder1.setVisibility(View.INVISIBLE);
            rlBorder2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Source of rows for MainAdapter; returns null before the first response.
     */
    @Override
    public RealmResults<CommonResult> getData() {
        return commonResults;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    /**
     * ButterKnife.bind must run before setUpView, which uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_main);
        ButterKnife.bind(this);
        setUpNavigation();
        setUpData();
        setUpView();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Starts a fresh search: clears the cursor, marks the next response as a first page and
     * requests it with the current text.
     */
    @Override
    public void refreshAfterPost() {
        isNewPost = true;
        lastCreateDate = "";
        searchNewsfeed("", txtSearch.getText().toString(), this);
    }

    /**
     * timestamp is the paging cursor (empty for the first page) and searchTag the query; responses
     * update commonResults, the cursor and the paging flags.
     */
    public void searchNewsfeed(String timestamp, final String searchTag, final Activity activity) {
        WSHelper.searchNewsfeed(timestamp, searchTag, activity, new WSListener() {
            @Override
            public void onResponse(final JSONObject response, final Activity txnActivity) {
                // An empty page ends paging: loading stays true. An empty first page also drops
                // the rows stored for this tag, so a search that now finds nothing shows nothing.
                if (response.optJSONArray("result").length() == 0) {

                    //USE THIS TO STOP DID SCROLL
                    loading = true;
                    Realm realm = Realm.getDefaultInstance();
                    if (isNewPost) {
                        // Removes every stored row for this tag in a single transaction.
                        realm.executeTransaction(r -> r.where(CommonResult.class).equalTo("tag", searchTag).findAll().deleteAllFromRealm());
                    }
                    isNewPost = false;
                    // Queries again so the adapter shows what is left for the tag.
                    RealmQuery<CommonResult> commonResultQuery = realm.where(CommonResult.class).equalTo("tag", searchTag);
                    commonResults = commonResultQuery.findAll();

                    sAdapter.notifyDataSetChanged();

                } else {

                    // A non-empty page is stored by RealmHelper, which is told whether it is the
                    // first page of this search.
                    RealmHelper realmHelper = new RealmHelper();
                    realmHelper.context = MainSearchActivity.this;
                    realmHelper.saveSearchPost(response, txnActivity, "", isNewPost, searchTag, new RealmListener() {
                        @Override
                        public void onSuccess(Realm realm) {
                            // The cursor comes from the last row: an idea row uses its create
                            // date; a post row uses its last update date, or its last create date
                            // when the update date is 0, e.g. update 0 and create 42 give "42".
                            RealmQuery<CommonResult> commonResultQuery = realm.where(CommonResult.class).equalTo("tag", searchTag);
                            commonResults = commonResultQuery.findAll();
                            if (commonResults.get(commonResults.size() - 1).getIdea() == null) {
                                if (commonResults.get(commonResults.size() - 1).getPost().getLastUpdateDate() == 0) {
                                    lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getPost().getLastCreateDate());
                                } else {
                                    lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getPost().getLastUpdateDate());
                                }
                            } else {
                                lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getIdea().getCreateDate());
                            }
                            sAdapter.notifyDataSetChanged();
                            // Clearing loading lets the scroll listener ask for the next page.
                            loading = false;
                            isNewPost = false;
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(txnActivity, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            @Override
            public void onError(String errorMessage, Activity txnActivity) {
                // Clearing loading lets the next downward scroll send the request again.
                loading = false;
                Toast.makeText(txnActivity, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Hides the soft keyboard using the focused view's window token; does nothing when no view has
     * focus.
     */
    void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The two modes of the shared list.
     */
    public enum SearchType{
        NEWSFEED,
        PEOPLE
    }
}
