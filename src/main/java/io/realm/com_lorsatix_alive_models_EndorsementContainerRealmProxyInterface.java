/*
 * Declares accessor pairs for a container record that holds one linked Endorsement and an Integer
 * count next to its user and combined ids.
 */
package io.realm;

import com.lorsatix.alive.models.Endorsement;

public interface com_lorsatix_alive_models_EndorsementContainerRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$combinedId();
    public void realmSet$combinedId(String value);
    /**
     * countEndorsement is a boxed Integer, so it can be null, whereas id is a primitive int.
     */
    public Integer realmGet$countEndorsement();
    public void realmSet$countEndorsement(Integer value);
    public Endorsement realmGet$endorsement();
    public void realmSet$endorsement(Endorsement value);
}
