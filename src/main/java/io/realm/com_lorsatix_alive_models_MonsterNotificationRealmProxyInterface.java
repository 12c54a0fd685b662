/*
 * Realm accessor pairs for a monster notification, linking a User and a Monster with an int id and
 * a long send date.
 */
package io.realm;

import com.lorsatix.alive.models.Monster;
import com.lorsatix.alive.models.User;

public interface com_lorsatix_alive_models_MonsterNotificationRealmProxyInterface {
    public long realmGet$sendDate();
    public void realmSet$sendDate(long value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Monster realmGet$monster();
    public void realmSet$monster(Monster value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
