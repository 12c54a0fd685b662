/*
 * Stores one answer choice of a self-assessment as a Realm object keyed by seq. Its fields are
 * filled from JSON, and the rest of the class is getters and setters.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class SoSelfAssessmentChoice extends RealmObject {

    @PrimaryKey
    private int seq;
    String title;
    int status;
    int ordering;
    int point;
    /**
     * seq of the owning SoSelfAssessment, which that class writes into each choice's JSON before
     * building the choice.
     */
    int SoSelfAssessmentSeq;
    Boolean isCorrect;
    Boolean isAnswered;

    /**
     * No-argument constructor used by Realm; it leaves both Boolean fields null.
     */
    public SoSelfAssessmentChoice() {
    }

    public SoSelfAssessmentChoice(JSONObject jsonObject) {
        try {
            // seq is read first, and getInt throws when it is missing or not a number. The empty
            // catch then leaves every other field at its default, including null for isCorrect and
            // isAnswered.
            this.seq = jsonObject.getInt("seq");
            this.title = jsonObject.optString("title");
            this.status = jsonObject.optInt("status");
            this.point = jsonObject.optInt("point");
            this.ordering = jsonObject.optInt("ordering");
            this.SoSelfAssessmentSeq = jsonObject.optInt("SoSelfAssessmentSeq");
            // optBoolean yields false for a missing key, so once seq parses, these two fields are
            // non-null.
            this.isCorrect = jsonObject.optBoolean("isCorrect");
            this.isAnswered = jsonObject.optBoolean("isAnswered");
        } catch (Exception e) {
        }
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSoSelfAssessmentSeq() {
        return SoSelfAssessmentSeq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSoSelfAssessmentSeq(int soSelfAssessmentSeq) {
        SoSelfAssessmentSeq = soSelfAssessmentSeq;
    }

    public Boolean getCorrect() {
        return isCorrect;
    }

    public void setCorrect(Boolean correct) {
        isCorrect = correct;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }


}
