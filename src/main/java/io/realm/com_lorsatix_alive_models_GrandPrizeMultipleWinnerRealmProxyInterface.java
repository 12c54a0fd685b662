/*
 * Realm accessor pairs for one grand-prize winner entry that links to a Season and records the
 * month, year, points, reward and position for a user.
 */
package io.realm;

import com.lorsatix.alive.models.Season;

public interface com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    /**
     * season is a link to another Realm object; setting it to null removes the link and does not
     * delete the Season.
     */
    public Season realmGet$season();
    public void realmSet$season(Season value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public long realmGet$createdDate();
    public void realmSet$createdDate(long value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public String realmGet$reward();
    public void realmSet$reward(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
