/*
 * Holds one season record parsed from a JSON object and stored in Realm under its integer seq key.
 * The JSON constructor copies every field at once, while the empty constructor, getters and
 * setters let Realm create and fill instances itself.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Season extends RealmObject {

    @PrimaryKey private int seq;
    /**
     * The start, end, created and updated values are kept as the raw longs received, with no unit
     * conversion applied here.
     */
    String title,status,region,createdBy,updatedBy;
    long startDate,endDate,createdDate,updatedDate;

    /**
     * Uses the opt getters, so a missing or mistyped key never throws: it yields 0 for seq and the
     * long fields and an empty string for the text fields, meaning a record without seq is keyed
     * 0.
     */
    public Season(JSONObject object){
        this.seq = object.optInt("seq");
        this.title = object.optString("title");
        this.status = object.optString("status");
        this.region = object.optString("region");
        this.createdBy = object.optString("createdBy");
        this.updatedBy = object.optString("updatedBy");
        this.startDate = object.optLong("startDate");
        this.endDate = object.optLong("endDate");
        this.createdDate = object.optLong("createdDate");
        this.updatedDate = object.optLong("updatedDate");
    }

    /**
     * Realm needs a public no-argument constructor to build instances when reading stored rows.
     */
    public Season() {

    }
    
    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getRegion() {
        return region;
    }

    public int getSeq() {
        return seq;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
}
