/*
 * Realm accessor pairs for a media item tied to a topic, holding its path, type, thumbnail and a
 * long update date.
 */
package io.realm;

public interface com_lorsatix_alive_models_MediaEWeSayRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mediaPath();
    public void realmSet$mediaPath(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    /**
     * updateDate is a primitive long, so it is never null.
     */
    public long realmGet$updateDate();
    public void realmSet$updateDate(long value);
    public String realmGet$thumbnailPath();
    public void realmSet$thumbnailPath(String value);
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
}
