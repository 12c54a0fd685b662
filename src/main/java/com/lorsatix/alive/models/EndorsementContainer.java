/*
 * Pairs an Endorsement with a user id and a count, keyed for Realm by a combined string so the
 * same endorsement can be stored once per user. The constructor builds the nested Endorsement from
 * the same JSON object it reads, so the container and the endorsement carry the same "id" value.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class EndorsementContainer extends RealmObject {

    /**
     * Built as id + "_" + userId; for id 7 and userId "u1" it is "7_u1", and a null userId gives
     * "7_null".
     */
    @PrimaryKey
    String combinedId;
    int id;
    String userId;
    private Endorsement endorsement;
    Integer countEndorsement;

    public EndorsementContainer() {


    }

    public EndorsementContainer(JSONObject jsonObject, String userId) {

        try {

            setId(jsonObject.optInt("id"));
            setUserId(userId);
            setEndorsement(new Endorsement(jsonObject));
            // Read from the "count" key; 0 when the key is absent.
            setCountEndorsement(jsonObject.optInt("count"));
            setCombinedId(getId() + "_" + userId);
        } catch (Exception e) {
        }

    }

    public String getCombinedId() {
        return combinedId;
    }

    public void setCombinedId(String combinedId) {
        this.combinedId = combinedId;
    }

    public Endorsement getEndorsement() {
        return endorsement;
    }

    public void setEndorsement(Endorsement endorsement) {
        this.endorsement = endorsement;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getCountEndorsement() {
        return countEndorsement;
    }

    public void setCountEndorsement(Integer countEndorsement) {
        this.countEndorsement = countEndorsement;
    }
}
