package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services location (not the real library): a proximity alert of the platform's
 * location service read as a geofence transition; the triggering geofences are the registered ones
 * that hold (on enter) or no longer hold (on exit) the fix the alert carries, if any.
 */
public class GeofencingEvent {
    static final List<Geofence> registered = new ArrayList<>();
    private final Intent intent;

    private GeofencingEvent(Intent intent) {
        this.intent = intent;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return !intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING);
    }

    public int getGeofenceTransition() {
        return intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false) ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
    }

    public List<Geofence> getTriggeringGeofences() {
        Location at = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        boolean enter = getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER;
        List<Geofence> out = new ArrayList<>();
        for (Geofence g : registered) {
            float[] d = new float[1];
            if (at != null) Location.distanceBetween(at.getLatitude(), at.getLongitude(), g.latitude, g.longitude, d);
            if (at == null || (d[0] <= g.radius) == enter) out.add(g);
        }
        return out;
    }
}
