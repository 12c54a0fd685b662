/*
 * Post is a Realm model for one newsfeed post, filled from server JSON by createPost. That method
 * reads the scalar fields and the owner, then rebuilds the media, mention, comment and like lists
 * from their arrays. For a share, it takes the original post from the default Realm or parses it
 * from the shared JSON. Last, it scans the message for hashtags, mention offsets and URLs, and
 * records each hit as a PostAttribute. getNextKeyForAttribute reads the default Realm on its own
 * to find the next free PostAttribute id; the remaining members are plain accessors.
 */
package com.lorsatix.alive.models;

import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Realm-stored newsfeed post, keyed by seq.
 */
public class Post extends RealmObject {

    /**
     * The share lookup in createPost matches stored posts on this field, so a shared post whose
     * seq is already stored reuses that stored copy instead of its own JSON.
     */
    @PrimaryKey
    private int seq;
    private String name;
    private String message;
    private String thumbnailPath;
    private RealmList<Media> medias;
    private RealmList<Mention> mentions;
    private String mediaPath;
    private String userid;
    private String content;
    private String minsDiff;
    public PostOwner postOwner;
    private int sharedNewsfeedId;
    public Campaign campaign;
    public Idea idea;
    private String region;
    private long lastCreateDate;
    private long lastUpdateDate;
    /**
     * Set from optBoolean, so a missing isEditable key gives false rather than null after a
     * successful parse.
     */
    public Boolean isEditable;
    private String urlStr;
    public RealmList<Comment> comments;
    public RealmList<Like> likes;
    private int commentCount;
    private int likeByOthers;
    private int shareCount;
    /**
     * Defaults to false when createPost gets no additional data.
     */
    private Boolean likeByMyself = false;
    /**
     * Holds the shared post: either a detached copy of a stored post or a Post built from the
     * shared JSON. Either way its own originalPost is left unset by createPost.
     */
    private Post originalPost;
    public RealmList<PostAttribute> postAttributes;
    private String referenceId;
    /**
     * Filled from the shared JSON's type only, so it stays 0 for a post that is not a share or
     * whose shared JSON lacks type. The switch in createPost acts only on 5 and 6.
     */
    private int type;
    private Boolean status;
    private URLMetaData urlMetaData;
    private Boolean privacyType;

