/*
 * Stores one like on a newsfeed item as a Realm object keyed by seq. It holds the liker's userid,
 * two int dates and a linked PostOwner built from nested JSON. The JSON constructor fills
 * everything through setters that forward to realmSet$ accessors; a Realm proxy overrides those
 * accessors to reach the stored row and the linked object.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_LikeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class Like extends RealmObject implements com_lorsatix_alive_models_LikeRealmProxyInterface {

    /**
     * Primary key; as an int it defaults to 0, so every Like whose JSON lacks seq keeps key 0 and
     * shares it with any other such Like.
     */
    @PrimaryKey
    private int seq;
    private int newsfeedId;
    private String userid;
    private int lastCreateDate;
    private int lastUpdateDate;
    /**
     * Public link to another Realm object; on a managed Like, read it through getPostOwner,
     * because the proxy's accessor, not this field, follows the stored link.
     */
    public PostOwner postOwner;

    public Like() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every value before user is required. getInt and getString throw on a missing key, and the
     * catch ends the parse with the earlier fields kept. For example, without lastCreateDate only
     * seq, newsfeedId and userid are set.
     */
    public Like(JSONObject jsonObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            setSeq(jsonObject.getInt("seq"));
            setNewsfeedId(jsonObject.getInt("newsfeedId"));
            setUserid(jsonObject.getString("userid"));
            setLastCreateDate(jsonObject.getInt("lastCreateDate"));
            setLastUpdateDate(jsonObject.getInt("lastUpdateDate"));
            // getJSONObject throws for an absent or non-object user, so that case also ends in the
            // catch and postOwner stays null. The owner is built last, after all scalar fields are
            // set.
            JSONObject userjSON = jsonObject.getJSONObject("user");
            if (userjSON != null)
                setPostOwner(new PostOwner(userjSON));

        } catch (Exception e) {

        }
    }

    public int getLastCreateDate() {
        return realmGet$lastCreateDate();
    }

    public int getLastUpdateDate() {
        return realmGet$lastUpdateDate();
    }

    public int getNewsfeedId() {
        return realmGet$newsfeedId();
    }

    public PostOwner getPostOwner() {
        return realmGet$postOwner();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    /**
     * These act on the fields only when unmanaged; a Realm proxy overrides them to use the stored
     * row.
     */
    @Override
    public int realmGet$lastCreateDate() {
        return lastCreateDate;
    }

    @Override
    public int realmGet$lastUpdateDate() {
        return lastUpdateDate;
    }

    @Override
    public int realmGet$newsfeedId() {
        return newsfeedId;
    }

    @Override
    public PostOwner realmGet$postOwner() {
        return postOwner;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$lastCreateDate(int lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    @Override
    public void realmSet$lastUpdateDate(int lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    @Override
    public void realmSet$newsfeedId(int newsfeedId) {
        this.newsfeedId = newsfeedId;
    }

    @Override
    public void realmSet$postOwner(PostOwner postOwner) {
        this.postOwner = postOwner;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public void setLastCreateDate(int lastCreateDate) {
        realmSet$lastCreateDate(lastCreateDate);
    }

    public void setLastUpdateDate(int lastUpdateDate) {
        realmSet$lastUpdateDate(lastUpdateDate);
    }

    public void setNewsfeedId(int newsfeedId) {
        realmSet$newsfeedId(newsfeedId);
    }

    public void setPostOwner(PostOwner postOwner) {
        realmSet$postOwner(postOwner);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }
}
