/*
 * Declares accessor pairs for an endorsement record. endorsedBy holds the endorsing users as a
 * list of linked User objects, and the remaining fields are scalars.
 */
package io.realm;

import com.lorsatix.alive.models.User;

public interface com_lorsatix_alive_models_EndorsementRealmProxyInterface {

    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * endorsedBy is a to-many link, so it returns a RealmList of User objects.
     */
    public RealmList<User> realmGet$endorsedBy();
    public void realmSet$endorsedBy(RealmList<User> value);
    /**
     * Here the id is a boxed Integer, so it can be null, unlike the container's primitive int id.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Boolean realmGet$endorseByMyself();
    public void realmSet$endorseByMyself(Boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mediaPath();
    public void realmSet$mediaPath(String value);
    /**
     * minsDiff is stored as a String, not as a number.
     */
    public String realmGet$minsDiff();
    public void realmSet$minsDiff(String value);
}
