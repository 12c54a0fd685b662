/*
 * Holds one completed gamification entry as a Realm object, filled either from a server JSON
 * object or through setters. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ accessor rather than touching the field. That lets a Realm proxy subclass
 * serve the values from the database when the object is managed, while on an unmanaged instance
 * the accessors just read and write the plain fields.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

/**
 * Realm object for achievements history
 **/
public class GamificationCompletedHistory extends RealmObject
        implements com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxyInterface {

    /**
     * Primary key: Realm treats two objects with the same seq as the same stored row. It is one of
     * the two keys the JSON constructor reads with a throwing getter.
     */
    @PrimaryKey
    public int seq;
    boolean completed;
    String icon;
    String title;
    String currencyImage;
    String type;
    String description;
    int points;
    /**
     * Read with getLong, so a missing or non-numeric completedOn aborts the JSON constructor at
     * its last step.
     */
    private long completedOn;

    public GamificationCompletedHistory() {
        // Only a Realm proxy instance needs its object context injected; a plain new instance
        // skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public GamificationCompletedHistory(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Statements run in order and any exception is swallowed, so the constructor returns but
        // the object may be partial. If seq is missing nothing is set and every field keeps its
        // default; if only completedOn is missing the earlier fields are filled and completedOn
        // stays 0. For example {"seq":5,"title":"Run"} yields seq 5, title Run, points 0,
        // completed false.
        try {
            realmSet$seq(jsonObject.getInt("seq"));
            realmSet$icon(jsonObject.optString("icon"));
            realmSet$title(jsonObject.optString("title"));
            realmSet$description(jsonObject.optString("description"));
            realmSet$currencyImage(jsonObject.optString("currencyImage"));
            realmSet$points(jsonObject.optInt("points"));
            realmSet$completed(jsonObject.optBoolean("completed"));
            realmSet$type(jsonObject.optString("type"));
            realmSet$completedOn(jsonObject.getLong("completedOn"));
        } catch (Exception ignored) {

        }
    }

    /**
     * Public accessors delegate to realmGet$/realmSet$ so that reads and writes on a managed
     * object reach the database rather than the bare field.
     */
    public long getCompletedOn() {
        return realmGet$completedOn();
    }

    public void setCompletedOn(long completedOn) {
        realmSet$completedOn(completedOn);
    }

    public String getCurrencyImage() {
        return realmGet$currencyImage();
    }

    public void setCurrencyImage(String currencyImage) {
        realmSet$currencyImage(currencyImage);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public int getPoints() {
        return realmGet$points();
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    @Override
    public long realmGet$completedOn() {
        return completedOn;
    }

    @Override
    public void realmSet$completedOn(long completedOn) {
        this.completedOn = completedOn;
    }

    public String realmGet$currencyImage() {
        return currencyImage;
    }

    public void realmSet$currencyImage(String currencyImage) {
        this.currencyImage = currencyImage;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public int realmGet$points() {
        return points;
    }

    public void realmSet$points(int points) {
        this.points = points;
    }

    public int realmGet$seq() {
        return seq;
    }

    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public boolean realmGet$completed() {
        return completed;
    }

    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }


}
