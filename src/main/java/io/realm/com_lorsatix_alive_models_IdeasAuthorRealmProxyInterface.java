/*
 * Realm accessor pairs for an idea author's contact details, profile text, status and token, plus
 * several times stored as nullable Integers.
 */
package io.realm;

public interface com_lorsatix_alive_models_IdeasAuthorRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$descriptionStr();
    public void realmSet$descriptionStr(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$publickey();
    public void realmSet$publickey(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The four time fields are boxed Integers, so each may be null and holds at most a 32-bit
     * value. Multiplying one by 1000 in int arithmetic overflows for any value above 2,147,483, so
     * it must be widened to long first.
     */
    public Integer realmGet$createtime();
    public void realmSet$createtime(Integer value);
    public Integer realmGet$activatetime();
    public void realmSet$activatetime(Integer value);
    public Integer realmGet$disabletime();
    public void realmSet$disabletime(Integer value);
    public Integer realmGet$lastlogintime();
    public void realmSet$lastlogintime(Integer value);
    public String realmGet$token();
    public void realmSet$token(String value);
    /**
     * enableNotification is a nullable Boolean and is kept separate from the String status.
     */
    public Boolean realmGet$enableNotification();
    public void realmSet$enableNotification(Boolean value);
}
