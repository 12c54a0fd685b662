/*
 * Realm accessor pairs for one reward history entry; seq is a String here, unlike the int seq in
 * the other gamification records.
 */
package io.realm;

public interface com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxyInterface {
    public String realmGet$seq();
    public void realmSet$seq(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$points();
    public void realmSet$points(int value);
    /**
     * Both dates are stored as long values and cannot be null.
     */
    public long realmGet$createdDate();
    public void realmSet$createdDate(long value);
    public long realmGet$pointsExpiryDate();
    public void realmSet$pointsExpiryDate(long value);
    public String realmGet$currencyImage();
    public void realmSet$currencyImage(String value);
}
