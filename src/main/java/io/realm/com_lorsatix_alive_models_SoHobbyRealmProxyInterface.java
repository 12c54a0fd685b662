package io.realm;

/**
 * Field accessors for SoHobby, as Realm's proxy for it implements them.
 */
public interface com_lorsatix_alive_models_SoHobbyRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$seq();
    public void realmSet$seq(String value);
}
