/*
 * Realm object for one reward image, keyed by its seq number and holding a media path. Missing
 * keys leave seq at 0 and the path empty, because optInt and optString return those values.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class AllStarRewardImage extends RealmObject {
    public AllStarRewardImage(JSONObject _response) {
        try {
            setSeq(_response.optInt("seq"));
            setMediaPath(_response.optString("mediaPath"));
        } catch (Exception e) {
        }
    }

    public AllStarRewardImage() {
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getSeq() {
        return seq;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @PrimaryKey
    public int seq;
    public String mediaPath;

}
