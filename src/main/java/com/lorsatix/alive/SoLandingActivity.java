/*
 * Lists jobs from SoLandingAdapter with pull-to-refresh, under a custom action bar whose right
 * side opens InfoActivity with RequestCodes.FAQ. Each load calls WSHelper.getSOJobs with a null
 * skills list and stops the refresh spinner on either outcome. A successful response is saved
 * through RealmHelper.saveSoJob, and the adapter then re-reads the stored records. Loads start in
 * viewSetup, on a pull gesture, and whenever a SoJobActivity.RefreshUI event arrives through
 * EventBus between onStart and onStop. onStart also refreshes the adapter from stored data without
 * a network request, so coming back to this screen shows the saved jobs at once.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoLandingAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SoLandingActivity extends AliveBaseActivity {

	TextView titleText;
	RelativeLayout backLayout;
	RelativeLayout rightLayout;
	TextView nextText;

	SoLandingAdapter adapter;

	@BindView(R.id.lst_listing)
	RecyclerView lst_listing;

	/**
	 * Its spinner is turned off in both request callbacks, so each pull ends the animation
	 * whatever the result.
	 */
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.so_landing);

		ButterKnife.bind(this);
		setUpNavigation();
		viewSetup();
	}

	/**
	 * Raw ArrayList passed through unchanged to getSOJobs; every call in this file passes null.
	 */
	private void requestData(ArrayList skills){
		WSHelper.getSOJobs(this, skills, new WSListener(){

			@Override
			public void onError(String message, Activity activity){
				super.onError(message, activity);
				// Without this line, a failed request would leave the pull-to-refresh spinner
				// running.
				swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onResponse(JSONObject jsonObject, Activity activity){
				super.onResponse(jsonObject, activity);
				// Stops the spinner as soon as the response arrives, before saving starts, so it
				// does not wait for storage.
				swipeRefreshLayout.setRefreshing(false);

				RealmHelper.saveSoJob(jsonObject, new RealmListener(){

					@Override
					public void onError(String message){
						// A storage failure only reaches the base listener; nothing is shown to
						// the user and the list keeps its old content.
						super.onError(message);
					}

					@Override
					public void onSuccess(Realm data){
						super.onSuccess(data);
						// Runs only after the jobs are stored, so the adapter reads the new
						// records.
						adapter.updateAndNotify();
					}
				});
			}
		});
	}

	private void setUpNavigation(){
		getSupportActionBar().show();
		Drawable background = getResources().getDrawable(R.drawable.so_navibar);
		getSupportActionBar().setBackgroundDrawable(background);
		getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);

		getSupportActionBar().setCustomView(R.layout.general_navbar);
		backLayout = (RelativeLayout)findViewById(R.id.rl_back);
		titleText = (TextView)findViewById(R.id.txtNavTitle);
		rightLayout = (RelativeLayout)findViewById(R.id.rl_right);
		nextText = (TextView)findViewById(R.id.txtNext);

		rightLayout.setVisibility(View.VISIBLE);
		nextText.setVisibility(View.VISIBLE);
		nextText.setTypeface(FontFactory.getInstance().getMontBold(this));
		nextText.setText("FAQ");
		// Tapping the label or its container opens the same FAQ screen with request code
		// RequestCodes.FAQ.
		nextText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SoLandingActivity.this,InfoActivity.class);
				startActivityForResult(intent,RequestCodes.FAQ);
			}
		});
		titleText.setTypeface(FontFactory.getInstance().getMontBold(this));
		titleText.setText("Skill Optimiser");

		// Returns true for every event so the gesture stays with this view; only ACTION_UP ends
		// the screen with RESULT_OK.
		backLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setResult(RESULT_OK);
					finish();
				}
				return true;
			}
		});

		rightLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SoLandingActivity.this,InfoActivity.class);
				startActivityForResult(intent,RequestCodes.FAQ);
			}
		});

		Window window = this.getWindow();
		// Needed for the status bar color on the next line to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#f2953d"));
	}

	private void viewSetup() {

		requestData(null);

		// A pull repeats the same null-skills request as the initial load.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh(){
				requestData(null);
			}
		});

		adapter = new SoLandingAdapter(this);
		lst_listing.setLayoutManager(new LinearLayoutManager(this,android.widget.LinearLayout.VERTICAL, false));
		lst_listing.setAdapter(adapter);
	}

	/**
	 * ThreadMode.MAIN delivers the event on the main thread, where the spinner calls in the
	 * request callbacks are made. Delivery happens only while registered, between onStart and
	 * onStop.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshUI(SoJobActivity.RefreshUI refreshUI) {
		requestData(null);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so this screen receives RefreshUI events only
		// while started and is not held by EventBus after it stops.
		EventBus.getDefault().register(this);

		// Re-reads stored jobs each time the screen becomes visible again, for example after
		// returning from InfoActivity; the check skips this if no adapter has been created.
		if(adapter != null){
			adapter.updateAndNotify();
		}
	}

	public void onStop(){
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
}
