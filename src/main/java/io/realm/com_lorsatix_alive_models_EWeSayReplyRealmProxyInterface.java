/*
 * Declares a matching realmGet$ and realmSet$ method for each stored field of a reply record, and
 * each pair takes and returns the same type. Most fields are scalars. eWeSayLikes and medias are
 * lists of linked objects, and postOwner is a single linked object.
 */
package io.realm;

import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.PostOwner;

public interface com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * createDate and updateDate are boxed Long, so they can hold null, unlike the primitive long
     * dates in the thread and topic interfaces.
     */
    public Long realmGet$createDate();
    public void realmSet$createDate(Long value);
    public Long realmGet$updateDate();
    public void realmSet$updateDate(Long value);
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
    public String realmGet$mainContent();
    public void realmSet$mainContent(String value);
    public String realmGet$createBy();
    public void realmSet$createBy(String value);
    public String realmGet$updateBy();
    public void realmSet$updateBy(String value);
    /**
     * status and numberOfLikes are primitive int, so their getters can never return null.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * A RealmList holds a to-many link, so eWeSayLikes and medias can each point at many objects.
     */
    public RealmList<EWeSayLikes> realmGet$eWeSayLikes();
    public void realmSet$eWeSayLikes(RealmList<EWeSayLikes> value);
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
