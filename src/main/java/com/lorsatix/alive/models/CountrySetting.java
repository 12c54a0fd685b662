package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * One entry of the server's countryList: a country code and whether the user follows its news.
 */
public class CountrySetting extends RealmObject {

    @PrimaryKey
    private String countryCode;
    private boolean isSelected;

    public CountrySetting() {
    }

    public CountrySetting(JSONObject object) {
        countryCode = object.optString("countryCode");
        isSelected = object.optBoolean("isSelected");
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getSelected() {
        return isSelected;
    }
}
