/*
 * Writes one model object into a Realm by handing it to the proxy class for its exact model type.
 * The method first reduces the incoming object to its model class, unwrapping a managed proxy to
 * the class it extends. It then walks a fixed chain of exact class comparisons over 103 distinct
 * model types. The first match casts the object and passes the same realm and cache map straight
 * to that proxy's static insert, so all row writing happens there. A class with no branch ends at
 * the base mediator's missing-proxy exception, so every new model type needs its own branch here.
 */
package io.realm;

// Routes each model to the generated proxy class that handles its insertion.
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Inserts one model object. The mediator has no fields, so nothing is kept between calls and
     * the method can be called once per object. The cache argument is never read or changed here.
     * It is handed on as is to whichever proxy matches, so a caller that reuses one map across
     * several calls lets every proxy see the same map of objects to Long values. The realm
     * argument is likewise only passed through.
     */
    @Override
    public void insert(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel,java.lang.Long> cache) {
        // A managed object is an instance of a proxy subclass, so its runtime class would never
        // equal a model class. Taking the superclass turns it back into the model class that the
        // chain compares against. For example, a managed Sticker yields its proxy's superclass,
        // Sticker.class, while an unmanaged Sticker already yields Sticker.class. A null object is
        // not an instance of the proxy type, so the false branch calls getClass on null and a
        // NullPointerException is thrown before any proxy is reached.
        Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test compares Class objects with equals, so matching is exact. A subclass of a
        // model that is not itself a proxy will not match its parent's branch and falls through to
        // the exception at the end. Tests run top to bottom and stop at the first hit, so a
        // Sticker, managed or not, costs one comparison while later types cost more.
        if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
            // This cast cannot fail: clazz equals Sticker.class only when the object is a Sticker
            // or a proxy whose superclass is Sticker. Every later branch repeats this shape,
            // changing only the cast type and the target proxy, and each passes realm and cache on
            // untouched.
            com_lorsatix_alive_models_StickerRealmProxy.insert(realm, (com.lorsatix.alive.models.Sticker) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
            com_lorsatix_alive_models_EndorsementContainerRealmProxy.insert(realm, (com.lorsatix.alive.models.EndorsementContainer) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
            com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, (com.lorsatix.alive.models.MediaEWeSay) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
            com_lorsatix_alive_models_ShiftScheduleRealmProxy.insert(realm, (com.lorsatix.alive.models.ShiftSchedule) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
            com_lorsatix_alive_models_UserRealmProxy.insert(realm, (com.lorsatix.alive.models.User) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
            com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayCategory) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
            com_lorsatix_alive_models_SoHobbyRealmProxy.insert(realm, (com.lorsatix.alive.models.SoHobby) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
            com_lorsatix_alive_models_LeaderboardRealmProxy.insert(realm, (com.lorsatix.alive.models.Leaderboard) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
            com_lorsatix_alive_models_SoVideoRealmProxy.insert(realm, (com.lorsatix.alive.models.SoVideo) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
            com_lorsatix_alive_models_StickerPackageRealmProxy.insert(realm, (com.lorsatix.alive.models.StickerPackage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
            com_lorsatix_alive_models_EWeSaySearchRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSaySearch) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
            com_lorsatix_alive_models_MyMonsterRealmProxy.insert(realm, (com.lorsatix.alive.models.MyMonster) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
            com_lorsatix_alive_models_AppsCountryRealmProxy.insert(realm, (com.lorsatix.alive.models.AppsCountry) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
            com_lorsatix_alive_models_CountrySettingRealmProxy.insert(realm, (com.lorsatix.alive.models.CountrySetting) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
            com_lorsatix_alive_models_ProfileBadgeRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileBadge) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
            com_lorsatix_alive_models_SoJobRealmProxy.insert(realm, (com.lorsatix.alive.models.SoJob) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
            com_lorsatix_alive_models_SoOpportunityRealmProxy.insert(realm, (com.lorsatix.alive.models.SoOpportunity) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
            com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayLikes) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
            com_lorsatix_alive_models_SoCourseJobRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourseJob) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
            com_lorsatix_alive_models_TMInboxRealmProxy.insert(realm, (com.lorsatix.alive.models.TMInbox) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
            com_lorsatix_alive_models_MonsterRealmProxy.insert(realm, (com.lorsatix.alive.models.Monster) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
            com_lorsatix_alive_models_EventImageRealmProxy.insert(realm, (com.lorsatix.alive.models.EventImage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
            com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, (com.lorsatix.alive.models.PostAttribute) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
            com_lorsatix_alive_models_CommonCourseRealmProxy.insert(realm, (com.lorsatix.alive.models.CommonCourse) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
            com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraChatHistory) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
            com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrizeMultipleWinner) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
            com_lorsatix_alive_models_SoLanguageRealmProxy.insert(realm, (com.lorsatix.alive.models.SoLanguage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
            com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourseRecommended) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
            com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrizeWinner) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
            com_lorsatix_alive_models_SeasonRealmProxy.insert(realm, (com.lorsatix.alive.models.Season) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
            com_lorsatix_alive_models_CoinExpirationRealmProxy.insert(realm, (com.lorsatix.alive.models.CoinExpiration) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
            com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationAttendanceRewards) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
            com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraAnnouncement) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
            com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSelfAssessment) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
            com_lorsatix_alive_models_SendMonsterListRealmProxy.insert(realm, (com.lorsatix.alive.models.SendMonsterList) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
            com_lorsatix_alive_models_GamificationRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationReward) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
            com_lorsatix_alive_models_QiraCategoryRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraCategory) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
            com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insert(realm, (com.lorsatix.alive.models.SustainabilityInfo) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
            com_lorsatix_alive_models_MyProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.MyProfile) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
            com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSelfAssessmentChoice) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
            com_lorsatix_alive_models_MediaRealmProxy.insert(realm, (com.lorsatix.alive.models.Media) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
            com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insert(realm, (com.lorsatix.alive.models.MonthlyBirthday) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
            com_lorsatix_alive_models_ConversationRRealmProxy.insert(realm, (com.lorsatix.alive.models.ConversationR) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
            com_lorsatix_alive_models_QiraSelectionRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraSelection) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
            com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insert(realm, (com.lorsatix.alive.models.MonthlyBirthdayImage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
            com_lorsatix_alive_models_TaskRealmProxy.insert(realm, (com.lorsatix.alive.models.Task) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
            com_lorsatix_alive_models_QiraTopicRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraTopic) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
            com_lorsatix_alive_models_EWeSayThreadRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayThread) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
            com_lorsatix_alive_models_LikeRealmProxy.insert(realm, (com.lorsatix.alive.models.Like) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
            com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, (com.lorsatix.alive.models.Campaign) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
            com_lorsatix_alive_models_CommentRealmProxy.insert(realm, (com.lorsatix.alive.models.Comment) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
            com_lorsatix_alive_models_EWeSayRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSay) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
            com_lorsatix_alive_models_ProfileDetailRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileDetail) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
            com_lorsatix_alive_models_EWeSayReplyRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayReply) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
            com_lorsatix_alive_models_DDEventImageRealmProxy.insert(realm, (com.lorsatix.alive.models.DDEventImage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
            com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSNAPProfile) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
            com_lorsatix_alive_models_GrandPrizeRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrize) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
            com_lorsatix_alive_models_QuestRealmProxy.insert(realm, (com.lorsatix.alive.models.Quest) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
            com_lorsatix_alive_models_IdeasAuthorRealmProxy.insert(realm, (com.lorsatix.alive.models.IdeasAuthor) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
            com_lorsatix_alive_models_EWeSayTopicRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayTopic) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
            com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationMyRewardHistory) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
            com_lorsatix_alive_models_EndorsementRealmProxy.insert(realm, (com.lorsatix.alive.models.Endorsement) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
            com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, (com.lorsatix.alive.models.Compliment) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
            com_lorsatix_alive_models_SoThemeRealmProxy.insert(realm, (com.lorsatix.alive.models.SoTheme) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
            com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationTeamProfile) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
            com_lorsatix_alive_models_SoDestinationRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDestination) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
            com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, (com.lorsatix.alive.models.Idea) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
            com_lorsatix_alive_models_URLMetaDataRealmProxy.insert(realm, (com.lorsatix.alive.models.URLMetaData) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
            com_lorsatix_alive_models_EventRealmProxy.insert(realm, (com.lorsatix.alive.models.Event) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
            com_lorsatix_alive_models_SoChoiceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoChoice) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
            com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationMyReward) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
            com_lorsatix_alive_models_SoCourseRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourse) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
            com_lorsatix_alive_models_SoDataCollectionRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDataCollection) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
            com_lorsatix_alive_models_APIConfigsRealmProxy.insert(realm, (com.lorsatix.alive.models.APIConfigs) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
            com_lorsatix_alive_models_ProfileCompliRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileCompli) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
            com_lorsatix_alive_models_MentionRealmProxy.insert(realm, (com.lorsatix.alive.models.Mention) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
            com_lorsatix_alive_models_SoDepartmentRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDepartment) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
            com_lorsatix_alive_models_NotificationRealmProxy.insert(realm, (com.lorsatix.alive.models.Notification) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
            com_lorsatix_alive_models_QiraScenarioRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraScenario) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
            com_lorsatix_alive_models_CommonResultRealmProxy.insert(realm, (com.lorsatix.alive.models.CommonResult) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
            com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.MyMonsterProfile) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
            com_lorsatix_alive_models_AllStarRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.AllStarReward) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
            com_lorsatix_alive_models_SoEducationRealmProxy.insert(realm, (com.lorsatix.alive.models.SoEducation) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
            com_lorsatix_alive_models_QiraBadgeRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraBadge) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
            com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, (com.lorsatix.alive.models.PostOwner) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
            com_lorsatix_alive_models_UserTableRealmProxy.insert(realm, (com.lorsatix.alive.models.UserTable) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
            com_lorsatix_alive_models_ShiftSlotRealmProxy.insert(realm, (com.lorsatix.alive.models.ShiftSlot) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
            com_lorsatix_alive_models_PersonalDataRealmProxy.insert(realm, (com.lorsatix.alive.models.PersonalData) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
            com_lorsatix_alive_models_ProfileEndorseRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileEndorse) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
            com_lorsatix_alive_models_MonsterNotificationRealmProxy.insert(realm, (com.lorsatix.alive.models.MonsterNotification) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
            com_lorsatix_alive_models_AppsRealmProxy.insert(realm, (com.lorsatix.alive.models.Apps) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
            com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insert(realm, (com.lorsatix.alive.models.AllStarRewardImage) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
            com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraLeaderboard) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
            com_lorsatix_alive_models_GamificationProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationProfile) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
            com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationCompletedHistory) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
            com_lorsatix_alive_models_PermissionRealmProxy.insert(realm, (com.lorsatix.alive.models.Permission) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
            com_lorsatix_alive_models_MessageRRealmProxy.insert(realm, (com.lorsatix.alive.models.MessageR) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
            com_lorsatix_alive_models_CoachingTipRealmProxy.insert(realm, (com.lorsatix.alive.models.CoachingTip) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
            com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoWorkPlace) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
            com_lorsatix_alive_models_SurveyRealmProxy.insert(realm, (com.lorsatix.alive.models.Survey) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
            com_lorsatix_alive_models_PostRealmProxy.insert(realm, (com.lorsatix.alive.models.Post) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
            com_lorsatix_alive_models_SoAwardRealmProxy.insert(realm, (com.lorsatix.alive.models.SoAward) object, cache);
        } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
            com_lorsatix_alive_models_DDEventRealmProxy.insert(realm, (com.lorsatix.alive.models.DDEvent) object, cache);
        } else {
            // Reached only when clazz matched none of the 103 types, for example a model class
            // with no branch above or a non-proxy subclass of a model. Nothing has been written at
            // this point, because no proxy insert ran. The exception comes from the base
            // mediator's helper and is thrown here, so the caller receives it instead of a silent
            // skip.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
