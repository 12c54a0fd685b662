/*
 * Holds one sticker as a Realm object keyed by id, filled from JSON or through setters, with an
 * unlocked flag that starts as false. The JSON constructor requires id and groupId. It reads every
 * other key as optional, falling back to an empty string, 0 or false.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Sticker extends RealmObject{

    /**
     * Realm primary key, so each id maps to one stored sticker. The JSON constructor reads it with
     * getString, which throws when the key is absent.
     */
    @PrimaryKey
    private String id;

    private String name;
    private String groupId;
    private int displayOrder;
    private int status;
    private int exchangeValue;
    private String imagePath;

    private String createBy;
    private int createDate;
    String updateBy;
    private int updateDate;
    /**
     * Boxed Boolean; both constructors set it to false first, so getUnlocked returns null only if
     * setUnlocked is given null.
     */
    Boolean unlocked;


    public Sticker(){
        unlocked = false;
    }

    /**
     * Keys are read in order, so a missing groupId leaves id and name set while displayOrder
     * through unlocked keep their defaults. Because unlocked is set to false before the try, it is
     * not null on that path either.
     */
    public Sticker(JSONObject json) {
        unlocked = false;
        try {
            this.setId(json.getString("id"));
            this.setName(json.optString("name"));
            this.setGroupId(json.getString("groupId"));
            this.setDisplayOrder(json.optInt("displayOrder"));
            this.setStatus(json.optInt("status"));
            this.setExchangeValue(json.optInt("exchangeValue"));
            this.setImagePath(json.optString("imagePath"));
            this.setCreateBy(json.optString("createBy"));
            this.setCreateDate(json.optInt("createDate"));
            this.setUpdateBy(json.optString("updateBy"));
            this.setUpdateDate(json.optInt("updateDate"));
            // optBoolean gives false when the key is absent, so a sticker is locked unless the
            // JSON says true.
            this.setUnlocked(json.optBoolean("unlocked"));
        } catch (Exception e) {
            // a missing required key leaves the remaining fields unset
        }
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getCreateDate() {
        return createDate;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getExchangeValue() {
        return exchangeValue;
    }

    public void setExchangeValue(int exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public int getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(int updateDate) {
        this.updateDate = updateDate;
    }

    public Boolean getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

}
