/*
 * Holds the user's gamification balances and standings as a Realm object keyed by user id, filled
 * from a JSON object plus an id passed by the caller, or through setters. Each public getter and
 * setter goes through a realmGet$/realmSet$ accessor so that a Realm proxy can serve managed
 * values, while plain instances use the package-private fields. Every count is a plain int, and
 * the hour glass count is written through an overload that shares its getter's name.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_GamificationProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

/**
 * Class to store gamification profile details
 */
public class GamificationProfile extends RealmObject
        implements com_lorsatix_alive_models_GamificationProfileRealmProxyInterface {

    /**
     * All counts here are filled with optInt, so a missing or non-numeric key stores 0 rather than
     * failing the parse.
     */
    int pointsSpent;
    int pointsBalance;
    int managerPointsBalance;
    int pointsEarnedInMonth;
    int diamondBalance;
    int position;
    int teamPosition;
    int chestBalance;
    int noOfTickets;
    /**
     * Primary key, taken from the constructor's employeeId argument rather than from the JSON, so
     * Realm keeps one stored profile per user id.
     */
    @PrimaryKey
    public String userId;
    int noOfHourGlass;

    /**
     * The zero-argument form reads the count; only the one-argument overload changes it.
     */
    public int getNoOfHourGlass() {
        return realmGet$noOfHourGlass();
    }

    // Sets the hour glass count despite its getter-like name
    public void getNoOfHourGlass(int noOfHourGlass) {
        realmSet$noOfHourGlass(noOfHourGlass);
    }


    /**
     * Only a Realm proxy needs its object context injected; a plain new instance skips this.
     */
    public GamificationProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The JSON is never read for a user id, so the caller supplies it separately; a null
     * employeeId leaves userId null.
     */
    public GamificationProfile(JSONObject jsonObject, String employeeId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            // userId is set first, so it holds even if a later step throws.
            realmSet$userId(employeeId);
            // Every remaining lookup uses optInt, which does not throw on absent keys. Example:
            // {"pointsBalance":120,"position":4} with employeeId E1 gives userId E1, pointsBalance
            // 120, position 4 and every other count 0.
            realmSet$pointsSpent(jsonObject.optInt("pointsSpent"));
            realmSet$pointsBalance(jsonObject.optInt("pointsBalance"));
            realmSet$managerPointsBalance(jsonObject.optInt("managerPointsBalance"));
            realmSet$pointsEarnedInMonth(jsonObject.optInt("pointsEarnedInMonth"));
            realmSet$diamondBalance(jsonObject.optInt("diamondBalance"));
            realmSet$position(jsonObject.optInt("position"));
            realmSet$teamPosition(jsonObject.optInt("teamPosition"));
            realmSet$chestBalance(jsonObject.optInt("chestBalance"));
            realmSet$noOfTickets(jsonObject.optInt("noOfTickets"));
            realmSet$noOfHourGlass(jsonObject.optInt("noOfHourGlass"));
        } catch (Exception exception) {
            // Failures are logged under this class's tag and swallowed, so the constructor still
            // returns an object.
            Log.e("GamificationProfile", exception.getLocalizedMessage());
        }
    }


    public int getChestBalance() {
        return realmGet$chestBalance();
    }

    public void setChestBalance(int chestBalance) {
        realmSet$chestBalance(chestBalance);
    }

    public int getDiamondBalance() {
        return realmGet$diamondBalance();
    }

    public void setDiamondBalance(int diamondBalance) {
        realmSet$diamondBalance(diamondBalance);
    }

    public int getManagerPointsBalance() {
        return realmGet$managerPointsBalance();
    }

    public void setManagerPointsBalance(int managerPointsBalance) {
        realmSet$managerPointsBalance(managerPointsBalance);
    }

    public int getNoOfTickets() {
        return realmGet$noOfTickets();
    }

    public void setNoOfTickets(int noOfTickets) {
        realmSet$noOfTickets(noOfTickets);
    }

    public int getPointsBalance() {
        return realmGet$pointsBalance();
    }

    public void setPointsBalance(int pointsBalance) {
        realmSet$pointsBalance(pointsBalance);
    }

    public int getPointsEarnedInMonth() {
        return realmGet$pointsEarnedInMonth();
    }

    public void setPointsEarnedInMonth(int pointsEarnedInMonth) {
        realmSet$pointsEarnedInMonth(pointsEarnedInMonth);
    }

    public int getPointsSpent() {
        return realmGet$pointsSpent();
    }

    public void setPointsSpent(int pointsSpent) {
        realmSet$pointsSpent(pointsSpent);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int getTeamPosition() {
        return realmGet$teamPosition();
    }

    public void setTeamPosition(int teamPosition) {
        realmSet$teamPosition(teamPosition);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * These accessors are the only code that touches the fields directly; the getters, setters and
     * both constructors all go through them.
     */
    public int realmGet$chestBalance() {
        return chestBalance;
    }

    public void realmSet$chestBalance(int chestBalance) {
        this.chestBalance = chestBalance;
    }

    public int realmGet$diamondBalance() {
        return diamondBalance;
    }

    public void realmSet$diamondBalance(int diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    public int realmGet$managerPointsBalance() {
        return managerPointsBalance;
    }

    public void realmSet$managerPointsBalance(int managerPointsBalance) {
        this.managerPointsBalance = managerPointsBalance;
    }

    /**
     * Read by getNoOfHourGlass(); written by its one-argument overload and by the JSON
     * constructor.
     */
    public int realmGet$noOfHourGlass() {
        return noOfHourGlass;
    }

    public void realmSet$noOfHourGlass(int noOfHourGlass) {
        this.noOfHourGlass = noOfHourGlass;
    }

    public int realmGet$noOfTickets() {
        return noOfTickets;
    }

    public void realmSet$noOfTickets(int noOfTickets) {
        this.noOfTickets = noOfTickets;
    }

    public int realmGet$pointsBalance() {
        return pointsBalance;
    }

    public void realmSet$pointsBalance(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public int realmGet$pointsEarnedInMonth() {
        return pointsEarnedInMonth;
    }

    public void realmSet$pointsEarnedInMonth(int pointsEarnedInMonth) {
        this.pointsEarnedInMonth = pointsEarnedInMonth;
    }

    public int realmGet$pointsSpent() {
        return pointsSpent;
    }

    public void realmSet$pointsSpent(int pointsSpent) {
        this.pointsSpent = pointsSpent;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public int realmGet$teamPosition() {
        return teamPosition;
    }

    public void realmSet$teamPosition(int teamPosition) {
        this.teamPosition = teamPosition;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
