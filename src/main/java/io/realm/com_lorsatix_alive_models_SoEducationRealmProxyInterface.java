/*
 * Declares the getter and setter pairs that Realm's generated proxy for SoEducation implements,
 * one per stored field.
 */
package io.realm;

/**
 * Field accessors for SoEducation, as Realm's proxy for it implements them.
 */
public interface com_lorsatix_alive_models_SoEducationRealmProxyInterface {
    /**
     * The duration is held as a String next to the int start and end years.
     */
    public String realmGet$durationStr();
    public void realmSet$durationStr(String value);
    public String realmGet$educationLevel();
    public void realmSet$educationLevel(String value);
    public int realmGet$endYear();
    public void realmSet$endYear(int value);
    public String realmGet$major();
    public void realmSet$major(String value);
    public String realmGet$school();
    public void realmSet$school(String value);
    /**
     * Here seq is a String, while Event's seq is an int.
     */
    public String realmGet$seq();
    public void realmSet$seq(String value);
    public int realmGet$startYear();
    public void realmSet$startYear(int value);
}
