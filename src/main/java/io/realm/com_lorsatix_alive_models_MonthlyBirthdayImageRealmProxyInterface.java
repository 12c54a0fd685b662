/*
 * Declares the accessor pairs for seq and mediaPath that the MonthlyBirthdayImage proxy
 * implements.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxyInterface {

    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$mediaPath();
    public void realmSet$mediaPath(String value);
}
