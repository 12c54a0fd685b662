/*
 * Writes one Realm model object into a Realm by finding its model class and handing the object to
 * the proxy class for that model, which does the actual insert-or-update. The single method first
 * reduces the object to a model class, unwrapping a managed proxy to its superclass, and then
 * walks an if/else chain of exact class comparisons. The matching branch casts the object and
 * calls the static insertOrUpdate of the proxy class with the same model name. It passes the realm
 * and cache map through unchanged. A class with no branch ends in the exception built by
 * RealmProxyMediator.getMissingProxyClassException, so any model this method should accept needs
 * both an import above and its own branch below. The class keeps no fields, so nothing carries
 * over between calls except what the proxies record in the caller's cache map.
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
 * Marked as a Realm module and left package-private, so only code inside io.realm can name this
 * class directly. It holds no state of its own; its whole behaviour here is the dispatch in
 * insertOrUpdate.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Gets its result purely as a side effect: nothing is returned, and the write is done by
     * whichever proxy the chain selects. The object must not be null, because getClass is called
     * on it unconditionally and a null would throw NullPointerException before any branch is
     * tried. The cache map is never read or changed in this method; it is handed as-is to the
     * chosen proxy, so a caller writing several objects can pass one map to keep state across
     * those writes. Exceptions thrown inside a proxy are not caught here and reach the caller
     * unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a proxy subclass that implements RealmObjectProxy, so
        // their own class would match no branch; taking the superclass recovers the model class.
        // For example, a managed Sticker is an instance of the Sticker proxy, and getSuperclass
        // yields Sticker.class. An unmanaged Sticker is already of class Sticker, so getClass is
        // used directly. This relies on each proxy extending its model class directly; a proxy two
        // levels down would unwrap to the wrong class and fall through to the exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // Every test uses equals on Class objects, not instanceof, so a branch fires only for that
        // exact model class. At most one branch can match, which is why the order of the chain
        // does not change the outcome, only how many comparisons run before the match.
        if (clazz.equals(Sticker.class)) {
            // The cast cannot fail here: either the object's class is exactly Sticker, or it is a
            // proxy whose superclass is Sticker. StickerPackage is a separate class with its own
            // branch further down, so the two never share this path.
            com_lorsatix_alive_models_StickerRealmProxy.insertOrUpdate(realm, (Sticker) object, cache);
        } else if (clazz.equals(EndorsementContainer.class)) {
            com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, (EndorsementContainer) object, cache);
        } else if (clazz.equals(MediaEWeSay.class)) {
            com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, (MediaEWeSay) object, cache);
        } else if (clazz.equals(ShiftSchedule.class)) {
            com_lorsatix_alive_models_ShiftScheduleRealmProxy.insertOrUpdate(realm, (ShiftSchedule) object, cache);
        } else if (clazz.equals(User.class)) {
            // Matches User only. UserTable has its own branch and proxy despite the shared prefix,
            // because the comparison is on the exact class and not on the name.
            com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(EWeSayCategory.class)) {
            com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insertOrUpdate(realm, (EWeSayCategory) object, cache);
        } else if (clazz.equals(SoHobby.class)) {
            com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, (SoHobby) object, cache);
        } else if (clazz.equals(Leaderboard.class)) {
            com_lorsatix_alive_models_LeaderboardRealmProxy.insertOrUpdate(realm, (Leaderboard) object, cache);
        } else if (clazz.equals(SoVideo.class)) {
            com_lorsatix_alive_models_SoVideoRealmProxy.insertOrUpdate(realm, (SoVideo) object, cache);
        } else if (clazz.equals(StickerPackage.class)) {
            com_lorsatix_alive_models_StickerPackageRealmProxy.insertOrUpdate(realm, (StickerPackage) object, cache);
        } else if (clazz.equals(EWeSaySearch.class)) {
            com_lorsatix_alive_models_EWeSaySearchRealmProxy.insertOrUpdate(realm, (EWeSaySearch) object, cache);
        } else if (clazz.equals(MyMonster.class)) {
            // MyMonster, Monster and MyMonsterProfile are three distinct classes, each compared
            // exactly. A MyMonster goes only to the MyMonster proxy, never to the Monster one,
            // whichever branch comes first.
            com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, (MyMonster) object, cache);
        } else if (clazz.equals(AppsCountry.class)) {
            com_lorsatix_alive_models_AppsCountryRealmProxy.insertOrUpdate(realm, (AppsCountry) object, cache);
        } else if (clazz.equals(CountrySetting.class)) {
            com_lorsatix_alive_models_CountrySettingRealmProxy.insertOrUpdate(realm, (CountrySetting) object, cache);
        } else if (clazz.equals(ProfileBadge.class)) {
            com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, (ProfileBadge) object, cache);
        } else if (clazz.equals(SoJob.class)) {
            com_lorsatix_alive_models_SoJobRealmProxy.insertOrUpdate(realm, (SoJob) object, cache);
        } else if (clazz.equals(SoOpportunity.class)) {
            com_lorsatix_alive_models_SoOpportunityRealmProxy.insertOrUpdate(realm, (SoOpportunity) object, cache);
        } else if (clazz.equals(EWeSayLikes.class)) {
            com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, (EWeSayLikes) object, cache);
        } else if (clazz.equals(SoCourseJob.class)) {
            com_lorsatix_alive_models_SoCourseJobRealmProxy.insertOrUpdate(realm, (SoCourseJob) object, cache);
        } else if (clazz.equals(TMInbox.class)) {
            com_lorsatix_alive_models_TMInboxRealmProxy.insertOrUpdate(realm, (TMInbox) object, cache);
        } else if (clazz.equals(Monster.class)) {
            com_lorsatix_alive_models_MonsterRealmProxy.insertOrUpdate(realm, (Monster) object, cache);
        } else if (clazz.equals(EventImage.class)) {
            // EventImage is handled apart from Event and from DDEventImage. Each of these has its
            // own proxy, and the object goes only to the proxy whose model class equals the
            // unwrapped class.
            com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, (EventImage) object, cache);
        } else if (clazz.equals(PostAttribute.class)) {
            com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, (PostAttribute) object, cache);
        } else if (clazz.equals(CommonCourse.class)) {
            com_lorsatix_alive_models_CommonCourseRealmProxy.insertOrUpdate(realm, (CommonCourse) object, cache);
        } else if (clazz.equals(QiraChatHistory.class)) {
            com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insertOrUpdate(realm, (QiraChatHistory) object, cache);
        } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
            // GrandPrizeMultipleWinner is tested before GrandPrizeWinner and GrandPrize, but that
            // order has no effect. Exact class equality means a GrandPrize can never be caught by
            // either winner branch, and the reverse holds too.
            com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insertOrUpdate(realm, (GrandPrizeMultipleWinner) object, cache);
        } else if (clazz.equals(SoLanguage.class)) {
            com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, (SoLanguage) object, cache);
        } else if (clazz.equals(SoCourseRecommended.class)) {
            com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insertOrUpdate(realm, (SoCourseRecommended) object, cache);
        } else if (clazz.equals(GrandPrizeWinner.class)) {
            com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insertOrUpdate(realm, (GrandPrizeWinner) object, cache);
        } else if (clazz.equals(Season.class)) {
            com_lorsatix_alive_models_SeasonRealmProxy.insertOrUpdate(realm, (Season) object, cache);
        } else if (clazz.equals(CoinExpiration.class)) {
            com_lorsatix_alive_models_CoinExpirationRealmProxy.insertOrUpdate(realm, (CoinExpiration) object, cache);
        } else if (clazz.equals(GamificationAttendanceRewards.class)) {
            com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, (GamificationAttendanceRewards) object, cache);
        } else if (clazz.equals(QiraAnnouncement.class)) {
            com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insertOrUpdate(realm, (QiraAnnouncement) object, cache);
        } else if (clazz.equals(SoSelfAssessment.class)) {
            com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insertOrUpdate(realm, (SoSelfAssessment) object, cache);
        } else if (clazz.equals(SendMonsterList.class)) {
            com_lorsatix_alive_models_SendMonsterListRealmProxy.insertOrUpdate(realm, (SendMonsterList) object, cache);
        } else if (clazz.equals(GamificationReward.class)) {
            com_lorsatix_alive_models_GamificationRewardRealmProxy.insertOrUpdate(realm, (GamificationReward) object, cache);
        } else if (clazz.equals(QiraCategory.class)) {
            com_lorsatix_alive_models_QiraCategoryRealmProxy.insertOrUpdate(realm, (QiraCategory) object, cache);
        } else if (clazz.equals(SustainabilityInfo.class)) {
            com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insertOrUpdate(realm, (SustainabilityInfo) object, cache);
        } else if (clazz.equals(MyProfile.class)) {
            // The same realm argument is passed to every proxy, so the target realm is always the
            // caller's. This method never switches realms and never opens one.
            com_lorsatix_alive_models_MyProfileRealmProxy.insertOrUpdate(realm, (MyProfile) object, cache);
        } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
            com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insertOrUpdate(realm, (SoSelfAssessmentChoice) object, cache);
        } else if (clazz.equals(Media.class)) {
            // Media and MediaEWeSay are separate models. An object of either class reaches only
            // its own proxy's insertOrUpdate, so changes to one proxy's write behaviour do not
            // affect the other.
            com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, (Media) object, cache);
        } else if (clazz.equals(MonthlyBirthday.class)) {
            com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insertOrUpdate(realm, (MonthlyBirthday) object, cache);
        } else if (clazz.equals(ConversationR.class)) {
            com_lorsatix_alive_models_ConversationRRealmProxy.insertOrUpdate(realm, (ConversationR) object, cache);
        } else if (clazz.equals(QiraSelection.class)) {
            com_lorsatix_alive_models_QiraSelectionRealmProxy.insertOrUpdate(realm, (QiraSelection) object, cache);
        } else if (clazz.equals(MonthlyBirthdayImage.class)) {
            com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insertOrUpdate(realm, (MonthlyBirthdayImage) object, cache);
        } else if (clazz.equals(Task.class)) {
            com_lorsatix_alive_models_TaskRealmProxy.insertOrUpdate(realm, (Task) object, cache);
        } else if (clazz.equals(QiraTopic.class)) {
            com_lorsatix_alive_models_QiraTopicRealmProxy.insertOrUpdate(realm, (QiraTopic) object, cache);
        } else if (clazz.equals(EWeSayThread.class)) {
            com_lorsatix_alive_models_EWeSayThreadRealmProxy.insertOrUpdate(realm, (EWeSayThread) object, cache);
        } else if (clazz.equals(Like.class)) {
            com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, (Like) object, cache);
        } else if (clazz.equals(Campaign.class)) {
            com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, (Campaign) object, cache);
        } else if (clazz.equals(Comment.class)) {
            com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, (Comment) object, cache);
        } else if (clazz.equals(EWeSay.class)) {
            com_lorsatix_alive_models_EWeSayRealmProxy.insertOrUpdate(realm, (EWeSay) object, cache);
        } else if (clazz.equals(ProfileDetail.class)) {
            com_lorsatix_alive_models_ProfileDetailRealmProxy.insertOrUpdate(realm, (ProfileDetail) object, cache);
        } else if (clazz.equals(EWeSayReply.class)) {
            com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, (EWeSayReply) object, cache);
        } else if (clazz.equals(DDEventImage.class)) {
            com_lorsatix_alive_models_DDEventImageRealmProxy.insertOrUpdate(realm, (DDEventImage) object, cache);
        } else if (clazz.equals(SoSNAPProfile.class)) {
            com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insertOrUpdate(realm, (SoSNAPProfile) object, cache);
        } else if (clazz.equals(GrandPrize.class)) {
            // GrandPrize itself is matched only here, well after its winner types. Its position in
            // the chain affects only how many comparisons run first.
            com_lorsatix_alive_models_GrandPrizeRealmProxy.insertOrUpdate(realm, (GrandPrize) object, cache);
        } else if (clazz.equals(Quest.class)) {
            com_lorsatix_alive_models_QuestRealmProxy.insertOrUpdate(realm, (Quest) object, cache);
        } else if (clazz.equals(IdeasAuthor.class)) {
            com_lorsatix_alive_models_IdeasAuthorRealmProxy.insertOrUpdate(realm, (IdeasAuthor) object, cache);
        } else if (clazz.equals(EWeSayTopic.class)) {
            com_lorsatix_alive_models_EWeSayTopicRealmProxy.insertOrUpdate(realm, (EWeSayTopic) object, cache);
        } else if (clazz.equals(GamificationMyRewardHistory.class)) {
            com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insertOrUpdate(realm, (GamificationMyRewardHistory) object, cache);
        } else if (clazz.equals(Endorsement.class)) {
            com_lorsatix_alive_models_EndorsementRealmProxy.insertOrUpdate(realm, (Endorsement) object, cache);
        } else if (clazz.equals(Compliment.class)) {
            com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, (Compliment) object, cache);
        } else if (clazz.equals(SoTheme.class)) {
            com_lorsatix_alive_models_SoThemeRealmProxy.insertOrUpdate(realm, (SoTheme) object, cache);
        } else if (clazz.equals(GamificationTeamProfile.class)) {
            com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insertOrUpdate(realm, (GamificationTeamProfile) object, cache);
        } else if (clazz.equals(SoDestination.class)) {
            com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, (SoDestination) object, cache);
        } else if (clazz.equals(Idea.class)) {
            com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, (Idea) object, cache);
        } else if (clazz.equals(URLMetaData.class)) {
            com_lorsatix_alive_models_URLMetaDataRealmProxy.insertOrUpdate(realm, (URLMetaData) object, cache);
        } else if (clazz.equals(Event.class)) {
            com_lorsatix_alive_models_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
        } else if (clazz.equals(SoChoice.class)) {
            com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, (SoChoice) object, cache);
        } else if (clazz.equals(GamificationMyReward.class)) {
            com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insertOrUpdate(realm, (GamificationMyReward) object, cache);
        } else if (clazz.equals(SoCourse.class)) {
            com_lorsatix_alive_models_SoCourseRealmProxy.insertOrUpdate(realm, (SoCourse) object, cache);
        } else if (clazz.equals(SoDataCollection.class)) {
            com_lorsatix_alive_models_SoDataCollectionRealmProxy.insertOrUpdate(realm, (SoDataCollection) object, cache);
        } else if (clazz.equals(APIConfigs.class)) {
            // Same pattern as every other branch: cast to the exact model class, then delegate to
            // that class's proxy with the untouched realm and cache. Adding a model means copying
            // this shape with the new class and its proxy name, plus the import at the top.
            com_lorsatix_alive_models_APIConfigsRealmProxy.insertOrUpdate(realm, (APIConfigs) object, cache);
        } else if (clazz.equals(ProfileCompli.class)) {
            com_lorsatix_alive_models_ProfileCompliRealmProxy.insertOrUpdate(realm, (ProfileCompli) object, cache);
        } else if (clazz.equals(Mention.class)) {
            com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, (Mention) object, cache);
        } else if (clazz.equals(SoDepartment.class)) {
            com_lorsatix_alive_models_SoDepartmentRealmProxy.insertOrUpdate(realm, (SoDepartment) object, cache);
        } else if (clazz.equals(Notification.class)) {
            com_lorsatix_alive_models_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
        } else if (clazz.equals(QiraScenario.class)) {
            com_lorsatix_alive_models_QiraScenarioRealmProxy.insertOrUpdate(realm, (QiraScenario) object, cache);
        } else if (clazz.equals(CommonResult.class)) {
            com_lorsatix_alive_models_CommonResultRealmProxy.insertOrUpdate(realm, (CommonResult) object, cache);
        } else if (clazz.equals(MyMonsterProfile.class)) {
            com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insertOrUpdate(realm, (MyMonsterProfile) object, cache);
        } else if (clazz.equals(AllStarReward.class)) {
            com_lorsatix_alive_models_AllStarRewardRealmProxy.insertOrUpdate(realm, (AllStarReward) object, cache);
        } else if (clazz.equals(SoEducation.class)) {
            com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, (SoEducation) object, cache);
        } else if (clazz.equals(QiraBadge.class)) {
            com_lorsatix_alive_models_QiraBadgeRealmProxy.insertOrUpdate(realm, (QiraBadge) object, cache);
        } else if (clazz.equals(PostOwner.class)) {
            com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, (PostOwner) object, cache);
        } else if (clazz.equals(UserTable.class)) {
            // UserTable is matched on its exact class, independently of User near the top of the
            // chain. The two branches never compete for the same object.
            com_lorsatix_alive_models_UserTableRealmProxy.insertOrUpdate(realm, (UserTable) object, cache);
        } else if (clazz.equals(ShiftSlot.class)) {
            com_lorsatix_alive_models_ShiftSlotRealmProxy.insertOrUpdate(realm, (ShiftSlot) object, cache);
        } else if (clazz.equals(PersonalData.class)) {
            com_lorsatix_alive_models_PersonalDataRealmProxy.insertOrUpdate(realm, (PersonalData) object, cache);
        } else if (clazz.equals(ProfileEndorse.class)) {
            com_lorsatix_alive_models_ProfileEndorseRealmProxy.insertOrUpdate(realm, (ProfileEndorse) object, cache);
        } else if (clazz.equals(MonsterNotification.class)) {
            // MonsterNotification is one more model in the Monster family, kept apart by exact
            // comparison. It writes through its own proxy only.
            com_lorsatix_alive_models_MonsterNotificationRealmProxy.insertOrUpdate(realm, (MonsterNotification) object, cache);
        } else if (clazz.equals(Apps.class)) {
            com_lorsatix_alive_models_AppsRealmProxy.insertOrUpdate(realm, (Apps) object, cache);
        } else if (clazz.equals(AllStarRewardImage.class)) {
            com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insertOrUpdate(realm, (AllStarRewardImage) object, cache);
        } else if (clazz.equals(QiraLeaderboard.class)) {
            com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insertOrUpdate(realm, (QiraLeaderboard) object, cache);
        } else if (clazz.equals(GamificationProfile.class)) {
            com_lorsatix_alive_models_GamificationProfileRealmProxy.insertOrUpdate(realm, (GamificationProfile) object, cache);
        } else if (clazz.equals(GamificationCompletedHistory.class)) {
            com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insertOrUpdate(realm, (GamificationCompletedHistory) object, cache);
        } else if (clazz.equals(Permission.class)) {
            com_lorsatix_alive_models_PermissionRealmProxy.insertOrUpdate(realm, (Permission) object, cache);
        } else if (clazz.equals(MessageR.class)) {
            // MessageR sits alongside ConversationR, which has its own branch earlier. Each goes
            // to its own proxy; the link between them is not visible here, and the shared cache
            // map is all that travels between the two writes.
            com_lorsatix_alive_models_MessageRRealmProxy.insertOrUpdate(realm, (MessageR) object, cache);
        } else if (clazz.equals(CoachingTip.class)) {
            com_lorsatix_alive_models_CoachingTipRealmProxy.insertOrUpdate(realm, (CoachingTip) object, cache);
        } else if (clazz.equals(SoWorkPlace.class)) {
            com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, (SoWorkPlace) object, cache);
        } else if (clazz.equals(Survey.class)) {
            com_lorsatix_alive_models_SurveyRealmProxy.insertOrUpdate(realm, (Survey) object, cache);
        } else if (clazz.equals(Post.class)) {
            com_lorsatix_alive_models_PostRealmProxy.insertOrUpdate(realm, (Post) object, cache);
        } else if (clazz.equals(SoAward.class)) {
            com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, (SoAward) object, cache);
        } else if (clazz.equals(DDEvent.class)) {
            // DDEvent is the last branch, so its objects are compared against every class above
            // before matching. Objects of classes near the end of the chain pay the most
            // comparisons per call, which grows with each branch added ahead of them.
            com_lorsatix_alive_models_DDEventRealmProxy.insertOrUpdate(realm, (DDEvent) object, cache);
        } else {
            // Reached for any class not listed above, including plain subclasses of a model and
            // model classes left out of this chain. Nothing has been written by this method at
            // this point, because every write happens inside a branch. The exception is built by
            // the base class and thrown here, so the caller sees the failure immediately and no
            // partial insert comes from this call.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
