/*
 * Handles geofence transition intents on a worker thread and writes one debug log line for each
 * triggering geofence, giving the transition and the fence's request id.
 */
package com.lorsatix.alive.helpers;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the geofence transitions that LocationHelper registers for, and logs each one.
 */
public class GeofenceTransitionsIntentService extends IntentService {
    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    /**
     * This intent carries no geofencing data, so onHandleIntent gets no usable event and returns
     * without logging.
     */
    public static void startService(Context context) {
        context.startService(new Intent(context, GeofenceTransitionsIntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) return;
        for (Geofence geofence : event.getTriggeringGeofences())
            Log.d("Geofence", (event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER ? "enter " : "exit ") + geofence.getRequestId());
    }
}
