package io.realm;

/**
 * Declares paired accessors for a shift schedule record in which every field is a String,
 * including the dates, times and teamMembers. Because no field is numeric or a Date, any parsing,
 * comparison or ordering of these values has to happen in calling code.
 */
public interface com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface {
    public String realmGet$tmOneBankId();
    public void realmSet$tmOneBankId(String value);
    public String realmGet$shiftDate();
    public void realmSet$shiftDate(String value);
    public String realmGet$shiftType();
    public void realmSet$shiftType(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    /**
     * startDateTimeStr and endDateTimeStr sit beside separate date and time fields. The same
     * moment can therefore be stored in two forms, and these setters do not keep the forms in
     * step.
     */
    public String realmGet$startDateTimeStr();
    public void realmSet$startDateTimeStr(String value);
    public String realmGet$endDateTimeStr();
    public void realmSet$endDateTimeStr(String value);
    public String realmGet$teamMembers();
    public void realmSet$teamMembers(String value);
    public String realmGet$teamName();
    public void realmSet$teamName(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
}
