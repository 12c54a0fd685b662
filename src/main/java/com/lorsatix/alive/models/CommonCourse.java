package com.lorsatix.alive.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wraps a SoCourse under a tag such as COMMON_COURSE_GENERAL or COMMON_COURSE_PREREQUISITE.
 */
public class CommonCourse extends RealmObject {

    public static String COMMON_COURSE_GENERAL = "COMMON_COURSE_GENERAL";
    public static String COMMON_COURSE_PREREQUISITE = "COMMON_COURSE_PREREQUISITE";
    @PrimaryKey
    private int id;
    private SoCourse soCourse;
    private String tag;
    private static int lastIssuedKey = -1;


    public CommonCourse(SoCourse soCourse, String tag) {
        // The id comes from the stored maximum and the ids already handed out, so several objects
        // built before any is saved receive distinct ids.
        this.id = getNextKey();
        this.soCourse = soCourse;
        this.tag = tag;
    }

    public CommonCourse() {

    }

    /**
     * Highest stored or already handed-out id + 1, or 0 when there is none.
     */
    public static synchronized int getNextKey() {
        int keyStart = 0;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            Number id = realm.where(CommonCourse.class).max("id");

            if (id != null) {
                keyStart = id.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            keyStart = 0;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        keyStart = Math.max(keyStart, lastIssuedKey + 1);
        lastIssuedKey = keyStart;
        return keyStart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SoCourse getSoCourse() {
        return soCourse;
    }

    public void setSoCourse(SoCourse soCourse) {
        this.soCourse = soCourse;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
