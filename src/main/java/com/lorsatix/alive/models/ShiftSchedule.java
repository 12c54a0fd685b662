/*
 * Parses one shift entry from JSON into a Realm object keyed by its start and end strings joined
 * with a pipe. The JSON constructor splits each timestamp into date and time parts, classifies the
 * shift by its start hour, and flattens the member id array into one pipe-separated string. The
 * empty constructor and accessors let Realm load stored rows; teamName and tmOneBankId are filled
 * only through their setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShiftSchedule extends RealmObject {
    @PrimaryKey private String shiftDate; //shiftDate will be: startDateTimeStr|endDateTimeStr
    private String shiftType, startDate, endDate, startTime, endTime, startDateTimeStr, endDateTimeStr,
        teamName, tmOneBankId, teamMembers;

    public ShiftSchedule(JSONObject jsonObject) {
        try {
            this.startDateTimeStr = jsonObject.optString("shift_start");
            // A timestamp is read as a 10-character date, one separator and a time, e.g.
            // "YYYY-MM-DD hh:mm" gives date "YYYY-MM-DD" and time "hh:mm"; 11 characters or fewer
            // leave both parts null.
            if(this.startDateTimeStr.length() > 11) {
                this.startDate = this.startDateTimeStr.substring(0, 10);
                this.startTime = this.startDateTimeStr.substring(11, this.startDateTimeStr.length());
            }
            this.endDateTimeStr = jsonObject.optString("shift_end");
            if(this.endDateTimeStr.length() > 11) {
                this.endDate = this.endDateTimeStr.substring(0, 10);
                this.endTime = this.endDateTimeStr.substring(11, this.endDateTimeStr.length());
            }
            this.shiftDate = this.startDateTimeStr + "|" + this.endDateTimeStr;

            // If startTime is null or its first two characters are not numeric, the exception is
            // caught below, ending parsing and leaving shiftType and teamMembers null.
            int startHours = Integer.parseInt(this.startTime.substring(0, 2));

            // Hours 7 to 10 give MORNING, 11 and 12 give NOON, and any other hour, including 0 to
            // 6 and 13 to 23, gives NIGHT; e.g. 09 is MORNING, 13 is NIGHT.
            if(startHours >= 7 && startHours < 11)
                this.shiftType = "MORNING";
            else if(startHours >= 11 && startHours <= 12)
                this.shiftType = "NOON";
            else
                this.shiftType = "NIGHT";

            this.teamMembers = "";

            // getJSONArray throws if onebank_id is missing or not an array, leaving teamMembers as
            // the empty string set above.
            JSONArray teamMembersArray = jsonObject.getJSONArray("onebank_id");

            for(int i = 0; i < teamMembersArray.length(); i++) {
                String teamMember = teamMembersArray.optString(i);
                setTeamMembers(getTeamMembers() + teamMember + "|");
            }

            // Each id is appended with a trailing pipe, so the last one is stripped: ["a","b"]
            // builds "a|b|" and becomes "a|b", while an empty array stays empty.
            if(this.teamMembers.length() > 0)
                setTeamMembers(this.teamMembers.substring(0, this.teamMembers.length()-1));

        } catch (Exception e) {
        }
    }

    public ShiftSchedule() { }

    public String getShiftDate() {
        return shiftDate;
    }

    public void setShiftDate(String shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public String getShiftType() {
        return shiftType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartDateTimeStr() {
        return startDateTimeStr;
    }

    public void setStartDateTimeStr(String startDateTimeStr) {
        this.startDateTimeStr = startDateTimeStr;
    }

    public String getEndDateTimeStr() {
        return endDateTimeStr;
    }

    public void setEndDateTimeStr(String endDateTimeStr) {
        this.endDateTimeStr = endDateTimeStr;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTmOneBankId() {
        return tmOneBankId;
    }

    public void setTmOneBankId(String tmOneBankId) {
        this.tmOneBankId = tmOneBankId;
    }

    public String getTeamMembers() {
        return teamMembers;
    }

    public void setTeamMembers(String teamMembers) {
        this.teamMembers = teamMembers;
    }
}
