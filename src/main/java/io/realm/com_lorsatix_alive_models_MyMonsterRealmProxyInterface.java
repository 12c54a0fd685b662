/*
 * Declares the accessor contract Realm uses for a monster record. Each of its 13 persisted fields
 * has one realmGet$ and one realmSet$ method named after the field. Realm routes the model's field
 * reads and writes through these methods, so a managed object reads from and writes to the
 * database rather than plain fields.
 */
package io.realm;

public interface com_lorsatix_alive_models_MyMonsterRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$combinedId();
    public String realmGet$rank();
    public void realmSet$order(int value);
    public String realmGet$description();
    public String realmGet$userId();
    public String realmGet$title();
    public int realmGet$seq();
    public void realmSet$title(String value);
    /**
     * isMyMonster is a primitive boolean, so its column never holds null and an unset value reads
     * as false.
     */
    public boolean realmGet$isMyMonster();
    public int realmGet$order();
    public void realmSet$userId(String value);
    public void realmSet$rank(String value);
    public void realmSet$code(String value);
    public void realmSet$description(String value);
    public String realmGet$icon();
    public void realmSet$isMyMonster(boolean value);
    public String realmGet$iconGif();
    public void realmSet$seq(int value);
    public void realmSet$icon(String value);
    public void realmSet$iconGif(String value);
    public void realmSet$combinedId(String value);
    public int realmGet$qty();
    public String realmGet$iconBlack();
    public void realmSet$qty(int value);
    public void realmSet$iconBlack(String value);
}
