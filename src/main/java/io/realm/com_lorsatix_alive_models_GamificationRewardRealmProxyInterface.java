package io.realm;

/**
 * Accessor pairs through which Realm reads and writes a redeemable reward's text, cost, voucher
 * stock, mini-game requirements and display order.
 */
public interface com_lorsatix_alive_models_GamificationRewardRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$instruction();
    public void realmSet$instruction(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public String realmGet$rewardType();
    public void realmSet$rewardType(String value);
    /**
     * The total and remaining voucher counts are separate columns, and each one is set on its own.
     */
    public int realmGet$voucherTotalPcs();
    public void realmSet$voucherTotalPcs(int value);
    public int realmGet$voucherTotalPcsLeft();
    public void realmSet$voucherTotalPcsLeft(int value);
    public String realmGet$miniGameUrl();
    public void realmSet$miniGameUrl(String value);
    public int realmGet$miniGameRequiredDiamond();
    public void realmSet$miniGameRequiredDiamond(int value);
    public int realmGet$miniRequiredChest();
    public void realmSet$miniRequiredChest(int value);
    public int realmGet$order();
    public void realmSet$order(int value);
    /**
     * isShow is a primitive boolean here, so it is never null.
     */
    public boolean realmGet$isShow();
    public void realmSet$isShow(boolean value);
    /**
     * monsterSeq is the only boxed field, so unlike the other ints it can be null. A caller must
     * check it before unboxing, or a NullPointerException follows.
     */
    public Integer realmGet$monsterSeq();
    public void realmSet$monsterSeq(Integer value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
}
