/*
 * Builds a Realm-stored topic from a JSON array of category maps, turning each key of each map
 * into a QiraCategory that also carries the topic's name and selection. The JSON constructor fills
 * the category list and then draws a random primary key, while the empty constructor and setters
 * let Realm load stored rows.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QiraTopic extends RealmObject {
    @PrimaryKey private String seq;
    String name;
    String selection;
    private RealmList<QiraCategory> categories;

    public RealmList<QiraCategory> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public String getSelection() {
        return selection;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setCategories(RealmList<QiraCategory> categories) {
        this.categories = categories;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public QiraTopic() {
    }

    public QiraTopic(String name, String selection, JSONArray categories){
        this.name = name;
        this.selection = selection;
        this.categories = new RealmList<>();
        // Each element is an object whose keys are category names; e.g. [{"A":[..],"B":[..]}]
        // yields two categories, A then B, each built from its own key's array.
        for(int i=0;i<categories.length();i++){
            JSONObject object = categories.optJSONObject(i);
            JSONArray array = object.names();
            // names() returns null for an empty object, so such an element adds no category.
            if(array != null && array.length() > 0) {
                for (int j = 0; j < array.length(); j++) {
                    String key = array.optString(j);
                    JSONArray subcategories = object.optJSONArray(key);
                    QiraCategory category = new QiraCategory(key, name, selection, subcategories);
                    this.categories.add(category);
                }
            }
        }

        //as it is json of JsonArray, generate a random code to save into realm
        this.seq = "QIRA_TOPIC_" + (10000000+new Random().nextInt(89999999));
    }

}
