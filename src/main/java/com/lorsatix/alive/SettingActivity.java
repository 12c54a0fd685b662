/*
 * Shows a settings list whose rows come from a list of maps, and sends each tap to another screen,
 * a confirmation dialog or a sign-out action, chosen by the row's stored type. setUpAdapter fills
 * settingItems in display order, adding the Zapp and Log Out rows only when a profile or Zapp
 * username is stored, and then updateAdapter copies names and image ids into a fresh
 * SettingsAdapter. The click handler reads the type back from settingItems at the tapped position,
 * so the map list and adapter rows must stay in the same order. The list is rebuilt after a Zapp
 * or Glee.R sign-out and on each EventBus message received between onStart and onStop. Only
 * REAUTHENTICATE results are forwarded to this screen's caller.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.SettingsAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The action bar is replaced with a custom navbar layout, so getSupportActionBar must return an
 * action bar for this activity, or setUpNavigation fails at its first use.
 */
public class SettingActivity extends AliveBaseActivity {

    /**
     * The bound views are null until ButterKnife.bind runs in onCreate, so any code touching them
     * must run after that call.
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.settingList)
    ListView settingList;

    /**
     * Assigned in setUpNavigation, after setCustomView has placed the navbar layout, and null
     * before then.
     */
    RelativeLayout backButton;
    TextView navTitle;


    private String mParam1;
    private String mParam2;


    public enum SettingType {
        PROFILE,
        APP_SETTING,
        COUNTRY_SETTING,
        TERMS_AND_CONDITION,
        PRIVACY_POLICY,
        ABOUT_ALIVE,
        ZAPP,
        GLEER,
        SKILL_OPTIMIZER,
        LOG_OUT
    }

    private void setUpData() {

    }

    /**
     * Called once from onCreate, so the custom navbar, its title font and the back listener are
     * installed a single time for this activity instance.
     */
    private void setUpNavigation() {
        Drawable color = getResources().getDrawable(R.drawable.setting_gradient_gray);
        getSupportActionBar().setBackgroundDrawable(color);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backButton = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Settings");

        // Returning true for ACTION_DOWN is what lets this view receive the later ACTION_UP of the
        // same gesture, and only that up event closes the screen.
        backButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_UP:
                        // Back reports RESULT_CANCELED, unlike screens that return RESULT_OK.
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                }

