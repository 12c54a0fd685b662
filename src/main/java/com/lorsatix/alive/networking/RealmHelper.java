/*
 * Saves server JSON responses into the app's default Realm database and into SharedPreferences
 * stores, and reads some of those values back. Most static save methods follow one shape: begin a
 * write transaction, delete the rows of one or more model classes, build model objects from the
 * response, upsert them with copyToRealmOrUpdate, commit, then report to a RealmListener. In most
 * of them an exception cancels the open transaction and calls onError with a message. Feed-style
 * methods (posts, campaigns, ideas, search results, top stories) also index each saved item under
 * a tag with CommonResult rows keyed by getNextKey. Several methods need a MyProfile row to be
 * stored already, and tokens, credentials, team and split go through SharedPreferences instead of
 * Realm.
 */
package com.lorsatix.alive.networking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.lorsatix.alive.ChatMediaActivity;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.TokenHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.APIConfigs;
import com.lorsatix.alive.models.AllStarReward;
import com.lorsatix.alive.models.AllStarRewardImage;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CoachingTip;
import com.lorsatix.alive.models.CoinExpiration;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.CommonCourse;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.ConversationR;
import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.DDEvent;
import com.lorsatix.alive.models.DDEventImage;
import com.lorsatix.alive.models.EWeSay;
import com.lorsatix.alive.models.EWeSayCategory;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSaySearch;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.EWeSayTopic;
import com.lorsatix.alive.models.Endorsement;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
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
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MessageR;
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
import com.lorsatix.alive.models.PostOwner;
import com.lorsatix.alive.models.ProfileBadge;
import com.lorsatix.alive.models.ProfileDetail;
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
import com.lorsatix.alive.models.SoCourse;
import com.lorsatix.alive.models.SoCourseRecommended;
import com.lorsatix.alive.models.SoDataCollection;
import com.lorsatix.alive.models.SoDepartment;
import com.lorsatix.alive.models.SoJob;
import com.lorsatix.alive.models.SoOpportunity;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoSelfAssessment;
import com.lorsatix.alive.models.SoSelfAssessmentChoice;
import com.lorsatix.alive.models.SoTheme;
import com.lorsatix.alive.models.SoVideo;
import com.lorsatix.alive.models.Sticker;
import com.lorsatix.alive.models.StickerPackage;
import com.lorsatix.alive.models.Survey;
import com.lorsatix.alive.models.SustainabilityInfo;
import com.lorsatix.alive.models.TMInbox;
import com.lorsatix.alive.models.Task;
import com.lorsatix.alive.models.URLMetaData;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.models.UserTable;
import com.securepreferences.SecurePreferences;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers fetch Realm.getDefaultInstance() inside each call, while the instance methods at
 * the end keep the instance in the realm field and must be called on a RealmHelper object. Several
 * of those instance methods run Realm.init(activity) before opening the database.
 */
public class RealmHelper {

    /**
     * Each instance method reassigns this field and reads it again in its catch block to roll
     * back, so calls on one RealmHelper object share whichever instance was fetched last.
     */
    Realm realm;
    public Context context;

    /**
     * Preference keys for the two credential pairs. The save, get and remove methods for a pair
     * all use these same keys through SecurePreferences, so renaming one would leave values stored
     * under the old key unreadable by the getters.
     */
    private static final String ZAPP_USERNAME = "ZAPP_USERNAME";
    private static final String ZAPP_PASSWORD = "ZAPP_PASSWORD";

    private static final String GLEER_USERNAME = "GLEER_USERNAME";
    private static final String GLEER_PASSWORD = "GLEER_PASSWORD";

