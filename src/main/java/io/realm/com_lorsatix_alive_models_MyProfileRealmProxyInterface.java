/*
 * Declares the Realm accessor pairs for a profile record: 23 fields, each with one realmGet$ and
 * one realmSet$ method. Realm uses them to read and write a managed object's stored columns. On a
 * managed object, the setters succeed only inside an open write transaction; Realm throws
 * otherwise.
 */
package io.realm;

public interface com_lorsatix_alive_models_MyProfileRealmProxyInterface {
    /**
     * The four time fields (lastlogintime, createtime, disabletime and activatetime) are primitive
     * int, so they can never be null and an unset value reads as 0. PostOwner keeps the same names
     * as nullable Integer.
     */
    public int realmGet$lastlogintime();
    public String realmGet$id();
    public String realmGet$split();
    public String realmGet$gleerPassword();
    public String realmGet$zappPassword();
    public String realmGet$team();
    /**
     * hasProfileImage, forceUploadProfile and isDoneDataCollection use boxed Boolean, which Realm
     * maps to nullable columns. Callers that unbox the result must handle null as a third state
     * besides true and false.
     */
    public Boolean realmGet$hasProfileImage();
    public String realmGet$phone();
    public String realmGet$userId();
    public void realmSet$gleerPassword(String value);
    public void realmSet$createtime(int value);
    public void realmSet$descriptionStr(String value);
    public String realmGet$gleerUsername();
    public void realmSet$forceUploadProfile(Boolean value);
    public void realmSet$lastlogintime(int value);
    public String realmGet$status();
    public void realmSet$publickey(String value);
    public String realmGet$region();
    public void realmSet$disabletime(int value);
    public Boolean realmGet$forceUploadProfile();
    public void realmSet$activatetime(int value);
    public int realmGet$disabletime();
    public String realmGet$empId();
    public void realmSet$team(String value);
    public void realmSet$zappPassword(String value);
    public void realmSet$empId(String value);
    public String realmGet$email();
    public int realmGet$createtime();
    public Boolean realmGet$isDoneDataCollection();
    public void realmSet$phone(String value);
    public void realmSet$status(String value);
    public void realmSet$isDoneDataCollection(Boolean value);
    public void realmSet$id(String value);
    public int realmGet$activatetime();
    public String realmGet$descriptionStr();
    public void realmSet$userId(String value);
    public void realmSet$split(String value);
    public void realmSet$zappUsername(String value);
    public void realmSet$hasProfileImage(Boolean value);
    public void realmSet$region(String value);
    public void realmSet$email(String value);
    public void realmSet$name(String value);
    public String realmGet$zappUsername();
    public String realmGet$name();
    public void realmSet$gleerUsername(String value);
    public String realmGet$publickey();
}
