/*
 * Realm object for one country code, keyed by that code. Its apps field is a backlink that Realm
 * fills with the Apps objects whose appsCountries list contains it; the constructors leave it null
 * on plain instances.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class AppsCountry extends RealmObject {
    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmResults<Apps> getApps() {
        return apps;
    }

    @LinkingObjects("appsCountries")
    private final RealmResults<Apps> apps;


    public AppsCountry(String _id) {
        apps = null;
        id = _id;
    }

    public AppsCountry() {
        apps = null;
    }
}
