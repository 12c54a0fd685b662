/*
 * Turns a managed Realm object into a standalone copy of its own model class by handing it to the
 * proxy class that belongs to that model. The one method reads the object's runtime class and
 * steps up one level to reach the model class. It then compares that class against each model
 * class in turn. On the first exact match, it passes the object, a starting depth of 0, the
 * caller's maxDepth and the caller's cache map to that proxy's static copy method. The result is
 * checked against the model class before being returned as the caller's type, and a class that
 * matches no branch ends in an exception built by the base mediator.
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

/**
 * Marks this mediator as a Realm module and makes it a RealmProxyMediator, the layer where
 * model-independent calls are routed to model-specific proxies. The class declares no fields, so
 * each call's result depends only on the arguments it receives.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Expects a managed object, that is, an instance of a proxy subclass, and returns a detached
     * copy typed as the same model class. maxDepth is forwarded unchanged, and the one cache map
     * goes to whichever proxy is chosen, so anything that proxy puts into the map is visible to
     * the caller afterwards. A null realmObject fails at getClass with a NullPointerException
     * before any test runs. An unmanaged model instance has its model class as its runtime class,
     * so superClazz becomes that class's parent; unless the parent is itself a listed model, every
     * test fails and the final exception is thrown.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the model class is the superclass.
        Class superClazz = realmObject.getClass().getSuperclass();

        // Each test uses equals, not isAssignableFrom, so only the exact model class matches.
        // Because of that, the order of the branches never changes which proxy is chosen, only how
        // many comparisons run before a match; in the worst case every branch is tested before the
        // final else. To add a model, add its import and one branch. The proxy name is the package
        // with dots turned into underscores, then the class name, then RealmProxy; for example,
        // Sticker in com.lorsatix.alive.models becomes com_lorsatix_alive_models_StickerRealmProxy.
        if (superClazz.equals(Sticker.class)) {
            // Sticker is tested first, so a managed Sticker costs a single equals call. The cast
            // to Sticker cannot fail here: superClazz equals Sticker and is the superclass of
            // realmObject's class, so realmObject is a Sticker. The literal 0 is passed as the
            // depth of this top-level object, alongside the caller's unchanged maxDepth.
            return (E) superClazz.cast(com_lorsatix_alive_models_StickerRealmProxy.createDetachedCopy((Sticker) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EndorsementContainer.class)) {
            // superClazz is a raw Class, so superClazz.cast returns Object and the (E) cast is
            // needed for the code to compile. That cast is unchecked and erased, so the real
            // runtime check is superClazz.cast, which throws ClassCastException if the proxy hands
            // back something that is not an EndorsementContainer.
            return (E) superClazz.cast(com_lorsatix_alive_models_EndorsementContainerRealmProxy.createDetachedCopy((EndorsementContainer) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MediaEWeSay.class)) {
            // MediaEWeSay is tested third and Media much later. A managed Media fails this test
            // because equals compares whole classes, not name prefixes, and is caught only at its
            // own branch after 40 failed comparisons.
            return (E) superClazz.cast(com_lorsatix_alive_models_MediaEWeSayRealmProxy.createDetachedCopy((MediaEWeSay) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ShiftSchedule.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ShiftScheduleRealmProxy.createDetachedCopy((ShiftSchedule) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(User.class)) {
            // Worked example: a managed User has the User proxy as its runtime class, so
            // superClazz is User. Sticker, EndorsementContainer, MediaEWeSay and ShiftSchedule
            // fail first, and this branch matches on the fifth equals call.
            return (E) superClazz.cast(com_lorsatix_alive_models_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSayCategory.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayCategoryRealmProxy.createDetachedCopy((EWeSayCategory) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoHobby.class)) {
            // The proxy's copy method takes the model type as its parameter, so realmObject,
            // declared only as E, must be cast to SoHobby before the call. The matched equals test
            // above guarantees that cast holds.
            return (E) superClazz.cast(com_lorsatix_alive_models_SoHobbyRealmProxy.createDetachedCopy((SoHobby) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Leaderboard.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_LeaderboardRealmProxy.createDetachedCopy((Leaderboard) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoVideo.class)) {
            // createDetachedCopy is called on the proxy class name itself, as a static method,
            // with no proxy instance created first. The only per-call inputs are the object, the
            // depth, maxDepth and the shared cache.
            return (E) superClazz.cast(com_lorsatix_alive_models_SoVideoRealmProxy.createDetachedCopy((SoVideo) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(StickerPackage.class)) {
            // StickerPackage and Sticker begin with the same letters but are different classes, so
            // equals keeps them apart. The proxy name is built from the whole class name, giving
            // com_lorsatix_alive_models_StickerPackageRealmProxy, not a variant of the Sticker
            // proxy.
            return (E) superClazz.cast(com_lorsatix_alive_models_StickerPackageRealmProxy.createDetachedCopy((StickerPackage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSaySearch.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSaySearchRealmProxy.createDetachedCopy((EWeSaySearch) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MyMonster.class)) {
            // MyMonster and Monster each have their own branch. A managed MyMonster has MyMonster
            // as its superclass, so it matches here on the twelfth test and never reaches Monster,
            // whatever the relation between the two model classes.
            return (E) superClazz.cast(com_lorsatix_alive_models_MyMonsterRealmProxy.createDetachedCopy((MyMonster) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(AppsCountry.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_AppsCountryRealmProxy.createDetachedCopy((AppsCountry) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(CountrySetting.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CountrySettingRealmProxy.createDetachedCopy((CountrySetting) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ProfileBadge.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ProfileBadgeRealmProxy.createDetachedCopy((ProfileBadge) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoJob.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoJobRealmProxy.createDetachedCopy((SoJob) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoOpportunity.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoOpportunityRealmProxy.createDetachedCopy((SoOpportunity) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSayLikes.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayLikesRealmProxy.createDetachedCopy((EWeSayLikes) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoCourseJob.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoCourseJobRealmProxy.createDetachedCopy((SoCourseJob) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(TMInbox.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_TMInboxRealmProxy.createDetachedCopy((TMInbox) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Monster.class)) {
            // A managed Monster reaches this branch only after 20 failed comparisons, including
            // the earlier MyMonster test.
            return (E) superClazz.cast(com_lorsatix_alive_models_MonsterRealmProxy.createDetachedCopy((Monster) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EventImage.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EventImageRealmProxy.createDetachedCopy((EventImage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(PostAttribute.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_PostAttributeRealmProxy.createDetachedCopy((PostAttribute) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(CommonCourse.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CommonCourseRealmProxy.createDetachedCopy((CommonCourse) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraChatHistory.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraChatHistoryRealmProxy.createDetachedCopy((QiraChatHistory) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GrandPrizeMultipleWinner.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.createDetachedCopy((GrandPrizeMultipleWinner) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoLanguage.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoLanguageRealmProxy.createDetachedCopy((SoLanguage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoCourseRecommended.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.createDetachedCopy((SoCourseRecommended) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GrandPrizeWinner.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.createDetachedCopy((GrandPrizeWinner) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Season.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SeasonRealmProxy.createDetachedCopy((Season) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(CoinExpiration.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CoinExpirationRealmProxy.createDetachedCopy((CoinExpiration) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationAttendanceRewards.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createDetachedCopy((GamificationAttendanceRewards) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraAnnouncement.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraAnnouncementRealmProxy.createDetachedCopy((QiraAnnouncement) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoSelfAssessment.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.createDetachedCopy((SoSelfAssessment) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SendMonsterList.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SendMonsterListRealmProxy.createDetachedCopy((SendMonsterList) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationReward.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationRewardRealmProxy.createDetachedCopy((GamificationReward) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraCategory.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraCategoryRealmProxy.createDetachedCopy((QiraCategory) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SustainabilityInfo.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SustainabilityInfoRealmProxy.createDetachedCopy((SustainabilityInfo) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MyProfile.class)) {
            // MyProfile, ProfileDetail, ProfileBadge, ProfileCompli, ProfileEndorse and
            // MyMonsterProfile are separate branches. A copy of one is never returned as another,
            // because the result must pass superClazz.cast for the class that actually matched.
            return (E) superClazz.cast(com_lorsatix_alive_models_MyProfileRealmProxy.createDetachedCopy((MyProfile) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoSelfAssessmentChoice.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.createDetachedCopy((SoSelfAssessmentChoice) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Media.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MediaRealmProxy.createDetachedCopy((Media) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MonthlyBirthday.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.createDetachedCopy((MonthlyBirthday) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ConversationR.class)) {
            // The trailing R of ConversationR is part of the class name and stays in the proxy
            // name, which therefore reads ConversationR followed by RealmProxy, with two R letters
            // in a row. Dropping one R names a different class.
            return (E) superClazz.cast(com_lorsatix_alive_models_ConversationRRealmProxy.createDetachedCopy((ConversationR) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraSelection.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraSelectionRealmProxy.createDetachedCopy((QiraSelection) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MonthlyBirthdayImage.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.createDetachedCopy((MonthlyBirthdayImage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Task.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraTopic.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraTopicRealmProxy.createDetachedCopy((QiraTopic) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSayThread.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayThreadRealmProxy.createDetachedCopy((EWeSayThread) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Like.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_LikeRealmProxy.createDetachedCopy((Like) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Campaign.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CampaignRealmProxy.createDetachedCopy((Campaign) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Comment.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CommentRealmProxy.createDetachedCopy((Comment) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSay.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayRealmProxy.createDetachedCopy((EWeSay) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ProfileDetail.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ProfileDetailRealmProxy.createDetachedCopy((ProfileDetail) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSayReply.class)) {
            // This dispatcher neither reads nor writes the cache itself. Whatever the map holds
            // after an EWeSayReply copy was put there by the proxy call, so the caller may reuse
            // the same map across several copies.
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayReplyRealmProxy.createDetachedCopy((EWeSayReply) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(DDEventImage.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_DDEventImageRealmProxy.createDetachedCopy((DDEventImage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoSNAPProfile.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoSNAPProfileRealmProxy.createDetachedCopy((SoSNAPProfile) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GrandPrize.class)) {
            // GrandPrize is the 57th test. GrandPrizeMultipleWinner and GrandPrizeWinner come
            // earlier, but since they are compared by equals, they never claim a managed
            // GrandPrize.
            return (E) superClazz.cast(com_lorsatix_alive_models_GrandPrizeRealmProxy.createDetachedCopy((GrandPrize) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Quest.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QuestRealmProxy.createDetachedCopy((Quest) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(IdeasAuthor.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_IdeasAuthorRealmProxy.createDetachedCopy((IdeasAuthor) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(EWeSayTopic.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EWeSayTopicRealmProxy.createDetachedCopy((EWeSayTopic) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationMyRewardHistory.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.createDetachedCopy((GamificationMyRewardHistory) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Endorsement.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EndorsementRealmProxy.createDetachedCopy((Endorsement) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Compliment.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ComplimentRealmProxy.createDetachedCopy((Compliment) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoTheme.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoThemeRealmProxy.createDetachedCopy((SoTheme) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationTeamProfile.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.createDetachedCopy((GamificationTeamProfile) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoDestination.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoDestinationRealmProxy.createDetachedCopy((SoDestination) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Idea.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_IdeaRealmProxy.createDetachedCopy((Idea) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(URLMetaData.class)) {
            // Capitals in a class name carry over unchanged into its proxy name, giving
            // com_lorsatix_alive_models_URLMetaDataRealmProxy. The same holds for APIConfigs and
            // SoSNAPProfile further down.
            return (E) superClazz.cast(com_lorsatix_alive_models_URLMetaDataRealmProxy.createDetachedCopy((URLMetaData) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Event.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoChoice.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoChoiceRealmProxy.createDetachedCopy((SoChoice) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationMyReward.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationMyRewardRealmProxy.createDetachedCopy((GamificationMyReward) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoCourse.class)) {
            // SoCourse is the 72nd test. A managed SoCourse first fails against SoCourseJob and
            // SoCourseRecommended, which come earlier, because neither class equals SoCourse.
            return (E) superClazz.cast(com_lorsatix_alive_models_SoCourseRealmProxy.createDetachedCopy((SoCourse) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoDataCollection.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoDataCollectionRealmProxy.createDetachedCopy((SoDataCollection) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(APIConfigs.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_APIConfigsRealmProxy.createDetachedCopy((APIConfigs) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ProfileCompli.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ProfileCompliRealmProxy.createDetachedCopy((ProfileCompli) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Mention.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MentionRealmProxy.createDetachedCopy((Mention) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoDepartment.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoDepartmentRealmProxy.createDetachedCopy((SoDepartment) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Notification.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraScenario.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraScenarioRealmProxy.createDetachedCopy((QiraScenario) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(CommonResult.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CommonResultRealmProxy.createDetachedCopy((CommonResult) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MyMonsterProfile.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MyMonsterProfileRealmProxy.createDetachedCopy((MyMonsterProfile) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(AllStarReward.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_AllStarRewardRealmProxy.createDetachedCopy((AllStarReward) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoEducation.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoEducationRealmProxy.createDetachedCopy((SoEducation) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraBadge.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraBadgeRealmProxy.createDetachedCopy((QiraBadge) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(PostOwner.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy((PostOwner) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(UserTable.class)) {
            // UserTable is its own branch, the 86th test. A managed User stops at the fifth test
            // and never gets here, while a managed UserTable fails the User test because the
            // classes differ.
            return (E) superClazz.cast(com_lorsatix_alive_models_UserTableRealmProxy.createDetachedCopy((UserTable) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ShiftSlot.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ShiftSlotRealmProxy.createDetachedCopy((ShiftSlot) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(PersonalData.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_PersonalDataRealmProxy.createDetachedCopy((PersonalData) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(ProfileEndorse.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_ProfileEndorseRealmProxy.createDetachedCopy((ProfileEndorse) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MonsterNotification.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_MonsterNotificationRealmProxy.createDetachedCopy((MonsterNotification) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Apps.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_AppsRealmProxy.createDetachedCopy((Apps) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(AllStarRewardImage.class)) {
            // AllStarRewardImage is tested after AllStarReward. A managed AllStarRewardImage fails
            // that earlier test and matches only here, on the 92nd comparison.
            return (E) superClazz.cast(com_lorsatix_alive_models_AllStarRewardImageRealmProxy.createDetachedCopy((AllStarRewardImage) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(QiraLeaderboard.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_QiraLeaderboardRealmProxy.createDetachedCopy((QiraLeaderboard) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationProfile.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationProfileRealmProxy.createDetachedCopy((GamificationProfile) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(GamificationCompletedHistory.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.createDetachedCopy((GamificationCompletedHistory) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Permission.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_PermissionRealmProxy.createDetachedCopy((Permission) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(MessageR.class)) {
            // As with ConversationR, the class name's own trailing R stays, so the proxy name
            // holds MessageR followed by RealmProxy.
            return (E) superClazz.cast(com_lorsatix_alive_models_MessageRRealmProxy.createDetachedCopy((MessageR) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(CoachingTip.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_CoachingTipRealmProxy.createDetachedCopy((CoachingTip) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoWorkPlace.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createDetachedCopy((SoWorkPlace) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Survey.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SurveyRealmProxy.createDetachedCopy((Survey) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(Post.class)) {
            // Post is tested 101st, after PostAttribute and PostOwner. Each test is exact, so none
            // of the three catches the others, and any further model with a similar name needs its
            // own branch.
            return (E) superClazz.cast(com_lorsatix_alive_models_PostRealmProxy.createDetachedCopy((Post) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(SoAward.class)) {
            return (E) superClazz.cast(com_lorsatix_alive_models_SoAwardRealmProxy.createDetachedCopy((SoAward) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(DDEvent.class)) {
            // DDEvent is the 103rd and last model test, so a managed DDEvent costs 103 equals
            // calls. DDEventImage, tested earlier, does not match it.
            return (E) superClazz.cast(com_lorsatix_alive_models_DDEventRealmProxy.createDetachedCopy((DDEvent) realmObject, 0, maxDepth, cache));
        } else {
            // Reached only when all 103 comparisons fail, for example for an unmanaged object or a
            // model class that has no branch here. The helper returns the exception rather than
            // throwing it, hence the throw keyword on this line. No proxy is called, so no copy is
            // made and the cache is left as the caller passed it.
            throw RealmProxyMediator.getMissingProxyClassException(superClazz);
        }
    }

}
