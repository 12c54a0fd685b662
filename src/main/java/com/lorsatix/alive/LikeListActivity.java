/*
 * Lists who liked a post, with a header that shows the like summary and like icon. The post comes
 * from the static field post, which must be set before the activity starts. onCreate sets a custom
 * action bar whose back control finishes with RESULT_OK, then builds the list. A Realm instance
 * opened in viewSetup is closed in onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.LikeListAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;

import io.realm.Realm;

public class LikeListActivity extends AliveBaseActivity {

    LikeListAdapter likeAdapter;
    ListView likeList;

    /**
     * Static, so it is shared by all instances and must be assigned before launch; viewSetup reads
     * it for the adapter and header.
     */
    static public Post post;
    Realm realm;

    TextView navTitle;
    RelativeLayout backButton;
    TextView likeHeader;
    ImageButton likeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_like_list);
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();

    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable d=getResources().getDrawable( R.drawable.newsfeed_gradient );
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        // Found through the activity after setCustomView, since the back control and title belong
        // to the custom navbar layout.
        backButton = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView)findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(LikeListActivity.this));
        navTitle.setText("Likes");

        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Finishes only when the finger lifts; returning true consumes every touch on the
                // back control.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void viewSetup() {

        // Opened here and closed in onDestroy.
        realm = Realm.getDefaultInstance();

        likeAdapter = new LikeListAdapter(this, post);
        likeList = (ListView) findViewById(R.id.likeList);
        likeList.setAdapter(likeAdapter);

        ViewGroup headerLayout=(ViewGroup) getLayoutInflater().inflate(R.layout.like_list_header, null);

        // The header has no data object and cannot be selected.
        likeList.addHeaderView(headerLayout, null, false);
        likeHeader = headerLayout.findViewById(R.id.likeHeader);
        likeHeader.setText(NewsfeedHelper.getLikeText(post));
        likeButton = headerLayout.findViewById(R.id.likeButton);
        NewsfeedHelper.updateLikeIcon(post, likeButton);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids closing a Realm that was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
