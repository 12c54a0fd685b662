/*
 * Declares the Realm accessor pairs for a profile badge record with seven fields: an int id
 * separate from an int badgeId, int created and updated dates, and String level, descriptionStr
 * and img.
 */
package io.realm;

public interface com_lorsatix_alive_models_ProfileBadgeRealmProxyInterface {
    public int realmGet$createdDate();
    public String realmGet$level();
    public String realmGet$descriptionStr();
    public void realmSet$level(String value);
    public void realmSet$id(int value);
    public int realmGet$id();
    public void realmSet$descriptionStr(String value);
    public void realmSet$badgeId(int value);
    public void realmSet$createdDate(int value);
    public String realmGet$img();
    public int realmGet$badgeId();
    public int realmGet$updatedDate();
    public void realmSet$updatedDate(int value);
    public void realmSet$img(String value);
}
