/*
 * Holds one video record as a Realm object keyed by seq, filled either through its setters or in
 * one step from a JSON object. The JSON constructor copies each key into the field of the same
 * name. Every key except seq is optional, so a missing key leaves an empty string, 0 or false in
 * place of a value.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class SoVideo extends RealmObject {

    /**
     * Status value that marks a video as watched, to be matched against the status string read
     * from JSON.
     */
    public static String STATUS_WATCHED = "WATCHED";

    /**
     * Realm primary key, so each stored row has its own seq, and two objects built with the same
     * seq refer to one stored row.
     */
    @PrimaryKey
    private int seq;

    private String title;
    private String description;
    private String image;
    private String file;
    private int duration;
    private long createdDate;
    private String status;
    private int questId;
    private boolean questCompleted;
    private int questReward;
    private int questCoins;
    private int totalViewed;

    public SoVideo() {
    }

    /**
     * seq is read with getInt, which throws when the key is missing or is not a number. Because
     * seq is read first, that failure skips every other field, leaving null strings, zero numbers
     * and false, with only the log entry to show for it. The remaining keys use the opt readers,
     * which return an empty string, 0 or false instead of throwing.
     */
    public SoVideo(JSONObject jObj) {
        try {
            this.setSeq(jObj.getInt("seq"));
            this.setTitle(jObj.optString("title"));
            this.setDescription(jObj.optString("description"));
            this.setImage(jObj.optString("image"));
            this.setFile(jObj.optString("file"));
            this.setDuration(jObj.optInt("duration"));
            this.setStatus(jObj.optString("status"));
            this.setQuestId(jObj.optInt("questId"));
            this.setQuestCompleted(jObj.optBoolean("questCompleted"));
            this.setQuestReward(jObj.optInt("questReward"));
            this.setQuestCoins(jObj.optInt("questCoins"));
            // createdDate is the only long field, read with optLong, so values beyond the int
            // range are kept whole.
            this.setCreatedDate(jObj.optLong("createdDate"));
            this.setTotalViewed(jObj.optInt("totalViewed"));
        } catch (Exception e) {
            Log.e("SoVideo", e.getLocalizedMessage());
        }
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuestCoins() {
        return questCoins;
    }

    public void setQuestCoins(int questCoins) {
        this.questCoins = questCoins;
    }

    public int getQuestId() {
        return questId;
    }

    public void setQuestId(int questId) {
        this.questId = questId;
    }

    public int getQuestReward() {
        return questReward;
    }

    public void setQuestReward(int questReward) {
        this.questReward = questReward;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public int getTotalViewed() {
        return totalViewed;
    }

    public void setTotalViewed(int totalViewed) {
        this.totalViewed = totalViewed;
    }

    public boolean isQuestCompleted() {
        return questCompleted;
    }

    public void setQuestCompleted(boolean questCompleted) {
        this.questCompleted = questCompleted;
    }
}
