/*
 * Records one like as a Realm object keyed by id, with thread, user and topic ids and two long
 * date values. The second constructor fills it from a JSON object, and the remaining methods are
 * plain accessors.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class EWeSayLikes extends RealmObject {
    public EWeSayLikes() {

    }

    @PrimaryKey
    public String id;
    public String threadId;
    public String userId;
    public String topicId;
    /**
     * The dates are boxed Long, so they are null on an object made with the empty constructor,
     * while the JSON constructor stores 0 when a key is absent.
     */
    public Long createDate;
    public Long updateDate;

    /**
     * Only id uses a throwing getter. Without it the exception is caught before the other reads,
     * and every field stays null.
     */
    public EWeSayLikes(JSONObject jsonObject) {
        try {
            this.id = jsonObject.getString("id");
            this.threadId = jsonObject.optString("threadId");
            this.topicId = jsonObject.optString("topicId");
            this.userId = jsonObject.optString("userId");
            this.createDate = jsonObject.optLong("createDate");
            this.updateDate = jsonObject.optLong("updateDate");
        } catch (Exception e) {
        }
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getTopicId() {
        return topicId;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
