/*
 * MonsterNotification is a Realm-stored record of a monster sent by another user, with a locally
 * assigned integer key. The JSON constructor takes the next key from the stored rows, looks up the
 * sender through UserHelper, and builds the Monster with the sender's id.
 */
package com.lorsatix.alive.models;

import com.lorsatix.alive.helpers.UserHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class MonsterNotification extends RealmObject {

    @PrimaryKey
    private int id;

    Monster monster;
    User user;
    private long sendDate;

    public MonsterNotification() {
    }

    /**
     * The id is assigned before anything that can throw, so a failed parse still yields a keyed
     * object. A missing sendDate or senderId throws, leaving user and monster null.
     */
    public MonsterNotification(JSONObject obj) {

        try {
            this.id = getNextKey();
            this.sendDate = obj.getLong("sendDate");
            String userId = obj.getString("senderId");

            this.user = UserHelper.getInstance().queryOneUser(userId);

            this.monster = new Monster(obj.getJSONObject("monster"), userId);
        } catch (Exception e) {
        }
    }

    /**
     * The method opens the default Realm, reads the largest stored id and adds one, so a maximum
     * of 4 gives 5. An empty table gives a null maximum and therefore 0. The finally block closes
     * the instance on every path.
     */
    public static int getNextKey() {
        Realm realm = Realm.getDefaultInstance();
        try {
            Number max = realm.where(MonsterNotification.class).max("id");
            if (max != null)
                return max.intValue() + 1;
        } catch (ArrayIndexOutOfBoundsException ex) {
        } finally {
            realm.close();
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    public Monster getMonster() {
        return monster;
    }

    public long getSendDate() {
        return sendDate;
    }


    public User getUser() {
        return user;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setMonster(Monster monster) {
        this.monster = monster;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
