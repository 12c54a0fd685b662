/*
 * Lists the ideas for one id in a RecyclerView under a green custom action bar titled "My Ideas".
 * onCreate binds the views through ButterKnife, builds the navigation bar, then sets up the list
 * and fetches data with callIdeas. The adapter is created only when the web-service response
 * arrives, from the whole response object. The id sent with the request is read from the static
 * field Id at the moment of the call.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.SupportedIdeasAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.RealmResults;

import org.json.JSONObject;

public class SupportedIdeasActivity extends AliveBaseActivity implements SupportedIdeasAdapter.SupportedIdeasAdapterInterface {

    /**
     * Filled by SupportedIdeasActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.activeLayout)
    LinearLayout activeLayout;
    @BindView(R.id.activeList)
    RecyclerView activeList;

    /**
     * Handed to the adapter through getData; nothing in this class assigns it.
     */
    RealmResults<CommonResult> results;
    SupportedIdeasAdapter adapter;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one.
     */
    public static String Id;

    TextView titleView;
    RelativeLayout backButton;
    RelativeLayout rightButton;

    public boolean loading = false;
    public boolean isNewPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_supported_ideas);
        // Must follow setContentView, because the bindings look up activeLayout and activeList in
        // the inflated layout.
        ButterKnife.bind(this);

        setUpNavigation();
        setUpInterface();
    }

    /**
     * Setups interface for this view controller
     */
    private void setUpInterface()
    {
        // No adapter is set here; the list stays empty until the response in callIdeas installs
        // one.
        activeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activeList.setNestedScrollingEnabled(false);

        callIdeas(this);
    }


    private void setUpNavigation()
    {
        // The findViewById calls below can find rl_back, txtNavTitle and rl_right only after
        // setCustomView has inflated the navbar layout.
        this.getSupportActionBar().show();
        Drawable background = getResources().getDrawable(R.drawable.activity_gradient_green);
        this.getSupportActionBar().setBackgroundDrawable(background);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout)findViewById(R.id.rl_back);
        titleView = (TextView)findViewById(R.id.txtNavTitle);

        rightButton = (RelativeLayout)findViewById(R.id.rl_right);

        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleView.setText("My Ideas");

        // A touch listener rather than a click: the screen closes on finger lift, and returning
        // true consumes every event, including the down that starts the gesture.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == android.view.MotionEvent.ACTION_UP)
                {
                    setResult(RESULT_OK);
                    SupportedIdeasActivity.this.finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        // Drawing the system bar background is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));
    }

    public void callIdeas(final Activity sender)
    {
        // The listing view is logged before the request is sent.
        EventTracker.addEvent(sender, null, "VIEW_IDEAS_LISTING");
        // Errors are ignored, leaving the list as it was; each response builds a fresh adapter and
        // replaces the previous one.
        WSHelper.getMyIdeas(Id, sender, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {

            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                adapter = new SupportedIdeasAdapter(SupportedIdeasActivity.this, response);
                adapter.setCallbackAdapterInterface(SupportedIdeasActivity.this);
                activeList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }



    @Override
    public RealmResults<CommonResult> getData()
    {
        return results;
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
