/*
 * Declares the Realm accessor pairs for a notification record with 11 fields, letting Realm serve
 * a managed object's reads and writes from the database.
 */
package io.realm;

import com.lorsatix.alive.models.User;

public interface com_lorsatix_alive_models_NotificationRealmProxyInterface {
    public String realmGet$id();
    public boolean realmGet$unread();
    public void realmSet$page(String value);
    public boolean realmGet$isSynchronized();
    /**
     * author is a link to another Realm object of type User. On a managed object, setting it
     * stores a reference to a User row, and the getter returns null when no link is set.
     */
    public User realmGet$author();
    public String realmGet$minsDiff();
    public void realmSet$createBy(String value);
    public long realmGet$createdDate();
    public int realmGet$pageParam();
    public void realmSet$createdDate(long value);
    public String realmGet$page();
    public void realmSet$isSynchronized(boolean value);
    public void realmSet$pageParam(int value);
    public void realmSet$icon(String value);
    public void realmSet$message(String value);
    public String realmGet$icon();
    public String realmGet$createBy();
    public void realmSet$minsDiff(String value);
    public void realmSet$author(User value);
    public String realmGet$message();
    public void realmSet$unread(boolean value);
    public void realmSet$id(String value);
}
