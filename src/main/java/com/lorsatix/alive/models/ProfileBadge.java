/*
 * Represents one badge earned on a profile as a Realm object keyed by an integer id, with badge
 * id, level, image, description and created/updated values. It can be built empty, from explicit
 * values, or from a JSON object.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class ProfileBadge extends RealmObject {

    @PrimaryKey
    private int id;
    int badgeId;
    int createdDate;
    String descriptionStr;
    String level;
    String img;
    int updatedDate;

    public ProfileBadge() {
    }

    /**
     * The parameter order puts img before level, the reverse of the field order, so callers must
     * pass the image and then the level.
     */
    public ProfileBadge(int id, int badgeId, int createdDate, String descriptionStr, String img, String level, int updatedDate) {
        this.id = id;
        this.badgeId = badgeId;
        this.createdDate = createdDate;
        this.descriptionStr = descriptionStr;
        this.img = img;
        this.level = level;
        this.updatedDate = updatedDate;
    }

    /**
     * There is no try block here: optInt and optString return 0 or an empty string for missing
     * keys, so only a null object makes this throw, and the exception reaches the caller. A
     * missing id key gives id 0, so all such badges share one primary key.
     */
    public ProfileBadge(JSONObject object){
        setId(object.optInt("id"));
        setBadgeId(object.optInt("badgeId"));
        setCreatedDate(object.optInt("createdDate"));
        setDescriptionStr(object.optString("description"));
        setImg(object.optString("img"));
        setLevel(object.optString("level"));
        setUpdatedDate(object.optInt("updatedDate"));
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(int updatedDate) {
        this.updatedDate = updatedDate;
    }
}
