/*
 * Declares realmGet$ and realmSet$ accessor pairs for ten conversation values, including id, type,
 * name, status, date stamps, icon and an unread count, for implementing classes to back.
 */
package io.realm;

public interface com_lorsatix_alive_models_ConversationRRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Long realmGet$createdDate();
    public void realmSet$createdDate(Long value);
    public Long realmGet$updatedDate();
    public void realmSet$updatedDate(Long value);
    /**
     * Formatted dates are separate strings beside the Long stamps, and nothing here keeps them in
     * step.
     */
    public String realmGet$formattedCreatedDate();
    public void realmSet$formattedCreatedDate(String value);
    public String realmGet$formattedUpdatedDate();
    public void realmSet$formattedUpdatedDate(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * The unread count is a primitive int and can never be null.
     */
    public int realmGet$numberOfUnRead();
    public void realmSet$numberOfUnRead(int value);
}
