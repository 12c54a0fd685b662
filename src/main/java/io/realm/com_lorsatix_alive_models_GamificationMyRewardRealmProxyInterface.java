/*
 * Gives Realm a getter and setter for every stored field of a reward the user holds, covering its
 * lifecycle dates, voucher details and display state. On a managed object each setter must be
 * called inside a write transaction. The object may only be used on the thread whose Realm loaded
 * it.
 */
package io.realm;

public interface com_lorsatix_alive_models_GamificationMyRewardRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$instruction();
    public void realmSet$instruction(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$expiryDate();
    public void realmSet$expiryDate(long value);
    public long realmGet$redeemedDate();
    public void realmSet$redeemedDate(long value);
    public long realmGet$usedDate();
    public void realmSet$usedDate(long value);
    public String realmGet$voucherCode();
    public void realmSet$voucherCode(String value);
    public String realmGet$voucherPin();
    public void realmSet$voucherPin(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$statusDisplay();
    public void realmSet$statusDisplay(String value);
    public int realmGet$grandPrizeSeq();
    public void realmSet$grandPrizeSeq(int value);
    /**
     * seen is a primitive boolean, so its column is required and never stores null.
     */
    public boolean realmGet$seen();
    public void realmSet$seen(boolean value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
}
