/*
 * Represents a comment as a Realm object built from one of two JSON layouts. The one-argument
 * constructor reads its required keys with get methods, then fills postAttributes with text spans:
 * hashtags found by regex, then the offset of each parsed Mention, then URLs. Each span goes
 * through a small JSONObject into a PostAttribute. The two-argument constructor reads a different
 * key set with opt methods, links the comment to ideaId and builds no spans. Both constructors
 * swallow any exception, so the fields after the failing step keep their defaults.
 */
package com.lorsatix.alive.models;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Comment extends RealmObject {

    /**
     * ideaId is set only by the two-argument constructor; minsDiff keeps the raw JSON string,
     * which is "" when absent.
     */
    private String ideaId, minsDiff;
    private int seq, newsfeedId, lastUpdateDate, lastCreateDate;
    private String message, mediaPath, userid, mediaType;
    private int status;
    /**
     * Primary key. The first constructor makes it from seq as a decimal string (seq 42 gives
     * "42"); the second copies "id", which is "" when absent.
     */
    @PrimaryKey
    private String id;
    /**
     * postOwner comes from "user" in the first constructor and from "commenter" in the second.
     * postAttributes stays null after the second constructor and the no-argument one.
     */
    public PostOwner postOwner;
    public RealmList<PostAttribute> postAttributes;
    private RealmList<Mention> mentions;


    public Comment(JSONObject jsonObject) {
        try {
            // get methods throw when a key is missing or has the wrong type. The catch then leaves
            // this field and all later ones at their defaults, and a partial comment is still
            // created.
            seq = jsonObject.getInt("seq");
            id = String.valueOf(seq);
            newsfeedId = jsonObject.getInt("newsfeedId");
            message = jsonObject.getString("message");
            if (jsonObject.has("mediaPath"))
                mediaPath = jsonObject.getString("mediaPath");
            mediaType = jsonObject.getString("mediaType");
            status = jsonObject.getInt("status");
            userid = jsonObject.getString("userid");
            lastCreateDate = jsonObject.getInt("lastCreateDate");
            lastUpdateDate = jsonObject.getInt("lastUpdateDate");
            minsDiff = jsonObject.optString("minsDiff");
            // Created empty up front so the mention loop below can call getMentions().size() when
            // the JSON has no mention list.
            mentions = new RealmList<>();
            if (jsonObject.has("newsfeedCmtMentionlist")) {
                JSONArray mentionsArray = jsonObject.optJSONArray("newsfeedCmtMentionlist");
                if (mentionsArray != null) {
                    for (int i = 0; i < mentionsArray.length(); i++) {
                        JSONObject mentionObj = mentionsArray.getJSONObject(i);
                        mentions.add(new Mention(mentionObj));
                    }
                }
            }
            // getJSONObject throws rather than returning null for a missing "user", so that case
            // skips all span extraction and postAttributes stays null.
            JSONObject userObject = jsonObject.getJSONObject("user");
            if (userObject != null) {
                postOwner = new PostOwner(userObject);
            }

            if (postAttributes == null) {
                postAttributes = new RealmList<>();
            }

            //extract hashtags
            String originalText = getMessage();
            // \w covers letters, digits and underscore. In "go #run_2!" the match is "#run_2",
            // with start 3 and end 9.
            Pattern pattern = Pattern.compile("(#\\w+)");
            Matcher matcher = pattern.matcher(originalText);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                String word = originalText.subSequence(start, end).toString();
                JSONObject attributeObj = new JSONObject();
                attributeObj.put("start", start);
                attributeObj.put("end", end);
                attributeObj.put("text", word);
                attributeObj.put("type", "hash");
                PostAttribute attribute = new PostAttribute(attributeObj);
                postAttributes.add(attribute);
            }
            //extract mentions
            if (getMentions().size() > 0) {
                // These spans come from the server's mention offsets, not from the text. An offset
                // past the message length makes subSequence throw, which ends construction before
                // the URL spans are added.
                for (int i = 0; i < getMentions().size(); i++) {
                    int start = getMentions().get(i).getStartPos();
                    int end = getMentions().get(i).getEndPos();
                    String word = originalText.subSequence(start, end).toString();
                    JSONObject attributeObj = new JSONObject();
                    attributeObj.put("start", start);
                    attributeObj.put("end", end);
                    attributeObj.put("text", word);
                    attributeObj.put("type", "mention");
                    PostAttribute attribute = new PostAttribute(attributeObj);
                    postAttributes.add(attribute);
                }
            }
            //extract urls
            // A URL needs an http or https scheme and a 2 to 6 lowercase-letter suffix. A URL
            // containing "#word" also produces a hash span that overlaps the url span.
            Pattern p = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
            // URL spans are appended after the hash and mention spans, so postAttributes is
            // ordered by kind, not by position in the text.
            Matcher m = p.matcher(originalText);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                String word = originalText.subSequence(start, end).toString();
                JSONObject attributeObj = new JSONObject();
                attributeObj.put("start", start);
                attributeObj.put("end", end);
                attributeObj.put("text", word);
                attributeObj.put("type", "url");
                PostAttribute attribute = new PostAttribute(attributeObj);
                postAttributes.add(attribute);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Reads the other layout: the text comes from "mainContent" and the user id from "userId".
     * Missing keys give 0 or "" instead of throwing.
     */
    public Comment(JSONObject jsonObject, String ideaId) {
        try {
            seq = jsonObject.optInt("seq");
            id = jsonObject.optString("id");
            this.ideaId = ideaId;
            newsfeedId = jsonObject.optInt("newsfeedId");
            message = jsonObject.optString("mainContent");
            // "mediaPath" wins when both keys exist; with neither key, mediaPath stays null.
            if (jsonObject.has("mediaPath"))
                mediaPath = jsonObject.getString("mediaPath");
            else if (jsonObject.has("imagePath"))
                mediaPath = jsonObject.getString("imagePath");
            mediaType = jsonObject.optString("mediaType");
            status = jsonObject.optInt("status");
            userid = jsonObject.optString("userId");
            lastCreateDate = jsonObject.optInt("lastCreateDate");
            lastUpdateDate = jsonObject.optInt("lastUpdateDate");
            minsDiff = jsonObject.optString("minsDiff");
            mentions = new RealmList<>();
            // "mentionList" is read only when "newsfeedCmtMentionlist" is absent, so the two lists
            // are never merged.
            if (jsonObject.has("newsfeedCmtMentionlist")) {
                JSONArray mentionsArray = jsonObject.optJSONArray("newsfeedCmtMentionlist");
                if (mentionsArray != null) {
                    for (int i = 0; i < mentionsArray.length(); i++) {
                        JSONObject mentionObj = mentionsArray.getJSONObject(i);
                        mentions.add(new Mention(mentionObj));
                    }
                }
            } else if (jsonObject.has("mentionList")) {
                JSONArray mentionsArray = jsonObject.optJSONArray("mentionList");
                if (mentionsArray != null) {
                    for (int i = 0; i < mentionsArray.length(); i++) {
                        JSONObject mentionObj = mentionsArray.getJSONObject(i);
                        mentions.add(new Mention(mentionObj));
                    }
                }
            }

            // Read last, so a missing "commenter" throws only after every other field is set, and
            // postOwner stays null.
            JSONObject userObject = jsonObject.getJSONObject("commenter");
            if (userObject != null) {
                postOwner = new PostOwner(userObject);
            }
        } catch (Exception ex) {
        }
    }

    public Comment() {
    }

    /**
     * Opens the default Realm, reads the highest stored PostAttribute id and closes the instance
     * in finally. It returns that id + 1, or 0 when none is stored, because max then returns null.
     * Nothing is recorded between calls, so repeated calls give the same value until a higher id
     * is saved. Neither constructor here calls it.
     */
    public int getNextKeyForAttribute() {
        int keyStart = 0;
        try {
            Realm rPost = Realm.getDefaultInstance();
            Number id;
            try {
                id = rPost.where(PostAttribute.class).max("id");
            } finally {
                rPost.close();
            }

            if (id != null) {
                keyStart = id.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            keyStart = 0;
        }
        return keyStart;
    }

    public PostOwner getPostOwner() {
        return postOwner;
    }

    public void setPostOwner(PostOwner postOwner) {
        this.postOwner = postOwner;
    }

    /**
     * Reads and writes the same postOwner field as getPostOwner and setPostOwner.
     */
    public PostOwner realmGet$postOwner() {
        return postOwner;
    }

    public void realmSet$postOwner(PostOwner postOwner) {
        this.postOwner = postOwner;
    }

    public RealmList<PostAttribute> getPostAttributes() {
        return postAttributes;
    }

    public void setPostAttributes(RealmList<PostAttribute> postAttributes) {
        this.postAttributes = postAttributes;
    }

    public int getNewsfeedId() {
        return newsfeedId;
    }

    public void setNewsfeedId(int newsfeedId) {
        this.newsfeedId = newsfeedId;
    }

    public int getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(int lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public int getLastCreateDate() {
        return lastCreateDate;
    }

    public void setLastCreateDate(int lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMinsDiff() {
        return minsDiff;
    }

    public void setMinsDiff(String minsDiff) {
        this.minsDiff = minsDiff;
    }

    public RealmList<Mention> getMentions() {
        return mentions;
    }

    public void setMentions(RealmList<Mention> mentions) {
        this.mentions = mentions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }
}
