package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A grand prize of the gamification shop, keyed by seq. userId names its winner once redeemed
 * (null or "null" while none), redeemed is the epoch milliseconds of the redemption.
 */
public class GrandPrize extends RealmObject {

    @PrimaryKey
    private int seq;
    private String title;
    private String icon;
    private int order;
    private int qty;
    private String userId;
    private long redeemed;

    public GrandPrize() {
    }

    public GrandPrize(JSONObject object) {
        seq = object.optInt("seq");
        title = object.optString("title");
        icon = object.optString("icon");
        order = object.optInt("order");
        qty = object.optInt("qty");
        userId = object.optString("userId", null);
        redeemed = object.optLong("redeemed");
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getQty() {
        return qty;
    }

    public String getUserId() {
        return userId;
    }

    public long getRedeemed() {
        return redeemed;
    }
}
