/*
 * Lets the user pick countries in a checkable list under a gray navigation bar. viewSetup loads
 * the country list from the web service into three parallel lists and builds the adapter from
 * them; until that response arrives the adapter is null. Save runs saveCountry, which needs at
 * least one checked country. It sends the choice to the server, fetches the country setting back
 * and stores it in Realm, then re-syncs Firebase topic subscriptions from it and finishes with a
 * refresh result. Back finishes with RESULT_CANCELED.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.CountryAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryActivity extends AliveBaseActivity {

    @BindView(R.id.countryLikeList) ListView likeListView;

    /**
     * Parallel lists: index i of each holds the code, name and selected flag of the same
     * countryList entry.
     */
    ArrayList<String> countryCodes = new ArrayList<>();
    ArrayList<String> countryNames = new ArrayList<>();
    ArrayList<Boolean> selectedFlags = new ArrayList<>();

    CountryAdapter countryAdapter;

    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;
    TextView nextText;

    private void requestData(){
    }

    private void saveCountry(){
        // select ends true when nothing is checked, which blocks the save; it also stays true when
        // the adapter has not been created yet.
        Boolean select = true;
        if(countryAdapter != null){
            // For flags [false, true, false], i = 1 sets select to false and breaks; for all
            // false, or an empty list, select stays true.
            for(int i = 0 ; i < countryAdapter.arrChecked.size(); i++){
                if(countryAdapter.arrChecked.get(i)){
                    select = false;
                    break;
                }else{
                    select = true;
                }
            }
        }

        if(!select){
            // The server update runs first, and only after it answers is the country list fetched
            // again, so the Realm copy and the topic subscriptions come from the server's response
            // rather than from the local checkboxes.
            WSHelper.updateCountryFilter(countryCodes, countryAdapter.arrChecked, this, new WSListener() {
                @Override
                public void onError(String error) {
                    Toast.makeText(CountryActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject json){
                    WSHelper.getCountry(CountryActivity.this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            Toast.makeText(CountryActivity.this, "Fail to get Country.", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject json, Activity activity){
                            super.onResponse(json, activity);

                            RealmHelper.saveCountrySetting(json, new RealmListener() {
                                @Override
                                public void onError(String error){
                                    super.onError(error);
                                    Toast.makeText(CountryActivity.this, error, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);

                                    // Opens its own default Realm instance to read every saved
                                    // CountrySetting; it is closed below once all topics are
                                    // updated.
                                    Realm countryRealm = Realm.getDefaultInstance();
                                    RealmResults<CountrySetting> countserSettings = countryRealm.where(CountrySetting.class).findAll();
                                    for(int i = 0 ; i < countserSettings.size(); i++){
                                        CountrySetting countrySetting = countserSettings.get(i);

                                        // Each country maps to a Firebase topic named all_ plus
                                        // its lower-cased code, e.g. code MYS gives all_mys.
                                        String topic = "all_" + countrySetting.getCountryCode().toLowerCase();
                                        // The sgp(csi) code is matched case-insensitively and
                                        // given a fixed name, since Firebase topic names allow
                                        // only letters, digits and a few symbols, not parentheses.
                                        if(countrySetting.getCountryCode().equalsIgnoreCase("sgp(csi)")){
                                            topic = "all_sgp_csi_";
                                        }
                                        // Unselected countries are explicitly unsubscribed, so
                                        // deselecting a country removes an earlier subscription.
                                        if(countrySetting.getSelected()){
                                            FirebaseMessaging.getInstance().subscribeToTopic(topic);
                                        }else{
                                            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                                        }
                                    }

                                    countryRealm.close();

                                    Toast.makeText(CountryActivity.this, "Filter updated", Toast.LENGTH_LONG).show();
                                    Intent returnIntent = new Intent();
                                    // The refresh extra with RESULT_OK tells the caller that the
                                    // filter changed; the back area returns RESULT_CANCELED
                                    // without it.
                                    returnIntent.putExtra("refresh", "refresh");
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    finish();
                                }
                            });
                        }
                    });
                }
            });
        }else{
            Toast.makeText(this, "Please choose at least 1 country.", Toast.LENGTH_LONG).show();
        }
    }

    private void setUpNavigation(){
        Drawable sideMenuGradient = getResources().getDrawable(R.drawable.setting_gradient_gray);
        getSupportActionBar().setBackgroundDrawable(sideMenuGradient);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        rightLayout = findViewById(R.id.rl_right);
        nextText = findViewById(R.id.txtNext);
        nextText.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Country Settings");
        rightLayout.setVisibility(View.VISIBLE);
        nextText.setVisibility(View.VISIBLE);

        // The area and the text inside it share the same action, so a tap on either one saves.
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountry();
            }
        });
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountry();
            }
        });

        nextText.setText("Save");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#707070"));
    }

    private void viewSetup(){
        requestData();

        // Fresh lists are created before the request, so the callback fills only these and the
        // adapter receives them.
        countryCodes = new ArrayList<>();
        countryNames = new ArrayList<>();
        selectedFlags = new ArrayList<>();

        WSHelper.getCountry(CountryActivity.this, new WSListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(CountryActivity.this, "Fail to get Country.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject json, Activity activity){
                super.onResponse(json, activity);

                // Missing fields read as defaults: optString gives an empty string and optBoolean
                // gives false, so an entry without isSelected counts as not selected.
                JSONArray countries = json.optJSONArray("countryList");
                for(int i = 0; i < countries.length(); i++) {
                    countryCodes.add(countries.optJSONObject(i).optString("countryCode"));
                    countryNames.add(countries.optJSONObject(i).optString("countryName"));
                    selectedFlags.add(countries.optJSONObject(i).optBoolean("isSelected"));
                }
                // The adapter is created only here, after the response, which is why saveCountry
                // must handle a null countryAdapter.
                countryAdapter = new CountryAdapter(CountryActivity.this, countryNames, countryCodes, selectedFlags);
                likeListView.setAdapter(countryAdapter);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView precedes ButterKnife.bind so countryLikeList resolves, and viewSetup then
        // relies on the bound likeListView.
        setContentView(R.layout.fragment_country_filter);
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
