/*
 * Holds a department parsed from JSON, keyed by its int seq, with a selection flag that both
 * constructors set to true.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoDepartmentRealmProxyInterface;

import org.json.JSONObject;

public class SoDepartment extends RealmObject implements com_lorsatix_alive_models_SoDepartmentRealmProxyInterface {
    @PrimaryKey
    private int seq;
    String name;
    /**
     * Boxed Boolean, but never null after either constructor, since both set it to true before any
     * parsing.
     */
    Boolean isSelected;

    public SoDepartment() {
        setSelected(true);
    }

    public SoDepartment(JSONObject object) {
        setSelected(true);
        try {
            // If "seq" is missing or not a number, getInt throws and the catch leaves seq 0, name
            // null and the department still selected.
            setSeq(object.getInt("seq"));
            setName(object.optString("name"));
        } catch (Exception e) {
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public Boolean getSelected() {
        return realmGet$isSelected();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSelected(Boolean selected) {
        realmSet$isSelected(selected);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    @Override
    public Boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public void realmSet$isSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

}
