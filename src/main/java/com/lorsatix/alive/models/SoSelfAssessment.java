/*
 * Holds one self-assessment question and its answer choices as a Realm object keyed by an integer
 * seq, filled from a JSON object. The JSON constructor builds each choice from the "choices" array
 * after writing the question's seq into that choice's JSON. It also records the answered choice in
 * answerId. jobId and answerId start at -1 in both constructors. The rest of the class is plain
 * getters and setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoSelfAssessment extends RealmObject {

    @PrimaryKey
    private int seq;
    String title;
    String category;
    int status;
    int ordering;
    private RealmList<SoSelfAssessmentChoice> soSelfAssessmentChoices;
    int jobId;
    String description;
    boolean prerequisite;
    /**
     * seq of the answered choice, or -1 when no choice is answered.
     */
    int answerId;

    /**
     * Realm's no-argument constructor; it sets the same -1 starting values as the JSON
     * constructor, and the choices list stays null.
     */
    public SoSelfAssessment() {
        answerId = -1;
        jobId = -1;
    }

    /**
     * A missing "seq" throws, and the exception is swallowed. Fields assigned before the failure
     * keep their values, and the rest stay at their defaults. A missing "choices" leaves the list
     * empty.
     */
    public SoSelfAssessment(JSONObject jsonObject) {
        answerId = -1;
        jobId = -1;
        try {
            this.seq = jsonObject.getInt("seq");
            this.title = jsonObject.optString("title");
            this.category = jsonObject.optString("category");
            this.status = jsonObject.optInt("status");
            this.ordering = jsonObject.optInt("ordering");
            this.soSelfAssessmentChoices = new RealmList<>();
            // optInt gives 0 for a missing key, so jobId keeps -1 only when parsing stops before
            // this line.
            jobId = jsonObject.optInt("jobId");
            description = jsonObject.optString("description");

            JSONArray choices = jsonObject.optJSONArray("choices");
            for (int i = 0; choices != null && i < choices.length(); i++) {
                // getJSONObject throws on an item that is not an object. The catch then ends
                // parsing, so later choices are dropped and prerequisite stays false.
                JSONObject json = choices.getJSONObject(i);
                // The choice reads this key back as its SoSelfAssessmentSeq. Putting it changes
                // the caller's JSON object in place.
                json.put("SoSelfAssessmentSeq", this.seq);
                SoSelfAssessmentChoice soSelfAssessmentChoice = new SoSelfAssessmentChoice(json);
                this.soSelfAssessmentChoices.add(soSelfAssessmentChoice);
                // If several choices are answered, the last one in array order sets answerId.
                if (soSelfAssessmentChoice.getAnswered()) {
                    answerId = soSelfAssessmentChoice.getSeq();
                }
            }
            prerequisite = jsonObject.optBoolean("prerequisite");
        } catch (Exception e) {

        }
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPrerequisite() {
        return prerequisite;
    }

    public void setPrerequisite(boolean prerequisite) {
        this.prerequisite = prerequisite;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<SoSelfAssessmentChoice> getSoSelfAssessmentChoices() {
        return soSelfAssessmentChoices;
    }

    public void setSoSelfAssessmentChoices(RealmList<SoSelfAssessmentChoice> soSelfAssessmentChoices) {
        this.soSelfAssessmentChoices = soSelfAssessmentChoices;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
