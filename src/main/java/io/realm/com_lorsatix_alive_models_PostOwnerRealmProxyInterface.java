/*
 * Declares the Realm accessor pairs for a post owner record with 15 fields, each read and written
 * through a getter and setter that Realm uses for a managed object's stored columns. This is the
 * type a Post links to through postOwner.
 */
package io.realm;

public interface com_lorsatix_alive_models_PostOwnerRealmProxyInterface {
    /**
     * The time fields here are boxed Integer, unlike MyProfile's int, so they may hold null.
     * enableNotification is likewise a nullable Boolean.
     */
    public Integer realmGet$lastlogintime();
    public String realmGet$descriptionStr();
    public String realmGet$id();
    public void realmSet$phone(String value);
    public void realmSet$name(String value);
    public void realmSet$email(String value);
    public void realmSet$token(String value);
    public Integer realmGet$activatetime();
    public void realmSet$icon(String value);
    public void realmSet$createtime(Integer value);
    public String realmGet$name();
    public void realmSet$id(String value);
    public void realmSet$activatetime(Integer value);
    public String realmGet$publickey();
    public Integer realmGet$disabletime();
    public void realmSet$userid(String value);
    public void realmSet$publickey(String value);
    public String realmGet$email();
    public void realmSet$lastlogintime(Integer value);
    public Boolean realmGet$enableNotification();
    public String realmGet$icon();
    public String realmGet$token();
    public String realmGet$phone();
    public void realmSet$enableNotification(Boolean value);
    public void realmSet$disabletime(Integer value);
    public String realmGet$status();
    public void realmSet$descriptionStr(String value);
    public void realmSet$status(String value);
    public Integer realmGet$createtime();
    public String realmGet$userid();
}
