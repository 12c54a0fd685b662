/*
 * Declares the getter and setter pairs that Realm's generated proxy for
 * GamificationAttendanceRewards implements, each pair over one stored field.
 */
package io.realm;

/**
 * Field accessors for GamificationAttendanceRewards, as Realm's proxy for it implements them.
 */
public interface com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxyInterface {
    /**
     * Two separate flags: one for buying a pass at all and one for buying it with hearts.
     */
    public boolean realmGet$canBuyPass();
    public void realmSet$canBuyPass(boolean value);
    public boolean realmGet$canBuyPassWithHearts();
    public void realmSet$canBuyPassWithHearts(boolean value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * Coins and hearts each have a price field (ToBuyPass) and an amount-spent field
     * (UsedToBuyPass), all plain ints.
     */
    public int realmGet$coinToBuyPass();
    public void realmSet$coinToBuyPass(int value);
    public int realmGet$coinUsedToBuyPass();
    public void realmSet$coinUsedToBuyPass(int value);
    public String realmGet$completeCategory();
    public void realmSet$completeCategory(String value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public long realmGet$completedOn();
    public void realmSet$completedOn(long value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public int realmGet$heartToBuyPass();
    public void realmSet$heartToBuyPass(int value);
    public int realmGet$heartUsedToBuyPass();
    public void realmSet$heartUsedToBuyPass(int value);
    /**
     * The id is a String, while seq, day and qty are ints.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$totalFundBalance();
    public void realmSet$totalFundBalance(int value);
}
