/*
 * Builds one course job from JSON, giving it a string primary key from PostActivity.random() and a
 * display title marked by its project or attachment flag. The public accessors forward to the
 * realmGet$/realmSet$ methods of the proxy interface, which hold the values in plain fields.
 */
package com.lorsatix.alive.models;

import com.lorsatix.alive.PostActivity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_SoCourseJobRealmProxyInterface;

import org.json.JSONObject;

public class SoCourseJob extends RealmObject implements com_lorsatix_alive_models_SoCourseJobRealmProxyInterface {
    @PrimaryKey
    private String uniqueID;
    private int seq;
    String title;
    /**
     * isProject and isAttachment are boxed Boolean, so they are null after the no-argument
     * constructor or when parsing stopped at "seq"; unboxing getProject() on such an object throws
     * NullPointerException.
     */
    Boolean isProject;
    Boolean isAttachment;
    public SoCourseJob() {
    }
    public SoCourseJob(JSONObject object) {
        try {
            // The key is assigned before any JSON is read, so even a job whose JSON fails to parse
            // has one.
            setUniqueID(PostActivity.random());
            // A missing or non-numeric "seq" throws here, leaving both flags and the title unset.
            setSeq(object.getInt("seq"));
            setProject(object.optBoolean("isProject"));
            setAttachment(object.optBoolean("isAttachment"));
            // Project wins over attachment: with title "Report", isProject true and isAttachment
            // true, the title becomes "Report (Project)"; with neither flag it stays "Report".
            if(getProject())
                setTitle(object.optString("title")+" (Project)");
            else if(getAttachment())
                setTitle(object.optString("title")+" (Attachment)");
            else
                setTitle(object.optString("title"));
        } catch (Exception e) {
        }
    }

    public Boolean getAttachment() {
        return realmGet$isAttachment();
    }

    public Boolean getProject() {
        return realmGet$isProject();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUniqueID() {
        return realmGet$uniqueID();
    }

    public void setAttachment(Boolean attachment) {
        realmSet$isAttachment(attachment);
    }

    public void setProject(Boolean project) {
        realmSet$isProject(project);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUniqueID(String uniqueID) {
        realmSet$uniqueID(uniqueID);
    }

    @Override
    public Boolean realmGet$isAttachment() {
        return isAttachment;
    }

    @Override
    public Boolean realmGet$isProject() {
        return isProject;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uniqueID() {
        return uniqueID;
    }

    @Override
    public void realmSet$isAttachment(Boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    @Override
    public void realmSet$isProject(Boolean isProject) {
        this.isProject = isProject;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
