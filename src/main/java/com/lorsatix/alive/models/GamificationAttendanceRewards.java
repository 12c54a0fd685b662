/*
 * Stores one day's attendance reward as a Realm object, built from a sequence number supplied by
 * the caller and a JSON object for that day. The constructor reads every field with opt* calls, so
 * absent keys give 0, false or an empty string. It joins the sequence number and day into the
 * string primary key. Besides the reward category and quantity, a record carries whether the day
 * is completed and when, plus the heart and coin amounts tied to buying a pass. Accessors route
 * through realmGet$/realmSet$ in the same way as the other models.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GamificationAttendanceRewards extends RealmObject
    implements com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxyInterface {

  /**
   * Category string values; COMPLETED_CAT_HEART and REWARD_CAT_HEART hold the same text, so a
   * value of "CAT_HEART" matches both.
   */
  public static String COMPLETED_CAT_PASS = "CAT_PASS";
  public static String COMPLETED_CAT_NORMAL = "CAT_NORMAL";
  public static String COMPLETED_CAT_HEART = "CAT_HEART";
  public static String REWARD_CAT_HEART = "CAT_HEART";
  public static String REWARD_CAT_DIAMOND = "CAT_DIAMOND";
  public static String REWARD_CAT_SPECIAL_CHEST = "CAT_SPECIAL_CHEST";

  /**
   * Composite key built in the constructor, so each pair of sequence number and day maps to one
   * stored row; seq 7 and day 3 give "7_3".
   */
  @PrimaryKey public String id; // seq_day
  public int seq;
  /**
   * Pass prices and amounts already spent, in hearts and coins, copied as given, with 0 when a key
   * is absent.
   */
  public int heartUsedToBuyPass, heartToBuyPass, coinUsedToBuyPass, coinToBuyPass;
  public int qty;
  public int day;
  /**
   * Copied from totalFundBalance, 0 when absent.
   */
  public int totalFundBalance;
  public boolean completed;
  public boolean canBuyPass;
  public boolean canBuyPassWithHearts;
  /**
   * Value of completedOn from the JSON, 0 when the key is absent.
   */
  public long completedOn;
  /**
   * category defaults to an empty string when absent, and so does completeCategory.
   */
  public String category, completeCategory;

  public GamificationAttendanceRewards() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * seq comes from the caller rather than from data, so the same day's JSON under two sequence
   * numbers yields two distinct ids.
   */
  public GamificationAttendanceRewards(int seq, JSONObject data) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    try {
      // day must be stored before setId reads it back; moving this after the id line would build
      // the id from the default 0, giving "7_0" for seq 7.
      setDay(data.optInt("day"));
      setSeq(seq);
      // Integer concatenation into a string: seq 12 with day 5 gives "12_5", and a missing day
      // gives "12_0".
      setId(getSeq() + "_" + getDay());
      setCategory(data.optString("category"));
      setQty(data.optInt("qty"));
      // completed and completedOn are read independently, so nothing here ties a true completed
      // flag to a non-zero timestamp.
      setCompleted(data.optBoolean("completed"));
      setCompletedOn(data.optLong("completedOn"));
      setTotalFundBalance(data.optInt("totalFundBalance"));
      setCompleteCategory(data.optString("completeCategory"));
      // canBuyPass and canBuyPassWithHearts each default to false when absent.
      setCanBuyPass(data.optBoolean("canBuyPass"));
      setCanBuyPassWithHearts(data.optBoolean("canBuyPassWithHearts"));
      setCoinToBuyPass(data.optInt("coinToBuyPass"));
      setCoinUsedToBuyPass(data.optInt("coinUsedToBuyPass"));
      setHeartUsedToBuyPass(data.optInt("heartUsedToBuyPass"));
      setHeartToBuyPass(data.optInt("heartToBuyPass"));
    } catch (Exception e) {
      // Errors are logged and swallowed; fields set before the failure keep their values and the
      // object is still returned.
      Log.e("GamificationTeamProfile", e.getLocalizedMessage());
    }
  }

  /**
   * Each public accessor below delegates to its realmGet$ or realmSet$ hook, which reads or writes
   * the field on a plain instance.
   */
  public String getCategory() {
    return realmGet$category();
  }

  public void setCategory(String category) {
    realmSet$category(category);
  }

  public int getCoinToBuyPass() {
    return realmGet$coinToBuyPass();
  }

  public void setCoinToBuyPass(int coinToBuyPass) {
    realmSet$coinToBuyPass(coinToBuyPass);
  }

  public int getCoinUsedToBuyPass() {
    return realmGet$coinUsedToBuyPass();
  }

  public void setCoinUsedToBuyPass(int coinUsedToBuyPass) {
    realmSet$coinUsedToBuyPass(coinUsedToBuyPass);
  }

  public String getCompleteCategory() {
    return realmGet$completeCategory();
  }

  public void setCompleteCategory(String completeCategory) {
    realmSet$completeCategory(completeCategory);
  }

  public long getCompletedOn() {
    return realmGet$completedOn();
  }

  public void setCompletedOn(long completedOn) {
    realmSet$completedOn(completedOn);
  }

  public int getDay() {
    return realmGet$day();
  }

  public void setDay(int day) {
    realmSet$day(day);
  }

  public int getHeartToBuyPass() {
    return realmGet$heartToBuyPass();
  }

  public void setHeartToBuyPass(int heartToBuyPass) {
    realmSet$heartToBuyPass(heartToBuyPass);
  }

  public int getHeartUsedToBuyPass() {
    return realmGet$heartUsedToBuyPass();
  }

  public void setHeartUsedToBuyPass(int heartUsedToBuyPass) {
    realmSet$heartUsedToBuyPass(heartUsedToBuyPass);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public int getQty() {
    return realmGet$qty();
  }

  public void setQty(int qty) {
    realmSet$qty(qty);
  }

  public int getSeq() {
    return realmGet$seq();
  }

  public void setSeq(int seq) {
    realmSet$seq(seq);
  }

  public int getTotalFundBalance() {
    return realmGet$totalFundBalance();
  }

  public void setTotalFundBalance(int totalFundBalance) {
    realmSet$totalFundBalance(totalFundBalance);
  }

  public boolean isCanBuyPass() {
    return realmGet$canBuyPass();
  }

  public void setCanBuyPass(boolean canBuyPass) {
    realmSet$canBuyPass(canBuyPass);
  }

  public boolean isCanBuyPassWithHearts() {
    return realmGet$canBuyPassWithHearts();
  }

  public void setCanBuyPassWithHearts(boolean canBuyPassWithHearts) {
    realmSet$canBuyPassWithHearts(canBuyPassWithHearts);
  }

  public boolean isCompleted() {
    return realmGet$completed();
  }

  public void setCompleted(boolean completed) {
    realmSet$completed(completed);
  }

  /**
   * A Realm proxy subclass overrides these hooks to reach the stored row instead of the fields.
   */
  @Override
  public boolean realmGet$canBuyPass() {
    return canBuyPass;
  }

  @Override
  public void realmSet$canBuyPass(boolean canBuyPass) {
    this.canBuyPass = canBuyPass;
  }

  @Override
  public boolean realmGet$canBuyPassWithHearts() {
    return canBuyPassWithHearts;
  }

  @Override
  public void realmSet$canBuyPassWithHearts(boolean canBuyPassWithHearts) {
    this.canBuyPassWithHearts = canBuyPassWithHearts;
  }

  @Override
  public String realmGet$category() {
    return category;
  }

  @Override
  public void realmSet$category(String category) {
    this.category = category;
  }

  @Override
  public int realmGet$coinToBuyPass() {
    return coinToBuyPass;
  }

  @Override
  public void realmSet$coinToBuyPass(int coinToBuyPass) {
    this.coinToBuyPass = coinToBuyPass;
  }

  @Override
  public int realmGet$coinUsedToBuyPass() {
    return coinUsedToBuyPass;
  }

  @Override
  public void realmSet$coinUsedToBuyPass(int coinUsedToBuyPass) {
    this.coinUsedToBuyPass = coinUsedToBuyPass;
  }

  @Override
  public String realmGet$completeCategory() {
    return completeCategory;
  }

  @Override
  public void realmSet$completeCategory(String completeCategory) {
    this.completeCategory = completeCategory;
  }

  @Override
  public boolean realmGet$completed() {
    return completed;
  }

  @Override
  public void realmSet$completed(boolean completed) {
    this.completed = completed;
  }

  @Override
  public long realmGet$completedOn() {
    return completedOn;
  }

  @Override
  public void realmSet$completedOn(long completedOn) {
    this.completedOn = completedOn;
  }

  @Override
  public int realmGet$day() {
    return day;
  }

  @Override
  public void realmSet$day(int day) {
    this.day = day;
  }

  @Override
  public int realmGet$heartToBuyPass() {
    return heartToBuyPass;
  }

  @Override
  public void realmSet$heartToBuyPass(int heartToBuyPass) {
    this.heartToBuyPass = heartToBuyPass;
  }

  @Override
  public int realmGet$heartUsedToBuyPass() {
    return heartUsedToBuyPass;
  }

  @Override
  public void realmSet$heartUsedToBuyPass(int heartUsedToBuyPass) {
    this.heartUsedToBuyPass = heartUsedToBuyPass;
  }

  /**
   * Hook for the primary key; the constructor writes it only after seq and day are in place.
   */
  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public int realmGet$qty() {
    return qty;
  }

  @Override
  public void realmSet$qty(int qty) {
    this.qty = qty;
  }

  @Override
  public int realmGet$seq() {
    return seq;
  }

  @Override
  public void realmSet$seq(int seq) {
    this.seq = seq;
  }

  @Override
  public int realmGet$totalFundBalance() {
    return totalFundBalance;
  }

  @Override
  public void realmSet$totalFundBalance(int totalFundBalance) {
    this.totalFundBalance = totalFundBalance;
  }
}
