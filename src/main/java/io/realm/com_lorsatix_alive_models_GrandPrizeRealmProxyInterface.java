/*
 * Getters and setters that Realm uses for a grand prize's description, cost, voucher stock,
 * visibility and redemption details.
 */
package io.realm;

public interface com_lorsatix_alive_models_GrandPrizeRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public String realmGet$rewardType();
    public void realmSet$rewardType(String value);
    public int realmGet$voucherTotalPcs();
    public void realmSet$voucherTotalPcs(int value);
    public int realmGet$voucherTotalPcsLeft();
    public void realmSet$voucherTotalPcsLeft(int value);
    public String realmGet$miniGameUrl();
    public void realmSet$miniGameUrl(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    /**
     * isShow is a boxed Boolean, so it may be null; unboxing it into a boolean without a check
     * throws NullPointerException.
     */
    public Boolean realmGet$isShow();
    public void realmSet$isShow(Boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * redeemed is held as a long while redeemedDate is a String. The two are read and written
     * separately, and no conversion happens between them.
     */
    public long realmGet$redeemed();
    public void realmSet$redeemed(long value);
    public String realmGet$redeemedBy();
    public void realmSet$redeemedBy(String value);
    public String realmGet$redeemedDate();
    public void realmSet$redeemedDate(String value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
}
