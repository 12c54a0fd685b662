/*
 * Stores a destination name under a random string key that is created when the name is given.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoDestinationRealmProxyInterface;

import java.util.Random;

public class SoDestination extends RealmObject implements com_lorsatix_alive_models_SoDestinationRealmProxyInterface {
    @PrimaryKey
    private String seq;
    String name;

    /**
     * Leaves both seq and name null.
     */
    public SoDestination() {
    }

    /**
     * The key does not depend on the name: nextInt(89999999) gives 0 to 89999998, so seq runs from
     * DE_10000000 to DE_99999998, and two destinations with the same name get different keys.
     */
    public SoDestination(String name) {
        setName(name);
        // "DE_" followed by a random 8-digit number
        realmSet$seq("DE_"+String.valueOf(new Random().nextInt(89999999) + 10000000));
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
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
