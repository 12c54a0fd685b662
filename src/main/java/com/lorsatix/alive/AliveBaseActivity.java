/*
 * Base activity for the app's screens: it asks the web service for an ART status, shows a dialog
 * the user cannot cancel, and posts the user's answer back. It also stores a first-launch flag in
 * private shared preferences. Control runs from getArtStatus to WSHelper.getARTStatus, whose
 * onResponse parses the "result" object and calls showPopUpART. A YES or LATER button press there
 * calls acknowledgeServiceCall, which posts the choice through WSHelper.artPostAcknowledgement.
 * The flag and okMessage given to getArtStatus pass through unchanged and decide which dialog
 * appears.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AliveBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * When flag is true, a dialog is shown even if the server says no popup is needed; okMessage
     * is the text used in that case.
     */
    public void getArtStatus(boolean flag, final String okMessage) {

        WSHelper.getARTStatus(AliveBaseActivity.this, new WSListener() {
            @Override
            public void onError(String error, Activity ctx) {
                super.onError(error, ctx);
            }

            @Override
            public void onResponse(JSONObject response, Activity ctx) {
                super.onResponse(response, ctx);
                JSONObject responseJsonObj =  response.optJSONObject("result");
                // A missing or non-object "result" is replaced by an empty object, so the opt
                // calls below give false and "" instead of failing on null.
                if (responseJsonObj == null) {
                    responseJsonObj = new JSONObject();
                }
                Log.d("MainActivity","art status"+responseJsonObj.toString());
                boolean displayPopUp = responseJsonObj.optBoolean("displayPopUp");
                String msg = responseJsonObj.optString("msg");
                // responseId stays 0 when "responseId" is absent or not a number, because getInt
                // throws JSONException in those cases and the catch only logs it.
                int responseId = 0;
                try {
                    responseId = responseJsonObj.getInt("responseId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showPopUpART("Alive", displayPopUp, msg, responseId, flag, okMessage);
            }
        });
    }

    public void saveIsFirstLaunch(boolean firstLaunch) {
        // Commit writes synchronously on the calling thread; its boolean result is not checked.
        SharedPreferences sharedPref = getSharedPreferences("AlivePreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("FIRST_TIME_LAUNCH", firstLaunch);
        editor.commit();

    }

    public boolean isFirstTimeLaunch() {

        SharedPreferences pref = getSharedPreferences("AlivePreference", Context.MODE_PRIVATE);
        // Returns false until saveIsFirstLaunch has stored a value.
        return pref.getBoolean("FIRST_TIME_LAUNCH", false);
    }

    /**
     * Sends the dialog's responseId with the chosen answer, "YES" or "LATER"; the reply is passed
     * only to the listener's base methods.
     */
    private void acknowledgeServiceCall(int responseId, String flag) {
        WSHelper.artPostAcknowledgement(this, responseId, flag, new WSListener() {
            @Override
            public void onError(String error, Activity ctx) {
                super.onError(error, ctx);
            }

            @Override
            public void onResponse(JSONObject response, Activity ctx) {
                super.onResponse(response, ctx);

            }
        });
    }


    /**
     * Chooses the dialog by two flags: flag=true with displayStatus=false gives an OK dialog with
     * okMessage and no acknowledgement; every other case gives YES/LATER with the server message.
     * For example, flag=false and displayStatus=true gives YES/LATER and shows it, while
     * flag=false and displayStatus=false builds YES/LATER but never shows it.
     */
    public void showPopUpART(String title, boolean displayStatus, String message, int responseId, boolean flag, String okMessage) {
        // show dialog
        AlertDialog alertDialog = new AlertDialog.Builder(AliveBaseActivity.this).create();
        if (title == null || title.isEmpty()) {
            alertDialog.setTitle("Alive");
        } else {
            alertDialog.setTitle(title);
        }

        // With cancelling off, back presses and outside taps don't dismiss it, so the user must
        // press a button that logs an event.
        alertDialog.setCancelable(false);
        if (flag && !displayStatus) {
            alertDialog.setMessage(okMessage);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            EventTracker.addEvent(AliveBaseActivity.this,null,"ACKNOWLEDGE_ART_OK_NOTIFICATION_STATUS");
                        }
                    });
        } else {
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            EventTracker.addEvent(AliveBaseActivity.this,null,"ACKNOWLEDGE_ART_STATUS");
                            acknowledgeServiceCall(responseId, "YES");
                        }
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "LATER",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            EventTracker.addEvent(AliveBaseActivity.this,null,"ACKNOWLEDGE_ART_LATER_STATUS");
                            acknowledgeServiceCall(responseId, "LATER");

                        }
                    });
        }

        // The dialog and its SHOW_ART_ALERT event happen only when the caller forced it or the
        // server asked for it.
        if(flag || displayStatus) {
            alertDialog.show();
            EventTracker.addEvent(AliveBaseActivity.this,null,"SHOW_ART_ALERT");
        }
    }
}
