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


    public CommonCourse(SoCourse soCourse, String tag) {
        // The id comes from the stored maximum, so several objects built before any is saved all
        // receive the same id.
        this.id = getNextKey();
        this.soCourse = soCourse;
        this.tag = tag;
    }

    public CommonCourse() {

    }

    /**
     * Highest stored id + 1, or 0 when the table is empty.
     */
    public static int getNextKey() {
        int keyStart = 0;
        try {
            Realm rPost = Realm.getDefaultInstance();
            Number id = rPost.where(CommonCourse.class).max("id");

            if (id != null) {
                keyStart = id.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            keyStart = 0;
        }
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