    /**
     * Fills this post from server JSON. seq, owner and the four newsfeed*list arrays are required:
     * a missing one throws. The exception is swallowed, so fields set before the failure stay and
     * the rest are left at their defaults. additionalData and sharedPostJson may be null.
     */
    public void createPost(JSONObject contentJson, JSONObject additionalData, JSONObject sharedPostJson){
        try {
            // Read first on purpose: getInt throws when seq is missing or not numeric, and the
            // catch is reached before any other field is touched, leaving a blank post.
            setSeq(contentJson.getInt("seq"));
            // optString returns an empty string when the key is absent, so message is a non-null
            // String once this line runs. The regex scans later rely on this, since a Matcher over
            // null would throw.
            setMessage(contentJson.optString("message"));
            setContent(contentJson.optString("content"));
            setUserid(contentJson.optString("userid"));
            // Missing dates come back from optLong as 0.
            setLastCreateDate(contentJson.optLong("lastCreateDate"));
            setLastUpdateDate(contentJson.optLong("lastUpdateDate"));
            setEditable(contentJson.optBoolean("isEditable"));

            // getJSONObject throws when owner is absent. Scalar fields set above survive, but the
            // child lists then stay null because they are created further down.
            JSONObject postOwnerJson = contentJson.getJSONObject("owner");
            setPostOwner(new PostOwner(postOwnerJson));

            setRegion(contentJson.optString("region"));
            if(additionalData != null){
                setMinsDiff(additionalData.optString("minsDiff"));
                // optInt gives 0 when the count is missing, so 0 also covers "not reported".
                setLikeByOthers(additionalData.optInt("likeByOthers"));
                // When additionalData is given, likeByMyself must be present because getInt throws
                // otherwise. Any count above zero means liked.
                setLikeByMyself((additionalData.getInt("likeByMyself") > 0 ? true : false));
                // Like likeByOthers, missing counts default to 0.
                setCommentCount(additionalData.optInt("commentCount"));
                setShareCount(additionalData.optInt("shareCount"));
            }

            // A top-level minsDiff overrides the one from additionalData. A JSON null comes back
            // from optString as the text "null", so it is skipped and the earlier value is kept.
            if(contentJson.has("minsDiff") &&
                    contentJson.get("minsDiff")  != null){
                String minsDIffStr = contentJson.optString("minsDiff");
                if (!"null".equals(minsDIffStr)) {
                    setMinsDiff(minsDIffStr);
                }
            }
            // Fresh lists replace any existing ones, so calling this again rebuilds the children
            // rather than appending to them.
            setMentions(new RealmList<Mention>());
            setMedias(new RealmList<Media>());
            setComments(new RealmList<Comment>());
            setLikes(new RealmList<Like>());
            setPostAttributes(new RealmList<PostAttribute>());

            // The lists were already replaced above, so if this or a later required array is
            // missing, the lists not yet filled remain empty rather than null.
            JSONArray mediaArray = contentJson.getJSONArray("newsfeedMedialist");
            for (int i = 0; i < mediaArray.length(); i++) {
                JSONObject mediaJson = mediaArray.getJSONObject(i);

                // Each element becomes a child object in server order. A non-object element makes
                // getJSONObject throw, which ends parsing at that element.
                Media media = new Media(mediaJson);
                getMedias().add(media);
            }
            // Only the first extracted link is kept in urlStr.
            String[] links = RealmHelper.extractLinks(getMessage());
            if (links.length > 0){
                setUrlStr(links[0]);
            }

            JSONArray mentionArray = contentJson.getJSONArray("newsfeedMentionlist");
            for (int i = 0; i < mentionArray.length(); i++) {
                JSONObject mentionJson = mentionArray.getJSONObject(i);

                Mention mention = new Mention(mentionJson);
                getMentions().add(mention);
            }

            JSONArray commentArray = contentJson.getJSONArray("newsfeedCommentlist");
            for (int i = 0; i < commentArray.length(); i++) {
                JSONObject commentJson = commentArray.getJSONObject(i);

                Comment comment = new Comment(commentJson);
                getComments().add(comment);
            }

            JSONArray likeArray = contentJson.getJSONArray("newsfeedLikelist");
            for (int i = 0; i < likeArray.length(); i++) {
                JSONObject likeJson = likeArray.getJSONObject(i);

                Like like = new Like(likeJson);
                getLikes().add(like);
            }

            // For a share, an already stored post with the same seq is reused. Otherwise the
            // original is built from the shared JSON with no additional data and no further share,
            // so nesting stops at one level. Either way, type and referenceId come from the shared
            // JSON.
            if(sharedPostJson != null){
                // The default instance is closed in the finally block even if the seq lookup
                // throws, such as when sharedPostJson lacks seq.
                Realm realm = Realm.getDefaultInstance();
                Post originalPost;
                try {
                    originalPost = realm.where(Post.class).equalTo("seq", sharedPostJson.getInt("seq")).findFirst();
                    if (originalPost != null) {
                        // copyFromRealm detaches the match from this Realm instance so it stays
                        // readable after close and can be attached here as a plain object.
                        originalPost = realm.copyFromRealm(originalPost);
                    }
                } finally {
                    realm.close();
                }
                if(originalPost != null){
                    setOriginalPost(originalPost);
                    setType(sharedPostJson.optInt("type"));
                    setReferenceId(sharedPostJson.optString("referenceId"));
                }else{
                    Post post = new Post();
                    // The nested createPost swallows its own exceptions, so a malformed shared
                    // JSON still yields a partly filled original rather than aborting this post.
                    post.createPost(sharedPostJson, null, null);
                    setOriginalPost(post);
                    setType(sharedPostJson.optInt("type"));
                    setReferenceId(sharedPostJson.optString("referenceId"));
                }
                // referObject is required whenever sharedPostJson is given. getJSONObject throws
                // when it is missing, which skips all attribute building below.
                JSONObject referObjectJson = sharedPostJson.getJSONObject("referObject");
                if(referObjectJson != null){
                    int type = sharedPostJson.optInt("type");
                    // Only types 5 and 6 attach a referenced object. Any other type leaves both
                    // idea and campaign unset.
                    switch (type){
                        case 5:
                            // Idea is constructed empty and then filled from the referenced
                            // object's JSON.
                            this.idea = new Idea();
                            this.idea.createIdea(referObjectJson);
                            break;
                        case 6:
                            // Campaign follows the same two-step build as Idea.
                            this.campaign = new Campaign();
                            this.campaign.createCampaign(referObjectJson);
                            break;
                    }
                }
            }

            // Attribute offsets below index into this exact string, so message must not change
            // between here and the end of the scans.
            String postMsg = this.getMessage();

            //hashtags
            Pattern MY_PATTERN = Pattern.compile("(#\\w+)");
            Matcher mat = MY_PATTERN.matcher(postMsg);
            while (mat.find()) {
                // start and end are passed to subSequence as they are, so text always equals the
                // span that start and end describe.
                String bold = postMsg.subSequence(mat.start(), mat.end()).toString();
                JSONObject json = new JSONObject();
                json.put("start", mat.start());
                json.put("end", mat.end());
                json.put("text", bold);
                json.put("type", "hash");
                // Attributes are appended in scan order: all hashtags, then all mentions in list
                // order, then all URLs. Spans of different kinds can overlap, for example a '#'
                // inside a URL.
                PostAttribute postAttribute = new PostAttribute(json);
                this.getPostAttributes().add(postAttribute);
            }

            //mentions
            if (this.getMentions().size() > 0){
                // Mention offsets come from the server and are used as given. An offset outside
                // the message throws, and the remaining attributes are not added.
                for (int j = 0; j < this.getMentions().size(); j++){
                    // Offsets are unboxed here and passed straight to subSequence, which treats
                    // end as exclusive. start 0 and end 5 over "@anna hi" give "@anna".
                    Integer start = this.getMentions().get(j).getStartPos();
                    Integer end = this.getMentions().get(j).getEndPos();
                    String mentioned = postMsg.subSequence(start, end).toString();
                    JSONObject json = new JSONObject();
                    json.put("start", start);
                    json.put("end", end);
                    json.put("text", mentioned);
                    json.put("type", "mention");
                    PostAttribute postAttribute = new PostAttribute(json);
                    this.getPostAttributes().add(postAttribute);
                }
            }

            //urls
            Pattern URLPattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
            Matcher urlMat = URLPattern.matcher(postMsg);
            while (urlMat.find()) {
                // Same span rule as the hashtag loop: text is the exact matched substring.
                String bold = postMsg.subSequence(urlMat.start(), urlMat.end()).toString();
                JSONObject json = new JSONObject();
                json.put("start", urlMat.start());
                json.put("end", urlMat.end());
                json.put("text", bold);
                json.put("type", "url");
                PostAttribute postAttribute = new PostAttribute(json);
                this.getPostAttributes().add(postAttribute);
            }
        }catch (Exception e){
            // Any failure ends parsing at that step. The message is read but not logged or
            // rethrown, so callers cannot tell a partial post from a complete one.
            e.getLocalizedMessage();
        }
    }

