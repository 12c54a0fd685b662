/*
 * Shows broadcast lists in a vertical RecyclerView backed by ChatBroadcastAdapter, under the
 * shared custom navigation bar. onCreate sets the layout and binds the list before viewSetup,
 * which attaches the adapter and builds the action bar.
 */
package com.lorsatix.alive;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatBroadcastAdapter;

public class ChatBroadcastListActivity extends AliveBaseActivity {

    TextView navTitle;

    RelativeLayout rlBack;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    private ChatBroadcastAdapter mAdapter;

    private void viewSetup() {
        mAdapter = new ChatBroadcastAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(mAdapter);

        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        rlBack = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);

        // Returning true consumes the gesture so that ACTION_UP arrives. No result is set before
        // finishing, so a caller waiting for a result gets the default RESULT_CANCELED.
        rlBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    finish();
                }
                return true;
            }
        });

        // Only the text is set here; the title keeps the typeface defined by the layout.
        navTitle.setText("Broadcast Lists");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_broadcast_list);
        // Binding must come before viewSetup, which reads lst_listing.
        ButterKnife.bind(this);
        viewSetup();
    }
}
