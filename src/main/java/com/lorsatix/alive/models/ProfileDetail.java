/*
 * Collects a staff member's profile as a Realm object: a polling value, staff info texts and
 * totals, plus lists of endorsements and compliments. The id comes from the caller rather than
 * from the JSON. The JSON constructor reads the staffInfo object first. It then builds each
 * endorsement by merging three JSON sources into one flat object for EndorsementContainer, and
 * last builds the compliments from each entry's compliment object. Everything runs in one try
 * block with an empty catch, so a failure keeps what was set before it and skips every later step.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileDetail extends RealmObject {

    /**
     * Set from the stringID argument; the same value is also handed to every EndorsementContainer
     * built here.
     */
    @PrimaryKey
    private String id;
    /**
     * The totals are kept as strings, exactly as optString reads them from staffInfo.
     */
    String totalCompliment;
    String totalEndorsement;
    String staffInfoGroup;
    String staffInfoTeam;
    String totalBadges;
    String staffInfoSplit;
    String totalPost;
    String staffInfoDescription;
    int polling;

    /**
     * The JSON constructor does not fill profileBadges; it stays null unless it is set through its
     * setter.
     */
    public RealmList<ProfileBadge> profileBadges;
    public RealmList<EndorsementContainer> endorsements;
    public RealmList<Compliment> compliments;

    public ProfileDetail() {
    }

    public ProfileDetail(String id, int polling, String staffInfoDescription, String staffInfoGroup, String staffInfoSplit, String staffInfoTeam) {
        this.id = id;
        this.polling = polling;
        this.staffInfoDescription = staffInfoDescription;
        this.staffInfoGroup = staffInfoGroup;
        this.staffInfoSplit = staffInfoSplit;
        this.staffInfoTeam = staffInfoTeam;
    }

    /**
     * If staffInfo is missing, optJSONObject returns null and the next call throws. In that case
     * only id and polling are set, and both lists stay null.
     */
    public ProfileDetail(JSONObject object, String stringID){
        try{
                setId(stringID);
                setPolling(object.optInt("polling"));
                JSONObject staffInfoObj = object.optJSONObject("staffInfo");
                setStaffInfoDescription(staffInfoObj.optString("description"));
                setStaffInfoGroup(staffInfoObj.optString("group"));
                setStaffInfoSplit(staffInfoObj.optString("split"));
                setStaffInfoTeam(staffInfoObj.optString("team"));
                setTotalBadges(staffInfoObj.optString("totalBadges"));
                setTotalEndorsement(staffInfoObj.optString("totalEndorsement"));
                setTotalCompliment(staffInfoObj.optString("totalCompliment"));
                setTotalPost(staffInfoObj.optString("totalPost"));

            // The list is created only when endorsementDataList exists, so otherwise endorsements
            // is null rather than empty and readers must check for null.
            JSONObject endorsementData = object.optJSONObject("endorsementDataList");
            if (endorsementData!=null){
                setEndorsements(new RealmList<EndorsementContainer>());
                    JSONArray endorsementList = endorsementData.optJSONArray("endorsementList");
                    // If endorsementList is absent, calling length() on null throws. That also
                    // skips the compliment section below.
                    for(int i=0 ; i<endorsementList.length(); i++){
                        JSONObject entry = endorsementList.optJSONObject(i);
                        JSONObject endorsementDetail = entry.optJSONObject("endorsementDetail");
                        JSONObject endorsementCount = entry.optJSONObject("endorsementUserCount");

                        // Removing the top-level id from the user count keeps it from overriding,
                        // in the last merge pass, the id that endorsement or endorsementDetail
                        // contributed.
                        endorsementCount.remove("id");

                        // Read after the removal, but the nested object's own id key is not
                        // affected by it.
                        JSONObject endorseMent = endorsementCount.optJSONObject("endorsement");

                        // Flatten endorsement, detail and user count into one object
                        JSONObject flattened = new JSONObject();

                        // Endorsement keys are copied first and detail keys second, so a key
                        // present in both takes the detail value. For example, if both have name,
                        // the detail's name is kept. A null source makes keys() throw.
                        JSONObject[] objects = {endorseMent, endorsementDetail};
                        for (JSONObject obj : objects) {
                            Iterator<?> keys = obj.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                flattened.put(key, obj.get(key));
                            }
                        }

                        // Re-putting the flattened object's own keys leaves their values unchanged.
                        // endorsementCount's keys are copied last, so they win over both earlier
                        // sources.
                        objects = new JSONObject[]{flattened, endorsementCount};
                        for (JSONObject obj : objects) {
                            Iterator<?> keys = obj.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                flattened.put(key, obj.get(key));
                            }
                        }

                        // The second pass copied the nested endorsement object in from
                        // endorsementCount; its fields were already merged in the first pass, so
                        // the nested copy is dropped.
                        flattened.remove("endorsement");

                        EndorsementContainer container = new EndorsementContainer(flattened, stringID);
                        getEndorsements().add(container);
                    }
            }

            JSONObject complimentData = object.optJSONObject("complimentDataList");
            if(complimentData!=null){
                setCompliments(new RealmList<Compliment>());
                // The key is all lowercase complimentlist, unlike endorsementList above.
                JSONArray complimentList = complimentData.optJSONArray("complimentlist");
                for(int i=0 ; i<complimentList.length(); i++){
                    JSONObject entry = complimentList.optJSONObject(i);
                    JSONObject complimentObject = entry.optJSONObject("compliment");
                    Compliment compliment = new Compliment(complimentObject);
                    getCompliments().add(compliment);
                }
            }
        } catch (Exception e){
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalCompliment() {
        return totalCompliment;
    }

    public void setTotalCompliment(String totalCompliment) {
        this.totalCompliment = totalCompliment;
    }

    public String getTotalEndorsement() {
        return totalEndorsement;
    }

    public void setTotalEndorsement(String totalEndorsement) {
        this.totalEndorsement = totalEndorsement;
    }

    public String getStaffInfoGroup() {
        return staffInfoGroup;
    }

    public void setStaffInfoGroup(String staffInfoGroup) {
        this.staffInfoGroup = staffInfoGroup;
    }

    public String getStaffInfoTeam() {
        return staffInfoTeam;
    }

    public void setStaffInfoTeam(String staffInfoTeam) {
        this.staffInfoTeam = staffInfoTeam;
    }

    public String getTotalBadges() {
        return totalBadges;
    }

    public void setTotalBadges(String totalBadges) {
        this.totalBadges = totalBadges;
    }

    public String getStaffInfoSplit() {
        return staffInfoSplit;
    }

    public void setStaffInfoSplit(String staffInfoSplit) {
        this.staffInfoSplit = staffInfoSplit;
    }

    public String getTotalPost() {
        return totalPost;
    }

    public void setTotalPost(String totalPost) {
        this.totalPost = totalPost;
    }

    public String getStaffInfoDescription() {
        return staffInfoDescription;
    }

    public void setStaffInfoDescription(String staffInfoDescription) {
        this.staffInfoDescription = staffInfoDescription;
    }

    public int getPolling() {
        return polling;
    }

    public void setPolling(int polling) {
        this.polling = polling;
    }

    public RealmList<ProfileBadge> getProfileBadges() {
        return profileBadges;
    }

    public void setProfileBadges(RealmList<ProfileBadge> profileBadges) {
        this.profileBadges = profileBadges;
    }

    public RealmList<ProfileBadge> realmGet$profileBadges() {
        return profileBadges;
    }

    public void realmSet$profileBadges(RealmList<ProfileBadge> profileBadges) {
        this.profileBadges = profileBadges;
    }

    public RealmList<EndorsementContainer> getEndorsements() {
        return endorsements;
    }

    public void setEndorsements(RealmList<EndorsementContainer> endorsements) {
        this.endorsements = endorsements;
    }

    public RealmList<Compliment> getCompliments() {
        return compliments;
    }

    public void setCompliments(RealmList<Compliment> compliments) {
        this.compliments = compliments;
    }
}
