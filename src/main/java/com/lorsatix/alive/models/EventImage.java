/*
 * Stores one event image as a Realm object keyed by seq and filled from a JSON object. Its seq and
 * mediaPath are read with opt*, so a missing key gives 0 or an empty string rather than an error.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_EventImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class EventImage extends RealmObject implements com_lorsatix_alive_models_EventImageRealmProxyInterface {

  /**
   * Primary key; images whose JSON lacks seq all get 0 and so share the same key.
   */
  @PrimaryKey public int seq;
  public String mediaPath;

  public EventImage() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public EventImage(JSONObject jsonObject) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The opt* reads don't throw on missing keys, and any other exception is swallowed, leaving
    // default values.
    try {
      setSeq(jsonObject.optInt("seq"));
      setMediaPath(jsonObject.optString("mediaPath"));
    } catch (Exception e) {
    }
  }

  public String getMediaPath() {
    return realmGet$mediaPath();
  }

  public void setMediaPath(String mediaPath) {
    realmSet$mediaPath(mediaPath);
  }

  public int getSeq() {
    return realmGet$seq();
  }

  public void setSeq(int seq) {
    realmSet$seq(seq);
  }

  @Override
  public String realmGet$mediaPath() {
    return mediaPath;
  }

  @Override
  public void realmSet$mediaPath(String mediaPath) {
    this.mediaPath = mediaPath;
  }

  @Override
  public int realmGet$seq() {
    return seq;
  }

  @Override
  public void realmSet$seq(int seq) {
    this.seq = seq;
  }
}
