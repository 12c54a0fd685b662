/*
 * Holds one user record stored with Realm, built either from an id and name or from a server JSON
 * object. The JSON constructor fills only the identity and contact fields; the monster list,
 * monster total and icon are set later through setters. The id field is the Realm primary key, so
 * two stored records cannot share an id.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class User extends RealmObject {

    @PrimaryKey
    private String          id;
    private String          name;
    private String          phone;
    private String          onebankId;//onebank empl ID
    private String          staffId;//DBS staff id
    private String          hdUserIcon;
    /**
     * Realm-managed list of owned monsters; on an unmanaged instance it stays null until
     * setMyMonsters is called.
     */
    private RealmList<MyMonster> myMonsters;
    private int             totalMonsters;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public User() {
    }

    public User(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public User(JSONObject jsonObject) {
        // id and name use getString, which throws on a missing key, so a payload without id leaves
        // every field null and one without name keeps only id; the empty catch still hands back
        // the object. The other three use optString, which does not throw for a missing key.
        try {
            this.id = jsonObject.getString("id");
            this.name = jsonObject.getString("name");
            this.onebankId = jsonObject.optString("onebankId");
            this.staffId = jsonObject.optString("staffId");
            this.phone = jsonObject.optString("phone");
        } catch (Exception e) {
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<MyMonster> getMyMonsters() {
        return myMonsters;
    }

    public void setMyMonsters(RealmList<MyMonster> myMonsters) {
        this.myMonsters = myMonsters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnebankId() {
        return onebankId;
    }

    public void setOnebankId(String onebankId) {
        this.onebankId = onebankId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public int getTotalMonsters() {
        return totalMonsters;
    }

    public void setTotalMonsters(int totalMonsters) {
        this.totalMonsters = totalMonsters;
    }

    public String getHdUserIcon() {
        return hdUserIcon;
    }

    public void setHdUserIcon(String hdUserIcon) {
        this.hdUserIcon = hdUserIcon;
    }
}
