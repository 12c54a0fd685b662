/*
 * Holds one user's funding figures as a Realm-stored record. It is built either empty and filled
 * through setters, or from a JSON object. In that object, "totalSupported" sits at the top level
 * and every other field comes from a nested "funding" object.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class PersonalData extends RealmObject {

    /**
     * As the primary key, it keeps at most one stored record per id value.
     */
    @PrimaryKey private String id;
    private String userId;
    private String createBy;
    private int createDate;
    private int fundedAmount;
    private int currentFunding;
    private int additionalFunding;
    private int totalSupported;

    public PersonalData() {}

    public PersonalData(JSONObject json) {
        try {
            // This is read before "funding". If "funding" is absent, optJSONObject returns null
            // and the next line throws. The catch swallows that, so the object keeps
            // totalSupported and leaves the rest at null or zero.
            totalSupported = json.optInt("totalSupported");

            JSONObject funding = json.optJSONObject("funding");

            // optString and optInt give an empty string or 0 for missing keys instead of throwing.
            id = funding.optString("id");
            additionalFunding = funding.optInt("additionalFunding");
            createBy = funding.optString("createBy");
            createDate = funding.optInt("createDate");
            userId = funding.optString("userId");
            currentFunding = funding.optInt("currentFunding");
            fundedAmount = funding.optInt("fundedAmount");
        }catch (Exception e){

        }

    }

    public int getAdditionalFunding() {
        return additionalFunding;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getCreateDate() {
        return createDate;
    }

    public int getCurrentFunding() {
        return currentFunding;
    }

    public int getFundedAmount() {
        return fundedAmount;
    }

    public String getId() {
        return id;
    }

    public int getTotalSupported() {
        return totalSupported;
    }

    public String getUserId() {
        return userId;
    }


    public void setAdditionalFunding(int additionalFunding) {
        this.additionalFunding = additionalFunding;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setCurrentFunding(int currentFunding) {
        this.currentFunding = currentFunding;
    }

    public void setFundedAmount(int fundedAmount) {
        this.fundedAmount = fundedAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotalSupported(int totalSupported) {
        this.totalSupported = totalSupported;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
