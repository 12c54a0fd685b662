package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services location (not the real library): the geofences to monitor. */
public class GeofencingRequest {
    public static final int INITIAL_TRIGGER_ENTER = 1;
    final List<Geofence> geofences = new ArrayList<>();

    public static class Builder {
        private final GeofencingRequest request = new GeofencingRequest();

        /**
         * The trigger is ignored here. The real builder keeps it, and its build() rejects a
         * request with no geofences.
         */
        public Builder setInitialTrigger(int trigger) {
            return this;
        }

        public Builder addGeofences(List<Geofence> geofences) {
            request.geofences.addAll(geofences);
            return this;
        }

        public GeofencingRequest build() {
            return request;
        }
    }
}
