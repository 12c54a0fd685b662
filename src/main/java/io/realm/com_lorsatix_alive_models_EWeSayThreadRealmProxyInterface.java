/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of a thread record. Most fields
 * are scalars or Strings. eWeSayLikes, eWeSayReplies and medias are lists of linked objects, and
 * postOwner is a single link. The thread links its replies as EWeSayReply objects, so it uses the
 * reply interface's type.
 */
package io.realm;

import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.PostOwner;

public interface com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$mainContent();
    public void realmSet$mainContent(String value);
    /**
     * updateDate and createDate are primitive long, so they cannot be null, unlike the boxed Long
     * dates on replies.
     */
    public long realmGet$updateDate();
    public void realmSet$updateDate(long value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public String realmGet$createBy();
    public void realmSet$createBy(String value);
    public String realmGet$updateBy();
    public void realmSet$updateBy(String value);
    public RealmList<EWeSayLikes> realmGet$eWeSayLikes();
    public void realmSet$eWeSayLikes(RealmList<EWeSayLikes> value);
    /**
     * eWeSayReplies holds the thread's replies as linked objects in a RealmList rather than by id.
     */
    public RealmList<EWeSayReply> realmGet$eWeSayReplies();
    public void realmSet$eWeSayReplies(RealmList<EWeSayReply> value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$brief();
    public void realmSet$brief(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * canLock is a boxed Boolean and can be null. lockDate below is a primitive long and cannot
     * be.
     */
    public Boolean realmGet$canLock();
    public void realmSet$canLock(Boolean value);
    public String realmGet$lockBy();
    public void realmSet$lockBy(String value);
    public long realmGet$lockDate();
    public void realmSet$lockDate(long value);
    public Boolean realmGet$isAnonymous();
    public void realmSet$isAnonymous(Boolean value);
    public RealmList<MediaEWeSay> realmGet$medias();
    public void realmSet$medias(RealmList<MediaEWeSay> value);
    public int realmGet$numberOfLikes();
    public void realmSet$numberOfLikes(int value);
    public Boolean realmGet$likebymyself();
    public void realmSet$likebymyself(Boolean value);
    public PostOwner realmGet$postOwner();
    public void realmSet$postOwner(PostOwner value);
    public Boolean realmGet$createdByAdmin();
    public void realmSet$createdByAdmin(Boolean value);
}
