/*
 * Shows the E We Say categories in a vertical RecyclerView under a custom action bar with back and
 * search controls. requestData fetches the categories through WSHelper and hands the JSON to
 * RealmHelper.saveEWeSayCategory. The first successful save creates and attaches the adapter, and
 * later ones make the existing adapter update and redraw. The fetch runs once at creation and
 * again on each pull-to-refresh, and any error from the request or the save is shown as a short
 * Toast.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ewesay.EWeSayCategoryAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class EWeSayCategoryActivity extends  AliveBaseActivity {
    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    TextView navTitle;
    ImageView rightIcon;
    EWeSayCategoryAdapter adapter;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventTracker.addEvent(this, null, "VIEW_EWS_CATEGORY");

        this.setContentView(R.layout.ewesay_category);

        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
    }

    private void setUpNavigation() {
        Drawable background = getResources().getDrawable(R.drawable.chat_gradient);
        this.getSupportActionBar().setBackgroundDrawable(background);

        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        rightLayout = findViewById(R.id.rl_right);
        rightIcon = findViewById(R.id.ivRight);
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);

        // The search control opens EWeSaySearchActivity for a result under
        // RequestCodes.E_WE_SAY_SEARCH.
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EWeSayCategoryActivity.this, EWeSaySearchActivity.class);
                startActivityForResult(intent, RequestCodes.E_WE_SAY_SEARCH);
            }
        });
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("E We Say We Do");
        // Returning true claims the whole touch gesture so that ACTION_UP reaches this listener,
        // and only that release sets RESULT_OK and finishes.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });
        Window window = this.getWindow();

        // This flag is required for setStatusBarColor on the next line to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }


    private void viewSetup(){
        // The first fetch starts before the refresh listener is attached, and the list has no
        // adapter until that fetch's save succeeds.
        requestData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData(){
        WSHelper.getEWeSayCategories(this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                // The spinner is stopped here and in onResponse, so both network outcomes end the
                // refresh, even before the save has finished.
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(EWeSayCategoryActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                swipeRefreshLayout.setRefreshing(false);
                RealmHelper.saveEWeSayCategory(response, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Toast.makeText(EWeSayCategoryActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Realm r) {
                        super.onSuccess(r);
                        // The adapter is created lazily on the first successful save, so the
                        // RecyclerView stays empty, with no layout manager, until then. A failed
                        // first save leaves it that way until a later refresh succeeds.
                        if(adapter == null) {
                            adapter = new EWeSayCategoryAdapter(EWeSayCategoryActivity.this);

                            RecyclerView.LayoutManager PostLayoutManager = new LinearLayoutManager(EWeSayCategoryActivity.this, RecyclerView.VERTICAL, false);

                            lst_listing.setLayoutManager(PostLayoutManager);
                            lst_listing.setAdapter(adapter);

                        }
                        else{
                            // Later refreshes reuse the adapter: updateData is called on it, then
                            // notifyDataSetChanged makes the RecyclerView rebind every visible
                            // row.
                            adapter.updateData();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        });
    }




    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
