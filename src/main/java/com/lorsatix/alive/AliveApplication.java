package com.lorsatix.alive;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import io.realm.Realm;

/**
 * The app's Application: initialises Realm before any screen calls Realm.getDefaultInstance(), and
 * Firebase (which a device starts from its init provider) before MainActivity's trace and topics.
 */
public class AliveApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        FirebaseApp.initializeApp(this);
    }
}
