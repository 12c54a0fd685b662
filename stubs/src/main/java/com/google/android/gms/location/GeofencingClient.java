package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play services location (not the real library): each geofence becomes a proximity alert of the platform's location service. */
public class GeofencingClient {
    private final LocationManager manager;

    GeofencingClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        for (Geofence g : request.geofences)
            manager.addProximityAlert(g.latitude, g.longitude, g.radius, g.expiration, intent);
        GeofencingEvent.registered.addAll(request.geofences);
        return Tasks.forResult(null);
    }
}
