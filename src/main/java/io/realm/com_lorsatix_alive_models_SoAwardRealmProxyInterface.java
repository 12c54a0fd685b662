package io.realm;

import java.util.Date;

/**
 * Declares paired accessors for an award record. Its seq is a String, unlike the int seq in the
 * other models. The date is held several ways: awardDate as a Date, dateStr as text, and separate
 * month and year fields.
 */
public interface com_lorsatix_alive_models_SoAwardRealmProxyInterface {
    public String realmGet$seq();
    public void realmSet$seq(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public Date realmGet$awardDate();
    public void realmSet$awardDate(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * isEditable and isInternal are primitive booleans and cannot be null.
     */
    public boolean realmGet$isEditable();
    public void realmSet$isEditable(boolean value);
    public boolean realmGet$isInternal();
    public void realmSet$isInternal(boolean value);
    public String realmGet$dateStr();
    public void realmSet$dateStr(String value);
}
