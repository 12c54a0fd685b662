/*
 * Realm model for one earned badge parsed from JSON, holding its name and an integer completion
 * time.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class QiraBadge extends RealmObject {

    /**
     * The badge name is the Realm primary key, so it must be unique among stored badges.
     */
    @PrimaryKey
    private String name;
    int dateTime;

    public QiraBadge() {
    }

    public QiraBadge(JSONObject json) {
        setName(json.optString("Name"));
        setDateTime(json.optInt("CompletionTime"));
    }

    public int getDateTime() {
        return dateTime;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
