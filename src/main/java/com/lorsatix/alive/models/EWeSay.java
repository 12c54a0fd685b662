/*
 * Groups a list of categories and a banner image into one Realm object. It is built from a
 * response whose result object holds a categories array, and EWeSayCategory parses each entry of
 * that array.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class EWeSay extends RealmObject {

    /**
     * Both constructors create the list, so eWeSayCategories is non-null right after construction.
     */
    public EWeSay() {
        this.eWeSayCategories = new RealmList<>();

    }

    @PrimaryKey
    public String id;
    public RealmList<EWeSayCategory> eWeSayCategories;
    public String bannerImg;

    /**
     * Errors are swallowed. If result or categories is missing or an entry is not an object, the
     * list keeps the entries added so far, and bannerImg, which is read after the loop, stays
     * null.
     */
    public EWeSay(JSONObject jsonObject) {
        this.eWeSayCategories = new RealmList<>();
        try {
            JSONObject jObj = jsonObject.getJSONObject("result");
            JSONArray jsonArray = jObj.getJSONArray("categories");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject subJsonObject = jsonArray.getJSONObject(i);
                EWeSayCategory eWeSayCategory = new EWeSayCategory(subJsonObject);
                eWeSayCategories.add(eWeSayCategory);

            }
            this.bannerImg = jObj.optString("bannerImg");

        } catch (Exception e) {
        }

    }

    public String getBannerImg() {
        return bannerImg;
    }

    public RealmList<EWeSayCategory> geteWeSayCategories() {
        return eWeSayCategories;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void seteWeSayCategories(RealmList<EWeSayCategory> eWeSayCategories) {
        this.eWeSayCategories = eWeSayCategories;
    }
}
