/*
 * Routes a Realm model object to the copy-or-update routine generated for its exact model class,
 * so callers holding only a RealmModel can store or refresh it in a Realm. copyOrUpdate first
 * strips a managed proxy wrapper to find the model class. It then walks an if/else chain comparing
 * that class against each supported model. The matching branch looks up that class's column info
 * in the Realm's schema and passes it, the cast object, the update flag, the shared cache map and
 * the import flags to the proxy's static copyOrUpdate. The class keeps no state of its own, and a
 * class with no branch ends in the exception built by
 * RealmProxyMediator.getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Annotated as a Realm module; the class itself is package-private, so only code in the io.realm
 * package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies or updates realmObject in realm by handing it to the generated proxy for its model
     * class, and returns whatever that proxy returns, typed as E. Dispatch is a linear chain of
     * exact Class comparisons: the first match returns at once, and a class placed later pays for
     * every earlier equals call. A null realmObject fails at the getClass call with
     * NullPointerException before any branch runs. The update, cache and flags arguments are
     * forwarded unchanged to whichever proxy is chosen.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolves the model class. Realm's generated proxy classes extend the model class, so for
        // a managed object getClass gives the proxy and getSuperclass gives the model. For
        // example, a managed Sticker is a com_lorsatix_alive_models_StickerRealmProxy, whose
        // superclass is Sticker. An unmanaged object is used as it is. Without this step a managed
        // object would match no branch and would end in the exception at the bottom.
        final Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(com.lorsatix.alive.models.Sticker.class)) {
            // Trace for a managed Sticker: clazz resolved to Sticker.class, so this first test
            // matches. The schema returns Sticker's column info, which is cast to
            // StickerColumnInfo, and the object is cast to Sticker. Both go, with update, cache
            // and flags, to the proxy's static copyOrUpdate. Its result passes through clazz.cast,
            // which throws ClassCastException if it is not a Sticker, and then through the
            // unchecked cast to E. Each later branch repeats these steps with its own classes.
            return (E) clazz.cast(com_lorsatix_alive_models_StickerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_StickerRealmProxy.StickerColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Sticker.class), (com.lorsatix.alive.models.Sticker) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EndorsementContainer.class)) {
            // Matches only EndorsementContainer itself; Endorsement and ProfileEndorse have their
            // own branches further down, because equals compares whole Class objects rather than
            // name fragments.
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementContainerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EndorsementContainerRealmProxy.EndorsementContainerColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EndorsementContainer.class), (com.lorsatix.alive.models.EndorsementContainer) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MediaEWeSay.class)) {
            // MediaEWeSay is tested here, well before Media; because the match is exact, Media
            // objects skip this branch, and the order of the two tests changes only how many
            // comparisons run.
            return (E) clazz.cast(com_lorsatix_alive_models_MediaEWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaEWeSayRealmProxy.MediaEWeSayColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MediaEWeSay.class), (com.lorsatix.alive.models.MediaEWeSay) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ShiftSchedule.class)) {
            // The column info cast names ShiftScheduleColumnInfo; if the schema held a different
            // ColumnInfo subtype for ShiftSchedule, this cast would throw ClassCastException
            // before any copying begins. ShiftSlot is handled separately near the end.
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftScheduleRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ShiftSchedule.class), (com.lorsatix.alive.models.ShiftSchedule) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.User.class)) {
            // User and UserTable are different classes, so a UserTable never lands here; it
            // reaches its own branch after many more comparisons.
            return (E) clazz.cast(com_lorsatix_alive_models_UserRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.User.class), (com.lorsatix.alive.models.User) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayCategory.class)) {
            // The cache map handed on is the caller's own instance, so entries the proxy adds
            // while copying an EWeSayCategory remain visible to the caller after return.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayCategoryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayCategoryRealmProxy.EWeSayCategoryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSayCategory.class), (com.lorsatix.alive.models.EWeSayCategory) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoHobby.class)) {
            // The flags set is forwarded untouched; this mediator neither reads nor alters the
            // ImportFlag values for SoHobby or for any other class.
            return (E) clazz.cast(com_lorsatix_alive_models_SoHobbyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoHobbyRealmProxy.SoHobbyColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoHobby.class), (com.lorsatix.alive.models.SoHobby) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Leaderboard.class)) {
            // Only the exact Leaderboard class matches; QiraLeaderboard is a separate model with
            // its own proxy and column info, tested much later.
            return (E) clazz.cast(com_lorsatix_alive_models_LeaderboardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_LeaderboardRealmProxy.LeaderboardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Leaderboard.class), (com.lorsatix.alive.models.Leaderboard) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoVideo.class)) {
            // The schema lookup runs on every call rather than being stored, so the column info
            // used always comes from the Realm passed in for this call.
            return (E) clazz.cast(com_lorsatix_alive_models_SoVideoRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoVideoRealmProxy.SoVideoColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoVideo.class), (com.lorsatix.alive.models.SoVideo) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.StickerPackage.class)) {
            // StickerPackage was not caught by the Sticker test at the top, since
            // Sticker.class.equals(StickerPackage.class) is false, so it needs this branch of its
            // own.
            return (E) clazz.cast(com_lorsatix_alive_models_StickerPackageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_StickerPackageRealmProxy.StickerPackageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.StickerPackage.class), (com.lorsatix.alive.models.StickerPackage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSaySearch.class)) {
            // One of the EWeSay-prefixed models; each such class pairs with its own proxy and
            // ColumnInfo type, so none of them shares a branch.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSaySearchRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSaySearchRealmProxy.EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSaySearch.class), (com.lorsatix.alive.models.EWeSaySearch) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MyMonster.class)) {
            // MyMonster matches here; MyMonsterProfile, Monster, MonsterNotification and
            // SendMonsterList each need a separate test further down.
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MyMonsterRealmProxy.MyMonsterColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MyMonster.class), (com.lorsatix.alive.models.MyMonster) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.AppsCountry.class)) {
            // AppsCountry precedes Apps in the chain, which does no harm because equals never lets
            // an Apps object satisfy this test.
            return (E) clazz.cast(com_lorsatix_alive_models_AppsCountryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_AppsCountryRealmProxy.AppsCountryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.AppsCountry.class), (com.lorsatix.alive.models.AppsCountry) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.CountrySetting.class)) {
            // The cast of realmObject to CountrySetting cannot fail here: clazz equals
            // CountrySetting.class, and clazz came from the object's own class or its direct
            // superclass.
            return (E) clazz.cast(com_lorsatix_alive_models_CountrySettingRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CountrySettingRealmProxy.CountrySettingColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.CountrySetting.class), (com.lorsatix.alive.models.CountrySetting) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileBadge.class)) {
            // ProfileBadge and QiraBadge are unrelated as far as this dispatch is concerned; a
            // QiraBadge falls through to its own test lower in the chain.
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileBadgeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileBadgeRealmProxy.ProfileBadgeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ProfileBadge.class), (com.lorsatix.alive.models.ProfileBadge) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoJob.class)) {
            // The update flag reaches the SoJob proxy as given; this branch adds no handling of
            // its own for either true or false.
            return (E) clazz.cast(com_lorsatix_alive_models_SoJobRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoJobRealmProxy.SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class), (com.lorsatix.alive.models.SoJob) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoOpportunity.class)) {
            // The return value is whatever the SoOpportunity proxy returns; clazz.cast lets null
            // pass through unchanged, so a null result would reach the caller as null.
            return (E) clazz.cast(com_lorsatix_alive_models_SoOpportunityRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoOpportunityRealmProxy.SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class), (com.lorsatix.alive.models.SoOpportunity) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayLikes.class)) {
            // A managed EWeSayLikes proxy and an unmanaged EWeSayLikes both reach this branch,
            // since the proxy is mapped back to its superclass before any comparison.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayLikesRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayLikesRealmProxy.EWeSayLikesColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSayLikes.class), (com.lorsatix.alive.models.EWeSayLikes) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourseJob.class)) {
            // SoCourseJob sits before SoCourseRecommended, CommonCourse and SoCourse; none of
            // these names overlap in matching, because each test is an exact Class comparison.
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseJobRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoCourseJobRealmProxy.SoCourseJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoCourseJob.class), (com.lorsatix.alive.models.SoCourseJob) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.TMInbox.class)) {
            // The proxy and ColumnInfo names both derive from the model's full name, as here with
            // TMInbox; a model class without a matching branch reaches the exception at the end.
            return (E) clazz.cast(com_lorsatix_alive_models_TMInboxRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_TMInboxRealmProxy.TMInboxColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.TMInbox.class), (com.lorsatix.alive.models.TMInbox) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Monster.class)) {
            // Monster is tested after MyMonster; a Monster object could never have matched that
            // earlier test, so the order has no effect on the result.
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MonsterRealmProxy.MonsterColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Monster.class), (com.lorsatix.alive.models.Monster) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EventImage.class)) {
            // EventImage and DDEventImage are separate branches, and so are Event and DDEvent
            // lower down, so each of the four event-named classes takes its own path.
            return (E) clazz.cast(com_lorsatix_alive_models_EventImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EventImageRealmProxy.EventImageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EventImage.class), (com.lorsatix.alive.models.EventImage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.PostAttribute.class)) {
            // PostAttribute, PostOwner and Post each have their own branch; Post is one of the
            // last tests, so plain Post objects pass through most of the comparisons in the chain.
            return (E) clazz.cast(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.PostAttribute.class), (com.lorsatix.alive.models.PostAttribute) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.CommonCourse.class)) {
            // The column info is taken from the realm argument, not from any Realm the
            // CommonCourse may already be attached to.
            return (E) clazz.cast(com_lorsatix_alive_models_CommonCourseRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CommonCourseRealmProxy.CommonCourseColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.CommonCourse.class), (com.lorsatix.alive.models.CommonCourse) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraChatHistory.class)) {
            // QiraChatHistory is the first of several Qira-prefixed models; they are scattered
            // through the chain rather than grouped, and only the exact match matters, not the
            // position.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraChatHistoryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraChatHistoryRealmProxy.QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraChatHistory.class), (com.lorsatix.alive.models.QiraChatHistory) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class)) {
            // GrandPrizeMultipleWinner, GrandPrizeWinner and GrandPrize are three distinct tests;
            // the longest name comes first here, but any order would give the same results.
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GrandPrizeMultipleWinnerRealmProxy.GrandPrizeMultipleWinnerColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GrandPrizeMultipleWinner.class), (com.lorsatix.alive.models.GrandPrizeMultipleWinner) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoLanguage.class)) {
            // The (E) cast is not checked at run time; the only type check that actually happens
            // on the result is clazz.cast against SoLanguage.
            return (E) clazz.cast(com_lorsatix_alive_models_SoLanguageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoLanguageRealmProxy.SoLanguageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoLanguage.class), (com.lorsatix.alive.models.SoLanguage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourseRecommended.class)) {
            // Exact matching means a SoCourseRecommended never falls into the SoCourse branch
            // further down, whatever the names suggest.
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoCourseRecommendedRealmProxy.SoCourseRecommendedColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoCourseRecommended.class), (com.lorsatix.alive.models.SoCourseRecommended) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrizeWinner.class)) {
            // The GrandPrizeWinnerColumnInfo type is nested inside the GrandPrizeWinner proxy
            // class, as each branch's ColumnInfo type is nested inside its own proxy.
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GrandPrizeWinnerRealmProxy.GrandPrizeWinnerColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GrandPrizeWinner.class), (com.lorsatix.alive.models.GrandPrizeWinner) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Season.class)) {
            // This mediator creates nothing for a Season; after the static cast to Season, the
            // proxy call does all the work of writing into the Realm.
            return (E) clazz.cast(com_lorsatix_alive_models_SeasonRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Season.class), (com.lorsatix.alive.models.Season) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.CoinExpiration.class)) {
            // Any exception from getColumnInfo or from the CoinExpiration proxy propagates
            // unchanged, because this method catches nothing.
            return (E) clazz.cast(com_lorsatix_alive_models_CoinExpirationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CoinExpirationRealmProxy.CoinExpirationColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.CoinExpiration.class), (com.lorsatix.alive.models.CoinExpiration) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationAttendanceRewards.class)) {
            // First of the Gamification-prefixed models; GamificationReward, GamificationMyReward,
            // GamificationMyRewardHistory, GamificationTeamProfile, GamificationProfile and
            // GamificationCompletedHistory each appear in separate branches.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationAttendanceRewards.class), (com.lorsatix.alive.models.GamificationAttendanceRewards) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraAnnouncement.class)) {
            // The cache map is neither cleared nor copied for a QiraAnnouncement, so a caller
            // reusing one map across calls keeps all earlier entries.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraAnnouncementRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraAnnouncementRealmProxy.QiraAnnouncementColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraAnnouncement.class), (com.lorsatix.alive.models.QiraAnnouncement) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessment.class)) {
            // SoSelfAssessment comes before SoSelfAssessmentChoice; a choice object fails this
            // exact test and continues down to its own branch a few tests later.
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoSelfAssessmentRealmProxy.SoSelfAssessmentColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoSelfAssessment.class), (com.lorsatix.alive.models.SoSelfAssessment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SendMonsterList.class)) {
            // SendMonsterList is matched only by the identity of its Class object; a list-named
            // model is dispatched like any other, with no special handling of collections here.
            return (E) clazz.cast(com_lorsatix_alive_models_SendMonsterListRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SendMonsterListRealmProxy.SendMonsterListColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SendMonsterList.class), (com.lorsatix.alive.models.SendMonsterList) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationReward.class)) {
            // GamificationReward does not match GamificationAttendanceRewards above or
            // GamificationMyReward below, because each test compares the whole class.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationRewardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationRewardRealmProxy.GamificationRewardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationReward.class), (com.lorsatix.alive.models.GamificationReward) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraCategory.class)) {
            // QiraCategory and EWeSayCategory are distinct models with separate column info; the
            // proxy and the ColumnInfo type must both belong to QiraCategory for the casts to
            // succeed.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraCategoryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraCategoryRealmProxy.QiraCategoryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraCategory.class), (com.lorsatix.alive.models.QiraCategory) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SustainabilityInfo.class)) {
            // Java evaluates both casts as arguments before the SustainabilityInfo proxy is
            // entered, so if either cast fails, the proxy is never called.
            return (E) clazz.cast(com_lorsatix_alive_models_SustainabilityInfoRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SustainabilityInfoRealmProxy.SustainabilityInfoColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SustainabilityInfo.class), (com.lorsatix.alive.models.SustainabilityInfo) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MyProfile.class)) {
            // MyProfile is one of several profile-named models, alongside ProfileDetail and
            // SoSNAPProfile; none of them shares a branch.
            return (E) clazz.cast(com_lorsatix_alive_models_MyProfileRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MyProfileRealmProxy.MyProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MyProfile.class), (com.lorsatix.alive.models.MyProfile) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoSelfAssessmentChoice.class)) {
            // Reached only after the SoSelfAssessment test has failed; an exact match on
            // SoSelfAssessmentChoice routes here, with its own ColumnInfo type, and SoChoice is
            // handled separately.
            return (E) clazz.cast(com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoSelfAssessmentChoiceRealmProxy.SoSelfAssessmentChoiceColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoSelfAssessmentChoice.class), (com.lorsatix.alive.models.SoSelfAssessmentChoice) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Media.class)) {
            // Plain Media objects arrive here after passing the MediaEWeSay test much earlier; the
            // two classes never share a branch.
            return (E) clazz.cast(com_lorsatix_alive_models_MediaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Media.class), (com.lorsatix.alive.models.Media) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthday.class)) {
            // MonthlyBirthday and MonthlyBirthdayImage are separate; the image class is tested a
            // few branches below.
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MonthlyBirthdayRealmProxy.MonthlyBirthdayColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MonthlyBirthday.class), (com.lorsatix.alive.models.MonthlyBirthday) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ConversationR.class)) {
            // ConversationR is matched under that exact name, and its proxy class carries the same
            // name, com_lorsatix_alive_models_ConversationRRealmProxy.
            return (E) clazz.cast(com_lorsatix_alive_models_ConversationRRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ConversationRRealmProxy.ConversationRColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ConversationR.class), (com.lorsatix.alive.models.ConversationR) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraSelection.class)) {
            // The import flags for a QiraSelection copy go straight to the proxy; an empty set is
            // forwarded as it is.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraSelectionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraSelectionRealmProxy.QiraSelectionColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraSelection.class), (com.lorsatix.alive.models.QiraSelection) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MonthlyBirthdayImage.class)) {
            // MonthlyBirthdayImage has its own proxy; because the MonthlyBirthday test above is
            // exact, that branch never takes this class.
            return (E) clazz.cast(com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy.MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MonthlyBirthdayImage.class), (com.lorsatix.alive.models.MonthlyBirthdayImage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Task.class)) {
            // Task dispatches exactly like the rest; moving this branch elsewhere in the chain
            // would change only how many comparisons come before it.
            return (E) clazz.cast(com_lorsatix_alive_models_TaskRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Task.class), (com.lorsatix.alive.models.Task) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraTopic.class)) {
            // QiraTopic and EWeSayTopic are two separate branches; the one for EWeSayTopic appears
            // further down.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraTopicRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraTopicRealmProxy.QiraTopicColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraTopic.class), (com.lorsatix.alive.models.QiraTopic) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayThread.class)) {
            // A managed EWeSayThread is resolved to EWeSayThread at the top of the method before
            // reaching this test, so managed and unmanaged threads share this path.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayThreadRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayThreadRealmProxy.EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSayThread.class), (com.lorsatix.alive.models.EWeSayThread) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Like.class)) {
            // Like and EWeSayLikes are different models; a Like reaches this point after failing
            // the EWeSayLikes test earlier.
            return (E) clazz.cast(com_lorsatix_alive_models_LikeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_LikeRealmProxy.LikeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Like.class), (com.lorsatix.alive.models.Like) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Campaign.class)) {
            // Campaign objects are copied with the realm argument passed through; the proxy, not
            // this mediator, decides what is written.
            return (E) clazz.cast(com_lorsatix_alive_models_CampaignRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CampaignRealmProxy.CampaignColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Campaign.class), (com.lorsatix.alive.models.Campaign) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Comment.class)) {
            // This Comment is com.lorsatix.alive.models.Comment, written out in full, so no import
            // is needed and no other Comment type can be picked up.
            return (E) clazz.cast(com_lorsatix_alive_models_CommentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Comment.class), (com.lorsatix.alive.models.Comment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSay.class)) {
            // The base EWeSay class comes after EWeSayCategory, EWeSaySearch, EWeSayLikes and
            // EWeSayThread; exact matching keeps each of those out of this branch.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayRealmProxy.EWeSayColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSay.class), (com.lorsatix.alive.models.EWeSay) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileDetail.class)) {
            // ProfileDetail is dispatched with ProfileDetailColumnInfo; that cast succeeds only if
            // the schema returns that type for this class.
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileDetailRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileDetailRealmProxy.ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ProfileDetail.class), (com.lorsatix.alive.models.ProfileDetail) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayReply.class)) {
            // EWeSayReply gets its own copy routine; nothing in this method links a reply to an
            // EWeSay or an EWeSayThread.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayReplyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayReplyRealmProxy.EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSayReply.class), (com.lorsatix.alive.models.EWeSayReply) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.DDEventImage.class)) {
            // DDEventImage is tested long after EventImage; either order works, since neither
            // class can match the other's test.
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_DDEventImageRealmProxy.DDEventImageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.DDEventImage.class), (com.lorsatix.alive.models.DDEventImage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoSNAPProfile.class)) {
            // SoSNAPProfile is used exactly as named, with proxy
            // com_lorsatix_alive_models_SoSNAPProfileRealmProxy and column info
            // SoSNAPProfileColumnInfo.
            return (E) clazz.cast(com_lorsatix_alive_models_SoSNAPProfileRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoSNAPProfileRealmProxy.SoSNAPProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoSNAPProfile.class), (com.lorsatix.alive.models.SoSNAPProfile) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GrandPrize.class)) {
            // GrandPrize itself is tested after both winner classes; those earlier tests cannot
            // claim a GrandPrize, because the comparison is exact.
            return (E) clazz.cast(com_lorsatix_alive_models_GrandPrizeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GrandPrizeRealmProxy.GrandPrizeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GrandPrize.class), (com.lorsatix.alive.models.GrandPrize) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Quest.class)) {
            // The Quest proxy receives its parameters in the order this method receives them:
            // realm, column info, object, update, cache, flags.
            return (E) clazz.cast(com_lorsatix_alive_models_QuestRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QuestRealmProxy.QuestColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Quest.class), (com.lorsatix.alive.models.Quest) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.IdeasAuthor.class)) {
            // IdeasAuthor and Idea are separate; Idea is tested lower down.
            return (E) clazz.cast(com_lorsatix_alive_models_IdeasAuthorRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeasAuthorRealmProxy.IdeasAuthorColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.IdeasAuthor.class), (com.lorsatix.alive.models.IdeasAuthor) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.EWeSayTopic.class)) {
            // The column info is looked up by EWeSayTopic.class rather than by clazz; the two are
            // equal at this point, so either would give the same info.
            return (E) clazz.cast(com_lorsatix_alive_models_EWeSayTopicRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayTopicRealmProxy.EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.EWeSayTopic.class), (com.lorsatix.alive.models.EWeSayTopic) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyRewardHistory.class)) {
            // GamificationMyRewardHistory precedes GamificationMyReward in the chain; with exact
            // matching, neither branch can take the other's objects.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationMyRewardHistoryRealmProxy.GamificationMyRewardHistoryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationMyRewardHistory.class), (com.lorsatix.alive.models.GamificationMyRewardHistory) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Endorsement.class)) {
            // Only Endorsement matches here; EndorsementContainer was handled near the top, and
            // ProfileEndorse has its own test later.
            return (E) clazz.cast(com_lorsatix_alive_models_EndorsementRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EndorsementRealmProxy.EndorsementColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Endorsement.class), (com.lorsatix.alive.models.Endorsement) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Compliment.class)) {
            // Compliment and ProfileCompli stay apart; the ProfileCompli branch is further down.
            return (E) clazz.cast(com_lorsatix_alive_models_ComplimentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ComplimentRealmProxy.ComplimentColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Compliment.class), (com.lorsatix.alive.models.Compliment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoTheme.class)) {
            // A SoTheme result passes through clazz.cast, which accepts a proxy subclass of
            // SoTheme as well as SoTheme itself.
            return (E) clazz.cast(com_lorsatix_alive_models_SoThemeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoThemeRealmProxy.SoThemeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoTheme.class), (com.lorsatix.alive.models.SoTheme) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationTeamProfile.class)) {
            // GamificationTeamProfile is distinct from GamificationProfile, which is tested later;
            // only the exact class reaches this proxy.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationTeamProfileRealmProxy.GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class), (com.lorsatix.alive.models.GamificationTeamProfile) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoDestination.class)) {
            // The method returns as soon as SoDestination matches, so no later test runs once this
            // branch is taken.
            return (E) clazz.cast(com_lorsatix_alive_models_SoDestinationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoDestinationRealmProxy.SoDestinationColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoDestination.class), (com.lorsatix.alive.models.SoDestination) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Idea.class)) {
            // Idea reaches this test after IdeasAuthor has failed; the copy goes to
            // com_lorsatix_alive_models_IdeaRealmProxy.
            return (E) clazz.cast(com_lorsatix_alive_models_IdeaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeaRealmProxy.IdeaColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Idea.class), (com.lorsatix.alive.models.Idea) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.URLMetaData.class)) {
            // URLMetaData is matched and copied like any other model; none of its fields is read
            // here.
            return (E) clazz.cast(com_lorsatix_alive_models_URLMetaDataRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_URLMetaDataRealmProxy.URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.URLMetaData.class), (com.lorsatix.alive.models.URLMetaData) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Event.class)) {
            // Event itself: EventImage was tested earlier and DDEvent comes last, so this branch
            // handles only objects whose resolved class is exactly Event.
            return (E) clazz.cast(com_lorsatix_alive_models_EventRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Event.class), (com.lorsatix.alive.models.Event) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoChoice.class)) {
            // SoChoice and SoSelfAssessmentChoice are separate models; this branch is only for
            // SoChoice.
            return (E) clazz.cast(com_lorsatix_alive_models_SoChoiceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoChoiceRealmProxy.SoChoiceColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoChoice.class), (com.lorsatix.alive.models.SoChoice) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationMyReward.class)) {
            // GamificationMyReward reaches here after its History variant has been tested above.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationMyRewardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationMyRewardRealmProxy.GamificationMyRewardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationMyReward.class), (com.lorsatix.alive.models.GamificationMyReward) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoCourse.class)) {
            // SoCourse is the last of the course-named tests; SoCourseJob, SoCourseRecommended and
            // CommonCourse were each checked earlier and cannot take a SoCourse.
            return (E) clazz.cast(com_lorsatix_alive_models_SoCourseRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoCourseRealmProxy.SoCourseColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoCourse.class), (com.lorsatix.alive.models.SoCourse) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoDataCollection.class)) {
            // The SoDataCollection proxy gets the caller's cache by reference, so any objects it
            // records there are shared with the caller.
            return (E) clazz.cast(com_lorsatix_alive_models_SoDataCollectionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoDataCollectionRealmProxy.SoDataCollectionColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoDataCollection.class), (com.lorsatix.alive.models.SoDataCollection) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.APIConfigs.class)) {
            // APIConfigs follows the same pattern, with its column info obtained by the same
            // schema call.
            return (E) clazz.cast(com_lorsatix_alive_models_APIConfigsRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_APIConfigsRealmProxy.APIConfigsColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.APIConfigs.class), (com.lorsatix.alive.models.APIConfigs) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileCompli.class)) {
            // ProfileCompli keeps that name throughout: the class, the proxy and the ColumnInfo
            // type all use ProfileCompli.
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileCompliRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileCompliRealmProxy.ProfileCompliColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ProfileCompli.class), (com.lorsatix.alive.models.ProfileCompli) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Mention.class)) {
            // The cast of realmObject to Mention holds, because the resolved class equals
            // Mention.class.
            return (E) clazz.cast(com_lorsatix_alive_models_MentionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Mention.class), (com.lorsatix.alive.models.Mention) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoDepartment.class)) {
            // getSchema is called on the passed realm each time, as it is in every other branch,
            // so SoDepartment info is fetched afresh per call.
            return (E) clazz.cast(com_lorsatix_alive_models_SoDepartmentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoDepartmentRealmProxy.SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoDepartment.class), (com.lorsatix.alive.models.SoDepartment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Notification.class)) {
            // Notification and MonsterNotification are separate; a MonsterNotification fails this
            // test and matches further down.
            return (E) clazz.cast(com_lorsatix_alive_models_NotificationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Notification.class), (com.lorsatix.alive.models.Notification) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraScenario.class)) {
            // QiraScenario is another Qira-prefixed model with its own branch; its position among
            // the others carries no meaning.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraScenarioRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraScenarioRealmProxy.QiraScenarioColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraScenario.class), (com.lorsatix.alive.models.QiraScenario) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.CommonResult.class)) {
            // CommonResult and CommonCourse share only a prefix; the exact match keeps them apart.
            return (E) clazz.cast(com_lorsatix_alive_models_CommonResultRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CommonResultRealmProxy.CommonResultColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.CommonResult.class), (com.lorsatix.alive.models.CommonResult) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MyMonsterProfile.class)) {
            // MyMonsterProfile, unlike MyMonster above, uses MyMonsterProfileColumnInfo; the
            // earlier MyMonster test could not match it.
            return (E) clazz.cast(com_lorsatix_alive_models_MyMonsterProfileRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MyMonsterProfileRealmProxy.MyMonsterProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MyMonsterProfile.class), (com.lorsatix.alive.models.MyMonsterProfile) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.AllStarReward.class)) {
            // AllStarReward has its own branch; its image class AllStarRewardImage is tested a
            // little later.
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_AllStarRewardRealmProxy.AllStarRewardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.AllStarReward.class), (com.lorsatix.alive.models.AllStarReward) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoEducation.class)) {
            // SoEducation reaches its proxy only after every earlier equals call has returned
            // false, so its lookup cost depends on its place in the chain.
            return (E) clazz.cast(com_lorsatix_alive_models_SoEducationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoEducationRealmProxy.SoEducationColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoEducation.class), (com.lorsatix.alive.models.SoEducation) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraBadge.class)) {
            // QiraBadge is tested here; ProfileBadge, tested near the top, could not match it.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraBadgeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraBadgeRealmProxy.QiraBadgeColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraBadge.class), (com.lorsatix.alive.models.QiraBadge) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.PostOwner.class)) {
            // PostOwner is copied by its own proxy; nothing here connects it to Post.
            return (E) clazz.cast(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.PostOwner.class), (com.lorsatix.alive.models.PostOwner) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.UserTable.class)) {
            // UserTable reaches this point after the exact comparison with User near the top has
            // failed.
            return (E) clazz.cast(com_lorsatix_alive_models_UserTableRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_UserTableRealmProxy.UserTableColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.UserTable.class), (com.lorsatix.alive.models.UserTable) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ShiftSlot.class)) {
            // ShiftSlot has its own ShiftSlotColumnInfo; ShiftSchedule was dispatched separately
            // near the top.
            return (E) clazz.cast(com_lorsatix_alive_models_ShiftSlotRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ShiftSlotRealmProxy.ShiftSlotColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ShiftSlot.class), (com.lorsatix.alive.models.ShiftSlot) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.PersonalData.class)) {
            // PersonalData goes through the same dispatch with no extra checks; the proxy receives
            // the object as given.
            return (E) clazz.cast(com_lorsatix_alive_models_PersonalDataRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PersonalDataRealmProxy.PersonalDataColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.PersonalData.class), (com.lorsatix.alive.models.PersonalData) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.ProfileEndorse.class)) {
            // ProfileEndorse matches only itself; Endorsement and EndorsementContainer were tested
            // earlier.
            return (E) clazz.cast(com_lorsatix_alive_models_ProfileEndorseRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileEndorseRealmProxy.ProfileEndorseColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.ProfileEndorse.class), (com.lorsatix.alive.models.ProfileEndorse) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MonsterNotification.class)) {
            // MonsterNotification got past both the Monster and the Notification tests, because
            // each compares the full Class object.
            return (E) clazz.cast(com_lorsatix_alive_models_MonsterNotificationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MonsterNotificationRealmProxy.MonsterNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MonsterNotification.class), (com.lorsatix.alive.models.MonsterNotification) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Apps.class)) {
            // Apps itself is tested long after AppsCountry; objects of either class reach only
            // their own branch.
            return (E) clazz.cast(com_lorsatix_alive_models_AppsRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_AppsRealmProxy.AppsColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Apps.class), (com.lorsatix.alive.models.Apps) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.AllStarRewardImage.class)) {
            // AllStarRewardImage follows AllStarReward; the two use different proxies and column
            // info types.
            return (E) clazz.cast(com_lorsatix_alive_models_AllStarRewardImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_AllStarRewardImageRealmProxy.AllStarRewardImageColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.AllStarRewardImage.class), (com.lorsatix.alive.models.AllStarRewardImage) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.QiraLeaderboard.class)) {
            // QiraLeaderboard is separate from Leaderboard near the top and uses
            // QiraLeaderboardColumnInfo.
            return (E) clazz.cast(com_lorsatix_alive_models_QiraLeaderboardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_QiraLeaderboardRealmProxy.QiraLeaderboardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.QiraLeaderboard.class), (com.lorsatix.alive.models.QiraLeaderboard) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationProfile.class)) {
            // GamificationProfile is matched exactly, so GamificationTeamProfile objects never
            // arrive here.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationProfileRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationProfileRealmProxy.GamificationProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationProfile.class), (com.lorsatix.alive.models.GamificationProfile) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.GamificationCompletedHistory.class)) {
            // GamificationCompletedHistory is the last of the Gamification-prefixed tests.
            return (E) clazz.cast(com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationCompletedHistoryRealmProxy.GamificationCompletedHistoryColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationCompletedHistory.class), (com.lorsatix.alive.models.GamificationCompletedHistory) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Permission.class)) {
            // Permission here is com.lorsatix.alive.models.Permission, named in full throughout,
            // so no other class called Permission is involved.
            return (E) clazz.cast(com_lorsatix_alive_models_PermissionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Permission.class), (com.lorsatix.alive.models.Permission) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.MessageR.class)) {
            // MessageR is matched under that exact name; its proxy and its ColumnInfo type carry
            // the same name.
            return (E) clazz.cast(com_lorsatix_alive_models_MessageRRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MessageRRealmProxy.MessageRColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.MessageR.class), (com.lorsatix.alive.models.MessageR) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.CoachingTip.class)) {
            // Any exception the CoachingTip proxy throws leaves this method at once, with no
            // fallback to another branch.
            return (E) clazz.cast(com_lorsatix_alive_models_CoachingTipRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CoachingTipRealmProxy.CoachingTipColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.CoachingTip.class), (com.lorsatix.alive.models.CoachingTip) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoWorkPlace.class)) {
            // SoWorkPlace is checked near the end and returns as soon as its match succeeds.
            return (E) clazz.cast(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoWorkPlaceRealmProxy.SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoWorkPlace.class), (com.lorsatix.alive.models.SoWorkPlace) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Survey.class)) {
            // Survey copies use SurveyColumnInfo from realm's schema, and the lookup is repeated
            // on each call with a Survey.
            return (E) clazz.cast(com_lorsatix_alive_models_SurveyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SurveyRealmProxy.SurveyColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Survey.class), (com.lorsatix.alive.models.Survey) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.Post.class)) {
            // Post is one of the last tests; PostAttribute and PostOwner were tested earlier and
            // cannot match a Post.
            return (E) clazz.cast(com_lorsatix_alive_models_PostRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.Post.class), (com.lorsatix.alive.models.Post) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.SoAward.class)) {
            // SoAward is the second-to-last model in the chain.
            return (E) clazz.cast(com_lorsatix_alive_models_SoAwardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoAwardRealmProxy.SoAwardColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoAward.class), (com.lorsatix.alive.models.SoAward) realmObject, update, cache, flags));
        } else if (clazz.equals(com.lorsatix.alive.models.DDEvent.class)) {
            // DDEvent is the final model tested; an object whose resolved class matches none of
            // the tests above and is not DDEvent falls through to the else branch.
            return (E) clazz.cast(com_lorsatix_alive_models_DDEventRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_DDEventRealmProxy.DDEventColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.DDEvent.class), (com.lorsatix.alive.models.DDEvent) realmObject, update, cache, flags));
        } else {
            // Reached when the resolved class matches no branch, for example an unmanaged subclass
            // of a listed model, whose getClass is the subclass itself. The exception built by
            // RealmProxyMediator.getMissingProxyClassException is thrown here, so no proxy is
            // called and nothing is copied.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
