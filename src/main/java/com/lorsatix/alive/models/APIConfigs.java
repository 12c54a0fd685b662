/*
 * Holds app-wide settings read from a JSON response as a Realm object: version strings for two
 * platforms and three numeric limits and costs. The JSON constructor fills every field through its
 * setters and sets a fixed primary key. Because of that, each instance built from a response has
 * the same key, and a Realm table keyed this way holds at most one such row.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

 public class APIConfigs extends RealmObject{


    private double campaignMinimum;

    public double getCampaignMinimum() {
        return campaignMinimum;
    }

    public void setCampaignMinimum(double campaignMinimum) {
        this.campaignMinimum = campaignMinimum;
    }

    public double getIdeaCost() {
        return ideaCost;
    }

    public void setIdeaCost(double ideaCost) {
        this.ideaCost = ideaCost;
    }

    public double getIdeaMinimum() {
        return ideaMinimum;
    }

    public void setIdeaMinimum(double ideaMinimum) {
        this.ideaMinimum = ideaMinimum;
    }

    private double ideaMinimum;
    private double ideaCost;

    /**
     * Missing keys do not throw here: optString yields an empty string and optDouble yields NaN,
     * so callers may read NaN from any of the three numbers.
     */
    public APIConfigs(JSONObject _response) {
        try {
            setId("APIConfigs");
            setIosVersion(_response.optString("ios_version"));

            setAndroidVersion(_response.optString("android_version"));
            setIdeaMinimum(_response.optDouble("idea_minimum"));
            setCampaignMinimum(_response.optDouble("campaign_minimum"));
            setIdeaCost(_response.optDouble("idea_cost"));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public APIConfigs() {
    }



    @PrimaryKey
    private String id;
    private String iosVersion;
    private String androidVersion;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getId() {
        return id;
    }

    public String getIosVersion() {
        return iosVersion;
    }


    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }


}
