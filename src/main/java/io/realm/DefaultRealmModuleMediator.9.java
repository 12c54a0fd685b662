/*
 * Routes a request to build or refresh a Realm object from JSON to the one proxy class that
 * handles the requested model type. The single method first validates the class argument. It then
 * walks a chain of exact class-equality tests, and on the first match hands the realm, the JSON
 * object and the update flag unchanged to that proxy's static createOrUpdateUsingJsonObject. The
 * proxy's result is cast back to the caller's type parameter. A class that no branch matches ends
 * in a thrown exception, so every model that should be loadable from JSON through this path needs
 * its own branch here.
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

import org.json.JSONException;
import org.json.JSONObject;

// Maps Realm model classes to their proxy classes; create-or-update calls from JSON are
// dispatched to the proxy of the requested model type.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object produced by the matching proxy, typed as the caller's E. Each branch
     * converts the proxy result twice: clazz.cast does the checked conversion at run time, and the
     * warning suppression covers the extra compile-time (E) cast. Nothing is caught here, so a
     * JSONException raised by a proxy while reading fields passes straight to the caller and the
     * call ends without a result. This method never inspects realm, json or update itself; their
     * handling belongs entirely to the chosen proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The base mediator checks the class argument before any comparison runs. An argument it
        // refuses is rejected here, before the chain is walked and before any proxy is reached.
        RealmProxyMediator.checkClass(clazz);
        // Matching uses Class.equals, which for Class objects compares identity, so only the exact
        // model class selects a branch. A subclass, or any other Class passed as clazz, matches
        // nothing and falls through to the exception at the end. Tests run top to bottom and the
        // first match wins, so a duplicate condition lower down would never run.
        if (clazz.equals(Sticker.class)) {
            // Worked trace for a Sticker request: checkClass passes, this first test succeeds, the
            // Sticker proxy builds or updates the object from json, and clazz.cast checks the
            // returned object against Sticker before returning it. If a proxy returned null,
            // Class.cast would pass the null through unchanged rather than throw.
            return (E) clazz.cast(com_lorsatix_alive_models_StickerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EndorsementContainer.class)) {
            // Each proxy name is the model's package with dots turned into underscores, followed
            // by the simple class name and RealmProxy. Renaming or moving a model class therefore
            // means this reference and its branch condition must change together.
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaEWeSay.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MediaEWeSayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShiftSchedule.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            // User and UserTable near the end are distinct Class objects and so distinct branches;
            // a UserTable request never stops here.
            return (E) clazz.cast(com_lorsatix_alive_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSayCategory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoHobby.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoHobbyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leaderboard.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_LeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoVideo.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StickerPackage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_StickerPackageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSaySearch.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSaySearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyMonster.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppsCountry.class)) {
            // The update flag is passed on exactly as received. This method never alters it, so
            // whether an existing object is updated rests with the caller and the proxy.
            return (E) clazz.cast(com_lorsatix_alive_models_AppsCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountrySetting.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CountrySettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileBadge.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoJob.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoOpportunity.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoOpportunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSayLikes.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayLikesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoCourseJob.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TMInbox.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_TMInboxRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Monster.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EventImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostAttribute.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PostAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommonCourse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommonCourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraChatHistory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraChatHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoLanguage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoCourseRecommended.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrandPrizeWinner.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Season.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SeasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoinExpiration.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CoinExpirationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationAttendanceRewards.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraAnnouncement.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraAnnouncementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoSelfAssessment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMonsterList.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SendMonsterListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationReward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraCategory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SustainabilityInfo.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SustainabilityInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MyProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonthlyBirthday.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationR.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ConversationRRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraSelection.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonthlyBirthdayImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Task.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraTopic.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSayThread.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayThreadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Like.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_LikeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Campaign.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CampaignRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSay.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileDetail.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSayReply.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayReplyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DDEventImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoSNAPProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoSNAPProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrandPrize.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Quest.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdeasAuthor.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_IdeasAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EWeSayTopic.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationMyRewardHistory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Endorsement.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Compliment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ComplimentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoTheme.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoThemeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationTeamProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoDestination.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDestinationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Idea.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_IdeaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(URLMetaData.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_URLMetaDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoChoice.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationMyReward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoCourse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoDataCollection.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDataCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(APIConfigs.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_APIConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileCompli.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileCompliRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Mention.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MentionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoDepartment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDepartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraScenario.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommonResult.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommonResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyMonsterProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AllStarReward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoEducation.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoEducationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraBadge.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostOwner.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserTable.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_UserTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShiftSlot.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersonalData.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PersonalDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileEndorse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileEndorseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonsterNotification.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Apps.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_AppsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AllStarRewardImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QiraLeaderboard.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraLeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GamificationCompletedHistory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageR.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MessageRRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoachingTip.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CoachingTipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoWorkPlace.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Survey.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Post.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoAward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DDEvent.class)) {
            // DDEvent is the last test, so a DDEvent request performs the full run of equality
            // comparisons before its proxy is called.
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException only builds the exception; the throw here ends the
            // call, so no object is created or returned for an unmatched class. Since the method
            // declares only JSONException, this exception must be unchecked, and callers see a
            // runtime failure rather than a null result.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
