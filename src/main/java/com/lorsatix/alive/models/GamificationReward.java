/*
 * Holds one gamification reward as a Realm object keyed by seq, filled either by Realm through the
 * empty constructor or from a server JSON object. The JSON constructor copies each field with
 * org.json's lenient opt readers. It then derives a display order from the reward type and forces
 * both piece counts of two types to 1. A parse failure is logged and leaves the object with
 * whatever fields were set before it.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class GamificationReward extends RealmObject {

    /**
     * As the Realm primary key, seq makes two rewards with the same value map to one stored row.
     */
    @PrimaryKey
    public int seq;
    String rewardType;
    String icon;
    String title;
    String description;
    int points;
    String miniGameUrl;
    int voucherTotalPcs;
    int voucherTotalPcsLeft;
    boolean isShow;
    /**
     * Boxed so it can hold null, though the JSON constructor always sets a number, 0 when the key
     * is absent.
     */
    Integer monsterSeq;
    int qty;
    int miniGameRequiredDiamond = 0;
    int miniRequiredChest = 0;
    /**
     * optString turns an absent key into an empty string, so rewards built from JSON carry "" here
     * rather than this null.
     */
    String instruction = null;

    /**
     * 999 is larger than every order the JSON constructor assigns (1 to 5) and stays only for
     * objects from the empty constructor or when parsing throws before the type check.
     */
    int order = 999;

    /**
     * These values are matched case-sensitively against rewardType; they are mutable statics, so
     * reassigning one changes what the constructor matches.
     */
    public static String REWARD_DIGIFY_TICKET = "REWARD_DIGIFY_GAME";
    public static String REWARD_MINI_GAME = "REWARD_MINI_GAME";
    public static String REWARD_GRAND_PRIZE = "REWARD_GRAND_PRIZE";
    public static String REWARD_VOUCHER = "REWARD_VOUCHER";
    public static String REWARD_HOUR_GLASS = "REWARD_HOUR_GLASS";
    public static String REWARD_MONSTER_CREST = "REWARD_MONSTER_CREST";
    public static String REWARD_SPECIAL_CHEST = "REWARD_SPECIAL_CHEST";


    /**
     * Used by Realm to create stored objects; every field keeps its declared default, including
     * order 999.
     */
    public GamificationReward() {

    }

    public GamificationReward(JSONObject rewardsResponse) {
        try {
            // getInt throws when seq is missing or not numeric, so the catch is reached before any
            // other field is set.
            this.seq = rewardsResponse.getInt("seq");
            this.rewardType = rewardsResponse.optString("rewardType");
            this.icon = rewardsResponse.optString("icon");
            this.title = rewardsResponse.optString("title");
            this.description = rewardsResponse.optString("description");
            this.points = rewardsResponse.optInt("points");
            this.miniGameUrl = rewardsResponse.optString("miniGameUrl");
            this.voucherTotalPcs = rewardsResponse.optInt("voucherTotalPcs");
            this.voucherTotalPcsLeft = rewardsResponse.optInt("voucherTotalPcsLeft");
            this.isShow = rewardsResponse.optBoolean("isShow");
            this.monsterSeq = rewardsResponse.optInt("monsterSeq");
            this.qty = rewardsResponse.optInt("qty");
            this.miniGameRequiredDiamond = rewardsResponse.optInt("miniGameRequiredDiamond");
            this.miniRequiredChest = rewardsResponse.optInt("miniRequiredChest");
            this.instruction = rewardsResponse.optString("instruction");

            // Display order by reward type; single-piece rewards get a fixed count of 1
            if (this.getRewardType().equals(REWARD_DIGIFY_TICKET)) {
                this.order = 1;
            } else if (this.getRewardType().equals(REWARD_SPECIAL_CHEST)) {
                this.order = 2;
                // These overwrite the counts read from JSON: a special chest sent with
                // voucherTotalPcs 20 ends with both counts at 1.
                this.voucherTotalPcsLeft = 1;
                this.voucherTotalPcs = 1;
            } else if (this.getRewardType().equals(REWARD_MINI_GAME)) {
                this.order = 3;
            }else if (this.getRewardType().equals(REWARD_MONSTER_CREST)){
                this.order = 4;
                this.voucherTotalPcsLeft = 1;
                this.voucherTotalPcs = 1;
            }else{
                this.order = 5;
            }


        } catch (Exception e) {
            // The error is logged and swallowed, so callers always get an object and cannot rely
            // on seq or order having been set.
            Log.e("GamificationProfile", e.getLocalizedMessage());
        }

    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public Integer getMonsterSeq() {
        return monsterSeq;
    }

    public void setMonsterSeq(Integer monsterSeq) {
        this.monsterSeq = monsterSeq;
    }

    public int getVoucherTotalPcs() {
        return voucherTotalPcs;
    }

    public void setVoucherTotalPcs(int voucherTotalPcs) {
        this.voucherTotalPcs = voucherTotalPcs;
    }

    public int getVoucherTotalPcsLeft() {
        return voucherTotalPcsLeft;
    }

    public void setVoucherTotalPcsLeft(int voucherTotalPcsLeft) {
        this.voucherTotalPcsLeft = voucherTotalPcsLeft;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getMiniGameUrl() {
        return miniGameUrl;
    }

    public void setMiniGameUrl(String miniGameUrl) {
        this.miniGameUrl = miniGameUrl;
    }

    public int getMiniGameRequiredDiamond() {
        return miniGameRequiredDiamond;
    }

    public void setMiniGameRequiredDiamond(int miniGameRequiredDiamond) {
        this.miniGameRequiredDiamond = miniGameRequiredDiamond;
    }

    public int getMiniRequiredChest() {
        return miniRequiredChest;
    }

    public void setMiniRequiredChest(int miniRequiredChest) {
        this.miniRequiredChest = miniRequiredChest;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
