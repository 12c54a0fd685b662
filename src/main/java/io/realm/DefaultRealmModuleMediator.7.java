/*
 * Looks up the column metadata for one stored model class by handing the schema info to that
 * model's generated proxy. createColumnInfo first lets the base class check the argument, then
 * walks a single if-else chain that compares the class against each model in turn. The first
 * branch that matches passes the OsSchemaInfo straight to that proxy's static createColumnInfo and
 * returns its result as is. Nothing is stored between calls, so calls need no set order. The class
 * has no public modifier, so only code in io.realm can name it, and the proxies it calls are named
 * without imports, so they must live in io.realm too.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Routes each model class in com.lorsatix.alive.models to its generated proxy class. Every model this
 * module stores needs its own branch below, so adding a model means adding its import, its proxy
 * and a branch here. A model left out reaches the exception at the end instead.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the ColumnInfo that the matching proxy builds from schemaInfo, and does no work of
     * its own beyond choosing the branch. It cannot return null on its own account: every path
     * either returns a proxy's result or throws. The chain is a linear scan, so a class near the
     * end is compared against every earlier class before it matches.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class checks the argument before any branch runs, so the equals calls below
        // only ever see a class that has passed that check. Removing this line would leave the
        // chain's first comparison as the only guard against a bad argument.
        RealmProxyMediator.checkClass(clazz);

        // Class.equals compares class objects exactly. A subclass of a model therefore matches
        // none of these branches and falls through to the exception at the end, even though it is
        // assignable to the model type.
        if (clazz.equals(Sticker.class)) {
            // Proxy names are the model's full name with dots turned into underscores, followed by
            // RealmProxy. For example, com.lorsatix.alive.models.Sticker becomes
            // com_lorsatix_alive_models_StickerRealmProxy. A renamed or moved model therefore needs a
            // matching proxy name here as well.
            return com_lorsatix_alive_models_StickerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EndorsementContainer.class)) {
            // EndorsementContainer and Endorsement have separate branches because the exact
            // comparison never treats one name as a prefix of another. EndorsementContainer.class
            // matches only here and Endorsement.class only in its own branch further down.
            return com_lorsatix_alive_models_EndorsementContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaEWeSay.class)) {
            // MediaEWeSay is checked long before Media. Because the comparison is exact, the order
            // doesn't matter: Media.class fails this test and reaches its own branch later.
            return com_lorsatix_alive_models_MediaEWeSayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftSchedule.class)) {
            return com_lorsatix_alive_models_ShiftScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            // User and UserTable are distinct classes with distinct proxies. A UserTable argument
            // fails this comparison and is matched near the end of the chain, where it goes to
            // com_lorsatix_alive_models_UserTableRealmProxy.
            return com_lorsatix_alive_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSayCategory.class)) {
            return com_lorsatix_alive_models_EWeSayCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoHobby.class)) {
            return com_lorsatix_alive_models_SoHobbyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Leaderboard.class)) {
            return com_lorsatix_alive_models_LeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoVideo.class)) {
            return com_lorsatix_alive_models_SoVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StickerPackage.class)) {
            // StickerPackage gets its own proxy even though Sticker is matched first. The Sticker
            // branch does not catch this class, since the two Class objects differ.
            return com_lorsatix_alive_models_StickerPackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSaySearch.class)) {
            return com_lorsatix_alive_models_EWeSaySearchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyMonster.class)) {
            // MyMonster, Monster, MyMonsterProfile and MonsterNotification are spread across the
            // chain, each with its own proxy. Reordering these branches does not change which
            // proxy is chosen, because at most one branch can equal a given class.
            return com_lorsatix_alive_models_MyMonsterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppsCountry.class)) {
            return com_lorsatix_alive_models_AppsCountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountrySetting.class)) {
            return com_lorsatix_alive_models_CountrySettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileBadge.class)) {
            return com_lorsatix_alive_models_ProfileBadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoJob.class)) {
            return com_lorsatix_alive_models_SoJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoOpportunity.class)) {
            return com_lorsatix_alive_models_SoOpportunityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSayLikes.class)) {
            return com_lorsatix_alive_models_EWeSayLikesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoCourseJob.class)) {
            return com_lorsatix_alive_models_SoCourseJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TMInbox.class)) {
            return com_lorsatix_alive_models_TMInboxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Monster.class)) {
            // This is the Monster proxy. Reaching it takes every earlier comparison to fail,
            // including the one for MyMonster above, which never matches Monster.class.
            return com_lorsatix_alive_models_MonsterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventImage.class)) {
            // EventImage is matched here. Event, DDEvent and DDEventImage each have their own
            // branch elsewhere, so a new image-like model needs its own branch and cannot reuse
            // one of these.
            return com_lorsatix_alive_models_EventImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostAttribute.class)) {
            // PostAttribute and PostOwner go to their own proxies. Post itself is matched near the
            // bottom, and the exact comparison keeps the three apart.
            return com_lorsatix_alive_models_PostAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommonCourse.class)) {
            return com_lorsatix_alive_models_CommonCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraChatHistory.class)) {
            return com_lorsatix_alive_models_QiraChatHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
            return com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoLanguage.class)) {
            return com_lorsatix_alive_models_SoLanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoCourseRecommended.class)) {
            return com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GrandPrizeWinner.class)) {
            // GrandPrizeWinner is matched after GrandPrizeMultipleWinner and before GrandPrize.
            // All three are separate branches because none of the classes equals another.
            return com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Season.class)) {
            return com_lorsatix_alive_models_SeasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoinExpiration.class)) {
            return com_lorsatix_alive_models_CoinExpirationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationAttendanceRewards.class)) {
            return com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraAnnouncement.class)) {
            return com_lorsatix_alive_models_QiraAnnouncementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoSelfAssessment.class)) {
            return com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMonsterList.class)) {
            return com_lorsatix_alive_models_SendMonsterListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationReward.class)) {
            return com_lorsatix_alive_models_GamificationRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraCategory.class)) {
            return com_lorsatix_alive_models_QiraCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SustainabilityInfo.class)) {
            return com_lorsatix_alive_models_SustainabilityInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyProfile.class)) {
            return com_lorsatix_alive_models_MyProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
            return com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Media.class)) {
            return com_lorsatix_alive_models_MediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyBirthday.class)) {
            return com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConversationR.class)) {
            // The naming rule adds RealmProxy right after the model's simple name even when that
            // name ends in R. ConversationR therefore maps to
            // com_lorsatix_alive_models_ConversationRRealmProxy, with a doubled R.
            return com_lorsatix_alive_models_ConversationRRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraSelection.class)) {
            return com_lorsatix_alive_models_QiraSelectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyBirthdayImage.class)) {
            return com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            return com_lorsatix_alive_models_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraTopic.class)) {
            return com_lorsatix_alive_models_QiraTopicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSayThread.class)) {
            return com_lorsatix_alive_models_EWeSayThreadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Like.class)) {
            return com_lorsatix_alive_models_LikeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Campaign.class)) {
            return com_lorsatix_alive_models_CampaignRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Comment.class)) {
            return com_lorsatix_alive_models_CommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSay.class)) {
            // EWeSay shares its prefix with EWeSayCategory, EWeSaySearch, EWeSayLikes,
            // EWeSayThread, EWeSayReply and EWeSayTopic, all matched elsewhere. Only EWeSay.class
            // itself reaches this return.
            return com_lorsatix_alive_models_EWeSayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileDetail.class)) {
            return com_lorsatix_alive_models_ProfileDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSayReply.class)) {
            return com_lorsatix_alive_models_EWeSayReplyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DDEventImage.class)) {
            return com_lorsatix_alive_models_DDEventImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoSNAPProfile.class)) {
            return com_lorsatix_alive_models_SoSNAPProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GrandPrize.class)) {
            // GrandPrize.class is compared here only after both winner classes above have failed
            // to match it. It maps to com_lorsatix_alive_models_GrandPrizeRealmProxy.
            return com_lorsatix_alive_models_GrandPrizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Quest.class)) {
            return com_lorsatix_alive_models_QuestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdeasAuthor.class)) {
            return com_lorsatix_alive_models_IdeasAuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EWeSayTopic.class)) {
            return com_lorsatix_alive_models_EWeSayTopicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationMyRewardHistory.class)) {
            return com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Endorsement.class)) {
            return com_lorsatix_alive_models_EndorsementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Compliment.class)) {
            return com_lorsatix_alive_models_ComplimentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoTheme.class)) {
            return com_lorsatix_alive_models_SoThemeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationTeamProfile.class)) {
            return com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoDestination.class)) {
            return com_lorsatix_alive_models_SoDestinationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Idea.class)) {
            return com_lorsatix_alive_models_IdeaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(URLMetaData.class)) {
            return com_lorsatix_alive_models_URLMetaDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Event.class)) {
            // Event reaches its proxy only after the EventImage and DDEventImage comparisons above
            // have failed. Both of those fail for Event.class, since Class.equals ignores name
            // similarity.
            return com_lorsatix_alive_models_EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoChoice.class)) {
            return com_lorsatix_alive_models_SoChoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationMyReward.class)) {
            return com_lorsatix_alive_models_GamificationMyRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoCourse.class)) {
            return com_lorsatix_alive_models_SoCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoDataCollection.class)) {
            return com_lorsatix_alive_models_SoDataCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(APIConfigs.class)) {
            // The upper-case prefix is kept as written, so APIConfigs maps to
            // com_lorsatix_alive_models_APIConfigsRealmProxy. If the name were changed in case
            // only, a proxy with a new name would be needed here.
            return com_lorsatix_alive_models_APIConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileCompli.class)) {
            return com_lorsatix_alive_models_ProfileCompliRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Mention.class)) {
            return com_lorsatix_alive_models_MentionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoDepartment.class)) {
            return com_lorsatix_alive_models_SoDepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return com_lorsatix_alive_models_NotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraScenario.class)) {
            return com_lorsatix_alive_models_QiraScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommonResult.class)) {
            return com_lorsatix_alive_models_CommonResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyMonsterProfile.class)) {
            return com_lorsatix_alive_models_MyMonsterProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllStarReward.class)) {
            return com_lorsatix_alive_models_AllStarRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoEducation.class)) {
            return com_lorsatix_alive_models_SoEducationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraBadge.class)) {
            return com_lorsatix_alive_models_QiraBadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostOwner.class)) {
            return com_lorsatix_alive_models_PostOwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserTable.class)) {
            // UserTable is matched well after User. It maps to
            // com_lorsatix_alive_models_UserTableRealmProxy, following the same
            // dots-to-underscores rule as the other models.
            return com_lorsatix_alive_models_UserTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftSlot.class)) {
            return com_lorsatix_alive_models_ShiftSlotRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonalData.class)) {
            return com_lorsatix_alive_models_PersonalDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileEndorse.class)) {
            return com_lorsatix_alive_models_ProfileEndorseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonsterNotification.class)) {
            return com_lorsatix_alive_models_MonsterNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Apps.class)) {
            return com_lorsatix_alive_models_AppsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllStarRewardImage.class)) {
            return com_lorsatix_alive_models_AllStarRewardImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QiraLeaderboard.class)) {
            return com_lorsatix_alive_models_QiraLeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationProfile.class)) {
            return com_lorsatix_alive_models_GamificationProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GamificationCompletedHistory.class)) {
            return com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Permission.class)) {
            return com_lorsatix_alive_models_PermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageR.class)) {
            // MessageR follows the same pattern as ConversationR and maps to
            // com_lorsatix_alive_models_MessageRRealmProxy. Both R letters must appear in the
            // proxy name for the reference to resolve.
            return com_lorsatix_alive_models_MessageRRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoachingTip.class)) {
            return com_lorsatix_alive_models_CoachingTipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoWorkPlace.class)) {
            return com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Survey.class)) {
            return com_lorsatix_alive_models_SurveyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Post.class)) {
            // Post is matched only after PostAttribute and PostOwner have been compared, and
            // neither of them equals Post.class.
            return com_lorsatix_alive_models_PostRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoAward.class)) {
            return com_lorsatix_alive_models_SoAwardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DDEvent.class)) {
            // DDEvent is the last branch, so a DDEvent lookup runs every comparison in the chain
            // before it returns. Putting a model here or higher up changes only how many
            // comparisons it costs, not the result.
            return com_lorsatix_alive_models_DDEventRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The base class builds the exception and this line throws it, so an unlisted class
            // never yields a null or default ColumnInfo. Any model the chain does not name ends
            // here, including a subclass of a listed model.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
