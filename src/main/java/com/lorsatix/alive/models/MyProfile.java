/*
 * Holds one user profile as a Realm object keyed by id and fills it from a JSON object. The JSON
 * constructor copies each known key through the org.json opt accessors, so a missing key never
 * throws and gives an empty string, 0 or false instead. It also hands the id and region to
 * EventTracker together with the calling Activity. The no-argument constructor is the one Realm
 * needs to create instances; objects built that way keep only the field initializers until setters
 * are called.
 */
package com.lorsatix.alive.models;

import android.app.Activity;

import com.lorsatix.alive.helpers.EventTracker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * 'MyProfile' is a Realm entity class.
 */

public class MyProfile extends RealmObject {

    /**
     * Primary key for Realm, set from the JSON "id"; it becomes "" rather than null when that key
     * is absent.
     */
    @PrimaryKey
    private String id;
    int activatetime;
    int createtime;
    String descriptionStr;
    int disabletime;
    String email;
    int lastlogintime;
    String name;
    String phone;
    String publickey;
    String status;
    String userId;
    /**
     * The "" initializer only holds on the no-argument path; the JSON constructor overwrites it,
     * and optString again gives "" for a missing "region", so it is non-null either way unless a
     * setter passes null.
     */
    String region = "";
    /**
     * These four fields are never read from the JSON, and neither are team and split. They are
     * filled only through their setters; until then the four stay null while team and split stay
     * "".
     */
    String gleerUsername;
    String gleerPassword;
    String zappUsername;
    String zappPassword;
    /**
     * Initialized to false and overwritten from the JSON, where optBoolean gives false for a
     * missing or non-boolean key.
     */
    Boolean isDoneDataCollection = false;
    String empId = "";
    /**
     * Unlike isDoneDataCollection, this flag and hasProfileImage have no initializer. A profile
     * built with the no-argument constructor holds null until they are set, and unboxing the
     * getter result would then throw NullPointerException.
     */
    Boolean forceUploadProfile;
    Boolean hasProfileImage;
    String team = "";
    String split = "";

    /**
     * Every field is taken with an opt accessor, so absent keys do not throw. Example:
     * {"id":"u1","createtime":5} gives id "u1", createtime 5, name "" and hasProfileImage false.
     */
    public MyProfile(JSONObject jsonObject, Activity activity) {
        this.id = jsonObject.optString("id");
        // Reads "id" and "region" straight from the JSON rather than from the fields, so this call
        // does not depend on the assignments that follow it.
        EventTracker.setUserInfo(
                jsonObject.optString("id"),
                jsonObject.optString("region"),
                activity);

        this.activatetime = jsonObject.optInt("activatetime");
        this.createtime = jsonObject.optInt("createtime");
        // The JSON key is "description" while the field is descriptionStr.
        this.descriptionStr = jsonObject.optString("description");
        this.disabletime = jsonObject.optInt("disabletime");
        this.email = jsonObject.optString("email");
        this.lastlogintime = jsonObject.optInt("lastlogintime");
        this.name = jsonObject.optString("name");
        this.phone = jsonObject.optString("phone");
        this.publickey = jsonObject.optString("publickey");
        this.status = jsonObject.optString("status");
        this.userId = jsonObject.optString("userId");
        this.region = jsonObject.optString("region");
        this.isDoneDataCollection = jsonObject.optBoolean("isDoneDataCollection");
        this.empId = jsonObject.optString("empId");
        this.forceUploadProfile = jsonObject.optBoolean("forceUploadProfile");
        this.hasProfileImage = jsonObject.optBoolean("hasProfileImage");
    }

    public MyProfile() {

    }

    public int getActivatetime() {
        return activatetime;
    }

    public void setActivatetime(int activatetime) {
        this.activatetime = activatetime;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }

    public int getDisabletime() {
        return disabletime;
    }

    public void setDisabletime(int disabletime) {
        this.disabletime = disabletime;
    }
    /**
     * The accessors for isDoneDataCollection drop the "is" prefix.
     */
    public Boolean getDoneDataCollection() {
        return isDoneDataCollection;
    }

    public void setDoneDataCollection(Boolean doneDataCollection) {
        isDoneDataCollection = doneDataCollection;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public int getLastlogintime() {
        return lastlogintime;
    }
    public void setLastlogintime(int lastlogintime) {
        this.lastlogintime = lastlogintime;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPublickey() {
        return publickey;
    }
    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getGleerUsername() {
        return gleerUsername;
    }
    public void setGleerUsername(String gleerUsername) {
        this.gleerUsername = gleerUsername;
    }
    public String getGleerPassword() {
        return gleerPassword;
    }
    public void setGleerPassword(String gleerPassword) {
        this.gleerPassword = gleerPassword;
    }
    public String getZappUsername() {
        return zappUsername;
    }
    public void setZappUsername(String zappUsername) {
        this.zappUsername = zappUsername;
    }
    public String getZappPassword() {
        return zappPassword;
    }
    public void setZappPassword(String zappPassword) {
        this.zappPassword = zappPassword;
    }
    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    public String getEmpId() {
        return empId;
    }
    public void setEmpId(String empId) {
        this.empId = empId;
    }
    public Boolean getForceUploadProfile() {
        return forceUploadProfile;
    }

    public void setForceUploadProfile(Boolean forceUploadProfile) {
        this.forceUploadProfile = forceUploadProfile;
    }
    public Boolean getHasProfileImage() {
        return hasProfileImage;
    }

    public void setHasProfileImage(Boolean hasProfileImage) {
        this.hasProfileImage = hasProfileImage;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }
}
