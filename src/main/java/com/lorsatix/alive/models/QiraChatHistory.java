/*
 * Realm record of one chat completion, flattened from a JSON history entry. It holds the bot name,
 * completion id and time, and three scores from a nested "Score" object. It also holds the
 * handling time, scenario number, its selection, topic and category, and a bookmark flag. The
 * completion id from the payload is the primary key, so parsing the same entry again yields the
 * same key.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class QiraChatHistory extends RealmObject {

    @PrimaryKey
    private String completionId;
    String botName;
    /**
     * Kept as a long because it is read with optLong, unlike the int timestamps in the other
     * models.
     */
    long completionTime;
    int competency;
    int documentation;
    int timeScore;
    int handlingTime;
    int scenarioNo;
    String selection;
    String topic;
    String category;
    boolean isBookmarked;

    public QiraChatHistory() {
    }

    public QiraChatHistory(JSONObject chatHistory) {
        setBotName(chatHistory.optString("BotName"));
        setCompletionId(chatHistory.optString("CompletionId"));
        setCompletionTime(chatHistory.optLong("CompletionTime"));
        // The three score fields come from the nested "Score" object; a value missing there falls
        // back to optInt's default of 0.
        JSONObject scoreObj = chatHistory.optJSONObject("Score");
        setCompetency(scoreObj.optInt("Competency"));
        setDocumentation(scoreObj.optInt("Documentation"));
        // timeScore takes Score.HandlingTime, while handlingTime below takes the top-level
        // HandlingTime. The two share a key name but sit at different levels.
        setTimeScore(scoreObj.optInt("HandlingTime"));
        setHandlingTime(chatHistory.optInt("HandlingTime"));
        setScenarioNo(chatHistory.optInt("ScenarioNum"));
        // The selection value is read from the "Split" key, not from a key named "Selection".
        setSelection(chatHistory.optString("Split"));
        setTopic(chatHistory.optString("Topic"));
        setCategory(chatHistory.optString("Category"));
        // Bookmark state is read from "isBookmark"; a missing key gives false.
        setBookmarked(chatHistory.optBoolean("isBookmark"));
    }


    public String getBotName() {
        return botName;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public String getCompletionId() {
        return completionId;
    }

    public void setCompletionId(String completionId) {
        this.completionId = completionId;
    }

    public long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
    }

    public int getCompetency() {
        return competency;
    }

    public void setCompetency(int competency) {
        this.competency = competency;
    }

    public int getDocumentation() {
        return documentation;
    }

    public void setDocumentation(int documentation) {
        this.documentation = documentation;
    }

    public int getTimeScore() {
        return timeScore;
    }

    public void setTimeScore(int timeScore) {
        this.timeScore = timeScore;
    }

    public int getHandlingTime() {
        return handlingTime;
    }

    public void setHandlingTime(int handlingTime) {
        this.handlingTime = handlingTime;
    }

    public int getScenarioNo() {
        return scenarioNo;
    }

    public void setScenarioNo(int scenarioNo) {
        this.scenarioNo = scenarioNo;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }
}
