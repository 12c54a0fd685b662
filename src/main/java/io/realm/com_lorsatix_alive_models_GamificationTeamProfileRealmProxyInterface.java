/*
 * Accessor pairs for a team's profile in Realm: its text, fund and heart counts, a membership flag
 * and a list of attendance rewards.
 */
package io.realm;

import com.lorsatix.alive.models.GamificationAttendanceRewards;

public interface com_lorsatix_alive_models_GamificationTeamProfileRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$tmOneBankId();
    public void realmSet$tmOneBankId(String value);
    public int realmGet$myContribution();
    public void realmSet$myContribution(int value);
    public int realmGet$totalFundBalance();
    public void realmSet$totalFundBalance(int value);
    public boolean realmGet$isMyTeam();
    public void realmSet$isMyTeam(boolean value);
    public int realmGet$totalHearts();
    public void realmSet$totalHearts(int value);
    public int realmGet$totalHeartsUsed();
    public void realmSet$totalHeartsUsed(int value);
    public int realmGet$totalSpecialChest();
    public void realmSet$totalSpecialChest(int value);
    public int realmGet$totalDaysCompleted();
    public void realmSet$totalDaysCompleted(int value);
    public int realmGet$totalDiamonds();
    public void realmSet$totalDiamonds(int value);
    /**
     * On a managed object the getter returns a live RealmList backed by the database. Changes to
     * that list need a write transaction and show up in later reads from the same Realm.
     */
    public RealmList<GamificationAttendanceRewards> realmGet$attendanceRewards();
    /**
     * On a managed object this replaces the stored links with the given elements, and passing null
     * leaves the list empty.
     */
    public void realmSet$attendanceRewards(RealmList<GamificationAttendanceRewards> value);
}
