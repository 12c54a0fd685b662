/*
 * A keyword search screen over the newsfeed. Pressing Enter sends the text to
 * WSHelper.searchNewsfeed. A non-empty "result" array is then saved through
 * RealmHelper.saveSearchPost and read back from Realm as CommonResult rows tagged with the
 * keyword. MainAdapter pulls those rows through getData. Scrolling down near the end of the list
 * asks for the next page, using lastCreateDate as a cursor taken from the last stored row. The
 * loading, isNewPost and lastCreateDate fields are shared by the scroll listener, the key listener
 * and the network callbacks. onCreate must bind the views before viewSetup uses them.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Search Post
 */
public class SearchActivity  extends AliveBaseActivity implements MainAdapter.NewsFeedAdapterInterface {
    /**
     * Filled by ButterKnife.bind in onCreate, so the field is null until then.
     */
    @BindView(R.id.searchText) EditText searchText;
    @BindView(R.id.lst_search) RecyclerView lstNewsFeed;
    /**
     * navTitle and backLayout come from the custom action bar view and are looked up again each
     * time setUpNavigation runs.
     */
    TextView navTitle;
    RelativeLayout backLayout;

    /**
     * Set in the save callback to every stored CommonResult whose tag equals the keyword; null
     * until the first search saves results.
     */
    public RealmResults<CommonResult> commonResults;
    private MainAdapter sAdapter;
    /**
     * A page is requested once the last visible position is within 5 of the item count. For
     * example, with 20 items and position 15 visible, 20 <= 15 + 5, so the next page loads.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Guards against a second request while one is in flight. It is set after each request and
     * cleared when a page is saved or a request fails.
     */
    public boolean loading = false;
    /**
     * Passed to saveSearchPost. It starts true, refreshAfterPost sets it true again, and it
     * becomes false after a save or an empty page.
     */
    public boolean isNewPost = true;
    /**
     * Paging cursor sent with each request. It is reset to empty for each new search, and
     * otherwise holds, as a decimal string, a timestamp from the last stored row.
     */
    private String lastCreateDate = "";

    /**
     * Reapplies the custom action bar and the status bar colour. It runs from onCreate, and again
     * after a result comes back or back is pressed.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        // put background gradient
        Drawable myDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(myDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Search");
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release finishes the screen. Returning true for every event consumes
                // the down and move events too, so the release still reaches this listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Reports RESULT_OK to the activity that started this screen before finishing.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });
        // let the window draw the system bar background so the status bar color applies
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpNavigation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the custom bar is set up again whatever that
        // handling left behind.
        setUpNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);
        // bind view
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void viewSetup() {
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String formattedDate = sdf.format(c.getTime());
        String[] separatedDate = formattedDate.split("/", 3);
        final String year = separatedDate[0];
        final String month = separatedDate[1];
        final String day = separatedDate[2];

        NavigationHelper.hideNewsfeedNavigation(this);
        // The adapter is created in SEARCH mode and reads its rows through getData via the
        // interface set on the next line.
        sAdapter = new MainAdapter(this
                , MainAdapter.MainAdapterType.SEARCH);
        sAdapter.setNewsFeedAdapterInterface(this);
        lstNewsFeed.setAdapter(sAdapter);

        // Created before the scroll listener so the listener can read counts from it; it is
        // attached to the list further down.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        lstNewsFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging; upward scrolls and
                // layout passes with dy 0 are ignored.
                if (dy > 0) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    CommonResult commonResult =  commonResults.get(commonResults.size()-1);
                    commonResult.getPost();
                    // The request goes out only when none is pending and the end of the list is
                    // near; it uses the current cursor and whatever text is in the box at that
                    // moment.
                    if (!loading  && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        callNewsfeed(lastCreateDate ,searchText.getText().toString(), SearchActivity.this, sAdapter);
                        // Set right after the request is issued; onError clears it, and so does a
                        // successful save.
                        loading = true;
                    }
                }
            }
        });
        lstNewsFeed.setLayoutManager(layoutManager);
        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter or D-pad centre acts, so one press runs one search;
                // returning true keeps the key from reaching the text box.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    // Perform action on key press
                    hideKeyboard();
                    // Enter or D-pad center runs the search from the first page with the current text.
                    lastCreateDate = "";
                    // The request is sent even when the text is empty; the list is then hidden
                    // below when the box is empty.
                    callNewsfeed(lastCreateDate ,searchText.getText().toString(), SearchActivity.this, sAdapter);

                    lstNewsFeed.setVisibility(View.VISIBLE);
                    if(searchText.getText().length() == 0 || searchText.getText().toString() == null) {
                        lstNewsFeed.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
        // The search box gets focus and the soft keyboard is forced open as soon as the screen is
        // set up.
        searchText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * Requests one page of results for the keyword. On error it clears loading and shows the
     * message. An empty "result" array sets loading and clears isNewPost, which stops scroll
     * paging until a later request saves rows. Otherwise it saves the response, re-queries Realm,
     * moves the cursor and refreshes the adapter.
     */
    public void callNewsfeed(String lastCreateDate, final String keyword,final Activity activity, final MainAdapter adapter) {
        WSHelper.searchNewsfeed(lastCreateDate, keyword, activity, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                loading = false;
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, final Activity activity) {
                JSONArray resultArray = response.optJSONArray("result");
                // An empty page marks the end of the results.
                if(resultArray.length() == 0){
                    loading = true;
                    isNewPost = false;
                }else{
                    RealmHelper realmHelper = new RealmHelper();
                    realmHelper.context = SearchActivity.this;
                    // isNewPost is read when the save starts; the success callback sets it to
                    // false, so later pages are saved with false.
                    realmHelper.saveSearchPost(response, activity, "",  isNewPost, keyword, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            // The query reads back every stored row tagged with this keyword, not
                            // only the page just saved.
                            RealmQuery query = realm.where(CommonResult.class).equalTo("tag", keyword);
                            commonResults = query.findAll();

                            // The cursor comes from the last row. For a post, it is
                            // lastUpdateDate, or lastCreateDate when that is 0. For an idea, it is
                            // its createDate. For example, a post with lastUpdateDate 0 and
                            // lastCreateDate 1500 gives "1500".
                            if (commonResults.get(commonResults.size()-1).getIdea() == null) {
                                if (commonResults.get(commonResults.size() - 1).getPost().getLastUpdateDate() == 0) {
                                    SearchActivity.this.lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getPost().getLastCreateDate());
                                } else {
                                    SearchActivity.this.lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getPost().getLastUpdateDate());
                                }
                            } else {
                                SearchActivity.this.lastCreateDate = String.valueOf(commonResults.get(commonResults.size() - 1).getIdea().getCreateDate());
                            }

                            // The adapter pulls the new commonResults through getData when it
                            // redraws.
                            adapter.notifyDataSetChanged();
                            // Cleared only after the cursor has moved, so the next scroll request
                            // uses the new cursor.
                            loading = false;
                            isNewPost = false;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void refreshAfterPost() {
        // Marks the next save as a new post before searching again, from the first page, with the
        // current text.
        isNewPost = true;
        lastCreateDate = "";
        callNewsfeed(lastCreateDate ,searchText.getText().toString(), SearchActivity.this, sAdapter);
    }

    /**
     * Redraws the list from the current commonResults without querying or requesting again.
     */
    public void reloadListView() {
        sAdapter.notifyDataSetChanged();
    }

    @Override
    public RealmResults<CommonResult> getData() {
        return commonResults;
    }

    /**
     * method used to hide keyboard
     */
    void hideKeyboard() {
        // Only a focused view has a window token to hide the keyboard from, so nothing happens
        // when no view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
