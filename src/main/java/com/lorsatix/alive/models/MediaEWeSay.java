/*
 * Stores one media attachment for a topic as a Realm object keyed by a string id. It holds the
 * topic id, the media path and type, a thumbnail path and a long update time. The JSON constructor
 * requires only id; the other fields use opt reads that fall back to empty strings or 0 instead of
 * throwing. Getters and setters forward to realmGet$ and realmSet$, which a Realm proxy overrides
 * to reach the stored row.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_MediaEWeSayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class MediaEWeSay extends RealmObject implements com_lorsatix_alive_models_MediaEWeSayRealmProxyInterface {

    /**
     * Primary key and the only JSON value whose absence stops the parse.
     */
    @PrimaryKey
    private String id;
    private String topicId;
    private String mediaPath;
    private String mediaType;
    private String thumbnailPath;
    /**
     * A long, unlike the int dates in Media, so values beyond the int range are kept.
     */
    private long updateDate;

    public MediaEWeSay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * If id is missing, getString throws, the catch swallows it, and no field is set, leaving id
     * null. Otherwise every later read succeeds: an absent or non-numeric updateDate becomes 0 and
     * absent text becomes an empty string.
     */
    public MediaEWeSay(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            setId(jsonObject.getString("id"));
            setTopicId(jsonObject.optString("topicId"));
            setMediaPath(jsonObject.optString("mediaPath"));
            setMediaType(jsonObject.optString("mediaType"));
            setThumbnailPath(jsonObject.optString("thumbnailPath"));
            setUpdateDate(jsonObject.optLong("updateDate"));
        } catch (Exception e) {

        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMediaPath() {
        return realmGet$mediaPath();
    }

    public String getMediaType() {
        return realmGet$mediaType();
    }

    public String getThumbnailPath() {
        return realmGet$thumbnailPath();
    }

    public String getTopicId() {
        return realmGet$topicId();
    }

    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    /**
     * These act on the fields only when unmanaged; a Realm proxy overrides each to use the stored
     * row.
     */
    @Override
    public String realmGet$id() {
        return id;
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
    public String realmGet$thumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public String realmGet$topicId() {
        return topicId;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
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
    public void realmSet$thumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public void realmSet$topicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Setters route through realmSet$ so a managed proxy writes to the row inside a write
     * transaction.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMediaPath(String mediaPath) {
        realmSet$mediaPath(mediaPath);
    }

    public void setMediaType(String mediaType) {
        realmSet$mediaType(mediaType);
    }

    public void setThumbnailPath(String thumbnailPath) {
        realmSet$thumbnailPath(thumbnailPath);
    }

    public void setTopicId(String topicId) {
        realmSet$topicId(topicId);
    }

    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }
}
