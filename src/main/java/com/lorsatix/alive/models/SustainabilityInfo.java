/*
 * Keeps counts of redeemed coffees, used coffees and leaves as a Realm object, filled from JSON
 * with each absent count read as 0.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class SustainabilityInfo extends RealmObject {

    @PrimaryKey
    private int id;
    /**
     * Each count is copied from the JSON key of the same name.
     */
    private int noOfRedeemedCoffee, noOfUsedCoffee, noOfLeaves;

    public SustainabilityInfo() {
    }

    public SustainabilityInfo(JSONObject jsonObject) {
        try {
            // With a fixed key Realm holds at most one such row, and each parsed object replaces
            // the stored one when written with an update by primary key.
            setId(99999);// always same so update for same object
            setNoOfLeaves(jsonObject.optInt("noOfLeaves"));
            setNoOfRedeemedCoffee(jsonObject.optInt("noOfRedeemedCoffee"));
            setNoOfUsedCoffee(jsonObject.optInt("noOfUsedCoffee"));
        } catch (Exception e) {

        }
    }

    public int getId() {
        return id;
    }

    public int getNoOfLeaves() {
        return noOfLeaves;
    }

    public void setNoOfLeaves(int noOfLeaves) {
        this.noOfLeaves = noOfLeaves;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoOfRedeemedCoffee() {
        return noOfRedeemedCoffee;
    }

    public void setNoOfRedeemedCoffee(int noOfRedeemedCoffee) {
        this.noOfRedeemedCoffee = noOfRedeemedCoffee;
    }

    public int getNoOfUsedCoffee() {
        return noOfUsedCoffee;
    }

    public void setNoOfUsedCoffee(int noOfUsedCoffee) {
        this.noOfUsedCoffee = noOfUsedCoffee;
    }
}
