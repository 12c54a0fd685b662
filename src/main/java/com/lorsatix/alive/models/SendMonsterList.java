/*
 * Wraps a Realm list of users under a primary key that both constructors set to 0, so Realm holds
 * at most one row with that key.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SendMonsterList extends RealmObject {
    @PrimaryKey int id;
    private RealmList<User> users;

    public RealmList<User> getUsers() {
        return users;
    }

    public void setUsers(RealmList<User> users) {
        this.users = users;
    }

    public SendMonsterList(){
        this.id = 0;
    }

    public SendMonsterList(RealmList<User> users){
        this.id = 0;
        this.users = users;
    }
}
