/*
 * Shows the "Message Info" screen: a vertical RecyclerView fed by a ChatReadByAdapter built from
 * the static conversationID and message. The caller must set both statics before starting the
 * activity, because viewSetup reads them only once, in onCreate. The navbar gets a chat gradient,
 * a purple status bar and a back area that finishes with RESULT_OK. onResume repeats the navbar
 * setup, so on first launch it runs twice, and the second listener replaces the first.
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

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatReadByAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Message;

public class ChatReadByActivity extends AliveBaseActivity {
    /**
     * Read only when the adapter is built; changes made after onCreate do not reach it.
     */
    public static String conversationID;
    public static Message message;

    @BindView(R.id.lst_chat)
    RecyclerView lst_chat;

    private ChatReadByAdapter mAdapter;

    RelativeLayout backButton;
    TextView navTitle;

    private void setUpNavigation(){
        Drawable newDrawable = null;

        newDrawable = getResources().getDrawable(R.drawable.chat_gradient);

        getSupportActionBar().setBackgroundDrawable(newDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Message Info");

        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch and finishes on ACTION_UP with RESULT_OK and no data.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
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
        setUpNavigation();

        // The adapter receives the activity together with both static values at construction time.
        this.mAdapter = new ChatReadByAdapter(this, conversationID, message);
        this.lst_chat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.lst_chat.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_read_by);

        ButterKnife.bind(this);

        viewSetup();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the action bar's custom view and its listeners each time the activity returns
        // to the foreground.
        setUpNavigation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** Detaching the adapter takes it off the event bus. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        lst_chat.setAdapter(null);
    }
}
