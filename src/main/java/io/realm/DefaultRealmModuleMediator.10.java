/*
 * Builds one Realm model object from JSON by choosing, for the requested model class, the
 * generated proxy whose static createUsingJsonStream reads that class. The one method first passes
 * the class to checkClass, then walks an else-if chain of exact class tests. The first hit hands
 * realm and reader unchanged to that proxy and returns its result through clazz.cast. A class with
 * no hit leaves through getMissingProxyClassException. All reading of the stream happens inside
 * the chosen proxy, so where the reader stands afterwards depends on that proxy alone.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Maps each listed model class to its proxy, named com_lorsatix_alive_models_<Model>RealmProxy. A model
 * class needs both an import and a branch in createUsingJsonStream. Without a branch it still
 * compiles, but fails at run time with the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new object of the requested model type, built from the JSON at the reader's
     * current position. The caller picks the type through clazz and supplies both the Realm and
     * the reader; this method does no parsing, only selection. An IOException raised inside a
     * proxy is not caught here and reaches the caller as declared. Any exception from checkClass
     * or from a proxy ends the call before anything is returned.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs ahead of every clazz.equals test below. Each test calls equals on clazz itself, so
        // a null clazz that got past this point would throw NullPointerException at the very first
        // comparison. With the check first, any rejection checkClass makes happens before dispatch
        // starts.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass, or a
        // proxy class such as com_lorsatix_alive_models_StickerRealmProxy, matches no branch and ends
        // at the exception at the bottom. Every branch tests a different class, so their order
        // affects only how many comparisons run before a hit. With 103 branches, Sticker matches
        // on the first test, while DDEvent is reached only after 102 failed comparisons.
        if (clazz.equals(Sticker.class)) {
            // Class does not override equals, so each test compares identity of Class objects. A
            // class with the same name loaded by another class loader therefore matches nothing.
            // clazz.cast then checks at run time that the proxy's result is an instance of clazz
            // and throws ClassCastException if it is not. A null result passes through as null.
            // Every branch down to DDEvent repeats this pattern.
            return (E) clazz.cast(com_lorsatix_alive_models_StickerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EndorsementContainer.class)) {
            // EndorsementContainer, the 2nd test, and Endorsement, the 62nd, are separate branches
            // with separate proxies. Because the match is exact, a request for one never reaches
            // the other's proxy, and nothing here relates the two classes.
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaEWeSay.class)) {
            // MediaEWeSay is the 3rd test, while Media is the 41st and EWeSay the 52nd. A shared
            // part of a name gives no shared handling: each of the three parses through its own
            // proxy.
            return (E) clazz.cast(com_lorsatix_alive_models_MediaEWeSayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShiftSchedule.class)) {
            // ShiftSchedule, the 4th test, and ShiftSlot, the 87th, each go to their own proxy.
            // Moving either branch would change only how many failed comparisons come before it,
            // not which proxy is chosen.
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            // User is matched on the 5th comparison. UserTable, the 86th, is a different Class
            // object, so a UserTable request fails this test and carries on to its own branch.
            return (E) clazz.cast(com_lorsatix_alive_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSayCategory.class)) {
            // The classes named with the EWeSay prefix are spread through the chain rather than
            // grouped: EWeSayCategory is 6th, EWeSaySearch 11th, EWeSayLikes 18th, EWeSayThread
            // 48th, EWeSay 52nd, EWeSayReply 54th and EWeSayTopic 60th. Each of the seven has its
            // own import and its own branch. Adding another class with this prefix needs both as
            // well.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoHobby.class)) {
            // SoHobby, the 7th test, is the first of 19 classes named with the So prefix. The last
            // of them, SoAward, is the 102nd. Their scattered positions only set how many
            // comparisons each request costs, from 6 failed tests for SoHobby to 101 for SoAward.
            return (E) clazz.cast(com_lorsatix_alive_models_SoHobbyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leaderboard.class)) {
            // Leaderboard, 8th, and QiraLeaderboard, 93rd, are distinct classes with distinct
            // proxies. A QiraLeaderboard request makes 92 failed comparisons, this one among them,
            // before it matches.
            return (E) clazz.cast(com_lorsatix_alive_models_LeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoVideo.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StickerPackage.class)) {
            // StickerPackage is the 10th test. A StickerPackage request fails the first nine
            // tests, Sticker included, and matches only here.
            return (E) clazz.cast(com_lorsatix_alive_models_StickerPackageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSaySearch.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSaySearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyMonster.class)) {
            // MyMonster, 12th, sits apart from Monster at 21st, SendMonsterList at 35th,
            // MyMonsterProfile at 81st and MonsterNotification at 90th. Each of these five classes
            // maps to the proxy that carries its own name.
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppsCountry.class)) {
            // AppsCountry is the 13th test and Apps the 91st, so an Apps request passes through 90
            // failed comparisons, this one included, before reaching its branch.
            return (E) clazz.cast(com_lorsatix_alive_models_AppsCountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountrySetting.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CountrySettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileBadge.class)) {
            // ProfileBadge is 15th, ProfileDetail 53rd, ProfileCompli 75th and ProfileEndorse
            // 89th. Compliment, 63rd, and Endorsement, 62nd, are also separate entries; no branch
            // forwards from one of these classes to another.
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileBadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoJob.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoOpportunity.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoOpportunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSayLikes.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayLikesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoCourseJob.class)) {
            // SoCourseJob (19th), SoCourseRecommended (28th) and SoCourse (72nd) share a prefix.
            // Because the test is equality, a SoCourse request is not caught by either earlier
            // branch and only matches at its own.
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TMInbox.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_TMInboxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Monster.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventImage.class)) {
            // EventImage is tested 22nd and Event 69th. DDEventImage, 55th, and DDEvent, 103rd,
            // form a separate pair, and none of the four is tested against another's proxy.
            return (E) clazz.cast(com_lorsatix_alive_models_EventImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostAttribute.class)) {
            // PostAttribute is 23rd, PostOwner 85th and Post 101st. The plain Post class is
            // therefore among the slowest lookups: 100 failed comparisons before a match.
            return (E) clazz.cast(com_lorsatix_alive_models_PostAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommonCourse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommonCourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraChatHistory.class)) {
            // QiraChatHistory, 25th, is the first of eight classes named with the Qira prefix. The
            // others follow as QiraAnnouncement 33rd, QiraCategory 37th, QiraSelection 44th,
            // QiraTopic 47th, QiraScenario 79th, QiraBadge 84th and QiraLeaderboard 93rd.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraChatHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrandPrizeMultipleWinner.class)) {
            // GrandPrizeMultipleWinner (26th) and GrandPrizeWinner (29th) come before GrandPrize
            // (57th). Since the test is exact, that order does not let the longer names capture a
            // GrandPrize request, or the other way round.
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoLanguage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoLanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoCourseRecommended.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrandPrizeWinner.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Season.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SeasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoinExpiration.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CoinExpirationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationAttendanceRewards.class)) {
            // GamificationAttendanceRewards is the 32nd test. The other six Gamification classes
            // follow as GamificationReward 36th, GamificationMyRewardHistory 61st,
            // GamificationTeamProfile 65th, GamificationMyReward 71st, GamificationProfile 94th
            // and GamificationCompletedHistory 95th.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraAnnouncement.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraAnnouncementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoSelfAssessment.class)) {
            // SoSelfAssessment, 34th, and SoSelfAssessmentChoice, 40th, each have a branch.
            // SoChoice, 70th, is a third, unrelated entry despite the shared word in its name.
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMonsterList.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SendMonsterListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationReward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraCategory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SustainabilityInfo.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SustainabilityInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MyProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoSelfAssessmentChoice.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonthlyBirthday.class)) {
            // MonthlyBirthday is matched on the 42nd comparison and MonthlyBirthdayImage on the
            // 45th. Three other branches sit between them, which makes no difference to either
            // result.
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConversationR.class)) {
            // ConversationR, 43rd, and MessageR, 97th, are kept under these exact names. A request
            // for either must use the class itself, since a proxy class would fall through to the
            // exception.
            return (E) clazz.cast(com_lorsatix_alive_models_ConversationRRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraSelection.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraSelectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonthlyBirthdayImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Task.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraTopic.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraTopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSayThread.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayThreadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Like.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_LikeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Campaign.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CampaignRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSay.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileDetail.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSayReply.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayReplyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DDEventImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoSNAPProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoSNAPProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrandPrize.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Quest.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdeasAuthor.class)) {
            // IdeasAuthor is the 59th test and Idea the 67th. A request for Idea fails this branch
            // and the seven after it before matching.
            return (E) clazz.cast(com_lorsatix_alive_models_IdeasAuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EWeSayTopic.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayTopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationMyRewardHistory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Endorsement.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Compliment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ComplimentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoTheme.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoThemeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationTeamProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoDestination.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDestinationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Idea.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_IdeaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(URLMetaData.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_URLMetaDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoChoice.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoChoiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationMyReward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoCourse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoDataCollection.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDataCollectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(APIConfigs.class)) {
            // APIConfigs is matched on the 74th comparison. Its result goes through clazz.cast
            // like every other branch, so a proxy result of the wrong type fails here rather than
            // later in the caller.
            return (E) clazz.cast(com_lorsatix_alive_models_APIConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileCompli.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileCompliRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Mention.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MentionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoDepartment.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoDepartmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraScenario.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraScenarioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommonResult.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CommonResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyMonsterProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllStarReward.class)) {
            // AllStarReward, 82nd, and AllStarRewardImage, 92nd, each reach their own proxy. Nine
            // other branches lie between them.
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoEducation.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoEducationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraBadge.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraBadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostOwner.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserTable.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_UserTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShiftSlot.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersonalData.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PersonalDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileEndorse.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileEndorseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonsterNotification.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Apps.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_AppsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllStarRewardImage.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QiraLeaderboard.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_QiraLeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationProfile.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GamificationCompletedHistory.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageR.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_MessageRRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoachingTip.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_CoachingTipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoWorkPlace.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Survey.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SurveyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Post.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_PostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoAward.class)) {
            return (E) clazz.cast(com_lorsatix_alive_models_SoAwardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DDEvent.class)) {
            // DDEvent is the 103rd and last class tested. A new branch placed after this one, just
            // before the else, would become the 104th test and the slowest to reach, while earlier
            // classes would keep their current cost.
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException returns an exception object, which this line throws.
            // Every branch above ends in return and this one ends in throw, so control never runs
            // off the end of the method, and no trailing return is needed. Any class that passed
            // checkClass but equals none of the 103 listed classes ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
