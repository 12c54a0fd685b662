/*
 * Realm object for a funding campaign, filled by createCampaign from a JSON post rather than by a
 * constructor. That method copies the text and count fields. It then turns the deadline, an epoch
 * millisecond string, into a short remaining-time label measured against the current clock, and
 * last parses the nested author into a PostOwner. All of this runs in one try block, so the first
 * exception ends the parse and keeps only the fields set before it. The label is computed only
 * here; its getter does not recompute it.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.json.JSONObject;

public class Campaign extends RealmObject {
    public Campaign() {
    }

    @PrimaryKey
    private String id;

    private String createBy;
    private String updateBy;
    private String funding;
    private String totalFunded;
    private String updateDate;
    private String createDate;
    private String mainContent;
    private Integer status;
    private String deadLine;
    private Integer viewCount;
    private String title;
    private String remainingTime;
    private String minsDiff;
    private String profileImage;
    private PostOwner author;
    private Integer ideaCount;


    public void createCampaign(JSONObject jsonPost) {
        JSONObject authorObj = null;
        try {
            // createBy, id, minsDiff and totalFunded use getString, which throws on an absent key
            // and so skips the label and the author. The other keys use opt methods, which fall
            // back to an empty string or 0.
            setCreateBy(jsonPost.getString("createBy"));
            setCreateDate(jsonPost.optString("createDate"));
            setDeadLine(jsonPost.optString("deadLine"));
            setId(jsonPost.getString("id"));
            setMinsDiff(jsonPost.getString("minsDiff"));
            setMainContent(jsonPost.optString("mainContent"));
            setFunding(jsonPost.optString("funding"));
            setStatus(jsonPost.optInt("status"));

            setTitle(jsonPost.optString("title"));
            setUpdateBy(jsonPost.optString("updateBy"));
            setUpdateDate(jsonPost.optString("updateDate"));
            setProfileImage(jsonPost.optString("profileImage"));
            setTotalFunded(jsonPost.getString("totalFunded"));
            setViewCount(jsonPost.optInt("viewCount"));
            setIdeaCount(jsonPost.optInt("ideaCount"));

            // deadLine is an epoch timestamp in milliseconds
            Date date2 = new Date(Long.parseLong(getDeadLine()));
            // When deadLine is missing, optString gives an empty string and the parse above throws
            // NumberFormatException, leaving remainingTime and author unset.
            Date c2 = Calendar.getInstance().getTime();

            // Joda counts only whole units between the two instants, so a deadline 59 minutes
            // ahead gives 0 hours and 59 minutes.
            DateTime dtDeadLine = new DateTime(date2);
            DateTime dtNow = new DateTime(c2);

            // Math.abs turns the negative counts of a future deadline into positive ones; a passed
            // deadline is handled separately below. Example: a deadline 2
            // days 5 h 30 min ahead gives days -2, hours -53 and minutes -3210. These become 2, 5
            // and 30, shown as "2 Days 5 Hr".
            int dayDiff = Math.abs(Days.daysBetween(dtDeadLine, dtNow).getDays());

            // Java's % keeps the sign of the dividend, so the total hours are cut to the hours
            // past whole days before abs; the minutes line does the same with 60.
            int hourDiff = Math.abs(Hours.hoursBetween(dtDeadLine, dtNow).getHours() % 24);
            int minDiff = Math.abs(Minutes.minutesBetween(dtDeadLine, dtNow).getMinutes() % 60);

            // Used only when dayDiff is above 0, so 1 gives "1 Day" and 2 or more give the plural.
            String dayStr = dayDiff > 1 ? "Days" : "Day";

            // After abs, a passed deadline would show the elapsed time as positive counts, so a
            // fixed zero label is shown instead.
            if (dtDeadLine.isBefore(dtNow)) {
                setRemainingTime("0 Hr 0 Min");
            } else if (dayDiff > 0){
                setRemainingTime(dayDiff + " " + dayStr + " " + hourDiff + " Hr");
            } else {
                // Less than a day ahead shows hours and minutes: 4 h 15 min ahead gives "4 Hr 15
                // Min".
                setRemainingTime(hourDiff + " Hr " + minDiff + " Min");
            }

            // The author is parsed last, so any earlier failure leaves it null. A missing author
            // key throws only after the label is already set.
            authorObj = jsonPost.getJSONObject("author");
            setAuthor(new PostOwner(authorObj));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }


    public PostOwner getAuthor() {
        return author;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getFunding() {
        return funding;
    }

    public String getId() {
        return id;
    }

    public String getMainContent() {
        return mainContent;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalFunded() {
        return totalFunded;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setAuthor(PostOwner author) {

        this.author = author;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public void setMinsDiff(String minsDiff) {
        this.minsDiff = minsDiff;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalFunded(String totalFunded) {
        this.totalFunded = totalFunded;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public Integer getIdeaCount() {
        return ideaCount;
    }

    public void setIdeaCount(Integer ideaCount) {
        this.ideaCount = ideaCount;
    }
}
