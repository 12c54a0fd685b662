package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * An idea posted to a campaign (topicId), keyed by id. Dates and the supporter count are kept
 * as the server's strings.
 */
public class Idea extends RealmObject {

    @PrimaryKey
    private String id;
    private String topicId;
    private String title;
    private String mainContent;
    private String imagePath;
    private String createDate;
    private String minsDiff;
    private String currentSupporters;
    private Integer fundingGoal;
    private Integer currentFunding;
    private Boolean supported;
    private PostOwner author;

    /**
     * Fills this idea from server JSON. id is required: without it nothing else is read. A
     * missing "author" leaves author null; the failure is dropped.
     */
    public void createIdea(JSONObject json) {
        try {
            id = json.getString("id");
            topicId = json.optString("topicId");
            title = json.optString("title");
            mainContent = json.optString("mainContent");
            imagePath = json.optString("imagePath");
            createDate = json.optString("createDate");
            minsDiff = json.optString("minsDiff");
            currentSupporters = json.optString("currentSupporters");
            fundingGoal = json.optInt("fundingGoal");
            currentFunding = json.optInt("currentFunding");
            supported = json.optBoolean("supported");
            author = new PostOwner(json.getJSONObject("author"));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    public String getId() {
        return id;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public String getMainContent() {
        return mainContent;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public String getCurrentSupporters() {
        return currentSupporters;
    }

    public Integer getFundingGoal() {
        return fundingGoal;
    }

    public Integer getCurrentFunding() {
        return currentFunding;
    }

    public Boolean getSupported() {
        return supported;
    }

    public PostOwner getAuthor() {
        return author;
    }
}
