/*
 * Holds a topic as a Realm record, parsed from a JSON object with the same scalar fields as
 * EWeSayThread but with no owner, lists or flags. Only id and categoryId are required; every other
 * key is read with an opt method, so a missing one becomes an empty string or 0 instead of ending
 * the parse.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class EWeSayTopic extends RealmObject {

    /**
     * Realm primary key; null if the JSON had no "id".
     */
    @PrimaryKey
    String id;
    String categoryId;
    String brief;
    String mainContent;
    String title;
    String imagePath;
    String createBy;
    long createDate;
    String updateBy;
    long updateDate;
    int status;

    /**
     * Realm needs this public no-argument constructor; every field keeps its default of null or 0.
     */
    public EWeSayTopic() {
    }

    /**
     * A missing "id" leaves every field null or 0; a missing "categoryId" leaves only id set,
     * because the exception skips the remaining lines and is not reported.
     */
    public EWeSayTopic(JSONObject jsonObject) {
        try {
            setId(jsonObject.getString("id"));
            setCategoryId(jsonObject.getString("categoryId"));
            // Unlike in EWeSayThread, brief and mainContent are optional here and become empty
            // strings when absent.
            setBrief(jsonObject.optString("brief"));
            setMainContent(jsonObject.optString("mainContent"));
            setTitle(jsonObject.optString("title"));
            setImagePath(jsonObject.optString("imagePath"));
            setCreateBy(jsonObject.optString("createBy"));
            // A missing or non-numeric date gives 0.
            setCreateDate(jsonObject.optLong("createDate"));
            setUpdateBy(jsonObject.optString("updateBy"));
            setUpdateDate(jsonObject.optLong("updateDate"));
            setStatus(jsonObject.optInt("status"));
        } catch (Exception e) {

        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
