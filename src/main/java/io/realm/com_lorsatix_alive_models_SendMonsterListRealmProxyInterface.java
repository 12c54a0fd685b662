package io.realm;

import com.lorsatix.alive.models.User;

/**
 * Pairs an int id with a RealmList of User objects, so one stored record holds many user links.
 */
public interface com_lorsatix_alive_models_SendMonsterListRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<User> realmGet$users();
    public void realmSet$users(RealmList<User> value);
}
