/*
 * Holds one recommended set of courses with a readiness score, keyed by an id the caller passes
 * in. The JSON constructor parses each entry of "courses" into a SoCourse, sorts the results by
 * title with SoCourseComparator and only then appends them to the Realm list. A readinessIndex of
 * -1 marks a score that was never provided.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoCourseRecommendedRealmProxyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoCourseRecommended extends RealmObject
        implements com_lorsatix_alive_models_SoCourseRecommendedRealmProxyInterface {
    public RealmList<SoCourse> soCourses;
    @PrimaryKey
    int id;
    double readinessIndex;

    public SoCourseRecommended() {
        // Starts at -1 so an instance built without JSON reads the same as one whose JSON had no
        // score.
        setReadinessIndex(-1);
    }

    public SoCourseRecommended(int id, JSONObject object) {
        setReadinessIndex(-1);
        try {
            setId(id);
            // Id and the empty list are set before any parsing, so they survive a later failure.
            setSoCourses(new RealmList<SoCourse>());
            // A missing "readinessIndex" keeps the -1 sentinel.
            setReadinessIndex(object.optDouble("readinessIndex", -1));
            // If "courses" is absent, optJSONArray returns null and the loop throws at once; the
            // catch then leaves the list empty.
            JSONArray objCourses = object.optJSONArray("courses");
            ArrayList<SoCourse> coursesList = new ArrayList<>();
            for (int i = 0; i < objCourses.length(); i++) {
                // getJSONObject throws on a non-object element; because copying happens only after
                // the whole loop, one bad element leaves soCourses empty even when earlier courses
                // parsed.
                SoCourse soCourse = new SoCourse(objCourses.getJSONObject(i));
                coursesList.add(soCourse);
            }

            // Sorting happens before copying, so the list keeps this order. A course whose seq
            // failed to parse has a null title, and the comparator places it at the end.
            Collections.sort(coursesList, new SoCourseComparator());
            for (int i=0;i<coursesList.size();i++) {
                getSoCourses().add(coursesList.get(i));
            }
        } catch (Exception e) {
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public double getReadinessIndex() {
        return realmGet$readinessIndex();
    }

    public RealmList<SoCourse> getSoCourses() {
        return realmGet$soCourses();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setReadinessIndex(double readinessIndex) {
        realmSet$readinessIndex(readinessIndex);
    }

    public void setSoCourses(RealmList<SoCourse> soCourses) {
        realmSet$soCourses(soCourses);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$readinessIndex() {
        return readinessIndex;
    }

    @Override
    public RealmList<SoCourse> realmGet$soCourses() {
        return soCourses;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$readinessIndex(double readinessIndex) {
        this.readinessIndex = readinessIndex;
    }

    @Override
    public void realmSet$soCourses(RealmList<SoCourse> soCourses) {
        this.soCourses = soCourses;
    }

    /**
     * Orders courses by title ignoring case, with null titles after every non-null one: titles
     * "beta", null, "Alpha" sort to "Alpha", "beta", null. As an inner class it needs an enclosing
     * SoCourseRecommended instance, which the constructor supplies.
     */
    public class SoCourseComparator implements Comparator<SoCourse> {
        @Override
        public int compare(SoCourse o1, SoCourse o2) {
            if (o1.getTitle() == null) return o2.getTitle() == null ? 0 : 1;
            if (o2.getTitle() == null) return -1;
            return o1.getTitle().compareToIgnoreCase(o2.getTitle());
        }
    }
}
