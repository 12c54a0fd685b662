/*
 * Pairs a getter with a setter for each stored field of a completed gamification history record,
 * and Realm reads and writes the object's row through these pairs.
 */
package io.realm;

public interface com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxyInterface {
    /**
     * The int, long and boolean accessors map to non-nullable columns, so an unset value reads as
     * zero or false rather than null.
     */
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$currencyImage();
    public void realmSet$currencyImage(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public long realmGet$completedOn();
    public void realmSet$completedOn(long value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
}
