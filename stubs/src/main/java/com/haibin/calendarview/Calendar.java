/**
 * Stand-in for com.haibin.calendarview's Calendar (not served; not the real library): one day of the
 * month calendar (month 1-12) with its scheme mark. toString is the day's key in
 * CalendarView.setSchemeDate. This stand-in computes no lunar data, festivals or solar terms.
 */
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year, month, day, schemeColor, leapMonth;
    private String scheme, gregorianFestival, traditionFestival, solarTerm;
    private boolean currentDay, currentMonth;
    private Calendar lunarCalendar;

    public Calendar() {
    }

    Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    /**
     * The current-day and current-month flags are set only by the package constructor here; the
     * real Calendar also gives them public setters.
     */
    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public Calendar getLunarCalendar() {
        return lunarCalendar;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public int getLeapMonth() {
        return leapMonth;
    }

    @Override
    public String toString() {
        return String.format("%04d%02d%02d", year, month, day);
    }
}
