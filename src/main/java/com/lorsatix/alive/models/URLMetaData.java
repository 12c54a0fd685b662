/*
 * Keeps metadata for a web link as a Realm object keyed by the link itself: a canonical URL, a
 * title, content text and an image URL. Objects are filled through the five-argument constructor
 * or the setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class URLMetaData extends RealmObject {

    @PrimaryKey
    String url;
    String canonicalUrl, title,
            content, img_url;

    public URLMetaData() {
    }

    public URLMetaData(JSONObject jsonObject) {
    }

    /**
     * Stores each argument as given, nulls included.
     */
    public URLMetaData(String url, String canonicalUrl, String title, String content, String img_url) {
        this.url = url;
        this.canonicalUrl = canonicalUrl;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
