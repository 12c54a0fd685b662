/*
 * Holds one endorsement as a Realm record, parsed from a JSON object in which every key is
 * optional. The constructor reads each field with an opt method, so absent keys give 0, an empty
 * string or false. endorsedBy is never filled from JSON and stays null unless it is set through
 * its setter or public field.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Endorsement extends RealmObject {

    /**
     * Null after the no-argument constructor; false after the JSON constructor when the key is
     * absent.
     */
    Boolean endorseByMyself;
    public RealmList<User> endorsedBy;
    String desc;
    /**
     * Primary key taken from optInt, so JSON without "id" gives 0, and two such records get the
     * same key.
     */
    @PrimaryKey
    Integer id;
    String mediaPath;
    String minsDiff;
    String name;

    public Endorsement() {
    }

    public Endorsement(JSONObject jsonObject) {

        try {

            id = jsonObject.optInt("id");
            setName(jsonObject.optString("name"));
            // The JSON key is "description"; the field and its accessors use desc.
            setDesc(jsonObject.optString("description"));
            setMediaPath(jsonObject.optString("mediaPath"));
            setEndorseByMyself(jsonObject.optBoolean("endorseByMyself"));
            setMinsDiff(jsonObject.optString("minsDiff"));


        } catch (Exception e) {
        }

    }

    public Boolean getEndorseByMyself() {
        return endorseByMyself;
    }

    public void setEndorseByMyself(Boolean endorseByMyself) {
        this.endorseByMyself = endorseByMyself;
    }

    public RealmList<User> getEndorsedBy() {
        return endorsedBy;
    }

    public void setEndorsedBy(RealmList<User> endorsedBy) {
        this.endorsedBy = endorsedBy;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    // Does not change the id; it is only assigned from JSON.
    public void setId(Integer id) {
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public void setMinsDiff(String minsDiff) {
        this.minsDiff = minsDiff;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
