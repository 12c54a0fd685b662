/*
 * Exposes permission name strings as compile-time constants so callers can reference them without
 * retyping.
 */
package com.telrovik.workshop;

public final class Manifest {
    /**
     * Each value is prefixed with the package name.
     */
    public static final class permission {
        public static final String PushHandlerActivity = "com.telrovik.workshop.permission.PushHandlerActivity";

        public static final String C2D_MESSAGE = "com.telrovik.workshop.permission.C2D_MESSAGE";
    }
}
