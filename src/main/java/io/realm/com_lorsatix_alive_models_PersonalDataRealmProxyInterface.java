/*
 * Declares the Realm accessor pairs for a record of funding figures with eight fields. id, userId
 * and createBy are Strings, and the rest, createDate included, are primitive int.
 */
package io.realm;

public interface com_lorsatix_alive_models_PersonalDataRealmProxyInterface {
    /**
     * Primitive int columns are never null and top out at 2,147,483,647.
     */
    public int realmGet$currentFunding();
    public void realmSet$userId(String value);
    public void realmSet$id(String value);
    public String realmGet$createBy();
    public int realmGet$fundedAmount();
    public int realmGet$additionalFunding();
    public void realmSet$createBy(String value);
    public void realmSet$additionalFunding(int value);
    public int realmGet$totalSupported();
    public String realmGet$id();
    public void realmSet$createDate(int value);
    public void realmSet$currentFunding(int value);
    public void realmSet$fundedAmount(int value);
    public int realmGet$createDate();
    public void realmSet$totalSupported(int value);
    public String realmGet$userId();
}
