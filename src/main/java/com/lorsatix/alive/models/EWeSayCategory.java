/*
 * Holds one category as a Realm object keyed by id, filled from one entry of a categories array.
 * Only id is required, and the other fields fall back to defaults when their keys are absent. The
 * accessors read and write the package-private fields, and isPinned is exposed as getPinned and
 * setPinned.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class EWeSayCategory extends RealmObject {
    @PrimaryKey
    String id;
    String title;
    String imagePath;
    String createBy;
    long createDate;
    String updateBy;
    long updateDate;
    int status;
    int totalTopic;
    String topicId;
    /**
     * isPinned is a boxed Boolean, so it is null on an object made with the empty constructor,
     * while the JSON constructor always stores true or false.
     */
    Boolean isPinned;

    public EWeSayCategory() {
    }

    /**
     * id is read first with a throwing getter. If it is missing, the exception is swallowed before
     * any other field is set, which leaves the strings and isPinned null and the numbers 0.
     */
    public EWeSayCategory(JSONObject jsonObject) {
        try {
            this.id = jsonObject.getString("id");
            // The opt getters do not throw: an absent string becomes empty, an absent number 0 and
            // an absent isPinned false.
            this.title = jsonObject.optString("title");
            this.imagePath = jsonObject.optString("imagePath");
            this.createBy = jsonObject.optString("createBy");
            this.createDate = jsonObject.optLong("createDate");
            this.updateBy = jsonObject.optString("updateBy");
            this.updateDate = jsonObject.optLong("updateDate");
            this.status = jsonObject.optInt("status");
            this.totalTopic = jsonObject.optInt("totalTopic");
            this.topicId = jsonObject.optString("topicId");
            this.isPinned = jsonObject.optBoolean("isPinned");
        } catch (Exception e) {
        }

    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Boolean getPinned() {
        return isPinned;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTotalTopic() {
        return totalTopic;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPinned(Boolean pinned) {
        isPinned = pinned;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTotalTopic(int totalTopic) {
        this.totalTopic = totalTopic;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
