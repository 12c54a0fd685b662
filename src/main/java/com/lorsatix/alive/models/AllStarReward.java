/*
 * Maps a JSON reward record to a Realm object holding a sequence key, a month and year, the
 * month's name and a list of image records. The constructor reads the numbers first and derives
 * the month name from the month number. It then builds one image object per entry of the images
 * array. Any exception silently ends the parse and leaves later fields at their defaults.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormatSymbols;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllStarReward extends RealmObject {
    @PrimaryKey
    public int seq;
    public int month;
    public String monthStr;
    public int year;

    public int getMonth() {
        return month;
    }

    public RealmList<AllStarRewardImage> allStarRewardImages;

    public AllStarReward(JSONObject _response) {
        try {
            setSeq(_response.optInt("seq"));
            setMonth(_response.optInt("month"));
            setMonthStr(getMonth(getMonth()));
            setYear(_response.optInt("year"));
            // The list is created before the images array is read, so it exists even when that key
            // is missing and getJSONArray throws.
            setAllStarRewardImages(new RealmList<AllStarRewardImage>());
            JSONArray mediaItems = _response.getJSONArray("images");
            for (int j = 0; j < mediaItems.length(); j++) {
                JSONObject media = mediaItems.getJSONObject(j);
                AllStarRewardImage allStarRewardImage = new AllStarRewardImage(media);
                getAllStarRewardImages().add(allStarRewardImage);
            }
        } catch (Exception e) {
        }
    }

    // month is 1-based
    public String getMonth(int month) {
        // Names follow the default locale, so month 3 gives months[2], which is March in English.
        // A month of 0, which optInt gives for a missing key, indexes -1 and throws before year
        // and images are set.
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String[] months = dateFormatSymbols.getMonths();
        return months[month - 1];
    }

    public RealmList<AllStarRewardImage> getAllStarRewardImages() {
        return allStarRewardImages;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public int getSeq() {
        return seq;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setAllStarRewardImages(RealmList<AllStarRewardImage> allStarRewardImages) {
        this.allStarRewardImages = allStarRewardImages;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public AllStarReward() {
    }
}
