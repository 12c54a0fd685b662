/*
 * Builds, once per class load, a read-only set of Realm model classes and keeps it in a private
 * static field of a mediator that extends RealmProxyMediator. All the work happens in a static
 * initializer, which runs before any instance or static member of the class can be used. The
 * initializer fills a local HashSet with one class literal per line and then publishes it through
 * Collections.unmodifiableSet. No other method touches the set, so it is fixed for the life of the
 * loaded class, and every reader sees the same contents.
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Mediator class that maps Realm model classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Declared final without a value, so the compiler requires the static block to assign it
     * exactly once; the assignment happens only after every add has run.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    // Static, unmodifiable set of all model classes the mediator knows about.
    static {
        // The argument is an initial capacity, not a limit. HashMap rounds 103 up to 128 buckets
        // with a resize threshold of 96 at the default 0.75 load factor, so the set grows once
        // more while the adds below run. Nothing here fails if entries are added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(103);
        // A HashSet does not keep insertion order, so the order of these add lines has no effect
        // on how the set iterates later. Adding a class that is already present leaves the set
        // unchanged and raises no error, so a repeated line would pass unnoticed.
        modelClasses.add(Sticker.class);
        modelClasses.add(EndorsementContainer.class);
        // Class literals compare by identity, so MediaEWeSay and Media further down are two
        // separate entries. Registering one never covers the other, whatever their names suggest.
        modelClasses.add(MediaEWeSay.class);
        modelClasses.add(ShiftSchedule.class);
        modelClasses.add(User.class);
        modelClasses.add(EWeSayCategory.class);
        modelClasses.add(SoHobby.class);
        modelClasses.add(Leaderboard.class);
        modelClasses.add(SoVideo.class);
        modelClasses.add(StickerPackage.class);
        modelClasses.add(EWeSaySearch.class);
        modelClasses.add(MyMonster.class);
        modelClasses.add(AppsCountry.class);
        modelClasses.add(CountrySetting.class);
        modelClasses.add(ProfileBadge.class);
        modelClasses.add(SoJob.class);
        modelClasses.add(SoOpportunity.class);
        modelClasses.add(EWeSayLikes.class);
        modelClasses.add(SoCourseJob.class);
        modelClasses.add(TMInbox.class);
        modelClasses.add(Monster.class);
        modelClasses.add(EventImage.class);
        modelClasses.add(PostAttribute.class);
        modelClasses.add(CommonCourse.class);
        modelClasses.add(QiraChatHistory.class);
        modelClasses.add(GrandPrizeMultipleWinner.class);
        modelClasses.add(SoLanguage.class);
        modelClasses.add(SoCourseRecommended.class);
        modelClasses.add(GrandPrizeWinner.class);
        modelClasses.add(Season.class);
        modelClasses.add(CoinExpiration.class);
        modelClasses.add(GamificationAttendanceRewards.class);
        modelClasses.add(QiraAnnouncement.class);
        modelClasses.add(SoSelfAssessment.class);
        modelClasses.add(SendMonsterList.class);
        modelClasses.add(GamificationReward.class);
        modelClasses.add(QiraCategory.class);
        modelClasses.add(SustainabilityInfo.class);
        modelClasses.add(MyProfile.class);
        modelClasses.add(SoSelfAssessmentChoice.class);
        // Media is a separate entry from MediaEWeSay above. Each model type has to appear on its
        // own line to be a member of the set.
        modelClasses.add(Media.class);
        modelClasses.add(MonthlyBirthday.class);
        modelClasses.add(ConversationR.class);
        modelClasses.add(QiraSelection.class);
        modelClasses.add(MonthlyBirthdayImage.class);
        modelClasses.add(Task.class);
        modelClasses.add(QiraTopic.class);
        modelClasses.add(EWeSayThread.class);
        modelClasses.add(Like.class);
        modelClasses.add(Campaign.class);
        modelClasses.add(Comment.class);
        modelClasses.add(EWeSay.class);
        modelClasses.add(ProfileDetail.class);
        modelClasses.add(EWeSayReply.class);
        // DDEventImage and DDEvent at the end of the list are separate entries. Listing an image
        // type does not bring in the type it sits beside, and the reverse is also true.
        modelClasses.add(DDEventImage.class);
        modelClasses.add(SoSNAPProfile.class);
        modelClasses.add(GrandPrize.class);
        modelClasses.add(Quest.class);
        modelClasses.add(IdeasAuthor.class);
        modelClasses.add(EWeSayTopic.class);
        modelClasses.add(GamificationMyRewardHistory.class);
        modelClasses.add(Endorsement.class);
        modelClasses.add(Compliment.class);
        modelClasses.add(SoTheme.class);
        modelClasses.add(GamificationTeamProfile.class);
        modelClasses.add(SoDestination.class);
        modelClasses.add(Idea.class);
        modelClasses.add(URLMetaData.class);
        modelClasses.add(Event.class);
        modelClasses.add(SoChoice.class);
        modelClasses.add(GamificationMyReward.class);
        modelClasses.add(SoCourse.class);
        modelClasses.add(SoDataCollection.class);
        modelClasses.add(APIConfigs.class);
        modelClasses.add(ProfileCompli.class);
        modelClasses.add(Mention.class);
        modelClasses.add(SoDepartment.class);
        modelClasses.add(Notification.class);
        modelClasses.add(QiraScenario.class);
        modelClasses.add(CommonResult.class);
        modelClasses.add(MyMonsterProfile.class);
        modelClasses.add(AllStarReward.class);
        modelClasses.add(SoEducation.class);
        modelClasses.add(QiraBadge.class);
        modelClasses.add(PostOwner.class);
        // UserTable and User earlier in the list are separate Class objects. Removing either line
        // removes only that class from the set.
        modelClasses.add(UserTable.class);
        modelClasses.add(ShiftSlot.class);
        modelClasses.add(PersonalData.class);
        modelClasses.add(ProfileEndorse.class);
        modelClasses.add(MonsterNotification.class);
        modelClasses.add(Apps.class);
        modelClasses.add(AllStarRewardImage.class);
        modelClasses.add(QiraLeaderboard.class);
        modelClasses.add(GamificationProfile.class);
        modelClasses.add(GamificationCompletedHistory.class);
        modelClasses.add(Permission.class);
        modelClasses.add(MessageR.class);
        modelClasses.add(CoachingTip.class);
        modelClasses.add(SoWorkPlace.class);
        modelClasses.add(Survey.class);
        modelClasses.add(Post.class);
        modelClasses.add(SoAward.class);
        // This is the last entry. A class added to the model set must get its own add line before
        // the wrap below, because the set cannot be changed once it is published.
        modelClasses.add(DDEvent.class);
        // Wraps the local set in a read-only view. Calls such as add, remove or clear on
        // MODEL_CLASSES throw UnsupportedOperationException, while reads such as contains and
        // iteration pass through to the backing set. Only the local variable can reach that
        // backing set, and it goes out of scope when this block ends, so the view's contents stay
        // fixed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
