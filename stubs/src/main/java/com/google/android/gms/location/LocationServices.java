package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Play services location (not the real library): the device's location service, without Google Play services. */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
