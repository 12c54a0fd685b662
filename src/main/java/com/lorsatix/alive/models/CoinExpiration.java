/*
 * Stores how many coins expire at one instant, keyed by that expiry value. The JSON constructor
 * reads both fields with opt methods, so a missing key gives 0.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class CoinExpiration extends RealmObject {

    /**
     * optLong gives 0 for a missing key, so every record built without "expiryDate" has key 0.
     */
    @PrimaryKey
    private Long expiryDate;
    private int coins;

    public CoinExpiration() {
    }

    public CoinExpiration(JSONObject jsonObject) {
        try {
            expiryDate = jsonObject.optLong("expiryDate");
            coins = jsonObject.optInt("coins");
        } catch (Exception e) {
        }
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }
}
