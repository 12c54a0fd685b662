/*
 * Builds a Realm category from a JSON array and fans it out into QiraScenario children. Each array
 * element is an object whose keys are scenario names and whose values hold per-scenario data.
 * Every key becomes one scenario that inherits this category's name, topic and selection. The
 * category itself is keyed by a random sequence string.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QiraCategory extends RealmObject {

    @PrimaryKey
    private String seq;
    String name;
    String topic;
    private RealmList<QiraScenario> scenarios;
    String selection;

    public QiraCategory() {
    }

    public QiraCategory(String categoryName, String topicName, String selectionName, JSONArray scenariosJsonArray) {
        Random rand = new Random();
        setName(categoryName);
        setTopic(topicName);
        selection = selectionName;
        setScenarios(new RealmList<QiraScenario>());
        // Example: [{"A":{...},"B":{...}},{}] yields scenarios A and B, and the empty object adds
        // none.
        for (int i = 0; i < scenariosJsonArray.length(); i++) {
            JSONObject scenarioObject = scenariosJsonArray.optJSONObject(i);
            JSONArray scenarioArray = scenarioObject.names();
            // names() is null for an empty object
            if (scenarioArray != null && scenarioArray.length() > 0) {
                for (int j = 0; j < scenarioArray.length(); j++) {
                    String scenarioName = scenarioArray.optString(j);
                    JSONObject scenarioNameObject = scenarioObject.optJSONObject(scenarioName);
                    // Arguments go in the order QiraScenario expects: scenario, category,
                    // selection, topic. All four are strings, so a swap still compiles.
                    getScenarios().add(new QiraScenario(scenarioName, categoryName, selectionName,
                            topicName, scenarioNameObject));
                }
            }
        }
        // Uses the same eight-digit random suffix as the other models, from 10000000 to 99999998.
        setSeq("QIRA_Category_" + String.valueOf(rand.nextInt(89999999) + 10000000));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public RealmList<QiraScenario> getScenarios() {
        return scenarios;
    }

    public void setScenarios(RealmList<QiraScenario> scenarios) {
        this.scenarios = scenarios;
    }
}
