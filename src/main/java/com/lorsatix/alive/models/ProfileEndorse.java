/*
 * Realm-stored wrapper that holds one Endorsement parsed from the "endorsement" object of a
 * profile JSON payload; no other key is kept.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;

import org.json.JSONObject;

public class ProfileEndorse extends RealmObject {

    public Endorsement endorsement;

    public ProfileEndorse() {
    }

    /**
     * If "endorsement" is absent or not an object, getJSONObject throws and the catch leaves the
     * endorsement null.
     */
    public ProfileEndorse(JSONObject json) {
        try {
            JSONObject endorsementObj = json.getJSONObject("endorsement");
            if (endorsementObj != null) {
                setEndorsement(new Endorsement(endorsementObj));
            }
            json.getJSONObject("endorsementDetail");
        } catch (Exception e) {
        }
    }

    public Endorsement getEndorsement() {
        return endorsement;
    }

    public void setEndorsement(Endorsement endorsement) {
        this.endorsement = endorsement;
    }
}
