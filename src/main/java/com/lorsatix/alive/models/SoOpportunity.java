/*
 * Realm model of one opportunity, built once from a server JSON object by the constructor and read
 * through getters only. It parses the same fields the same way as SoJob and adds three flags.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A Skill Optimizer opportunity, keyed by seq: a job or, with isProject, a project. Fields as in
 * SoJob, plus whether it has prerequisites and whether the user can apply.
 */
public class SoOpportunity extends RealmObject {

    /**
     * A missing or non-numeric seq parses as 0, so such entries collide on primary key 0.
     */
    @PrimaryKey
    private int seq;
    private String icon;
    private String title;
    private String brief;
    private String content;
    private int status;
    private String rank;
    private String hiringManager;
    private Boolean isFavourite;
    private Boolean isMyJob;
    private Boolean isRecommend;
    private double readinessIndex;
    private int jobAppStatus;
    private Boolean isProject;
    private Boolean hasPrerequisite;
    private Boolean canApply;

    public SoOpportunity() {
    }

    /**
     * Each opt call falls back on a missing key: 0 for ints, "" for strings, false for booleans.
     * As a result, no Boolean field is null after parsing.
     */
    public SoOpportunity(JSONObject object) {
        seq = object.optInt("seq");
        icon = object.optString("icon");
        title = object.optString("title");
        brief = object.optString("brief");
        content = object.optString("content");
        status = object.optInt("status");
        rank = object.optString("rank");
        hiringManager = object.optString("hiringManager");
        isFavourite = object.optBoolean("isFavourite");
        isMyJob = object.optBoolean("isMyJob");
        isRecommend = object.optBoolean("isRecommend");
        // The -1 default applies only when readinessIndex is absent or not numeric; a real 0 stays
        // 0.
        readinessIndex = object.optDouble("readinessIndex", -1);
        jobAppStatus = object.optInt("jobAppStatus");
        // isProject false covers both a job and a reply that leaves the key out; the two cannot be
        // told apart here.
        isProject = object.optBoolean("isProject");
        hasPrerequisite = object.optBoolean("hasPrerequisite");
        canApply = object.optBoolean("canApply");
    }

    public int getSeq() {
        return seq;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getRank() {
        return rank;
    }

    public String getHiringManager() {
        return hiringManager;
    }

    public Boolean getFavourite() {
        return isFavourite;
    }

    public Boolean getMyJob() {
        return isMyJob;
    }

    public double getReadinessIndex() {
        return readinessIndex;
    }

    public int getJobAppStatus() {
        return jobAppStatus;
    }

    public Boolean getProject() {
        return isProject;
    }

    public Boolean getHasPrerequisite() {
        return hasPrerequisite;
    }

    public Boolean getCanApply() {
        return canApply;
    }
}
