/*
 * Shows a full-screen splash image chosen from the web service's splash list, then closes with
 * RESULT_OK about one second later or as soon as the image is tapped. onCreate builds a one-shot
 * CountDownTimer, wires tap-to-skip, and asks WSHelper.getSplashed for the list; whichever
 * listener callback runs picks the image and starts the timer. SharedPreferences named
 * "com.lorsatix.alive" keep the last display date under "loginWithSplash" and the last shown image
 * URL under "currentSplash".
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends com.lorsatix.alive.AliveBaseActivity {

    ImageView splashImage;
    CountDownTimer skipTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        splashImage = findViewById(R.id.splashImg);

        // One-shot timer: the 1000 ms total equals the 1000 ms interval, so onTick has nothing to
        // do and onFinish closes the screen after about one second. It is started only from the
        // web-service callbacks, so the screen waits for a response or error unless the image is
        // tapped.
        skipTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                setResult(RESULT_OK);
                finish();
            }
        };


        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps onFinish from calling finish a second time after the user
                // has already skipped.
                skipTimer.cancel();
                setResult(RESULT_OK);
                finish();
            }
        });


        // Both callbacks end by starting the timer, so the one-second countdown begins only once
        // the splash content has been decided.
        WSHelper.getSplashed("android", this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                // On error a bundled drawable is shown instead, and the countdown starts as usual.
                splashImage.setImageResource(R.drawable.register_splash);
                skipTimer.start();
            }

            @Override
            public void onResponse(JSONObject response) {
                // Adding 0 days leaves the calendar at the current moment; the date is formatted
                // as year/month/day separated by slashes.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 0);
                String currentDateString = new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());

                // A missing list becomes an empty array, so both branches below loop zero times
                // and still start the timer.
                JSONArray array = response.optJSONArray("splashScreenList");
                if (array == null) {
                    array = new JSONArray();
                }
                SharedPreferences sharedPreferences = getSharedPreferences("com.lorsatix.alive", MODE_PRIVATE);
                // First launch, with no date stored yet: the date is recorded, each listed image
                // is requested from Glide with no target view, and the bundled register drawable
                // is what the view shows.
                if(!sharedPreferences.contains("loginWithSplash")){
                    sharedPreferences.edit().putString("loginWithSplash", currentDateString).commit();
                    for(int i = 0; i < array.length(); i++) {
                        Glide.with(SplashActivity.this.getApplicationContext()).load(RealmHelper.getSplashUrlForImage(array.optJSONObject(i).optString("mediaPath")));
                        splashImage.setImageResource(R.drawable.register);
                    }
                    skipTimer.start();
                } else {
                    // The date is overwritten on every later launch as well.
                    sharedPreferences.edit().putString("loginWithSplash", currentDateString).commit();
                    for(int i = 0; i < array.length(); i++)
                    {
                        // Every entry loads into the same ImageView, and Glide drops an earlier
                        // request on a view when a new one is made, so the last entry ends up
                        // shown. Example: stored A, list [A, B]: A matches and loads, then B
                        // differs, loads, and is stored as currentSplash.
                        if (!(sharedPreferences.getString("currentSplash", "").equals(RealmHelper.getSplashUrlForImage(array.optJSONObject(i).optString("mediaPath")))))
                        {
                            // non match
                            Glide.with(SplashActivity.this.getApplicationContext()).load(RealmHelper.getSplashUrlForImage(array.optJSONObject(i).optString("mediaPath"))).into(splashImage);
                            sharedPreferences.edit().putString("currentSplash", RealmHelper.getSplashUrlForImage(array.optJSONObject(i).optString("mediaPath"))).commit();
                        }
                        else
                        {
                            Glide.with(SplashActivity.this.getApplicationContext()).load(RealmHelper.getSplashUrlForImage(array.optJSONObject(i).optString("mediaPath"))).into(splashImage);
                        }
                    }
                    skipTimer.start();
                }

            }
        });

        // Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them briefly
        // before they hide again, and the LAYOUT flags let content lay out under where the bars
        // would be.
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
