/*
 * Realm accessor pairs for a mention of a user inside a newsfeed entry, marked by its start and
 * end positions.
 */
package io.realm;

public interface com_lorsatix_alive_models_MentionRealmProxyInterface {
    /**
     * Every numeric field is a boxed Integer, so any of them may be null, including seq, startPos
     * and endPos. Check each one before unboxing.
     */
    public Integer realmGet$seq();
    public void realmSet$seq(Integer value);
    public Integer realmGet$startPos();
    public void realmSet$startPos(Integer value);
    public Integer realmGet$endPos();
    public void realmSet$endPos(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$lastUpdateDate();
    public void realmSet$lastUpdateDate(Integer value);
    public Integer realmGet$lastCreateDate();
    public void realmSet$lastCreateDate(Integer value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public Integer realmGet$newsfeedId();
    public void realmSet$newsfeedId(Integer value);
}
