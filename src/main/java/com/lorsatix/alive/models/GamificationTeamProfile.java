/*
 * Holds one team's gamification profile as a Realm object keyed by seq, built from a server JSON
 * object. The JSON constructor copies the scalar counters with lenient opt readers. It then turns
 * each element of the attendanceRewards array into a GamificationAttendanceRewards given this
 * team's seq and collects them in a RealmList. Errors are logged and leave a partly filled object.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamificationTeamProfile extends RealmObject {

    /**
     * Read first in the constructor and passed to each attendance reward, so it must be set before
     * the list is built.
     */
    @PrimaryKey
    public int seq;
    public boolean isMyTeam;
    public String icon;
    public String title;
    public String tmOneBankId;
    public int totalDaysCompleted;
    public int totalHearts;
    public int totalHeartsUsed;
    public int totalDiamonds;
    public int totalSpecialChest;
    public int totalFundBalance;
    public int myContribution;
    /**
     * No constructor assigns message; it stays null until setMessage is called.
     */
    public String message;
    /**
     * Null for objects from the empty constructor and when parsing fails before the list is
     * created.
     */
    private RealmList<GamificationAttendanceRewards> attendanceRewards;

    public GamificationTeamProfile() {
    }

    public GamificationTeamProfile(JSONObject gamificationTeamProfile) {
        try {
            this.seq = gamificationTeamProfile.getInt("seq");
            this.isMyTeam = gamificationTeamProfile.optBoolean("isMyTeam");
            this.icon = gamificationTeamProfile.optString("icon");
            this.title = gamificationTeamProfile.optString("title");
            this.tmOneBankId = gamificationTeamProfile.optString("tmOneBankId");
            this.totalDaysCompleted = gamificationTeamProfile.optInt("totalDaysCompleted");
            this.totalHearts = gamificationTeamProfile.optInt("totalHearts");
            this.totalHeartsUsed = gamificationTeamProfile.optInt("totalHeartsUsed");
            this.totalDiamonds = gamificationTeamProfile.optInt("totalDiamonds");
            this.totalSpecialChest = gamificationTeamProfile.optInt("totalSpecialChest");
            this.totalFundBalance = gamificationTeamProfile.optInt("totalFundBalance");
            this.myContribution = gamificationTeamProfile.optInt("myContribution");
            // Created before the array is read, so a profile without an attendanceRewards key ends
            // with an empty list rather than null.
            this.attendanceRewards = new RealmList<>();

            // optJSONArray returns null when the key is missing or holds a non-array, which the
            // check below treats as no rewards.
            JSONArray modelArray = gamificationTeamProfile.optJSONArray("attendanceRewards");
            if (modelArray != null) {
                for (int x = 0; x < modelArray.length(); x++) {
                    // getJSONObject throws on a non-object element, which ends the loop; rewards
                    // added before it stay in the list.
                    JSONObject item = modelArray.getJSONObject(x);
                    GamificationAttendanceRewards attendanceRewards = new GamificationAttendanceRewards(this.seq, item);
                    // The this. prefix is required because the local variable shadows the field of
                    // the same name.
                    this.attendanceRewards.add(attendanceRewards);

                }

            }

        } catch (Exception e) {
            // Swallowed so the caller still receives the object; if seq was missing, every field,
            // including the list, keeps its default.
            Log.e("GamificationTeamProfile", e.getLocalizedMessage());
        }

    }

    public String getTmOneBankId() {
        return tmOneBankId;
    }

    public void setTmOneBankId(String tmOneBankId) {
        this.tmOneBankId = tmOneBankId;
    }

    public int getTotalDaysCompleted() {
        return totalDaysCompleted;
    }

    public void setTotalDaysCompleted(int totalDaysCompleted) {
        this.totalDaysCompleted = totalDaysCompleted;
    }

    public int getTotalHearts() {
        return totalHearts;
    }

    public void setTotalHearts(int totalHearts) {
        this.totalHearts = totalHearts;
    }

    public int getTotalHeartsUsed() {
        return totalHeartsUsed;
    }

    public void setTotalHeartsUsed(int totalHeartsUsed) {
        this.totalHeartsUsed = totalHeartsUsed;
    }

    public int getTotalDiamonds() {
        return totalDiamonds;
    }

    public void setTotalDiamonds(int totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public int getTotalSpecialChest() {
        return totalSpecialChest;
    }

    public void setTotalSpecialChest(int totalSpecialChest) {
        this.totalSpecialChest = totalSpecialChest;
    }

    public RealmList<GamificationAttendanceRewards> getAttendanceRewards() {
        return attendanceRewards;
    }

    public void setAttendanceRewards(RealmList<GamificationAttendanceRewards> attendanceRewards) {
        this.attendanceRewards = attendanceRewards;
    }

    public boolean isMyTeam() {
        return isMyTeam;
    }

    public void setMyTeam(boolean myTeam) {
        isMyTeam = myTeam;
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

    public int getTotalFundBalance() {
        return totalFundBalance;
    }

    public void setTotalFundBalance(int totalFundBalance) {
        this.totalFundBalance = totalFundBalance;
    }

    public int getMyContribution() {
        return myContribution;
    }

    public void setMyContribution(int myContribution) {
        this.myContribution = myContribution;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
