/*
 * Keeps the FCM registration token in the app's private preferences and turns incoming push
 * messages into notifications. getToken_2 reads the stored token and, when there is none, asks
 * Firebase in the background, so the first call returns null and a later one returns the saved
 * value. onNewToken keeps the stored value current. onMessageReceived builds a tap intent for
 * MainActivity and posts each message as its own notification.
 */
package com.lorsatix.alive.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorsatix.alive.MainActivity;

import java.util.Map;

/**
 * Keeps the device's FCM token (getToken_2) and shows each push message as a notification that
 * opens MainActivity with the message's page, pageParam, pageType and body as extras.
 */
public class MyFirebasaeMessagingService extends FirebaseMessagingService {
    private static final String PREFS = "com.lorsatix.alive", TOKEN = "fcmtoken", CHANNEL = "alive";

    /** The stored token; null until FCM has given one (a missing one is asked for here). */
    public static String getToken_2(final Context context) {
        String token = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN, null);
        if (token == null) {
            try {
                // Asynchronous: the listener saves the token after this method has returned. A
                // failure is ignored, and the next call asks again.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(t -> saveToken(context, t));
            } catch (Exception ignored) {
            }
        }
        return token;
    }

    private static void saveToken(Context context, String token) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TOKEN, token).apply();
    }

    @Override
    public void onNewToken(String token) {
        saveToken(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // The notification payload wins over the data keys. If neither has a title, the app's
        // label is used.
        String title = message.getNotification() != null ? message.getNotification().getTitle() : data.get("title");
        String body = message.getNotification() != null ? message.getNotification().getBody() : data.get("body");
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is brought to the
        // front and receives the extras through onNewIntent instead of being created again.
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only keys present in the data map become extras; the others stay absent rather than
        // null.
        for (String key : new String[]{"page", "pageParam", "pageType"}) if (data.get(key) != null) intent.putExtra(key, data.get(key));
        intent.putExtra("body", body == null ? "" : body);
        // A time-based request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT cannot overwrite another notification's extras.
        PendingIntent pending = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later the channel must exist before notify; creating it again each time leaves
        // the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Alive", NotificationManager.IMPORTANCE_DEFAULT));
        // The time-based id makes each message a new notification instead of replacing the last
        // one.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon).setContentTitle(title == null ? getApplicationInfo().loadLabel(getPackageManager()) : title)
                .setContentText(body).setAutoCancel(true).setContentIntent(pending).build());
    }
}
