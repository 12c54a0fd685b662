/*
 * Parses a server user-list payload into one Realm object holding an update date and a list of
 * User records, each built by User's JSON constructor.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserTable extends RealmObject {

    @PrimaryKey
    private String          id;
    private String          lastUpdatedDate;
    private RealmList<User> users;

    public UserTable() {

    }
    public UserTable(JSONObject jsonObject) {
        try {
            // Set before any parsing, so every table built from JSON gets this same primary key
            // even when parsing fails.
            this.id = "DBS";
            this.lastUpdatedDate = jsonObject.getString("lastUpdatedDate");
            this.users = new RealmList<>();

            // If "lastUpdatedDate" is missing, users stays null; if "apiUsers" is missing or an
            // entry is not an object, parsing stops there and users keeps only the entries added
            // so far.
            JSONArray jsonArray = jsonObject.getJSONArray("apiUsers");
            JSONObject userJsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                userJsonObject = jsonArray.getJSONObject(i);
                this.users.add(new User(userJsonObject));
            }
        } catch (Exception e) {
        }
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public RealmList<User> getUsers() {
        return users;
    }

    public void setUsers(RealmList<User> users) {
        this.users = users;
    }
}
