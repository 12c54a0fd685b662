package com.google.android.gms.location;

/** Stand-in for Play services location (not the real library): a circular region. */
public class Geofence {
    public static final long NEVER_EXPIRE = -1;
    public static final int GEOFENCE_TRANSITION_ENTER = 1, GEOFENCE_TRANSITION_EXIT = 2;
    final String requestId;
    final double latitude, longitude;
    final float radius;
    final long expiration;

    Geofence(Builder b) {
        requestId = b.requestId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        expiration = b.expiration;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Builder {
        private String requestId;
        private double latitude, longitude;
        private float radius;
        private long expiration = NEVER_EXPIRE;

        public Builder setRequestId(String id) {
            requestId = id;
            return this;
        }

        public Builder setCircularRegion(double lat, double lng, float meters) {
            latitude = lat;
            longitude = lng;
            radius = meters;
            return this;
        }

        public Builder setExpirationDuration(long ms) {
            expiration = ms;
            return this;
        }

        /**
         * The types are dropped here. The real builder keeps them, and its build() throws when the
         * request ID, the region or the transition types are unset; this build() checks nothing.
         */
        public Builder setTransitionTypes(int types) {
            return this;
        }

        public Geofence build() {
            return new Geofence(this);
        }
    }
}
