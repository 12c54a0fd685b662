package io.realm;

/**
 * Realm accessor pairs for a user's gamification balances and rankings, kept alongside a String
 * userId.
 */
public interface com_lorsatix_alive_models_GamificationProfileRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Every counter here is a primitive int, so each column is non-nullable and holds only 32-bit
     * values. Java int arithmetic wraps around, so a balance pushed past Integer.MAX_VALUE turns
     * negative before it is stored.
     */
    public int realmGet$diamondBalance();
    public void realmSet$diamondBalance(int value);
    public int realmGet$teamPosition();
    public void realmSet$teamPosition(int value);
    public int realmGet$managerPointsBalance();
    public void realmSet$managerPointsBalance(int value);
    public int realmGet$noOfHourGlass();
    public void realmSet$noOfHourGlass(int value);
    public int realmGet$pointsEarnedInMonth();
    public void realmSet$pointsEarnedInMonth(int value);
    public int realmGet$noOfTickets();
    public void realmSet$noOfTickets(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$pointsBalance();
    public void realmSet$pointsBalance(int value);
    public int realmGet$pointsSpent();
    public void realmSet$pointsSpent(int value);
    public int realmGet$chestBalance();
    public void realmSet$chestBalance(int value);
}
