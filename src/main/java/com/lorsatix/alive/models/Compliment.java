/*
 * A Realm model filled from a server JSON object by the JSONObject constructor; the empty
 * constructor is the one Realm needs to create instances itself.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A compliment written to a staff member, keyed by seq. Missing keys leave "" or 0.
 */
public class Compliment extends RealmObject {

    /**
     * Taken directly from the JSON; a missing seq yields 0, so such entries share key 0.
     */
    @PrimaryKey
    private int seq;
    private String message;
    private String core;
    private String userid;
    private String createdBy;
    private Long createdDate;

    public Compliment() {
    }

    public Compliment(JSONObject object) {
        seq = object.optInt("seq");
        message = object.optString("message");
        core = object.optString("core");
        userid = object.optString("userid");
        createdBy = object.optString("createdBy");
        // optLong gives 0 for a missing key, boxed to Long, so createdDate is not null after this
        // constructor.
        createdDate = object.optLong("createdDate");
    }

    public int getSeq() {
        return seq;
    }

    public String getMessage() {
        return message;
    }

    public String getCore() {
        return core;
    }

    public String getUserid() {
        return userid;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedDate() {
        return createdDate;
    }
}
