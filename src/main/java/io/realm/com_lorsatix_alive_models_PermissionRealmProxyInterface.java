/*
 * Declares the Realm accessor pairs for a permission record: a String id plus nine flags, each
 * with one getter and one setter.
 */
package io.realm;

public interface com_lorsatix_alive_models_PermissionRealmProxyInterface {
    /**
     * Every flag is a boxed Boolean, so a stored value can be null as well as true or false.
     * Unboxing it straight into a boolean throws NullPointerException on null.
     */
    public void realmSet$BANKING(Boolean value);
    public Boolean realmGet$ISCSO();
    public void realmSet$ISTM(Boolean value);
    public Boolean realmGet$ISTM();
    public void realmSet$ISSmartCoaching(Boolean value);
    public void realmSet$ISSUPPORT(Boolean value);
    public void realmSet$ISHIRINGMANAGER(Boolean value);
    public void realmSet$ISUL(Boolean value);
    public String realmGet$id();
    public void realmSet$CREATE_CAMPAIGN(Boolean value);
    public Boolean realmGet$ISUL();
    public Boolean realmGet$ISHIRINGMANAGER();
    public Boolean realmGet$ISSUPPORT();
    public void realmSet$id(String value);
    public Boolean realmGet$CREATE_CAMPAIGN();
    public Boolean realmGet$ISSmartCoaching();
    public Boolean realmGet$BANKING();
    public Boolean realmGet$EWESAY();
    public void realmSet$ISCSO(Boolean value);
    public void realmSet$EWESAY(Boolean value);
}
