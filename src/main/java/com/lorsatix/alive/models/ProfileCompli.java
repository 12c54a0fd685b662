/*
 * Wraps a single Compliment built from the nested compliment object of a JSON entry. When that key
 * is absent, getJSONObject throws, the empty catch swallows the exception, and profileCompliment
 * stays null.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;

import org.json.JSONObject;

public class ProfileCompli extends RealmObject {

    public Compliment profileCompliment;

    public ProfileCompli(){

    }

    public ProfileCompli(JSONObject object){
        try{
            JSONObject complemnetObject = object.getJSONObject("compliment");
            if(complemnetObject!=null){
                profileCompliment = new Compliment(complemnetObject);
            }
        } catch (Exception e){
        }
    }


    public Compliment getProfileCompliment() {
        return profileCompliment;
    }

    public void setProfileCompliment(Compliment profileCompliment) {
        this.profileCompliment = profileCompliment;
    }
}
