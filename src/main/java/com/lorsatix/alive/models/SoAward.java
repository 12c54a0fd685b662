/*
 * Holds one award as a Realm object and derives a month-year display string and a Date from its
 * month and year. The JSON constructor copies the fields, calls updateDate to fill dateStr and
 * awardDate, and then assigns a random primary key. The month and year setters do not refresh
 * dateStr or awardDate, so updateDate has to be called again after changing them.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SoAward extends RealmObject {

    @PrimaryKey
    private String seq;
    String title;
    String month;
    String dateStr;
    Date awardDate;
    int year;
    boolean isInternal;
    boolean isEditable;

    public SoAward() {

    }
    public SoAward(String title) {
        this.title = title;

    }
    public SoAward(JSONObject jobj) {
        this.title = jobj.optString("awardTitle");
        this.month = jobj.optString("month");
        this.year = jobj.optInt("year");
        this.isInternal = jobj.optBoolean("isInternal");
        this.isEditable = jobj.optBoolean("isEditable");
        updateDate();
        // The key is "AW_" plus a random eight-digit number. nextInt(89999999) yields 0 to
        // 89999998, so adding 10000000 gives 10000000 to 99999998. The key is not derived from the
        // award data, so building twice from the same JSON gives two different keys.
        setSeq("AW_" + String.valueOf(new Random().nextInt(89999999) + 10000000));
    }

    public boolean isInternal() {
        return isInternal;
    }

    public void setInternal(boolean internal) {
        isInternal = internal;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public Date getAwardDate() {
        return awardDate;
    }

    public void setAwardDate(Date awardDate) {
        this.awardDate = awardDate;
    }

    /**
     * With month "Mar" and year Y, dateStr is "Mar Y" and "01 Mar Y" is parsed to the first day of
     * that month. An empty month gives dateStr "Y", because trim drops the leading space, and the
     * parse falls back to "01 Jan Y". month must be non-null, since isEmpty is called on it.
     */
    public void updateDate() {
        this.dateStr = (this.month + " " + String.valueOf(this.year)).trim();

        String datestring = "01 " + this.dateStr;
        if (this.month.isEmpty()) {
            datestring = "01 Jan " + String.valueOf(this.year);
        }

        // month names are English, so parse them independent of the device locale
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            // awardDate is first set to the current time. It keeps that value when year is 0 or
            // less, which is also optInt's default for a missing year, and when parsing fails with
            // the ParseException caught below.
            setAwardDate(new Date());
            if (this.year > 0) {
                Date awardDate = dateFormat.parse(datestring);
                setAwardDate(awardDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

}
