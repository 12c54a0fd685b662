/*
 * Realm object for an app entry parsed from JSON: id, title, status, icon, two ordering numbers
 * and a list of country records. The constructor uses getString and getInt, which throw on a
 * missing or mistyped key. The first such failure ends parsing and leaves every later field unset,
 * the country list included. Each country code becomes an AppsCountry whose id is that code, and
 * AppsCountry reads this list back through its linking field.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class  Apps extends RealmObject {

    public int getApp_order() {
        return app_order;
    }
    @PrimaryKey
    private String id;
    private String title;
    private int status;
    private String icon;
    private int order;
    private int app_order;
    public RealmList<AppsCountry> appsCountries;

    public Apps(JSONObject _response) {
        try {
            setId(_response.getString("id"));
            setTitle(_response.getString("title"));
            setStatus(_response.getInt("status"));
            setIcon(_response.getString("icon"));
            setOrder(_response.getInt("order"));
            setApp_order(_response.getInt("app_order"));

            // The array holds plain strings, so ["US","DE"] gives two AppsCountry objects with ids
            // "US" and "DE", added in array order.
            JSONArray jsonArrayCountry = _response.getJSONArray("country");
            appsCountries = new RealmList<AppsCountry>();
            for (int i = 0; i < jsonArrayCountry.length(); i++) {
                AppsCountry appsCountry = new AppsCountry(jsonArrayCountry.getString(i));
                appsCountries.add(appsCountry);
            }
        } catch (Exception e) {
        }
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public int getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Apps() {
    }

    public void setApp_order(int app_order) {
        this.app_order = app_order;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
