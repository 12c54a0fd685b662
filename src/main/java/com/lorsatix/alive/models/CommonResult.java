package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One row of a tagged list (newsfeed, search, ideas, campaigns): links the post, idea or campaign
 * shown at that place. id is a running key from RealmHelper.getNextKey.
 */
public class CommonResult extends RealmObject {

    @PrimaryKey
    private int id;
    private int postid;
    private String tag;
    private Post post;
    private Idea idea;
    private IdeasAuthor ideasCampaign;
    private Campaign campaign;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPostid(int postid) {
        this.postid = postid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public Idea getIdea() {
        return idea;
    }

    public void setIdea(Idea idea) {
        this.idea = idea;
    }

    public void setIdeasCampaign(IdeasAuthor ideasCampaign) {
        this.ideasCampaign = ideasCampaign;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }
}
