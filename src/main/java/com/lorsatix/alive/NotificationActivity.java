/*
 * Shows a paged notification list that is held in memory as one JSONArray, which grows as each
 * page arrives. On creation it calls WSHelper.clearNotification, ignoring the result, then sets up
 * the list and swipe refresh and loads page 0. Scrolling near the end increments page and requests
 * the next page, and the loading flag keeps further scroll requests back while one is pending.
 * Each page is appended to notifications and the whole array is handed to NotiAdapter, while a
 * refresh resets the page and the array before loading again.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsatix.alive.adapters.NotiAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AliveBaseActivity {

    RelativeLayout notiLayout;
    TextView title;
    RecyclerView notiList;
    /**
     * E.g. 20 items with position 15 visible gives 20 <= 20, which loads the next page.
     */
    private int lastVisibleItem, totalItemCount, visibleThreshold = 5;

    NotiAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Every page received so far, in arrival order; it is replaced by a new array on each append
     * or refresh.
     */
    JSONArray notifications = new JSONArray();
    public boolean loading = false;
    public boolean isNewPost = true;
    /**
     * Zero-based page index sent to WSHelper.getNotification.
     */
    int page = 0;
    /**
     * Copies the elements of each array, in order, into a new array, leaving the inputs unchanged;
     * with no arguments the result is empty.
     */
    private JSONArray concatArray(JSONArray... arrs)
            throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONArray arr : arrs) {
            for (int i = 0; i < arr.length(); i++) {
                result.put(arr.get(i));
            }
        }
        return result;
    }

    private void getNotification(){
        WSHelper.getNotification(page, this, new WSListener(){
            @Override
            public void onError(String anError, Activity context) {
                super.onError(anError, context);
                // loading is true here only after a scroll request, so the page bump is undone and
                // the next scroll retries the same page, e.g. page 3 goes back to 2.
                if (loading) {
                    page = page - 1;
                    loading = false;
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity context) {
                super.onResponse(response, context);
                try{
                    JSONArray newData = response.getJSONArray("result");

                    // An empty page leaves loading true, which stops scroll paging until
                    // refreshItems clears it; the adapter still gets the current array.
                    if(newData.length() == 0){
                        loading = true;
                        adapter.notifications = notifications;
                        adapter.notifyDataSetChanged();
                    }else{
                        notifications = concatArray(notifications, newData);
                        adapter.notifications = notifications;
                        adapter.notifyDataSetChanged();
                        loading = false;
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Fail to get notifications.", Toast.LENGTH_LONG).show();
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void refreshItems() {
        // Clearing loading lets paging resume after an empty page had stopped it.
        loading = false;
        page = 0;
        // Start over so the first page is not appended to the old list
        notifications = new JSONArray();
        getNotification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The outcome of this call is not used; both callbacks only pass on to the WSListener
        // defaults.
        WSHelper.clearNotification(this, new WSListener(){
            @Override
            public void onError(String anError, Activity context) {
                super.onError(anError, context);
            }

            @Override
            public void onResponse(JSONObject response, Activity context) {
                super.onResponse(response, context);
            }
        });

        setContentView(R.layout.activity_notification);
        notiLayout = (RelativeLayout)findViewById(R.id.notiLayout);
        // Tapping the root layout closes the screen, as the back button does.
        notiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = (TextView)findViewById(R.id.notiTitle);
        title.setTypeface(FontFactory.getInstance().getMontBold(NotificationActivity.this));

        notiList = (RecyclerView)findViewById(R.id.notiList);
        adapter = new NotiAdapter(this);
        notiList.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        // The page is bumped before the request so that getNotification sends the
                        // next index; loading is set after the asynchronous call is made.
                        page = page + 1;
                        getNotification();
                        loading = true;
                    }
                }
            }
        });
        notiList.setLayoutManager(layoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
        // Initial load of page 0 into an empty list.
        getNotification();
    }
}
