/*
 * Holds one event image's key and media path as a Realm object, filled from one entry of an
 * event's images array.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class DDEventImage extends RealmObject {
    public DDEventImage() {
    }

    @PrimaryKey
    public int seq;
    public String mediaPath;

    /**
     * optInt and optString do not throw, so a missing seq becomes 0, the same key as any other
     * image without one, and a missing mediaPath becomes an empty string.
     */
    public DDEventImage(JSONObject jsonObject) {
        try {
            this.seq = jsonObject.optInt("seq");
            this.mediaPath = jsonObject.optString("mediaPath");
        } catch (Exception e) {
        }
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
}
