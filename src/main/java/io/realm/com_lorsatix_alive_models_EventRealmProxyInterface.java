/*
 * Declares getter and setter pairs that Realm's generated proxy for Event implements, one pair per
 * stored field with matching name and type. Plain values go through int, long, boolean and String.
 * The two list fields use RealmList.
 */
package io.realm;

/**
 * Field accessors for Event, as Realm's proxy for it implements them.
 */
public interface com_lorsatix_alive_models_EventRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Start and end are kept both as long dates and as separate int year and month fields. Nothing
     * here ties them together, so a caller that changes one form sets the others itself.
     */
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public int realmGet$endMonth();
    public void realmSet$endMonth(int value);
    public int realmGet$endYear();
    public void realmSet$endYear(int value);
    public int realmGet$endYearToMonthAndMonth();
    public void realmSet$endYearToMonthAndMonth(int value);
    /**
     * These RealmList values carry no type argument, so callers cast the elements they read. The
     * same holds for postAttributes below.
     */
    public RealmList realmGet$eventImages();
    public void realmSet$eventImages(RealmList value);
    public int realmGet$eventState();
    public void realmSet$eventState(int value);
    public int realmGet$eventType();
    public void realmSet$eventType(int value);
    public String realmGet$eventTypeDisplay();
    public void realmSet$eventTypeDisplay(String value);
    public String realmGet$highlightContent();
    public void realmSet$highlightContent(String value);
    public boolean realmGet$isRegistered();
    public void realmSet$isRegistered(boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public RealmList realmGet$postAttributes();
    public void realmSet$postAttributes(RealmList value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public boolean realmGet$requireRegister();
    public void realmSet$requireRegister(boolean value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public int realmGet$startMonth();
    public void realmSet$startMonth(int value);
    public int realmGet$startYear();
    public void realmSet$startYear(int value);
    public int realmGet$startYearToMonthAndMonth();
    public void realmSet$startYearToMonthAndMonth(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
