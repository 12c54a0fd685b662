/*
 * Shows a vertical list of likes under a purple-gradient action bar titled "Likes". onCreate
 * inflates the layout and binds lst_listing, then setUpNavigation builds the bar and its back
 * control, and viewSetup passes the static eWeSayLikes list to a new EWeSayLikeAdapter. The
 * activity never fills that list itself; the adapter gets whatever it holds when onCreate runs.
 * The bar is built again after a returned result or a back press.
 */
package com.lorsatix.alive;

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

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ewesay.EWeSayLikeAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.EWeSayLikes;

import io.realm.RealmList;

public class EWeSayLikeActivity extends AliveBaseActivity{
    RelativeLayout backLayout;
    EWeSayLikeAdapter adapter;
    TextView titleView;

    /**
     * Static, so one list is shared by every instance; this class only reads it, once, in
     * viewSetup.
     */
    public static RealmList<EWeSayLikes> eWeSayLikes;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    /**
     * setCustomView must come before the lookups, because rl_back and txtNavTitle live in
     * general_navbar; each call inflates a new bar and attaches a new back listener.
     */
    private void setUpNavigation(){
        getSupportActionBar().show();
        Drawable d = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        titleView = (TextView) findViewById(R.id.txtNavTitle);
        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleView.setText("Likes");

        // Returning true consumes every touch on the back area; the screen finishes with RESULT_OK
        // only when the finger lifts.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });



        // setStatusBarColor only takes effect while the window has
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added first.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void viewSetup(){
        adapter = new EWeSayLikeAdapter(this,eWeSayLikes);
        lst_listing.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        lst_listing.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpNavigation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.ewesay_likes);
        // lst_listing is null until this bind, and viewSetup uses it.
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


}
