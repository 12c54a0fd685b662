/*
 * Realm accessor pairs for a grand prize winner, with a String id and int month, year and
 * position.
 */
package io.realm;

public interface com_lorsatix_alive_models_GrandPrizeWinnerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$reward();
    public void realmSet$reward(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * month, year and position are primitive ints, so they are stored as non-null values and
     * default to zero when unset.
     */
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
