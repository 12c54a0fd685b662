/*
 * Holds one inbox record as a Realm object keyed by seq, linking a user id and a quest id with
 * created and approved dates, a session id and another string id. The JSON constructor fills each
 * field from the key of the same name using opt reads.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class TMInbox extends RealmObject {
    @PrimaryKey
    private int seq;
    private String userId;
    private int createdDate, questId, approvedDate, sessionId;
    private String tmOnebankId;

    public TMInbox() {
        // Starts the session id at -1 instead of Java's default 0; the no-arg constructor leaves
        // it there.
        setSessionId(-1);
    }

    public TMInbox(JSONObject o) {
        // optInt returns 0 for an absent "sessionId", so this -1 survives the JSON constructor
        // only if an exception stops the reads before sessionId is set, for instance when o is
        // null.
        setSessionId(-1);
        try {
            setSeq(o.optInt("seq"));
            setCreatedDate(o.optInt("createdDate"));
            setUserId(o.optString("userId"));
            setQuestId(o.optInt("questId"));
            setApprovedDate(o.optInt("approvedDate"));
            setSessionId(o.optInt("sessionId"));
            setTmOnebankId(o.optString("tmOnebankId"));
        } catch (Exception e) {
        }
    }

    public int getApprovedDate() {
        return approvedDate;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public int getQuestId() {
        return questId;
    }

    public int getSeq() {
        return seq;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getTmOnebankId() {
        return tmOnebankId;
    }

    public String getUserId() {
        return userId;
    }

    public void setApprovedDate(int approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public void setQuestId(int questId) {
        this.questId = questId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setTmOnebankId(String tmOnebankId) {
        this.tmOnebankId = tmOnebankId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
