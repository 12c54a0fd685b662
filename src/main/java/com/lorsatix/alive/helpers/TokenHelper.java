/*
 * Refreshes the session token through WSHelper and logs the user out when the reply holds no
 * usable token. A non-empty TokenE other than the text "null" is saved through RealmHelper and
 * logged as events; any other reply calls clearTokenAndLogout. Logout runs only when RealmHelper
 * reports a login: it unsubscribes Firebase messaging topics built from stored CountrySetting and
 * MyProfile rows, clears the token, then wipes the app's data. A failed request only shows a toast
 * and logs an event, leaving the stored token as it was.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONObject;

public class TokenHelper {

    private static TokenHelper instance;


    private TokenHelper() {
    }

    public static TokenHelper getInstance() {
        if (instance == null) {
            instance = new TokenHelper();
        }
        return instance;
    }

    public static void clearTokenAndLogout(Activity activity) {
        if(RealmHelper.isLoginedAlready(activity) == true) {
            // Unsubscribing affects only a topic of exactly that name; e.g. a country code "SGP"
            // gives "all_sgp", and "sgp(csi)" in any case is mapped to "all_sgp_csi_" because
            // parentheses are not allowed in topic names.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
            RealmResults<CountrySetting> countrySettings = Realm.getDefaultInstance().where(CountrySetting.class).findAll();

            for (int i = 0; i < countrySettings.size(); i++) {
                CountrySetting countrySetting = countrySettings.get(i);
                String topicAllCountry = "all_" + countrySetting.getCountryCode().toLowerCase();
                if (countrySetting.getCountryCode().equalsIgnoreCase("sgp(csi)")) {
                    topicAllCountry = "all_sgp_csi_";
                }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topicAllCountry);
            }


            // The region topic is the lower-cased region with no prefix, skipped when there is no
            // profile or no region.
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            if (myProfile != null && myProfile.getRegion() != null) {

                FirebaseMessaging.getInstance().unsubscribeFromTopic("" + myProfile.getRegion().toLowerCase());

            }

            // The Realm reads above must come before this point, since clearApplicationUserData
            // removes all of the app's local data.
            RealmHelper.clearToken(activity);
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();

            Toast.makeText(activity, "You have been logged out. Please re-register again.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * WSHelper.refreshToken reports its outcome to this listener; each callback receives its own
     * Activity parameter, which shadows the outer one.
     */
    public void getToken(final Activity activity) {
        WSHelper.refreshToken(activity, new WSListener() {

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message);
                Toast.makeText(activity, "Fail to refresh token. Server is busy. Please try again later", Toast.LENGTH_LONG).show();
                try {
                    JSONObject data = new JSONObject();
                    // The error message is logged under the key TOKEN; a JSON failure is swallowed
                    // so the callback still returns normally.
                    data.put("TOKEN",message);
                    EventTracker.addEvent(activity,data,"REFRESH_TOKEN_FAIL");
                } catch (Exception e) {

                  }
            }

            @Override
            public void onResponse(JSONObject data, Activity activity) {
                super.onResponse(data, activity);

                String tokenE = data.optString("TokenE");
                // optString gives "" for a missing key and the text "null" for a JSON null, so
                // both count as no token; e.g. {"TokenE":null} leads to logout.
                if(tokenE.length() > 0 && !tokenE.equals("null")) {
                    EventTracker.addEvent(activity,null,"TOKEN_E_CHECKED");
                    RealmHelper.saveToken(tokenE, activity);
                    EventTracker.addEvent(activity,null,"REFRESH_TOKEN");

                } else {
                    clearTokenAndLogout(activity);
                }
            }
        });
    }
}
