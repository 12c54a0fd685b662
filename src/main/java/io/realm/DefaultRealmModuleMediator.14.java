/*
 * Turns any request to update an embedded object into a thrown exception, chosen by the model
 * class behind the managed object. The single method steps from the proxy's runtime class up to
 * its superclass. It then tests that class against each imported model type in one if/else chain,
 * with one exact equals comparison per branch. A match hands that model's fully qualified name,
 * typed out as a string literal, to c and throws the result, while a class found in no branch is
 * handed to b as a Class object. Nothing is stored between calls and no branch returns, so every
 * call ends by throwing.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Mediator that maps Realm model classes to their proxies. Updating an embedded object is
 * rejected for every known model class, and any other class gets a generic error.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through the body ends in a throw, so callers never see this method complete
     * normally. A null managedObject fails with a NullPointerException at getClass before any
     * branch is reached. Because E is bounded by RealmModel, the runtime class of managedObject is
     * never Object itself, so getSuperclass cannot return null here and the equals calls on clazz
     * always run on a real Class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy; its superclass is the model class.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Class does not override equals, so each test is an identity check on one exact type. A
        // class that merely extends a listed model matches none of the branches. Branches are
        // tried top to bottom and at most one can match, since every listed Class object is
        // distinct. Their order therefore changes only how many comparisons run, not which
        // exception is thrown.
        if (clazz.equals(Sticker.class)) {
            // Each throwing branch passes a literal that reads as the fully qualified name of the
            // class it just compared, so for a proxy whose superclass is Sticker the text handed
            // to c equals Sticker.class.getName(). The literal is not computed from clazz, so a
            // renamed or moved model needs its class reference and its string edited together.
            throw c("com.lorsatix.alive.models.Sticker");
        } else if (clazz.equals(EndorsementContainer.class)) {
            throw c("com.lorsatix.alive.models.EndorsementContainer");
        } else if (clazz.equals(MediaEWeSay.class)) {
            throw c("com.lorsatix.alive.models.MediaEWeSay");
        } else if (clazz.equals(ShiftSchedule.class)) {
            throw c("com.lorsatix.alive.models.ShiftSchedule");
        } else if (clazz.equals(User.class)) {
            // User and UserTable are separate types. A UserTable proxy fails this test and keeps
            // walking the chain until its own branch near the end, so a shared name prefix never
            // sends one model's name text to another.
            throw c("com.lorsatix.alive.models.User");
        } else if (clazz.equals(EWeSayCategory.class)) {
            throw c("com.lorsatix.alive.models.EWeSayCategory");
        } else if (clazz.equals(SoHobby.class)) {
            throw c("com.lorsatix.alive.models.SoHobby");
        } else if (clazz.equals(Leaderboard.class)) {
            throw c("com.lorsatix.alive.models.Leaderboard");
        } else if (clazz.equals(SoVideo.class)) {
            throw c("com.lorsatix.alive.models.SoVideo");
        } else if (clazz.equals(StickerPackage.class)) {
            throw c("com.lorsatix.alive.models.StickerPackage");
        } else if (clazz.equals(EWeSaySearch.class)) {
            throw c("com.lorsatix.alive.models.EWeSaySearch");
        } else if (clazz.equals(MyMonster.class)) {
            // MyMonster is checked well before Monster, MyMonsterProfile and MonsterNotification.
            // Each of those four needs its own branch because nothing here tests assignability
            // between related types.
            throw c("com.lorsatix.alive.models.MyMonster");
        } else if (clazz.equals(AppsCountry.class)) {
            throw c("com.lorsatix.alive.models.AppsCountry");
        } else if (clazz.equals(CountrySetting.class)) {
            throw c("com.lorsatix.alive.models.CountrySetting");
        } else if (clazz.equals(ProfileBadge.class)) {
            throw c("com.lorsatix.alive.models.ProfileBadge");
        } else if (clazz.equals(SoJob.class)) {
            throw c("com.lorsatix.alive.models.SoJob");
        } else if (clazz.equals(SoOpportunity.class)) {
            throw c("com.lorsatix.alive.models.SoOpportunity");
        } else if (clazz.equals(EWeSayLikes.class)) {
            throw c("com.lorsatix.alive.models.EWeSayLikes");
        } else if (clazz.equals(SoCourseJob.class)) {
            throw c("com.lorsatix.alive.models.SoCourseJob");
        } else if (clazz.equals(TMInbox.class)) {
            throw c("com.lorsatix.alive.models.TMInbox");
        } else if (clazz.equals(Monster.class)) {
            throw c("com.lorsatix.alive.models.Monster");
        } else if (clazz.equals(EventImage.class)) {
            throw c("com.lorsatix.alive.models.EventImage");
        } else if (clazz.equals(PostAttribute.class)) {
            throw c("com.lorsatix.alive.models.PostAttribute");
        } else if (clazz.equals(CommonCourse.class)) {
            throw c("com.lorsatix.alive.models.CommonCourse");
        } else if (clazz.equals(QiraChatHistory.class)) {
            throw c("com.lorsatix.alive.models.QiraChatHistory");
        } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
            // GrandPrizeMultipleWinner comes before GrandPrizeWinner, and GrandPrize comes further
            // down. With exact matching, that order has no effect on the outcome for any of them.
            throw c("com.lorsatix.alive.models.GrandPrizeMultipleWinner");
        } else if (clazz.equals(SoLanguage.class)) {
            throw c("com.lorsatix.alive.models.SoLanguage");
        } else if (clazz.equals(SoCourseRecommended.class)) {
            throw c("com.lorsatix.alive.models.SoCourseRecommended");
        } else if (clazz.equals(GrandPrizeWinner.class)) {
            throw c("com.lorsatix.alive.models.GrandPrizeWinner");
        } else if (clazz.equals(Season.class)) {
            throw c("com.lorsatix.alive.models.Season");
        } else if (clazz.equals(CoinExpiration.class)) {
            throw c("com.lorsatix.alive.models.CoinExpiration");
        } else if (clazz.equals(GamificationAttendanceRewards.class)) {
            // The Gamification types are spread out: AttendanceRewards and Reward sit around here,
            // MyRewardHistory, TeamProfile and MyReward in the middle, and Profile and
            // CompletedHistory near the end.
            throw c("com.lorsatix.alive.models.GamificationAttendanceRewards");
        } else if (clazz.equals(QiraAnnouncement.class)) {
            throw c("com.lorsatix.alive.models.QiraAnnouncement");
        } else if (clazz.equals(SoSelfAssessment.class)) {
            throw c("com.lorsatix.alive.models.SoSelfAssessment");
        } else if (clazz.equals(SendMonsterList.class)) {
            throw c("com.lorsatix.alive.models.SendMonsterList");
        } else if (clazz.equals(GamificationReward.class)) {
            throw c("com.lorsatix.alive.models.GamificationReward");
        } else if (clazz.equals(QiraCategory.class)) {
            throw c("com.lorsatix.alive.models.QiraCategory");
        } else if (clazz.equals(SustainabilityInfo.class)) {
            throw c("com.lorsatix.alive.models.SustainabilityInfo");
        } else if (clazz.equals(MyProfile.class)) {
            throw c("com.lorsatix.alive.models.MyProfile");
        } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
            throw c("com.lorsatix.alive.models.SoSelfAssessmentChoice");
        } else if (clazz.equals(Media.class)) {
            // Media is reached only after MediaEWeSay has already been ruled out near the top; the
            // two share a name prefix but match separate branches.
            throw c("com.lorsatix.alive.models.Media");
        } else if (clazz.equals(MonthlyBirthday.class)) {
            throw c("com.lorsatix.alive.models.MonthlyBirthday");
        } else if (clazz.equals(ConversationR.class)) {
            throw c("com.lorsatix.alive.models.ConversationR");
        } else if (clazz.equals(QiraSelection.class)) {
            throw c("com.lorsatix.alive.models.QiraSelection");
        } else if (clazz.equals(MonthlyBirthdayImage.class)) {
            // MonthlyBirthdayImage is tested only after MonthlyBirthday, two branches up. Because
            // the comparison is exact, testing the base name first does not capture the image
            // type.
            throw c("com.lorsatix.alive.models.MonthlyBirthdayImage");
        } else if (clazz.equals(Task.class)) {
            throw c("com.lorsatix.alive.models.Task");
        } else if (clazz.equals(QiraTopic.class)) {
            throw c("com.lorsatix.alive.models.QiraTopic");
        } else if (clazz.equals(EWeSayThread.class)) {
            throw c("com.lorsatix.alive.models.EWeSayThread");
        } else if (clazz.equals(Like.class)) {
            throw c("com.lorsatix.alive.models.Like");
        } else if (clazz.equals(Campaign.class)) {
            throw c("com.lorsatix.alive.models.Campaign");
        } else if (clazz.equals(Comment.class)) {
            throw c("com.lorsatix.alive.models.Comment");
        } else if (clazz.equals(EWeSay.class)) {
            // The EWeSay family is scattered: Category, Search and Likes are tested near the top,
            // Thread and this base type in the middle, and Reply and Topic just after. Finding one
            // of them means reading the whole chain rather than a grouped block.
            throw c("com.lorsatix.alive.models.EWeSay");
        } else if (clazz.equals(ProfileDetail.class)) {
            throw c("com.lorsatix.alive.models.ProfileDetail");
        } else if (clazz.equals(EWeSayReply.class)) {
            throw c("com.lorsatix.alive.models.EWeSayReply");
        } else if (clazz.equals(DDEventImage.class)) {
            throw c("com.lorsatix.alive.models.DDEventImage");
        } else if (clazz.equals(SoSNAPProfile.class)) {
            throw c("com.lorsatix.alive.models.SoSNAPProfile");
        } else if (clazz.equals(GrandPrize.class)) {
            throw c("com.lorsatix.alive.models.GrandPrize");
        } else if (clazz.equals(Quest.class)) {
            throw c("com.lorsatix.alive.models.Quest");
        } else if (clazz.equals(IdeasAuthor.class)) {
            throw c("com.lorsatix.alive.models.IdeasAuthor");
        } else if (clazz.equals(EWeSayTopic.class)) {
            throw c("com.lorsatix.alive.models.EWeSayTopic");
        } else if (clazz.equals(GamificationMyRewardHistory.class)) {
            throw c("com.lorsatix.alive.models.GamificationMyRewardHistory");
        } else if (clazz.equals(Endorsement.class)) {
            throw c("com.lorsatix.alive.models.Endorsement");
        } else if (clazz.equals(Compliment.class)) {
            throw c("com.lorsatix.alive.models.Compliment");
        } else if (clazz.equals(SoTheme.class)) {
            throw c("com.lorsatix.alive.models.SoTheme");
        } else if (clazz.equals(GamificationTeamProfile.class)) {
            throw c("com.lorsatix.alive.models.GamificationTeamProfile");
        } else if (clazz.equals(SoDestination.class)) {
            throw c("com.lorsatix.alive.models.SoDestination");
        } else if (clazz.equals(Idea.class)) {
            throw c("com.lorsatix.alive.models.Idea");
        } else if (clazz.equals(URLMetaData.class)) {
            throw c("com.lorsatix.alive.models.URLMetaData");
        } else if (clazz.equals(Event.class)) {
            // Event matches only proxies of Event itself. EventImage was tested far above and
            // DDEvent is the last listed branch, so a DDEvent proxy passes this line without
            // stopping.
            throw c("com.lorsatix.alive.models.Event");
        } else if (clazz.equals(SoChoice.class)) {
            throw c("com.lorsatix.alive.models.SoChoice");
        } else if (clazz.equals(GamificationMyReward.class)) {
            throw c("com.lorsatix.alive.models.GamificationMyReward");
        } else if (clazz.equals(SoCourse.class)) {
            throw c("com.lorsatix.alive.models.SoCourse");
        } else if (clazz.equals(SoDataCollection.class)) {
            throw c("com.lorsatix.alive.models.SoDataCollection");
        } else if (clazz.equals(APIConfigs.class)) {
            // The chain does not follow the alphabetical order of the imports. APIConfigs, first
            // among the imports, is the 74th test, reached only after 73 comparisons have each
            // failed for it.
            throw c("com.lorsatix.alive.models.APIConfigs");
        } else if (clazz.equals(ProfileCompli.class)) {
            throw c("com.lorsatix.alive.models.ProfileCompli");
        } else if (clazz.equals(Mention.class)) {
            throw c("com.lorsatix.alive.models.Mention");
        } else if (clazz.equals(SoDepartment.class)) {
            throw c("com.lorsatix.alive.models.SoDepartment");
        } else if (clazz.equals(Notification.class)) {
            // Notification and MonsterNotification are distinct branches; a MonsterNotification
            // proxy fails here and is matched further down.
            throw c("com.lorsatix.alive.models.Notification");
        } else if (clazz.equals(QiraScenario.class)) {
            throw c("com.lorsatix.alive.models.QiraScenario");
        } else if (clazz.equals(CommonResult.class)) {
            throw c("com.lorsatix.alive.models.CommonResult");
        } else if (clazz.equals(MyMonsterProfile.class)) {
            throw c("com.lorsatix.alive.models.MyMonsterProfile");
        } else if (clazz.equals(AllStarReward.class)) {
            throw c("com.lorsatix.alive.models.AllStarReward");
        } else if (clazz.equals(SoEducation.class)) {
            throw c("com.lorsatix.alive.models.SoEducation");
        } else if (clazz.equals(QiraBadge.class)) {
            throw c("com.lorsatix.alive.models.QiraBadge");
        } else if (clazz.equals(PostOwner.class)) {
            throw c("com.lorsatix.alive.models.PostOwner");
        } else if (clazz.equals(UserTable.class)) {
            throw c("com.lorsatix.alive.models.UserTable");
        } else if (clazz.equals(ShiftSlot.class)) {
            throw c("com.lorsatix.alive.models.ShiftSlot");
        } else if (clazz.equals(PersonalData.class)) {
            throw c("com.lorsatix.alive.models.PersonalData");
        } else if (clazz.equals(ProfileEndorse.class)) {
            throw c("com.lorsatix.alive.models.ProfileEndorse");
        } else if (clazz.equals(MonsterNotification.class)) {
            throw c("com.lorsatix.alive.models.MonsterNotification");
        } else if (clazz.equals(Apps.class)) {
            throw c("com.lorsatix.alive.models.Apps");
        } else if (clazz.equals(AllStarRewardImage.class)) {
            throw c("com.lorsatix.alive.models.AllStarRewardImage");
        } else if (clazz.equals(QiraLeaderboard.class)) {
            throw c("com.lorsatix.alive.models.QiraLeaderboard");
        } else if (clazz.equals(GamificationProfile.class)) {
            // GamificationProfile and GamificationTeamProfile are separate branches, with the team
            // variant tested first; neither one's proxy can satisfy the other's equals.
            throw c("com.lorsatix.alive.models.GamificationProfile");
        } else if (clazz.equals(GamificationCompletedHistory.class)) {
            throw c("com.lorsatix.alive.models.GamificationCompletedHistory");
        } else if (clazz.equals(Permission.class)) {
            throw c("com.lorsatix.alive.models.Permission");
        } else if (clazz.equals(MessageR.class)) {
            throw c("com.lorsatix.alive.models.MessageR");
        } else if (clazz.equals(CoachingTip.class)) {
            throw c("com.lorsatix.alive.models.CoachingTip");
        } else if (clazz.equals(SoWorkPlace.class)) {
            throw c("com.lorsatix.alive.models.SoWorkPlace");
        } else if (clazz.equals(Survey.class)) {
            throw c("com.lorsatix.alive.models.Survey");
        } else if (clazz.equals(Post.class)) {
            // Post, PostAttribute and PostOwner are tested at three separate points: PostAttribute
            // early, PostOwner shortly above, and Post here near the end.
            throw c("com.lorsatix.alive.models.Post");
        } else if (clazz.equals(SoAward.class)) {
            throw c("com.lorsatix.alive.models.SoAward");
        } else if (clazz.equals(DDEvent.class)) {
            // DDEvent is the last listed model and the 103rd test, so its proxies fail 102
            // comparisons before matching. A new model needs its own import and an else-if branch
            // placed before the final else, or it will reach that else instead.
            throw c("com.lorsatix.alive.models.DDEvent");
        } else {
            // Any class matched by no branch above ends up here, including a proxy whose
            // superclass is not itself a listed model. Unlike the branches above, this one passes
            // the Class object clazz to b rather than a name string, so nothing here depends on
            // keeping a literal in step with a class.
            throw b(clazz);
        }
    }
}
