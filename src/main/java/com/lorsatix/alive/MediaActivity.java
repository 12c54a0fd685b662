/*
 * Displays the media of one stored post as a vertical list. onCreate reads the post's seq and a
 * starting index from the intent and looks the Post up in the default Realm. Only when it finds
 * the post does it build the list and replace the action bar. The Realm instance is kept in a
 * field for the activity's whole life, because the post and its media list are read from it, and
 * onDestroy closes it.
 */
package com.lorsatix.alive;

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

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.MediaAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.models.Post;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

public class MediaActivity extends AliveBaseActivity {

    private MediaAdapter mAdapter;
    private RecyclerView lst_media;
    /**
     * Media list taken from the post, handed straight to MediaAdapter.
     */
    private RealmList<Media> medias;
    private Post post;
    /**
     * Row to scroll to first; 0 when the intent has no index.
     */
    private Integer selectedIndex;

    private ImageLoader mImageLoader;
    private Realm realm;

    TextView navTitle;
    RelativeLayout backButton;

    /**
     * Shows the action bar, swaps in the general navbar with a back area that finishes with
     * RESULT_OK, and colours the status bar.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable colorDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);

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
                // Consuming every event, ACTION_DOWN included, is what lets the ACTION_UP that
                // closes the screen arrive.
                return true;
            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Requires post to be non-null; onCreate only calls it after the lookup succeeds.
     */
    private void viewSetup() {

        Drawable colorDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));


        medias = post.getMedias();

        lst_media = (RecyclerView) findViewById(R.id.lst_media);
        LinearLayoutManager listManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lst_media.setLayoutManager(listManager);

        mAdapter = new MediaAdapter(this, medias);
        lst_media.setAdapter(mAdapter);

        // Row 0 is already at the top, so the list only scrolls for a positive index.
        if (selectedIndex > 0) {
            lst_media.scrollToPosition(selectedIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // This media layout stays in place only when no post is found; otherwise setUpNavigation
        // replaces it with the general navbar.
        actionBar.setCustomView(R.layout.media_layout);

        mImageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();

        // A missing seq defaults to 0 and is still used in the query.
        Integer postSeq = getIntent().getIntExtra("seq", 0);
        selectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        // Kept open after onCreate because the adapter reads the post's media through this
        // instance.
        realm = Realm.getDefaultInstance();
        RealmQuery<Post> postQuery = realm.where(Post.class).equalTo("seq", postSeq);
        post = postQuery.findFirst();
        if (post != null) {
            viewSetup();
            setUpNavigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after closing so it is not closed a second time.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }


}
