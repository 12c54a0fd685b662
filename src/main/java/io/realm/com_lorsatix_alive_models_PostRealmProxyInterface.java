/*
 * Declares the Realm accessor pairs for a post record; with 32 fields, it is the widest of these
 * interfaces. Besides scalar columns, it holds to-one links: postOwner, idea, campaign,
 * urlMetaData, and originalPost, which points at another Post. It also holds to-many links kept as
 * RealmList of Like, Comment, Mention, PostAttribute and Media. On a managed object, the getters
 * read from the database and the setters write to it, so the setters must run inside a write
 * transaction.
 */
package io.realm;

import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.Like;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.PostAttribute;
import com.lorsatix.alive.models.PostOwner;
import com.lorsatix.alive.models.URLMetaData;

public interface com_lorsatix_alive_models_PostRealmProxyInterface {
    public long realmGet$lastUpdateDate();
    /**
     * likeByMyself, isEditable, status and privacyType are boxed Boolean and may read as null. The
     * counters likeByOthers, commentCount and shareCount are primitive int and read as 0 when
     * unset.
     */
    public Boolean realmGet$likeByMyself();
    public PostOwner realmGet$postOwner();
    public void realmSet$likeByOthers(int value);
    public int realmGet$type();
    /**
     * likes, mentions, comments, postAttributes and medias are RealmList fields. On a managed
     * object, the list returned by the getter is live, so adding to it or removing from it changes
     * the stored relation directly, again only within a write transaction.
     */
    public RealmList<Like> realmGet$likes();
    public String realmGet$content();
    public void realmSet$idea(Idea value);
    public void realmSet$mentions(RealmList<Mention> value);
    public void realmSet$content(String value);
    public void realmSet$comments(RealmList<Comment> value);
    public RealmList<PostAttribute> realmGet$postAttributes();
    public long realmGet$lastCreateDate();
    public void realmSet$lastCreateDate(long value);
    public void realmSet$region(String value);
    public Boolean realmGet$isEditable();
    /**
     * originalPost refers back to the Post type itself, so one post can link to another. Such a
     * chain can be followed through repeated realmGet$originalPost calls until one returns null.
     */
    public Post realmGet$originalPost();
    public String realmGet$referenceId();
    public void realmSet$commentCount(int value);
    public Campaign realmGet$campaign();
    public RealmList<Comment> realmGet$comments();
    public void realmSet$urlMetaData(URLMetaData value);
    public void realmSet$lastUpdateDate(long value);
    public void realmSet$name(String value);
    public String realmGet$message();
    public int realmGet$sharedNewsfeedId();
    public String realmGet$mediaPath();
    public String realmGet$userid();
    public void realmSet$message(String value);
    public void realmSet$shareCount(int value);
    public Boolean realmGet$status();
    public RealmList<Mention> realmGet$mentions();
    public void realmSet$postOwner(PostOwner value);
    public String realmGet$region();
    public Idea realmGet$idea();
    public String realmGet$thumbnailPath();
    public void realmSet$likes(RealmList<Like> value);
    public Boolean realmGet$privacyType();
    public void realmSet$campaign(Campaign value);
    public void realmSet$status(Boolean value);
    public int realmGet$shareCount();
    public int realmGet$seq();
    public void realmSet$originalPost(Post value);
    public void realmSet$postAttributes(RealmList<PostAttribute> value);
    public void realmSet$sharedNewsfeedId(int value);
    public void realmSet$seq(int value);
    public void realmSet$urlStr(String value);
    public void realmSet$medias(RealmList<Media> value);
    public String realmGet$urlStr();
    public void realmSet$minsDiff(String value);
    public void realmSet$type(int value);
    public int realmGet$commentCount();
    public void realmSet$userid(String value);
    public String realmGet$name();
    public void realmSet$isEditable(Boolean value);
    public int realmGet$likeByOthers();
    public void realmSet$thumbnailPath(String value);
    public void realmSet$mediaPath(String value);
    public void realmSet$likeByMyself(Boolean value);
    public void realmSet$privacyType(Boolean value);
    public RealmList<Media> realmGet$medias();
    public void realmSet$referenceId(String value);
    public String realmGet$minsDiff();
    public URLMetaData realmGet$urlMetaData();
}
