package io.realm;

/**
 * Declares accessors for a choice record with int seq and ordering values. soDataCollectionSeq
 * stores a plain int rather than an object link. isSelected is a boxed Boolean, so it can be null
 * as well as true or false.
 */
public interface com_lorsatix_alive_models_SoChoiceRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$ordering();
    public void realmSet$ordering(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$soDataCollectionSeq();
    public void realmSet$soDataCollectionSeq(int value);
    public Boolean realmGet$isSelected();
    public void realmSet$isSelected(Boolean value);
}
