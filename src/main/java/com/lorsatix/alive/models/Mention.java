/*
 * Mention is a Realm-stored record read from a JSON object, holding a user id, a newsfeed id, two
 * positions, a status and two date numbers. Every field is boxed, so a Mention built with the
 * no-argument constructor keeps nulls until the setters fill it.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;

import org.json.JSONObject;

public class Mention extends RealmObject {
    Integer endPos, lastCreateDate, lastUpdateDate, newsfeedId, seq, startPos, status;
    String userid;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Mention() {
    }

    /**
     * Missing numeric keys become 0 through optInt, and a missing userid becomes an empty string
     * through optString. If obj is null, the exception is swallowed and every field stays null.
     */
    public Mention(JSONObject obj) {
        try {
            seq = obj.optInt("seq");
            newsfeedId = obj.optInt("newsfeedId");
            userid = obj.optString("userid");
            startPos = obj.optInt("startPos");
            endPos = obj.optInt("endPos");
            status = obj.optInt("status");
            lastCreateDate = obj.optInt("lastCreateDate");
            lastUpdateDate = obj.optInt("lastUpdateDate");
        } catch (Exception ignored) {}
    }

    public Integer getEndPos() {
        return endPos;
    }

    public Integer getLastCreateDate() {
        return lastCreateDate;
    }

    public Integer getLastUpdateDate() {
        return lastUpdateDate;
    }

    public Integer getNewsfeedId() {
        return newsfeedId;
    }

    public Integer getSeq() {
        return seq;
    }

    public Integer getStartPos() {
        return startPos;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public void setEndPos(Integer endPos) {
        this.endPos = endPos;
    }

    public void setLastCreateDate(Integer lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    public void setLastUpdateDate(Integer lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setNewsfeedId(Integer newsfeedId) {
        this.newsfeedId = newsfeedId;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setStartPos(Integer startPos) {
        this.startPos = startPos;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
