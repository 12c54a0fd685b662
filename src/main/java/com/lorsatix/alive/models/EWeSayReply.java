/*
 * Holds one reply as a Realm object and fills it from a server JSON object. The JSON constructor
 * reads keys in a fixed order inside one try block that discards any exception, so the first
 * failing read ends parsing and every later field keeps its default. The reads of "id", "owner"
 * and "likes" throw when the key is missing; the rest use opt getters, which give "", 0 or false
 * for missing keys. The getters and setters expose the fields directly, and realmGet$postOwner
 * returns the same owner as getPostOwner.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class EWeSayReply extends RealmObject {

    /**
     * Read with getString at the very start, so JSON without an "id" stops parsing at once and
     * leaves every field null or zero, this key included.
     */
    @PrimaryKey
    String id;
    String topicId;
    String userId;
    Boolean isAnonymous;
    String mainContent;
    String createBy;
    Long createDate;
    String updateBy;
    Long updateDate;
    public PostOwner postOwner;
    int status;
    private Boolean createdByAdmin;
    int numberOfLikes;
    Boolean likebymyself;
    private RealmList<MediaEWeSay> medias;
    private RealmList<EWeSayLikes> eWeSayLikes;

    /**
     * Parses in the order shown; for example, JSON with "id" and "medias" but no "owner" yields
     * filled scalar fields and medias, while createdByAdmin and eWeSayLikes both stay null.
     */
    public EWeSayReply(JSONObject jsonObject) {
        try {
            id = jsonObject.getString("id");
            topicId = jsonObject.optString("topicId");
            userId = jsonObject.optString("userId");
            isAnonymous = jsonObject.optBoolean("isAnonymous");
            mainContent = jsonObject.optString("mainContent");
            createBy = jsonObject.optString("createBy");
            createDate = jsonObject.optLong("createDate");
            updateBy = jsonObject.optString("updateBy");
            updateDate = jsonObject.optLong("updateDate");
            status = jsonObject.optInt("status");
            numberOfLikes = jsonObject.optInt("numberOfLikes");
            // The JSON key is "likeByMyself" with a capital B, unlike the field name; a missing
            // key reads as false.
            likebymyself = jsonObject.optBoolean("likeByMyself");
            // The list is created before "medias" is read. If that key is missing, medias stays an
            // empty list and the remaining fields are still read.
            medias = new RealmList<MediaEWeSay>();
            JSONArray mediaJsonArray = jsonObject.optJSONArray("medias");
            for (int x = 0; mediaJsonArray != null && x < mediaJsonArray.length(); x++) {
                JSONObject mediaJson = mediaJsonArray.getJSONObject(x);
                medias.add(new MediaEWeSay(mediaJson));
            }
            // getJSONObject throws when "owner" is absent or not an object, so the lines after it
            // run only when an owner is present.
            postOwner = new PostOwner(jsonObject.getJSONObject("owner"));
            createdByAdmin = jsonObject.optBoolean("createdByAdmin");
            eWeSayLikes = new RealmList<>();
            // Unlike "medias", "likes" is read with a throwing getter; the list is assigned first,
            // so a missing "likes" key leaves eWeSayLikes empty rather than null.
            JSONArray eWeSayLikeJsonArray = jsonObject.getJSONArray("likes");
            for (int x = 0; x < eWeSayLikeJsonArray.length(); x++) {
                JSONObject mediaJson = eWeSayLikeJsonArray.getJSONObject(x);
                eWeSayLikes.add(new EWeSayLikes(mediaJson));
            }
        } catch (Exception e) {
        }

    }
    /**
     * Realm needs a public no-argument constructor to create instances; this one leaves every
     * field at its default.
     */
    public EWeSayReply() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public PostOwner getPostOwner() {
        return postOwner;
    }

    public void setPostOwner(PostOwner postOwner) {
        this.postOwner = postOwner;
    }

    /**
     * Returns the same field as getPostOwner.
     */
    public PostOwner realmGet$postOwner() {
        return postOwner;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Boolean getCreatedByAdmin() {
        return createdByAdmin;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        this.createdByAdmin = createdByAdmin;
    }

    public int getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public Boolean getLikebymyself() {
        return likebymyself;
    }

    public void setLikebymyself(Boolean likebymyself) {
        this.likebymyself = likebymyself;
    }

    public RealmList<MediaEWeSay> getMedias() {
        return medias;
    }

    public void setMedias(RealmList<MediaEWeSay> medias) {
        this.medias = medias;
    }

    public RealmList<EWeSayLikes> geteWeSayLikes() {
        return eWeSayLikes;
    }

    public void seteWeSayLikes(RealmList<EWeSayLikes> eWeSayLikes) {
        this.eWeSayLikes = eWeSayLikes;
    }
}