    public static void saveAllStarReward(JSONObject result, RealmListener listener) {
        try {
            // On one thread, Realm.getDefaultInstance() hands back the same cached instance, so
            // the queries on the next lines run inside the transaction begun here.
            // deleteAllFromRealm would throw outside a write transaction.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<AllStarReward> realmResults1 = Realm.getDefaultInstance().where(AllStarReward.class).findAll();
            // Both tables are emptied before the insert loop, and no AllStarRewardImage is created
            // directly in this method.
            RealmResults<AllStarRewardImage> realmResults2 = Realm.getDefaultInstance().where(AllStarRewardImage.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new AllStarReward(object));
            }
            // Delete and insert share one transaction, so a JSON error partway through is rolled
            // back in the catch and the previously cached rewards survive.
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveCommentForIdea(JSONObject response, String id, Boolean deleteOldComment, Activity activity,
                                          RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // With deleteOldComment true, the delete of this idea's comments is committed on its
            // own before anything is inserted. If parsing then fails, the rollback covers only the
            // new comments and the idea is left with none cached. A null deleteOldComment throws
            // on unboxing and ends in onError.
            if (deleteOldComment == true) {
                realm.where(Comment.class).equalTo("ideaId", id).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.beginTransaction();
            }
            JSONArray resultArr = response.getJSONArray("result");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject comment = resultArr.getJSONObject(i);
                // Each comment is tagged with the idea id through the constructor, and
                // copyToRealmOrUpdate overwrites a stored row with the same primary key instead of
                // adding a duplicate.
                realm.copyToRealmOrUpdate(new Comment(comment, id));
            }
            realm.commitTransaction();
            // Unlike most save methods here, success passes back the raw response instead of the
            // Realm instance.
            listener.onSuccess(response);
        } catch (Exception ex) {
            Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            listener.onError("Fail to save comments");
        }
    }

    public static void saveConversation(Conversation conversation, RealmListener listener) {
        try {
            // run() executes later on an AsyncTask pool thread, where Realm.getDefaultInstance()
            // gives that thread's own instance. The listener is also called from that worker
            // thread, so a caller touching views has to switch back to the main thread itself.
            AsyncTask.execute(new Runnable() {

                @Override
                public void run() {
                    Realm.getDefaultInstance().beginTransaction();
                    // The network Conversation is converted to the Realm model ConversationR
                    // before the upsert, so the stored row replaces an earlier copy with the same
                    // key.
                    ConversationR conversationR = new ConversationR().createConversation(conversation);
                    Realm.getDefaultInstance().copyToRealmOrUpdate(conversationR);
                    Realm.getDefaultInstance().commitTransaction();
                    listener.onSuccess(Realm.getDefaultInstance());
                }

            });
        } catch (Exception ex) {
            listener.onError("Fail to save conversation");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    public static void saveCountrySetting(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The country list is read from countryList at the top level, not from result like
            // most responses here. optJSONArray gives null when it is missing, the length call
            // below then throws, and the rollback keeps the previous countries.
            RealmResults<CountrySetting> realmResults = Realm.getDefaultInstance().where(CountrySetting.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray resultArr = jsonObject.optJSONArray("countryList");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject currentCountryObj = resultArr.getJSONObject(i);
                realm.copyToRealmOrUpdate(new CountrySetting(currentCountryObj));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveDDEvent(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Every element of result becomes one DDEvent; DDEventImage rows are cleared here but
            // none are built directly.
            RealmResults<DDEvent> realmResults1 = Realm.getDefaultInstance().where(DDEvent.class).findAll();
            RealmResults<DDEventImage> realmResults2 = Realm.getDefaultInstance().where(DDEventImage.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new DDEvent(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSayCategory(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The whole response object, not a result array, goes into a single EWeSay row, and
            // both tables are cleared first so only this response's data remains.
            RealmResults<EWeSayCategory> realmResults1 = Realm.getDefaultInstance().where(EWeSayCategory.class).findAll();
            RealmResults<EWeSay> realmResults2 = Realm.getDefaultInstance().where(EWeSay.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            EWeSay eWeSay = new EWeSay(result);
            realm.copyToRealmOrUpdate(eWeSay);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSayQuiz(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Quiz and survey data share the Survey table, and both this method and
            // saveEWeSaySurvey clear all of it, so whichever is saved last replaces the other's
            // rows.
            RealmResults<Survey> realmResults1 = Realm.getDefaultInstance().where(Survey.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            JSONObject rs = result.optJSONObject("result");
            if (rs != null) {
                // result maps arbitrary keys to arrays; the arrays are flattened into Survey rows
                // and the key names are not stored. A missing result object leaves the table empty
                // and still reports success.
                Iterator<String> keys = rs.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONArray array = rs.getJSONArray(key);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        realm.copyToRealmOrUpdate(new Survey(object));
                    }
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSaySearch(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<EWeSaySearch> realmResults1 = Realm.getDefaultInstance().where(EWeSaySearch.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                EWeSaySearch eWeSaySearch = new EWeSaySearch(object);
                // Ids are assigned locally. The max is read inside the open transaction, so it
                // sees rows added earlier in this loop; after the delete above the table is empty,
                // so three results get ids 1, 2 and 3 in array order.
                Number currentId = realm.where(EWeSaySearch.class).max("id");
                int nextId;
                if (currentId == null) {
                    nextId = 1;
                } else {
                    nextId = currentId.intValue() + 1;
                }
                eWeSaySearch.setId(nextId);
                realm.copyToRealmOrUpdate(eWeSaySearch);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSaySurvey(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<Survey> realmResults1 = Realm.getDefaultInstance().where(Survey.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            // A missing or non-object result makes optJSONObject return null and skips the loop;
            // the commit then leaves the Survey table empty.
            JSONObject rs = result.optJSONObject("result");
            if (rs != null) {
                Iterator<String> keys = rs.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONArray array = rs.getJSONArray(key);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        realm.copyToRealmOrUpdate(new Survey(object));
                    }
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSayThread(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<EWeSayThread> realmResults1 = Realm.getDefaultInstance().where(EWeSayThread.class).findAll();
            // Replies are cleared along with threads, leaving only the single thread built from
            // result below. getJSONObject throws if result is missing, and the rollback restores
            // the previous thread and replies.
            RealmResults<EWeSayReply> realmResults2 = Realm.getDefaultInstance().where(EWeSayReply.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONObject rs = result.getJSONObject("result");
            realm.copyToRealmOrUpdate(new EWeSayThread(rs));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEWeSayTopic(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<EWeSayTopic> realmResults1 = Realm.getDefaultInstance().where(EWeSayTopic.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            // getJSONArray throws when result is absent or not an array, so a malformed response
            // keeps the old topics after the rollback.
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new EWeSayTopic(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEndorsementUserList(int endorseId, JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The endorsement must already be stored under endorseId. Its endorser list is rebuilt
            // from the response, not merged with the stored one.
            Endorsement endorsement = Realm.getDefaultInstance().where(Endorsement.class).equalTo("id", endorseId).findFirst();
            if (endorsement != null) {
                JSONArray endorsedArr = jsonObject.getJSONArray("result");
                RealmList<User> endorsedBy = new RealmList<>();
                for (int i = 0; i < endorsedArr.length(); i++) {
                    JSONObject endorsedObj = endorsedArr.getJSONObject(i);
                    String userId = endorsedObj.optString("endorserId");
                    // Endorsers unknown to UserHelper's local lookup are skipped, so the saved
                    // list can be shorter than the server's; for example 5 entries with 1 unknown
                    // user give 4.
                    User person = UserHelper.getInstance().queryOneUser(userId);
                    if (person != null) {
                        endorsedBy.add(person);
                    }
                }
                endorsement.setEndorsedBy(endorsedBy);
            }
            realm.copyToRealmOrUpdate(endorsement);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEvent(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<Event> realmResults1 = Realm.getDefaultInstance().where(Event.class).findAll();
            RealmResults<EventImage> realmResults2 = Realm.getDefaultInstance().where(EventImage.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                // result is an array of arrays and every inner element becomes an Event, so [[a,
                // b], [c]] yields three rows. A flat array of objects makes getJSONArray(i) throw
                // and the whole save roll back.
                JSONArray objArray = array.getJSONArray(i);
                for (int j = 0; j < objArray.length(); j++) {
                    JSONObject object = objArray.getJSONObject(j);
                    realm.copyToRealmOrUpdate(new Event(object));
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveEventDetail(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject object = result.getJSONObject("result");
            // Upserts one event without clearing the table, so the detail replaces the listed
            // event with the same key and leaves the others untouched.
            realm.copyToRealmOrUpdate(new Event(object));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationCoinExpiration(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Full replace: after a successful call the table holds exactly the expirations in
            // this response.
            RealmResults<CoinExpiration> realmResults = Realm.getDefaultInstance().where(CoinExpiration.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new CoinExpiration(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationCompletedHistory(Boolean deleteOld, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GamificationCompletedHistory> realmResults = Realm.getDefaultInstance().where(GamificationCompletedHistory.class).findAll();
            // deleteOld false appends another page onto the cached history, while true starts
            // over. A null Boolean throws on unboxing and ends in onError with nothing changed.
            if (deleteOld) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray tasks  = result.getJSONArray("result");
            for (int i = 0; i < tasks.length() ; i++) {
                JSONObject task = tasks.getJSONObject(i);
                realm.copyToRealmOrUpdate(new GamificationCompletedHistory(task));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationDashboard(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<Task> realmResults1 = Realm.getDefaultInstance().where(Task.class).findAll();
            RealmResults<Quest> realmResults2 = Realm.getDefaultInstance().where(Quest.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONObject resultObj = result.getJSONObject("result");
            // tasks and quests are both required keys; if either is missing nothing is inserted
            // and the rollback restores the old tasks and quests together.
            JSONArray tasksArr = resultObj.getJSONArray("tasks");
            JSONArray questsArr = resultObj.getJSONArray("quests");
            for (int i = 0; i < tasksArr.length(); i++) {
                JSONObject object = tasksArr.getJSONObject(i);
                realm.copyToRealmOrUpdate(new Task(object));
            }
            for (int i = 0; i < questsArr.length(); i++) {
                JSONObject object = questsArr.getJSONObject(i);
                realm.copyToRealmOrUpdate(new Quest(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationLeaderboard(int month, int year, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<Leaderboard> realmResults = Realm.getDefaultInstance().where(Leaderboard.class).findAll();
            // Leaderboard rows are always cleared, but grand-prize winners only when the response
            // carries grandPrizeWinners, so winners from an earlier call survive a response
            // without that key.
            realmResults.deleteAllFromRealm();
            JSONObject resultObj  = result.getJSONObject("result");
            JSONArray grandPrizeWinnerArr = resultObj.optJSONArray("grandPrizeWinners");
            if (grandPrizeWinnerArr != null) {
                RealmResults<GrandPrizeWinner> realmResults2 = Realm.getDefaultInstance().where(GrandPrizeWinner.class).findAll();
                if (realmResults2 != null) {
                    realmResults2.deleteAllFromRealm();
                }
                for (int i = 0; i < grandPrizeWinnerArr.length(); i++) {
                    JSONObject object = grandPrizeWinnerArr.optJSONObject(i);
                    // The requested month and year are written into each winner object before the
                    // constructor reads it, overwriting any month or year keys the server sent.
                    object.put("month", month);
                    object.put("year", year);
                    realm.copyToRealmOrUpdate(new GrandPrizeWinner(object));
                }
            }
            JSONArray leaderboards  = resultObj.getJSONArray("results");
            for (int i = 0; i < leaderboards.length(); i++) {
                JSONObject object = leaderboards.getJSONObject(i);
                realm.copyToRealmOrUpdate(new Leaderboard(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationMyReward(boolean deleteOld, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GamificationMyReward> realmResults = Realm.getDefaultInstance().where(GamificationMyReward.class).findAll();
            // With deleteOld false, rows from earlier calls stay and the new ones are merged in by
            // primary key.
            if (realmResults != null && deleteOld) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // optString returns an empty string when category is missing, so the equals check
                // below never sees null.
                String category = object.optString("category");
                GamificationMyReward myReward = new GamificationMyReward(object);
                // A grand-prize row keeps the server seq in grandPrizeSeq and gets a new seq from
                // ChatMediaActivity.getRandomNumber(). After this, the server seq of a grand
                // prize lives only in grandPrizeSeq.
                if (category.equals(GamificationMyReward.REWARD_GRAND_PRIZE)) {
                    myReward.setGrandPrizeSeq(myReward.getSeq());
                    myReward.setSeq(ChatMediaActivity.getRandomNumber());
                }
                realm.copyToRealmOrUpdate(myReward);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationProfile(String userId, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The profile is stored with the given userId, which getGamificationProfile and
            // getMyGamificationProfile later match on, so the same method serves the user's own
            // profile and other users' ones. A missing result passes null to the constructor.
            realm.copyToRealmOrUpdate(new GamificationProfile(result.optJSONObject("result"), userId));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationReward(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GamificationReward> realmResults = Realm.getDefaultInstance().where(GamificationReward.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject resultObj = result.getJSONObject("result");
            JSONObject profileObj = resultObj.getJSONObject("profile");
            JSONArray arr = resultObj.getJSONArray("rewards");
            // The embedded profile is saved only if a MyProfile row exists, under that row's id.
            // Without one the rewards are still replaced and success is reported.
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            if (myProfile != null) {
                realm.copyToRealmOrUpdate(new GamificationProfile(profileObj, myProfile.getId()));
            }
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.getJSONObject(i);
                realm.copyToRealmOrUpdate(new GamificationReward(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationTeamProfile(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GamificationTeamProfile> realmResults = Realm.getDefaultInstance().where(GamificationTeamProfile.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // optJSONObject and optJSONArray return null for missing keys and the next dereference
            // throws, so a response without result or teams rolls back and keeps the old teams.
            JSONObject resultObj = result.optJSONObject("result");
            String message = resultObj.optString("message");
            JSONArray array = resultObj.optJSONArray("teams");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                GamificationTeamProfile gamificationTeamProfile = new GamificationTeamProfile(object);
                // One message from the result object is copied onto every team row.
                gamificationTeamProfile.setMessage(message);
                realm.copyToRealmOrUpdate(gamificationTeamProfile);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationTeamProfileDetail(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject resultObj = result.getJSONObject("result");
            // Upserts a single team without clearing the others, refreshing one row of the list
            // saved by saveGamificationTeamProfile.
            realm.copyToRealmOrUpdate(new GamificationTeamProfile(resultObj));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGamificationWinners(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GrandPrizeMultipleWinner> realmResults = Realm.getDefaultInstance().where(GrandPrizeMultipleWinner.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // Season rows are cleared along with the winners; no Season is built directly in this
            // method.
            RealmResults<Season> realmResults1 = Realm.getDefaultInstance().where(Season.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new GrandPrizeMultipleWinner(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveGleerCred(String username, String password, Activity activity, RealmListener listener) {
        try {
            // onSuccess gets the plain username and password back. Any exception, whether from
            // building SecurePreferences or from writing, is reported with the wrong-credentials
            // message.
            SharedPreferences sharedPref = new SecurePreferences(activity);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(GLEER_USERNAME, username);
            editor.putString(GLEER_PASSWORD, password);
            editor.apply();
            listener.onSuccess(username, password);
        } catch (Exception ex) {
            listener.onError("Wrong username or password. Please try again.");
        }
    }

    public static void saveHDIcon(String userId, JSONObject response, Activity activity, RealmListener listener) {
        try {
            String hdUserIcon = response.optString("hdUserIcon");
            // A missing hdUserIcon becomes an empty string through optString and replaces the
            // stored icon. When the user is not found locally, nothing is written and neither
            // callback runs, so a caller waiting on the listener gets no answer.
            User user = UserHelper.getInstance().queryOneUser(userId);
            if (user != null) {
                Realm.getDefaultInstance().beginTransaction();
                user.setHdUserIcon(hdUserIcon);
                Realm.getDefaultInstance().copyToRealmOrUpdate(user);
                Realm.getDefaultInstance().commitTransaction();
                listener.onSuccess(Realm.getDefaultInstance());
            }
        } catch (Exception ex) {
            listener.onError(ex.getLocalizedMessage());
        }
    }

    public static void saveKeys(String privateKey, String publickey, Activity activity) {
        // Each key is written with its own editor and a synchronous commit(); if the process dies
        // between the two, only the private key is stored.
        SharedPreferences prefs = activity.getSharedPreferences(
                "com.lorsatix.alive", Context.MODE_PRIVATE);
        prefs.edit().putString("privatekey", privateKey).commit();
        prefs.edit().putString("publickey", publickey).commit();
    }

    public static void saveMessage(Message message, String userId, RealmListener listener) {
        try {
            AsyncTask.execute(new Runnable() {

                @Override
                public void run() {
                    Realm.getDefaultInstance().beginTransaction();
                    // The message is converted to MessageR together with userId before the upsert;
                    // as in saveConversation, the write and the callback both happen on the
                    // AsyncTask worker thread.
                    MessageR messageR = new MessageR().createMessage(message, userId);
                    Realm.getDefaultInstance().copyToRealmOrUpdate(messageR);
                    Realm.getDefaultInstance().commitTransaction();
                    listener.onSuccess(Realm.getDefaultInstance());
                }

            });
        } catch (Exception ex) {
            listener.onError("Fail to save message");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    public static void saveMonsterNotification(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<MonsterNotification> realmResults = Realm.getDefaultInstance().where(MonsterNotification.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // optJSONArray returns null when result is absent; the length call then throws and the
            // rollback keeps the previous notifications.
            JSONArray array = result.optJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new MonsterNotification(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMonthlyBirthday(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<MonthlyBirthday> realmResults1 = Realm.getDefaultInstance().where(MonthlyBirthday.class).findAll();
            RealmResults<MonthlyBirthdayImage> realmResults2 = Realm.getDefaultInstance().where(MonthlyBirthdayImage.class).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            if (realmResults2 != null) {
                realmResults2.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new MonthlyBirthday(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMultipleGrandPrizes(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GrandPrize> realmResults = Realm.getDefaultInstance().where(GrandPrize.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // The list sits under result.grand_prize. A missing level yields null from the opt
            // calls and then a NullPointerException, and the cleared rows are restored by the
            // rollback.
            JSONObject rs = result.optJSONObject("result");
            JSONArray array = rs.optJSONArray("grand_prize");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new GrandPrize(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMyGrandPrize(int seq, int monsterSeq, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The lookup uses seq, which for grand-prize rows saved by saveGamificationMyReward
            // holds the locally generated number. The seq argument must be that local value, not
            // the server value kept in grandPrizeSeq; when no row matches, nothing changes and
            // success is still reported.
            GamificationMyReward gamificationMyReward = Realm.getDefaultInstance().where(GamificationMyReward.class).equalTo("seq", Integer.valueOf(seq)).findFirst();
            if (gamificationMyReward != null) {
                gamificationMyReward.setStatus(GamificationMyReward.COLLECTED);
                // usedDate is the device's current time in milliseconds since the epoch, set
                // locally instead of taken from the response.
                gamificationMyReward.setUsedDate(new Date().getTime());
                realm.copyToRealmOrUpdate(gamificationMyReward);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMyMonster(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<MyMonster> realmResults = Realm.getDefaultInstance().where(MyMonster.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.getJSONObject("result");
            // monsters is required, while grandPrize and linkAction are optional; without
            // grandPrize the monster profile gets no grand prize reference.
            JSONArray monstersArr = rs.getJSONArray("monsters");
            JSONObject grandPrizeObj = rs.optJSONObject("grandPrize");
            MyMonsterProfile myMonsterProfile = new MyMonsterProfile();
            if (grandPrizeObj != null) {
                GamificationReward grandPrize = new GamificationReward(grandPrizeObj);
                realm.copyToRealmOrUpdate(grandPrize);
                myMonsterProfile.setGrandPrize(grandPrize);
            }
            // MyProfile is only dereferenced inside the loop, so an empty monsters array works
            // without it; otherwise a missing profile throws and the whole save is rolled back.
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
            RealmList<MyMonster> monstersList = new RealmList<>();
            for (int i = 0; i < monstersArr.length(); i++) {
                JSONObject object = monstersArr.getJSONObject(i);
                // Each monster is tagged with the current user's id, then both upserted on its own
                // and added to the profile's list.
                MyMonster myMonster = new MyMonster(object, myProfile.getId());
                realm.copyToRealmOrUpdate(myMonster);
                monstersList.add(myMonster);
            }
            myMonsterProfile.setMyMonsters(monstersList);
            myMonsterProfile.setMessage(rs.optString("message"));
            myMonsterProfile.setRedeemable(rs.optBoolean("isRedeemable"));
            myMonsterProfile.setMyTotalMonster(rs.optInt("myTotalMonster"));
            // When linkAction is absent, startPos, endPos and action are left at whatever the new
            // MyMonsterProfile holds by default.
            if (rs.optJSONObject("linkAction") != null) {
                JSONObject linkAction = rs.optJSONObject("linkAction");
                myMonsterProfile.setStartPos(linkAction.optInt("startPos"));
                myMonsterProfile.setEndPos(linkAction.optInt("endPos"));
                myMonsterProfile.setAction(linkAction.optString("action"));
            }
            // The MyMonsterProfile is built fresh on each call and upserted, not merged with a
            // stored one.
            realm.copyToRealmOrUpdate(myMonsterProfile);
            realm.commitTransaction();
            listener.onSuccess(realm);

        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMyReward(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject rs = result.getJSONObject("result");
            // Missing fields fall back to 0 for seq and usedDate and an empty string for status; a
            // seq of 0 only updates a row whose seq is 0.
            int seq = rs.optInt("seq");
            String status = rs.optString("status");
            Long usedDate = rs.optLong("usedDate");
            GamificationMyReward gamificationMyReward = Realm.getDefaultInstance().where(GamificationMyReward.class).equalTo("seq", Integer.valueOf(seq)).findFirst();
            if (gamificationMyReward != null) {
                gamificationMyReward.setStatus(status);
                gamificationMyReward.setUsedDate(usedDate);
                realm.copyToRealmOrUpdate(gamificationMyReward);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMyRewardHistory(boolean deleteOld, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<GamificationMyRewardHistory> realmResults = Realm.getDefaultInstance().where(GamificationMyRewardHistory.class).findAll();
            if (realmResults != null && deleteOld) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new GamificationMyRewardHistory(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveMyTeamAndSplit(JSONObject jsonObject, Activity activity, RealmListener listener) {
        try {
            Realm.getDefaultInstance().beginTransaction();
            // Missing keys are stored as empty strings. The preference commits happen inside the
            // Realm transaction but are not undone by its rollback, so a Realm failure afterwards
            // leaves the preferences updated and MyProfile unchanged.
            String split = jsonObject.optString("split");
            String team = jsonObject.optString("team");
            SharedPreferences prefs = activity.getSharedPreferences(
                    "com.lorsatix.alive", Context.MODE_PRIVATE);
            prefs.edit().putString("split", split).commit();
            prefs.edit().putString("team", team).commit();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            if (myProfile != null) {
                myProfile.setTeam(team);
                myProfile.setSplit(split);
                Realm.getDefaultInstance().copyToRealmOrUpdate(myProfile);
            }
            Realm.getDefaultInstance().commitTransaction();
            listener.onSuccess(Realm.getDefaultInstance());
        } catch (Exception ex) {
            listener.onError("Fail to save my profile");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    public static void saveNotification(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<Notification> realmResults = Realm.getDefaultInstance().where(Notification.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // Full replace; isAllNotificationRead later reads the isSynchronized flag of the rows
            // stored here.
            JSONArray array = result.optJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new Notification(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Clears every SNAP profile except the user's own (seq equal to the MyProfile id), so at most
     * one other user's profile is cached at a time. Themes are cleared the same way, except
     * userId's, which ProfileActivity has just stored with saveOtherUserTheme. Requires a MyProfile
     * row.
     */
    public static void saveOtherUserSnapDetails(String userId, JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            RealmResults<SoSNAPProfile> realmResults = Realm.getDefaultInstance().where(SoSNAPProfile.class).notEqualTo("seq", myProfile.getId()).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // Chained notEqualTo conditions are combined with AND, so a theme is deleted only when
            // its profileId matches neither the own id nor userId.
            RealmResults<SoTheme> realmResults1 = Realm.getDefaultInstance().where(SoTheme.class).notEqualTo("profileId", myProfile.getId()).notEqualTo("profileId", userId).findAll();
            if (realmResults1 != null) {
                realmResults1.deleteAllFromRealm();
            }
            JSONObject resultObj = result.optJSONObject("result");
            // The result object becomes the SNAP profile, and its seq decides whether the next
            // call of this method keeps it as the own profile or deletes it.
            realm.copyToRealmOrUpdate(new SoSNAPProfile(resultObj));
            JSONObject profileTheme = resultObj.optJSONObject("profileTheme");
            resultObj.put("profileId", userId);
            resultObj.put("isMine", false);
            SoTheme soTheme = new SoTheme(profileTheme);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveOtherUserTheme(String userId, JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Themes are replaced per user: only rows with this profileId are removed, and those
            // of other users stay.
            RealmResults<SoTheme> realmResults = Realm.getDefaultInstance().where(SoTheme.class).equalTo("profileId", userId).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            jsonObject.put("profileId", userId);
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            // isMine is computed, so passing the user's own id stores a theme marked as their own;
            // a null profile id gives false. MyProfile must exist, or getId throws and the delete
            // is rolled back.
            boolean isMine = myProfile.getId() != null && myProfile.getId().equals(userId);

            jsonObject.put("isMine", isMine);

            SoTheme soTheme = new SoTheme(jsonObject);
            realm.copyToRealmOrUpdate(soTheme);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void savePersonalData(JSONObject result, Activity activity, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject pd = result.optJSONObject("result");
            // Single-row upsert from result without clearing the table; a missing result passes
            // null to the constructor.
            realm.copyToRealmOrUpdate(new PersonalData(pd));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveProfileTheme(JSONObject result, RealmListener listener) {
        try {
            // MyProfile is read before the transaction opens; a missing row makes the getId call
            // below throw after beginTransaction, which the catch rolls back.
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoTheme> realmResults = Realm.getDefaultInstance().where(SoTheme.class).equalTo("profileId", myProfile.getId()).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject profileTheme = result.optJSONObject("result");
            // profileId and isMine are put into the JSON so the SoTheme constructor stores this
            // theme as the user's own, matching the isMine value saveOtherUserTheme computes for
            // the same id.
            profileTheme.put("profileId", myProfile.getId());
            profileTheme.put("isMine", true);
            SoTheme soTheme = new SoTheme(profileTheme);
            realm.copyToRealmOrUpdate(soTheme);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveQiraAnnouncement(JSONArray announcements, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            // Delete all first before saving
            RealmResults<QiraAnnouncement> qiraAnnouncements = Realm.getDefaultInstance().where(QiraAnnouncement.class).findAll();
            if (qiraAnnouncements != null) {
                qiraAnnouncements.deleteAllFromRealm();
            }
            for (int i = 0; i < announcements.length(); i++) {
                // Takes the bare array instead of a response object; optJSONObject returns null
                // for a non-object element, and that null goes to the constructor as is.
                JSONObject ann = announcements.optJSONObject(i);

                QiraAnnouncement qiraAnn = new QiraAnnouncement(ann);
                realm.copyToRealmOrUpdate(qiraAnn);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveQiraBadge(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<QiraBadge> qiraBadges = Realm.getDefaultInstance().where(QiraBadge.class).findAll();
            if (qiraBadges != null) {
                qiraBadges.deleteAllFromRealm();
            }
            // Key names here are capitalised (Badges, and Leaderboard in saveQiraLeaderboard),
            // unlike the lowercase result used elsewhere; a mismatch makes optJSONArray return
            // null and the loop throw, keeping the old badges.
            JSONArray arr = result.optJSONArray("Badges");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.optJSONObject(i);
                realm.copyToRealmOrUpdate(new QiraBadge(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveQiraChatHistory(JSONArray chatHistories, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            // Delete all first before saving
            RealmResults<QiraChatHistory> qiraChatHistories = Realm.getDefaultInstance().where(QiraChatHistory.class).findAll();
            if (qiraChatHistories != null) {
                qiraChatHistories.deleteAllFromRealm();
            }

            for (int i = 0; i < chatHistories.length(); i++) {
                JSONObject chatHistoryObj = chatHistories.optJSONObject(i);

                // Full replace of the cached history from the bare array passed in.
                QiraChatHistory qiraChatHistory = new QiraChatHistory(chatHistoryObj);
                realm.copyToRealmOrUpdate(qiraChatHistory);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveQiraLeaderboard(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<QiraLeaderboard> qiraLeaderboards = Realm.getDefaultInstance().where(QiraLeaderboard.class).findAll();
            if (qiraLeaderboards != null) {
                qiraLeaderboards.deleteAllFromRealm();
            }
            JSONArray arr = result.optJSONArray("Leaderboard");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.optJSONObject(i);
                realm.copyToRealmOrUpdate(new QiraLeaderboard(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveQiraSelection(JSONObject jsonObject, String type, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<QiraSelection> qiraSelections = Realm.getDefaultInstance().where(QiraSelection.class).findAll();
            if (qiraSelections != null) {
                qiraSelections.deleteAllFromRealm();
                // Topics, categories and scenarios are emptied together with the selections, so
                // the four tables are cleared as a set.
                Realm.getDefaultInstance().where(QiraTopic.class).findAll().deleteAllFromRealm();
                Realm.getDefaultInstance().where(QiraCategory.class).findAll().deleteAllFromRealm();
                Realm.getDefaultInstance().where(QiraScenario.class).findAll().deleteAllFromRealm();
            }
            // Every top-level key becomes one QiraSelection built from its array and the given
            // type, and updateQiraSelection looks rows up by those same key names. names() is null
            // for an empty object, which throws and rolls back the clearing.
            JSONArray jsonArr = jsonObject.names();

            for (int i = 0; i < jsonArr.length(); i++) {
                String key = jsonArr.get(i).toString();
                JSONArray arr = jsonObject.optJSONArray(key);

                QiraSelection qiraSelection = new QiraSelection(arr, key, type);
                realm.copyToRealmOrUpdate(qiraSelection);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveRecommendedCourse(int seq, JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoCourseRecommended> realmResults = Realm.getDefaultInstance().where(SoCourseRecommended.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject result = jsonObject.getJSONObject("result");
            // Keeps a single recommended entry, built with the caller's seq.
            realm.copyToRealmOrUpdate(new SoCourseRecommended(seq, result));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveResponseAfterActivate(JSONObject result, Activity activity) {
        try {
            SharedPreferences prefs = activity.getSharedPreferences(
                    "com.lorsatix.alive", Context.MODE_PRIVATE);
            // The token is stored with its Bearer prefix, as saveToken does. Each commit is
            // separate, so if a later key such as Team is missing, token and name are already
            // written when getString throws.
            String token = "Bearer " + result.getString("Token");
            prefs.edit().putString("token", token).commit();
            prefs.edit().putString("name", result.getString("Name")).commit();
            prefs.edit().putString("team", result.getString("Team")).commit();
            prefs.edit().putString("split", result.getString("Split")).commit();
        } catch (Exception ex) {
            // Failure is shown as a toast on the given activity; there is no listener to notify.
            Toast.makeText(activity, "Fail to save response after activate user.", Toast.LENGTH_LONG).show();
        }
    }

    public static void saveShiftManagement(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<ShiftSlot> realmResults = Realm.getDefaultInstance().where(ShiftSlot.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.optJSONObject("result");
            if (rs != null) {
                // Without result nothing is inserted and the cleared table is committed; with
                // result, schedule is required.
                JSONArray array = rs.getJSONArray("schedule");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    realm.copyToRealmOrUpdate(new ShiftSlot(object));
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveShiftSchedule(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<ShiftSchedule> realmResults = Realm.getDefaultInstance().where(ShiftSchedule.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.optJSONObject("result");
            if (rs != null) {
                JSONArray array = rs.getJSONArray("teamDetails");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ShiftSchedule ss = new ShiftSchedule(object);
                    // Team name and id appear once on the result object and are copied onto every
                    // member row.
                    ss.setTeamName(rs.optString("tm_name"));
                    ss.setTmOneBankId(rs.optString("tm_onebankid"));
                    realm.copyToRealmOrUpdate(ss);
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSmartCoaching(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Delete all first before saving fresh record
            RealmResults<CoachingTip> realmResults = Realm.getDefaultInstance().where(CoachingTip.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.optJSONObject("result");
            // Tips from both lists go to one table, told apart by the currentMonth flag:
            // previous-month rows get false, latest ones true. Both lists are required, since a
            // missing one makes length() throw.
            JSONArray prevMnthLst = rs.optJSONArray("prevMnthLst");
            JSONArray currentMnthLatestLst = rs.optJSONArray("latestLst");
            for (int i = 0; i < prevMnthLst.length(); i++) {
                JSONObject object = prevMnthLst.getJSONObject(i);
                CoachingTip coachingTip = new CoachingTip(object);
                coachingTip.setCurrentMonth(false);
                realm.copyToRealmOrUpdate(coachingTip);
            }
            for (int i = 0; i < currentMnthLatestLst.length(); i++) {
                JSONObject object = currentMnthLatestLst.getJSONObject(i);
                CoachingTip coachingTip = new CoachingTip(object);
                coachingTip.setCurrentMonth(true);
                realm.copyToRealmOrUpdate(coachingTip);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSnapProfile(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            // Only the own SNAP profile row is removed, so other users' cached profiles stay.
            // Unlike saveOtherUserSnapDetails, the whole response is the profile, not its result
            // member.
            RealmResults<SoSNAPProfile> realmResults = Realm.getDefaultInstance().where(SoSNAPProfile.class).equalTo("seq", myProfile.getId()).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            realm.copyToRealmOrUpdate(new SoSNAPProfile(result));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoCourse(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // CommonCourse rows are partitioned by tag; this call clears and refills only the
            // general list, leaving the prerequisite list from saveSoCourseForPrerequisite intact.
            RealmResults<CommonCourse> realmResults = Realm.getDefaultInstance().where(CommonCourse.class).equalTo("tag", CommonCourse.COMMON_COURSE_GENERAL).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = jsonObject.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SoCourse soCourse = new SoCourse(object);
                // Each SoCourse is wrapped in a CommonCourse carrying the tag, and the SoCourse is
                // not upserted on its own here.
                CommonCourse commonCourse = new CommonCourse(soCourse, CommonCourse.COMMON_COURSE_GENERAL);
                realm.copyToRealmOrUpdate(commonCourse);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoCourseDetail(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject object = jsonObject.optJSONObject("result");
            // Upserts one SoCourse directly, outside the tagged CommonCourse lists.
            realm.copyToRealmOrUpdate(new SoCourse(object));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoCourseForPrerequisite(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<CommonCourse> realmResults = Realm.getDefaultInstance().where(CommonCourse.class).equalTo("tag", CommonCourse.COMMON_COURSE_PREREQUISITE).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = jsonObject.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SoCourse soCourse = new SoCourse(object);
                CommonCourse commonCourse = new CommonCourse(soCourse, CommonCourse.COMMON_COURSE_PREREQUISITE);
                realm.copyToRealmOrUpdate(commonCourse);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoDataCollection(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoDataCollection> realmResults = Realm.getDefaultInstance().where(SoDataCollection.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.getJSONObject("result");
            Iterator<String> keys = rs.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only array values are read; other values under result, such as numbers or
                // strings, are skipped. Each array element becomes one row, and the key is
                // discarded.
                if (rs.get(key) instanceof JSONArray) {
                    JSONArray array = rs.getJSONArray(key);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        realm.copyToRealmOrUpdate(new SoDataCollection(jsonObject));
                    }
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoDepartment(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The table is emptied only while FontFactory's isFirstTimeForJobFilter flag is set;
            // otherwise stored departments stay and keep their selected flag.
            if (FontFactory.getInstance().isFirstTimeForJobFilter) {
                RealmResults<SoDepartment> realmResults = Realm.getDefaultInstance().where(SoDepartment.class).findAll();
                if (realmResults != null) {
                    realmResults.deleteAllFromRealm();
                }
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SoDepartment department = new SoDepartment(object);
                // This lookup runs after any delete in the same transaction, so on a first-time
                // load it finds nothing and every department keeps the constructor's selected
                // value. On later loads a department selected before, say seq 12, stays selected
                // after the refresh.
                SoDepartment existingDepart = Realm.getDefaultInstance().where(SoDepartment.class).
                        equalTo("seq", department.getSeq()).findFirst();
                if (existingDepart != null) {
                    department.setSelected(existingDepart.getSelected());
                }
                realm.copyToRealmOrUpdate(department);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoJob(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoJob> realmResults = Realm.getDefaultInstance().where(SoJob.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            // A missing result clears the jobs and still reports success; null elements from
            // optJSONObject go to the constructor.
            JSONArray array = result.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    realm.copyToRealmOrUpdate(new SoJob(object));
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoJobDetail(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject object = jsonObject.getJSONObject("result");
            realm.copyToRealmOrUpdate(new SoJob(object));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoOpportunity(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoOpportunity> realmResults = Realm.getDefaultInstance().where(SoOpportunity.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    realm.copyToRealmOrUpdate(new SoOpportunity(object));
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoOpportunityDetail(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject object = jsonObject.getJSONObject("result");
            realm.copyToRealmOrUpdate(new SoOpportunity(object));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoSelfAssessment(int jobId, JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Delete all first
            RealmResults<SoSelfAssessment> assessments = Realm.getDefaultInstance().where(SoSelfAssessment.class).findAll();
            if (assessments != null) {
                assessments.deleteAllFromRealm();
            }
            RealmResults<SoSelfAssessmentChoice> assessmentChoices = Realm.getDefaultInstance().where(SoSelfAssessmentChoice.class).findAll();
            if (assessmentChoices != null) {
                assessmentChoices.deleteAllFromRealm();
            }
            JSONArray array = jsonObject.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // The job id is added to each question's JSON so every stored assessment is tied
                // to jobId. All earlier assessments and choices were cleared above, so only one
                // job's set is stored at a time.
                object.put("jobId", jobId);
                realm.copyToRealmOrUpdate(new SoSelfAssessment(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSoVideos(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SoVideo> realmResults = Realm.getDefaultInstance().where(SoVideo.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = jsonObject.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    realm.copyToRealmOrUpdate(new SoVideo(array.getJSONObject(i)));
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSticker(String stickerGroup, JSONObject response, Activity activity, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONArray array = response.optJSONArray("result");
            // The package must already exist, for example from saveStickerGroup; a missing one
            // throws at getStickers and rolls back. Its sticker list is emptied and refilled from
            // the response.
            StickerPackage stickerPackage = realm.where(StickerPackage.class).equalTo("id", stickerGroup).findFirst();
            if (stickerPackage.getStickers() != null) {
                stickerPackage.getStickers().clear();
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Sticker sticker = new Sticker(object);
                if (stickerPackage.getStickers() != null) {
                    stickerPackage.getStickers().add(sticker);
                }
                // stickerPackage is a managed object here, so appending to its list already writes
                // into the open transaction.
                realm.copyToRealmOrUpdate(stickerPackage);
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveStickerGroup(JSONObject response, Activity activity, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Upserts packages without deleting any, so packages absent from the response stay
            // cached along with their stickers.
            JSONArray array = response.optJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                realm.copyToRealmOrUpdate(new StickerPackage(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveSustainabilityInfo(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<SustainabilityInfo> realmResults = Realm.getDefaultInstance().where(SustainabilityInfo.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONObject rs = result.optJSONObject("result");
            realm.copyToRealmOrUpdate(new SustainabilityInfo(rs));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveTMInbox(JSONObject result, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RealmResults<TMInbox> realmResults = Realm.getDefaultInstance().where(TMInbox.class).findAll();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                realm.copyToRealmOrUpdate(new TMInbox(object));
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void saveToken(String token, Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "com.lorsatix.alive", Context.MODE_PRIVATE);
        // Stored with the Bearer prefix so getToken returns a ready header value; a token abc is
        // stored as Bearer abc.
        String tokenBearer = "Bearer " + token;
        prefs.edit().putString("token", tokenBearer).commit();
        Log.w("Alive", "Token Saved in SharedPrefs");
    }

    public static void saveTopStory(JSONObject responseObject,
                                    Activity activity, String tag, RealmListener listener) {
        try {
            JSONArray postArray = responseObject.optJSONArray("result");
            // The delete for this tag is committed by itself before the posts are parsed, so a
            // later failure leaves the tag empty instead of restoring the old list.
            Realm.getDefaultInstance().beginTransaction();
            RealmResults<CommonResult> commonResults = Realm.getDefaultInstance()
                    .where(CommonResult.class).equalTo("tag", tag).findAll();
            if (commonResults != null) {
                commonResults.deleteAllFromRealm();
            }
            Realm.getDefaultInstance().commitTransaction();
            Realm.getDefaultInstance().beginTransaction();
            for (int i = 0; i < postArray.length(); i++) {
                JSONObject dataObject = postArray.getJSONObject(i);
                JSONObject postObject = dataObject.optJSONObject("newsfeed");
                JSONObject postDetailObject = dataObject
                        .optJSONObject("newsfeedDetail");
                JSONObject postShared = dataObject
                        .optJSONObject("sharedNewsfeed");
                Post post = new Post();
                post.createPost(postObject, postDetailObject, postShared);
                Realm.getDefaultInstance().copyToRealmOrUpdate(post);
                if (post.getUrlStr() != null) {

                    URLMetaData urlMetaData = Realm.getDefaultInstance()
                            .where(URLMetaData.class)
                            .equalTo("url", post.getUrlStr().toString())
                            .findFirst();
                    // A cached preview for the post's URL is attached when one is stored;
                    // otherwise the post is saved without preview metadata.
                    if (urlMetaData != null) {

                        post.setUrlMetaData(urlMetaData);

                    } else {
                        saveUrlPreview(post.getUrlStr(), post, post, activity,
                                Realm.getDefaultInstance());
                    }
                }
                // getID adds the tag hash to the post seq with int wraparound, for example hash
                // 1000 and seq 25 give 1025. A new CommonResult takes its id from getNextKey and
                // its postid from the seq.
                int getID = tag.hashCode() + post.getSeq();
                long count = Realm.getDefaultInstance().where(CommonResult.class)
                        .equalTo("id", getID)
                        .equalTo("tag", tag)
                        .count();
                if (count == 0) {
                    CommonResult commonResult = new CommonResult();
                    commonResult.setId(getNextKey());
                    commonResult.setPost(post);
                    commonResult.setPostid(post.getSeq());
                    commonResult.setTag(tag);
                    Realm.getDefaultInstance().copyToRealmOrUpdate(commonResult);
                }
            }
            Realm.getDefaultInstance().commitTransaction();
            listener.onSuccess(Realm.getDefaultInstance());
        } catch (Exception ex) {
            listener.onError("Fail to save post");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    /**
     * Only fills postPreview from metadata already cached for url; when none exists nothing
     * happens and nothing is fetched. The Realm passed in must be open on the current thread.
     */
    public static void saveUrlPreview(String url, Post post, Post postPreview,
                                      Activity activity, Realm realm) {
        URLMetaData urlMetaData = realm.where(URLMetaData.class)
                .equalTo("url", url).findFirst();
        if (urlMetaData != null) {
            // if there is data in RealmDB
            postPreview.setUrlMetaData(urlMetaData);
        }
    }

    public static void saveUserList(final JSONObject object, final Activity activity, final WSListener listener) {
        // executeTransaction runs the block on the calling thread and commits when it returns, so
        // the listener callbacks run inside the block, before that commit.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    realm.copyToRealmOrUpdate(new UserTable(object));
                    listener.onResponse(activity);
                } catch (Exception ex) {
                    listener.onError("Fail to save user list", activity);
                }
            }
        });
    }

    public static void saveZappCred(String username, String password, Activity activity, RealmListener listener) {
        try {
            SharedPreferences sharedPref = new SecurePreferences(activity);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ZAPP_USERNAME, username);
            editor.putString(ZAPP_PASSWORD, password);
            editor.apply();
            listener.onSuccess(username, password);
        } catch (Exception ex) {
            listener.onError("Wrong username or password. Please try again.");
        }
    }

    /**
     * Writes answerId in its own transaction. Failures are caught and dropped, and the same object
     * is returned in every case.
     */
    public static SoDataCollection updateAnswerIdForSO(int id, SoDataCollection soDataCollection) {
        try {
            Realm.getDefaultInstance().beginTransaction();
            soDataCollection.setAnswerId(id);
            Realm.getDefaultInstance().copyToRealmOrUpdate(soDataCollection);
            Realm.getDefaultInstance().commitTransaction();
        } catch (Exception ex) {
        }
        return soDataCollection;
    }

    /**
     * Same flow as updateAnswerIdForSO, for a self-assessment answer: the result never signals
     * whether the write took place.
     */
    public static SoSelfAssessment updateAnsweredId(int id, SoSelfAssessment assessment) {
        try {
            Realm.getDefaultInstance().beginTransaction();
            assessment.setAnswerId(id);
            Realm.getDefaultInstance().copyToRealmOrUpdate(assessment);
            Realm.getDefaultInstance().commitTransaction();
        } catch (Exception ex) {
        }
        return assessment;
    }

    /**
     * The event is looked up before the transaction opens; when no event has this seq, nothing
     * changes and no callback runs.
     */
    public static void updateEventAsRegistered(int eventSeq, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            Event event = realm.where(Event.class).equalTo("seq", Integer.valueOf(eventSeq)).findFirst();
            if (event != null) {
                realm.beginTransaction();
                event.setRegistered(true);
                realm.copyToRealmOrUpdate(event);
                realm.commitTransaction();
                listener.onSuccess(realm);
            }
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Stores a free-text answer on the data-collection row, with the same swallowed failures and
     * returned object as updateAnswerIdForSO.
     */
    public static SoDataCollection updateFreeText(String text, SoDataCollection soDataCollection) {
        try {
            Realm.getDefaultInstance().beginTransaction();
            soDataCollection.setAnswerText(text);
            Realm.getDefaultInstance().copyToRealmOrUpdate(soDataCollection);
            Realm.getDefaultInstance().commitTransaction();
        } catch (Exception ex) {
        }
        return soDataCollection;
    }

    public static void updateIdea(JSONObject jsonObject, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            Idea idea = new Idea();
            // Builds an Idea from result and upserts it; the update happens in place on the row
            // with the same primary key, so CommonResult entries linked to it see the new values.
            JSONObject res = jsonObject.getJSONObject("result");
            idea.createIdea(res);
            realm.copyToRealmOrUpdate(idea);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void updateQiraSelection(JSONObject object, RealmListener listener) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONArray jsonArr = object.names();

            for (int i = 0; i < jsonArr.length(); i++) {
                // Each key must match a selection name stored by saveQiraSelection; unknown keys
                // are skipped and matches are updated in place.
                JSONObject selectionObj = object.optJSONObject(jsonArr.getString(i));
                QiraSelection qiraSelection = realm.where(QiraSelection.class)
                        .equalTo("name", jsonArr.getString(i))
                        .findFirst();
                if (qiraSelection != null) {
                    qiraSelection.updateStatus(selectionObj);
                    realm.copyToRealmOrUpdate(qiraSelection);
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void updateUserForMonster(JSONObject result, RealmListener listener) {
        try {
            // The result set is fetched before the transaction opens but deleted inside it, where
            // Realm allows deletes.
            RealmResults<SendMonsterList> realmResults = Realm.getDefaultInstance().where(SendMonsterList.class).findAll();
            RealmList<User> teamMember = new RealmList<>();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            if (realmResults != null) {
                realmResults.deleteAllFromRealm();
            }
            JSONArray array = result.optJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String id = object.optString("id");
                User person = UserHelper.getInstance().queryOneUser(id);
                if (person != null) {
                    JSONArray monsterArr = object.getJSONArray("monsters");
                    for (int j = 0; j < monsterArr.length(); j++) {
                        JSONObject monsterObj = monsterArr.getJSONObject(j);
                        MyMonster myMonster = new MyMonster(monsterObj, id);
                        // Monsters are appended to whatever the user already holds, and
                        // totalMonsters is set to the list size after appending; 2 stored plus 3
                        // received gives 5.
                        person.getMyMonsters().add(myMonster);
                    }
                    person.setTotalMonsters(person.getMyMonsters().size());
                    teamMember.add(person);
                    realm.copyToRealmOrUpdate(person);
                }
            }
            // Only users found locally end up in the SendMonsterList, in response order.
            realm.copyToRealmOrUpdate(new SendMonsterList(teamMember));
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            Realm realm = Realm.getDefaultInstance();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Adds the png extension to a bare icon name, while getIconUrlForImage expects the name with
     * its extension already included.
     */
    public static String getUserProfileUrl(String image) {
        return "https://www.app.example/media/icon/" + image + ".png";
    }

    public static String getNewsfeedUrlForImage(String image) {
        return "https://www.app.example/media/newsfeed/" + image;
    }

    public static String getSplashUrlForImage(String image) {
        return "https://www.app.example/media/" + image;
    }

    public static String getIconUrlForImage(String image) {
        return "https://www.app.example/media/icon/" + image;
    }

    /**
     * Returns the stored value including its Bearer prefix, or an empty string when none is
     * stored.
     */
    public static String getToken(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "com.lorsatix.alive", Context.MODE_PRIVATE);
        return prefs.getString("token", "");
    }

    public static Boolean isLoginedAlready(Activity activity) {
        // The default is getToken, which reads the same key, so this is true exactly when a
        // non-empty token is stored.
        return activity.getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE).getString("token", getToken(activity)).length() > 0;
    }

    /**
     * Both credential pairs are removed before TokenHelper clears the token and logs out.
     */
    public static void logoutFromAlive(final Activity activity) {
        RealmHelper.removeZappCred(activity);
        RealmHelper.removeGleerCred(activity);
        TokenHelper.clearTokenAndLogout(activity);
    }

    public static void clearToken(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "com.lorsatix.alive", Context.MODE_PRIVATE);
        // Removes the four keys written by saveResponseAfterActivate, each with its own commit.
        prefs.edit().remove("token").commit();
        prefs.edit().remove("name").commit();
        prefs.edit().remove("team").commit();
        prefs.edit().remove("split").commit();
    }

    public static void removeConversation(String id, RealmListener listener) {
        try {
            // The deletion and the callback run on an AsyncTask worker thread; an id with no match
            // deletes nothing and still reports success.
            AsyncTask.execute(new Runnable() {

                @Override
                public void run() {
                    Realm.getDefaultInstance().beginTransaction();
                    RealmResults<ConversationR> results = Realm.getDefaultInstance().where(ConversationR.class).equalTo("id", id)
                            .findAll();
                    if (results != null) {
                        results.deleteAllFromRealm();
                    }
                    Realm.getDefaultInstance().commitTransaction();
                    listener.onSuccess(Realm.getDefaultInstance());
                }

            });
        } catch (Exception ex) {
            listener.onError("Fail to remove conversation");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    public static void removeMessage(String id, RealmListener listener) {
        try {
            AsyncTask.execute(new Runnable() {

                @Override
                public void run() {
                    Realm.getDefaultInstance().beginTransaction();
                    // Every MessageR row with this id is removed, on the worker thread as in
                    // removeConversation.
                    RealmResults<MessageR> results = Realm.getDefaultInstance().where(MessageR.class)
                            .equalTo("id", id)
                            .findAll();
                    if (results != null) {
                        results.deleteAllFromRealm();
                    }
                    Realm.getDefaultInstance().commitTransaction();
                    listener.onSuccess(Realm.getDefaultInstance());
                }

            });
        } catch (Exception ex) {
            listener.onError("Fail to remove message");
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
        }
    }

    public static void removeZappCred(Activity activity) {
        // The username and password are removed together, after which getZAPPUsername and
        // getZAPPPassword return null.
        SharedPreferences.Editor editor = new SecurePreferences(activity).edit();
        editor.remove(ZAPP_USERNAME);
        editor.remove(ZAPP_PASSWORD);
        editor.apply();
    }

    public static String[] extractLinks(String text) {
        List<String> links = new ArrayList<String>();
        // Patterns.WEB_URL matches are collected in the order they occur in the text; a text with
        // no match gives an empty array, and null text throws.
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            Log.d("RealmHelper", "URL extracted: " + url);
            links.add(url);
        }

        return links.toArray(new String[links.size()]);
    }

    public static void removeGleerCred(Activity activity) {
        SharedPreferences.Editor editor = new SecurePreferences(activity).edit();
        editor.remove(GLEER_USERNAME);
        editor.remove(GLEER_PASSWORD);
        editor.apply();
    }

    public static String getZAPPUsername(Activity activity) {
        // Returns null when nothing is stored under the key.
        return new SecurePreferences(activity).getString(ZAPP_USERNAME, null);
    }

    public static String getZAPPPassword(Activity activity) {
        return new SecurePreferences(activity).getString(ZAPP_PASSWORD, null);
    }

    public static String getGLEERUsername(Activity activity) {
        return new SecurePreferences(activity).getString(GLEER_USERNAME, null);
    }

    public static String getGLEERPassword(Activity activity) {
        return new SecurePreferences(activity).getString(GLEER_PASSWORD, null);
    }

    public static String getUsername(Context ctx) {
        // Prefers the stored MyProfile name, then the name saved at activation, then a fixed
        // placeholder.
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        if (myProfile != null) {
            return myProfile.getName();
        } else {
            String name = ctx.getSharedPreferences(
                    "com.lorsatix.alive", Context.MODE_PRIVATE).getString("name", "");
            if (name.length() > 0) {
                return name;
            } else {
                return "Sir Name";
            }
        }
    }

    /**
     * Returns one more than the largest CommonResult id, or 0 when none exist; ids 0 to 9 give 10.
     * Read through the thread's default instance, it sees rows added in an open transaction, so
     * calls inside a save loop give 10, 11, 12 as rows are added.
     */
    public static int getNextKey() {
        int returnValue = 0;
        try {
            Number id = Realm.getDefaultInstance().where(CommonResult.class).max("id");
            if (id != null) {
                returnValue = id.intValue() + 1;
            }

        } catch (ArrayIndexOutOfBoundsException ex) {
            returnValue = 0;
        }
        return returnValue;
    }

    public static GamificationProfile getMyGamificationProfile() {
        // Returns null when no MyProfile row exists or no gamification profile carries its id.
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        if (myProfile != null) {
            return Realm.getDefaultInstance()
                    .where(GamificationProfile.class)
                    .equalTo("userId", myProfile.getId())
                    .findFirst();
        }
        return null;
    }

    public static GamificationProfile getGamificationProfile(String userId) {
        return Realm.getDefaultInstance().where(GamificationProfile.class).equalTo("userId", userId).findFirst();
    }

    public static boolean isAllNotificationRead() {
        // True when no notification has isSynchronized false, which includes an empty table.
        RealmResults<Notification> realmResults = Realm.getDefaultInstance().where(Notification.class).equalTo("isSynchronized", false).findAll();
        if (realmResults != null && realmResults.size() > 0) {
            return false;
        }
        return true;
    }

    public static String getIdeaUrlForImage(String image) {
        return "https://www.app.example/media/idea/" + image;
    }

    public void saveAPIConfigs(JSONObject result, Activity activity, RealmListener listener) {
        try {
            // Realm.init sets up the library with the activity context before the default instance
            // is opened, so this can be the first database call the app makes.
            Realm.init(activity);
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject object = result.getJSONObject("result");
            APIConfigs apiConfigs = new APIConfigs(object);
            realm.copyToRealmOrUpdate(apiConfigs);
            realm.commitTransaction();
            // onSuccess receives the raw response object here, not the Realm instance.
            listener.onSuccess(result);
        } catch (Exception ex) {
            listener.onError("Fail to save api configs");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }

    public void saveCampaign(JSONObject response, Activity activity, String suffix, Boolean deleteOldCamps, String tag, RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The delete for the tag is committed separately, so a parse error afterwards leaves
            // the tag with no campaigns. A null deleteOldCamps throws on unboxing.
            if (deleteOldCamps == true) {
                realm.where(CommonResult.class).equalTo("tag", tag).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.beginTransaction();
            }
            JSONArray resultArr = response.optJSONArray("result");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject campObj = resultArr.optJSONObject(i);
                Campaign campaign = new Campaign();
                campaign.createCampaign(campObj);
                realm.copyToRealmOrUpdate(campaign);
                String id = campObj.optString("id");
                // The regex keeps only digits and dots, so CMP-00123 becomes 00123.
                id = id.replaceAll("[^\\d.]", "");
                int tagHash = tag.hashCode();
                int incremental = 0;
                // postId is the first four characters of the tag hash in decimal minus the last
                // three digits of the id: hash 56789012 gives 5678, id 00123 gives 123, postId
                // 5555. A negative hash keeps its minus sign, as in -123, and an id with fewer
                // than three digits makes substring throw and the whole call roll back.
                incremental = Integer.parseInt(String.valueOf(tagHash).substring(0, 4));
                int decremental = Integer.parseInt(id.substring(id.length() - 3, id.length()));
                int postId = incremental - decremental;
                long count = realm.where(CommonResult.class).equalTo("id", postId)
                        .equalTo("tag", tag)
                        .count();
                // A new CommonResult is added only when the count is zero; its id comes from
                // getNextKey and its postid from postId.
                if (count == 0) {
                    CommonResult commonResult = new CommonResult();
                    commonResult.setId(getNextKey());
                    commonResult.setCampaign(campaign);
                    commonResult.setPostid(postId);
                    commonResult.setTag(tag);
                    realm.copyToRealmOrUpdate(commonResult);
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveComments(JSONObject response, Post post, Boolean deleteOldComment, Activity activity, RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            // Clearing the list only unlinks comments from the post; the Comment rows themselves
            // stay in the database.
            if (deleteOldComment == true) {
                post.realmGet$comments().clear();
            }
            JSONArray resultArr = response.getJSONArray("newsfeedCommentList");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject commentObj = resultArr.getJSONObject(i).getJSONObject("newsfeedComment");
                JSONObject commentObjDetail = resultArr.getJSONObject(i).getJSONObject("newsfeedCommentDetail");
                JSONObject mergedCommentObj = new JSONObject();
                JSONObject[] jsonObjects = {commentObj, commentObjDetail};
                // newsfeedComment and newsfeedCommentDetail are merged into one object, and where
                // a key appears in both, the detail value wins because it is copied second.
                for (JSONObject jsonObj : jsonObjects) {
                    Iterator keys = jsonObj.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        mergedCommentObj.put(key, jsonObj.get(key));
                    }
                }

                // seq from the merged object decides whether the comment is new; getInt throws if
                // seq is missing, rolling back the whole batch.
                Comment comment = realm.where(Comment.class).equalTo("seq",
                        mergedCommentObj.getInt("seq")).findFirst();

                JSONObject userObj = mergedCommentObj.getJSONObject("user");

                PostOwner postOwner = realm.where(PostOwner.class).equalTo("id",
                        userObj.getString("id")).findFirst();
                PostOwner commentOwner = new PostOwner(mergedCommentObj.getJSONObject("user"));
                // The owner is written only when no PostOwner with this id exists, so an already
                // stored owner keeps its old data; commentOwner is still linked from the comment
                // either way.
                if (postOwner == null) {
                    realm.copyToRealmOrUpdate(commentOwner);
                }

                // New comments are appended to the post and both are upserted. Known comments are
                // overwritten with fresh data and appended only when the stored copy is not in the
                // post's list, for example after the list was cleared above.
                if (comment == null) {
                    comment = new Comment(mergedCommentObj);
                    comment.realmSet$postOwner(commentOwner);
                    post.realmGet$comments().add(comment);
                    realm.copyToRealmOrUpdate(comment);
                    realm.copyToRealmOrUpdate(post);

                } else {
                    Comment c = new Comment(mergedCommentObj);
                    c.realmSet$postOwner(commentOwner);
                    realm.copyToRealmOrUpdate(c);
                    if (!post.realmGet$comments().contains(comment)) {
                        post.realmGet$comments().add(c);
                        realm.copyToRealmOrUpdate(post);
                    }

                }

            }
            realm.commitTransaction();
            // Success hands back the raw response, after the commit.
            listener.onSuccess(response);
        } catch (Exception ex) {
            listener.onError("Fail to save comments");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveIdea(JSONObject response,
                         Activity activity,
                         String id,
                         Boolean deleteOldIdeas,
                         String tag,
                         RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Ideas are listed under the tag joined with the id, so tag IDEA and id 7 give IDEA-7.
            // This delete is committed before parsing starts, so a later failure leaves that list
            // empty.
            realm.where(CommonResult.class).equalTo("tag", tag + "-" + id).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.beginTransaction();
            JSONArray resultArr = response.optJSONArray("result");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject ideaObj = resultArr.optJSONObject(i);
                Idea idea = new Idea();
                idea.createIdea(ideaObj);

                JSONObject authorObj = ideaObj.optJSONObject("author");
                IdeasAuthor author = new IdeasAuthor();
                author.createCampIdea(authorObj);
                realm.copyToRealmOrUpdate(author);
                realm.copyToRealmOrUpdate(idea);
                String ideaId = ideaObj.optString("id");
                ideaId = ideaId.replaceAll("[^\\d.]", "");
                int tagHash = tag.hashCode();
                // postId joins the first two digits of the idea id with the tag hash in decimal,
                // so 12 and 987 give 12987. A hash of nine or more digits overflows int, a
                // negative hash puts a minus sign mid-string, and an id with fewer than two digits
                // fails at substring; each throws and rolls back the call.
                String concId = ideaId.substring(0, 2) + tagHash;
                int postId = Integer.parseInt(concId);

                long count = realm.where(CommonResult.class).equalTo("id", postId)
                        .equalTo("tag", tag + "-" + id)
                        .count();
                if (count == 0) {
                    CommonResult result = new CommonResult();
                    result.setId(getNextKey());
                    result.setIdea(idea);
                    result.setIdeasCampaign(author);
                    result.setPostid(postId);
                    result.setTag(tag + "-" + id);
                    realm.copyToRealmOrUpdate(result);
                }

            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Please try again later. If this problem persists, please contact support@helpdesk.example for help support.");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveLikeList(JSONObject response, Activity activity, Post post, RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            // The stored post is fetched by seq; if none is found, clear() throws after the
            // transaction begins and the catch rolls back.
            Post currentPost = realm.where(Post.class).equalTo("seq", post.getSeq()).findFirst();
            realm.beginTransaction();

            JSONArray resultArr = response.getJSONArray("newsfeedLikeList");
            currentPost.getLikes().clear();
            // The like list is emptied and replaced with a fresh list, and every like from the
            // response is added and upserted; the caller gets both the response and the managed
            // post.
            currentPost.setLikes(new RealmList<>());
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject likeObj = resultArr.getJSONObject(i);
                Like like = new Like(likeObj);
                currentPost.realmGet$likes().add(like);
                realm.copyToRealmOrUpdate(like);
            }
            realm.copyToRealmOrUpdate(currentPost);
            realm.commitTransaction();

            listener.onSuccess(response, currentPost);
        } catch (Exception ex) {
            listener.onError("Fail to save like list");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveMyProfile(JSONObject response, Activity activity, RealmListener listener) {
        try {
            Realm.init(activity);
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // MyProfile is built from the whole response. Methods such as saveMyMonster,
            // saveProfileTheme and getMyGamificationProfile read the first MyProfile row, so they
            // depend on this save having run.
            MyProfile myProfile = new MyProfile(response, activity);
            realm.copyToRealmOrUpdate(myProfile);
            realm.commitTransaction();
            listener.onSuccess(response);
        } catch (Exception ex) {
            listener.onError("Fail to save my profile");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveMyProfileForRegistration(JSONObject response, Activity activity, RealmListener listener) {
        try {
            Realm.init(activity);
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            MyProfile myProfile = new MyProfile(response, activity);
            realm.copyToRealmOrUpdate(myProfile);
            realm.commitTransaction();
            // This variant closes the instance after the commit and before the callback, while
            // saveMyProfile leaves it open.
            realm.close();
            listener.onSuccess(response);
        } catch (Exception ex) {
            listener.onError("Fail to save my profile");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveOnePost(JSONObject dataObject, Activity activity, RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // has() checks let absent sections pass as null into createPost, so a post without a
            // shared section is still built.
            JSONObject postObject = dataObject.has("newsfeed") ? dataObject.optJSONObject("newsfeed") : null;
            JSONObject postDetailObject = dataObject.has("newsfeedDetail") ? dataObject.optJSONObject("newsfeedDetail") : null;
            JSONObject postShared = dataObject
                    .has("sharedNewsfeed") ? dataObject.optJSONObject("sharedNewsfeed") : null;
            Post post = new Post();
            post.createPost(postObject, postDetailObject, postShared);
            if (post.getUrlStr() != null) {

                URLMetaData urlMetaData = Realm.getDefaultInstance()
                        .where(URLMetaData.class)
                        .equalTo("url", post.getUrlStr().toString())
                        .findFirst();
                if (urlMetaData != null) {

                    post.setUrlMetaData(urlMetaData);

                } else {
                    saveUrlPreview(post.getUrlStr(), post, post, activity, realm);
                }
            }
            // The post is upserted after its preview metadata is attached, and no CommonResult
            // entry is made, so it joins no tagged list.
            realm.copyToRealmOrUpdate(post);
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Fail to save post");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void savePermission(JSONObject response, Activity activity, RealmListener listener) {
        try {
            Realm.init(activity);
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            JSONObject resultObj = response.getJSONObject("result");
            realm.copyToRealmOrUpdate(new Permission(resultObj));
            realm.commitTransaction();
            listener.onSuccess(response);
            // After the callback, a RefreshUI event is posted on the default EventBus for
            // subscribers of ChatAdapter.RefreshUI.
            EventBus.getDefault().post(new ChatAdapter.RefreshUI());
        } catch (Exception ex) {
            listener.onError("Fail to save permission");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void savePost(JSONObject responseObject,
                         Activity activity,
                         String suffix,
                         Boolean deleteOldPosts,
                         String tag,
                         RealmListener listener) {
        try {
            JSONArray postArray = responseObject.optJSONArray("newsfeedList");
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Clearing the tag is committed first; only the tagged entries go, while the posts
            // themselves stay in the Post table.
            if (deleteOldPosts == true) {
                realm.where(CommonResult.class).equalTo("tag", tag).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.beginTransaction();
            }
            // staffInfo is required, since getJSONObject throws when it is missing and the call
            // reports failure. A ProfileDetail is then built from the whole response together with
            // suffix.
            JSONObject object = responseObject.getJSONObject("staffInfo");
            if (object != null) {
                ProfileDetail profileDetail = new ProfileDetail(responseObject, suffix);
                JSONArray badgesDataList = responseObject.getJSONArray("badgesDataList");
                if (badgesDataList.length() > 0) {
                    profileDetail.realmSet$profileBadges(new RealmList<ProfileBadge>());
                    // Badges from every group of badgesDataList are flattened into one list on the
                    // profile; an empty badgesDataList leaves the badges as the constructor set
                    // them.
                    for (int i = 0; i < badgesDataList.length(); i++) {
                        JSONArray badges = badgesDataList.getJSONObject(i).getJSONArray("badgeslist");
                        for (int m = 0; m < badges.length(); m++) {
                            JSONObject badge = badges.getJSONObject(m);
                            ProfileBadge profileBadge = new ProfileBadge(badge);
                            realm.copyToRealmOrUpdate(profileBadge);
                            profileDetail.realmGet$profileBadges().add(profileBadge);
                        }
                    }

                }
                realm.copyToRealmOrUpdate(profileDetail);
            }
            for (int i = 0; i < postArray.length(); i++) {
                JSONObject postObject = postArray.optJSONObject(i).optJSONObject("newsfeed");
                JSONObject postDetailObject = postArray.optJSONObject(i)
                        .optJSONObject("newsfeedDetail");
                JSONArray postComments = postArray.optJSONObject(i)
                        .optJSONArray("newsfeedCommentList");
                JSONObject postOwnerObject = postArray.optJSONObject(i)
                        .optJSONObject("user");
                JSONObject postShared = postArray.optJSONObject(i)
                        .optJSONObject("sharedNewsfeed");
                Post post = new Post();
                post.createPost(postObject, postDetailObject, postShared);
                realm.copyToRealmOrUpdate(post);
                if (post.getUrlStr() != null) {

                    URLMetaData urlMetaData = Realm.getDefaultInstance()
                            .where(URLMetaData.class)
                            .equalTo("url", post.getUrlStr().toString())
                            .findFirst();
                    if (urlMetaData != null) {

                        post.setUrlMetaData(urlMetaData);

                    } else {
                        saveUrlPreview(post.getUrlStr(), post, post, activity, realm);
                    }
                }

                // Entries are deduplicated by post seq within the tag, so a post seen on two pages
                // is listed once while its content is still refreshed by the upsert above.
                long count = realm.where(CommonResult.class)
                        .equalTo("postid", post.getSeq())
                        .equalTo("tag", tag)
                        .count();
                if (count == 0) {
                    CommonResult commonResult = new CommonResult();
                    commonResult.setId(getNextKey());
                    commonResult.setPost(post);
                    commonResult.setPostid(post.getSeq());
                    commonResult.setTag(tag);
                    realm.copyToRealmOrUpdate(commonResult);
                }

            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Fail to save post");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void saveSearchPost(JSONObject object,
                               Activity activity,
                               String suffix,
                               Boolean deleteOldPosts,
                               String tag, RealmListener listener) {
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // deleteOldPosts is unboxed directly, so null throws and ends in onError.
            if (deleteOldPosts) {
                realm.where(CommonResult.class).equalTo("tag", tag).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.beginTransaction();
            }
            JSONArray resultArr = object.getJSONArray("result");
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject dataObj = resultArr.getJSONObject(i);
                int type = dataObj.optInt("type");
                // type 1 items are posts and type 2 items are ideas, both listed under the same
                // tag; any other type is skipped.
                if (type == 1) {
                    JSONObject postObject = dataObj.optJSONObject("newsfeed");
                    JSONObject postDetailObject = dataObj
                            .optJSONObject("newsfeedDetail");
                    JSONArray postComments = dataObj
                            .optJSONArray("newsfeedCommentList");
                    JSONObject postOwnerObject = dataObj
                            .optJSONObject("user");
                    JSONObject postShared = dataObj
                            .optJSONObject("sharedNewsfeed");
                    Post post = new Post();
                    post.createPost(postObject, postDetailObject, postShared);
                    realm.copyToRealmOrUpdate(post);
                    if (post.getUrlStr() != null) {
                        saveUrlPreview(post.getUrlStr(), post, post, activity, realm);
                    }
                    long count = realm.where(CommonResult.class)
                            .equalTo("postid", post.getSeq())
                            .equalTo("tag", tag)
                            .count();
                    if (count == 0) {
                        CommonResult commonResult = new CommonResult();
                        commonResult.setId(getNextKey());
                        commonResult.setPost(post);
                        commonResult.setPostid(post.getSeq());
                        commonResult.setTag(tag);
                        realm.copyToRealmOrUpdate(commonResult);
                    }
                } else if (type == 2) {
                    JSONObject ideaObj = dataObj.getJSONObject("idea");
                    Idea idea = new Idea();
                    idea.createIdea(ideaObj);

                    JSONObject authorObj = ideaObj.optJSONObject("author");
                    IdeasAuthor author = new IdeasAuthor();
                    author.createCampIdea(authorObj);
                    realm.copyToRealmOrUpdate(author);
                    realm.copyToRealmOrUpdate(idea);

                    // Ideas use the hash of their string id as postid, and the duplicate check
                    // within the tag compares against that hash.
                    int getID = idea.getId().hashCode();
                    long count = realm.where(CommonResult.class)
                            .equalTo("postid", getID)
                            .equalTo("tag", tag)
                            .count();
                    if (count == 0) {
                        CommonResult result = new CommonResult();
                        result.setId(getNextKey());
                        result.setIdea(idea);
                        result.setIdeasCampaign(author);
                        result.setPostid(idea.getId().hashCode());
                        result.setTag(tag);
                        realm.copyToRealmOrUpdate(result);
                    }
                }
            }
            realm.commitTransaction();
            listener.onSuccess(realm);
        } catch (Exception ex) {
            listener.onError("Fail to save post");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public void updatePost(JSONObject responseObject, final Post post, Activity activity, RealmListener listener) {
        try {

            this.realm = Realm.getDefaultInstance();
            this.realm.beginTransaction();
            // Only the like counters change. When no post with this seq is stored, the transaction
            // is cancelled and onError reports the failure.
            Post currentPost = this.realm.where(Post.class).equalTo("seq", post.getSeq()).findFirst();
            if (currentPost != null) {
                currentPost.setLikeByOthers(responseObject.getJSONObject("newsfeedDetail").getInt("likeByOthers"));
                JSONObject jsonObject = responseObject.getJSONObject("newsfeedDetail");
                // likeByMyself becomes true only for an Integer 1: org.json parses a JSON 1 as
                // Integer, while a string 1 or a boolean true gives false.
                currentPost.setLikeByMyself(
                        new Integer(1).equals(jsonObject.get("likeByMyself"))
                );
                this.realm.copyToRealmOrUpdate(currentPost);

                this.realm.commitTransaction();
                listener.onSuccess(responseObject);
            } else {
                this.realm.cancelTransaction();
                listener.onError("Fail to update post after user like");
            }


        } catch (Exception ex) {
            listener.onError("Fail to update post after user like");
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }
}
