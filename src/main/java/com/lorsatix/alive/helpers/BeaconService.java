/*
 * Registers the channel that notifications built for CHANNEL_ID are posted into.
 */
package com.lorsatix.alive.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The beacon notifications' channel, made once location access is granted.
 */
public class BeaconService {
    public static final String CHANNEL_ID = "beacon";

    public static void createNotificationChannel(Context context) {
        // Notification channels exist only from Android O (API 26), so older versions return
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Calling this again with the same id does not add a second channel; Android keeps the one
        // it already has.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Beacons", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
