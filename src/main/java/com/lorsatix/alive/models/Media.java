/*
 * Stores one media attachment of a newsfeed item as a Realm object keyed by seq. It holds the
 * owning newsfeedId, the media path and type, a thumbnail path and two int dates. The JSON
 * constructor fills the row through setters that forward to realmSet$, and the getters forward to
 * realmGet$. A Realm proxy overrides those accessors, so a managed instance reads and writes its
 * stored row.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_MediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class Media extends RealmObject implements com_lorsatix_alive_models_MediaRealmProxyInterface {

    /**
     * Primary key; an int defaults to 0, so a Media parsed without seq keeps key 0 and shares it
     * with any other such Media.
     */
    @PrimaryKey
    private int seq;
    /**
     * Refers to the newsfeed item only by number.
     */
    private int newsfeedId;
    private String mediaPath;
    private String mediaType;
    private String thumbnailPath;
    private int lastCreateDate;
    private int lastUpdateDate;

    public Media() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * seq and newsfeedId are required first; if either is missing, the catch swallows the error
     * and no text field is set. The three text reads use optString and cannot fail, so once they
     * run, the only failure points left are the two dates. For example, an absent lastUpdateDate
     * leaves that field 0 while everything before it is set.
     */
    public Media(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            setSeq(jsonObject.getInt("seq"));
            setNewsfeedId(jsonObject.getInt("newsfeedId"));
            setMediaPath(jsonObject.optString("mediaPath"));
            setMediaType(jsonObject.optString("mediaType"));
            setThumbnailPath(jsonObject.optString("thumbnailPath"));
            setLastCreateDate(jsonObject.getInt("lastCreateDate"));
            setLastUpdateDate(jsonObject.getInt("lastUpdateDate"));
        } catch (Exception e) {

        }
    }

    public int getLastCreateDate() {
        return realmGet$lastCreateDate();
    }

    public int getLastUpdateDate() {
        return realmGet$lastUpdateDate();
    }

    public String getMediaPath() {
        return realmGet$mediaPath();
    }

    public String getMediaType() {
        return realmGet$mediaType();
    }

    public int getNewsfeedId() {
        return realmGet$newsfeedId();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public String getThumbnailPath() {
        return realmGet$thumbnailPath();
    }

    /**
     * These act on the fields only when unmanaged; a Realm proxy overrides each to use the stored
     * row.
     */
    @Override
    public int realmGet$lastCreateDate() {
        return lastCreateDate;
    }

    @Override
    public int realmGet$lastUpdateDate() {
        return lastUpdateDate;
    }

    @Override
    public String realmGet$mediaPath() {
        return mediaPath;
    }

    @Override
    public String realmGet$mediaType() {
        return mediaType;
    }

    @Override
    public int realmGet$newsfeedId() {
        return newsfeedId;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public String realmGet$thumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public void realmSet$lastCreateDate(int lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    @Override
    public void realmSet$lastUpdateDate(int lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    @Override
    public void realmSet$mediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    @Override
    public void realmSet$mediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void realmSet$newsfeedId(int newsfeedId) {
        this.newsfeedId = newsfeedId;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$thumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * Setters go through realmSet$ so a managed proxy writes to the row, which Realm allows only
     * inside a write transaction.
     */
    public void setLastCreateDate(int lastCreateDate) {
        realmSet$lastCreateDate(lastCreateDate);
    }

    public void setLastUpdateDate(int lastUpdateDate) {
        realmSet$lastUpdateDate(lastUpdateDate);
    }

    public void setMediaPath(String mediaPath) {
        realmSet$mediaPath(mediaPath);
    }

    public void setMediaType(String mediaType) {
        realmSet$mediaType(mediaType);
    }

    public void setNewsfeedId(int newsfeedId) {
        realmSet$newsfeedId(newsfeedId);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setThumbnailPath(String thumbnailPath) {
        realmSet$thumbnailPath(thumbnailPath);
    }
}
