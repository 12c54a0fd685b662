/*
 * Holds one coaching tip as a Realm object, filled either from a server JSON object or field by
 * field through setters. The JSON constructor reads every key with opt methods, so a missing key
 * gives 0, an empty string or false instead of failing. It then derives a sort priority from the
 * color string. The accessors read and write the same fields, and acknowledged, validquest and
 * isCurrentMonth each have both a boxed Boolean and a primitive boolean setter that assign the one
 * field.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class CoachingTip extends RealmObject {

    /**
     * Primary key, so each stored tip needs a distinct seq; JSON without "seq" yields 0.
     */
    @PrimaryKey
    private int seq;
    private String metrics;
    private String remarks;
    private String date;
    private String color;
    private String previousmonthcolor;
    private boolean acknowledged;
    /**
     * Not read from JSON; it stays false until setCurrentMonth is called.
     */
    private boolean isCurrentMonth;
    private boolean isSeen;
    private boolean validquest;
    /**
     * Set from color in the JSON constructor: 0 for "red", 1 for "yellow", 2 for "green" and 3 for
     * anything else. setPriority can override it later.
     */
    private int priority;

    public CoachingTip() {
    }

    public CoachingTip(JSONObject jsonObject) {
        try {
            seq = jsonObject.optInt("seq");
            metrics = jsonObject.optString("metrics");
            date = jsonObject.optString("date");
            remarks = jsonObject.optString("remarks");
            color = jsonObject.optString("color");
            acknowledged = jsonObject.optBoolean("acknowledged");
            validquest = jsonObject.optBoolean("validquest");
            previousmonthcolor = jsonObject.optString("previousmonthcolor");

            validquest = jsonObject.optBoolean("validquest");
            isSeen = jsonObject.optBoolean("seen");

            // optString never returns null, so this switch cannot throw. The match is exact and
            // case-sensitive: "Green" and a missing color (an empty string) both fall to the
            // default and give 3, while "yellow" gives 1.
            switch (color) {
                case "green":
                    priority = 2;
                    break;
                case "yellow":
                    priority = 1;
                    break;
                case "red":
                    priority = 0;
                    break;
                default:
                    priority = 3;
                    break;
            }
        } catch (Exception e) {
        }
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMetrics() {
        return metrics;
    }

    public void setMetrics(String metrics) {
        this.metrics = metrics;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Boolean getAcknowledged() {
        return acknowledged;
    }

    /**
     * Unboxes into the primitive field, so passing null throws a NullPointerException; the other
     * Boolean setters behave the same way.
     */
    public void setAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public Boolean getValidquest() {
        return validquest;
    }

    public void setValidquest(Boolean validquest) {
        this.validquest = validquest;
    }

    public Boolean getCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(Boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPreviousmonthcolor() {
        return previousmonthcolor;
    }

    public void setPreviousmonthcolor(String previousmonthcolor) {
        this.previousmonthcolor = previousmonthcolor;
    }

    public void setValidquest(boolean validquest) {
        this.validquest = validquest;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isValidquest() {
        return validquest;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
