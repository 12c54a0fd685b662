/*
 * Shows the topics of one category as a list, fed by a web request whose response is saved through
 * RealmHelper before the list is redrawn. onCreate binds views, then viewSetup reads the category
 * id and title from the intent, wires the add button and pull-to-refresh, and fires the first
 * request. setUpNavigation then builds a custom action bar. On a successful save, the request's
 * callbacks create the adapter the first time or ask it to reload afterwards, then switch between
 * the list and an empty-state message. Returning from the posting or thread screens can trigger a
 * fresh request.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ewesay.EWeSayTopicAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.ResultCodes;
import com.lorsatix.alive.models.EWeSayTopic;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class EWeSayTopicActivity extends AliveBaseActivity {
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.fabMain)
    FloatingActionButton fabMain;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * These are not bound by ButterKnife: they belong to the custom action bar layout and are
     * looked up in setUpNavigation.
     */
    RelativeLayout backLayout;

    TextView navTitle, nextText;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    EWeSayTopicAdapter adapter;

    /**
     * Both come from the launching intent's "id" and "title" extras in viewSetup, and either is
     * null if that extra is absent.
     */
    String categoryId;
    String title;

    /**
     * Fetches and saves a category's topics without touching any list or view of its own. A
     * failure of either the request or the save is shown as a short toast on the given activity.
     */
    public static void refreshEWeSayTopic(String categoryId, Activity a){
        WSHelper.getEWeSayTopic(categoryId, a, new WSListener() {
            @Override
            public void onResponse(JSONObject responseObj, Activity activity) {
                super.onResponse(responseObj, activity);
                RealmHelper.saveEWeSayTopic(responseObj, new RealmListener() {
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(EWeSayTopicActivity.this, null, "VIEW_EWS_TOPIC");
        setContentView(R.layout.ewesay_topic);
        ButterKnife.bind(this);
        viewSetup();
        setUpNavigation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each call issues a new request. The adapter is created lazily here rather than in onCreate,
     * so the list has no adapter until the first save succeeds.
     */
    private void requestData(){
        WSHelper.getEWeSayTopic(categoryId, this, new WSListener(){
            @Override
            public void onResponse(JSONObject responseObj, final Activity activity) {
                // Stops the pull-to-refresh spinner as soon as the server answers, whether or not
                // the save below succeeds.
                swipeRefreshLayout.setRefreshing(false);
                super.onResponse(responseObj, activity);
                RealmHelper.saveEWeSayTopic(responseObj, new RealmListener() {
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // On the first success this attaches a vertical layout manager and the
                        // adapter. Later successes reuse that adapter and only ask it to reload
                        // its data.
                        if (adapter == null) {
                            adapter = new EWeSayTopicAdapter(EWeSayTopicActivity.this);
                            lst_listing.setLayoutManager(new LinearLayoutManager(EWeSayTopicActivity.this, LinearLayoutManager.VERTICAL, false));
                            lst_listing.setAdapter(adapter);
                        }
                        else{
                            adapter.updateEWeSayAndNotify();
                        }

                        updatePlaceHolderForData();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(EWeSayTopicActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(EWeSayTopicActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUpNavigation(){
        // The action bar shows only the custom general_navbar view, which is why its title, back
        // area and right-hand label are found with findViewById after setCustomView.
        Drawable background = this.getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        nextText = (TextView) findViewById(R.id.txtNext);
        nextText.setText("Lock");

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        // title must already be read at this point, which is why onCreate calls viewSetup before
        // this method.
        navTitle.setText(title);

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event closes the screen with RESULT_OK. Returning true
                // consumes every touch, so the down event is not passed on.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();

        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void updatePlaceHolderForData(){
        // Opens its own default Realm instance and closes it at the end; the query result is only
        // used for its size.
        Realm realm = Realm.getDefaultInstance();
        // The query has no category filter. Any stored topic makes the list and refresh container
        // visible, while zero topics hides both in favour of the empty message.
        RealmResults ewesays = realm.where(EWeSayTopic.class).sort("updateDate", Sort.DESCENDING).findAll();
        if (ewesays != null && ewesays.size() > 0) {
            lst_listing.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            txtEmpty.setVisibility(View.GONE);
        } else {
            lst_listing.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            txtEmpty.setVisibility(View.VISIBLE);
        }
        realm.close();
    }

    private void viewSetup(){
        categoryId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        txtEmpty.setTypeface(FontFactory.getInstance().getMontLight(this));
        txtEmpty.setText("No topic yet. Be the first!");

        // Opens ThreadPostActivity in topic mode for this category. Its result comes back to
        // onActivityResult under E_WE_SAY_POST_TOPIC.
        fabMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newReflectionIntent = new Intent(EWeSayTopicActivity.this, ThreadPostActivity.class);
                newReflectionIntent.putExtra("type", "topic");
                newReflectionIntent.putExtra("categoryID", categoryId);
                startActivityForResult(newReflectionIntent, RequestCodes.E_WE_SAY_POST_TOPIC);
            }
        });

        // The first load happens here, before the refresh listener is attached; a later pull
        // repeats the same request.
        requestData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new request follows a successful post, or a thread screen that reports DELETE_TOPIC.
        if (requestCode == RequestCodes.E_WE_SAY_POST_TOPIC && resultCode == RESULT_OK) {
            requestData();
        }

        if (requestCode == RequestCodes.E_WE_SAY_THREAD && resultCode == ResultCodes.DELETE_TOPIC) {
            requestData();
        }

        // Whatever the codes, an existing adapter reloads from the local store at once, before any
        // request above has answered.
        if (adapter != null) {
            adapter.updateEWeSayAndNotify();
            updatePlaceHolderForData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling has already begun finishing the activity.
        if (adapter != null) {
            adapter.updateEWeSayAndNotify();
            updatePlaceHolderForData();
        }
    }
}
