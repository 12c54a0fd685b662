/*
 * Shows the chat list with a floating action menu whose three buttons start a compose, start a
 * group chat, or show a "Coming Soon" toast for broadcast. onCreate binds the views first.
 * viewSetup then attaches ChatAdapter and routes all three buttons through one shared listener,
 * and setUpNavigation builds the custom action bar. Compose and group chat both open
 * ChatComposeActivity for a result and pass the mode in the "type" extra. onStart redraws the list
 * each time the screen becomes visible, and onStop collapses the menu.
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class ChatActivity extends AliveBaseActivity {

    TextView navTitle;

    RelativeLayout rlBack;

    @BindView(R.id.lst_chat)
    RecyclerView lstChat;
    @BindView(R.id.fabChat)
    FloatingActionMenu fabChat;
    @BindView(R.id.fab1)
    FloatingActionButton fab1;
    @BindView(R.id.fab2)
    FloatingActionButton fab2;
    @BindView(R.id.fab3)
    FloatingActionButton fab3;

    private ChatAdapter mAdapter;

    /**
     * A single listener serves all three buttons, branching on the view id; any other id is
     * ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab1:
                    compose();
                    break;
                case R.id.fab2:
                    groupChat();
                    break;
                case R.id.fab3:
                    broadcast();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only logs the tap and shows a toast; nothing opens and the menu stays expanded.
     */
    private void broadcast() {
        EventTracker.addEvent(ChatActivity.this, null, "TAP_BROADCAST");
        Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
    }

    private void compose() {
        EventTracker.addEvent(ChatActivity.this, null, "TAP_COMPOSE");
        // The menu closes with animation before the new screen starts, so it is collapsed when the
        // user returns.
        fabChat.close(true);
        Intent intent = new Intent(this, ChatComposeActivity.class);
        intent.putExtra("type", "compose");
        // The two launches use different request codes: 860 here and
        // RequestCodes.CREATE_GROUP_CHAT for group chat.
        startActivityForResult(intent, 860);
    }

    private void groupChat() {
        EventTracker.addEvent(ChatActivity.this, null, "TAP_GROUP_CHAT");
        fabChat.close(true);
        Intent intent = new Intent(this, ChatComposeActivity.class);
        intent.putExtra("type", "group_chat");
        startActivityForResult(intent, RequestCodes.CREATE_GROUP_CHAT);
    }

    private void setUpNavigation() {
        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        rlBack = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setText("Chat");
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(ChatActivity.this));

        // Returning true consumes the gesture so that ACTION_UP is delivered. Going back finishes
        // with RESULT_OK.
        rlBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void viewSetup() {
        mAdapter = new ChatAdapter(this);
        lstChat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lstChat.setAdapter(mAdapter);

        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_chat);
        ButterKnife.bind(this);

        // viewSetup reads the fields bound just above, so it must follow ButterKnife.bind.
        viewSetup();
        setUpNavigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws every row whenever the screen becomes visible again, for example after returning
        // from ChatComposeActivity.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapses the menu whenever the screen is hidden, so it is never found open on return.
        fabChat.close(true);
    }
}
