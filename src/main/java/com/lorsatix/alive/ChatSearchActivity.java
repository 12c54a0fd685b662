/*
 * Runs a live search over chat data held by the ChatHelper singleton and lists the results through
 * ChatSearchAdapter. Each text change clears the previous results, redraws the list and, for
 * queries of two or more characters, calls searchChat. A ReloadSearchChat event on the main thread
 * redraws the list when combinedSearch has entries. The activity is registered on EventBus only
 * between onStart and onStop, and onStop also clears the results. The next onStart then reruns the
 * search for the text still in the box.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatSearchAdapter;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.FontFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSearchActivity extends AliveBaseActivity {
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.txtSearch)
    EditText txtSearch;

    RelativeLayout backButton;
    TextView navTitle;

    ChatSearchAdapter searchAdapter;

    private void viewSetup() {
        // This listener refers to searchAdapter, which is only created further down.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing first keeps stale matches off the screen when the query shrinks. For
                // example, going from "ab" to "a" clears the list and starts no new search.
                ChatHelper.getInstance().clearSearchChat();
                searchAdapter.notifyDataSetChanged();

                // A query needs at least two characters: "a" only clears the list, while "ab"
                // clears it and then searches.
                if(charSequence.length() > 1)
                    ChatHelper.getInstance().searchChat(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Setup Navigation View
        Drawable newDrawable = null;

        newDrawable = getResources().getDrawable(R.drawable.chat_gradient);

        getSupportActionBar().setBackgroundDrawable(newDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        // Back finishes with no result set.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Search");

        this.searchAdapter = new ChatSearchAdapter(this);

        this.lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.lst_listing.setAdapter(this.searchAdapter);

        // Focus is requested here; onStart opens the keyboard after a short delay.
        txtSearch.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_search);
        ButterKnife.bind(this);

        viewSetup();
    }

    /**
     * Redraws only when combinedSearch has entries. An empty result relies on the redraw already
     * done after clearing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadSearchChat(ReloadSearchChat unused) {
        if(ChatHelper.getInstance().combinedSearch.size() > 0)
            this.searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart matches the unregister in onStop, so events are received only
        // while the screen is visible.
        EventBus.getDefault().register(this);

        final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        // After 100 ms this shows the keyboard, clears the results and searches again for the
        // current text. This refills the list that onStop emptied when the user comes back.
        txtSearch.postDelayed(new Runnable() {
            public void run() {
                imm.showSoftInput(txtSearch, 0);

                ChatHelper.getInstance().clearSearchChat();
                searchAdapter.notifyDataSetChanged();

                if(txtSearch.getText().length() > 1)
                    ChatHelper.getInstance().searchChat(txtSearch.getText().toString());
            }
        }, 100);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Clears the shared results so the next search screen does not open with old matches.
        ChatHelper.getInstance().clearSearchChat();
    }

    /**
     * Carries no data; posting an instance only tells this screen to redraw.
     */
    public static class ReloadSearchChat {}
}
