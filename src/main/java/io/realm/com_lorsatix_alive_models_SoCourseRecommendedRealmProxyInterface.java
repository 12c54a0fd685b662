package io.realm;

import com.lorsatix.alive.models.SoCourse;

/**
 * Groups a RealmList of SoCourse links under an int id together with a double readinessIndex, so
 * one stored record carries a score alongside its list of courses.
 */
public interface com_lorsatix_alive_models_SoCourseRecommendedRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public double realmGet$readinessIndex();
    public void realmSet$readinessIndex(double value);
    public RealmList<SoCourse> realmGet$soCourses();
    public void realmSet$soCourses(RealmList<SoCourse> value);
}
