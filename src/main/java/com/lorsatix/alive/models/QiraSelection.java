/*
 * Realm model for one selection and its topics. The constructor turns a JSON array into QiraTopic
 * children. Progress counts are not derived from those children. completed and total stay 0 and
 * percentage stays null until updateStatus copies them in from a separate status object.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QiraSelection extends RealmObject {

    @PrimaryKey
    private String seq;
    String name;
    int completed;
    int total;
    String percentage;
    String type;
    private RealmList<QiraTopic> topics;

    public QiraSelection() {
    }

    public QiraSelection(JSONArray qirTopics, String selectedName, String type) {
        Random rand = new Random();
        setName(selectedName);
        setType(type);
        setTopics(new RealmList<QiraTopic>());
        // Each element maps topic names to category arrays. For example, [{"T1":[...],"T2":[...]}]
        // yields topics T1 and T2, each given the selection name and its own array. An empty
        // element adds nothing.
        for (int i = 0; i < qirTopics.length(); i++) {
            JSONObject topic = qirTopics.optJSONObject(i);
            JSONArray topics = topic.names();
            // names() is null for an empty object
            if (topics != null && topics.length() > 0) {
                for (int j = 0; j < topics.length(); j++) {
                    String topicName = topics.optString(j);
                    JSONArray categoryArray = topic.optJSONArray(topicName);
                    getTopics().add(new QiraTopic(topicName, selectedName, categoryArray));
                }
            }
        }
        // The key suffix ranges from 10000000 to 99999998, like the other models, and the key is
        // not tied to selectedName.
        setSeq("QIRA_SELECTION_" + String.valueOf(rand.nextInt(89999999) + 10000000));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public RealmList<QiraTopic> getTopics() {
        return topics;
    }

    public void setTopics(RealmList<QiraTopic> topics) {
        this.topics = topics;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Percentage is kept as the string the payload sends, so it is not checked against Completed
     * and Total.
     */
    public void updateStatus(JSONObject selectionObj) {
        setCompleted(selectionObj.optInt("Completed"));
        setTotal(selectionObj.optInt("Total"));
        setPercentage(selectionObj.optString("Percentage"));
    }
}
