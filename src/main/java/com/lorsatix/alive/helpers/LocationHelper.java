/*
 * Keeps one shared instance that holds two reference points, the device's last known location and
 * the geofence setup. askPermission either requests location permission or goes straight to
 * setupFusedLocation. That method reads the last fix and resolves a country name with Geocoder. It
 * replaces that name with "DAH" or "DAG" when the fix is within 500 m of locDah or locDag, sends
 * the result through WSHelper.ScanQREvent, then shows a confirmation dialog and records an event.
 * setUpGeofence separately registers two circular fences whose transitions go to
 * GeofenceTransitionsIntentService. setupFusedLocation must receive an Activity, because its
 * callbacks cast the stored context to one.
 */
package com.lorsatix.alive.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LocationHelper {

    /**
     * Radius in metres for both fences built in setUpGeofence. It is wider than the 500 m check
     * that setupFusedLocation uses for the DAH and DAG labels.
     */
    private static int RADIUS_IN_METER = 1000;

    /**
     * setUpGeofence appends two entries on each call and nothing here clears the list, so the
     * request built afterwards holds every fence added so far.
     */
    private List<Geofence> mGeofenceList = new ArrayList<>();
    private PendingIntent mGeofencePendingIntent;
    private GeofencingRequest geofencingRequest;
    private GeofencingClient mGeofencingClient;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * getInstance sets this to an empty Location with provider "MY_LOCATION". Each non-null fix
     * from setupFusedLocation replaces it.
     */
    public Location lastLocation;

    private static LocationHelper instance;

    public static String DBS_ASIA_HUB = "DBS_ASIA_HUB";
    public static String DBS_ASIA_GATEWAY = "DBS_ASIA_GATEWAY";

    private LocationHelper() {
    }

    /**
     * Lazy creation without synchronisation. locDah and locDag are field initializers, so they
     * already exist when the coordinates are set on them here.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
            instance.locDah.setLatitude(1.3326865);
            instance.locDah.setLongitude(103.9648265);
            instance.locDag.setLatitude(1.3323615);
            instance.locDag.setLongitude(103.7482505);
            instance.lastLocation = new Location("MY_LOCATION");
        }
        return instance;
    }

    /**
     * INITIAL_TRIGGER_ENTER makes the service get an enter event right away for any fence the
     * device is already inside when the fences are added.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    /**
     * Only fine location is checked. When it is missing, fine and coarse are requested and the
     * method returns; the activity's result for that request continues with setupFusedLocation
     * once the user allows. Here it runs only if the permission was already granted.
     */
    public void askPermission(Activity activity) {
        boolean isFineLoc = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (!isFineLoc) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, RequestCodes.FINE_LOCATION);
            return;
        }
        LocationHelper.getInstance().setupFusedLocation(activity);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse the same service
     * PendingIntent rather than create a new one. The result is also cached in
     * mGeofencePendingIntent.
     */
    private PendingIntent getGeofencePendingIntent(Context context) {
        Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
        return mGeofencePendingIntent = PendingIntent.getService(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Both fences report enter and exit and never expire. Registration happens only if fine
     * location is granted, and a SecurityException thrown if the grant is lost in between is
     * logged, not rethrown.
     */
    public void setUpGeofence(Context context) {
        mGeofencingClient = LocationServices.getGeofencingClient(context);

        mGeofenceList.add(new Geofence.Builder()
                .setRequestId(DBS_ASIA_HUB)
                .setCircularRegion(1.33276904, 103.96452332, RADIUS_IN_METER)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        mGeofenceList.add(new Geofence.Builder()
                .setRequestId(DBS_ASIA_GATEWAY)
                .setCircularRegion(1.34486, 103.70487, RADIUS_IN_METER)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        try {

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                geofencingRequest = getGeofencingRequest();

                mGeofencePendingIntent = getGeofencePendingIntent(context);

                mGeofencingClient.addGeofences(geofencingRequest, mGeofencePendingIntent)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void s) {
                                // Geofences added.
                                Log.d("onSuccess", "onSuccess");
                                // The transition service is started only after the fences are
                                // accepted. On failure the exception message is only logged.
                                GeofenceTransitionsIntentService.startService(context);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Failed to add geofences.
                                Log.d("onFailure", e.getLocalizedMessage());
                            }
                        });
            }
        } catch (SecurityException ex) {
            Log.e("error", ex.getLocalizedMessage());
        }
    }

    /**
     * Each provider name is the matching geofence request id. Coordinates are filled in by
     * getInstance.
     */
    public Location locDah = new Location(DBS_ASIA_HUB);
    public Location locDag = new Location(DBS_ASIA_GATEWAY);

    /**
     * Stored by setupFusedLocation. Later callbacks read it through getInstance() and cast it to
     * Activity, so a non-Activity context would throw ClassCastException there.
     */
    Context context;

    /**
     * getLastLocation can deliver null when no fix is cached. In that case nothing is stored,
     * geocoded or sent.
     */
    public void setupFusedLocation(Context context) {
        this.context = context;
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    LocationHelper.getInstance().lastLocation = location;

                                    String country = "";
                                    // Asks for at most one address. When the lookup throws
                                    // IOException or finds nothing, country stays the empty
                                    // string.
                                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                    try {
                                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                        if (addresses != null && addresses.size() > 0) {
                                            Address address = addresses.get(0);
                                            country = address.getCountryName();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // distanceTo gives metres. The hub is tested first, so a fix
                                    // within 500 m of both points is labelled "DAH". For example,
                                    // a fix 300 m from locDah sends "DAH" whatever country
                                    // Geocoder returned.
                                    if (location.distanceTo(LocationHelper.getInstance().locDah) <= 500) {
                                        country = "DAH";
                                    } else if (location.distanceTo(LocationHelper.getInstance().locDag) <= 500) {
                                        country = "DAG";
                                    }

                                    // Sends the label together with the raw latitude and
                                    // longitude. The dialog and the event below run only in
                                    // onResponse, so an error shows nothing beyond what the
                                    // superclass handler does.
                                    WSHelper.ScanQREvent("COVID-19", country, location.getLatitude(), location.getLongitude(), (Activity) LocationHelper.getInstance().context, new WSListener() {
                                        @Override
                                        public void onError(String error, Activity activity) {
                                            super.onError(error, activity);
                                        }

                                        @Override
                                        public void onResponse(JSONObject response, Activity activity) {
                                            super.onResponse(response, activity);

                                            // Built on the context stored by the last
                                            // setupFusedLocation call. The Ok button only
                                            // dismisses the dialog.
                                            new AlertDialog.Builder(LocationHelper.this.context)
                                                    .setTitle("Alive")
                                                    .setMessage("Great, we've got your location captured. " +
                                                            "If you switch sites (DAG/ DAH/ Home) later in the day, please check in by " +
                                                            "opening Alive. Stay safe!")
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    })
                                                    .show();

                                            // The event is recorded only after a successful server
                                            // response, with null as its second argument.
                                            EventTracker.addEvent((Activity) LocationHelper.getInstance().context, null, "COVID-19");

                                        }
                                    });
                                }
                            }
                        });
            }
        } catch (SecurityException ex) {
            Log.e("error", ex.getLocalizedMessage());
        }
    }

}
