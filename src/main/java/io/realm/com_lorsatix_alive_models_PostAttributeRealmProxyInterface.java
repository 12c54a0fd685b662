/*
 * Declares the Realm accessor pairs for a post attribute with four fields: id, type and text as
 * Strings, and start and end as primitive ints.
 */
package io.realm;

public interface com_lorsatix_alive_models_PostAttributeRealmProxyInterface {
    public int realmGet$start();
    public void realmSet$id(String value);
    public String realmGet$id();
    public void realmSet$end(int value);
    public int realmGet$end();
    public void realmSet$type(String value);
    public String realmGet$type();
    public void realmSet$text(String value);
    public void realmSet$start(int value);
    public String realmGet$text();
}
