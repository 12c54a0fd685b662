/*
 * Pairs a hobby name with a string primary key that the caller supplies; nothing here generates or
 * checks the key.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoHobbyRealmProxyInterface;

public class SoHobby extends RealmObject implements com_lorsatix_alive_models_SoHobbyRealmProxyInterface {
    @PrimaryKey
    private String seq;
    String name;

    public SoHobby() {
    }

    /**
     * Arguments come name first and seq second, so swapping them at a call site would store the
     * name as the key. The no-argument constructor leaves both null.
     */
    public SoHobby(String name, String seq) {
        setSeq(seq);
        setName(name);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSeq() {
        return realmGet$seq();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSeq(String seq) {
        realmSet$seq(seq);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$seq() {
        return seq;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$seq(String seq) {
        this.seq = seq;
    }
}
