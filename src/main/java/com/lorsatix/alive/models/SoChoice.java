/*
 * Stores one answer choice as a Realm object keyed by seq, built from JSON or left empty by the
 * no-argument constructor. seq is read with getInt, which throws when the key is absent or not
 * numeric. Because that read comes first in the try block, such an object keeps every default,
 * including seq 0. The other keys use opt getters and default to "" or 0. isSelected is never read
 * from JSON and stays null until setSelected is called.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class SoChoice extends RealmObject {

    @PrimaryKey
    private int seq;
    String title;
    int ordering;
    private int soDataCollectionSeq;
    Boolean isSelected;

    public SoChoice() {

    }

    public SoChoice(JSONObject jobj) {
        try {
            this.setSeq(jobj.getInt("seq"));
            this.setTitle(jobj.optString("title"));
            this.setOrdering(jobj.optInt("ordering"));
            this.setSoDataCollectionSeq(jobj.optInt("soDataCollectionSeq"));
        } catch (Exception e) {

        }
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int getSoDataCollectionSeq() {
        return soDataCollectionSeq;
    }

    public void setSoDataCollectionSeq(int soDataCollectionSeq) {
        this.soDataCollectionSeq = soDataCollectionSeq;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

}
