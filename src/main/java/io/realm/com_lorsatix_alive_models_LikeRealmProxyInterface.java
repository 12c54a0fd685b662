/*
 * Realm accessor pairs for a like on a newsfeed item, with int dates, the user id, the item id and
 * a link to the PostOwner.
 */
package io.realm;

import com.lorsatix.alive.models.PostOwner;

public interface com_lorsatix_alive_models_LikeRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$lastUpdateDate();
    public void realmSet$lastUpdateDate(int value);
    public int realmGet$lastCreateDate();
    public void realmSet$lastCreateDate(int value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public int realmGet$newsfeedId();
    public void realmSet$newsfeedId(int value);
    /**
     * Setting postOwner to null removes only the link.
     */
    public PostOwner realmGet$postOwner();
    public void realmSet$postOwner(PostOwner value);
}
