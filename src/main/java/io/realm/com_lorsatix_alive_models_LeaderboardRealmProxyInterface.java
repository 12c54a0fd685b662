/*
 * Realm accessor pairs for one leaderboard row: a user, their earned points and position, their
 * tier details and their team name.
 */
package io.realm;

public interface com_lorsatix_alive_models_LeaderboardRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * pointsEarned and position are primitive ints, so they cannot be null and default to zero.
     */
    public int realmGet$pointsEarned();
    public void realmSet$pointsEarned(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$tier();
    public void realmSet$tier(String value);
    public String realmGet$tierIcon();
    public void realmSet$tierIcon(String value);
    public String realmGet$tierCode();
    public void realmSet$tierCode(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
}
