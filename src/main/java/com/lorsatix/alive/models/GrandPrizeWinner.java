package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A grand prize winner of one leaderboard month, keyed by id. month and year are put into the
 * JSON by RealmHelper.saveGamificationLeaderboard before parsing.
 */
public class GrandPrizeWinner extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String reward;
    private String userId;
    private int month;
    private int year;
    private int position;

    public GrandPrizeWinner() {
    }

    public GrandPrizeWinner(JSONObject object) {
        id = object.optString("id");
        name = object.optString("name");
        reward = object.optString("reward");
        userId = object.optString("userId");
        month = object.optInt("month");
        year = object.optInt("year");
        position = object.optInt("position");
    }

    public String getName() {
        return name;
    }

    public String getReward() {
        return reward;
    }

    public String getUserId() {
        return userId;
    }
}
