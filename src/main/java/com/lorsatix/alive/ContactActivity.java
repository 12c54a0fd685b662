/*
 * Shows a searchable contact list under a custom red navigation bar. onCreate inflates the layout
 * and binds the three annotated views. setUpNavigation then builds the action bar and status bar,
 * and viewSetup connects the search box to the list adapter. Each edit of the search text is
 * passed to the adapter's filterUser, and tapping the back area finishes with RESULT_OK.
 */
package com.lorsatix.alive;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ContactListAdapter;
import com.lorsatix.alive.helpers.FontFactory;

public class ContactActivity extends AliveBaseActivity {

    @BindView(R.id.allContactList) RecyclerView allContactList;
    @BindView(R.id.allLayout) LinearLayout allLayout;
    @BindView(R.id.searchText) EditText searchByName;

    /**
     * Created in viewSetup; the search watcher reads this field on every text change, so it must
     * be set before the user can type.
     */
    ContactListAdapter contactAdapter;

    RelativeLayout backLayout;
    TextView navTitle;

    private void setUpNavigation(){
        getSupportActionBar().show();

        Drawable newsfeedGradient = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(newsfeedGradient);

        ActionBar actionBar = getSupportActionBar();
        // Passing only DISPLAY_SHOW_CUSTOM replaces all display options, so the title and home
        // items are dropped and only the custom navbar set on the next line shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.general_navbar);

        // These ids belong to the general_navbar custom view, so the lookups must come after
        // setCustomView or they return null.
        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Contact");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the whole gesture, and the screen closes only on
                // ACTION_UP, so a press that has just started does not close it.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void viewSetup(){
        searchByName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contactAdapter.filterUser(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        allLayout.setVisibility(View.VISIBLE);

        contactAdapter = new ContactListAdapter(this);
        allContactList.setAdapter(contactAdapter);
        allContactList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_contact);
        // Binding must follow setContentView so the ids resolve, and must precede viewSetup, which
        // uses the bound fields.
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }
}
