/*
 * Realm model for one leaderboard row, a name and an integer score read from JSON.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class QiraLeaderboard extends RealmObject {

    /**
     * The name is the primary key, so each name can appear only once among stored rows.
     */
    @PrimaryKey
    private String name;

    int score;

    public QiraLeaderboard() {
    }

    public QiraLeaderboard(JSONObject json) {
        setName(json.optString("Name"));
        setScore(json.optInt("Score"));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
