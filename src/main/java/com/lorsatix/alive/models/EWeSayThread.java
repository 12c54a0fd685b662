/*
 * Holds a discussion thread as a Realm record, built from a server JSON object with its media,
 * replies and likes as nested Realm lists. The JSON constructor fills the scalar fields first,
 * then the owner, then each list by passing every array element to that element type's own
 * JSONObject constructor. Required keys are read with get methods and optional ones with opt
 * methods, so the point where parsing stops decides which later fields get filled. The no-argument
 * constructor leaves all lists and boxed flags null; only the JSON constructor gives them empty or
 * false starting values.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class EWeSayThread extends RealmObject {

    /**
     * Realm primary key; it stays null when the JSON has no "id" key.
     */
    @PrimaryKey
    String id;
    String categoryId;
    String brief;
    String mainContent;
    String title;
    String imagePath;
    String createBy;
    long createDate;
    String updateBy;
    long updateDate;
    int status;
    private RealmList<MediaEWeSay> medias;
    private RealmList<EWeSayReply> eWeSayReplies;
    private RealmList<EWeSayLikes> eWeSayLikes;
    /**
     * Read from the JSON "numberOfLikes" value, not counted from eWeSayLikes, so the two can
     * differ.
     */
    private int numberOfLikes;
    /**
     * Boxed Booleans stay null when never set; the JSON constructor sets them to false before
     * parsing.
     */
    private Boolean createdByAdmin;
    private Boolean isAnonymous;
    /**
     * lockBy, lockDate and canLock are copied straight from the JSON; nothing in this class checks
     * or changes them.
     */
    private String lockBy;
    private Boolean canLock;

    public Boolean getCreatedByAdmin() {
        return createdByAdmin;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        this.createdByAdmin = createdByAdmin;
    }

    public Boolean getCanLock() {
        return canLock;
    }

    public void setCanLock(Boolean canLock) {
        this.canLock = canLock;
    }

    public String getLockBy() {
        return lockBy;
    }

    public void setLockBy(String lockBy) {
        this.lockBy = lockBy;
    }

    private long lockDate;

    public long getLockDate() {
        return lockDate;
    }

    public void setLockDate(long lockDate) {
        this.lockDate = lockDate;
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

    /**
     * Public, so it can be read or replaced without the setter; the JSON constructor fills it from
     * the required "owner" object.
     */
    public PostOwner postOwner;

    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public Boolean getLikebymyself() {
        return likebymyself;
    }

    public void setLikebymyself(Boolean likebymyself) {
        this.likebymyself = likebymyself;
    }

    Boolean likebymyself;

    public int getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    /**
     * Realm needs this public no-argument constructor; it sets nothing, so the lists and boxed
     * flags stay null here.
     */
    public EWeSayThread() {
    }

    /**
     * Everything is in one try block. The first failing read ends parsing, with no error reported,
     * and every later field keeps its default (null or 0, or false or an empty list for the
     * flags and lists).
     */
    public EWeSayThread(JSONObject jsonObject) {
        // Done before the try so that callers can iterate the lists and unbox the flags without a
        // null check, even when parsing fails on the first key.
        setMedias(new RealmList<MediaEWeSay>());
        seteWeSayReplies(new RealmList<EWeSayReply>());
        seteWeSayLikes(new RealmList<EWeSayLikes>());
        setCreatedByAdmin(false);
        setAnonymous(false);
        setLikebymyself(false);
        setCanLock(false);
        try {
            // id, categoryId, brief and mainContent use getString, so they must be present. If
            // "id" is missing, no field is set from the JSON at all.
            setId(jsonObject.getString("id"));
            setCategoryId(jsonObject.getString("categoryId"));
            setBrief(jsonObject.getString("brief"));
            setMainContent(jsonObject.getString("mainContent"));
            setTitle(jsonObject.optString("title"));
            setImagePath(jsonObject.optString("imagePath"));
            setCreateBy(jsonObject.optString("createBy"));
            // optLong and optInt give 0 for a missing or non-numeric value, and optString gives an
            // empty string, so none of these lines ends the parse.
            setCreateDate(jsonObject.optLong("createDate"));
            setUpdateBy(jsonObject.optString("updateBy"));
            setUpdateDate(jsonObject.optLong("updateDate"));
            setStatus(jsonObject.optInt("status"));
            // "owner" is required. Without it, the admin, anonymous, like and lock fields and all
            // three lists stay at false or empty.
            setPostOwner(new PostOwner(jsonObject.getJSONObject("owner")));
            setCreatedByAdmin(jsonObject.optBoolean("createdByAdmin"));
            // The JSON key is "isAnonymous" while the accessors are getAnonymous and setAnonymous.
            setAnonymous(jsonObject.optBoolean("isAnonymous"));
            setNumberOfLikes(jsonObject.optInt("numberOfLikes"));
            // The JSON key is "likeByMyself", with different casing from the likebymyself field.
            setLikebymyself(jsonObject.optBoolean("likeByMyself"));
            setCanLock(jsonObject.optBoolean("canLock"));
            setLockBy(jsonObject.optString("lockBy"));
            setLockDate(jsonObject.optLong("lockDate"));
            // Each list is set to empty just before its array is read. A missing "medias" array
            // leaves medias empty, and replies and likes are still read.
            setMedias(new RealmList<MediaEWeSay>());
            JSONArray jsonArray = jsonObject.optJSONArray("medias");
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                // getJSONObject throws on an element that is not an object; medias then keeps the
                // earlier elements while replies and likes stay the empty lists set before the
                // try. Example: for a three-element array whose second element is a string, medias
                // holds one entry.
                JSONObject mediaJsonObject = jsonArray.getJSONObject(i);
                MediaEWeSay mediaEWeSay = new MediaEWeSay(mediaJsonObject);
                getMedias().add(mediaEWeSay);
            }
            seteWeSayReplies(new RealmList<EWeSayReply>());
            // The "threads" array fills the reply list and is required: if it is missing, parsing
            // ends here, so replies stay empty and likes keep the empty list set before the try.
            JSONArray jsonArray1 = jsonObject.getJSONArray("threads");
            for (int j = 0; j < jsonArray1.length(); j++) {
                JSONObject replyJsonObject = jsonArray1.getJSONObject(j);
                EWeSayReply eWeSayReply = new EWeSayReply(replyJsonObject);
                geteWeSayReplies().add(eWeSayReply);
            }
            seteWeSayLikes(new RealmList<EWeSayLikes>());
            // Also required; without "likes" the reply list is already complete but the likes list
            // stays empty.
            JSONArray jsonArray2 = jsonObject.getJSONArray("likes");
            for (int k = 0; k < jsonArray2.length(); k++) {
                JSONObject likeJsonObject = jsonArray2.getJSONObject(k);
                EWeSayLikes eWeSayLikes = new EWeSayLikes(likeJsonObject);
                geteWeSayLikes().add(eWeSayLikes);
            }

        } catch (Exception e) {

        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RealmList<MediaEWeSay> getMedias() {
        return medias;
    }

    public void setMedias(RealmList<MediaEWeSay> medias) {
        this.medias = medias;
    }

    public RealmList<EWeSayReply> geteWeSayReplies() {
        return eWeSayReplies;
    }

    public void seteWeSayReplies(RealmList<EWeSayReply> eWeSayReplies) {
        this.eWeSayReplies = eWeSayReplies;
    }

    public RealmList<EWeSayLikes> geteWeSayLikes() {
        return eWeSayLikes;
    }

    public void seteWeSayLikes(RealmList<EWeSayLikes> eWeSayLikes) {
        this.eWeSayLikes = eWeSayLikes;
    }
}
