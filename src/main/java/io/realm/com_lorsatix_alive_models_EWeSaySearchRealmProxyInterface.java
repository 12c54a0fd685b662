/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of a search result entry. The
 * entry keeps the creator's id, name and icon as plain Strings and links no other objects.
 */
package io.realm;

public interface com_lorsatix_alive_models_EWeSaySearchRealmProxyInterface {

    /**
     * The id here is a primitive int, while reply, thread and topic records use a String id.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
    public Long realmGet$createDate();
    public void realmSet$createDate(Long value);
    public String realmGet$mainContent();
    public void realmSet$mainContent(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public String realmGet$creatorName();
    public void realmSet$creatorName(String value);
    public String realmGet$creatorIcon();
    public void realmSet$creatorIcon(String value);
    public String realmGet$threadId();
    public void realmSet$threadId(String value);
    /**
     * isPinned is a boxed Boolean, so besides true and false it can be null.
     */
    public Boolean realmGet$isPinned();
    public void realmSet$isPinned(Boolean value);
    public String realmGet$topicTitle();
    public void realmSet$topicTitle(String value);
}
