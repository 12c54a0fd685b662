/*
 * Records one education entry from JSON and keeps a display string of its years alongside the raw
 * start and end year. The JSON constructor reads every field with opt* calls, fills durationStr
 * through updateDate and then draws a random "ED_" key. The year setters do not touch durationStr,
 * so code that changes startYear or endYear must call updateDate afterwards to keep the two
 * consistent.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoEducationRealmProxyInterface;

import java.util.Random;

import org.json.JSONObject;

public class SoEducation extends RealmObject implements com_lorsatix_alive_models_SoEducationRealmProxyInterface {
    @PrimaryKey
    private String seq;
    String school;
    String major;
    String educationLevel;
    int startYear;
    int endYear;
    /**
     * Derived from startYear and endYear by updateDate and stored, not computed on read.
     */
    String durationStr;

    public SoEducation() {
    }

    /**
     * There is no try block here: the opt* reads do not throw on missing keys, giving "" for
     * strings and 0 for years. The key ranges from ED_10000000 to ED_99999998, since
     * nextInt(89999999) returns 0 to 89999998 before 10000000 is added.
     */
    public SoEducation(JSONObject object) {
        setSchool(object.optString("school"));
        setEducationLevel(object.optString("educationLevel"));
        setMajor(object.optString("major"));
        setStartYear(object.optInt("startYear"));
        setEndYear(object.optInt("endYear"));
        // Must follow the year setters, because updateDate reads them.
        updateDate();
        // "ED_" followed by a random 8-digit number
        setSeq("ED_"+String.valueOf(new Random().nextInt(89999999) + 10000000));
    }

    public String getDurationStr() {
        return realmGet$durationStr();
    }

    public String getEducationLevel() {
        return realmGet$educationLevel();
    }

    public int getEndYear() {
        return realmGet$endYear();
    }

    public String getMajor() {
        return realmGet$major();
    }

    public String getSchool() {
        return realmGet$school();
    }

    public String getSeq() {
        return realmGet$seq();
    }

    public int getStartYear() {
        return realmGet$startYear();
    }

    public void setDurationStr(String durationStr) {
        realmSet$durationStr(durationStr);
    }

    public void setEducationLevel(String educationLevel) {
        realmSet$educationLevel(educationLevel);
    }

    public void setEndYear(int endYear) {
        realmSet$endYear(endYear);
    }

    public void setMajor(String major) {
        realmSet$major(major);
    }

    public void setSchool(String school) {
        realmSet$school(school);
    }

    public void setSeq(String seq) {
        realmSet$seq(seq);
    }

    public void setStartYear(int startYear) {
        realmSet$startYear(startYear);
    }

    /**
     * An endYear of 0 or less counts as ongoing and yields "start- Current" instead of
     * "start-end"; JSON with neither year therefore gives "0- Current".
     */
    public void updateDate() {
        if (getEndYear() > 0)
            setDurationStr(String.valueOf(getStartYear()) + "-" + String.valueOf(getEndYear()));
        else
            setDurationStr(String.valueOf(getStartYear()) + "- Current");
    }

    @Override
    public String realmGet$durationStr() {
        return durationStr;
    }

    @Override
    public String realmGet$educationLevel() {
        return educationLevel;
    }

    @Override
    public int realmGet$endYear() {
        return endYear;
    }

    @Override
    public String realmGet$major() {
        return major;
    }

    @Override
    public String realmGet$school() {
        return school;
    }

    @Override
    public String realmGet$seq() {
        return seq;
    }

    @Override
    public int realmGet$startYear() {
        return startYear;
    }

    @Override
    public void realmSet$durationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    @Override
    public void realmSet$educationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    @Override
    public void realmSet$endYear(int endYear) {
        this.endYear = endYear;
    }

    @Override
    public void realmSet$major(String major) {
        this.major = major;
    }

    @Override
    public void realmSet$school(String school) {
        this.school = school;
    }

    @Override
    public void realmSet$seq(String seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$startYear(int startYear) {
        this.startYear = startYear;
    }
}
