/*
 * Receives JSON messages posted from a web page's JavaScript and turns each one into app-side
 * actions. The "type" field chooses the action: coin rewards and vouchers are posted on the
 * default EventBus as MiniGameActivity event objects, "spin again" shows a toast, and "no reward"
 * shows the item text and posts a FinishGame event. Any parse or handling error is logged and
 * swallowed, so the page never sees an exception.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.lorsatix.alive.MiniGameActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WebAppInterface {
    Context context;

    public static String REWARD_COINS = "REWARD_COINS";
    public static String SPIN_AGAIN = "SPIN_AGAIN";
    public static String NO_REWARD = "NO_REWARD";
    public static String SPIN_WHEEL = "SPIN_WHEEL";

    public WebAppInterface(Context context) {
        this.context = context;
    }

    /**
     * Exposed to JavaScript by the WebView bridge, so pages call it by name with a JSON string; it
     * returns nothing to the page.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        try{
            JSONObject jsonObjext = new JSONObject(message);

            // track the spin wheel page event
            if (jsonObjext.optString("page").equals("SPIN_WHEEL")) {
                // The context must be an Activity here; any other Context throws
                // ClassCastException, which the catch below logs.
                EventTracker.addEvent((Activity) context, null, SPIN_WHEEL);
            }

            // optString yields an empty string when "type" is absent, so such messages match none
            // of the three named types and reach the voucher branch.
            String type = jsonObjext.optString("type");
            if(type.equals(REWARD_COINS)){
                // optInt gives 0 when "amount" is missing or not numeric.
                final int coins = jsonObjext.optInt("amount");
                final String item = jsonObjext.optString("item");

                final MiniGameActivity.AddGamificationPoints addGamificationPoints = new MiniGameActivity.AddGamificationPoints();
                addGamificationPoints.points = coins;
                addGamificationPoints.item = item;

                EventBus.getDefault().post(addGamificationPoints);
            }
            else if(type.equals(SPIN_AGAIN)){
                Toast.makeText(context, "Please spin again.", Toast.LENGTH_LONG).show();
            }
            else if(type.equals(NO_REWARD)){
                final String item = jsonObjext.optString("item");

                Toast.makeText(context, item, Toast.LENGTH_LONG).show();

                EventBus.getDefault().post(new MiniGameActivity.FinishGame());
            }
            else{
                // Every type that is not one of the three named constants is passed through
                // unchanged as the voucher type.
                final String item = jsonObjext.optString("item");

                final MiniGameActivity.AddGamificationVoucher addGamificationVoucher = new MiniGameActivity.AddGamificationVoucher();
                addGamificationVoucher.voucherType = type;
                addGamificationVoucher.item = item;

                EventBus.getDefault().post(addGamificationVoucher);
            }
            Log.i("WebAppInterface", "WebAppInterface");
        }
        catch (Exception e){
            Log.e("WebAppInterface", "Failed to handle message: " + message, e);
        }
    }
}
