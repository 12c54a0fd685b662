/*
 * Stores one reward the user holds, with its voucher code and pin, as a Realm object keyed by seq,
 * built from a JSON object or through setters. Public getters and setters wrap the
 * realmGet$/realmSet$ accessors, which a Realm proxy can route to the database while plain
 * instances just use the fields. The class also carries shared, reassignable static strings for
 * reward kinds and states, with a static getter and setter for REDEEMED.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_GamificationMyRewardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GamificationMyReward extends RealmObject
        implements com_lorsatix_alive_models_GamificationMyRewardRealmProxyInterface {

    /**
     * Primary key, and the only value the JSON constructor reads with a throwing getter, so
     * without it no other field is filled.
     */
    @PrimaryKey
    public int seq;
    String voucherCode;
    String voucherPin;
    String status;
    String statusDisplay;
    String title;
    String category;
    String instruction;
    String icon;
    /**
     * redeemedDate, usedDate, expiryDate and startDate are all read with optLong, so an absent key
     * stores 0 rather than failing the parse.
     */
    long redeemedDate;
    long usedDate;
    private long expiryDate;
    private long startDate;
    /**
     * Comes from optBoolean and is false when the key is absent; it is exposed through getSeen
     * rather than an is-prefixed getter.
     */
    private boolean seen;
    /**
     * Unlike the other fields, grandPrizeSeq is never read by the JSON constructor; it stays 0
     * until setGrandPrizeSeq is called.
     */
    public int grandPrizeSeq;
    /**
     * Static and not final, so these are class-wide values rather than per-record data, and any
     * code may reassign them.
     */
    public static String REWARD_SUSTAINABILITY = "REWARD_SUSTAINABILITY";
    public static String REWARD_GRAND_PRIZE = "REWARD_GRAND_PRIZE";
    public static String REDEEMED =  "REDEEMED";
    public static String COLLECTED =  "COLLECTED";
    public static String USED =  "USED";

    /**
     * Returns the shared REDEEMED value, reflecting any change made through setREDEEMED.
     */
    public static String getREDEEMED() {
        return REDEEMED;
    }

    /**
     * Replaces REDEEMED for every later reader in the process, since the field is shared by all
     * instances.
     */
    public static void setREDEEMED(String REDEEMED) {
        GamificationMyReward.REDEEMED = REDEEMED;
    }

    /**
     * Only a Realm proxy needs its object context injected; a plain new instance skips this.
     */
    public GamificationMyReward() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The default constructor leaves instruction null, the same state a JSON parse ends in
        // when its seq lookup fails.
        realmSet$instruction(null);

    }

    public GamificationMyReward(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set before the try because among the lookups only getInt("seq") can throw; when it does,
        // the rest of the block is skipped and instruction stays null.
        realmSet$instruction(null);

        // A missing or non-int seq throws at the first step, so every later field keeps its
        // default; the error is logged under this class's tag and the object is still returned.
        // Example: {"seq":3,"status":"USED"} gives seq 3, status USED, all dates 0, seen false.
        try {
            realmSet$seq(jsonObject.getInt("seq"));
            realmSet$voucherCode(jsonObject.optString("voucherCode"));
            realmSet$voucherPin(jsonObject.optString("voucherPin"));
            realmSet$status(jsonObject.optString("status"));
            realmSet$statusDisplay(jsonObject.optString("statusDisplay"));
            realmSet$title(jsonObject.optString("title"));
            realmSet$icon(jsonObject.optString("icon"));
            realmSet$redeemedDate(jsonObject.optLong("redeemedDate"));
            realmSet$usedDate(jsonObject.optLong("usedDate"));
            realmSet$expiryDate(jsonObject.optLong("expiryDate"));
            realmSet$category(jsonObject.optString("category"));
            // The explicit 0 default matches what optLong returns for the other date keys, so all
            // four dates behave the same when absent.
            realmSet$startDate(jsonObject.optLong("startDate", 0));
            realmSet$seen(jsonObject.optBoolean("seen"));
            // Read last; this replaces the null set before the try.
            realmSet$instruction(jsonObject.optString("instruction"));
        } catch (Exception exception) {
            Log.e("GamificationMyReward", exception.getLocalizedMessage());
        }
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public long getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(long expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public int getGrandPrizeSeq() {
        return realmGet$grandPrizeSeq();
    }

    public void setGrandPrizeSeq(int grandPrizeSeq) {
        realmSet$grandPrizeSeq(grandPrizeSeq);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public String getInstruction() {
        return realmGet$instruction();
    }

    public void setInstruction(String instruction) {
        realmSet$instruction(instruction);
    }

    public long getRedeemedDate() {
        return realmGet$redeemedDate();
    }

    public void setRedeemedDate(long redeemedDate) {
        realmSet$redeemedDate(redeemedDate);
    }

    public boolean getSeen() {
        return realmGet$seen();
    }

    public void setSeen(boolean seen) {
        realmSet$seen(seen);
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getStatusDisplay() {
        return realmGet$statusDisplay();
    }

    public void setStatusDisplay(String statusDisplay) {
        realmSet$statusDisplay(statusDisplay);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public long getUsedDate() {
        return realmGet$usedDate();
    }

    public void setUsedDate(long usedDate) {
        realmSet$usedDate(usedDate);
    }

    public String getVoucherCode() {
        return realmGet$voucherCode();
    }

    public void setVoucherCode(String voucherCode) {
        realmSet$voucherCode(voucherCode);
    }

    public String getVoucherPin() {
        return realmGet$voucherPin();
    }

    public void setVoucherPin(String voucherPin) {
        realmSet$voucherPin(voucherPin);
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code that touches the fields directly.
     */
    public String realmGet$category() {
        return category;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public long realmGet$expiryDate() {
        return expiryDate;
    }

    public void realmSet$expiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int realmGet$grandPrizeSeq() {
        return grandPrizeSeq;
    }

    public void realmSet$grandPrizeSeq(int grandPrizeSeq) {
        this.grandPrizeSeq = grandPrizeSeq;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public String realmGet$instruction() {
        return instruction;
    }

    public void realmSet$instruction(String instruction) {
        this.instruction = instruction;
    }

    public long realmGet$redeemedDate() {
        return redeemedDate;
    }

    public void realmSet$redeemedDate(long redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    public boolean realmGet$seen() {
        return seen;
    }

    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    public int realmGet$seq() {
        return seq;
    }

    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    public long realmGet$startDate() {
        return startDate;
    }

    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public String realmGet$statusDisplay() {
        return statusDisplay;
    }

    public void realmSet$statusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public long realmGet$usedDate() {
        return usedDate;
    }

    public void realmSet$usedDate(long usedDate) {
        this.usedDate = usedDate;
    }

    public String realmGet$voucherCode() {
        return voucherCode;
    }

    public void realmSet$voucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String realmGet$voucherPin() {
        return voucherPin;
    }

    public void realmSet$voucherPin(String voucherPin) {
        this.voucherPin = voucherPin;
    }
}
