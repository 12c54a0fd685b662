/*
 * Monster is a Realm-stored collectible read from JSON and owned by one user, identified by a
 * combined key of its sequence number and that user's id. String constants list the codes m01 to
 * m10 and four rank names. getID extracts a number from the second word of the title.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Monster extends RealmObject{
    /**
     * These ten codes are plain public static strings and are not final, so any code can reassign
     * them.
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

    /**
     * These rank names are compared by value wherever a rank string is read from JSON.
     */
    public static String RANK_COMMON = "COMMON";
    public static String RANK_RARE= "RARE";
    public static String RANK_EPIC= "EPIC";
    public static String RANK_LEGENDARY= "LEGENDARY";


    /**
     * This key is built as seq + "_" + userId, so seq 7 for user "u1" becomes "7_u1". The same
     * monster owned by two users therefore occupies two rows.
     */
    @PrimaryKey
    String combinedId;


    public int seq;
    String icon, iconBlack, iconGif, title, description, userId, code, rank;

    int qty, order;


    /**
     * This flag is read from the JSON rather than worked out by comparing userId.
     */
    boolean isMyMonster;

    public Monster() {
    }

    /**
     * seq is read first with getInt, which throws when the key is missing or not an integer. The
     * catch then leaves every field at its default: null strings, 0, false, and a null combinedId.
     * The other keys use opt* methods, which fall back to "" or 0 or false instead of throwing.
     */
    public Monster(JSONObject obj, String userId){
        try {
            this.seq = obj.getInt("seq");
            this.icon = obj.optString("icon");
            this.iconBlack = obj.optString("iconBlack");
            this.title = obj.optString("title");
            this.description = obj.optString("description");
            this.rank = obj.optString("rank");
            this.qty = obj.optInt("qty");
            this.isMyMonster = obj.optBoolean("isMyMonster");
            this.iconGif = obj.optString("iconGif");
            this.order = obj.optInt("order");
            this.code = obj.optString("code");
            this.userId = userId;
            this.combinedId = seq + "_" + userId;
        }catch (Exception e){}

    }


    public String getCode() {
        return code;
    }

    public String getCombinedId() {
        return combinedId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The title is split on runs of whitespace and the second token is parsed. For "Monster 12
     * Fire", the tokens are Monster, 12 and Fire, so the result is 12. A one-word title gives -1,
     * a non-numeric second token throws NumberFormatException, and a null title throws
     * NullPointerException.
     */
    public int getID() {
        String[] str =getTitle().split("\\s+");
        if (str.length > 1)
            return Integer.parseInt(str[1]);
        else
            return -1;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconBlack() {
        return iconBlack;
    }

    public String getIconGif() {
        return iconGif;
    }

    public int getOrder() {
        return order;
    }

    public int getQty() {
        return qty;
    }

    public String getRank() {
        return rank;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMyMonster() {
        return isMyMonster;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCombinedId(String combinedId) {
        this.combinedId = combinedId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconBlack(String iconBlack) {
        this.iconBlack = iconBlack;
    }

    public void setIconGif(String iconGif) {
        this.iconGif = iconGif;
    }

    public void setMyMonster(boolean myMonster) {
        isMyMonster = myMonster;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
