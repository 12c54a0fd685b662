/*
 * Realm model for one announcement read from JSON, holding a header, body text and an integer
 * timestamp. It is keyed by a randomly generated sequence string rather than by any field of the
 * payload.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

import org.json.JSONObject;

public class QiraAnnouncement extends RealmObject {

    @PrimaryKey
    private String seq;
    String title;
    String content;
    int dateTime;

    public QiraAnnouncement() {
    }

    /**
     * The key is "QIRA_ANNOUNCEMENT_" plus nextInt(89999999) + 10000000, always eight digits:
     * 10000000 for a draw of 0, up to 99999998 for a draw of 89999998. It does not depend on the
     * payload.
     */
    public QiraAnnouncement(JSONObject announcement) {
        Random rand = new Random();
        setTitle(announcement.optString("Header"));
        setContent(announcement.optString("Announcement"));
        setDateTime(announcement.optInt("AnnouncementTime"));
        setSeq("QIRA_ANNOUNCEMENT_" + String.valueOf(rand.nextInt(89999999) + 10000000));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public int getDateTime() {
        return dateTime;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }
}
