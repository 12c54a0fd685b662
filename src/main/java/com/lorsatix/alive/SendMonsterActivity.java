/*
 * Shows one monster, looked up in the local Realm store by the static seq, and lets the user
 * search for a recipient to send it to. onCreate binds the views, builds the recipient list
 * adapter for seq, then fills in the monster details and attaches a search watcher. onStart sets
 * up the custom blue action bar, whose back control closes the screen. Typing three or more
 * characters queries the web service, and the response is stored through RealmHelper. Only after
 * that store succeeds is the adapter filtered by the current search text.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.gamification.GamificationProfileAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SendMonsterActivity extends AliveBaseActivity {

    /**
     * Static and shared by every instance, so it must be set before this activity is created,
     * because onCreate passes it to the adapter and uses it for the Realm lookup.
     */
    public static int seq;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDesc)
    TextView txtDesc;


    private GamificationProfileAdapter mAdapter;

    /**
     * Needs rvMain bound, so it must run after ButterKnife.bind; the adapter is kept in mAdapter
     * so the search callbacks can filter it later.
     */
    private void setUpData() {
        mAdapter = new GamificationProfileAdapter(this, seq);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(mAdapter);
    }

    RelativeLayout backButton;
    TextView navTitle;

    /**
     * Called from onStart, so it runs again each time the screen becomes visible, replacing the
     * custom navbar view and its back listener.
     */
    private void setUpNavigation() {
        Drawable color = getResources().getDrawable(R.drawable.bg_gamification_nav_blue);
        getSupportActionBar().setBackgroundDrawable(color);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backButton = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Select Recipient");

        // Returns true for every event, so the back area consumes all touches; only lifting the
        // finger, ACTION_UP, sets RESULT_OK and finishes the activity.
        backButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_UP:
                        setResult(RESULT_OK);
                        finish();

                        break;
                }

                return true;
            }
        });

        // Lets the window paint the status bar background itself, so the colour set on the next
        // line takes effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {

        // The Realm instance is opened only for this lookup and closed below whether or not a
        // monster matched; if no monster has this seq, the image and texts keep their layout
        // defaults.
        Realm realm = Realm.getDefaultInstance();
        MyMonster myMonster = realm.where(MyMonster.class).equalTo("seq", seq).findFirst();
        if (myMonster != null) {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholderr);
            options.fitCenter();
            Glide.with(this).load("https://www.host.example/media/gamification/" + myMonster.getIcon()).apply(options).into(ivMain);


            GamificationFragment.loadGif(myMonster.getIcon(), ivMain,this);

            txtName.setText(myMonster.getTitle());
            txtDesc.setText(myMonster.getDescription());

        }
        realm.close();
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Searches only from three characters up: typing "ab" does nothing, "abc" sends a
                // request, and each further change sends another request.
                if (txtSearch.getText().length() > 2) {

                    WSHelper.getUserToSendMonster(txtSearch.getText().toString(), SendMonsterActivity.this, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                        }

                        @Override
                        public void onResponse(JSONObject jsonData, Activity activity) {
                            super.onResponse(jsonData, activity);

                            RealmHelper.updateUserForMonster(jsonData, new RealmListener() {
                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                }

                                @Override
                                public void onSuccess(Realm mRealm) {
                                    super.onSuccess(mRealm);
                                    // Reads the search text when the store update finishes, not
                                    // the text that started the request, so a late response
                                    // filters by whatever the user has typed since.
                                    mAdapter.filterUser(txtSearch.getText().toString());
                                }
                            });

                        }
                    });

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_send_monster);
        // Must come before setUpData and setUpView, which both use the bound fields.
        ButterKnife.bind(this);
        setUpData();
        setUpView();

    }

    @Override
    protected void onStart() {
        super.onStart();


        setUpNavigation();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
