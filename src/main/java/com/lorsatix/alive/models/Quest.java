/*
 * Quest holds one quest's display text, reward counts, flags and optional video and survey, as a
 * Realm record. Realm builds instances through the empty constructor, while app code can build one
 * from a JSON object through the other constructor, which reads each key once and turns any
 * failure into an IllegalArgumentException. After construction, every field can be read or changed
 * through plain getters and setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Realm-stored quest parsed from a JSON object; video and survey are optional nested objects.
 */
public class Quest extends RealmObject{

    /**
     * The primary key is the only field the JSON constructor demands, so two quests parsed with
     * the same seq have the same key.
     */
    @PrimaryKey public int seq;
    String icon,title,description,category,currencyImage;
    int points,tickets,hourGlass;
    /**
     * Stays 0 when built by Realm's empty constructor or when the JSON has no createdDate key.
     */
    long createdDate;
    SoVideo soVideo;
    Survey survey;
    boolean completed,qrScan,isTeamRequest;

    /**
     * Being static, these category strings are shared by the class rather than stored as fields of
     * each quest record.
     */
    public static String CAT_SURVEY = "survey";
    public static String CAT_VIDEO = "video";
    public static String CAT_DIGIDAY = "digify";
    public static String CAT_HOURGLASS = "hour glass";
    public static String CAT_SMART_COACHING = "TASK_SMART_COACHING";

    /**
     * The getter keeps the field's name, while the setter drops the "is" prefix and is named
     * setTeamRequest.
     */
    public boolean isTeamRequest() {
        return isTeamRequest;
    }

    public void setTeamRequest(boolean teamRequest) {
        isTeamRequest = teamRequest;
    }

    /**
     * Keys are read in a fixed order, so a bad video object stops parsing before createdDate and
     * survey are read, though the whole quest is rejected either way.
     */
    public Quest(JSONObject questObj){
        this.createdDate = 0;
        try {
            // getInt throws when seq is missing or not numeric, and the catch below then rethrows,
            // so no partly filled quest is returned. It runs first, so no other field is read in
            // that case.
            this.seq = questObj.getInt("seq");
            this.icon = questObj.optString("icon");
            this.title = questObj.optString("title");
            this.currencyImage = questObj.optString("currencyImage");
            this.description = questObj.optString("description");
            this.category = questObj.optString("category");
            // optInt and optBoolean give 0 and false for absent keys; optString gives "".
            this.points = questObj.optInt("points");
            this.tickets = questObj.optInt("tickets");
            this.hourGlass = questObj.optInt("hourGlass");
            this.completed = questObj.optBoolean("completed");
            this.isTeamRequest = questObj.optBoolean("isTeamRequest");
            this.qrScan = questObj.optBoolean("qrScan");
            // A missing or non-object video leaves soVideo null.
            if(questObj.has("video") && questObj.optJSONObject("video") != null) {
                JSONObject videoObj = questObj.optJSONObject("video");
                // Any exception thrown by the SoVideo constructor lands in the catch below, so a
                // malformed video makes the whole quest invalid rather than just leaving soVideo
                // null.
                this.soVideo = new SoVideo(videoObj);
            }

            this.createdDate = questObj.optLong("createdDate");
            // Same rule as video: only a JSON object builds a Survey.
            if(questObj.optJSONObject("survey") != null)
                this.survey = new Survey(questObj.optJSONObject("survey"));
        } catch (Exception e) {
            // Every failure, whether from getInt on seq or from the SoVideo or Survey
            // constructors, reaches the caller as this one exception type with the original
            // exception kept as its cause.
            throw new IllegalArgumentException("Invalid quest JSON", e);
        }
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Quest() {
        this.createdDate = 0;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setQrScan(boolean qrScan) {
        this.qrScan = qrScan;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setCurrencyImage(String currencyImage) {
        this.currencyImage = currencyImage;
    }

    /**
     * Returns null when the source JSON had no video object or when nothing has called setSoVideo.
     */
    public SoVideo getSoVideo() {
        return soVideo;
    }

    public void setSoVideo(SoVideo soVideo) {
        this.soVideo = soVideo;
    }

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getTickets() {
        return tickets;
    }

    public int getHourGlass() {
        return hourGlass;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isQrScan() {
        return qrScan;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrencyImage() {
        return currencyImage;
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

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null unless the JSON held a survey object or a value was set through setSurvey.
     */
    public Survey getSurvey() {
        return survey;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }
}
