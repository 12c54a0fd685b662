/*
 * Builds a Realm-stored shift record from one JSON object and flattens its nested arrays into
 * delimited strings, so each list can be kept in a plain string column. The JSON constructor fills
 * every field in one pass, and the getters and setters only read and write those fields. Each list
 * is stored as records joined by '|', and each record's values are joined by ','.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShiftSlot extends RealmObject {
    /**
     * Primary key set by the JSON constructor to startDate + "|" + endDate. For start date S and
     * end date E it is "S|E", so two slots with the same start and end dates share one key.
     */
    @PrimaryKey
    private String shiftDate;
    private String shiftType;

    private String startTime;
    private String endTime;

    private String location;

    private String startDate;
    private String endDate;
    private String events;

    private String lunchStartTime;
    private String lunchEndTime;

    private String teaBreakStartTime;
    private String teaBreakEndTime;

    private String teamMembers;
    private String timeOffEvents;
    private int totalLeftLunchInSlots;
    private int totalLunchInSlots;

    boolean lunchInAssigned;

    /**
     * Fields are read in a fixed order inside one try block. Any exception is caught and ignored,
     * so every field assigned after the failing step keeps its default of null, 0 or false.
     * getJSONArray throws when shift_events, shift_time_off_events or teamdetail is missing. The
     * start-time parse throws on bad input. Missing scalar keys do not throw, because optString
     * returns "".
     */
    public ShiftSlot(JSONObject jobj)
    {

        try {


            setStartDate(jobj.optString("shift_start_date"));
            setStartTime(jobj.optString("shift_start_time"));
            setEndDate(jobj.optString("shift_end_date"));
            setEndTime(jobj.optString("shift_end_time"));

            setShiftDate(getStartDate()+"|"+getEndDate());

            // Lunch and tea break times start as "" and stay that way when shift_events has no
            // matching event.
            setLunchStartTime("");
            setLunchEndTime("");
            setTeaBreakStartTime("");
            setTeaBreakEndTime("");

            setLocation(jobj.optString("location"));
            if(getLocation().equals("WFO")) setShiftType("WFO");

            setLocation(jobj.optString("location"));
            if(getLocation().equals("WFH")) setShiftType("WFH");

            // The first two characters of the start time are taken as the hour: 7 to 10 gives
            // MORNING, 11 or 12 gives NOON, and any other value gives NIGHT. For example, "09:30"
            // gives 9, which is MORNING, and "14:00" gives NIGHT. A value shorter than two
            // characters, or one like "9:30" whose first two characters are "9:", throws and ends
            // parsing here.
            int time = Integer.parseInt(getStartTime().substring(0,2));
            if(time >=7 && time < 11 ) setShiftType("MORNING");
            else if(time >=11 && time <=12 ) setShiftType("NOON");
            else setShiftType("NIGHT");


            setEvents("");

            // LUNCH and TEA BREAK events fill their own fields, and a later duplicate overwrites
            // an earlier one. Every other event is appended as
            // name,startDate,startTime,endDate,endTime followed by '|'.
            JSONArray shiftEvents = jobj.getJSONArray("shift_events");
            for (int i = 0; i < shiftEvents.length(); i++) {
                JSONObject event = shiftEvents.getJSONObject(i);
                String eventName = event.optString("eventName");
                if(eventName.equals("LUNCH")) {
                    setLunchStartTime(event.optString("startTime"));
                    setLunchEndTime(event.optString("endTime"));
                } else if(eventName.equals("TEA BREAK")) {
                    setTeaBreakStartTime(event.optString("startTime"));
                    setTeaBreakEndTime(event.optString("endTime"));
                } else {
                    setEvents(getEvents() + eventName +  "," +
                            event.optString("startDate") + "," +
                            event.optString("startTime") + "," +
                            event.optString("endDate") + "," +
                            event.optString("endTime") + "|");
                }

            }

            // Drops the trailing '|' left by the loop, so "A,d1,t1,d2,t2|B,d3,t3,d4,t4|" becomes
            // "A,d1,t1,d2,t2|B,d3,t3,d4,t4". The length check keeps an empty string from being
            // cut.
            if(getEvents().length() > 0) setEvents(getEvents().substring(0, getEvents().length() - 1));

            setTimeOffEvents("");
            // Each time-off record has seven comma-separated values, ending with comments and
            // reason. Values are not escaped, so a ',' or '|' inside one reads the same as a
            // separator.
            JSONArray timeOffEvents = jobj.getJSONArray("shift_time_off_events");
            for (int i = 0; i < timeOffEvents.length(); i++) {
                JSONObject event = timeOffEvents.getJSONObject(i);
                String eventName = event.optString("eventName");
                setTimeOffEvents(getTimeOffEvents() + eventName +  "," +
                        event.optString("startDate") + "," +
                        event.optString("startTime") + "," +
                        event.optString("endDate") + "," +
                        event.optString("endTime") + "," +
                        event.optString("comments") + "," +
                        event.optString("reason") + "|");

            }


            if(getTimeOffEvents().length() > 0) setTimeOffEvents(getTimeOffEvents().substring(0, getTimeOffEvents().length() - 1));


            setTeamMembers("");

            JSONArray team = jobj.getJSONArray("teamdetail");

            for (int i = 0; i < team.length(); i++) {
                // optString(i) turns each array entry into text. The entries are joined with '|',
                // and the trailing separator is removed below.
                String name = team.optString(i);
                setTeamMembers(getTeamMembers() + name + "|");
            }

            if(getTeamMembers().length() > 0) setTeamMembers(getTeamMembers().substring(0, getTeamMembers().length() - 1));

            // optInt returns 0 and optBoolean returns false when the key is absent.
            setTotalLeftLunchInSlots(jobj.optInt("total_left_slots"));
            setTotalLunchInSlots(jobj.optInt("total_slots"));

            setLunchInAssigned(jobj.optBoolean("lunch_in_option_assigned"));

        }catch(Exception e) {
        }
    }
    /**
     * No-argument constructor that Realm needs to create instances when it reads stored objects.
     * It leaves every field at its default.
     */
    public ShiftSlot()
    {

    }

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public String getShiftDate() {
        return shiftDate;
    }

    public void setShiftDate(String shiftDate) {
        this.shiftDate = shiftDate;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public String getLunchStartTime() {
        return lunchStartTime;
    }

    public void setLunchStartTime(String lunchStartTime) {
        this.lunchStartTime = lunchStartTime;
    }

    public String getLunchEndTime() {
        return lunchEndTime;
    }

    public void setLunchEndTime(String lunchEndTime) {
        this.lunchEndTime = lunchEndTime;
    }

    public String getTeaBreakStartTime() {
        return teaBreakStartTime;
    }

    public void setTeaBreakStartTime(String teaBreakStartTime) {
        this.teaBreakStartTime = teaBreakStartTime;
    }

    public String getTeaBreakEndTime() {
        return teaBreakEndTime;
    }

    public void setTeaBreakEndTime(String teaBreakEndTime) {
        this.teaBreakEndTime = teaBreakEndTime;
    }

    public String getTeamMembers() {
        return teamMembers;
    }

    public void setTeamMembers(String teamMembers) {
        this.teamMembers = teamMembers;
    }

    public String getTimeOffEvents() {
        return timeOffEvents;
    }

    public void setTimeOffEvents(String timeOffEvents) {
        this.timeOffEvents = timeOffEvents;
    }

    public int getTotalLeftLunchInSlots() {
        return totalLeftLunchInSlots;
    }

    public void setTotalLeftLunchInSlots(int totalLeftLunchInSlots) {
        this.totalLeftLunchInSlots = totalLeftLunchInSlots;
    }

    public int getTotalLunchInSlots() {
        return totalLunchInSlots;
    }

    public void setTotalLunchInSlots(int totalLunchInSlots) {
        this.totalLunchInSlots = totalLunchInSlots;
    }

    public boolean isLunchInAssigned() {
        return lunchInAssigned;
    }

    public void setLunchInAssigned(boolean lunchInAssigned) {
        this.lunchInAssigned = lunchInAssigned;
    }

}
