/*
 * Lets the user search and lists the matches. A search is sent through WSHelper.searchEWS when the
 * text reaches three or more characters or when Enter or D-pad center is pressed.
 * RealmHelper.saveEWeSaySearch saves the response, and a successful save gives the adapter the
 * current text as searchStr and asks it to refresh. Any error from the request or the save appears
 * as a long toast. setUpNavigation runs again after results and back presses, but
 * searchListenersAdded ensures the watcher and key listener are attached only once.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ewesay.EWeSaySearchAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class EWeSaySearchActivity extends AliveBaseActivity{
    RelativeLayout backLayout;
    EWeSaySearchAdapter adapter;
    TextView titleView;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.txtSearch)
    EditText txtSearch;

    /**
     * Starts false and is set once, never reset. Without it each rebuild of the bar would add
     * another watcher, and each keystroke would send one request per watcher.
     */
    private boolean searchListenersAdded;

    /**
     * Along with the bar, the first call attaches the text watcher and key listener to txtSearch,
     * so txtSearch must already be bound.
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
        titleView.setText("Search");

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



        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));


        // From the second call on, only the bar is rebuilt and the listeners already on txtSearch
        // are kept.
        if(searchListenersAdded){
            return;
        }
        searchListenersAdded = true;

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only search once at least three characters are typed
                if(txtSearch.getText().length() < 3){
                    return;
                }

                // Each keystroke at length three or more sends its own request: typing "abcd"
                // sends "abc" and then "abcd".
                WSHelper.searchEWS(txtSearch.getText().toString(), EWeSaySearchActivity.this, new WSListener() {
                    @Override
                    public void onError(String error, Activity activity) {
                        super.onError(error, activity);
                        Toast.makeText(EWeSaySearchActivity.this,error,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);

                        RealmHelper.saveEWeSaySearch(response, new RealmListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(EWeSaySearchActivity.this,error,Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);
                                // searchStr is read from the field when the save finishes, not
                                // taken from the text that was sent, so it follows what is
                                // currently typed. adapter exists by then, because viewSetup runs
                                // in onCreate before any typing can happen.
                                adapter.searchStr = txtSearch.getText().toString();
                                adapter.updateEWeSayAndNotify();
                            }
                        });
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled; the matching key-up reaches the final return false.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            // Unlike the watcher, this path has no length check, so Enter sends
                            // whatever is in the field, even one character or none.
                            WSHelper.searchEWS(txtSearch.getText().toString(), EWeSaySearchActivity.this, new WSListener() {
                                @Override
                                public void onError(String error, Activity activity) {
                                    super.onError(error, activity);
                                    Toast.makeText(EWeSaySearchActivity.this,error,Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);

                                    RealmHelper.saveEWeSaySearch(response, new RealmListener() {
                                        @Override
                                        public void onError(String error) {
                                            super.onError(error);
                                            Toast.makeText(EWeSaySearchActivity.this,error,Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(Realm realm) {
                                            super.onSuccess(realm);
                                            adapter.searchStr = txtSearch.getText().toString();
                                            adapter.updateEWeSayAndNotify();
                                        }
                                    });
                                }
                            });
                            // Returning true consumes the key, so the field does not also handle
                            // Enter or D-pad center itself.
                            return true;
                        default:
                            break;
                    }
                }
                // All other keys return false, so the EditText still receives normal typing.
                return false;
            }
        });
    }

    private void viewSetup(){
        // The adapter starts with no query; it is filled only through searchStr and
        // updateEWeSayAndNotify after a successful save.
        adapter = new EWeSaySearchAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        lst_listing.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bar is restored here; the listeners on txtSearch stay attached.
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


        setContentView(R.layout.ewesay_search);
        // txtSearch must be bound before setUpNavigation, and lst_listing before viewSetup.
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
