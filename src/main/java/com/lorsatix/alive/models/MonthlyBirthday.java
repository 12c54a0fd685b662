/*
 * Realm-persisted record for one month and year, keyed by seq, that holds an ordered list of
 * MonthlyBirthdayImage entries. It is built from a JSON object whose "images" array becomes one
 * image object per element. The readable month name is derived from the numeric month during
 * construction and stored next to it.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormatSymbols;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthlyBirthday extends RealmObject {

    @PrimaryKey
    public int seq;
    public int month;
    public int year;
    public String monthStr;
    public RealmList<MonthlyBirthdayImage> monthlyBirthdayImages;

    public int getMonth() {

        return month;
    }

    /**
     * Steps run in order: seq, month, monthStr, year, then the image list. The first exception
     * skips the rest and is swallowed. For example, month 0 makes months[-1] throw, which leaves
     * monthStr null, year 0 and the list null. A missing "images" key throws only after the list
     * exists, so the list stays empty.
     */
    public MonthlyBirthday(JSONObject json) {

        try {

            setSeq(json.optInt("seq"));
            setMonth(json.optInt("month"));
            setMonthStr(getMonth(month));
            setYear(json.optInt("year"));

            setMonthlyBirthdayImages(new RealmList<MonthlyBirthdayImage>());

            JSONArray jarr = json.getJSONArray("images");
            for (int i = 0; i < jarr.length(); i++) {
                JSONObject imageObj = jarr.getJSONObject(i);
                getMonthlyBirthdayImages().add(new MonthlyBirthdayImage(imageObj) );
            }

        } catch (Exception e) {

        }

    }

    /**
     * Realm builds instances itself through this public no-argument constructor.
     */
    public MonthlyBirthday() {

    }



    public RealmList<MonthlyBirthdayImage> getMonthlyBirthdayImages() {
        return monthlyBirthdayImages;
    }

    public void setMonthlyBirthdayImages(RealmList<MonthlyBirthdayImage> monthlyBirthdayImages) {
        this.monthlyBirthdayImages = monthlyBirthdayImages;
    }

    /**
     * Maps a 1-based month to the full month name of the default locale: 1 reads months[0],
     * "January" in an English locale. Values below 1 throw.
     */
    public String getMonth(int monthCode) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        return months[monthCode-1];
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {

        this.monthStr = monthStr;
    }

    public void setMonth(int month) {

        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
