/*
 * Holds one typed span of a post (type, text and start/end offsets) as a Realm object whose
 * primary key is built from those same four values. The JSON constructor fills the fields first
 * and derives the id from them last; the empty constructor leaves everything unset.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class PostAttribute extends RealmObject {

    /**
     * Equal type, offsets and text produce equal ids, so such attributes share one primary key.
     */
    @PrimaryKey
    private String id;

    String type;
    String text;
    int start;
    int end;

    /**
     * Missing keys fall back to optInt's 0 and optString's empty string, so parsing still reaches
     * the id step; the empty catch only matters if the object itself cannot be read.
     */
    public PostAttribute(JSONObject object) {
        try{
            setStart(object.optInt("start"));
            setEnd(object.optInt("end"));
            setType(object.optString("type"));
            setText(object.optString("text"));
            // The id joins type, start, end and text with ":" between them. For example, type "link",
            // start 3, end 10 and text "abc" give "link:3:10:abc".
            setId(getType()+":"+getStart()+":"+getEnd()+":"+getText());
        } catch (Exception e){
        }
    }

    public PostAttribute() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

}
