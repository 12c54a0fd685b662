/*
 * Declares getter and setter pairs for seq, name and isSelected, matching the accessors the proxy
 * overrides.
 */
package io.realm;

public interface com_lorsatix_alive_models_SoDepartmentRealmProxyInterface {
    Boolean realmGet$isSelected();

    String realmGet$name();

    int realmGet$seq();

    void realmSet$isSelected(Boolean bool);

    void realmSet$name(String str);

    void realmSet$seq(int value);
}
