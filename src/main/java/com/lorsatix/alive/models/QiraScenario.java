/*
 * Realm model for one scenario, built by QiraCategory for each key of a scenario JSON object. Its
 * name, category, selection and topic come from the caller. Only the bot name and bookmark flag
 * are read from the scenario's own JSON.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

import org.json.JSONObject;

public class QiraScenario extends RealmObject {

    @PrimaryKey
    private String seq;
    String name;
    String category;
    String selection;
    String topic;
    String botName;
    boolean isBookmarked;

    public QiraScenario() {
    }

    public QiraScenario(String scenarioName, String categoryName, String selectionName, String topicName, JSONObject scenarioNameObject) {
        Random rand = new Random();
        // The key is random: "QIRA_Scenario_" plus an eight-digit number from 10000000 to
        // 99999998. A scenario's name is therefore not its key, and lookups by name must query the
        // name field.
        setSeq("QIRA_Scenario_" + String.valueOf(rand.nextInt(89999999) + 10000000));
        setName(scenarioName);
        setSelection(selectionName);
        setTopic(topicName);
        setBotName(scenarioNameObject.optString("BotName"));
        // optBoolean gives false when "isBookmarked" is absent, so a scenario starts unbookmarked
        // unless the payload says otherwise.
        setBookmarked(scenarioNameObject.optBoolean("isBookmarked"));
        setCategory(categoryName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getBotName() {
        return botName;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }
}
