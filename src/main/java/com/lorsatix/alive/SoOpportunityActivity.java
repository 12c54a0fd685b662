/*
 * Lists opportunities from SoOpportunityAdapter with pull-to-refresh, under an action bar whose
 * back area finishes with RESULT_OK. Each load calls WSHelper.getSOAttachment with a null second
 * argument and stops the refresh spinner on success or error. A successful response is saved with
 * RealmHelper.saveSoOpportunity, and the adapter then re-reads the stored records. Loads start in
 * viewSetup, on a pull gesture, and on SoJobActivity.RefreshUI events posted through EventBus
 * while the activity is between onStart and onStop.
 */
package com.lorsatix.alive;

import android.app.Activity;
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

import com.lorsatix.alive.adapters.so.SoOpportunityAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SoOpportunityActivity extends AliveBaseActivity {

	TextView titleText;
	RelativeLayout backLayout;
	RelativeLayout rightLayout;

	SoOpportunityAdapter adapter;

	@BindView(R.id.lst_listing)
	RecyclerView lst_listing;

	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.so_opportunity);

		ButterKnife.bind(this);
		setUpNavigation();
		viewSetup();
	}

	/**
	 * Network fetch followed by local save; the adapter is refreshed only when both steps succeed.
	 */
	private void requestData(){
		WSHelper.getSOAttachment(this, null, new WSListener(){

			@Override
			public void onError(String message, Activity activity){
				super.onError(message, activity);
				// Stops the spinner on failure too; no message is shown here beyond what the base
				// listener does.
				swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onResponse(JSONObject jsonObject, Activity activity){
				super.onResponse(jsonObject, activity);
				// Cleared when the response arrives, before saving, so the spinner does not track
				// storage time.
				swipeRefreshLayout.setRefreshing(false);

				RealmHelper.saveSoOpportunity(jsonObject, new RealmListener(){

					@Override
					public void onError(String message){
						// Storage errors go only to the base listener, and the list keeps its
						// previous content.
						super.onError(message);
					}

					@Override
					public void onSuccess(Realm data){
						super.onSuccess(data);
						// Runs after the opportunities are stored, so the adapter reads the fresh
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

		// general_navbar is attached here, which is why the nav views below are found after this
		// call.
		getSupportActionBar().setCustomView(R.layout.general_navbar);
		backLayout = (RelativeLayout)findViewById(R.id.rl_back);
		titleText = (TextView)findViewById(R.id.txtNavTitle);
		rightLayout = (RelativeLayout)findViewById(R.id.rl_right);

		titleText.setTypeface(FontFactory.getInstance().getMontBold(this));
		titleText.setText("Skill Optimiser");

		// Consumes every touch so that ACTION_UP arrives, and finishes only on that event.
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

		Window window = this.getWindow();
		// Needed for the status bar color on the next line to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#f2953d"));
	}

	private void viewSetup() {

		// A pull runs the same request as the initial load.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh(){
				requestData();
			}
		});

		adapter = new SoOpportunityAdapter(this);
		lst_listing.setLayoutManager(new LinearLayoutManager(this,android.widget.LinearLayout.VERTICAL, false));
		lst_listing.setAdapter(adapter);

		// Sent after the adapter is assigned, so updateAndNotify in the success callback always
		// has an adapter to call.
		requestData();
	}

	/**
	 * Reloads from the server on each RefreshUI event; ThreadMode.MAIN makes the spinner calls in
	 * the callbacks run on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshUI(SoJobActivity.RefreshUI refreshUI) {
		requestData();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here and unregistration in onStop keep event delivery to the started period
		// only.
		EventBus.getDefault().register(this);
	}

	public void onStop(){
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
}
