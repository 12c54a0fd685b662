/*
 * Realm accessor pairs for a media item attached to a newsfeed entry by its int id, with its type,
 * paths and int dates.
 */
package io.realm;

public interface com_lorsatix_alive_models_MediaRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    /**
     * Both dates are ints, so they fit only 32-bit values and cannot be null.
     */
    public int realmGet$lastUpdateDate();
    public void realmSet$lastUpdateDate(int value);
    public int realmGet$lastCreateDate();
    public void realmSet$lastCreateDate(int value);
    public String realmGet$mediaPath();
    public void realmSet$mediaPath(String value);
    public String realmGet$thumbnailPath();
    public void realmSet$thumbnailPath(String value);
    public int realmGet$newsfeedId();
    public void realmSet$newsfeedId(int value);
}
