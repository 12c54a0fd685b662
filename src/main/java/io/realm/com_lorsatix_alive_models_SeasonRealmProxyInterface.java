package io.realm;

/**
 * Declares paired accessors for a Season record's fields: an int seq, title, status and region
 * strings, and audit fields for who created or updated it. startDate, endDate, createdDate and
 * updatedDate are all stored as long values rather than Date objects.
 */
public interface com_lorsatix_alive_models_SeasonRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * startDate and endDate have independent setters, and nothing here checks that the end falls
     * after the start.
     */
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public long realmGet$createdDate();
    public void realmSet$createdDate(long value);
    public long realmGet$updatedDate();
    public void realmSet$updatedDate(long value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
}
