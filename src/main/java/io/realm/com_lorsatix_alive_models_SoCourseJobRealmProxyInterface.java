package io.realm;

/**
 * Declares accessors for a course job record that carries both an int seq and a uniqueID string.
 * isAttachment and isProject are boxed Booleans, so each may be null, and callers that unbox them
 * must handle that case.
 */
public interface com_lorsatix_alive_models_SoCourseJobRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public Boolean realmGet$isAttachment();
    public void realmSet$isAttachment(Boolean value);
    public Boolean realmGet$isProject();
    public void realmSet$isProject(Boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uniqueID();
    public void realmSet$uniqueID(String value);
}
