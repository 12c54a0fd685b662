/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of a topic record. Every field is
 * a String, a primitive long date or a primitive int status, so no field links to another object.
 */
package io.realm;

public interface com_lorsatix_alive_models_EWeSayTopicRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$brief();
    public void realmSet$brief(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public String realmGet$mainContent();
    public void realmSet$mainContent(String value);
    /**
     * Because both dates are primitive long, neither can be null.
     */
    public long realmGet$updateDate();
    public void realmSet$updateDate(long value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public String realmGet$createBy();
    public void realmSet$createBy(String value);
    public String realmGet$updateBy();
    public void realmSet$updateBy(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
