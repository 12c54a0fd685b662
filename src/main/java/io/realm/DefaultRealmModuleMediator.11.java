/*
 * Tells Realm which model classes are stored and what schema each one is expected to have.
 * getExpectedObjectSchemaInfoMap builds a new map on every call. Each key is a model class, and
 * each value comes from the static getExpectedObjectSchemaInfo of the matching generated proxy in
 * this package. getModelClasses hands back the single static set held in MODEL_CLASSES, so all
 * callers and all instances see that same set. The two methods share no other state and need no
 * particular call order; both override methods declared by RealmProxyMediator.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The class has no access modifier, so only code in the io.realm package can refer to it by name.
 * The only overrides it contains are the two methods below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is one field per loaded class, not one per mediator, and getModelClasses returns it
     * without copying. Being final only stops the reference from being reassigned after class
     * initialization. It does not by itself stop the contents of the set from changing.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Each call queries every proxy again and returns a map that belongs to the caller. Nothing is
     * cached between calls, so editing the returned map cannot affect the next result. A model
     * class with no put line here is absent from the map, and looking it up gives null.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 103 equals the number of put lines below. With HashMap's default load
        // factor of 0.75, a requested capacity of 103 becomes a 128-slot table with a resize
        // threshold of 96. The 97th put therefore doubles the table to 256 slots, and the
        // remaining puts fit without another resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(103);
        // Each line pairs a model class with the proxy generated for it. The proxy's name is the
        // model's full class name with dots turned into underscores, placed in io.realm and
        // followed by RealmProxy. For example, com.lorsatix.alive.models.Sticker maps to
        // io.realm.com_lorsatix_alive_models_StickerRealmProxy.
        infoMap.put(com.lorsatix.alive.models.Sticker.class, io.realm.com_lorsatix_alive_models_StickerRealmProxy.getExpectedObjectSchemaInfo());
        // EndorsementContainer and Endorsement, further down, are separate keys with separate
        // proxies. The whole simple name goes into the proxy name, so Endorsement maps to
        // com_lorsatix_alive_models_EndorsementRealmProxy and never to the container's proxy.
        infoMap.put(com.lorsatix.alive.models.EndorsementContainer.class, io.realm.com_lorsatix_alive_models_EndorsementContainerRealmProxy.getExpectedObjectSchemaInfo());
        // MediaEWeSay and Media get distinct entries. The longer name is not split into parts, so
        // it yields MediaEWeSayRealmProxy and not a proxy derived from Media.
        infoMap.put(com.lorsatix.alive.models.MediaEWeSay.class, io.realm.com_lorsatix_alive_models_MediaEWeSayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ShiftSchedule.class, io.realm.com_lorsatix_alive_models_ShiftScheduleRealmProxy.getExpectedObjectSchemaInfo());
        // User here and UserTable further down are two unrelated keys. Keying by the Class object
        // means the two never collide, even though one name begins with the other.
        infoMap.put(com.lorsatix.alive.models.User.class, io.realm.com_lorsatix_alive_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSayCategory.class, io.realm.com_lorsatix_alive_models_EWeSayCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoHobby.class, io.realm.com_lorsatix_alive_models_SoHobbyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Leaderboard.class, io.realm.com_lorsatix_alive_models_LeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoVideo.class, io.realm.com_lorsatix_alive_models_SoVideoRealmProxy.getExpectedObjectSchemaInfo());
        // StickerPackage follows the same rule as Sticker in the example above. The rule gives
        // com_lorsatix_alive_models_StickerPackageRealmProxy, a class separate from the Sticker
        // proxy.
        infoMap.put(com.lorsatix.alive.models.StickerPackage.class, io.realm.com_lorsatix_alive_models_StickerPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSaySearch.class, io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MyMonster.class, io.realm.com_lorsatix_alive_models_MyMonsterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.AppsCountry.class, io.realm.com_lorsatix_alive_models_AppsCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.CountrySetting.class, io.realm.com_lorsatix_alive_models_CountrySettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ProfileBadge.class, io.realm.com_lorsatix_alive_models_ProfileBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoJob.class, io.realm.com_lorsatix_alive_models_SoJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoOpportunity.class, io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSayLikes.class, io.realm.com_lorsatix_alive_models_EWeSayLikesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoCourseJob.class, io.realm.com_lorsatix_alive_models_SoCourseJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.TMInbox.class, io.realm.com_lorsatix_alive_models_TMInboxRealmProxy.getExpectedObjectSchemaInfo());
        // Monster sits next to MyMonster, MonsterNotification, MyMonsterProfile and
        // SendMonsterList in this list. Each of them is keyed by its own class object, so a lookup
        // for Monster returns only the schema of Monster's own proxy.
        infoMap.put(com.lorsatix.alive.models.Monster.class, io.realm.com_lorsatix_alive_models_MonsterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EventImage.class, io.realm.com_lorsatix_alive_models_EventImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.PostAttribute.class, io.realm.com_lorsatix_alive_models_PostAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.CommonCourse.class, io.realm.com_lorsatix_alive_models_CommonCourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraChatHistory.class, io.realm.com_lorsatix_alive_models_QiraChatHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class, io.realm.com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoLanguage.class, io.realm.com_lorsatix_alive_models_SoLanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoCourseRecommended.class, io.realm.com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GrandPrizeWinner.class, io.realm.com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.getExpectedObjectSchemaInfo());
        // The order of these puts does not change the result. HashMap iteration order does not
        // follow insertion order, and every model class appears as a key exactly once here, so no
        // later put replaces an earlier one.
        infoMap.put(com.lorsatix.alive.models.Season.class, io.realm.com_lorsatix_alive_models_SeasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.CoinExpiration.class, io.realm.com_lorsatix_alive_models_CoinExpirationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationAttendanceRewards.class, io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraAnnouncement.class, io.realm.com_lorsatix_alive_models_QiraAnnouncementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoSelfAssessment.class, io.realm.com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SendMonsterList.class, io.realm.com_lorsatix_alive_models_SendMonsterListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationReward.class, io.realm.com_lorsatix_alive_models_GamificationRewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraCategory.class, io.realm.com_lorsatix_alive_models_QiraCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SustainabilityInfo.class, io.realm.com_lorsatix_alive_models_SustainabilityInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MyProfile.class, io.realm.com_lorsatix_alive_models_MyProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoSelfAssessmentChoice.class, io.realm.com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Media.class, io.realm.com_lorsatix_alive_models_MediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MonthlyBirthday.class, io.realm.com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.getExpectedObjectSchemaInfo());
        // The naming rule is applied mechanically even when a name already ends in R.
        // ConversationR becomes com_lorsatix_alive_models_ConversationRRealmProxy, with the
        // model's final R followed directly by RealmProxy.
        infoMap.put(com.lorsatix.alive.models.ConversationR.class, io.realm.com_lorsatix_alive_models_ConversationRRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraSelection.class, io.realm.com_lorsatix_alive_models_QiraSelectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MonthlyBirthdayImage.class, io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Task.class, io.realm.com_lorsatix_alive_models_TaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraTopic.class, io.realm.com_lorsatix_alive_models_QiraTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSayThread.class, io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Like.class, io.realm.com_lorsatix_alive_models_LikeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Campaign.class, io.realm.com_lorsatix_alive_models_CampaignRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Comment.class, io.realm.com_lorsatix_alive_models_CommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSay.class, io.realm.com_lorsatix_alive_models_EWeSayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ProfileDetail.class, io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSayReply.class, io.realm.com_lorsatix_alive_models_EWeSayReplyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.DDEventImage.class, io.realm.com_lorsatix_alive_models_DDEventImageRealmProxy.getExpectedObjectSchemaInfo());
        // The capitals in SoSNAPProfile are kept unchanged in the proxy name, which gives
        // com_lorsatix_alive_models_SoSNAPProfileRealmProxy. Only the dots of the package path are
        // rewritten.
        infoMap.put(com.lorsatix.alive.models.SoSNAPProfile.class, io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GrandPrize.class, io.realm.com_lorsatix_alive_models_GrandPrizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Quest.class, io.realm.com_lorsatix_alive_models_QuestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.IdeasAuthor.class, io.realm.com_lorsatix_alive_models_IdeasAuthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.EWeSayTopic.class, io.realm.com_lorsatix_alive_models_EWeSayTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationMyRewardHistory.class, io.realm.com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Endorsement.class, io.realm.com_lorsatix_alive_models_EndorsementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Compliment.class, io.realm.com_lorsatix_alive_models_ComplimentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoTheme.class, io.realm.com_lorsatix_alive_models_SoThemeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationTeamProfile.class, io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoDestination.class, io.realm.com_lorsatix_alive_models_SoDestinationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Idea.class, io.realm.com_lorsatix_alive_models_IdeaRealmProxy.getExpectedObjectSchemaInfo());
        // URLMetaData keeps its leading run of capitals, which gives
        // com_lorsatix_alive_models_URLMetaDataRealmProxy. The same holds for APIConfigs further
        // down.
        infoMap.put(com.lorsatix.alive.models.URLMetaData.class, io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Event.class, io.realm.com_lorsatix_alive_models_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoChoice.class, io.realm.com_lorsatix_alive_models_SoChoiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationMyReward.class, io.realm.com_lorsatix_alive_models_GamificationMyRewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoCourse.class, io.realm.com_lorsatix_alive_models_SoCourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoDataCollection.class, io.realm.com_lorsatix_alive_models_SoDataCollectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.APIConfigs.class, io.realm.com_lorsatix_alive_models_APIConfigsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ProfileCompli.class, io.realm.com_lorsatix_alive_models_ProfileCompliRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Mention.class, io.realm.com_lorsatix_alive_models_MentionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoDepartment.class, io.realm.com_lorsatix_alive_models_SoDepartmentRealmProxy.getExpectedObjectSchemaInfo());
        // Each value is computed when its put runs. If any proxy's getExpectedObjectSchemaInfo
        // throws, the exception leaves this method and the caller gets no map at all, not a
        // partial one.
        infoMap.put(com.lorsatix.alive.models.Notification.class, io.realm.com_lorsatix_alive_models_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraScenario.class, io.realm.com_lorsatix_alive_models_QiraScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.CommonResult.class, io.realm.com_lorsatix_alive_models_CommonResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MyMonsterProfile.class, io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.AllStarReward.class, io.realm.com_lorsatix_alive_models_AllStarRewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoEducation.class, io.realm.com_lorsatix_alive_models_SoEducationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraBadge.class, io.realm.com_lorsatix_alive_models_QiraBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.PostOwner.class, io.realm.com_lorsatix_alive_models_PostOwnerRealmProxy.getExpectedObjectSchemaInfo());
        // UserTable pairs with com_lorsatix_alive_models_UserTableRealmProxy. Adding a new model
        // means adding one line of this form with the matching proxy class. Otherwise that model
        // is missing from the returned map.
        infoMap.put(com.lorsatix.alive.models.UserTable.class, io.realm.com_lorsatix_alive_models_UserTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ShiftSlot.class, io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.PersonalData.class, io.realm.com_lorsatix_alive_models_PersonalDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.ProfileEndorse.class, io.realm.com_lorsatix_alive_models_ProfileEndorseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.MonsterNotification.class, io.realm.com_lorsatix_alive_models_MonsterNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Apps.class, io.realm.com_lorsatix_alive_models_AppsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.AllStarRewardImage.class, io.realm.com_lorsatix_alive_models_AllStarRewardImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.QiraLeaderboard.class, io.realm.com_lorsatix_alive_models_QiraLeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationProfile.class, io.realm.com_lorsatix_alive_models_GamificationProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.GamificationCompletedHistory.class, io.realm.com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Permission.class, io.realm.com_lorsatix_alive_models_PermissionRealmProxy.getExpectedObjectSchemaInfo());
        // MessageR ends in R just as ConversationR does. It therefore maps to
        // com_lorsatix_alive_models_MessageRRealmProxy, with the double R.
        infoMap.put(com.lorsatix.alive.models.MessageR.class, io.realm.com_lorsatix_alive_models_MessageRRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.CoachingTip.class, io.realm.com_lorsatix_alive_models_CoachingTipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoWorkPlace.class, io.realm.com_lorsatix_alive_models_SoWorkPlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Survey.class, io.realm.com_lorsatix_alive_models_SurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.Post.class, io.realm.com_lorsatix_alive_models_PostRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorsatix.alive.models.SoAward.class, io.realm.com_lorsatix_alive_models_SoAwardRealmProxy.getExpectedObjectSchemaInfo());
        // DDEvent and DDEventImage, listed above, are separate keys. DDEvent likewise has no link
        // to the Event and EventImage entries, because its proxy name starts from the full simple
        // name DDEvent.
        infoMap.put(com.lorsatix.alive.models.DDEvent.class, io.realm.com_lorsatix_alive_models_DDEventRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the map built during this call, holding one entry for each put
        // above. The map is a plain HashMap, so the caller may change it.
        return infoMap;
    }

    /**
     * Unlike the schema map, nothing is built here. The same static set is returned on every call,
     * so a change made to that set through one caller would be seen by every other caller.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
