/*
 * Realm-persisted per-user summary keyed by userId. It holds the user's MyMonster list with a
 * total count, start and end positions, an action string, a message, a redeemable flag and a
 * grand-prize reward. Every field is set through plain setters, and no field is derived from
 * another inside this class.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MyMonsterProfile extends RealmObject {
    @PrimaryKey
    String userId;
    /**
     * Realm to-many link to MyMonster rows; on a new unmanaged object it stays null until
     * setMyMonsters is called.
     */
    private RealmList<MyMonster> myMonsters;
    private int myTotalMonster;
    private int startPos;
    private int endPos;
    private String action;
    private String message;
    private boolean isRedeemable;
    /**
     * To-one Realm link to a GamificationReward object, null until assigned.
     */
    private GamificationReward grandPrize;

    /**
     * Action string constant; compare it with getAction() using equals.
     */
    public static String ACTION_OPEN_GRAND_PRIZE = "OPEN_GRAND_PRIZE";
    public GamificationReward getGrandPrize() {
        return grandPrize;
    }

    public void setGrandPrize(GamificationReward grandPrize) {
        this.grandPrize = grandPrize;
    }



    public boolean isRedeemable() {
        return isRedeemable;
    }

    public void setRedeemable(boolean redeemable) {
        isRedeemable = redeemable;
    }


    /**
     * Realm builds instances through this public no-argument constructor. Setting message to null
     * matches the field's default.
     */
    public MyMonsterProfile() {
        setMessage(null);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<MyMonster> getMyMonsters() {
        return myMonsters;
    }

    public void setMyMonsters(RealmList<MyMonster> myMonsters) {
        this.myMonsters = myMonsters;
    }

    public int getMyTotalMonster() {
        return myTotalMonster;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMyTotalMonster(int myTotalMonster) {
        this.myTotalMonster = myTotalMonster;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
