package io.realm;

/**
 * Declares paired accessors for a shift slot record: string dates and times for the shift, the tea
 * break and lunch, plus location, teamMembers and event text. lunchInAssigned is a boolean and the
 * two lunch slot counts are ints, and these three are the only fields that are not strings.
 */
public interface com_lorsatix_alive_models_ShiftSlotRealmProxyInterface {
    public String realmGet$shiftDate();
    public void realmSet$shiftDate(String value);
    public String realmGet$shiftType();
    public void realmSet$shiftType(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$teaBreakStartTime();
    public void realmSet$teaBreakStartTime(String value);
    public String realmGet$teaBreakEndTime();
    public void realmSet$teaBreakEndTime(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$teamMembers();
    public void realmSet$teamMembers(String value);
    /**
     * lunchInAssigned is a primitive boolean, so it reads false rather than null when never set.
     */
    public boolean realmGet$lunchInAssigned();
    public void realmSet$lunchInAssigned(boolean value);
    public String realmGet$lunchStartTime();
    public void realmSet$lunchStartTime(String value);
    public String realmGet$lunchEndTime();
    public void realmSet$lunchEndTime(String value);
    /**
     * timeOffEvents and events are single strings, not lists, so any structure inside them must be
     * encoded and decoded by callers.
     */
    public String realmGet$timeOffEvents();
    public void realmSet$timeOffEvents(String value);
    public String realmGet$events();
    public void realmSet$events(String value);
    /**
     * totalLunchInSlots and totalLeftLunchInSlots are set separately, and no accessor here keeps
     * the left count at or below the total.
     */
    public int realmGet$totalLunchInSlots();
    public void realmSet$totalLunchInSlots(int value);
    public int realmGet$totalLeftLunchInSlots();
    public void realmSet$totalLeftLunchInSlots(int value);
}
