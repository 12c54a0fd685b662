/*
 * Holds one ranked user's leaderboard entry as a Realm object keyed by userId, with position,
 * name, team, points and three tier strings. The JSON constructor fills the entry through setters.
 * The setters and getters forward to realmSet$ and realmGet$ accessors, which a Realm proxy
 * overrides to reach the stored row. On a managed instance only those accessors reach the stored
 * data, not the package-visible fields.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_LeaderboardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class Leaderboard extends RealmObject implements com_lorsatix_alive_models_LeaderboardRealmProxyInterface {

    /**
     * Primary key, read with getString, so an absent userId throws and ends the parse.
     */
    @PrimaryKey
    public String userId;
    int position;
    String name;
    String team;
    int pointsEarned;
    String tier;
    String tierCode;
    String tierIcon;

    /**
     * Static, so Realm does not store them. They name four tiers in lowercase and, not being
     * final, can be reassigned while the program runs.
     */
    public static String BRONZE_TIER = "bronze";
    public static String SILVER_TIER = "silver";
    public static String GOLD_TIER = "gold";
    public static String PLATINUM_TIER = "platinum";

    /**
     * The instanceof check lets a Realm proxy built through this constructor attach its realm
     * context.
     */
    public Leaderboard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads position first with getInt. If position is missing or not numeric, the catch swallows
     * the error and no field is set, leaving userId null and both ints 0. If only userId is
     * missing, position is set but the text fields stay null. The optString fields turn absent
     * keys into empty strings instead of failing.
     */
    public Leaderboard(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            setPosition(jsonObject.getInt("position"));
            setUserId(jsonObject.getString("userId"));
            setName(jsonObject.optString("name"));
            setTeam(jsonObject.optString("team"));
            // pointsEarned is the last required value; a failure here leaves tier, tierIcon and
            // tierCode unset.
            setPointsEarned(jsonObject.getInt("pointsEarned"));
            setTier(jsonObject.optString("tier"));
            setTierIcon(jsonObject.optString("tierIcon"));
            setTierCode(jsonObject.optString("tierCode"));
        } catch (Exception e) {

        }
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPointsEarned() {
        return realmGet$pointsEarned();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getTeam() {
        return realmGet$team();
    }

    public String getTier() {
        return realmGet$tier();
    }

    public String getTierCode() {
        return realmGet$tierCode();
    }

    public String getTierIcon() {
        return realmGet$tierIcon();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * These act on the fields only when unmanaged; a Realm proxy overrides each to use the stored
     * row.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$pointsEarned() {
        return pointsEarned;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public String realmGet$tier() {
        return tier;
    }

    @Override
    public String realmGet$tierCode() {
        return tierCode;
    }

    @Override
    public String realmGet$tierIcon() {
        return tierIcon;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$tier(String tier) {
        this.tier = tier;
    }

    @Override
    public void realmSet$tierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    @Override
    public void realmSet$tierIcon(String tierIcon) {
        this.tierIcon = tierIcon;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Setters route through realmSet$ so a managed proxy writes to the row inside a write
     * transaction.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPointsEarned(int pointsEarned) {
        realmSet$pointsEarned(pointsEarned);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    public void setTier(String tier) {
        realmSet$tier(tier);
    }

    public void setTierCode(String tierCode) {
        realmSet$tierCode(tierCode);
    }

    public void setTierIcon(String tierIcon) {
        realmSet$tierIcon(tierIcon);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
