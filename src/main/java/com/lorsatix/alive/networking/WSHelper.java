/*
 * Each public method builds a path with q and a body with o and the other private builders, then
 * goes through call or send. Those resolve the URL, attach the token, queue a Volley StringRequest
 * and later hand the reply to deliver or fail. The only shared state is read, never written: the
 * "alive.server" property, the token from RealmHelper and, for two methods, rows of the default
 * Realm. Bodies are JSONObjects built from key/value varargs in which a null value drops its key,
 * so optional fields are left out; none() is the way to send a JSON null. supportIdea is the one
 * method that chains a second request on the first one's success.
 */
package com.lorsatix.alive.networking;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsatix.alive.BuildConfig;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.models.GamificationMyReward;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.ShiftSlot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's REST client. Every URL is the "alive.server" system property (default
 * BuildConfig.SERVER_PREFIX) plus a BuildConfig module segment plus a path. The stored token is sent
 * as Authorization. Replies arrive on the main thread: a JSON object goes to both
 * onResponse(JSONObject) and onResponse(JSONObject, Activity), since callers override either one;
 * a non-2xx status or a network failure goes to both onError overloads with the server's message
 * (from the Gleer and Zapp portals: "error:" and the reply's body, which their screens parse).
 * Bodies carry "$seq", "$id", "$user", "$me", "$now", "$time" and {"$file"}/{"$ref"} markers that the
 * server fills in (see the backend replacement in stubs/).
 */
public class WSHelper {

    /**
     * Module segments from BuildConfig. send appends the path right after them with no separator,
     * so a segment supplies its own slash, as the relative "gleer/" from gleer() does.
     */
    private static final String R = BuildConfig.REGISTRATION_VERSION;
    private static final String N = BuildConfig.NEWSFEED_VERSION;
    private static final String P = BuildConfig.PROFILE_VERSION;
    private static final String CF = BuildConfig.CHAT_FIREBASE_VERSION;
    private static final String W = BuildConfig.CHAT_WS_VERSION;
    private static final String K = BuildConfig.KPI_VERSION;
    private static final String I = BuildConfig.IDEAS_VERSION;
    private static final String SM = BuildConfig.SHIFT_MANAGEMENT;
    private static final String S = BuildConfig.SETTING_VERSION;
    private static final String G = BuildConfig.GAMIFICATION;
    private static final String C = BuildConfig.ATLIVE_COMMON_VERSION;
    private static final String SO = BuildConfig.SKILL_OPTIMIZER;
    private static final String E = BuildConfig.E_WE_SAY;
    private static final String EW = BuildConfig.E_WE_SAY_WE_DO;
    private static final String SU = BuildConfig.SUSTAINABILITY;
    /**
     * Reply kinds for deliver: OBJ expects a JSON object, ARR a JSON array, and TEXT skips parsing
     * and passes the raw string on.
     */
    private static final int OBJ = 0;
    private static final int ARR = 1;
    private static final int TEXT = 2;
    /**
     * Volley's method constants, shortened for the call sites below.
     */
    private static final int GET = Request.Method.GET;
    private static final int POST = Request.Method.POST;
    private static final int PUT = Request.Method.PUT;
    private static final int DEL = Request.Method.DELETE;

    // Registration, settings, profile
    public static void activateUserWithCode(String qrCode, String code, Activity a, WSListener l) {
        call(POST, R, "activate", o("qrCode", qrCode, "code", code), a, l);
    }

    public static void downloadUserList(String lastUpdatedDate, Activity a, WSListener l) {
        // A null or empty lastUpdatedDate makes q drop _since, so the query carries no date.
        call(GET, R, "users" + q("_since", lastUpdatedDate), null, a, l);
    }

    public static void enquiryContactList(String json, Activity a, WSListener l) {
        // The only ARR call: deliver passes an array reply to onResponse(JSONArray, Activity) and
        // reports an object reply as "Invalid response".
        send(GET, R, "contacts", null, a, l, ARR, null, null);
    }

    public static void getSplashed(String platform, Activity a, WSListener l) {
        call(GET, R, "splash" + q("platform", platform), null, a, l);
    }

    public static void refreshToken(Activity a, WSListener l) {
        call(POST, R, "refreshToken", null, a, l);
    }

    public static void registerUser(String name, String email, String cctrId, Activity a, WSListener l) {
        call(POST, R, "register", o("name", name, "email", email, "cctrId", cctrId), a, l);
    }

    public static void getMyProfile(Activity a, WSListener l) {
        call(GET, R, "users/me", null, a, l);
    }

    public static void saveUserIcon(File image, String description, Activity a, WSListener l) {
        // Without an image, icon and hasProfileImage are both null and o drops them, so only
        // description is sent, and nothing at all if it is null too. With an image, icon wraps the
        // {$file, name} object from json(image) next to the "$user.png" key; if the file can't be
        // read, json returns null and icon holds only the key.
        call(PUT, R, "users/me",
                o("icon", image == null ? null : o("$file", json(image), "key", "$user.png"),
                        "hasProfileImage", image == null ? null : true, "description", description),
                a, l);
    }

    public static void registerFCMToken(String token, Activity a, WSListener l) {
        // Same users/me PUT as saveUserIcon, with only fcmToken in the body.
        call(PUT, R, "users/me", o("fcmToken", token), a, l);
    }

    public static void checkUpdate(String platform, String version, Activity a, WSListener l) {
        call(GET, S, "update" + q("platform", platform, "version", version), null, a, l);
    }

    public static void enquiryDocument(String type, Activity a, WSListener l) {
        call(GET, S, "document/" + type, null, a, l);
    }

    public static void getConfig(Activity a, WSListener l) {
        call(GET, S, "config", null, a, l);
    }

    public static void getCountry(Activity a, WSListener l) {
        call(GET, S, "country", null, a, l);
    }

    public static void getNotiStatus(Activity a, WSListener l) {
        call(GET, S, "notificationStatus/me", null, a, l);
    }

    public static void getPermission(Activity a, WSListener l) {
        call(GET, S, "permission", null, a, l);
    }

    public static void switchNotiStatus(boolean enable, Activity a, WSListener l) {
        // enable goes out as the string "true" or "false", not as a JSON boolean.
        call(PUT, S, "notificationStatus/me", o("enable", String.valueOf(enable)), a, l);
    }

    public static void updateCountryFilter(List<String> codes, List<Boolean> checked, Activity a, WSListener l) {
        // All countries go in one array of {countryCode, isSelected}, with _key=countryCode in the
        // query. checked is read at the same index as codes, so it must be at least as long.
        call(PUT, S, "country" + q("_key", "countryCode"), countries(codes, checked), a, l);
    }

    public static void getPersonalData(String userId, Activity a, WSListener l) {
        call(GET, P, "personalData/" + userId, null, a, l);
    }

    public static void profileSNAPDetails(String userId, Activity a, WSListener l) {
        call(GET, P, "snap/" + userId, null, a, l);
    }

    public static void saveMySnapProfile(JSONObject profile, Activity a, WSListener l) {
        // The profile object is sent exactly as given; no markers are added to it.
        call(PUT, P, "snap/me", profile, a, l);
    }

    public static void profileTheme(Activity a, WSListener l) {
        call(GET, P, "theme/me", null, a, l);
    }

    public static void saveProfileTheme(int background, int icon, int font, Activity a, WSListener l) {
        call(PUT, P, "theme/me", o("background", background, "icon", icon, "profileFont", font), a, l);
    }

    // Atlive common: events, notifications, ART/ALTAS, smart coaching, QR
    public static void altasGetMonitoring(Activity a, WSListener l) {
        call(GET, C, "altas", null, a, l);
    }

    public static void altasPostAcknowledgement(String snapshotId, Activity a, WSListener l) {
        call(POST, C, "altas/" + snapshotId + "/acknowledgement", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void artPostAcknowledgement(Activity a, int responseId, String flag, WSListener l) {
        call(POST, C, "art/" + responseId + "/acknowledgement", o("flag", flag, "userId", "$user"), a, l);
    }

    public static void clearNotification(Activity a, WSListener l) {
        // The query carries _each=1 and the body synchronized:true; no id is in the path, so the
        // PUT names no single notification.
        call(PUT, C, "notification" + q("_each", 1), o("synchronized", true), a, l);
    }

    public static void getAllStarRewards(int month, int year, Activity a, WSListener l) {
        // month and year are ints, which q never drops, so both parameters always go out.
        call(GET, C, "allStar" + q("month", month, "year", year), null, a, l);
    }

    public static void getARTStatus(Activity a, WSListener l) {
        call(GET, C, "art", null, a, l);
    }

    public static void getDigiDayDepartment(Activity a, WSListener l) {
        call(GET, C, "digiDay", null, a, l);
    }

    public static void getEWSEventDetail(int eventSeq, Activity a, WSListener l) {
        call(GET, C, "events/" + eventSeq, null, a, l);
    }

    public static void getEWSEvents(Activity a, WSListener l) {
        call(GET, C, "events", null, a, l);
    }

    public static void getMonthlyBaby(int month, int year, Activity a, WSListener l) {
        call(GET, C, "birthday" + q("month", month, "year", year), null, a, l);
    }

    public static void getNotification(int page, Activity a, WSListener l) {
        call(GET, C, "notification" + q("_page", page), null, a, l);
    }

    public static void getSurveyJS(Activity a, WSListener l) {
        // TEXT kind: deliver gives the body unparsed to onResponse(String), so a reply that isn't
        // JSON still succeeds.
        send(GET, C, "surveyJS", null, a, l, TEXT, null, null);
    }

    public static void registerEvent(int eventSeq, Activity a, WSListener l) {
        call(POST, C, "events/" + eventSeq + "/register", o("userId", "$user", "user", "$me"), a, l);
    }

    public static void SCAcknowledge(Activity a, WSListener l) {
        call(POST, C, "smartCoaching/acknowledgement", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void ScanQREvent(String code, String group, double lat, double lng, Activity a, WSListener l) {
        // Latitude and longitude go in as doubles. A NaN or infinite value makes JSONObject.put
        // throw inside o, which rethrows it as IllegalArgumentException before any request is
        // queued.
        call(POST, C, "qrScan",
                o("code", code, "group", group, "latitude", lat, "longitude", lng, "userId", "$user", "date", "$now"),
                a, l);
    }

    public static void SCApproveCoin(int tmInboxSeq, String onebankId, int value, Activity a, WSListener l) {
        call(POST, C, "tmInbox/" + tmInboxSeq + "/approve", o("onebankId", onebankId, "value", value), a, l);
    }

    public static void SCSeen(Activity a, WSListener l) {
        call(POST, C, "smartCoaching/seen", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void SCsmartCoaching(Activity a, WSListener l) {
        call(GET, C, "smartCoaching", null, a, l);
    }

    public static void SCTMInbox(Activity a, WSListener l) {
        call(GET, C, "tmInbox", null, a, l);
    }

    // Newsfeed, comments, compliments, endorsements
    public static void getNewsfeed(int type, Integer lastSeq, int size, Activity a, WSListener l) {
        // nz turns a null or zero lastSeq into null, so q leaves out _lt.newsfeed.seq. For
        // example, lastSeq 120 and size 20 give "?_desc=1&_lt.newsfeed.seq=120&_size=20", while
        // lastSeq 0 gives "?_desc=1&_size=20".
        call(GET, N, "newsfeed" + q("_desc", 1, "_lt.newsfeed.seq", nz(lastSeq), "_size", size), null, a, l);
    }

    public static void getOtherPeopleNewsfeed(int type, Integer lastSeq, int size, String userId, Activity a,
            WSListener l) {
        // _head carries a module-relative path (N plus "staff/" and the user id), which q
        // percent-encodes like any other value; newsfeed.userid filters by the same user.
        call(GET, N,
                "newsfeed" + q("newsfeed.userid", userId, "_desc", 1, "_lt.newsfeed.seq", nz(lastSeq), "_head",
                        N + "staff/" + userId),
                null, a, l);
    }

    public static void getNewsfeedByID(Integer seq, Activity a, WSListener l) {
        call(GET, N, "newsfeed/" + seq, null, a, l);
    }

    public static void getNewsfeedTopStories(Activity a, WSListener l) {
        call(GET, N, "topStories", null, a, l);
    }

    public static void updateNewsfeedLike(int seq, Activity a, WSListener l) {
        // The query carries _toggle=userid, and the body is the like entry itself, with its seq
        // and dates left as markers.
        call(POST, N, "newsfeed/" + seq + "/newsfeedLike" + q("_toggle", "userid"),
                o("seq", "$seq", "newsfeedId", seq, "userid", "$user", "user", "$me", "lastCreateDate", "$time",
                        "lastUpdateDate", "$time"),
                a, l);
    }

    public static void getNewsfeedLikeList(Post post, Activity a, WSListener l) {
        // Passing post makes deliver call onResponse(JSONObject, Post) alone, so the reply comes
        // back tied to its post; the two plain object overloads are not called.
        send(GET, N, "newsfeed/" + post.getSeq() + "/newsfeedLike", null, a, l, OBJ, post, null);
    }

    public static void searchNewsfeed(String lastDate, String keyword, Activity a, WSListener l) {
        // Paging here is by lastCreateDate rather than by seq; an empty keyword or lastDate drops
        // that parameter.
        call(GET, N, "newsfeed/search" + q("_q", keyword, "_desc", 1, "_lt.newsfeed.lastCreateDate", lastDate), null, a,
                l);
    }

    public static void postNewsfeed(String text, String mentions, List<File> shown, List<File> uploads,
            boolean allowComment, Activity a, WSListener l) {
        // Mentions arrive as JSON text; arr turns blank or unparsable text into an empty array
        // rather than failing. Each upload becomes a media entry carrying its file content in
        // base64.
        call(POST, N, "newsfeed", feed(text, arr(mentions), medias(uploads), allowComment, null), a, l);
    }

    public static void editNewsfeed(int seq, String text, String mentions, Activity a, WSListener l) {
        // Only message, mentions and lastUpdateDate are sent under newsfeed; media are not part of
        // this body.
        call(PUT, N, "newsfeed/" + seq,
                o("newsfeed", o("message", text, "newsfeedMentionlist", arr(mentions), "lastUpdateDate", "$time")), a,
                l);
    }

    public static void shareNewsfeedPost(int seq, String message, Activity a, WSListener l) {
        // A share is a new newsfeed item whose sharedNewsfeed points at the original through $ref
        // and $pick. referenceId is the seq as a string, and referObject is an empty object.
        call(POST, N, "newsfeed",
                feed(message, null, null, true,
                        o("$ref", N + "newsfeed/" + seq, "$pick", "newsfeed", "type", 1,
                                "referenceId", String.valueOf(seq), "referObject", new JSONObject())),
                a, l);
    }

    public static void deleteNewsfeedPost(int seq, Activity a, WSListener l) {
        call(DEL, N, "newsfeed/" + seq, null, a, l);
    }

    public static void reportNewsfeedPost(int seq, Activity a, WSListener l) {
        call(POST, N, "newsfeed/" + seq + "/report", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void getNewfeedComment(int postSeq, int lastSeq, Activity a, WSListener l) {
        // nz maps a lastSeq of 0 to null, so q drops _gt.newsfeedComment.seq and no lower bound is
        // sent.
        call(GET, N, "newsfeed/" + postSeq + "/newsfeedComment" + q("_gt.newsfeedComment.seq", nz(lastSeq)), null, a,
                l);
    }

    public static void commentNewsfeed(int postSeq, String text, JSONArray userIds, JSONArray starts, JSONArray ends,
            String image, Activity a, WSListener l) {
        // Mention entries use the key "userid" here, while the ideas comments below use "userId".
        call(POST, N, "newsfeed/" + postSeq + "/newsfeedComment",
                comment(postSeq, text, mentions("userid", userIds, starts, ends, null), image), a, l);
    }

    public static void editNewsfeedComment(String seq, String text, String image, String extension, String imageMode,
            List<Integer> mentionSeqs, List<Integer> starts, List<Integer> ends, List<String> userIds,
            List<Integer> flags, Activity a, WSListener l) {
        // imageMode "1" sends an empty mediaPath and mediaType. "2" uploads image with its
        // extension and sets the type "image". Any other value leaves both null, so o drops them.
        // Mentions keep the seqs passed in, where new comments get "$new".
        call(PUT, N, "newsfeedComment/" + seq,
                o("newsfeedComment", o("message", text,
                                "mediaPath", "1".equals(imageMode) ? "" : "2".equals(imageMode) ? img(image, extension) : null,
                                "mediaType", "1".equals(imageMode) ? "" : "2".equals(imageMode) ? "image" : null,
                                "lastUpdateDate", "$time",
                                "newsfeedCmtMentionlist", mentions("userid", new JSONArray(userIds),
                                        new JSONArray(starts), new JSONArray(ends), new JSONArray(mentionSeqs)))),
                a, l);
    }

    public static void deleteNewsfeedComment(int seq, Activity a, WSListener l) {
        call(DEL, N, "newsfeedComment/" + seq, null, a, l);
    }

    public static void postCompliment(String userId, String text, String attributes, Activity a, WSListener l) {
        // userId is sent both in the path and in the body; attributes go under "core".
        call(POST, N, "users/" + userId + "/compliment",
                o("compliment", o("seq", "$seq", "userId", userId, "message", text, "core", attributes,
                                "createdBy", "$user", "createdDate", "$now")),
                a, l);
    }

    public static void retrieveCompliment(String userId, Activity a, WSListener l) {
        call(GET, N, "users/" + userId + "/compliment" + q("_desc", 1), null, a, l);
    }

    public static void deleteCompliment(int seq, Activity a, WSListener l) {
        call(DEL, N, "compliment/" + seq, null, a, l);
    }

    public static void getEndorsementUserList(int endorsementId, Activity a, WSListener l) {
        call(GET, N, "endorsement/" + endorsementId + "/endorsers", null, a, l);
    }

    public static void updateEndorsement(String userId, int endorsementId, Activity a, WSListener l) {
        // userId is the endorsed user, and the endorser is given as the $user marker.
        call(POST, N, "endorsement/" + endorsementId + "/endorsers",
                o("userId", userId, "endorserId", "$user", "date", "$now"), a, l);
    }

    // Chat
    public static void assignAdmin(String conversationId, String userId, boolean admin, Activity a, WSListener l) {
        call(POST, W, "conversation/" + conversationId + "/admin", o("userId", userId, "admin", admin), a, l);
    }

    public static void composeMessage(String name, String type, String icon, JSONArray userIds, Activity a,
            WSListener l) {
        // icon goes through img: a long or "data:" value is uploaded as image.jpg, a short one is
        // sent as a name, and null drops the key.
        call(POST, W, "conversation",
                o("id", "$id", "name", name, "type", type, "icon", img(icon, "jpg"), "participants", userIds,
                        "createdBy", "$user", "createdDate", "$now"),
                a, l);
    }

    public static void deleteChatMessage(String conversationId, String messageId, Activity a, WSListener l) {
        call(POST, W, "conversation/" + conversationId + "/deletedMessage",
                o("messageId", messageId, "userId", "$user"), a, l);
    }

    public static void exitConversation(String conversationId, Activity a, WSListener l) {
        call(POST, W, "conversation/" + conversationId + "/exit", o("userId", "$user"), a, l);
    }

    public static void inviteParticipant(String conversationId, JSONArray userIds, Activity a, WSListener l) {
        call(POST, W, "conversation/" + conversationId + "/invite", o("userIds", userIds, "by", "$user"), a, l);
    }

    public static void removeFromGroup(String conversationId, String userId, Activity a, WSListener l) {
        call(POST, W, "conversation/" + conversationId + "/remove", o("userId", userId, "by", "$user"), a, l);
    }

    public static void updateConversation(String conversationId, String name, String icon, Activity a, WSListener l) {
        call(PUT, W, "conversation/" + conversationId, o("name", name, "icon", img(icon, "jpg")), a, l);
    }

    public static void getStickerPackage(Activity a, WSListener l) {
        call(GET, W, "stickerPackage", null, a, l);
    }

    public static void getStickers(String groupId, Activity a, WSListener l) {
        call(GET, W, "sticker" + q("groupId", groupId), null, a, l);
    }

    public static void redeemSticker(String stickerId, Activity a, WSListener l) {
        call(PUT, W, "sticker/" + stickerId, o("unlocked", true), a, l);
    }

    public static void uploadFile(File file, Activity a, WSListener l) {
        // The body is json(file) itself, the {$file, name} object. If the file can't be read, it
        // is null and the POST goes out with no body.
        call(POST, W, "media", json(file), a, l);
    }

    public static void getFirebaseToken(Activity a, WSListener l) {
        call(GET, CF, "token", null, a, l);
    }

    // KPI
    public static void getKPISelection(Activity a, WSListener l) {
        call(GET, K, "selection/me", null, a, l);
    }

    public static void postKPISelection(String selection, Activity a, WSListener l) {
        call(PUT, K, "selection/me", o("data", selection), a, l);
    }

    public static void getMyKPI(Activity a, WSListener l) {
        call(GET, K, "kpi/me", null, a, l);
    }

    // Ideas, campaigns, vouchers
    public static void getCampaigns(int status, String filter, Activity a, WSListener l) {
        // filter picks _sort: MOST_FUNDED gives totalFunded, MOST_SUPPORTED gives ideaCount,
        // TIME_LEFT gives deadLine, and anything else gives none. _desc=1 is added only for a null
        // or empty filter or TIME_LEFT. For example, status 1 with MOST_FUNDED gives
        // "?status=1&_sort=totalFunded".
        call(GET, I,
                "campaigns" + q("status", status, "_sort",
                        "MOST_FUNDED".equals(filter) ? "totalFunded" : "MOST_SUPPORTED".equals(filter) ? "ideaCount" : "TIME_LEFT".equals(filter) ? "deadLine" : null,
                        "_desc", filter == null || filter.isEmpty() || "TIME_LEFT".equals(filter) ? 1 : null),
                null, a, l);
    }

    public static void getCampaignForOne(String id, Activity a, WSListener l) {
        call(GET, I, "campaigns/" + id, null, a, l);
    }

    public static void postCampaign(String refId, String title, String content, int funding, String deadline,
            String photo, Activity a, WSListener l) {
        // profileImage goes through none, so a missing photo is sent as JSON null rather than
        // dropped. deadLine becomes epoch milliseconds through day, or stays the raw string if it
        // doesn't parse.
        call(POST, I, "campaigns",
                o("id", "$id", "refId", refId, "title", title, "mainContent", content, "funding", funding,
                        "deadLine", day(deadline), "profileImage", none(img(photo, "jpg")), "totalFunded", "0",
                        "status", 1, "minsDiff", "0", "createBy", "$user", "createDate", "$now", "updateDate", "$now",
                        "viewCount", 0, "ideaCount", 0, "author", "$me"),
                a, l);
    }

    public static void updateCampaign(String id, String title, String content, int funding, String deadline,
            String image, Activity a, WSListener l) {
        // Unlike postCampaign, img's null is not wrapped in none here, so a missing image drops
        // profileImage from the PUT.
        call(PUT, I, "campaigns/" + id,
                o("title", title, "mainContent", content, "funding", funding, "deadLine", day(deadline),
                        "profileImage", img(image, "jpg"), "updateBy", "$user", "updateDate", "$now"),
                a, l);
    }

    public static void deleteCampaign(String id, Activity a, WSListener l) {
        call(DEL, I, "campaigns/" + id, null, a, l);
    }

    public static void shareCampaign(String message, String campaignId, Activity a, WSListener l) {
        // A type 6 item whose referObject and owner are $ref markers to the campaign, with owner
        // picking its author; this seq uses "$new" rather than "$seq".
        call(POST, N, "newsfeed",
                feed(message, null, null, true,
                        o("seq", "$new", "type", 6, "referenceId", campaignId,
                                "referObject", o("$ref", I + "campaigns/" + campaignId),
                                "owner", o("$ref", I + "campaigns/" + campaignId, "$pick", "author"))),
                a, l);
    }

    public static void getIdeas(String campaignId, Activity a, WSListener l) {
        call(GET, I, "campaigns/" + campaignId + "/ideas" + q("_desc", 1), null, a, l);
    }

    public static void getIdeasForOne(String id, Activity a, WSListener l) {
        call(GET, I, "ideas/" + id, null, a, l);
    }

    public static void getMyIdeas(String userId, Activity a, WSListener l) {
        call(GET, I, "users/" + userId + "/supportedIdeas", null, a, l);
    }

    public static void postIdeas(String campaignId, String title, String content, int funding, String photo, Activity a,
            WSListener l) {
        // As in postCampaign, none keeps a missing photo as JSON null, and the counters start at
        // 0.
        call(POST, I, "campaigns/" + campaignId + "/ideas",
                o("id", "$id", "campaignId", campaignId, "title", title, "mainContent", content, "fundingGoal", funding,
                        "imagePath", none(img(photo, "jpg")), "currentSupporters", 0, "currentFunding", 0, "status", 1,
                        "minsDiff", "0", "createBy", "$user", "createDate", "$now", "updateDate", "$now",
                        "author", "$me"),
                a, l);
    }

    public static void updateIdea(String id, String title, String content, int funding, String image, Activity a,
            WSListener l) {
        call(PUT, I, "ideas/" + id,
                o("title", title, "mainContent", content, "fundingGoal", funding, "imagePath", img(image, "jpg"),
                        "updateDate", "$now"),
                a, l);
    }

    public static void deleteIdea(String id, Activity a, WSListener l) {
        call(DEL, I, "ideas/" + id, null, a, l);
    }

    public static void reportIdea(String id, Activity a, WSListener l) {
        call(POST, I, "ideas/" + id + "/report", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void shareIdeas(String message, String ideaId, Activity a, WSListener l) {
        // Same shape as shareCampaign, with type 5 and the idea's path.
        call(POST, N, "newsfeed",
                feed(message, null, null, true,
                        o("seq", "$new", "type", 5, "referenceId", ideaId,
                                "referObject", o("$ref", I + "ideas/" + ideaId),
                                "owner", o("$ref", I + "ideas/" + ideaId, "$pick", "author"))),
                a, l);
    }

    public static void supportIdea(String id, Activity a, WSListener l) {
        // Two requests in a row. First comes the supporter toggle on the idea. Then, from its
        // Activity onResponse, comes a toggle of the idea's $ref in users/me/supportedIdeas, sent
        // with the caller's a and l. The caller hears only the second reply, or the first
        // request's error through both onError overloads; the first reply itself is not passed on.
        call(POST, I, "ideas/" + id + "/supporters" + q("_toggle", "userId"), o("userId", "$user", "date", "$now"), a,
                new WSListener() {
                    @Override
                    public void onResponse(JSONObject r, Activity x) {
                        // Uses the outer a rather than x, so the second reply is delivered with
                        // the caller's own Activity.
                        call(POST, I, "users/me/supportedIdeas" + q("_toggle", "id"), o("$ref", I + "ideas/" + id), a, l);
                    }

                    @Override
                    public void onError(String m, Activity x) {
                        l.onError(m);
                        l.onError(m, x);
                    }
                });
    }

    public static void fundIdea(String id, int amount, Activity a, WSListener l) {
        call(POST, I, "ideas/" + id + "/fund", o("amount", amount, "userId", "$user", "date", "$now"), a, l);
    }

    public static void getIdeaComment(String ideaId, Activity a, WSListener l) {
        call(GET, I, "ideas/" + ideaId + "/comments", null, a, l);
    }

    public static void commentIdeas(String ideaId, String text, JSONArray userIds, JSONArray starts, JSONArray ends,
            String image, Activity a, WSListener l) {
        // Every mention entry uses "userId" and gets seq "$new"; imagePath is dropped when image
        // is null or empty.
        call(POST, I, "ideas/" + ideaId + "/comments",
                o("id", "$id", "ideaId", ideaId, "mainContent", text, "imagePath", img(image, "jpg"), "minsDiff", "0",
                        "createDate", "$now", "commenter", "$me",
                        "mentionList", mentions("userId", userIds, starts, ends, null)),
                a, l);
    }

    public static void editIdeaComment(String id, String text, List<Integer> userIds, List<Integer> starts,
            List<Integer> ends, String image, Boolean existingImage, Activity a, WSListener l) {
        // With existingImage true, image is sent unchanged even when it is long; otherwise img
        // decides between an upload and a name.
        call(PUT, I, "comments/" + id,
                o("mainContent", text, "imagePath", Boolean.TRUE.equals(existingImage) ? image : img(image, "jpg"),
                        "updateDate", "$now",
                        "mentionList", mentions("userId", new JSONArray(userIds), new JSONArray(starts),
                                new JSONArray(ends), null)),
                a, l);
    }

    public static void deleteIdeaComment(String id, Activity a, WSListener l) {
        call(DEL, I, "comments/" + id, null, a, l);
    }

    public static void getVouchers(Activity a, WSListener l) {
        call(GET, I, "vouchers", null, a, l);
    }

    public static void getVoucherHistory(Activity a, WSListener l) {
        call(GET, I, "users/me/voucherHistory" + q("_desc", 1), null, a, l);
    }

    public static void userRedeem(String voucherId, String quantity, Activity a, WSListener l) {
        // The voucher is named by a $ref to its path under the ideas module, and quantity stays a
        // string.
        call(POST, I, "users/me/voucherHistory",
                o("seq", "$seq", "item", o("$ref", I + "vouchers/" + voucherId), "quantity", quantity, "date", "$now"),
                a, l);
    }

    // Shift management
    public static void getShiftManagementDashboard(int month, int year, Activity a, WSListener l) {
        call(GET, SM, "dashboard" + q("month", month, "year", year), null, a, l);
    }

    public static void getTeamSchedule(String date, String user, Activity a, WSListener l) {
        // An empty date or user drops that filter from the query.
        call(GET, SM, "schedule" + q("date", date, "user", user), null, a, l);
    }

    public static void reportAbsence(String startDate, String endDate, String type, String reason, Activity a,
            WSListener l) {
        call(POST, SM, "absence",
                o("startDate", startDate, "endDate", endDate, "type", type, "reason", reason, "userId", "$user",
                        "date", "$now"),
                a, l);
    }

    public static void SMlunchIn(ShiftSlot slot, Activity a, WSListener l) {
        // shift() sends the slot's date, type and times plus $user and $now; the cancel call posts
        // the same body to lunchIn/cancel.
        call(POST, SM, "lunchIn", shift(slot), a, l);
    }

    public static void SMCancelLunchIn(ShiftSlot slot, Activity a, WSListener l) {
        call(POST, SM, "lunchIn/cancel", shift(slot), a, l);
    }

    // Gamification
    public static void addGamificationReward(String voucherType, Activity a, WSListener l) {
        call(POST, G, "miniGame/reward", o("voucherType", voucherType, "userId", "$user", "date", "$now"), a, l);
    }

    public static void spinTheWheel(int points, Activity a, WSListener l) {
        call(POST, G, "miniGame/spin", o("points", points, "userId", "$user", "date", "$now"), a, l);
    }

    public static void getGamificationDashboard(Boolean sync, Activity a, WSListener l) {
        // A null sync drops _sync, while true or false is sent as text.
        call(GET, G, "dashboard" + q("_sync", sync), null, a, l);
    }

    public static void getGamificationProfile(String userId, Activity a, WSListener l) {
        call(GET, G, "profile/" + userId, null, a, l);
    }

    public static void getGamificationMyMonster(Activity a, WSListener l) {
        call(GET, G, "monster/me", null, a, l);
    }

    public static void getMonsterNotification(Activity a, WSListener l) {
        call(GET, G, "monsterNotification", null, a, l);
    }

    public static void getUserToSendMonster(String search, Activity a, WSListener l) {
        // A null or empty search drops _q, so no search text is sent.
        call(GET, G, "monsterUsers" + q("_q", search), null, a, l);
    }

    public static void sendMonster(int monsterSeq, String userId, Activity a, WSListener l) {
        call(POST, G, "monster/" + monsterSeq + "/send", o("userId", userId, "from", "$user", "date", "$now"), a, l);
    }

    public static void getGamificationCoinExpiration(Activity a, WSListener l) {
        call(GET, G, "coinExpiration", null, a, l);
    }

    public static void getGamificationCompletedHistory(int page, int month, int year, Activity a, WSListener l) {
        call(GET, G, "history" + q("month", month, "year", year, "_page", page), null, a, l);
    }

    public static void getGamificationLeaderboard(int month, int year, Activity a, WSListener l) {
        call(GET, G, "leaderboard" + q("month", month, "year", year), null, a, l);
    }

    public static void getGamificationWinners(Activity a, WSListener l) {
        call(GET, G, "winners", null, a, l);
    }

    public static void getGamificationRewards(boolean showHud, Activity a, WSListener l) {
        // With showHud the HUD appears before the request is queued, and send hides it in both the
        // reply path and the error path.
        send(GET, G, "rewards", null, a, l, OBJ, null, showHud ? showHUD(a) : null);
    }

    public static void redeemGamificationRewards(int rewardSeq, int quantity, Activity a, WSListener l) {
        call(POST, G, "rewards/" + rewardSeq + "/redeem",
                o("seq", "$seq", "quantity", quantity, "userId", "$user", "date", "$now"), a, l);
    }

    public static void redeemSpecialChest(int chestId, int quantity, Activity a, WSListener l) {
        call(POST, G, "specialChest/" + chestId + "/redeem", o("quantity", quantity, "userId", "$user", "date", "$now"),
                a, l);
    }

    public static void getGamificationMyRewards(boolean showHud, Activity a, int page, int size, WSListener l) {
        // page and size are ints, so both parameters are always sent.
        send(GET, G, "myRewards" + q("_page", page, "_size", size), null, a, l, OBJ, null, showHud ? showHUD(a) : null);
    }

    /** The same call marks a voucher used or, when it is used already, unused again (the backend toggles it). */
    public static void useGamificationMyReward(int seq, Activity a, WSListener l) {
        // The new state comes from the local Realm copy, and a missing record counts as not used.
        // A used voucher gets REDEEMED with usedDate 0; any other status gets USED with the $now
        // marker. The local row is not changed here.
        GamificationMyReward r = io.realm.Realm.getDefaultInstance().where(GamificationMyReward.class)
                .equalTo("seq", seq).findFirst();
        boolean used = r != null && GamificationMyReward.USED.equals(r.getStatus());
        call(PUT, G, "myRewards/" + seq,
                o("status", used ? GamificationMyReward.REDEEMED : GamificationMyReward.USED, "usedDate", used ? 0 : "$now"),
                a, l);
    }

    public static void sendVoucherSeenStatus(int seq, Activity a, WSListener l) {
        // Same endpoint as useGamificationMyReward, with only seen:true in the body.
        call(PUT, G, "myRewards/" + seq, o("seen", true), a, l);
    }

    public static void getGamificationMyRewardHistory(int page, int size, Activity a, WSListener l) {
        call(GET, G, "rewardHistory" + q("_page", page, "_size", size), null, a, l);
    }

    public static void getGamificationMultipleGrandPrize(Activity a, WSListener l) {
        call(GET, G, "grandPrize", null, a, l);
    }

    public static void redeemGrandPrizeFromMultiple(int prizeSeq, Activity a, WSListener l) {
        call(POST, G, "grandPrize/" + prizeSeq + "/redeem", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void collectGrandPrize(int prizeSeq, Activity a, WSListener l) {
        call(POST, G, "grandPrize/" + prizeSeq + "/collect", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void getGamificationTeamProfile(boolean showLoader, Activity a, WSListener l) {
        send(GET, G, "team", null, a, l, OBJ, null, showLoader ? showHUD(a) : null);
    }

    public static void getGamificationTeamProfileDetail(int seq, Activity a, WSListener l) {
        call(GET, G, "teamChallenge/" + seq, null, a, l);
    }

    public static void contributeTeamFund(int seq, int amount, Activity a, WSListener l) {
        call(POST, G, "teamChallenge/" + seq + "/fund", o("amount", amount, "userId", "$user", "date", "$now"), a, l);
    }

    public static void unlockDay(int day, String category, int cost, int seq, Activity a, WSListener l) {
        // day, category and cost go in the body, and seq names the team challenge in the path.
        call(POST, G, "teamChallenge/" + seq + "/unlock",
                o("day", day, "category", category, "cost", cost, "userId", "$user", "date", "$now"), a, l);
    }

    // Skill Optimizer
    public static void getSOCourses(Activity a, WSListener l) {
        call(GET, SO, "courses", null, a, l);
    }

    public static void getSOCourseDetail(int id, Activity a, WSListener l) {
        call(GET, SO, "courses/" + id, null, a, l);
    }

    public static void completeSOCourse(int id, Activity a, WSListener l) {
        call(PUT, SO, "courses/" + id, o("status", 2), a, l);
    }

    public static void emailSOCourse(int id, Activity a, WSListener l) {
        call(POST, SO, "courses/" + id + "/email", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void sendCourseEmail(Activity a, int courseId, WSListener l) {
        // Same endpoint and body as emailSOCourse, plus prerequisite:true.
        call(POST, SO, "courses/" + courseId + "/email", o("userId", "$user", "date", "$now", "prerequisite", true), a,
                l);
    }

    public static void getSOVideos(Activity a, WSListener l) {
        call(GET, SO, "videos", null, a, l);
    }

    public static void increaseSOVideoCount(int seq, Activity a, WSListener l) {
        call(POST, SO, "videos/" + seq + "/view", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void postSOVideo(int seq, Activity a, WSListener l) {
        call(POST, SO, "videos/" + seq + "/finish", o("userId", "$user", "date", "$now"), a, l);
    }

    public static void getSOJobs(Activity a, List<Integer> departments, WSListener l) {
        // Department ids are joined with commas and then percent-encoded by q, so 3 and 7 give
        // "?departmentId=3%2C7"; a null or empty list sends no filter.
        call(GET, SO,
                "jobs" + q("departmentId",
                        departments == null || departments.isEmpty() ? null : android.text.TextUtils.join(",", departments)),
                null, a, l);
    }

    public static void getSOJobDetail(Activity a, int id, WSListener l) {
        call(GET, SO, "jobs/" + id, null, a, l);
    }

    public static void getSOJobAssessment(Activity a, int jobId, WSListener l) {
        call(GET, SO, "jobs/" + jobId + "/assessment", null, a, l);
    }

    public static void postSOJobAssessment(int jobId, JSONArray answers, Activity a, WSListener l) {
        call(POST, SO, "jobs/" + jobId + "/assessmentAnswers", o("answers", answers, "userId", "$user", "date", "$now"),
                a, l);
    }

    public static void applySOJob(int jobId, String type, String message, List<File> attachments, Activity a,
            WSListener l) {
        // attachments is a List<File>, so json turns it into an array of {$file, name} objects; a
        // null list drops the key.
        call(POST, SO, "jobs/" + jobId + "/applications",
                o("type", type, "message", message, "attachments", attachments, "userId", "$user", "user", "$me",
                        "date", "$now"),
                a, l);
    }

    public static void getSOPrerequisite(Activity a, int jobId, WSListener l) {
        call(GET, SO, "jobs/" + jobId + "/prerequisite", null, a, l);
    }

    public static void favouriteSOJob(int seq, Activity a, WSListener l) {
        // Counts local SoJob rows with this seq that are marked favourite. A count of 0 sends
        // isFavourite true, and any other count sends false.
        long favourites = io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.SoJob.class)
                .equalTo("seq", seq).equalTo("isFavourite", true).count();
        call(PUT, SO, "jobs/" + seq, o("isFavourite", favourites == 0), a, l);
    }

    public static void getSOAttachment(Activity a, List<Integer> filter, WSListener l) {
        call(GET, SO, "attachments", null, a, l);
    }

    public static void getSOAttachmentDetail(Activity a, int id, WSListener l) {
        call(GET, SO, "attachments/" + id, null, a, l);
    }

    public static void getSOProjectDetail(Activity a, int id, WSListener l) {
        call(GET, SO, "projects/" + id, null, a, l);
    }

    public static void getSODataCollection(Activity a, WSListener l) {
        call(GET, SO, "dataCollection", null, a, l);
    }

    public static void postSODataCollection(JSONObject answers, Activity a, WSListener l) {
        call(POST, SO, "dataCollection/answers", o("userId", "$user", "date", "$now", "answers", answers), a, l);
    }

    public static void getSODepartment(Activity a, WSListener l) {
        call(GET, SO, "departments", null, a, l);
    }

    // EWeSay, EWeSay-WeDo, sustainability
    public static void getEWeSayCategories(Activity a, WSListener l) {
        call(GET, E, "categories", null, a, l);
    }

    public static void getEWeSayTopic(String categoryId, Activity a, WSListener l) {
        // A null or empty categoryId drops that filter, while _desc=1 is always sent.
        call(GET, E, "topics" + q("categoryId", categoryId, "_desc", 1), null, a, l);
    }

    public static void getEWeSayThread(String topicId, Activity a, WSListener l) {
        call(GET, E, "topics/" + topicId, null, a, l);
    }

    public static void searchEWS(String text, Activity a, WSListener l) {
        call(GET, E, "topics/search" + q("_q", text), null, a, l);
    }

    public static void postTopic(String categoryId, String title, String text, boolean anonymous, List<File> media,
            Activity a, WSListener l) {
        // Title and text are each sent twice (title/topicTitle, brief/mainContent), and id and
        // topicId share the "$id" marker; threads and likes start as empty arrays.
        call(POST, E, "topics",
                o("id", "$id", "topicId", "$id", "categoryId", categoryId, "title", title, "topicTitle", title,
                        "brief", text, "mainContent", text, "isAnonymous", anonymous, "status", 1, "createBy", "$user",
                        "createDate", "$now", "owner", "$me", "medias", medias(media), "threads", new JSONArray(),
                        "likes", new JSONArray()),
                a, l);
    }

    public static void postThread(String categoryId, String topicId, String text, boolean anonymous, List<File> media,
            Activity a, WSListener l) {
        call(POST, E, "topics/" + topicId + "/threads",
                o("id", "$id", "topicId", topicId, "categoryId", categoryId, "userId", "$user", "mainContent", text,
                        "isAnonymous", anonymous, "status", 1, "createBy", "$user", "createDate", "$now",
                        "owner", "$me", "medias", medias(media)),
                a, l);
    }

    public static void likeTopic(String topicId, Activity a, WSListener l) {
        call(POST, E, "topics/" + topicId + "/likes" + q("_toggle", "userId"),
                o("id", "$id", "topicId", topicId, "userId", "$user"), a, l);
    }

    public static void likeThread(String threadId, Activity a, WSListener l) {
        call(POST, E, "threads/" + threadId + "/likes" + q("_toggle", "userId"),
                o("id", "$id", "threadId", threadId, "userId", "$user"), a, l);
    }

    public static void lockUnlockThread(String topicId, boolean lock, Activity a, WSListener l) {
        // Locking sends status 2 with lockBy $user. Unlocking sends status 1 with an empty lockBy,
        // which o keeps because only null is dropped. lockDate is $now either way.
        call(PUT, E, "topics/" + topicId, o("status", lock ? 2 : 1, "lockBy", lock ? "$user" : "", "lockDate", "$now"),
                a, l);
    }

    public static void deleteTopic(String topicId, Activity a, WSListener l) {
        call(DEL, E, "topics/" + topicId, null, a, l);
    }

    public static void deleteThread(String threadId, Activity a, WSListener l) {
        call(DEL, E, "threads/" + threadId, null, a, l);
    }

    public static void getEWeSayQuizzes(Activity a, WSListener l) {
        call(GET, EW, "quizzes", null, a, l);
    }

    public static void getEWeSaySurveys(Activity a, WSListener l) {
        call(GET, EW, "surveys", null, a, l);
    }

    public static void getSustainabilityInfo(Activity a, WSListener l) {
        call(GET, SU, "info", null, a, l);
    }

    public static void claimSustainabilityReward(int rewardId, Activity a, WSListener l) {
        call(POST, SU, "rewards/" + rewardId + "/claim", o("userId", "$user", "date", "$now"), a, l);
    }

    // Gleer and Zapp portals (their own hosts unless "alive.server" is set)
    public static void registerGleerUser(String username, String password, String email, Activity a, WSListener l) {
        // gleer() gives BuildConfig.GLEER_URL when "alive.server" is unset, and the relative
        // "gleer/" module under that server when it is set.
        call(POST, gleer(), "register", o("username", username, "password", password, "email", email), a, l);
    }

    public static void updateGleerProfile(String username, String fullname, String cctrId, String email, int type,
            String role, Activity a, WSListener l) {
        call(POST, gleer(), "profile",
                o("username", username, "fullname", fullname, "cctrId", cctrId, "email", email, "type", type,
                        "role", role),
                a, l);
    }

    public static void getGleerLogin(String username, String password, Activity a, WSListener l) {
        call(POST, gleer(), "login", o("username", username, "password", password), a, l);
    }

    public static void getGleerSecretCode(String username, Activity a, WSListener l) {
        call(POST, gleer(), "secretCode", o("username", username), a, l);
    }

    public static void gleerChangePassword(String username, String secretCode, String password, Activity a,
            WSListener l) {
        call(POST, gleer(), "changePassword",
                o("username", username, "secretCode", secretCode, "newPassword", password), a, l);
    }

    public static void registerZappUser(String username, String password, String email, Activity a, WSListener l) {
        call(POST, zapp(), "register", o("username", username, "password", password, "email", email), a, l);
    }

    public static void updateZappProfile(String username, String fullname, String cctrId, String email, Activity a,
            WSListener l) {
        call(POST, zapp(), "profile", o("username", username, "fullname", fullname, "cctrId", cctrId, "email", email),
                a, l);
    }

    public static void getZappLogin(String username, String password, Activity a, WSListener l) {
        call(POST, zapp(), "login", o("username", username, "password", password), a, l);
    }

    public static void getZappSecretCode(String username, Activity a, WSListener l) {
        call(POST, zapp(), "secretCode", o("username", username), a, l);
    }

    public static void zappChangePassword(String username, String secretCode, String password, Activity a,
            WSListener l) {
        call(POST, zapp(), "changePassword", o("username", username, "secretCode", secretCode, "newPassword", password),
                a, l);
    }

    // Progress HUD
    public static KProgressHUD showHUD(Activity activity) {
        // Creates and shows the HUD on the given activity at once; callers hand it to send, which
        // hides it.
        return KProgressHUD.create(activity).show();
    }

    public static void hideHUD(KProgressHUD hud) {
        // Accepts null and acts only on a HUD that is still showing, so it can be called from
        // either listener, or twice, without effect.
        if (hud != null && hud.isShowing()) hud.dismiss();
    }

    /** Amplify's configuration (res/raw/amplifyconfiguration.json) with its server address, SERVER_PREFIX, set to the "alive.server" setting. */
    public static com.amplifyframework.core.AmplifyConfiguration amplifyConfiguration(android.content.Context c) throws com.amplifyframework.AmplifyException {
        // getIdentifier looks the resource up by name, so a missing amplifyconfiguration raw
        // resource makes opening it fail. The "\\A" delimiter makes next() return the whole stream
        // as one token.
        try (java.util.Scanner s = new java.util.Scanner(c.getResources().openRawResource(c.getResources().getIdentifier("amplifyconfiguration", "raw", c.getPackageName())), "UTF-8")) {
            // Every occurrence of the built-in SERVER_PREFIX text is replaced; with the property
            // unset it is replaced by itself, and the file is used unchanged.
            return com.amplifyframework.core.AmplifyConfiguration.fromJson(new JSONObject(s.useDelimiter("\\A").next().replace(BuildConfig.SERVER_PREFIX, System.getProperty("alive.server", BuildConfig.SERVER_PREFIX))));
        } catch (JSONException e) {
            // Only a JSON parse failure is wrapped into AmplifyException here.
            throw new com.amplifyframework.AmplifyException("Amplify's configuration is not JSON", e, "Check res/raw/amplifyconfiguration.json");
        }
    }

    // Request core
    private static void call(int method, String module, String path, Object body, Activity a, WSListener l) {
        // The default route: an OBJ reply, no Post and no HUD.
        send(method, module, path, body, a, l, OBJ, null, null);
    }

    private static void send(int method, String module, String path, final Object body, final Activity a, final WSListener l, final int kind, final Post post, final KProgressHUD hud) {
        // The property is read on every request, so setting it affects all later calls.
        String server = System.getProperty("alive.server", BuildConfig.SERVER_PREFIX);
        // A module starting with "http" is a full base and skips the server. Otherwise a slash is
        // put between server and module only when the server lacks a trailing one.
        String url = (module.startsWith("http") ? module : server + (server.endsWith("/") ? "" : "/") + module) + path;
        // Without an Activity the token is "", and the Authorization header is still sent, empty.
        final String token = a == null ? "" : RealmHelper.getToken(a);
        StringRequest request = new StringRequest(method, url, s -> {
            // The HUD is hidden before the listener runs, on success and error alike.
            hideHUD(hud);
            deliver(s, a, l, kind, post);
        }, e -> {
            hideHUD(hud);
            // For the gleer() and zapp() modules, a failure that has an HTTP reply passes the raw
            // body after "error:". Other modules, and failures with no reply, go through
            // message().
            fail(l, a, (module.equals(gleer()) || module.equals(zapp())) && e.networkResponse != null ? "error:" + new String(e.networkResponse.data, StandardCharsets.UTF_8) : message(e));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> h = new HashMap<>();
                h.put("Authorization", token);
                return h;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // A null body means Volley sends none; otherwise the JSON text is sent as UTF-8
                // bytes.
                return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        // No caching, a 30-second timeout and zero retries, so a request that times out fails once
        // and is never sent a second time.
        request.setShouldCache(false);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1f));
        CustomVolleyRequestQueue.getInstance(a).getRequestQueue().add(request);
    }

    private static void deliver(String s, Activity a, WSListener l, int kind, Post post) {
        // TEXT bypasses parsing and the Activity overloads: only onResponse(String) is called.
        if (kind == TEXT) {
            l.onResponse(s);
            return;
        }
        Object v;
        try {
            // nextValue reads the first JSON value, which may be an object, an array or a plain
            // value; text that can't be parsed is reported with the parser's message.
            v = new JSONTokener(s).nextValue();
        } catch (JSONException e) {
            fail(l, a, "Invalid response: " + e.getMessage());
            return;
        }
        // An ARR call accepts only an array. Anything else, and any non-object reply to an OBJ
        // call (a bare number, say), is reported as "Invalid response" through both onError
        // overloads.
        if (kind == ARR && v instanceof JSONArray) {
            l.onResponse((JSONArray) v, a);
        } else if (kind == ARR || !(v instanceof JSONObject)) {
            fail(l, a, "Invalid response");
        } else if (post != null) {
            l.onResponse((JSONObject) v, post);
        } else {
            // Both object overloads are called in this order, so a listener that overrides both
            // receives the reply twice.
            l.onResponse((JSONObject) v);
            l.onResponse((JSONObject) v, a);
        }
    }

    private static void fail(WSListener l, Activity a, String message) {
        // Both error overloads are called, the plain one first, in the same order deliver uses for
        // replies.
        l.onError(message);
        l.onError(message, a);
    }

    private static String message(VolleyError e) {
        // With no reply or no body (a timeout or no connection), the exception's message is used,
        // or its toString when the message is null.
        if (e.networkResponse == null || e.networkResponse.data == null) return String.valueOf(e.getMessage() == null ? e : e.getMessage());
        try {
            // With a body, its JSON "message" field is used; a body that isn't JSON or has no
            // message gives "HTTP " plus the status, for example "HTTP 502".
            return new JSONObject(new String(e.networkResponse.data, StandardCharsets.UTF_8)).getString("message");
        } catch (JSONException x) {
            return "HTTP " + e.networkResponse.statusCode;
        }
    }

    // Body and query builders
    private static String gleer() {
        // Read at every call, so setting "alive.server" moves the portal under the same server as
        // every other module.
        return System.getProperty("alive.server") == null ? BuildConfig.GLEER_URL : "gleer/";
    }

    private static String zapp() {
        return System.getProperty("alive.server") == null ? BuildConfig.ZAPP_URL : "zapp/";
    }

    /** "?k=v&..." of the pairs whose value is neither null nor empty. */
    private static String q(Object... kv) {
        // Keys are cast to String, so every even slot must be one. A value that is null or prints
        // as empty is skipped with its key, and the first kept pair opens with "?". So q("a",
        // null, "b", 2) gives "?b=2", and all-null pairs give "". A trailing key without a value
        // is ignored.
        StringBuilder b = new StringBuilder();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2)
                if (kv[i + 1] != null && !String.valueOf(kv[i + 1]).isEmpty())
                    b.append(b.length() == 0 ? "?" : "&").append(URLEncoder.encode((String) kv[i], "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available in Java, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
        return b.toString();
    }

    /** A JSON object of key/value pairs; null values are left out. */
    private static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject();
        try {
            // Values pass through json first. JSONObject.put with a null value removes the key,
            // which is how nulls are left out. A repeated key keeps the later value.
            for (int i = 0; i + 1 < kv.length; i += 2) j.put((String) kv[i], json(kv[i + 1]));
        } catch (JSONException e) {
            // put throws for NaN or infinite doubles, and that surfaces here as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    private static Object json(Object v) {
        if (v instanceof File) {
            try {
                // The whole file is read into memory and base64-encoded without line breaks, with
                // the file name beside it.
                return new JSONObject().put("$file", Base64.encodeToString(Files.readAllBytes(((File) v).toPath()), Base64.NO_WRAP)).put("name", ((File) v).getName());
            } catch (IOException | JSONException e) {
                // An unreadable file becomes null, so o leaves its key out or a JSONArray gets a
                // null element.
                return null;
            }
        }
        // JSONArray and JSONObject are not Collections and pass through unchanged. Lists are
        // converted element by element, so a List<File> becomes an array of upload objects.
        if (!(v instanceof Collection)) return v;
        JSONArray a = new JSONArray();
        for (Object x : (Collection<?>) v) a.put(json(x));
        return a;
    }

    /** A base64 image (optionally "data:...;base64,") as an upload; a short value is an existing file name. */
    private static Object img(String image, String extension) {
        // A null or empty image gives null, so o leaves the key out.
        if (image == null || image.isEmpty()) return null;
        // A value under 256 characters that doesn't start with "data:" is taken as an existing
        // name and sent as it is.
        if (!image.startsWith("data:") && image.length() < 256) return image;
        // Everything after the first comma is the payload, so "data:image/png;base64,AAAA" sends
        // "AAAA". With no comma, indexOf is -1 and the whole string is kept. The extension is
        // lowercased and defaults to jpg.
        return o("$file", image.substring(image.indexOf(',') + 1),
                "name", "image." + (extension == null || extension.isEmpty() ? "jpg" : extension.toLowerCase()));
    }

    /** A "yyyy-MM-dd" date (device time zone) as the epoch milliseconds the server stores. */
    private static Object day(String date) {
        try {
            // Parsed at midnight in the device's default time zone. SimpleDateFormat is lenient by
            // default, so out-of-range parts roll over instead of failing.
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            // An unparsable or null date is returned unchanged; a null then drops deadLine from
            // the body.
            return date;
        }
    }

    /** No picture is stored as JSON null, as the app's readers expect ("null"). */
    private static Object none(Object v) {
        // put keeps JSONObject.NULL, unlike Java null, so the key is sent with a JSON null value.
        return v == null ? JSONObject.NULL : v;
    }

    private static Integer nz(Integer n) {
        // Zero is treated like null, so a first-page cursor never reaches the query.
        return n == null || n == 0 ? null : n;
    }

    private static JSONArray arr(String json) {
        try {
            // Blank or invalid JSON text gives an empty array instead of an error.
            return json == null || json.trim().isEmpty() ? new JSONArray() : new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static JSONArray mentions(String idKey, JSONArray ids, JSONArray starts, JSONArray ends, JSONArray seqs) {
        JSONArray m = new JSONArray();
        // One entry per id. starts and ends are read by index with opt, so a shorter array yields
        // null there and that key is dropped, but a null starts or ends with ids present throws.
        // Without seqs every entry gets "$new", and null ids give an empty array.
        for (int i = 0; ids != null && i < ids.length(); i++)
            m.put(o(idKey, ids.opt(i), "startPos", starts.opt(i), "endPos", ends.opt(i),
                    "seq", seqs == null ? "$new" : seqs.opt(i), "status", 1));
        return m;
    }

    private static JSONArray medias(List<File> files) {
        JSONArray m = new JSONArray();
        if (files != null) for (File f : files) {
            String n = f.getName().toLowerCase();
            // Video is decided by extension alone, ignoring case (.mp4, .mov, .3gp); everything
            // else is sent as an image.
            boolean video = n.endsWith(".mp4") || n.endsWith(".mov") || n.endsWith(".3gp");
            // mediaPath is the File itself, which o turns into its base64 upload; newsfeedId uses
            // the "$seq" marker.
            m.put(o("id", "$new", "seq", "$new", "newsfeedId", "$seq", "mediaPath", f,
                    "mediaType", video ? "video" : "image", "lastCreateDate", "$time", "lastUpdateDate", "$time"));
        }
        return m;
    }

    /** A newsfeed item in the shape the app reads: newsfeed, newsfeedDetail and an optional sharedNewsfeed. */
    private static JSONObject feed(String message, JSONArray mentions, JSONArray medias, boolean allowComment, JSONObject shared) {
        // Null mentions or medias become empty arrays, and a null shared drops sharedNewsfeed, so
        // a plain post has no such key. The counters in newsfeedDetail start at zero.
        return o("type", 1,
                "newsfeed", o("seq", "$seq", "message", message, "userid", "$user", "owner", "$me", "isEditable", true,
                        "allowComment", allowComment, "lastCreateDate", "$time", "lastUpdateDate", "$time",
                        "minsDiff", "0", "newsfeedMedialist", medias == null ? new JSONArray() : medias,
                        "newsfeedMentionlist", mentions == null ? new JSONArray() : mentions,
                        "newsfeedCommentlist", new JSONArray(), "newsfeedLikelist", new JSONArray()),
                "newsfeedDetail", o("likeByOthers", 0, "likeByMyself", 0, "commentCount", 0, "shareCount", 0,
                        "minsDiff", "0"),
                "sharedNewsfeed", shared);
    }

    private static JSONObject comment(int postSeq, String text, JSONArray mentions, String image) {
        // Without an image, mediaPath and mediaType are empty strings, which o keeps rather than
        // drops; with one, mediaPath is the img result.
        return o("newsfeedComment", o("seq", "$seq", "newsfeedId", postSeq, "message", text,
                        "mediaPath", image == null || image.isEmpty() ? "" : img(image, "jpg"),
                        "mediaType", image == null || image.isEmpty() ? "" : "image", "status", 1, "userid", "$user",
                        "user", "$me", "lastCreateDate", "$time", "lastUpdateDate", "$time", "minsDiff", "0",
                        "newsfeedCmtMentionlist", mentions),
                "newsfeedCommentDetail", new JSONObject());
    }

    private static JSONArray countries(List<String> codes, List<Boolean> checked) {
        JSONArray c = new JSONArray();
        // checked.get(i) must exist for every code, and a null entry drops isSelected for that
        // country.
        for (int i = 0; i < codes.size(); i++) c.put(o("countryCode", codes.get(i), "isSelected", checked.get(i)));
        return c;
    }

    private static JSONObject shift(ShiftSlot s) {
        // The slot's four fields go out as ShiftSlot returns them, plus the $user and $now
        // markers.
        return o("shiftDate", s.getShiftDate(), "shiftType", s.getShiftType(), "startTime", s.getStartTime(),
                "endTime", s.getEndTime(), "userId", "$user", "date", "$now");
    }
}
