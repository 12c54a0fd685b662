/*
 * Models one job entry of a work history as a Realm object, built from JSON or set field by field,
 * and derives display strings and dates from its month names and years. The JSON constructor
 * copies the raw month and year fields and then calls updateDate. updateDate decides whether the
 * job is current, composes the start, end and duration strings, and parses both dates.
 * monthsBetweenDates reads those parsed dates, so updateDate must run after any change to the
 * months or years and before any month count. The primary key is a random string made at
 * construction.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SoWorkPlace extends RealmObject {
    String company;
    String department;
    String designation;
    String startMonth;
    String endMonth;
    int startYear;
    int endYear;

    boolean isEditable;
    boolean isCctrRole;
    boolean isCurrent;

    /**
     * Set by updateDate from the month and year fields. Each date falls back to the time of that
     * call when its year is missing, or, for endDate, when the job is current.
     */
    Date startDate;
    Date endDate;
    String startDateStr;
    String endDateStr;
    String durationStr;

    /**
     * Random key of the form WP_ followed by eight digits, made by the JSON constructor; the
     * no-argument constructor leaves it null.
     */
    @PrimaryKey
    private String seq;

    public SoWorkPlace(){

    }

    /**
     * isCurrent is not read from JSON; updateDate derives it from endYear, so every month and year
     * setter must run before that call.
     */
    public SoWorkPlace(JSONObject jObj) {
        setCompany(jObj.optString("company"));
        setDepartment(jObj.optString("department"));
        setDesignation(jObj.optString("designation"));
        setStartMonth(jObj.optString("startMonth"));
        setEndMonth(jObj.optString("endMonth"));

        setStartYear(jObj.optInt("startYear"));
        setEndYear(jObj.optInt("endYear"));

        setCctrRole(jObj.optBoolean("isCctrRole"));
        setEditable(jObj.optBoolean("isEditable"));

        updateDate();

        // nextInt(89999999) yields 0 to 89999998, so adding 10000000 always gives eight digits,
        // from 10000000 to 99999998. Parsing the same JSON twice therefore gives two different
        // keys and two stored rows.
        String seq = "WP_" + String.valueOf(new Random().nextInt(89999999) + 10000000);
        setSeq(seq);
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public String getSeq() {
        return seq;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public boolean isCctrRole() {
        return isCctrRole;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Counts months from startDate to endDate inclusively, adding a whole month when the end day
     * is on or after the start day. For a start of 01 Jan and an end of 01 Mar in the following
     * year, dayAdjust is 1, the month difference is 2 and the year difference is 1, giving 1 + 2 +
     * 12 = 15. Both dates must already be set, which updateDate does.
     */
    public int monthsBetweenDates() {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int diff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);
        int dayAdjust; // in case endDate is a earlier month day than date
        if (diff < 0) {
            int daysInEndMonth = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // daysInEndMonth is at least 28 and a day is at most 31, so this sum is usually
            // positive. It is not when the end falls early in a short month and the start late in
            // a long one: end day 1 of a 28-day month against start day 31 gives -2, and dayAdjust
            // becomes -1.
            dayAdjust = (daysInEndMonth + end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH) > 0) ? 0 : -1;
        } else {
            dayAdjust = 1;
        }

        return (dayAdjust + (end.get(Calendar.MONTH) - start.get(Calendar.MONTH))) + 12 * (end.get(Calendar.YEAR) - start.get(Calendar.YEAR));
    }


    public void setCctrRole(boolean cctrRole) {
        isCctrRole = cctrRole;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }


    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }
    public void updateDate(){
        // A missing or zero end year marks the job as current, so its end text becomes Current and
        // its end date stays at the time of this call.
        setCurrent(getEndYear() <= 0);
        // Trimming drops the stray space when the month is empty; with an empty month and year 0
        // the text is just 0.
        String startDateStr = (getStartMonth()+" "+String.valueOf(getStartYear())).trim();
        setStartDateStr(startDateStr);

        if(isCurrent()){
            setEndDateStr("Current");
        }else{
            String endDateStr = (getEndMonth()+" "+String.valueOf(getEndYear())).trim();
            setEndDateStr(endDateStr);
        }

        // startDateStr is the local just built, while endDateStr is declared only inside the else
        // branch, so here it resolves to the field just set. A current job therefore reads as its
        // start text followed by - Current.
        setDurationStr(startDateStr+" - "+endDateStr);

        // for inserting date into specific time

        String startDate = "01 "+getStartDateStr();
        // Day 01 is prefixed so the text fits the dd MMM yyyy pattern. For a current job this
        // gives 01 Current, which is never parsed.
        String endDate = "01 "+getEndDateStr();

        try {
            // default to now, then overwrite with the parsed dates where known
            setStartDate(new Date());
            setEndDate(new Date());
            // The start is parsed before the end, so a start that fails to parse leaves endDate at
            // now even when an end year is known.
            if(getStartYear() > 0){
                setStartDate(parseMonth(startDate));
            }
            if(!isCurrent()){
                setEndDate(parseMonth(endDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Month names come in English or in the device's language (the edit screen stores the
     * latter), so both are tried.
     */
    private static Date parseMonth(String date) throws ParseException {
        // English month names are tried first. Only when that fails is the device's default locale
        // used, and if that also fails its ParseException reaches updateDate.
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return new SimpleDateFormat("dd MMM yyyy").parse(date);
        }
    }
}
