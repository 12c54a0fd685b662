/*
 * Creates Realm proxy objects for the app's model classes. newInstance takes a model class
 * together with the realm, table row, column metadata, default-value flag and excluded field names
 * for one stored object. It puts these on the calling thread's object context and walks an if-else
 * chain that compares the class to each model in turn. On a match it builds the proxy for that
 * model and returns it typed as the requested class. The context is set before the proxy is
 * constructed and cleared in a finally block, so every exit path leaves it empty. A class with no
 * branch ends in the mediator's missing-proxy exception.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The class has no access modifier, so only code in the io.realm package can name it directly; it
 * holds no fields and keeps no state between calls, since all per-object data goes through the
 * thread-local context.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new proxy whose type is exactly clazz. The realm, row, column info, default-value
     * flag and excluded fields are not passed to the proxy constructor; they reach the proxy only
     * through BaseRealm.objectContext. That is why the order of set, construct and clear matters.
     * baseRealm is typed Object and cast to BaseRealm inside the try, so a wrong argument type
     * fails with ClassCastException before any proxy exists, and the context is still cleared.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Read outside the try so the finally block can always reach it. The context belongs to
        // the current thread, so calls on different threads each set and clear their own copy and
        // never see another thread's row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must happen before any proxy constructor runs, because the proxy picks up its
            // realm, row and column info from this context and not from arguments. If construction
            // came first, the new object would find an empty context or one left over from earlier
            // work on the same thread.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Sits inside the try and after the context is set, so if this check throws, the
            // finally block still clears what was just stored.
            RealmProxyMediator.checkClass(clazz);
            // Matching uses equals on Class objects, which is an exact class match: a subclass of
            // a model, or any class not listed, matches no branch and reaches the exception at the
            // end. Branch order only affects speed. The tests run one after another, so the last
            // model in the chain costs 103 comparisons and the first costs one.
            if (clazz.equals(Sticker.class)) {
                // The cast cannot fail here, because the proxy is a subclass of the model class
                // that clazz was just found equal to. It exists only to return the object as the
                // generic type E the caller asked for.
                return clazz.cast(new io.realm.com_lorsatix_alive_models_StickerRealmProxy());
            } else if (clazz.equals(EndorsementContainer.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EndorsementContainerRealmProxy());
            } else if (clazz.equals(MediaEWeSay.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MediaEWeSayRealmProxy());
            } else if (clazz.equals(ShiftSchedule.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ShiftScheduleRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_UserRealmProxy());
            } else if (clazz.equals(EWeSayCategory.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayCategoryRealmProxy());
            } else if (clazz.equals(SoHobby.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoHobbyRealmProxy());
            } else if (clazz.equals(Leaderboard.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_LeaderboardRealmProxy());
            } else if (clazz.equals(SoVideo.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoVideoRealmProxy());
            } else if (clazz.equals(StickerPackage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_StickerPackageRealmProxy());
            } else if (clazz.equals(EWeSaySearch.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy());
            } else if (clazz.equals(MyMonster.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MyMonsterRealmProxy());
            } else if (clazz.equals(AppsCountry.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_AppsCountryRealmProxy());
            } else if (clazz.equals(CountrySetting.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CountrySettingRealmProxy());
            } else if (clazz.equals(ProfileBadge.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ProfileBadgeRealmProxy());
            } else if (clazz.equals(SoJob.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoJobRealmProxy());
            } else if (clazz.equals(SoOpportunity.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy());
            } else if (clazz.equals(EWeSayLikes.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayLikesRealmProxy());
            } else if (clazz.equals(SoCourseJob.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoCourseJobRealmProxy());
            } else if (clazz.equals(TMInbox.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_TMInboxRealmProxy());
            } else if (clazz.equals(Monster.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MonsterRealmProxy());
            } else if (clazz.equals(EventImage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EventImageRealmProxy());
            } else if (clazz.equals(PostAttribute.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_PostAttributeRealmProxy());
            } else if (clazz.equals(CommonCourse.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CommonCourseRealmProxy());
            } else if (clazz.equals(QiraChatHistory.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraChatHistoryRealmProxy());
            } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy());
            } else if (clazz.equals(SoLanguage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoLanguageRealmProxy());
            } else if (clazz.equals(SoCourseRecommended.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoCourseRecommendedRealmProxy());
            } else if (clazz.equals(GrandPrizeWinner.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy());
            } else if (clazz.equals(Season.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SeasonRealmProxy());
            } else if (clazz.equals(CoinExpiration.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CoinExpirationRealmProxy());
            } else if (clazz.equals(GamificationAttendanceRewards.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy());
            } else if (clazz.equals(QiraAnnouncement.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraAnnouncementRealmProxy());
            } else if (clazz.equals(SoSelfAssessment.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoSelfAssessmentRealmProxy());
            } else if (clazz.equals(SendMonsterList.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SendMonsterListRealmProxy());
            } else if (clazz.equals(GamificationReward.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationRewardRealmProxy());
            } else if (clazz.equals(QiraCategory.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraCategoryRealmProxy());
            } else if (clazz.equals(SustainabilityInfo.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SustainabilityInfoRealmProxy());
            } else if (clazz.equals(MyProfile.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MyProfileRealmProxy());
            } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MediaRealmProxy());
            } else if (clazz.equals(MonthlyBirthday.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MonthlyBirthdayRealmProxy());
            } else if (clazz.equals(ConversationR.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ConversationRRealmProxy());
            } else if (clazz.equals(QiraSelection.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraSelectionRealmProxy());
            } else if (clazz.equals(MonthlyBirthdayImage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_TaskRealmProxy());
            } else if (clazz.equals(QiraTopic.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraTopicRealmProxy());
            } else if (clazz.equals(EWeSayThread.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy());
            } else if (clazz.equals(Like.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_LikeRealmProxy());
            } else if (clazz.equals(Campaign.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CampaignRealmProxy());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CommentRealmProxy());
            } else if (clazz.equals(EWeSay.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayRealmProxy());
            } else if (clazz.equals(ProfileDetail.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy());
            } else if (clazz.equals(EWeSayReply.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayReplyRealmProxy());
            } else if (clazz.equals(DDEventImage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_DDEventImageRealmProxy());
            } else if (clazz.equals(SoSNAPProfile.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy());
            } else if (clazz.equals(GrandPrize.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GrandPrizeRealmProxy());
            } else if (clazz.equals(Quest.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QuestRealmProxy());
            } else if (clazz.equals(IdeasAuthor.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_IdeasAuthorRealmProxy());
            } else if (clazz.equals(EWeSayTopic.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EWeSayTopicRealmProxy());
            } else if (clazz.equals(GamificationMyRewardHistory.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy());
            } else if (clazz.equals(Endorsement.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EndorsementRealmProxy());
            } else if (clazz.equals(Compliment.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ComplimentRealmProxy());
            } else if (clazz.equals(SoTheme.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoThemeRealmProxy());
            } else if (clazz.equals(GamificationTeamProfile.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy());
            } else if (clazz.equals(SoDestination.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoDestinationRealmProxy());
            } else if (clazz.equals(Idea.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_IdeaRealmProxy());
            } else if (clazz.equals(URLMetaData.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_EventRealmProxy());
            } else if (clazz.equals(SoChoice.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoChoiceRealmProxy());
            } else if (clazz.equals(GamificationMyReward.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationMyRewardRealmProxy());
            } else if (clazz.equals(SoCourse.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoCourseRealmProxy());
            } else if (clazz.equals(SoDataCollection.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoDataCollectionRealmProxy());
            } else if (clazz.equals(APIConfigs.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_APIConfigsRealmProxy());
            } else if (clazz.equals(ProfileCompli.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ProfileCompliRealmProxy());
            } else if (clazz.equals(Mention.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MentionRealmProxy());
            } else if (clazz.equals(SoDepartment.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoDepartmentRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_NotificationRealmProxy());
            } else if (clazz.equals(QiraScenario.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraScenarioRealmProxy());
            } else if (clazz.equals(CommonResult.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CommonResultRealmProxy());
            } else if (clazz.equals(MyMonsterProfile.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy());
            } else if (clazz.equals(AllStarReward.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_AllStarRewardRealmProxy());
            } else if (clazz.equals(SoEducation.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoEducationRealmProxy());
            } else if (clazz.equals(QiraBadge.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraBadgeRealmProxy());
            } else if (clazz.equals(PostOwner.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_PostOwnerRealmProxy());
            } else if (clazz.equals(UserTable.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_UserTableRealmProxy());
            } else if (clazz.equals(ShiftSlot.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy());
            } else if (clazz.equals(PersonalData.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_PersonalDataRealmProxy());
            } else if (clazz.equals(ProfileEndorse.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_ProfileEndorseRealmProxy());
            } else if (clazz.equals(MonsterNotification.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MonsterNotificationRealmProxy());
            } else if (clazz.equals(Apps.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_AppsRealmProxy());
            } else if (clazz.equals(AllStarRewardImage.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_AllStarRewardImageRealmProxy());
            } else if (clazz.equals(QiraLeaderboard.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_QiraLeaderboardRealmProxy());
            } else if (clazz.equals(GamificationProfile.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationProfileRealmProxy());
            } else if (clazz.equals(GamificationCompletedHistory.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_PermissionRealmProxy());
            } else if (clazz.equals(MessageR.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_MessageRRealmProxy());
            } else if (clazz.equals(CoachingTip.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_CoachingTipRealmProxy());
            } else if (clazz.equals(SoWorkPlace.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoWorkPlaceRealmProxy());
            } else if (clazz.equals(Survey.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SurveyRealmProxy());
            } else if (clazz.equals(Post.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_PostRealmProxy());
            } else if (clazz.equals(SoAward.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_SoAwardRealmProxy());
            } else if (clazz.equals(DDEvent.class)) {
                return clazz.cast(new io.realm.com_lorsatix_alive_models_DDEventRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, a failed class check, a bad realm argument, or
            // the missing-proxy exception. Without it, a stale realm and row would stay on this
            // thread's context, and a later object built on the same thread could read them.
            objectContext.clear();
        }
    }

    /**
     * Answers the Realm runtime's question about whether the transformer step applies to the model
     * classes this mediator serves.
     */
    @Override
    public boolean transformerApplied() {
        // A constant answer. Nothing in this class changes it, and it does not depend on which
        // models are listed above.
        return true;
    }
}
