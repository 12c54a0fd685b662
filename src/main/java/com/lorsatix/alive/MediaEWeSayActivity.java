/*
 * Lists the media attached to either an EWeSayThread or an EWeSayReply, depending on which id the
 * intent carries. onCreate binds the list view, sets up the action bar and then calls viewSetup,
 * which reads the extras, loads the matching record's media from Realm and attaches
 * MediaEWeSayAdapter. A topicID takes precedence over a replyID. Realm is opened only when one of
 * the ids is present and is closed in onDestroy. The navigation bar is applied again after back
 * presses and activity results.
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

import com.lorsatix.alive.adapters.MediaEWeSayAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.MediaEWeSay;

import io.realm.Realm;
import io.realm.RealmList;

public class MediaEWeSayActivity extends AliveBaseActivity {

    private MediaEWeSayAdapter mAdapter;
    @BindView(R.id.lst_media)
    RecyclerView lst_media;
    /**
     * Stays null when neither id is given or no matching record exists; it is passed to the
     * adapter either way.
     */
    private RealmList<MediaEWeSay> medias;
    /**
     * Opened in viewSetup only when an id is present, so it may be null in onDestroy.
     */
    private Realm realm;

    private String topicID, replyID;
    /**
     * Null when the intent has no such extra.
     */
    private Integer selectedIndex;

    TextView navTitle;
    RelativeLayout backButton;

    /**
     * Uses the chat gradient and status colour, titles the bar "Media" and makes the back area
     * finish with RESULT_OK.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable colorDrawable = getResources().getDrawable(R.drawable.chat_gradient);

        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Media");
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        setResult(RESULT_OK);
                        finish();
                        break;
                    }
                }
                // Consuming ACTION_DOWN is required for the ACTION_UP that finishes the screen to
                // be delivered.
                return true;
            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void viewSetup() {

        // Each extra is read only if present, so a missing one leaves its field null and skips
        // that branch below.
        if (getIntent().hasExtra("topicID")) {
            topicID = getIntent().getStringExtra("topicID");
        }
        if (getIntent().hasExtra("replyID")) {
            replyID = getIntent().getStringExtra("replyID");
        }
        if (getIntent().hasExtra("selectedIndex")) {
            selectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        }

        // list segregate based on topicID & replyID
        if (topicID != null) {
            // load media list of topic
            realm = Realm.getDefaultInstance();
            // Only the first thread whose id matches is used.
            EWeSayThread eWeSayThread = realm.where(EWeSayThread.class).equalTo("id", topicID).findFirst();
            if (eWeSayThread != null) {
                medias = eWeSayThread.getMedias();
            }
        } else if (replyID != null) {
            // load media list of reply
            realm = Realm.getDefaultInstance();
            EWeSayReply eWeSayReply = realm.where(EWeSayReply.class).equalTo("id", replyID).findFirst();
            if (eWeSayReply != null) {
                medias = eWeSayReply.getMedias();
            }
        }

        // The list is set up even when medias is null.
        LinearLayoutManager listManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lst_media.setLayoutManager(listManager);

        mAdapter = new MediaEWeSayAdapter(this, medias);
        lst_media.setAdapter(mAdapter);

        // selectedIndex is an Integer and is null without the extra, so it is checked before
        // unboxing; row 0 needs no scroll.
        if (selectedIndex != null && selectedIndex > 0)
            lst_media.scrollToPosition(selectedIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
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
        setContentView(R.layout.fragment_media);
        // Must run before viewSetup, which uses the bound lst_media.
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Realm is null when the intent had neither id.
        if (realm != null) {
            realm.close();
        }
    }

}
