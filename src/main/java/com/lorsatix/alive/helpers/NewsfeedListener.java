package com.lorsatix.alive.helpers;

/**
 * Callback of NewsfeedHelper's feed actions: onSuccess runs on the main thread once the action's
 * result is stored.
 */
public class NewsfeedListener {
    public void onSuccess() {
    }
}
