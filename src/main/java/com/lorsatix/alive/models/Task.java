/*
 * Holds one task as a Realm object keyed by seq: display text, an icon and a currency image, point
 * and hourglass amounts, a leaf count, a category, a completion flag and a long creation date.
 * Both constructors set createdDate and noOfLeaves to 0 first. The JSON constructor then fills
 * each field through its setter.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Task extends RealmObject {
    @PrimaryKey
    public int seq;
    String icon, title, description, category;
    int points, hourGlass, noOfLeaves;
    /**
     * Static, so Realm stores no column for it; it is one fixed string shared by all tasks.
     */
    public static String TASK_SUSTAINABILITY = "TASK_SUSTAINABILITY";
    String currencyImage;
    boolean completed;
    /**
     * Read with optLong, so it holds a 64-bit value, unlike the int dates in the other models
     * here.
     */
    long createdDate;

    public Task() {
        setCreatedDate(0);
        setNoOfLeaves(0);
    }
    public Task(JSONObject jsonObject) {
        setCreatedDate(0);
        setNoOfLeaves(0);
        try {
            // getInt throws when "seq" is missing or not a number. The catch then skips every
            // later field, leaving strings null, numbers 0 and completed false.
            setSeq(jsonObject.getInt("seq"));
            setIcon(jsonObject.optString("icon"));
            setTitle(jsonObject.optString("title"));
            setDescription(jsonObject.optString("description"));
            setCurrencyImage(jsonObject.optString("currencyImage"));
            setPoints(jsonObject.optInt("points"));
            setHourGlass(jsonObject.optInt("hourGlass"));
            setCompleted(jsonObject.optBoolean("completed"));
            // optLong and optInt give 0 for an absent key, matching the values set before the try.
            setCreatedDate(jsonObject.optLong("createdDate"));
            setCategory(jsonObject.optString("category"));
            setNoOfLeaves(jsonObject.optInt("noOfLeaves"));
        } catch (Exception e) {

        }
    }

    public String getCategory() {
        return category;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyImage() {
        return currencyImage;
    }

    public String getDescription() {
        return description;
    }

    public int getHourGlass() {
        return hourGlass;
    }

    public String getIcon() {
        return icon;
    }

    public int getNoOfLeaves() {
        return noOfLeaves;
    }

    public int getPoints() {
        return points;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyImage(String currencyImage) {
        this.currencyImage = currencyImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHourGlass(int hourGlass) {
        this.hourGlass = hourGlass;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNoOfLeaves(int noOfLeaves) {
        this.noOfLeaves = noOfLeaves;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
