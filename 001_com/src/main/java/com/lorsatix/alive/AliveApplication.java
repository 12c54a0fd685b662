package com.lorsatix.alive;

import android.app.Application;

import io.realm.Realm;

/**
 * The app's Application: initialises Realm before any screen calls Realm.getDefaultInstance().
 */
public class AliveApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
