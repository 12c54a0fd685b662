/*
 * Holds one search hit as a Realm object with plain getters and setters, filled from a JSON
 * object. Every value is read with an opt getter, so no key is required: missing strings become
 * "", createDate becomes 0 and isPinned becomes false.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class EWeSaySearch extends RealmObject {

    /**
     * Both constructors set id to 0, so every new instance has the same primary key; storing
     * several as separate rows needs distinct values through setId first.
     */
    @PrimaryKey
    int id;
    String topicId;
    String threadId;
    String topicTitle;
    String mainContent;
    Long createDate;
    String creatorId;
    String creatorName;
    String creatorIcon;
    Boolean isPinned;

    /**
     * No-argument constructor that Realm uses when creating instances; only id is set.
     */
    public EWeSaySearch() {
        this.id = 0;
    }

    public EWeSaySearch(JSONObject jsonObject) {
        this.id = 0;
        try {
            topicId = jsonObject.optString("topicId");
            threadId = jsonObject.optString("threadId");
            topicTitle = jsonObject.optString("topicTitle");
            mainContent = jsonObject.optString("mainContent");
            // A missing or non-numeric "createDate" reads as 0, which cannot be told apart from a
            // real zero timestamp.
            createDate = jsonObject.optLong("createDate");
            creatorId = jsonObject.optString("creatorId");
            creatorName = jsonObject.optString("creatorName");
            creatorIcon = jsonObject.optString("creatorIcon");
            // Stored in isPinned but exposed through getPinned and setPinned.
            isPinned = jsonObject.optBoolean("isPinned");
        } catch (Exception e) {
        }

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorIcon() {
        return creatorIcon;
    }

    public void setCreatorIcon(String creatorIcon) {
        this.creatorIcon = creatorIcon;
    }

    public Boolean getPinned() {
        return isPinned;
    }

    public void setPinned(Boolean pinned) {
        isPinned = pinned;
    }
}
