/*
 * Keeps one entry of the user's points history as a Realm object keyed by a text seq, filled from
 * a JSON object or through setters. Public getters and setters pass through realmGet$/realmSet$
 * accessors, which Realm can redirect for managed instances and which read and write the private
 * fields directly otherwise.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GamificationMyRewardHistory extends RealmObject
        implements com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxyInterface {

    /**
     * Unlike the other gamification models, the primary key here is a String, read with getString.
     */
    @PrimaryKey
    public String seq;
    private String title;
    private int points;
    private String currencyImage;
    private long createdDate;
    private long pointsExpiryDate;

    /**
     * Only a Realm proxy needs its object context injected; plain instances skip this.
     */
    public GamificationMyRewardHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Any exception is logged under the MyRewardHistory tag and swallowed, so the constructor
     * always returns an object, possibly holding only defaults.
     */
    public GamificationMyRewardHistory(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            // The only throwing lookup: if seq is absent, every field below is skipped, leaving
            // title and currencyImage null and the numbers 0. Example: {"seq":"a1","points":20}
            // gives seq a1, points 20, createdDate 0.
            realmSet$seq(jsonObject.getString("seq"));
            realmSet$title(jsonObject.optString("title"));
            realmSet$points(jsonObject.optInt("points"));
            realmSet$currencyImage(jsonObject.optString("currencyImage"));
            // Both dates come from optLong, so a missing key stores 0 rather than aborting the
            // parse.
            realmSet$createdDate(jsonObject.optLong("createdDate"));
            realmSet$pointsExpiryDate(jsonObject.optLong("pointsExpiryDate"));
        } catch (Exception exception) {
            Log.e("MyRewardHistory", exception.getLocalizedMessage());
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCurrencyImage() {
        return realmGet$currencyImage();
    }

    public void setCurrencyImage(String currencyImage) {
        realmSet$currencyImage(currencyImage);
    }

    public long getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(long createdDate) {
        realmSet$createdDate(createdDate);
    }

    public long getPointsExpiryDate() {
        return realmGet$pointsExpiryDate();
    }

    public void setPointsExpiryDate(long pointsExpiryDate) {
        realmSet$pointsExpiryDate(pointsExpiryDate);
    }

    public int getPoints() {
        return realmGet$points();
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    public String getSeq() {
        return realmGet$seq();
    }

    public void setSeq(String seq) {
        realmSet$seq(seq);
    }

    /**
     * These accessors are the only code that reads or writes the fields directly.
     */
    public long realmGet$createdDate() {
        return createdDate;
    }

    public void realmSet$createdDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String realmGet$currencyImage() {
        return currencyImage;
    }

    public void realmSet$currencyImage(String currencyImage) {
        this.currencyImage = currencyImage;
    }

    public int realmGet$points() {
        return points;
    }

    public void realmSet$points(int points) {
        this.points = points;
    }

    public long realmGet$pointsExpiryDate() {
        return pointsExpiryDate;
    }

    public void realmSet$pointsExpiryDate(long pointsExpiryDate) {
        this.pointsExpiryDate = pointsExpiryDate;
    }

    public String realmGet$seq() {
        return seq;
    }

    public void realmSet$seq(String seq) {
        this.seq = seq;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
