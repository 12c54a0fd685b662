/*
 * Holds one sticker package as a Realm object keyed by its string id, built either empty or from a
 * JSON object. The JSON constructor copies the scalar fields one by one. The sticker list is never
 * read from JSON and stays null until setStickers is called.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class StickerPackage extends RealmObject {
    /**
     * Realm treats this id as the primary key, so two packages with the same id map to one stored
     * row.
     */
    @PrimaryKey
    private String id;
    private String name;
    private int displayOrder;
    private int status;
    private String description;
    private String createBy;
    private int createDate;
    String updateBy;
    private int updateDate;
    /**
     * Realm-managed list of the package's stickers; null after either constructor.
     */
    private RealmList<Sticker> stickers;

    public StickerPackage() {
    }

    /**
     * getString throws when "id" is absent, and because id is read first, the catch then leaves
     * every field at its Java default: null strings and 0 numbers. The later keys use opt reads,
     * which give "" or 0 for absent values instead of throwing.
     */
    public StickerPackage(JSONObject jsonObject) {
        try {
            id = jsonObject.getString("id");
            name = jsonObject.optString("name");
            displayOrder = jsonObject.optInt("displayOrder");
            status = jsonObject.optInt("status");
            description = jsonObject.optString("description");
            createBy = jsonObject.optString("createBy");
            createDate = jsonObject.optInt("createDate");
            updateBy = jsonObject.optString("updateBy");
            updateDate = jsonObject.optInt("updateDate");
        } catch (Exception e) {

        }
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public RealmList<Sticker> getStickers() {
        return stickers;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public int getUpdateDate() {
        return updateDate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStickers(RealmList<Sticker> stickers) {
        this.stickers = stickers;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(int updateDate) {
        this.updateDate = updateDate;
    }

}
