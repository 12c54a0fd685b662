package io.realm;

/**
 * Field accessors for EventImage, as Realm's proxy for it implements them.
 */
public interface com_lorsatix_alive_models_EventImageRealmProxyInterface {
    public String realmGet$mediaPath();
    public void realmSet$mediaPath(String value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
}
