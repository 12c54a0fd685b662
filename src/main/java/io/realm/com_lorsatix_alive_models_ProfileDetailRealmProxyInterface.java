/*
 * Declares accessor pairs for thirteen fields of a profile detail: nine String values, three
 * RealmList collections holding Compliment, EndorsementContainer and ProfileBadge items, and one
 * int polling value. Each field has exactly one realmGet$ and one realmSet$ method, named after
 * the field.
 */
package io.realm;

import com.lorsatix.alive.models.Compliment;
import com.lorsatix.alive.models.EndorsementContainer;
import com.lorsatix.alive.models.ProfileBadge;

public interface com_lorsatix_alive_models_ProfileDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$staffInfoDescription();
    public void realmSet$staffInfoDescription(String value);
    public RealmList<Compliment> realmGet$compliments();
    public void realmSet$compliments(RealmList<Compliment> value);
    public RealmList<EndorsementContainer> realmGet$endorsements();
    public void realmSet$endorsements(RealmList<EndorsementContainer> value);
    public RealmList<ProfileBadge> realmGet$profileBadges();
    public void realmSet$profileBadges(RealmList<ProfileBadge> value);
    /**
     * The four totals are typed as String, so a caller who needs a number must parse them.
     */
    public String realmGet$totalCompliment();
    public void realmSet$totalCompliment(String value);
    public String realmGet$totalEndorsement();
    public void realmSet$totalEndorsement(String value);
    public String realmGet$totalPost();
    public void realmSet$totalPost(String value);
    public String realmGet$totalBadges();
    public void realmSet$totalBadges(String value);
    public String realmGet$staffInfoGroup();
    public void realmSet$staffInfoGroup(String value);
    public String realmGet$staffInfoTeam();
    public void realmSet$staffInfoTeam(String value);
    public String realmGet$staffInfoSplit();
    public void realmSet$staffInfoSplit(String value);
    /**
     * polling is a primitive int, so it cannot hold null, unlike the String and list fields.
     */
    public int realmGet$polling();
    public void realmSet$polling(int value);
}
