/*
 * Maps one course from a JSON object onto a Realm record and holds a nested list of SoCourseJob
 * rows, each built from the course's "jobs" array. The JSON constructor fills every field through
 * the public setters, which forward to the realmGet$/realmSet$ methods of the Realm proxy
 * interface; those methods read and write the package-private fields. Parsing stops at the first
 * exception and leaves the remaining fields at their Java defaults, so a course with an unreadable
 * "seq" keeps a null title and a null job list.
 */
package com.lorsatix.alive.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoCourseRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoCourse extends RealmObject implements com_lorsatix_alive_models_SoCourseRealmProxyInterface {

    /**
     * Null until the JSON constructor reaches the jobs step; the no-argument constructor never
     * creates it, so callers of getSoCourseJobs() must allow for null.
     */
    public RealmList<SoCourseJob> soCourseJobs;
    /**
     * Primary key; the JSON constructor takes it from the required "seq" entry, and if that read
     * fails the key stays 0.
     */
    @PrimaryKey
    private int seq;
    String title;
    String description;
    int status;
    String link;
    String source;
    String duration;
    float cost;
    boolean isMyCourse;
    boolean isPopular;

    public SoCourse() {
    }

    /**
     * All fields are set in a fixed order inside one try block, so a failure at any step keeps the
     * values already set and leaves the later ones at their defaults.
     */
    public SoCourse(JSONObject object) {
        try {
            // getInt throws when "seq" is missing or not a number, which skips every later field;
            // the other entries use opt* reads that fall back to an empty string, 0 or false
            // instead of throwing.
            setSeq(object.getInt("seq"));
            setTitle(object.optString("title"));
            setDescription(object.optString("description"));
            setStatus(object.optInt("status"));
            setLink(object.optString("link"));
            setSource(object.optString("source"));
            setDuration(object.optString("duration"));
            // A missing "cost" yields 0.0, and the double is narrowed to float, so the stored
            // value is the nearest float to the JSON number.
            setCost((float) object.optDouble("cost", 0));
            setMyCourse(object.optBoolean("isMyCourse"));
            setPopular(object.optBoolean("isPopular"));
            // The list is created before "jobs" is read, so a course without that array ends up
            // with an empty list rather than null.
            setSoCourseJobs(new RealmList<SoCourseJob>());
            JSONArray objJobs = object.optJSONArray("jobs");
            // optJSONArray returns null both when "jobs" is absent and when it is not an array,
            // and either case adds no jobs.
            if(objJobs != null){
                for (int j = 0; j < objJobs.length(); j++) {
                    // optJSONObject yields null for an element that is not an object;
                    // SoCourseJob's constructor catches the resulting exception itself, so such an
                    // element still adds a job with only its unique ID set, and the loop
                    // continues.
                    SoCourseJob soCourseJob = new SoCourseJob(objJobs.optJSONObject(j));
                    getSoCourseJobs().add(soCourseJob);
                }
            }
        } catch (Exception e) {
        }
    }

    public float getCost() {
        return realmGet$cost();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public String getLink() {
        return realmGet$link();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public RealmList<SoCourseJob> getSoCourseJobs() {
        return realmGet$soCourseJobs();
    }

    public String getSource() {
        return realmGet$source();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isMyCourse() {
        return realmGet$isMyCourse();
    }

    public boolean isPopular() {
        return realmGet$isPopular();
    }

    public void setCost(float cost) {
        realmSet$cost(cost);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public void setMyCourse(boolean myCourse) {
        realmSet$isMyCourse(myCourse);
    }

    public void setPopular(boolean popular) {
        realmSet$isPopular(popular);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setSoCourseJobs(RealmList<SoCourseJob> soCourseJobs) {
        realmSet$soCourseJobs(soCourseJobs);
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Within this class only the realmGet$/realmSet$ methods below read or write the fields, and
     * every public getter and setter above goes through them.
     */
    @Override
    public float realmGet$cost() {
        return cost;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public boolean realmGet$isMyCourse() {
        return isMyCourse;
    }

    @Override
    public boolean realmGet$isPopular() {
        return isPopular;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public RealmList<SoCourseJob> realmGet$soCourseJobs() {
        return soCourseJobs;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$cost(float cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$isMyCourse(boolean isMyCourse) {
        this.isMyCourse = isMyCourse;
    }

    @Override
    public void realmSet$isPopular(boolean isPopular) {
        this.isPopular = isPopular;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$soCourseJobs(RealmList<SoCourseJob> soCourseJobs) {
        this.soCourseJobs = soCourseJobs;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
