/*
 * Represents one data-collection question from JSON: its title, ordering, step and type, the
 * SoChoice options offered and, when present, the answer already given. Each choice's JSON is
 * tagged with this question's seq before a SoChoice is built from it. An answerId of -1 with an
 * empty answerText means no answer; both constructors set that state before anything else, so it
 * also holds when parsing fails partway.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoDataCollectionRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoDataCollection extends RealmObject implements com_lorsatix_alive_models_SoDataCollectionRealmProxyInterface {
    /**
     * Null after the no-argument constructor; the JSON constructor replaces it with a new list
     * once seq has been read.
     */
    private RealmList<SoChoice> soChoices;
    @PrimaryKey
    private int seq;
    String title;
    int ordering;
    int step;
    int type;
    /**
     * Stays -1 unless the JSON has an "answered" object that contains "answerId".
     */
    private int answerId;
    private String answerText;

    public SoDataCollection() {
        setAnswerId(-1);
        setAnswerText("");
    }

    public SoDataCollection(JSONObject object) {
        setAnswerId(-1);
        setAnswerText("");
        try {
            // Every later step depends on this read: a missing or non-numeric "seq" skips the
            // title, choices and answer, leaving seq 0.
            setSeq(object.getInt("seq"));
            setTitle(object.optString("title"));
            setOrdering(object.optInt("ordering"));
            setStep(object.optInt("step"));
            setType(object.optInt("type"));
            setSoChoices(new RealmList<SoChoice>());
            // A missing "choices" array leaves the list empty, and "answered" is still parsed
            // afterwards.
            JSONArray objChoices = object.optJSONArray("choices");
            for (int i = 0; objChoices != null && i < objChoices.length(); i++) {
                // getJSONObject throws on a non-object element, which ends parsing with the
                // choices added so far and no answer.
                JSONObject objChoice = objChoices.getJSONObject(i);
                // put changes the caller's JSON in place, adding the key to each element of the
                // original "choices" array; it runs before new SoChoice, so the object handed over
                // already carries the seq.
                objChoice.put("soDataCollectionSeq", getSeq());
                SoChoice soChoice=new SoChoice(objChoice);
                getSoChoices().add(soChoice);
            }
            if(object.has("answered")){
                // optJSONObject returns null when "answered" is present but not an object; the has
                // call on the next line then throws, and the answer stays at -1 and "".
                JSONObject answered =object.optJSONObject("answered");
                if(answered.has("answerId")){
                    setAnswerId(answered.optInt("answerId"));
                    // optString yields "" when "answerText" is missing, so an answer can carry an
                    // id with empty text.
                    setAnswerText(answered.optString("answerText"));
                }
            }
        } catch (Exception e) {
        }
    }

    public int getAnswerId() {
        return realmGet$answerId();
    }

    public String getAnswerText() {
        return realmGet$answerText();
    }

    public int getOrdering() {
        return realmGet$ordering();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public RealmList<SoChoice> getSoChoices() {
        return realmGet$soChoices();
    }

    public int getStep() {
        return realmGet$step();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getType() {
        return realmGet$type();
    }

    public void setAnswerId(int answerId) {
        realmSet$answerId(answerId);
    }

    public void setAnswerText(String answerText) {
        realmSet$answerText(answerText);
    }

    public void setOrdering(int ordering) {
        realmSet$ordering(ordering);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setSoChoices(RealmList<SoChoice> soChoices) {
        realmSet$soChoices(soChoices);
    }

    public void setStep(int step) {
        realmSet$step(step);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public int realmGet$answerId() {
        return answerId;
    }

    @Override
    public String realmGet$answerText() {
        return answerText;
    }

    @Override
    public int realmGet$ordering() {
        return ordering;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public RealmList<SoChoice> realmGet$soChoices() {
        return soChoices;
    }

    @Override
    public int realmGet$step() {
        return step;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$answerId(int answerId) {
        this.answerId = answerId;
    }

    @Override
    public void realmSet$answerText(String answerText) {
        this.answerText = answerText;
    }

    @Override
    public void realmSet$ordering(int ordering) {
        this.ordering = ordering;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$soChoices(RealmList<SoChoice> soChoices) {
        this.soChoices = soChoices;
    }

    @Override
    public void realmSet$step(int step) {
        this.step = step;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
