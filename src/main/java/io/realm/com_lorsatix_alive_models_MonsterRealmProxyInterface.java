/*
 * Realm accessor pairs for a monster's code, texts, three icon paths, rank, order, ownership flag,
 * owner user id, quantity and a combined id. On a managed object each setter must run inside a
 * write transaction.
 */
package io.realm;

public interface com_lorsatix_alive_models_MonsterRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$iconBlack();
    public void realmSet$iconBlack(String value);
    public String realmGet$rank();
    public void realmSet$rank(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$iconGif();
    public void realmSet$iconGif(String value);
    /**
     * isMyMonster, seq, order and qty are primitive types, so their columns never hold null and
     * default to false or zero.
     */
    public boolean realmGet$isMyMonster();
    public void realmSet$isMyMonster(boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public String realmGet$combinedId();
    public void realmSet$combinedId(String value);
}
