/*
 * Holds one survey entry as a Realm object keyed by an integer sequence number, with text fields,
 * a numeric status and a completion flag. Both constructors start with status 0 and not completed.
 * The JSON constructor then overwrites every field through the setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Survey extends RealmObject {
    @PrimaryKey
    private int seq;
    private String region, category, icon, title, link;
    private int status;
    private boolean isCompleted;

    public Survey() {
        setStatus(0);
        setCompleted(false);
    }

    public Survey(JSONObject obj) {
        setStatus(0);
        setCompleted(false);
        // Every read here uses an opt method, which returns 0, "" or false for an absent key
        // rather than throwing. A missing "status" or "isCompleted" therefore still ends at 0 or
        // false, the same values set above.
        try {
            setSeq(obj.optInt("seq"));
            setRegion(obj.optString("region"));
            setCategory(obj.optString("category"));
            setIcon(obj.optString("icon"));
            setTitle(obj.optString("title"));
            setLink(obj.optString("link"));
            setStatus(obj.optInt("status"));
            setCompleted(obj.optBoolean("isCompleted"));
        } catch (Exception e) {
        }
    }


    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getRegion() {
        return region;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
}
