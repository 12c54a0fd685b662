/*
 * Shows a vertical list of departments from SoJobFilterAdapter under a custom orange action bar,
 * then returns a result to the screen that opened it. onCreate binds the views, builds the bar,
 * then viewSetup sends a department request. The response is stored through RealmHelper, and only
 * after that save succeeds is the adapter told to re-read its data and the shared
 * isFirstTimeForJobFilter flag cleared. Tapping "Save" or the area around it finishes with
 * RESULT_OK plus a "save" extra. Lifting a touch on the back area finishes with RESULT_OK and no
 * intent, so the caller can tell the two exits apart only by that extra.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoJobFilterAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SoJobFilterActivity extends AliveBaseActivity {

	TextView titleText;
	RelativeLayout backLayout;
	RelativeLayout rightLayout;
	TextView nextText;

	SoJobFilterAdapter adapter;

	/**
	 * Null until ButterKnife.bind runs in onCreate, so viewSetup must come after the bind.
	 */
	@BindView(R.id.lst_listing)
	RecyclerView lst_listing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.so_job_filter);

		// bind must precede viewSetup, which reads lst_listing; setUpNavigation must follow
		// setContentView because it calls findViewById.
		ButterKnife.bind(this);
		setUpNavigation();
		viewSetup();
	}

	/**
	 * Logs a tracking event, then ends the screen with RESULT_OK and the extra "save" = "save",
	 * which marks this exit apart from the back exit.
	 */
	private void filterJob(){
		EventTracker.addEvent(this, null, "SAVE_DEPARTMENT_TO_FILTER_JOB");

		Intent intent = new Intent();
		intent.putExtra("save","save");
		setResult(RESULT_OK,intent);
		finish();
	}

	/**
	 * A chain of two asynchronous steps: fetch departments through WSHelper, then persist the JSON
	 * through RealmHelper. A failure at either step shows its message as a toast.
	 */
	private void requestData(){
		WSHelper.getSODepartment(this, new WSListener(){

			@Override
			public void onError(String message, Activity activity){
				super.onError(message, activity);

				// Uses the Activity handed back by the listener as the toast context, not the
				// enclosing instance.
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(JSONObject jsonObject, Activity activity){
				super.onResponse(jsonObject, activity);

				RealmHelper.saveSoDepartment(jsonObject, new RealmListener(){

					@Override
					public void onError(String message){
						super.onError(message);

						Toast.makeText(SoJobFilterActivity.this, message, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Realm data){
						super.onSuccess(data);

						// The list refreshes from stored data only after the save succeeds, so a
						// failed save leaves it as it was.
						adapter.updateAndNotify();

						// Clears the flag on the shared FontFactory instance only on success; on
						// any error it keeps its current value.
						FontFactory.getInstance().isFirstTimeForJobFilter = false;
					}
				});
			}
		});
	}

	private void setUpNavigation(){
		getSupportActionBar().show();
		Drawable background = getResources().getDrawable(R.drawable.so_navibar);
		getSupportActionBar().setBackgroundDrawable(background);
		// DISPLAY_SHOW_CUSTOM alone hides the default title and home views, so only the
		// general_navbar layout set next is shown.
		getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);

		getSupportActionBar().setCustomView(R.layout.general_navbar);
		// These ids live in general_navbar, which setCustomView has just attached to the action
		// bar, so they are looked up after that call.
		backLayout = (RelativeLayout)findViewById(R.id.rl_back);
		titleText = (TextView)findViewById(R.id.txtNavTitle);
		rightLayout = (RelativeLayout)findViewById(R.id.rl_right);
		nextText = (TextView)findViewById(R.id.txtNext);

		rightLayout.setVisibility(View.VISIBLE);
		nextText.setVisibility(View.VISIBLE);

		titleText.setTypeface(FontFactory.getInstance().getMontBold(this));
		titleText.setText("Filter");
		nextText.setTypeface(FontFactory.getInstance().getMontBold(this));
		nextText.setText("Save");
		// The label and its container both call filterJob, because a tap on the label goes to the
		// label's own listener.
		rightLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				filterJob();
			}
		});
		nextText.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				filterJob();
			}
		});

		// Acts only on ACTION_UP. Returning true for every event consumes the initial ACTION_DOWN,
		// which is needed for the later ACTION_UP to reach this listener.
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
		// setStatusBarColor has an effect only while the window draws the system bar backgrounds,
		// so this flag is set first.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#f2953d"));
	}

	private void viewSetup() {
		requestData();
		adapter = new SoJobFilterAdapter(this);
		lst_listing.setLayoutManager(new LinearLayoutManager(this,android.widget.LinearLayout.VERTICAL, false));
		lst_listing.setAdapter(adapter);
	}

	@Override
	public void onStart() {
		super.onStart();
	}


	public void onStop(){
		super.onStop();
	}
}
