package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The languages of a SNAP profile as one comma-joined name, keyed by the profile's seq.
 */
public class SoLanguage extends RealmObject {
    @PrimaryKey
    private String seq;
    private String name;

    public SoLanguage() {
    }

    public SoLanguage(String name, String seq) {
        this.seq = seq;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
