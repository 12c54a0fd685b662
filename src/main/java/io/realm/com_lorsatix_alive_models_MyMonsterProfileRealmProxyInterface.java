/*
 * Declares getter and setter pairs for a mix of three strings, three ints, a boolean, a RealmList
 * of MyMonster objects and a single GamificationReward link. Each setter takes the same type its
 * getter returns, so a proxy class can map every pair onto one stored property.
 */
package io.realm;

import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.models.MyMonster;

@SuppressWarnings("all")
public interface com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface {

    public String realmGet$action();
    public void realmSet$action(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$myTotalMonster();
    public void realmSet$myTotalMonster(int value);
    public int realmGet$startPos();
    public void realmSet$startPos(int value);
    public int realmGet$endPos();
    public void realmSet$endPos(int value);
    public boolean realmGet$isRedeemable();
    public void realmSet$isRedeemable(boolean value);
    public RealmList<MyMonster> realmGet$myMonsters();
    public void realmSet$myMonsters(RealmList<MyMonster> value);
    public GamificationReward realmGet$grandPrize();
    public void realmSet$grandPrize(GamificationReward value);
}
