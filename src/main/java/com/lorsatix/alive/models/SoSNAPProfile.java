/*
 * Builds a Realm-stored profile from a server JSON object, keyed by the user id. The JSON
 * constructor fills six lists. Workplace, education and award entries each wrap one JSON object,
 * and destination entries each wrap one string. Language and hobby each hold exactly one entry,
 * whose text joins the non-empty items of the matching array with ", ". Plain getters and setters
 * expose the lists, the id and the hiring-manager flag.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoSNAPProfile extends RealmObject {

    @PrimaryKey
    private String seq;
    private boolean isHiringManager;
    private RealmList<SoWorkPlace> workplace;
    private RealmList<SoEducation> education;
    private RealmList<SoAward> award;
    private RealmList<SoDestination> destination;
    private RealmList<SoLanguage> language;
    private RealmList<SoHobby> hobby;
    public RealmList<SoWorkPlace> getWorkplace() {
        return workplace;
    }

    public void setWorkplace(RealmList<SoWorkPlace> workplace) {
        this.workplace = workplace;
    }

    public RealmList<SoEducation> getEducation() {
        return education;
    }

    public void setEducation(RealmList<SoEducation> education) {
        this.education = education;
    }

    public RealmList<SoAward> getAward() {
        return award;
    }

    public void setAward(RealmList<SoAward> award) {
        this.award = award;
    }

    public RealmList<SoDestination> getDestination() {
        return destination;
    }

    public void setDestination(RealmList<SoDestination> destination) {
        this.destination = destination;
    }

    public RealmList<SoLanguage> getLanguage() {
        return language;
    }

    public void setLanguage(RealmList<SoLanguage> language) {
        this.language = language;
    }

    public RealmList<SoHobby> getHobby() {
        return hobby;
    }

    public void setHobby(RealmList<SoHobby> hobby) {
        this.hobby = hobby;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public boolean isHiringManager() {
        return isHiringManager;
    }

    public void setHiringManager(boolean hiringManager) {
        isHiringManager = hiringManager;
    }

    /**
     * No-argument constructor that Realm uses when it creates or loads instances; it leaves every
     * list null.
     */
    public SoSNAPProfile() {
    }

    public SoSNAPProfile(JSONObject jsonObject) {
        JSONObject user = jsonObject.optJSONObject("user");
        // optString gives an empty id when "user" has no "id", and a missing "user" object gives
        // an empty id too.
        this.seq = user != null ? user.optString("id") : "";

        this.workplace = new RealmList<>();
        JSONArray temp = jsonObject.optJSONArray("workplaceList");
        // Checking temp != null on each pass skips the loop when the array is missing, which
        // leaves the list empty rather than null.
        for (int i = 0; temp != null && i < temp.length(); i++) {
            JSONObject item = temp.optJSONObject(i);
            this.workplace.add(new SoWorkPlace(item));
        }

        this.education = new RealmList<>();
        temp = jsonObject.optJSONArray("educationList");
        for (int i = 0; temp != null && i < temp.length(); i++) {
            JSONObject item = temp.optJSONObject(i);
            this.education.add(new SoEducation(item));
        }

        this.award = new RealmList<>();
        temp = jsonObject.optJSONArray("awardsList");
        for (int i = 0; temp != null && i < temp.length(); i++) {
            JSONObject item = temp.optJSONObject(i);
            this.award.add(new SoAward(item));
        }

        this.destination = new RealmList<>();
        // Reads "designationList" into the destination list, one SoDestination for each string
        // item.
        temp = jsonObject.optJSONArray("designationList");
        for (int i = 0; temp != null && i < temp.length(); i++) {
            String item = temp.optString(i);
            this.destination.add(new SoDestination(item));
        }

        this.language = new RealmList<>();
        temp = jsonObject.optJSONArray("languageList");
        // Items are trimmed, and an item that is only "," becomes empty. Empty items are skipped.
        // Example: ["English", ",", " French "] gives "English, French" once the trailing
        // separator is dropped.
        String str = "";
        for (int i = 0; temp != null && i < temp.length(); i++) {
            String languages = temp.optString(i).trim();
            if (languages.equals(",")) {
                languages = languages.replace(",", "").trim();
            }
            if (languages.length() > 0) {
                str += languages.trim() + ", ";
            }
        }
        // drop the trailing ", " separator
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 2);
        }
        // Added even when str is empty, so after this constructor the language list holds exactly
        // one entry, tied to this profile's seq.
        this.language.add(new SoLanguage(str, this.seq));

        this.hobby = new RealmList<>();
        temp = jsonObject.optJSONArray("hobbyList");
        str = "";
        for (int i = 0; temp != null && i < temp.length(); i++) {
            String hobbies = temp.optString(i).trim();
            if (hobbies.equals(",")) {
                hobbies = hobbies.replace(",", "").trim();
            }
            if (hobbies.length() > 0) {
                str += hobbies.trim() + ", ";
            }
        }
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 2);
        }
        // Same joining as for languages, so hobby also holds exactly one entry, whose text may be
        // empty.
        this.hobby.add(new SoHobby(str, this.seq));


        // optBoolean gives false when the key is missing.
        this.isHiringManager = jsonObject.optBoolean("isHiringManager");
    }
}
