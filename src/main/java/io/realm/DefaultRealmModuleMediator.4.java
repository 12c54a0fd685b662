/*
 * Writes a batch of Realm model objects by handing them to the RealmProxy helper class that
 * matches the first object's model class. The single method, insert, takes the first element from
 * the collection's iterator and resolves its model class. It writes that element through the
 * helper's single-object insert, then passes the same, already advanced iterator to the helper's
 * iterator insert for the remaining elements. Both calls receive one HashMap created for the
 * batch, so entries the first call makes are visible to the second. Only the first element's class
 * picks the helper, and an empty collection returns at once without writing or throwing.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes the bulk-insert calls for each model class in com.lorsatix.alive.models to that class's
 * RealmProxy helper. A model class must have a branch in both if/else chains of insert. One left
 * out of the first chain is rejected before anything is written. One left out of only the second
 * chain has its first object written and then throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Expects a non-null collection whose elements all share one model class. A null collection
     * throws NullPointerException from objects.iterator(), and a null first element throws it from
     * first.getClass(), both before any helper is called. Dispatch cost is the class's position k
     * in each chain. Three User objects match at the fifth test, so the first chain runs five
     * equals calls and writes one User, and the second chain runs five more and hands over the
     * other two, ten comparisons in all.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The next() call below consumes element one, so when
        // this same iterator reaches a helper's iterator insert it starts at element two. Passing
        // a fresh objects.iterator() there instead would give the helper the first object a second
        // time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection and is assigned before any use inside the non-empty
        // branch. It is a raw Class, so it can be compared with every model class literal through
        // equals without generic casts.
        Class clazz = null;
        // For an empty collection the whole body is skipped: no cache is built, realm is not
        // touched, and no exception is raised even though no model class could be resolved.
        if (iterator.hasNext()) {
            // Realm objects always point to the concrete class.
            RealmModel first = iterator.next();
            // A managed object is an instance of its RealmProxy subclass, which implements
            // RealmObjectProxy, so its own class would never equal a model class literal below.
            // For a managed Sticker, getClass() names the proxy type and getSuperclass() yields
            // Sticker.class.
            if (first instanceof RealmObjectProxy) {
                // Goes exactly one level up, which works because a Realm proxy class extends its
                // model class directly. For a managed Post this gives Post.class, and no further
                // superclass walk is made.
                clazz = first.getClass().getSuperclass();
            } else {
                // An unmanaged object created with new keeps its own class, so new Sticker() gives
                // Sticker.class directly. A subclass of a model class that is not a
                // RealmObjectProxy keeps the subclass here, matches no literal in the chain, and
                // ends at the exception after the last branch.
                clazz = first.getClass();
            }
            // Created only after a first element exists, and passed to both the single-object and
            // the iterator call of the chosen helper so they work on one map. The size is only a
            // capacity hint: HashMap rounds it up to a power of two, so ten objects give a table
            // of 16 with a resize threshold of 12. Keys are matched by the models' equals and
            // hashCode, so a model class that overrides them makes value-equal objects share one
            // entry.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Class does not override equals, so each test is an identity check on the Class
            // object. The model classes are distinct, so at most one branch matches, and the order
            // only decides how many tests run first. Sticker is first and costs one comparison.
            if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
                // The cast cannot fail: clazz equals Sticker.class, and a managed instance is
                // still a Sticker because its proxy's superclass was what matched. The helper gets
                // the very element that set clazz, never a later one.
                com_lorsatix_alive_models_StickerRealmProxy.insert(realm, (com.lorsatix.alive.models.Sticker) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
                // EndorsementContainer is tested second and Endorsement sixty-second. Since each
                // test compares exact Class objects, an EndorsementContainer never reaches the
                // Endorsement helper, and the same would hold if one model class extended the
                // other.
                com_lorsatix_alive_models_EndorsementContainerRealmProxy.insert(realm, (com.lorsatix.alive.models.EndorsementContainer) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
                // MediaEWeSay is third and Media forty-first. Similar names play no part in the
                // match; only the resolved Class object does, so a Media batch fails this
                // MediaEWeSay test along with the 39 others ahead of Media.
                com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, (com.lorsatix.alive.models.MediaEWeSay) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
                // ShiftSchedule is fourth and ShiftSlot eighty-seventh. A ShiftSlot batch
                // therefore passes 86 failed tests, this one among them, before its own helper
                // runs, and the same number again in the second chain.
                com_lorsatix_alive_models_ShiftScheduleRealmProxy.insert(realm, (com.lorsatix.alive.models.ShiftSchedule) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
                // User is fifth and UserTable eighty-sixth; the two have separate helpers, and an
                // object of either class only ever reaches its own.
                com_lorsatix_alive_models_UserRealmProxy.insert(realm, (com.lorsatix.alive.models.User) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
                com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayCategory) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
                com_lorsatix_alive_models_SoHobbyRealmProxy.insert(realm, (com.lorsatix.alive.models.SoHobby) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
                com_lorsatix_alive_models_LeaderboardRealmProxy.insert(realm, (com.lorsatix.alive.models.Leaderboard) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
                com_lorsatix_alive_models_SoVideoRealmProxy.insert(realm, (com.lorsatix.alive.models.SoVideo) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
                // StickerPackage is tenth while Sticker is first, so a batch of StickerPackage
                // objects is rejected by the Sticker test and eight others before it matches here.
                com_lorsatix_alive_models_StickerPackageRealmProxy.insert(realm, (com.lorsatix.alive.models.StickerPackage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
                com_lorsatix_alive_models_EWeSaySearchRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSaySearch) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
                // MyMonster sits twelfth and MyMonsterProfile eighty-first, so inserting profiles
                // costs 81 equals calls in this chain against 12 for MyMonster. Moving a branch
                // changes only this count, since the tests are mutually exclusive.
                com_lorsatix_alive_models_MyMonsterRealmProxy.insert(realm, (com.lorsatix.alive.models.MyMonster) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
                // AppsCountry is thirteenth, well ahead of Apps; the order of branches follows no
                // naming scheme, so a new class can be placed anywhere as long as it appears in
                // both chains.
                com_lorsatix_alive_models_AppsCountryRealmProxy.insert(realm, (com.lorsatix.alive.models.AppsCountry) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
                com_lorsatix_alive_models_CountrySettingRealmProxy.insert(realm, (com.lorsatix.alive.models.CountrySetting) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
                com_lorsatix_alive_models_ProfileBadgeRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileBadge) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
                com_lorsatix_alive_models_SoJobRealmProxy.insert(realm, (com.lorsatix.alive.models.SoJob) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
                com_lorsatix_alive_models_SoOpportunityRealmProxy.insert(realm, (com.lorsatix.alive.models.SoOpportunity) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
                com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayLikes) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
                com_lorsatix_alive_models_SoCourseJobRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourseJob) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
                // TMInbox is twentieth. A TMInbox collection of one element stops after this
                // chain: 20 tests and one helper call, after which the hasNext check below returns
                // false and the second chain is never entered.
                com_lorsatix_alive_models_TMInboxRealmProxy.insert(realm, (com.lorsatix.alive.models.TMInbox) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
                com_lorsatix_alive_models_MonsterRealmProxy.insert(realm, (com.lorsatix.alive.models.Monster) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
                com_lorsatix_alive_models_EventImageRealmProxy.insert(realm, (com.lorsatix.alive.models.EventImage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
                // PostAttribute is twenty-third. Like PostOwner and Post, it has its own branch,
                // so classes whose names share a prefix each need their own pair of branches.
                com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, (com.lorsatix.alive.models.PostAttribute) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
                com_lorsatix_alive_models_CommonCourseRealmProxy.insert(realm, (com.lorsatix.alive.models.CommonCourse) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
                com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraChatHistory) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
                // Three related classes sit at different places: GrandPrizeMultipleWinner here at
                // twenty-sixth, GrandPrizeWinner at twenty-ninth and GrandPrize at fifty-seventh.
                // Each matches only its own Class object, so a GrandPrizeWinner is never written
                // by this helper.
                com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrizeMultipleWinner) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
                com_lorsatix_alive_models_SoLanguageRealmProxy.insert(realm, (com.lorsatix.alive.models.SoLanguage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
                com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourseRecommended) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
                com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrizeWinner) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
                com_lorsatix_alive_models_SeasonRealmProxy.insert(realm, (com.lorsatix.alive.models.Season) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
                // CoinExpiration is thirty-first. The helper gets the same cache map that will
                // later go to its iterator insert, so for a batch of four CoinExpiration objects
                // the map passes through one single-object call and then one iterator call over
                // the other three.
                com_lorsatix_alive_models_CoinExpirationRealmProxy.insert(realm, (com.lorsatix.alive.models.CoinExpiration) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
                com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationAttendanceRewards) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
                com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraAnnouncement) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
                com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSelfAssessment) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
                com_lorsatix_alive_models_SendMonsterListRealmProxy.insert(realm, (com.lorsatix.alive.models.SendMonsterList) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
                com_lorsatix_alive_models_GamificationRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationReward) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
                com_lorsatix_alive_models_QiraCategoryRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraCategory) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
                com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insert(realm, (com.lorsatix.alive.models.SustainabilityInfo) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
                com_lorsatix_alive_models_MyProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.MyProfile) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
                com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSelfAssessmentChoice) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
                // Media, forty-first, is reached only after MediaEWeSay and 39 other tests fail.
                // The cast here is to Media itself; a MediaEWeSay never gets this far because its
                // earlier branch already matched.
                com_lorsatix_alive_models_MediaRealmProxy.insert(realm, (com.lorsatix.alive.models.Media) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
                com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insert(realm, (com.lorsatix.alive.models.MonthlyBirthday) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
                // ConversationR is forty-third and MessageR ninety-seventh. They are dispatched
                // independently, so a collection that starts with a ConversationR sends every
                // element to the ConversationR helpers.
                com_lorsatix_alive_models_ConversationRRealmProxy.insert(realm, (com.lorsatix.alive.models.ConversationR) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
                com_lorsatix_alive_models_QiraSelectionRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraSelection) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
                com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insert(realm, (com.lorsatix.alive.models.MonthlyBirthdayImage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
                // Task is forty-sixth. Like every branch, it casts to the same model class whose
                // literal matched, so the cast and the helper agree. Copying a branch and changing
                // only one of the two names would break that pairing and, for unrelated classes,
                // throw ClassCastException at the cast.
                com_lorsatix_alive_models_TaskRealmProxy.insert(realm, (com.lorsatix.alive.models.Task) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
                com_lorsatix_alive_models_QiraTopicRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraTopic) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
                com_lorsatix_alive_models_EWeSayThreadRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayThread) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
                com_lorsatix_alive_models_LikeRealmProxy.insert(realm, (com.lorsatix.alive.models.Like) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
                com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, (com.lorsatix.alive.models.Campaign) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
                // Comment is fifty-first, about the middle of the 103 branches. A class near here
                // costs about half the chain per stage, while a class with no branch costs all 103
                // tests before the exception.
                com_lorsatix_alive_models_CommentRealmProxy.insert(realm, (com.lorsatix.alive.models.Comment) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
                com_lorsatix_alive_models_EWeSayRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSay) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
                com_lorsatix_alive_models_ProfileDetailRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileDetail) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
                com_lorsatix_alive_models_EWeSayReplyRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayReply) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
                // DDEventImage is fifty-fifth, ahead of DDEvent at the very end; EventImage and
                // Event have their own branches as well, and no one of the four can take another's
                // objects.
                com_lorsatix_alive_models_DDEventImageRealmProxy.insert(realm, (com.lorsatix.alive.models.DDEventImage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
                com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.SoSNAPProfile) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
                // GrandPrize, fifty-seventh, comes after both GrandPrizeMultipleWinner and
                // GrandPrizeWinner; exact Class matching means their earlier tests reject a
                // GrandPrize rather than capture it.
                com_lorsatix_alive_models_GrandPrizeRealmProxy.insert(realm, (com.lorsatix.alive.models.GrandPrize) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
                com_lorsatix_alive_models_QuestRealmProxy.insert(realm, (com.lorsatix.alive.models.Quest) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
                com_lorsatix_alive_models_IdeasAuthorRealmProxy.insert(realm, (com.lorsatix.alive.models.IdeasAuthor) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
                com_lorsatix_alive_models_EWeSayTopicRealmProxy.insert(realm, (com.lorsatix.alive.models.EWeSayTopic) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
                // GamificationMyRewardHistory is sixty-first and GamificationMyReward
                // seventy-first. The history class is tested first but cannot claim a
                // GamificationMyReward object, because identity on Class ignores names and any
                // inheritance between models.
                com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationMyRewardHistory) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
                com_lorsatix_alive_models_EndorsementRealmProxy.insert(realm, (com.lorsatix.alive.models.Endorsement) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
                com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, (com.lorsatix.alive.models.Compliment) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
                com_lorsatix_alive_models_SoThemeRealmProxy.insert(realm, (com.lorsatix.alive.models.SoTheme) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
                com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationTeamProfile) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
                com_lorsatix_alive_models_SoDestinationRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDestination) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
                com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, (com.lorsatix.alive.models.Idea) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
                com_lorsatix_alive_models_URLMetaDataRealmProxy.insert(realm, (com.lorsatix.alive.models.URLMetaData) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
                // Event is sixty-ninth, EventImage twenty-second, DDEventImage fifty-fifth and
                // DDEvent last at 103; a batch's route depends only on which of these Class
                // objects clazz is.
                com_lorsatix_alive_models_EventRealmProxy.insert(realm, (com.lorsatix.alive.models.Event) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
                com_lorsatix_alive_models_SoChoiceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoChoice) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
                com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationMyReward) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
                com_lorsatix_alive_models_SoCourseRealmProxy.insert(realm, (com.lorsatix.alive.models.SoCourse) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
                com_lorsatix_alive_models_SoDataCollectionRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDataCollection) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
                // APIConfigs is seventy-fourth. A one-element APIConfigs collection runs 74 tests
                // and one helper call; with two or more elements the second chain adds another 74
                // before the iterator insert.
                com_lorsatix_alive_models_APIConfigsRealmProxy.insert(realm, (com.lorsatix.alive.models.APIConfigs) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
                com_lorsatix_alive_models_ProfileCompliRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileCompli) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
                com_lorsatix_alive_models_MentionRealmProxy.insert(realm, (com.lorsatix.alive.models.Mention) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
                com_lorsatix_alive_models_SoDepartmentRealmProxy.insert(realm, (com.lorsatix.alive.models.SoDepartment) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
                com_lorsatix_alive_models_NotificationRealmProxy.insert(realm, (com.lorsatix.alive.models.Notification) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
                com_lorsatix_alive_models_QiraScenarioRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraScenario) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
                com_lorsatix_alive_models_CommonResultRealmProxy.insert(realm, (com.lorsatix.alive.models.CommonResult) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
                // MyMonsterProfile is eighty-first, so a multi-object batch spends 162 equals
                // calls in total: 81 before the first object is written and 81 before the rest are
                // handed over.
                com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.MyMonsterProfile) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
                com_lorsatix_alive_models_AllStarRewardRealmProxy.insert(realm, (com.lorsatix.alive.models.AllStarReward) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
                com_lorsatix_alive_models_SoEducationRealmProxy.insert(realm, (com.lorsatix.alive.models.SoEducation) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
                com_lorsatix_alive_models_QiraBadgeRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraBadge) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
                com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, (com.lorsatix.alive.models.PostOwner) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
                // UserTable is eighty-sixth, far from User at fifth. Keeping every class at the
                // same position in both chains keeps their costs equal, though correct routing
                // needs only that each class appears in both.
                com_lorsatix_alive_models_UserTableRealmProxy.insert(realm, (com.lorsatix.alive.models.UserTable) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
                // ShiftSlot is eighty-seventh, the position counted in the ShiftSchedule note
                // above; its cast and helper name both say ShiftSlot, as every branch's must match
                // its tested class.
                com_lorsatix_alive_models_ShiftSlotRealmProxy.insert(realm, (com.lorsatix.alive.models.ShiftSlot) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
                com_lorsatix_alive_models_PersonalDataRealmProxy.insert(realm, (com.lorsatix.alive.models.PersonalData) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
                com_lorsatix_alive_models_ProfileEndorseRealmProxy.insert(realm, (com.lorsatix.alive.models.ProfileEndorse) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
                com_lorsatix_alive_models_MonsterNotificationRealmProxy.insert(realm, (com.lorsatix.alive.models.MonsterNotification) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
                // Apps is ninety-first and AppsCountry thirteenth. A collection mixing the two is
                // routed entirely by its first element, so [Apps, AppsCountry] hands both objects
                // to Apps helpers; nothing in this method checks the second element's class.
                com_lorsatix_alive_models_AppsRealmProxy.insert(realm, (com.lorsatix.alive.models.Apps) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
                com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insert(realm, (com.lorsatix.alive.models.AllStarRewardImage) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
                // QiraLeaderboard is ninety-third and Leaderboard eighth; the shared word in their
                // names has no effect on matching.
                com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insert(realm, (com.lorsatix.alive.models.QiraLeaderboard) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
                com_lorsatix_alive_models_GamificationProfileRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationProfile) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
                com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insert(realm, (com.lorsatix.alive.models.GamificationCompletedHistory) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
                com_lorsatix_alive_models_PermissionRealmProxy.insert(realm, (com.lorsatix.alive.models.Permission) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
                // MessageR, ninety-seventh, is among the costliest branches: 96 failed tests
                // precede it in this chain alone.
                com_lorsatix_alive_models_MessageRRealmProxy.insert(realm, (com.lorsatix.alive.models.MessageR) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
                com_lorsatix_alive_models_CoachingTipRealmProxy.insert(realm, (com.lorsatix.alive.models.CoachingTip) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
                com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insert(realm, (com.lorsatix.alive.models.SoWorkPlace) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
                com_lorsatix_alive_models_SurveyRealmProxy.insert(realm, (com.lorsatix.alive.models.Survey) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
                // Post is 101st, PostAttribute twenty-third and PostOwner eighty-fifth. A batch of
                // Post objects therefore fails 100 tests in each chain before reaching its helper.
                com_lorsatix_alive_models_PostRealmProxy.insert(realm, (com.lorsatix.alive.models.Post) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
                com_lorsatix_alive_models_SoAwardRealmProxy.insert(realm, (com.lorsatix.alive.models.SoAward) first, cache);
            } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
                // DDEvent is the last of the 103 branches, so a DDEvent batch of two or more
                // objects costs 206 equals calls, the most of any class that has a branch.
                com_lorsatix_alive_models_DDEventRealmProxy.insert(realm, (com.lorsatix.alive.models.DDEvent) first, cache);
            } else {
                // getMissingProxyClassException is inherited from RealmProxyMediator and receives
                // the resolved clazz, so a proxy object is reported by its model class and a plain
                // subclass by itself. Because insert declares no checked exceptions, whatever it
                // returns and is thrown here must be unchecked. The cache built above is simply
                // dropped.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so iterator helpers are only called with at
            // least one element left. For [a, b, c] the iterator now stands before b, and the
            // chosen helper receives b and c.
            if (iterator.hasNext()) {
                // Tests the same clazz again, in the same order as the first chain; it is not
                // recomputed from later elements. The first object has already been written when
                // this runs, and nothing in this method undoes that write if a later step throws.
                if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
                    // No cast here: the helper takes the iterator itself and pulls the remaining
                    // elements, using the same cache map its single-object call received. A new
                    // model class needs a branch in both chains, with a helper named
                    // com_lorsatix_alive_models_ followed by the class name and RealmProxy.
                    com_lorsatix_alive_models_StickerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
                    com_lorsatix_alive_models_EndorsementContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
                    com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
                    com_lorsatix_alive_models_ShiftScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
                    // User is again fifth, calling the iterator variant of the same helper as the
                    // first chain's User branch. Pairing a class with a different helper here
                    // would send element one and elements two onward to different helpers.
                    com_lorsatix_alive_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
                    com_lorsatix_alive_models_EWeSayCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
                    com_lorsatix_alive_models_SoHobbyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
                    // Leaderboard is eighth here just as in the first chain. Since clazz came from
                    // the first element, a Leaderboard batch whose second element were a
                    // QiraLeaderboard would still be handed to this helper.
                    com_lorsatix_alive_models_LeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
                    com_lorsatix_alive_models_SoVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
                    com_lorsatix_alive_models_StickerPackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
                    com_lorsatix_alive_models_EWeSaySearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
                    com_lorsatix_alive_models_MyMonsterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
                    // AppsCountry, thirteenth, sits far ahead of Apps at ninety-first, so an
                    // AppsCountry batch is found after 13 tests here while an Apps batch needs 91.
                    com_lorsatix_alive_models_AppsCountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
                    com_lorsatix_alive_models_CountrySettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
                    com_lorsatix_alive_models_ProfileBadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
                    com_lorsatix_alive_models_SoJobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
                    com_lorsatix_alive_models_SoOpportunityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
                    com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
                    com_lorsatix_alive_models_SoCourseJobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
                    // TMInbox, twentieth, is reached here only when its collection has at least
                    // two elements. A two-element TMInbox batch makes 40 equals calls and two
                    // helper calls in total.
                    com_lorsatix_alive_models_TMInboxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
                    com_lorsatix_alive_models_MonsterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
                    com_lorsatix_alive_models_EventImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
                    com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
                    com_lorsatix_alive_models_CommonCourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
                    com_lorsatix_alive_models_QiraChatHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
                    // GrandPrizeMultipleWinner, twenty-sixth, comes before both GrandPrizeWinner
                    // and GrandPrize in this chain too, in the same order as the first.
                    com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
                    com_lorsatix_alive_models_SoLanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
                    com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
                    com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
                    com_lorsatix_alive_models_SeasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
                    com_lorsatix_alive_models_CoinExpirationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
                    com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
                    com_lorsatix_alive_models_QiraAnnouncementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
                    com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
                    com_lorsatix_alive_models_SendMonsterListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
                    com_lorsatix_alive_models_GamificationRewardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
                    com_lorsatix_alive_models_QiraCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
                    com_lorsatix_alive_models_SustainabilityInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
                    com_lorsatix_alive_models_MyProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
                    com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
                    // Media matches at forty-first here as well. For a batch of five Media
                    // objects, the first went through the single-object insert and the helper
                    // draws the other four from the shared iterator.
                    com_lorsatix_alive_models_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
                    com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
                    com_lorsatix_alive_models_ConversationRRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
                    com_lorsatix_alive_models_QiraSelectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
                    com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
                    com_lorsatix_alive_models_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
                    com_lorsatix_alive_models_QiraTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
                    com_lorsatix_alive_models_EWeSayThreadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
                    com_lorsatix_alive_models_LikeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
                    com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
                    // Comment is fifty-first; with its first-chain branch, a multi-object Comment
                    // batch costs 102 comparisons before all objects are handed over.
                    com_lorsatix_alive_models_CommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
                    com_lorsatix_alive_models_EWeSayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
                    com_lorsatix_alive_models_ProfileDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
                    com_lorsatix_alive_models_EWeSayReplyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
                    com_lorsatix_alive_models_DDEventImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
                    com_lorsatix_alive_models_SoSNAPProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
                    // GrandPrize, fifty-seventh, gets the iterator only after the single-object
                    // call for the same class has returned. An exception from that call propagates
                    // out of insert, leaving this branch unreached and the iterator positioned
                    // after the first element.
                    com_lorsatix_alive_models_GrandPrizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
                    com_lorsatix_alive_models_QuestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
                    com_lorsatix_alive_models_IdeasAuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
                    com_lorsatix_alive_models_EWeSayTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
                    com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
                    com_lorsatix_alive_models_EndorsementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
                    com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
                    com_lorsatix_alive_models_SoThemeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
                    com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
                    com_lorsatix_alive_models_SoDestinationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
                    com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
                    com_lorsatix_alive_models_URLMetaDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
                    // Event matches sixty-ninth here as in the first chain; EventImage and
                    // DDEventImage objects never land here because the test is on exact Class
                    // identity.
                    com_lorsatix_alive_models_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
                    com_lorsatix_alive_models_SoChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
                    com_lorsatix_alive_models_GamificationMyRewardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
                    com_lorsatix_alive_models_SoCourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
                    com_lorsatix_alive_models_SoDataCollectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
                    com_lorsatix_alive_models_APIConfigsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
                    com_lorsatix_alive_models_ProfileCompliRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
                    com_lorsatix_alive_models_MentionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
                    com_lorsatix_alive_models_SoDepartmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
                    com_lorsatix_alive_models_NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
                    com_lorsatix_alive_models_QiraScenarioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
                    com_lorsatix_alive_models_CommonResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
                    // MyMonsterProfile is eighty-first; this is where the second 81 of its 162
                    // comparisons end.
                    com_lorsatix_alive_models_MyMonsterProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
                    com_lorsatix_alive_models_AllStarRewardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
                    com_lorsatix_alive_models_SoEducationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
                    com_lorsatix_alive_models_QiraBadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
                    com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
                    com_lorsatix_alive_models_UserTableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
                    com_lorsatix_alive_models_ShiftSlotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
                    com_lorsatix_alive_models_PersonalDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
                    com_lorsatix_alive_models_ProfileEndorseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
                    com_lorsatix_alive_models_MonsterNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
                    // Apps at ninety-first receives whatever remains in the iterator, of whatever
                    // class, because the mediator makes no per-element class check for the second
                    // and later objects.
                    com_lorsatix_alive_models_AppsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
                    com_lorsatix_alive_models_AllStarRewardImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
                    com_lorsatix_alive_models_QiraLeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
                    com_lorsatix_alive_models_GamificationProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
                    com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
                    com_lorsatix_alive_models_PermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
                    // MessageR matches ninety-seventh again, so together the two chains run 194
                    // comparisons for a MessageR batch of at least two objects.
                    com_lorsatix_alive_models_MessageRRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
                    com_lorsatix_alive_models_CoachingTipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
                    com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
                    com_lorsatix_alive_models_SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
                    // Post is 101st. The helper is called once for all remaining Post objects, not
                    // once per object, so a batch of 1,000 Posts makes two helper calls and 202
                    // equals tests in total.
                    com_lorsatix_alive_models_PostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
                    com_lorsatix_alive_models_SoAwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
                    // DDEvent, at the end of the chain, is reached after 102 failed tests in this
                    // stage as well, bringing a multi-object DDEvent batch to 206 comparisons.
                    com_lorsatix_alive_models_DDEventRealmProxy.insert(realm, iterator, cache);
                } else {
                    // clazz already matched a branch in the first chain, so whether this throw
                    // happens depends only on which branches this second chain holds. The same
                    // inherited factory supplies the exception, and as above it must be unchecked
                    // since insert declares none.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
