/*
 * Realm model of one past grand prize winner, built from a server JSON object, with the nested
 * season parsed into its own Season object.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A past grand prize winner, keyed by seq, filed under its season (from the nested "season").
 */
public class GrandPrizeMultipleWinner extends RealmObject {

    @PrimaryKey
    private int seq;
    private Season season;
    private String reward;
    private String userId;
    private String username;

    public GrandPrizeMultipleWinner() {
    }

    public GrandPrizeMultipleWinner(JSONObject object) {
        seq = object.optInt("seq");
        reward = object.optString("reward");
        // optString gives "" for a missing key, so absent text fields become empty strings, not
        // null.
        userId = object.optString("userId");
        username = object.optString("username");
        // Only a JSON object under "season" is parsed; when it is absent or not an object, season
        // stays null.
        JSONObject seasonObj = object.optJSONObject("season");
        if (seasonObj != null) {
            season = new Season(seasonObj);
        }
    }

    public String getReward() {
        return reward;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
