/*
 * Shows the settings list and routes each tap to a screen or action. setUpAdapter rebuilds
 * settingItems, maps holding a display name, a SettingType and an icon, and hands names and icons
 * to SettingsAdapter; the click listener reads the type back at the same position, so the two must
 * always be built together. onPick dispatches on that type, with sign-outs going through a confirm
 * dialog first. The list is rebuilt after a credential sign-out and whenever a
 * MainActivity.MessageEvent arrives while the fragment is started.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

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
 * Settings tab: the tab form of SettingActivity, on the same fragment_settings layout, with the
 * same rows and the same screens behind them.
 */
public class SettingsFragment extends Fragment {

    /**
     * Stored in each row map under "type"; dispatch uses it, never the row text.
     */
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

    ListView settingList;
    SettingsAdapter settingsAdapter;
    /**
     * Raw HashMaps keyed "name", "type" and "image"; entry i here is row i of the adapter.
     */
    ArrayList<HashMap> settingItems = new ArrayList<>();

    /**
     * Both arguments are ignored.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        TextView txtTitle = v.findViewById(R.id.txtTitle);
        TextView txtDesc = v.findViewById(R.id.txtDesc);
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        txtDesc.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        settingList = v.findViewById(R.id.settingList);
        setUpAdapter();
        // The cast relies on setUpAdapter putting a SettingType under "type" in every row.
        settingList.setOnItemClickListener((parent, view, position, id) -> onPick((SettingType) settingItems.get(position).get("type")));
        return v;
    }

    private void open(Class<?> screen, String event) {
        EventTracker.addEvent(getActivity(), null, event);
        startActivity(new Intent(getActivity(), screen));
    }

    private void onPick(SettingType type) {
        final Activity activity = getActivity();
        if (type == SettingType.PROFILE) {
            open(ProfileEditActivity.class, "VIEW_PROFILE_SETTING");
        } else if (type == SettingType.APP_SETTING) {
            open(AppActivity.class, "VIEW_APP_SETTING");
        } else if (type == SettingType.TERMS_AND_CONDITION) {
            open(TandCSettingsActivity.class, "VIEW_TERMS_AND_CONDITONS");
        } else if (type == SettingType.COUNTRY_SETTING) {
            EventTracker.addEvent(activity, null, "VIEW_FILTER_NEWSFEED");
            // Started from the host activity, not the fragment, so the result reaches the
            // activity's onActivityResult under FILTER_NEWSFEED.
            activity.startActivityForResult(new Intent(activity, CountryActivity.class), RequestCodes.FILTER_NEWSFEED);
        } else if (type == SettingType.PRIVACY_POLICY) {
            open(PrivacyPolicyActivity.class, "VIEW_PRIVACY_POLICY");
        } else if (type == SettingType.ABOUT_ALIVE) {
            open(AboutAtLiveActivity.class, "VIEW_ABOUT_ALIVE");
        } else if (type == SettingType.LOG_OUT) {
            confirm("Please note that you will need to reopen the Alive app after logging out. Would you like to proceed? ", () -> {
                // The activity is finished first and the logout runs 500 ms later on the main
                // thread; the captured activity is still used after finish for the event, the
                // logout and the relaunch.
                activity.finish();
                new Handler().postDelayed(() -> {
                    try {
                        EventTracker.addEvent(activity, null, "LOG_OUT_ALIVE");
                        RealmHelper.logoutFromAlive(activity);
                        // The package's launch intent with CLEAR_TOP and NEW_TASK starts the app
                        // again from its launcher entry.
                        Intent restart = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(restart);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, 500);
            });
        } else if (type == SettingType.SKILL_OPTIMIZER) {
            // The value is passed through a static field set before the start, not as an Intent
            // extra.
            SoDataCollectionActivity.type = "update";
            activity.startActivityForResult(new Intent(activity, SoDataCollectionActivity.class), RequestCodes.SO_DATA_COLLECTION);
        } else if (type == SettingType.ZAPP || type == SettingType.GLEER) {
            // ZAPP and GLEER share one branch; type is tested again inside the callback to pick
            // the message and which credentials to remove.
            confirm(type == SettingType.ZAPP ? "Would you like to sign out of Zapp?" : "Would you like to sign out of Glee.R?", () -> {
                if (type == SettingType.ZAPP) RealmHelper.removeZappCred(activity);
                else RealmHelper.removeGleerCred(activity);
                Toast.makeText(activity, "Successfully Logged Out", Toast.LENGTH_LONG).show();
                // Rebuilt so the sign-out rows match the usernames that are stored now.
                setUpAdapter();
            });
        }
    }

    private void confirm(String message, Runnable onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message).setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", (DialogInterface dialog, int which) -> {
            // Exceptions from the action are caught and shown as a toast instead of escaping the
            // click handler.
            try {
                onOk.run();
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        final AlertDialog alertDialog = builder.create();
        // Button colours are set in the show listener because getButton returns null until the
        // dialog is shown.
        alertDialog.setOnShowListener(d -> {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#707070"));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#707070"));
        });
        alertDialog.show();
    }

    private void add(String name, SettingType type, int image) {
        HashMap item = new HashMap();
        item.put("name", name);
        item.put("type", type);
        item.put("image", image);
        settingItems.add(item);
    }

    /**
     * SettingActivity's rows in its order, plus the Skill Optimizer questionnaire and the Glee.R
     * sign-out, whose types SettingActivity handles.
     */
    public void setUpAdapter() {
        // Cleared first because the list is rebuilt after sign-outs and on each event, and
        // appending would duplicate rows.
        settingItems.clear();
        add("Profile Settings", SettingType.PROFILE, R.drawable.profile);
        add("App Settings", SettingType.APP_SETTING, R.drawable.gear);
        add("Country Settings", SettingType.COUNTRY_SETTING, R.drawable.countrysetting);
        add("Terms and Conditions", SettingType.TERMS_AND_CONDITION, R.drawable.terms);
        add("Privacy Policy", SettingType.PRIVACY_POLICY, R.drawable.privacypolicy);
        add("About Alive", SettingType.ABOUT_ALIVE, R.drawable.about);
        // Opened only to check whether a profile exists; after close the result is used just for a
        // null test.
        Realm realm = Realm.getDefaultInstance();
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        realm.close();
        // The first six rows are always added; the rest need a stored profile, and each credential
        // sign-out row also needs its stored username.
        if (profile != null) {
            add("Skill Optimizer", SettingType.SKILL_OPTIMIZER, R.drawable.profile);
            if (RealmHelper.getZAPPUsername(getActivity()) != null) {
                add("Log out of Zapp", SettingType.ZAPP, R.drawable.logout);
            }
            if (RealmHelper.getGLEERUsername(getActivity()) != null) {
                add("Log out of Glee.R", SettingType.GLEER, R.drawable.logout);
            }
            add("Log Out", SettingType.LOG_OUT, R.drawable.logout);
        }
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> images = new ArrayList<>();
        // Two parallel lists in row order, e.g. index 0 is "Profile Settings" with
        // R.drawable.profile.
        for (HashMap item : settingItems) {
            names.add(item.get("name").toString());
            images.add((Integer) item.get("image"));
        }
        settingsAdapter = new SettingsAdapter(getActivity(), names, images);
        settingList.setAdapter(settingsAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainActivity.MessageEvent event) {
        setUpAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
