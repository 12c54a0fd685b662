/*
 * Holds four strings for one displayed image entry: an image reference, a title and two level
 * labels. It is a plain mutable object with no persistence or checks; the constructor sets all
 * four and each setter replaces one.
 */
package com.lorsatix.alive.models;

public class ImageItem {
    private String image;
    private String title;
    private String selfLevel;
    private String badgeLevel;

    public ImageItem(String image, String title, String selfLevel, String badgeLevel) {
        this.image = image;
        this.title = title;
        this.selfLevel = selfLevel;
        this.badgeLevel = badgeLevel;
    }

    public String getBadgeLevel() {
        return badgeLevel;
    }

    public String getImage() {
        return image;
    }

    public String getSelfLevel() {
        return selfLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setBadgeLevel(String badgeLevel) {
        this.badgeLevel = badgeLevel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSelfLevel(String selfLevel) {
        this.selfLevel = selfLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
