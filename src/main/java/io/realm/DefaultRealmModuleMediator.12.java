/*
 * Answers two per-class questions for the Realm database library: the schema name a persisted
 * model class is known by, and whether that class is stored as an embedded object. Both overrides
 * walk one linear if-else chain of exact Class.equals tests over the same model classes in the
 * same order. A class outside that list falls through to an error built by an inherited static
 * helper and thrown. The methods keep no state and need no call order, so each answer depends only
 * on the clazz argument. A model class added to the schema needs a matching branch in both chains,
 * or both methods reject it.
 */
package io.realm;

import com.lorsatix.alive.models.APIConfigs;
import com.lorsatix.alive.models.AllStarReward;
import com.lorsatix.alive.models.AllStarRewardImage;
import com.lorsatix.alive.models.Apps;
import com.lorsatix.alive.models.AppsCountry;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CoachingTip;
import com.lorsatix.alive.models.CoinExpiration;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.CommonCourse;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Compliment;
import com.lorsatix.alive.models.ConversationR;
import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.DDEvent;
import com.lorsatix.alive.models.DDEventImage;
import com.lorsatix.alive.models.EWeSay;
import com.lorsatix.alive.models.EWeSayCategory;
import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSaySearch;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.EWeSayTopic;
import com.lorsatix.alive.models.Endorsement;
import com.lorsatix.alive.models.EndorsementContainer;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
import com.lorsatix.alive.models.GamificationAttendanceRewards;
import com.lorsatix.alive.models.GamificationCompletedHistory;
import com.lorsatix.alive.models.GamificationMyReward;
import com.lorsatix.alive.models.GamificationMyRewardHistory;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.models.GamificationTeamProfile;
import com.lorsatix.alive.models.GrandPrize;
import com.lorsatix.alive.models.GrandPrizeMultipleWinner;
import com.lorsatix.alive.models.GrandPrizeWinner;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.IdeasAuthor;
import com.lorsatix.alive.models.Leaderboard;
import com.lorsatix.alive.models.Like;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.MessageR;
import com.lorsatix.alive.models.Monster;
import com.lorsatix.alive.models.MonsterNotification;
import com.lorsatix.alive.models.MonthlyBirthday;
import com.lorsatix.alive.models.MonthlyBirthdayImage;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.MyMonsterProfile;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Notification;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.PersonalData;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.PostAttribute;
import com.lorsatix.alive.models.PostOwner;
import com.lorsatix.alive.models.ProfileBadge;
import com.lorsatix.alive.models.ProfileCompli;
import com.lorsatix.alive.models.ProfileDetail;
import com.lorsatix.alive.models.ProfileEndorse;
import com.lorsatix.alive.models.QiraAnnouncement;
import com.lorsatix.alive.models.QiraBadge;
import com.lorsatix.alive.models.QiraCategory;
import com.lorsatix.alive.models.QiraChatHistory;
import com.lorsatix.alive.models.QiraLeaderboard;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.models.QiraSelection;
import com.lorsatix.alive.models.QiraTopic;
import com.lorsatix.alive.models.Quest;
import com.lorsatix.alive.models.Season;
import com.lorsatix.alive.models.SendMonsterList;
import com.lorsatix.alive.models.ShiftSchedule;
import com.lorsatix.alive.models.ShiftSlot;
import com.lorsatix.alive.models.SoAward;
import com.lorsatix.alive.models.SoChoice;
import com.lorsatix.alive.models.SoCourse;
import com.lorsatix.alive.models.SoCourseJob;
import com.lorsatix.alive.models.SoCourseRecommended;
import com.lorsatix.alive.models.SoDataCollection;
import com.lorsatix.alive.models.SoDepartment;
import com.lorsatix.alive.models.SoDestination;
import com.lorsatix.alive.models.SoEducation;
import com.lorsatix.alive.models.SoHobby;
import com.lorsatix.alive.models.SoJob;
import com.lorsatix.alive.models.SoLanguage;
import com.lorsatix.alive.models.SoOpportunity;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoSelfAssessment;
import com.lorsatix.alive.models.SoSelfAssessmentChoice;
import com.lorsatix.alive.models.SoTheme;
import com.lorsatix.alive.models.SoVideo;
import com.lorsatix.alive.models.SoWorkPlace;
import com.lorsatix.alive.models.Sticker;
import com.lorsatix.alive.models.StickerPackage;
import com.lorsatix.alive.models.Survey;
import com.lorsatix.alive.models.SustainabilityInfo;
import com.lorsatix.alive.models.TMInbox;
import com.lorsatix.alive.models.Task;
import com.lorsatix.alive.models.URLMetaData;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.models.UserTable;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Package-private mediator marked as a Realm module; it declares no fields, so every instance
 * answers every query the same way and calls from different threads share no mutable data in this
 * class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Finds the schema name by testing clazz against each model class in turn until one
     * Class.equals test holds, then returns that branch's literal. Class.equals is identity, so
     * only the exact listed class object matches: a subclass of a model, or a same-named class
     * from another package or loader, matches nothing and ends at the throw. The bound Class<?
     * extends RealmModel> stops non-model classes at compile time. Each literal is spelled as the
     * class's simple name, so renaming a model class without editing its literal here leaves the
     * returned name and the class out of step.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This inherited static call on clazz runs before any comparison; isEmbedded below has no
        // such first step, so the two methods do not begin the same way.
        RealmProxyMediator.a(clazz);
                // Sticker is tested first and costs one comparison. Branch order changes only how
                // many tests run before a match, never the answer, because each test is an exact
                // identity match and the first true one returns at once.
                if (clazz.equals(Sticker.class)) {
                    return "Sticker";
                } else if (clazz.equals(EndorsementContainer.class)) {
                    return "EndorsementContainer";
                } else if (clazz.equals(MediaEWeSay.class)) {
                    return "MediaEWeSay";
                } else if (clazz.equals(ShiftSchedule.class)) {
                    return "ShiftSchedule";
                } else if (clazz.equals(User.class)) {
                    return "User";
                } else if (clazz.equals(EWeSayCategory.class)) {
                    return "EWeSayCategory";
                } else if (clazz.equals(SoHobby.class)) {
                    return "SoHobby";
                } else if (clazz.equals(Leaderboard.class)) {
                    return "Leaderboard";
                } else if (clazz.equals(SoVideo.class)) {
                    return "SoVideo";
                } else if (clazz.equals(StickerPackage.class)) {
                    return "StickerPackage";
                } else if (clazz.equals(EWeSaySearch.class)) {
                    return "EWeSaySearch";
                } else if (clazz.equals(MyMonster.class)) {
                    return "MyMonster";
                } else if (clazz.equals(AppsCountry.class)) {
                    return "AppsCountry";
                } else if (clazz.equals(CountrySetting.class)) {
                    return "CountrySetting";
                } else if (clazz.equals(ProfileBadge.class)) {
                    return "ProfileBadge";
                } else if (clazz.equals(SoJob.class)) {
                    return "SoJob";
                } else if (clazz.equals(SoOpportunity.class)) {
                    return "SoOpportunity";
                } else if (clazz.equals(EWeSayLikes.class)) {
                    return "EWeSayLikes";
                } else if (clazz.equals(SoCourseJob.class)) {
                    return "SoCourseJob";
                } else if (clazz.equals(TMInbox.class)) {
                    return "TMInbox";
                } else if (clazz.equals(Monster.class)) {
                    return "Monster";
                } else if (clazz.equals(EventImage.class)) {
                    return "EventImage";
                } else if (clazz.equals(PostAttribute.class)) {
                    return "PostAttribute";
                } else if (clazz.equals(CommonCourse.class)) {
                    return "CommonCourse";
                } else if (clazz.equals(QiraChatHistory.class)) {
                    return "QiraChatHistory";
                } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
                    return "GrandPrizeMultipleWinner";
                } else if (clazz.equals(SoLanguage.class)) {
                    return "SoLanguage";
                } else if (clazz.equals(SoCourseRecommended.class)) {
                    return "SoCourseRecommended";
                } else if (clazz.equals(GrandPrizeWinner.class)) {
                    return "GrandPrizeWinner";
                } else if (clazz.equals(Season.class)) {
                    return "Season";
                } else if (clazz.equals(CoinExpiration.class)) {
                    return "CoinExpiration";
                } else if (clazz.equals(GamificationAttendanceRewards.class)) {
                    return "GamificationAttendanceRewards";
                } else if (clazz.equals(QiraAnnouncement.class)) {
                    return "QiraAnnouncement";
                } else if (clazz.equals(SoSelfAssessment.class)) {
                    return "SoSelfAssessment";
                } else if (clazz.equals(SendMonsterList.class)) {
                    return "SendMonsterList";
                } else if (clazz.equals(GamificationReward.class)) {
                    return "GamificationReward";
                } else if (clazz.equals(QiraCategory.class)) {
                    return "QiraCategory";
                } else if (clazz.equals(SustainabilityInfo.class)) {
                    return "SustainabilityInfo";
                } else if (clazz.equals(MyProfile.class)) {
                    return "MyProfile";
                } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
                    return "SoSelfAssessmentChoice";
                } else if (clazz.equals(Media.class)) {
                    return "Media";
                } else if (clazz.equals(MonthlyBirthday.class)) {
                    return "MonthlyBirthday";
                } else if (clazz.equals(ConversationR.class)) {
                    return "ConversationR";
                } else if (clazz.equals(QiraSelection.class)) {
                    return "QiraSelection";
                } else if (clazz.equals(MonthlyBirthdayImage.class)) {
                    return "MonthlyBirthdayImage";
                } else if (clazz.equals(Task.class)) {
                    return "Task";
                } else if (clazz.equals(QiraTopic.class)) {
                    return "QiraTopic";
                } else if (clazz.equals(EWeSayThread.class)) {
                    return "EWeSayThread";
                } else if (clazz.equals(Like.class)) {
                    return "Like";
                } else if (clazz.equals(Campaign.class)) {
                    return "Campaign";
                } else if (clazz.equals(Comment.class)) {
                    return "Comment";
                } else if (clazz.equals(EWeSay.class)) {
                    return "EWeSay";
                } else if (clazz.equals(ProfileDetail.class)) {
                    return "ProfileDetail";
                } else if (clazz.equals(EWeSayReply.class)) {
                    return "EWeSayReply";
                } else if (clazz.equals(DDEventImage.class)) {
                    return "DDEventImage";
                } else if (clazz.equals(SoSNAPProfile.class)) {
                    return "SoSNAPProfile";
                } else if (clazz.equals(GrandPrize.class)) {
                    return "GrandPrize";
                } else if (clazz.equals(Quest.class)) {
                    return "Quest";
                } else if (clazz.equals(IdeasAuthor.class)) {
                    return "IdeasAuthor";
                } else if (clazz.equals(EWeSayTopic.class)) {
                    return "EWeSayTopic";
                } else if (clazz.equals(GamificationMyRewardHistory.class)) {
                    return "GamificationMyRewardHistory";
                } else if (clazz.equals(Endorsement.class)) {
                    return "Endorsement";
                } else if (clazz.equals(Compliment.class)) {
                    return "Compliment";
                } else if (clazz.equals(SoTheme.class)) {
                    return "SoTheme";
                } else if (clazz.equals(GamificationTeamProfile.class)) {
                    return "GamificationTeamProfile";
                } else if (clazz.equals(SoDestination.class)) {
                    return "SoDestination";
                } else if (clazz.equals(Idea.class)) {
                    return "Idea";
                } else if (clazz.equals(URLMetaData.class)) {
                    return "URLMetaData";
                } else if (clazz.equals(Event.class)) {
                    return "Event";
                } else if (clazz.equals(SoChoice.class)) {
                    return "SoChoice";
                } else if (clazz.equals(GamificationMyReward.class)) {
                    return "GamificationMyReward";
                } else if (clazz.equals(SoCourse.class)) {
                    return "SoCourse";
                } else if (clazz.equals(SoDataCollection.class)) {
                    return "SoDataCollection";
                } else if (clazz.equals(APIConfigs.class)) {
                    return "APIConfigs";
                } else if (clazz.equals(ProfileCompli.class)) {
                    return "ProfileCompli";
                } else if (clazz.equals(Mention.class)) {
                    return "Mention";
                } else if (clazz.equals(SoDepartment.class)) {
                    return "SoDepartment";
                } else if (clazz.equals(Notification.class)) {
                    return "Notification";
                } else if (clazz.equals(QiraScenario.class)) {
                    return "QiraScenario";
                } else if (clazz.equals(CommonResult.class)) {
                    return "CommonResult";
                } else if (clazz.equals(MyMonsterProfile.class)) {
                    return "MyMonsterProfile";
                } else if (clazz.equals(AllStarReward.class)) {
                    return "AllStarReward";
                } else if (clazz.equals(SoEducation.class)) {
                    return "SoEducation";
                } else if (clazz.equals(QiraBadge.class)) {
                    return "QiraBadge";
                } else if (clazz.equals(PostOwner.class)) {
                    return "PostOwner";
                } else if (clazz.equals(UserTable.class)) {
                    return "UserTable";
                } else if (clazz.equals(ShiftSlot.class)) {
                    return "ShiftSlot";
                } else if (clazz.equals(PersonalData.class)) {
                    return "PersonalData";
                } else if (clazz.equals(ProfileEndorse.class)) {
                    return "ProfileEndorse";
                } else if (clazz.equals(MonsterNotification.class)) {
                    return "MonsterNotification";
                } else if (clazz.equals(Apps.class)) {
                    return "Apps";
                } else if (clazz.equals(AllStarRewardImage.class)) {
                    return "AllStarRewardImage";
                } else if (clazz.equals(QiraLeaderboard.class)) {
                    return "QiraLeaderboard";
                } else if (clazz.equals(GamificationProfile.class)) {
                    return "GamificationProfile";
                } else if (clazz.equals(GamificationCompletedHistory.class)) {
                    return "GamificationCompletedHistory";
                } else if (clazz.equals(Permission.class)) {
                    return "Permission";
                } else if (clazz.equals(MessageR.class)) {
                    return "MessageR";
                } else if (clazz.equals(CoachingTip.class)) {
                    return "CoachingTip";
                } else if (clazz.equals(SoWorkPlace.class)) {
                    return "SoWorkPlace";
                } else if (clazz.equals(Survey.class)) {
                    return "Survey";
                } else if (clazz.equals(Post.class)) {
                    return "Post";
                } else if (clazz.equals(SoAward.class)) {
                    return "SoAward";
                } else if (clazz.equals(DDEvent.class)) {
                    return "DDEvent";
                } else {
                    // Reached only when clazz matched no branch. Java lets only a Throwable be
                    // thrown, and the method declares no checked exception, so the value from
                    // b(clazz) has an unchecked type. The caller gets an exception, never a null
                    // or empty name.
                    throw RealmProxyMediator.b(clazz);
                }
    }

    /**
     * Reports whether clazz is an embedded model. Every listed branch returns false, so no class
     * in this module is embedded, and an unknown class changes the outcome only by reaching the
     * throw instead of returning. There is no step before the chain here, so a null clazz fails
     * with a NullPointerException at the first clazz.equals call. The generic bound E extends
     * RealmModel limits callers to model classes at compile time.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
                // The chain repeats the order of getSimpleClassNameImpl exactly, so a class found
                // at position n there is found at position n here. Adding a new model at the same
                // spot in both chains keeps them easy to compare.
                if (clazz.equals(Sticker.class)) {
                    // false marks Sticker as not embedded, that is, as an object that is not owned
                    // by a parent object. The same holds for each class below.
                    return false;
                } else if (clazz.equals(EndorsementContainer.class)) {
                    return false;
                } else if (clazz.equals(MediaEWeSay.class)) {
                    return false;
                } else if (clazz.equals(ShiftSchedule.class)) {
                    return false;
                } else if (clazz.equals(User.class)) {
                    // Worked trace: for User.class the first four tests fail, this fifth one
                    // matches, and false is returned, the same position at which
                    // getSimpleClassNameImpl returns "User".
                    return false;
                } else if (clazz.equals(EWeSayCategory.class)) {
                    return false;
                } else if (clazz.equals(SoHobby.class)) {
                    return false;
                } else if (clazz.equals(Leaderboard.class)) {
                    return false;
                } else if (clazz.equals(SoVideo.class)) {
                    return false;
                } else if (clazz.equals(StickerPackage.class)) {
                    return false;
                } else if (clazz.equals(EWeSaySearch.class)) {
                    return false;
                } else if (clazz.equals(MyMonster.class)) {
                    return false;
                } else if (clazz.equals(AppsCountry.class)) {
                    return false;
                } else if (clazz.equals(CountrySetting.class)) {
                    return false;
                } else if (clazz.equals(ProfileBadge.class)) {
                    return false;
                } else if (clazz.equals(SoJob.class)) {
                    return false;
                } else if (clazz.equals(SoOpportunity.class)) {
                    return false;
                } else if (clazz.equals(EWeSayLikes.class)) {
                    return false;
                } else if (clazz.equals(SoCourseJob.class)) {
                    return false;
                } else if (clazz.equals(TMInbox.class)) {
                    return false;
                } else if (clazz.equals(Monster.class)) {
                    return false;
                } else if (clazz.equals(EventImage.class)) {
                    return false;
                } else if (clazz.equals(PostAttribute.class)) {
                    return false;
                } else if (clazz.equals(CommonCourse.class)) {
                    return false;
                } else if (clazz.equals(QiraChatHistory.class)) {
                    return false;
                } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
                    return false;
                } else if (clazz.equals(SoLanguage.class)) {
                    return false;
                } else if (clazz.equals(SoCourseRecommended.class)) {
                    return false;
                } else if (clazz.equals(GrandPrizeWinner.class)) {
                    return false;
                } else if (clazz.equals(Season.class)) {
                    return false;
                } else if (clazz.equals(CoinExpiration.class)) {
                    return false;
                } else if (clazz.equals(GamificationAttendanceRewards.class)) {
                    return false;
                } else if (clazz.equals(QiraAnnouncement.class)) {
                    return false;
                } else if (clazz.equals(SoSelfAssessment.class)) {
                    return false;
                } else if (clazz.equals(SendMonsterList.class)) {
                    return false;
                } else if (clazz.equals(GamificationReward.class)) {
                    return false;
                } else if (clazz.equals(QiraCategory.class)) {
                    return false;
                } else if (clazz.equals(SustainabilityInfo.class)) {
                    return false;
                } else if (clazz.equals(MyProfile.class)) {
                    return false;
                } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
                    return false;
                } else if (clazz.equals(Media.class)) {
                    return false;
                } else if (clazz.equals(MonthlyBirthday.class)) {
                    return false;
                } else if (clazz.equals(ConversationR.class)) {
                    return false;
                } else if (clazz.equals(QiraSelection.class)) {
                    return false;
                } else if (clazz.equals(MonthlyBirthdayImage.class)) {
                    return false;
                } else if (clazz.equals(Task.class)) {
                    // Task returns false like every other entry. Only the branch structure, not
                    // the returned value, differs from class to class in this method.
                    return false;
                } else if (clazz.equals(QiraTopic.class)) {
                    return false;
                } else if (clazz.equals(EWeSayThread.class)) {
                    return false;
                } else if (clazz.equals(Like.class)) {
                    return false;
                } else if (clazz.equals(Campaign.class)) {
                    return false;
                } else if (clazz.equals(Comment.class)) {
                    return false;
                } else if (clazz.equals(EWeSay.class)) {
                    return false;
                } else if (clazz.equals(ProfileDetail.class)) {
                    return false;
                } else if (clazz.equals(EWeSayReply.class)) {
                    return false;
                } else if (clazz.equals(DDEventImage.class)) {
                    return false;
                } else if (clazz.equals(SoSNAPProfile.class)) {
                    return false;
                } else if (clazz.equals(GrandPrize.class)) {
                    return false;
                } else if (clazz.equals(Quest.class)) {
                    return false;
                } else if (clazz.equals(IdeasAuthor.class)) {
                    return false;
                } else if (clazz.equals(EWeSayTopic.class)) {
                    return false;
                } else if (clazz.equals(GamificationMyRewardHistory.class)) {
                    return false;
                } else if (clazz.equals(Endorsement.class)) {
                    return false;
                } else if (clazz.equals(Compliment.class)) {
                    return false;
                } else if (clazz.equals(SoTheme.class)) {
                    return false;
                } else if (clazz.equals(GamificationTeamProfile.class)) {
                    return false;
                } else if (clazz.equals(SoDestination.class)) {
                    return false;
                } else if (clazz.equals(Idea.class)) {
                    return false;
                } else if (clazz.equals(URLMetaData.class)) {
                    return false;
                } else if (clazz.equals(Event.class)) {
                    // Event.class again passes the EventImage test earlier in this chain and
                    // matches only here. Since every branch returns false, an out-of-order match
                    // would still return the same value, but an unlisted class would not.
                    return false;
                } else if (clazz.equals(SoChoice.class)) {
                    return false;
                } else if (clazz.equals(GamificationMyReward.class)) {
                    return false;
                } else if (clazz.equals(SoCourse.class)) {
                    return false;
                } else if (clazz.equals(SoDataCollection.class)) {
                    return false;
                } else if (clazz.equals(APIConfigs.class)) {
                    return false;
                } else if (clazz.equals(ProfileCompli.class)) {
                    return false;
                } else if (clazz.equals(Mention.class)) {
                    return false;
                } else if (clazz.equals(SoDepartment.class)) {
                    return false;
                } else if (clazz.equals(Notification.class)) {
                    return false;
                } else if (clazz.equals(QiraScenario.class)) {
                    return false;
                } else if (clazz.equals(CommonResult.class)) {
                    return false;
                } else if (clazz.equals(MyMonsterProfile.class)) {
                    return false;
                } else if (clazz.equals(AllStarReward.class)) {
                    return false;
                } else if (clazz.equals(SoEducation.class)) {
                    return false;
                } else if (clazz.equals(QiraBadge.class)) {
                    return false;
                } else if (clazz.equals(PostOwner.class)) {
                    return false;
                } else if (clazz.equals(UserTable.class)) {
                    // UserTable is checked separately from User. Both return false, but each needs
                    // its own branch, because an unlisted class throws instead of returning false.
                    return false;
                } else if (clazz.equals(ShiftSlot.class)) {
                    return false;
                } else if (clazz.equals(PersonalData.class)) {
                    return false;
                } else if (clazz.equals(ProfileEndorse.class)) {
                    return false;
                } else if (clazz.equals(MonsterNotification.class)) {
                    return false;
                } else if (clazz.equals(Apps.class)) {
                    return false;
                } else if (clazz.equals(AllStarRewardImage.class)) {
                    return false;
                } else if (clazz.equals(QiraLeaderboard.class)) {
                    return false;
                } else if (clazz.equals(GamificationProfile.class)) {
                    return false;
                } else if (clazz.equals(GamificationCompletedHistory.class)) {
                    return false;
                } else if (clazz.equals(Permission.class)) {
                    return false;
                } else if (clazz.equals(MessageR.class)) {
                    return false;
                } else if (clazz.equals(CoachingTip.class)) {
                    return false;
                } else if (clazz.equals(SoWorkPlace.class)) {
                    return false;
                } else if (clazz.equals(Survey.class)) {
                    return false;
                } else if (clazz.equals(Post.class)) {
                    return false;
                } else if (clazz.equals(SoAward.class)) {
                    return false;
                } else if (clazz.equals(DDEvent.class)) {
                    // DDEvent is the last listed class. Like getSimpleClassNameImpl, a lookup for
                    // it runs 103 comparisons, and an unlisted class runs all of them before it
                    // throws.
                    return false;
                } else {
                    // Reached only for a class with no branch above. The value from b(clazz) is
                    // thrown as an unchecked exception, so a model missing from this chain fails
                    // here rather than being reported as not embedded.
                    throw RealmProxyMediator.b(clazz);
                }
    }

}