                return true;
            }
        });

        // setStatusBarColor has no effect unless the window draws the system bar backgrounds, so
        // the flag is added first.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#707070"));
    }

    /**
     * The rows are built before the click listener is attached, so the first tap already finds
     * settingItems filled.
     */
    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        setUpAdapter();

        settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // position indexes settingItems directly. This holds because updateAdapter builds
                // the adapter's rows in the same order as settingItems.
                SettingsFragment.SettingType type = (SettingsFragment.SettingType) settingItems.get(position).get("type");
                // The branches compare enum constants by identity. A type with no matching branch
                // falls through, and the tap does nothing.
                if (type == SettingsFragment.SettingType.PROFILE) {
                    // Each navigation branch logs its event name first and then starts the target
                    // screen with no result expected.
                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_PROFILE_SETTING");


                    Intent intent = new Intent(SettingActivity.this, ProfileEditActivity.class);
                    SettingActivity.this.startActivity(intent);
                } else if (type == SettingsFragment.SettingType.APP_SETTING) {
                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_APP_SETTING");

                    Intent intent = new Intent(SettingActivity.this, AppActivity.class);
                    SettingActivity.this.startActivity(intent);
                } else if (type == SettingsFragment.SettingType.TERMS_AND_CONDITION) {
                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_TERMS_AND_CONDITONS");

                    Intent intent = new Intent(SettingActivity.this, TandCSettingsActivity.class);
                    SettingActivity.this.startActivity(intent);
                } else if (type == SettingsFragment.SettingType.COUNTRY_SETTING) {
                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_FILTER_NEWSFEED");

                    Intent intent = new Intent(SettingActivity.this, CountryActivity.class);
                    // onActivityResult here only acts on REAUTHENTICATE, so the FILTER_NEWSFEED and
                    // SO_DATA_COLLECTION results reach it without any effect.
                    SettingActivity.this.startActivityForResult(intent,RequestCodes.FILTER_NEWSFEED);


                } else if (type == SettingsFragment.SettingType.PRIVACY_POLICY) {
                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_PRIVACY_POLICY");

                    Intent intent = new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                    SettingActivity.this.startActivity(intent);
                } else if (type == SettingsFragment.SettingType.ABOUT_ALIVE) {

                    EventTracker.addEvent(SettingActivity.this, null, "VIEW_ABOUT_ALIVE");

                    Intent intent = new Intent(SettingActivity.this, AboutAtLiveActivity.class);
                    SettingActivity.this.startActivity(intent);
                } else if (type == SettingsFragment.SettingType.LOG_OUT) {

                    // A null listener on Cancel still dismisses the dialog, so only Ok does
                    // anything.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                    builder.setMessage(
                            "Please note that you will need to reopen the Alive app after logging out. Would you like to proceed? ").
                            setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The screen closes first. Logout and relaunch run 500 ms later on
                            // this thread's Handler.
                            finish();

                            // Restart the app shortly after logging out
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    // The try covers tracking, logout and the relaunch together.
                                    // Any exception among them ends in a short toast with its
                                    // message instead of a crash.
                                    try {

                                        EventTracker.addEvent(SettingActivity.this, null, "LOG_OUT_ALIVE");

                                        RealmHelper.logoutFromAlive(SettingActivity.this);

                                        // If no launch intent is returned, the addFlags call
                                        // throws inside the try and the user sees only a toast.
                                        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());


                                        // CLEAR_TOP removes activities above an existing launcher
                                        // activity. NEW_TASK lets the launch start it as a task
                                        // root.
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SettingActivity.this.startActivity(mStartActivity);

                                    } catch (Exception e) {
                                        Toast.makeText(SettingActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, 500);


                        }


                    });
                    // Button colours are set in onShow because getButton returns null until the
                    // dialog has been shown.
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#707070"));
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#707070"));
                        }
                    });
                    alertDialog.show();

                } else if (type == SettingsFragment.SettingType.SKILL_OPTIMIZER) {
                    Intent i = new Intent(SettingActivity.this, SoDataCollectionActivity.class);
                    // The static field must be assigned before SoDataCollectionActivity is
                    // created, since it reads the field rather than an intent extra.
                    SoDataCollectionActivity.type = "update";
                    SettingActivity.this.startActivityForResult(i, RequestCodes.SO_DATA_COLLECTION);
                } else if (type == SettingsFragment.SettingType.ZAPP) {
                    // The Zapp row exists only while a Zapp username is stored, so this dialog
                    // appears only in that state. Cancel just dismisses it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                    builder.setMessage(
                            "Would you like to sign out of Zapp?").
                            setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                // After the credentials are removed, signOutZapp rebuilds the
                                // list, which checks the Zapp username again.
                                signOutZapp();
                            } catch (Exception e) {
                                Toast.makeText(SettingActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#707070"));
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#707070"));
                        }
                    });
                    alertDialog.show();
                } else if (type == SettingsFragment.SettingType.GLEER) {
                    // Follows the same confirm-then-sign-out pattern as the Zapp branch, with the
                    // Glee.R credential removal in signOutGleer.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                    builder.setMessage(
                            "Would you like to sign out of Glee.R?").
                            setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                signOutGleer();
                            } catch (Exception e) {
                                Toast.makeText(SettingActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#707070"));
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#707070"));
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Removes the Glee.R credentials, then rebuilds the list. setUpAdapter checks no Glee.R state,
     * so the rebuilt rows match the old ones.
     */
    private void signOutGleer() {
        RealmHelper.removeGleerCred(SettingActivity.this);
        Toast.makeText(SettingActivity.this, "Successfully Logged Out", Toast.LENGTH_LONG).show();
        setUpAdapter();
    }


    /**
     * The success toast is shown right after removeZappCred returns, since nothing here checks an
     * outcome. An exception from this method is caught by the dialog's handler.
     */
    private void signOutZapp() {
        RealmHelper.removeZappCred(SettingActivity.this);
        Toast.makeText(SettingActivity.this, "Successfully Logged Out", Toast.LENGTH_LONG).show();
        setUpAdapter();
    }

    /**
     * Row names and images are copied in settingItems order, keeping positions aligned for the
     * click handler. Image ids are stored as Integers and parsed back from their string form. A
     * new adapter replaces the old one on each call.
     */
    private void updateAdapter() {
        // Example: with six rows, list holds the six names and image holds six ids, and ListView
        // position 2 shows "Country Settings" while settingItems.get(2) holds COUNTRY_SETTING.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Integer> image = new ArrayList<>();

        for (int i = 0; i < settingItems.size(); i++) {
            list.add(settingItems.get(i).get("name").toString());
            // An Integer id becomes its decimal string and parses back to the same int. A value
            // that is not numeric would throw NumberFormatException here.
            image.add(Integer.parseInt(settingItems.get(i).get("image").toString()));
        }

        // The new adapter gets its own lists built in this call, so later changes to settingItems
        // show only after the next updateAdapter.
        settingsAdapter = new SettingsAdapter(SettingActivity.this, list, image);

        settingList.setAdapter(settingsAdapter);
    }

    /**
     * Replaced on each updateAdapter call and null until setUpAdapter first runs from setUpView.
     */
    SettingsAdapter settingsAdapter;

    /**
     * Raw maps with the keys "name" (String), "type" (SettingsFragment.SettingType) and "image"
     * (Integer drawable id). setUpAdapter is the only writer, and updateAdapter and the click
     * handler read them.
     */
    ArrayList<HashMap> settingItems = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // REAUTHENTICATE passes the child's result code up to this activity's caller and closes this
        // screen.
        if(requestCode == RequestCodes.REAUTHENTICATE){
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_settings);
        // Binding must come before setUpView, since that method sets fonts on txtTitle and txtDesc
        // and attaches the listener to settingList.
        ButterKnife.bind(this);
        // The custom nav bar is set up before the list so both are ready on the first frame.
        setUpNavigation();
        setUpData();
        setUpView();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {


        return super.onCreateView(name, context, attrs);

    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so rebuilding and setting the
     * ListView adapter here is allowed even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainActivity.MessageEvent event) {
        Log.d("Suscribe", "hello");
        // setUpAdapter already installs a new adapter. The notify call then targets that new
        // instance.
        setUpAdapter();
        settingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so list refresh events arrive only while the screen
        // is visible. EventBus rejects a second register without an unregister between them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here keeps the registration balanced with onStart, so the next onStart can
        // register again without an error.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the list first so repeated calls do not duplicate rows. The insertion order below is
     * the on-screen order.
     */
    public void setUpAdapter() {
        settingItems.clear();
        // A new map is created for each row. Reusing one map would make every list entry refer to
        // the same row.
        HashMap item = new HashMap();
        item.put("name", "Profile Settings") ;
        item.put("type", SettingsFragment.SettingType.PROFILE) ;
        item.put("image", R.drawable.profile) ;
        settingItems.add(item) ;

        item = new HashMap();
        item.put("name", "App Settings") ;
        item.put("type", SettingsFragment.SettingType.APP_SETTING) ;
        item.put("image", R.drawable.gear) ;
        settingItems.add(item) ;

        item = new HashMap();
        item.put("name", "Country Settings") ;
        item.put("type", SettingsFragment.SettingType.COUNTRY_SETTING) ;
        item.put("image", R.drawable.countrysetting);
        settingItems.add(item) ;



        // A null profile means there is no stored profile. In that case neither the Zapp nor the
        // Log Out row is added.
        Realm realm = Realm.getDefaultInstance();
        // Only the null check on profile is used after realm.close. Its fields are never read,
        // because a managed Realm object cannot be read once its instance is closed.
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        realm.close();

        item = new HashMap();
        item.put("name", "Terms and Conditions") ;
        item.put("type", SettingsFragment.SettingType.TERMS_AND_CONDITION) ;
        item.put("image", R.drawable.terms) ;
        settingItems.add(item) ;

        item = new HashMap();
        item.put("name", "Privacy Policy") ;
        item.put("type", SettingsFragment.SettingType.PRIVACY_POLICY) ;
        item.put("image", R.drawable.privacypolicy) ;
        settingItems.add(item) ;

        item = new HashMap();
        item.put("name", "About Alive") ;
        item.put("type", SettingsFragment.SettingType.ABOUT_ALIVE) ;
        item.put("image", R.drawable.about) ;
        settingItems.add(item) ;



        // Example: a profile plus a Zapp username gives eight rows, with "Log out of Zapp" at
        // position 6 and "Log Out" at 7. A profile alone gives seven rows, with "Log Out" at 6. No
        // profile gives six rows.
        if (profile != null) {


            // The Zapp row appears only while a Zapp username is stored.
            if (RealmHelper.getZAPPUsername(this) != null) {
                item = new HashMap();
                item.put("name", "Log out of Zapp");
                item.put("type", SettingsFragment.SettingType.ZAPP);
                item.put("image", R.drawable.logout);
                settingItems.add(item);
            }

            item = new HashMap();
            item.put("name", "Log Out");
            item.put("type", SettingsFragment.SettingType.LOG_OUT);
            item.put("image", R.drawable.logout);
            settingItems.add(item);
        }


        // Called last, so the adapter is built from the complete, final row order that the click
        // handler will index into.
        updateAdapter();
    }
}
