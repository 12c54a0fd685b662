/*
 * Realm-persisted collectible that belongs to one user, built from a JSON object plus the owner's
 * id. Display fields such as icons, title, description, rank, quantity, order and code are copied
 * straight from JSON. The primary key joins seq and userId, so the same seq is stored once per
 * user. getID derives a number from the title.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class MyMonster extends RealmObject {
    public int seq;
    /**
     * Unique key of the form seq + "_" + userId. It is set only by the JSON constructor or
     * setCombinedId.
     */
    @PrimaryKey
    String combinedId;
    String icon;
    String iconBlack;
    String title;
    String description;
    String rank;
    int qty;
    boolean isMyMonster;
    String iconGif;
    int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Rank values as plain strings; compare them with getRank() using equals, because rank is read
     * from JSON as a separate string object.
     */
    public static String RANK_EPIC = "EPIC";
    public static String RANK_COMMON = "COMMON";
    public static String RANK_UNCOMMON = "UNCOMMON";
    public static String RANK_LEGENDARY = "LEGENDARY";
    public static String RANK_RARE = "RARE";

    /**
     * String constants m01 through m10, each holding its own name as its value.
     */
    public static String m01 = "m01";
    public static String m02 = "m02";
    public static String m03 = "m03";
    public static String m04 = "m04";
    public static String m05 = "m05";
    public static String m06 = "m06";
    public static String m07 = "m07";
    public static String m08 = "m08";
    public static String m09 = "m09";
    public static String m10 = "m10";

    String userId;
    String code;

    public String getCombinedId() {
        return combinedId;
    }

    public void setCombinedId(String combinedId) {
        this.combinedId = combinedId;
    }



    /**
     * Example: the title "Monster 12" gives 12 and a one-word title gives -1. A non-numeric second
     * token makes Integer.parseInt throw NumberFormatException to the caller, and a null title
     * throws before the split.
     */
    public int getID(){
        // parses the second whitespace-separated token of the title
        String[] seperated = getTitle().split("\\s+");
        if(seperated.length>1){
            return Integer.parseInt (seperated[1]);
        }
        return -1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIconBlack() {
        return iconBlack;
    }

    public void setIconBlack(String iconBlack) {
        this.iconBlack = iconBlack;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Realm builds instances itself through this public no-argument constructor.
     */
    public MyMonster(){

    }

    /**
     * seq is read with getInt, so a missing or non-integer seq throws at the first step and the
     * catch leaves every field unset. The other keys use opt methods and fall back to defaults.
     * combinedId is built last from seq and the given userId: seq 7 with "u1" gives "7_u1".
     */
    public MyMonster (JSONObject json, String userId){
        try {
            setSeq(json.getInt("seq"));
            setIcon(json.optString("icon"));
            setIconBlack(json.optString("iconBlack"));
            setTitle(json.optString("title"));
            setDescription(json.optString("description"));
            setRank(json.optString("rank"));
            setQty(json.optInt("qty"));
            setMyMonster(json.optBoolean("isMyMonster"));
            setIconGif(json.optString("iconGif"));
            setOrder(json.optInt("order"));
            setCode(json.optString("code"));
            setUserId(userId);
            setCombinedId(getSeq()+"_"+userId);
        } catch (Exception e){}
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isMyMonster() {
        return isMyMonster;
    }

    public void setMyMonster(boolean myMonster) {
        isMyMonster = myMonster;
    }

    public String getIconGif() {
        return iconGif;
    }

    public void setIconGif(String iconGif) {
        this.iconGif = iconGif;
    }
}
