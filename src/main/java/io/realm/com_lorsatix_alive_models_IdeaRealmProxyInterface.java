/*
 * Accessor pairs Realm uses for an idea post: its ids, audit strings, content, image path, author
 * link and funding figures. The create and update dates are Strings, not numbers.
 */
package io.realm;

import com.lorsatix.alive.models.PostOwner;

public interface com_lorsatix_alive_models_IdeaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$updateBy();
    public void realmSet$updateBy(String value);
    public String realmGet$updateDate();
    public void realmSet$updateDate(String value);
    public String realmGet$createBy();
    public void realmSet$createBy(String value);
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$topicId();
    public void realmSet$topicId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$brief();
    public void realmSet$brief(String value);
    public String realmGet$mainContent();
    public void realmSet$mainContent(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * author links to a PostOwner object in the same Realm; setting it to null clears only the
     * link.
     */
    public PostOwner realmGet$author();
    public void realmSet$author(PostOwner value);
    /**
     * The funding and status fields are boxed Integers, so each may be null. Comparing
     * currentFunding with fundingGoal, for example, needs a null check on both before unboxing.
     */
    public Integer realmGet$fundingGoal();
    public void realmSet$fundingGoal(Integer value);
    public Integer realmGet$donateAmtByMe();
    public void realmSet$donateAmtByMe(Integer value);
    public Integer realmGet$currentFunding();
    public void realmSet$currentFunding(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$currentSupporters();
    public void realmSet$currentSupporters(String value);
    public String realmGet$minsDiff();
    public void realmSet$minsDiff(String value);
    /**
     * supported is a nullable Boolean, so it can hold three values: true, false or null.
     */
    public Boolean realmGet$supported();
    public void realmSet$supported(Boolean value);
}
