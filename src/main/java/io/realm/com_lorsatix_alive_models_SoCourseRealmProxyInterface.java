package io.realm;

import com.lorsatix.alive.models.SoCourseJob;

/**
 * Declares accessors for a course record: text fields, a float cost, a String duration, an int
 * status and a RealmList of SoCourseJob links that ties one course to many jobs. isMyCourse and
 * isPopular are primitive booleans, so they are never null.
 */
public interface com_lorsatix_alive_models_SoCourseRealmProxyInterface {
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * cost is a float, so decimal amounts are stored only approximately.
     */
    public float realmGet$cost();
    public void realmSet$cost(float value);
    /**
     * duration is text, so it must be parsed before it can be summed or compared as a number.
     */
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public RealmList<SoCourseJob> realmGet$soCourseJobs();
    public void realmSet$soCourseJobs(RealmList<SoCourseJob> value);
    public boolean realmGet$isMyCourse();
    public void realmSet$isMyCourse(boolean value);
    public boolean realmGet$isPopular();
    public void realmSet$isPopular(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$source();
    public void realmSet$source(String value);
}
