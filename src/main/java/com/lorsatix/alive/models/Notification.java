/*
 * Represents a notification as a Realm object keyed by id, built either empty for Realm or from a
 * JSON object. The JSON constructor routes every value through the setters. It resolves the author
 * by looking up a stored User through UserHelper rather than building one from the nested JSON.
 */
package com.lorsatix.alive.models;

import com.lorsatix.alive.helpers.UserHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Notification extends RealmObject {

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getPageParam() {
        return pageParam;
    }

    public void setPageParam(int pageParam) {
        this.pageParam = pageParam;
    }

    public boolean isSynchronized() {
        return isSynchronized;
    }

    public void setSynchronized(boolean synchronized1) {
        isSynchronized = synchronized1;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public void setMinsDiff(String minsDiff) {
        this.minsDiff = minsDiff;
    }

    @PrimaryKey
    private String id;
    private String page;
    private int pageParam;
    private String icon;
    private String message;
    private boolean unread;
    /**
     * Filled from the JSON key "synchronized"; the field name differs because synchronized is a
     * Java keyword.
     */
    private boolean isSynchronized;
    private long createdDate;
    private User author;
    /**
     * Kept as the string the JSON supplies; nothing here derives it from createdDate.
     */
    private String minsDiff;
    private String createBy;

    public Notification(){

    }


    /**
     * Missing keys give "", 0, 0L or false through the opt accessors, so absent fields never make
     * construction throw.
     */
    public Notification(JSONObject jsonObject) {
        setId(jsonObject.optString("id"));
        setMessage(jsonObject.optString("message"));
        setPage(jsonObject.optString("page"));
        setPageParam(jsonObject.optInt("pageParam"));
        setIcon(jsonObject.optString("icon"));
        setUnread(jsonObject.optBoolean("unread"));
        setSynchronized(jsonObject.optBoolean("synchronized"));
        setCreatedDate(jsonObject.optLong("createdDate"));

        // The author is linked only when a nested "author" object is present and UserHelper finds
        // a User with its id; otherwise author stays null. An author object without "id" still
        // triggers a lookup, with "" as the id, because optString never returns null.
        JSONObject authorJSON=jsonObject.optJSONObject("author");
        String userId = authorJSON != null ? authorJSON.optString("id") : null;
        if(userId != null){
            User user=UserHelper.getInstance().queryOneUser(userId);
            if (user != null) {
                setAuthor(user);
            }
        }
        setMinsDiff(jsonObject.optString("minsDiff"));
        setCreateBy(jsonObject.optString("createBy"));
    }
}