    /**
     * Next PostAttribute id is the stored maximum plus one, for example 41 gives 42. When no
     * attributes exist, it is 0.
     */
    public int getNextKeyForAttribute(){
        int key;
        Realm realm = Realm.getDefaultInstance();
        try{
            // max returns null when the table has no rows, which yields 0 rather than 1.
            Number maxValue =  realm.where(PostAttribute.class).max("id");
            key = (maxValue != null) ? maxValue.intValue() + 1 : 0;
        }catch(ArrayIndexOutOfBoundsException ex){
            // This exception is also mapped to 0, the same key as for an empty table.
            key = 0;
        }finally {
            // The key is already copied into a plain int, so closing the instance here cannot
            // affect the returned value.
            realm.close();
        }
        return key;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public RealmList<Comment> getComments() {
        return comments;
    }

    /**
     * Returns the same list as getComments.
     */
    public RealmList<Comment> realmGet$comments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public Idea getIdea() {
        return idea;
    }

    public long getLastCreateDate() {
        return lastCreateDate;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public Boolean getLikeByMyself() {
        return likeByMyself;
    }

    public int getLikeByOthers() {
        return likeByOthers;
    }

    public RealmList<Like> getLikes() {
        return likes;
    }

    /**
     * Returns the same list as getLikes.
     */
    public RealmList<Like> realmGet$likes() {
        return likes;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public RealmList<Media> getMedias() {
        return medias;
    }

    public RealmList<Mention> getMentions() {
        return mentions;
    }

    public String getMessage() {
        return message;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public String getName() {
        return name;
    }

    public Post getOriginalPost() {
        return originalPost;
    }

    public RealmList<PostAttribute> getPostAttributes() {
        return postAttributes;
    }

    public PostOwner getPostOwner() {
        return postOwner;
    }

    /**
     * Returns the same object as getPostOwner.
     */
    public PostOwner realmGet$postOwner() {
        return postOwner;
    }

    public Boolean getPrivacyType() {
        return privacyType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRegion() {
        return region;
    }

    public int getSeq() {
        return seq;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getSharedNewsfeedId() {
        return sharedNewsfeedId;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    /**
     * type is a primitive int, so this never returns null.
     */
    public Integer getType() {
        return type;
    }

    public URLMetaData getUrlMetaData() {
        return urlMetaData;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public String getUserid() {
        return userid;
    }


    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(RealmList<Comment> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public void setIdea(Idea idea) {
        this.idea = idea;
    }

    public void setLastCreateDate(long lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLikeByMyself(Boolean likeByMyself) {
        this.likeByMyself = likeByMyself;
    }

    public void setLikeByOthers(int likeByOthers) {
        this.likeByOthers = likeByOthers;
    }

    public void setLikes(RealmList<Like> likes) {
        this.likes = likes;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setMedias(RealmList<Media> medias) {
        this.medias = medias;
    }

    public void setMentions(RealmList<Mention> mentions) {
        this.mentions = mentions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinsDiff(String minsDiff) {
        this.minsDiff = minsDiff;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPost(Post originalPost) {
        this.originalPost = originalPost;
    }

    public void setPostAttributes(RealmList<PostAttribute> postAttributes) {
        this.postAttributes = postAttributes;
    }

    public void setPostOwner(PostOwner postOwner) {
        this.postOwner = postOwner;
    }

    public void setPrivacyType(Boolean privacyType) {
        this.privacyType = privacyType;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharedNewsfeedId(int sharedNewsfeedId) {
        this.sharedNewsfeedId = sharedNewsfeedId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * createPost uses this overload, passing optInt results, so a missing type stores 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null argument throws NullPointerException when unboxed into the int field.
     */
    public void setType(Integer type) {
        // Both setType overloads write the same primitive field.
        this.type = type;
    }

    public void setUrlMetaData(URLMetaData urlMetaData) {
        this.urlMetaData = urlMetaData;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
