/*
 * Realm-persisted image entry keyed by seq that holds a media path. It is filled from one element
 * of a month's "images" JSON array.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class MonthlyBirthdayImage extends RealmObject {

@PrimaryKey
    public  int seq;
    public String mediaPath;

    public MonthlyBirthdayImage(){
    }

    /**
     * optInt and optString return default values for missing keys instead of throwing, so a
     * partial JSON element still yields an object.
     */
    public MonthlyBirthdayImage (JSONObject jsonObject){



        try {

            setSeq(jsonObject.optInt("seq"));
            setMediaPath(jsonObject.optString("mediaPath"));

        } catch (Exception e) {

        }

    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
