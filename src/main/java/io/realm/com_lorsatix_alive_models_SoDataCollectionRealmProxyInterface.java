package io.realm;

import com.lorsatix.alive.models.SoChoice;

/**
 * Declares accessors for a data-collection record whose seq, step, ordering and type are ints,
 * with a title and a RealmList of SoChoice options. answerId and answerText store an answer both
 * as an int id and as text, and these setters do not link the two.
 */
public interface com_lorsatix_alive_models_SoDataCollectionRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$step();
    public void realmSet$step(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$ordering();
    public void realmSet$ordering(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public RealmList<SoChoice> realmGet$soChoices();
    public void realmSet$soChoices(RealmList<SoChoice> value);
    public int realmGet$answerId();
    public void realmSet$answerId(int value);
    public String realmGet$answerText();
    public void realmSet$answerText(String value);
}
