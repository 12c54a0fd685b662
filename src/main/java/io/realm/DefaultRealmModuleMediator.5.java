/*
 * Sends a batch insert-or-update of Realm model objects to the generated proxy class that writes
 * that one model type. The method reads the first element of the collection and finds its model
 * class, unwrapping a managed proxy to its superclass. It then picks the proxy through a chain of
 * exact class comparisons. That proxy writes the first object, and if more elements remain it gets
 * the same partly used iterator and writes the rest. One map is created per call and handed to
 * both proxy calls, so anything recorded while writing the first object is still there for the
 * rest. A class with no branch causes an exception before anything is written.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Dispatch point between model classes and their generated proxies. It covers 103 distinct model
 * classes, each listed once in the single-object chain and once in the iterator chain. A new model
 * class needs a branch in both chains. Each proxy's name is the model's fully qualified name with
 * dots replaced by underscores, followed by RealmProxy. Within a chain, a branch's position
 * decides only how many comparisons run before it, never which proxy is chosen.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects by giving the whole collection to the proxy of the first
     * element's class. An empty collection returns without calling any proxy. A null collection
     * fails at objects.iterator() with a NullPointerException, and so does a null first element,
     * at getClass(). Only the first element is inspected here, so the collection is expected to
     * hold a single model class. Elements after the first reach the chosen proxy without any check
     * in this method.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both the single-object write and the bulk write. Because next()
        // has already moved it past the first element, the bulk call never sees that element again
        // and does not write it twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity follows the collection size. For 100 objects, java.util.HashMap
        // rounds the table up to 128 buckets and resizes only after 96 entries under its default
        // 0.75 load factor. For an empty collection the map is built but never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements, both chains are skipped and the method ends without touching the
        // realm.
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the rest of the collection.
            RealmModel object = iterator.next();
            // A managed object's runtime class is the generated proxy subclass, so getSuperclass()
            // gives the model class the chains compare against. For example, a Post read from a
            // query resolves to Post this way. An unmanaged new Post() is not a RealmObjectProxy,
            // and getClass() is already Post. The raw Class type is compared only with equals
            // below.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses Class.equals, which is identity, and not instanceof. A subclass of a
            // listed model that is not itself a proxy therefore matches no branch. An unmanaged
            // Sticker is matched on the first of the 103 comparisons.
            if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
                // The cast cannot fail. When clazz equals Sticker, the object is either a Sticker
                // or, when managed, a proxy subclass of Sticker, and the same holds in every
                // branch of this chain. The cache passed here is the same map the bulk call
                // receives later.
                com_lorsatix_alive_models_StickerRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Sticker) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
                com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EndorsementContainer) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
                com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MediaEWeSay) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
                com_lorsatix_alive_models_ShiftScheduleRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ShiftSchedule) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
                com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.User) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
                com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSayCategory) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
                com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoHobby) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
                com_lorsatix_alive_models_LeaderboardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Leaderboard) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
                com_lorsatix_alive_models_SoVideoRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoVideo) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
                com_lorsatix_alive_models_StickerPackageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.StickerPackage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
                com_lorsatix_alive_models_EWeSaySearchRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSaySearch) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
                com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MyMonster) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
                com_lorsatix_alive_models_AppsCountryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.AppsCountry) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
                com_lorsatix_alive_models_CountrySettingRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.CountrySetting) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
                com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ProfileBadge) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
                com_lorsatix_alive_models_SoJobRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoJob) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
                com_lorsatix_alive_models_SoOpportunityRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoOpportunity) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
                com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSayLikes) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
                com_lorsatix_alive_models_SoCourseJobRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoCourseJob) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
                com_lorsatix_alive_models_TMInboxRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.TMInbox) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
                com_lorsatix_alive_models_MonsterRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Monster) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
                com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EventImage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
                com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.PostAttribute) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
                com_lorsatix_alive_models_CommonCourseRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.CommonCourse) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
                com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraChatHistory) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
                com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GrandPrizeMultipleWinner) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
                com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoLanguage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
                com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoCourseRecommended) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
                com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GrandPrizeWinner) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
                com_lorsatix_alive_models_SeasonRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Season) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
                com_lorsatix_alive_models_CoinExpirationRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.CoinExpiration) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
                com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationAttendanceRewards) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
                com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraAnnouncement) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
                com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoSelfAssessment) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
                com_lorsatix_alive_models_SendMonsterListRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SendMonsterList) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
                com_lorsatix_alive_models_GamificationRewardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationReward) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
                com_lorsatix_alive_models_QiraCategoryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraCategory) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
                com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SustainabilityInfo) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
                com_lorsatix_alive_models_MyProfileRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MyProfile) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
                com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoSelfAssessmentChoice) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
                com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Media) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
                com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MonthlyBirthday) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
                com_lorsatix_alive_models_ConversationRRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ConversationR) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
                com_lorsatix_alive_models_QiraSelectionRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraSelection) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
                com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MonthlyBirthdayImage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
                com_lorsatix_alive_models_TaskRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Task) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
                com_lorsatix_alive_models_QiraTopicRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraTopic) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
                com_lorsatix_alive_models_EWeSayThreadRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSayThread) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
                com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Like) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
                com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Campaign) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
                com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Comment) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
                com_lorsatix_alive_models_EWeSayRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSay) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
                com_lorsatix_alive_models_ProfileDetailRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ProfileDetail) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
                com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSayReply) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
                com_lorsatix_alive_models_DDEventImageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.DDEventImage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
                com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoSNAPProfile) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
                com_lorsatix_alive_models_GrandPrizeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GrandPrize) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
                com_lorsatix_alive_models_QuestRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Quest) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
                com_lorsatix_alive_models_IdeasAuthorRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.IdeasAuthor) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
                com_lorsatix_alive_models_EWeSayTopicRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.EWeSayTopic) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
                com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationMyRewardHistory) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
                com_lorsatix_alive_models_EndorsementRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Endorsement) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
                com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Compliment) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
                com_lorsatix_alive_models_SoThemeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoTheme) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
                com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationTeamProfile) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
                com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoDestination) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
                com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Idea) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
                com_lorsatix_alive_models_URLMetaDataRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.URLMetaData) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
                com_lorsatix_alive_models_EventRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Event) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
                com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoChoice) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
                com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationMyReward) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
                com_lorsatix_alive_models_SoCourseRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoCourse) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
                com_lorsatix_alive_models_SoDataCollectionRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoDataCollection) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
                com_lorsatix_alive_models_APIConfigsRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.APIConfigs) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
                com_lorsatix_alive_models_ProfileCompliRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ProfileCompli) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
                com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Mention) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
                com_lorsatix_alive_models_SoDepartmentRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoDepartment) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
                com_lorsatix_alive_models_NotificationRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Notification) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
                com_lorsatix_alive_models_QiraScenarioRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraScenario) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
                com_lorsatix_alive_models_CommonResultRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.CommonResult) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
                com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MyMonsterProfile) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
                com_lorsatix_alive_models_AllStarRewardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.AllStarReward) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
                com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoEducation) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
                com_lorsatix_alive_models_QiraBadgeRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraBadge) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
                com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.PostOwner) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
                com_lorsatix_alive_models_UserTableRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.UserTable) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
                com_lorsatix_alive_models_ShiftSlotRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ShiftSlot) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
                com_lorsatix_alive_models_PersonalDataRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.PersonalData) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
                com_lorsatix_alive_models_ProfileEndorseRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.ProfileEndorse) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
                com_lorsatix_alive_models_MonsterNotificationRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MonsterNotification) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
                com_lorsatix_alive_models_AppsRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Apps) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
                com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.AllStarRewardImage) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
                com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.QiraLeaderboard) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
                com_lorsatix_alive_models_GamificationProfileRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationProfile) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
                com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.GamificationCompletedHistory) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
                com_lorsatix_alive_models_PermissionRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Permission) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
                com_lorsatix_alive_models_MessageRRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.MessageR) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
                com_lorsatix_alive_models_CoachingTipRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.CoachingTip) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
                com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoWorkPlace) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
                com_lorsatix_alive_models_SurveyRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Survey) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
                com_lorsatix_alive_models_PostRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.Post) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
                com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.SoAward) object, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
                // DDEvent is the 103rd and last comparison. A DDEvent batch costs 103 equals calls
                // here and 103 more in the iterator chain, 206 in total, whether the collection
                // holds two elements or two thousand. The chains run once per call, not once per
                // element.
                com_lorsatix_alive_models_DDEventRealmProxy.insertOrUpdate(realm, (com.lorsatix.alive.models.DDEvent) object, cache);
            } else {
                // Reached when the resolved class is not one of the 103 listed, such as a
                // RealmModel implementation outside this list or a non-proxy subclass of a listed
                // model. The exception is thrown before any proxy runs, so no element of the
                // collection has been written and the cache is still empty.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. The iterator chain runs only when at least a
            // second element exists.
            if (iterator.hasNext()) {
                // The comparisons repeat the order of the first chain, and clazz has not changed
                // since then. The branch taken here is therefore the one already taken above, and
                // the first element's proxy handles the rest.
                if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
                    // The iterator-form call gets the iterator positioned at the second element
                    // and the cache that may already hold entries from writing the first. How each
                    // remaining element is treated is left to the proxy's iterator method.
                    com_lorsatix_alive_models_StickerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
                    com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
                    com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
                    com_lorsatix_alive_models_ShiftScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
                    // The same iterator rule applies to a mixed list. For a list holding a User
                    // and then a Post, the Post is passed to the User proxy's bulk method, because
                    // this method does not split a collection by class.
                    com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
                    com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
                    com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
                    com_lorsatix_alive_models_LeaderboardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
                    com_lorsatix_alive_models_SoVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
                    com_lorsatix_alive_models_StickerPackageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
                    com_lorsatix_alive_models_EWeSaySearchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
                    com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
                    com_lorsatix_alive_models_AppsCountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
                    com_lorsatix_alive_models_CountrySettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
                    com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
                    com_lorsatix_alive_models_SoJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
                    com_lorsatix_alive_models_SoOpportunityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
                    com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
                    com_lorsatix_alive_models_SoCourseJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
                    com_lorsatix_alive_models_TMInboxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
                    com_lorsatix_alive_models_MonsterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
                    com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
                    com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
                    com_lorsatix_alive_models_CommonCourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
                    com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
                    com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
                    com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
                    com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
                    com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
                    com_lorsatix_alive_models_SeasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
                    com_lorsatix_alive_models_CoinExpirationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
                    com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
                    com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
                    com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
                    com_lorsatix_alive_models_SendMonsterListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
                    com_lorsatix_alive_models_GamificationRewardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
                    com_lorsatix_alive_models_QiraCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
                    com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
                    com_lorsatix_alive_models_MyProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
                    com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
                    com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
                    com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
                    com_lorsatix_alive_models_ConversationRRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
                    com_lorsatix_alive_models_QiraSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
                    com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
                    com_lorsatix_alive_models_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
                    com_lorsatix_alive_models_QiraTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
                    com_lorsatix_alive_models_EWeSayThreadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
                    com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
                    com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
                    com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
                    com_lorsatix_alive_models_EWeSayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
                    com_lorsatix_alive_models_ProfileDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
                    com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
                    com_lorsatix_alive_models_DDEventImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
                    com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
                    com_lorsatix_alive_models_GrandPrizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
                    com_lorsatix_alive_models_QuestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
                    com_lorsatix_alive_models_IdeasAuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
                    com_lorsatix_alive_models_EWeSayTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
                    com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
                    com_lorsatix_alive_models_EndorsementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
                    com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
                    com_lorsatix_alive_models_SoThemeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
                    com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
                    com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
                    com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
                    com_lorsatix_alive_models_URLMetaDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
                    com_lorsatix_alive_models_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
                    com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
                    com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
                    com_lorsatix_alive_models_SoCourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
                    com_lorsatix_alive_models_SoDataCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
                    com_lorsatix_alive_models_APIConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
                    com_lorsatix_alive_models_ProfileCompliRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
                    com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
                    com_lorsatix_alive_models_SoDepartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
                    com_lorsatix_alive_models_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
                    com_lorsatix_alive_models_QiraScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
                    com_lorsatix_alive_models_CommonResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
                    com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
                    com_lorsatix_alive_models_AllStarRewardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
                    com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
                    com_lorsatix_alive_models_QiraBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
                    com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
                    com_lorsatix_alive_models_UserTableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
                    com_lorsatix_alive_models_ShiftSlotRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
                    com_lorsatix_alive_models_PersonalDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
                    com_lorsatix_alive_models_ProfileEndorseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
                    com_lorsatix_alive_models_MonsterNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
                    com_lorsatix_alive_models_AppsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
                    com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
                    com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
                    com_lorsatix_alive_models_GamificationProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
                    com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
                    com_lorsatix_alive_models_PermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
                    com_lorsatix_alive_models_MessageRRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
                    com_lorsatix_alive_models_CoachingTipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
                    com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
                    com_lorsatix_alive_models_SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
                    com_lorsatix_alive_models_PostRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
                    com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
                    // Last branch of the iterator chain, reached after the same 103 comparisons as
                    // in the first chain.
                    com_lorsatix_alive_models_DDEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
