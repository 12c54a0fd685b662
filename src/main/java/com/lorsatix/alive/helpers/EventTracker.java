/*
 * Defines the fixed set of action names the app reports to analytics, and sends those actions to
 * two back ends. A caller passes one of the String constants as eventAction to addEvent, with an
 * optional JSONObject of details. addEvent first sends a Google Analytics event hit under the
 * fixed category Action. It then logs a Firebase Analytics event of the same name, whose
 * parameters are the JSON's keys with their values as strings. setUserInfo separately sets the
 * Firebase user id and a region user property. The class keeps no state between calls: each method
 * gets its analytics instances from the Activity it is handed.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.os.Bundle;

import com.lorsatix.alive.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * All members are static, so callers use the class only as a namespace plus two helper calls.
 * Every action name is a public static final String set to a literal, which makes it a
 * compile-time constant. Java copies such constants into each calling class when that class is
 * compiled. A changed value therefore reaches a caller only once the caller is recompiled too.
 */
public class EventTracker {

    /**
     * The value of each constant is the exact string a caller passes as eventAction, so it becomes
     * both the Google Analytics action and the Firebase event name. For nearly every constant the
     * value matches the identifier letter for letter; the ones that differ are noted where they
     * occur. Names starting with API_ share one namespace with the UI actions below. Two constants
     * with the same value would be indistinguishable once logged.
     */
    public static final String API_GET_SPLASH="API_GET_SPLASH";
    /**
     * AMPLIFY_API_ERROR, API_ERROR and QIRA_API_ERROR further down hold three distinct strings, so
     * each error source is counted under its own event name. A caller must pick the one matching
     * its source, or the counts land in the wrong bucket.
     */
    public static final String AMPLIFY_API_ERROR = "AMPLIFY_API_ERROR";

    /**
     * REFRESH_TOKEN, REFRESH_TOKEN_FAIL and API_REFRESH_TOKEN further down are three different
     * values. Logging one place with REFRESH_TOKEN and another with API_REFRESH_TOKEN produces two
     * separate event names for what callers may treat as the same step.
     */
    public static final String REFRESH_TOKEN="REFRESH_TOKEN";
    public static final String REFRESH_TOKEN_FAIL="REFRESH_TOKEN_FAIL";
    public static final String API_GET_CUSTOMER_PROFILE="API_GET_CUSTOMER_PROFILE";
    public static final String API_GET_CONFIG="API_GET_CONFIG";
    public static final String API_GET_ALL_STAR="API_GET_ALL_STAR";
    public static final String API_GET_CAMPAIGN="API_GET_CAMPAIGN";
    public static final String API_GET_COUNTRY="API_GET_COUNTRY";
    public static final String API_GET_EVENT_DETAIL="API_GET_EVENT_DETAIL";
    public static final String API_GET_EVENT_LISTING="API_GET_EVENT_LISTING";
    public static final String API_GET_FIREBASE_TOKEN="API_GET_FIREBASE_TOKEN";
    public static final String API_GET_IDEA="API_GET_IDEA";
    public static final String API_GET_IDEA_FOR_ONE="API_GET_IDEA_FOR_ONE";
    public static final String API_GET_IDEA_COMMENT="API_GET_IDEA_COMMENT";
    public static final String API_GET_MY_IDEA="API_GET_MY_IDEA";
    public static final String API_GET_ANNOUNCEMENT="API_GET_ANNOUNCEMENT";
    public static final String API_GET_BADGES="API_GET_BADGES";
    public static final String API_GET_BIRTHDAY="API_GET_BIRTHDAY";
    public static final String API_GET_MONSTER_NOTIFICATION="API_GET_MONSTER_NOTIFICATION";
    public static final String API_GET_NEWSFEED="API_GET_NEWSFEED";
    public static final String API_GET_NEWSFEED_BY_ID ="API_GET_NEWSFEED_BY_ID";
    public static final String API_GET_NEWSFEED_COMMENT ="API_GET_NEWSFEED_COMMENT";
    public static final String API_GET_NOTIFICATION="API_GET_NOTIFICATION";
    public static final String API_GET_OTHER_NEWSFEED="API_GET_OTHER_NEWSFEED";
    public static final String API_GET_PERMISSION="API_GET_PERMISSION";
    public static final String API_GET_PERSONAL_DATA="API_GET_PERSONAL_DATA";
    public static final String API_GET_PROFILE_THEME="API_GET_PROFILE_THEME";
    public static final String API_GET_SMART_COACHING="API_GET_SMART_COACHING";
    public static final String API_GET_SC_TM_INBOX="API_GET_SC_TM_INBOX";
    public static final String API_GET_SM_DASHBOARD="API_GET_SM_DASHBOARD";
    public static final String API_GET_SM_TEAM_SCHEDULE="API_GET_SM_TEAM_SCHEDULE";
    public static final String API_GET_STICKER="API_GET_STICKER";
    public static final String API_GET_STICKER_PACKAGE="API_GET_STICKER_PACKAGE";
    public static final String API_GET_LEADERBOARD="API_GET_LEADERBOARD";
    public static final String API_GET_WINNERS="API_GET_WINNERS";
    public static final String API_GET_COIN_EXPIRATION="API_GET_COIN_EXPIRATION";
    public static final String API_GET_VOUCHER="API_GET_VOUCHER";
    public static final String API_GET_VOUCHER_HISTORY="API_GET_VOUCHER_HISTORY";
    public static final String API_GET_SUSTAINABILITY_INFO="API_GET_SUSTAINABILITY_INFO";
    public static final String API_GET_MY_PROFILE="API_GET_MY_PROFILE";
    public static final String API_GET_QUIZ="API_GET_QUIZ";
    public static final String API_GET_SO_JOB ="API_GET_SO_JOB";
    public static final String API_GET_SO_JOB_DETAIL="API_GET_SO_JOB_DETAIL";
    /**
     * The three API_APPLY_SO_ values differ only in their last word (JOB, OPPORTUNITY, PROJECT),
     * so each kind of application is reported as its own event.
     */
    public static final String API_APPLY_SO_JOB="API_APPLY_SO_JOB";
    public static final String API_APPLY_SO_OPPORTUNITY="API_APPLY_SO_OPPORTUNITY";
    public static final String API_APPLY_SO_PROJECT="API_APPLY_SO_PROJECT";
    public static final String API_FAVOURITE_SO_JOB="API_FAVOURITE_SO_JOB";
    public static final String API_GET_SO_PREREQUISITE="API_GET_SO_PREREQUISITE";
    public static final String API_GET_SO_JOB_ASSESSMENT="API_GET_SO_JOB_ASSESSMENT";
    /**
     * The value is spelled exactly like the identifier, with ASSESMENT rather than the spelling
     * used by API_GET_SO_JOB_ASSESSMENT above. The GET and POST events for the same assessment
     * therefore do not share a common word in reports.
     */
    public static final String API_POST_SO_JOB_ASSESMENT="API_POST_SO_JOB_ASSESMENT";
    public static final String API_GET_SO_COURSE ="API_GET_SO_COURSE";
    public static final String API_GET_SO_COURSE_DETAIL ="API_GET_SO_COURSE_DETAIL";
    public static final String API_GET_SO_ATTACHMENT ="API_GET_SO_ATTACHMENT";
    public static final String API_GET_SO_ATTACHMENT_DETAIL="API_GET_SO_ATTACHMENT_DETAIL";
    public static final String API_GET_SO_PROJECT_DETAIL="API_GET_SO_PROJECT_DETAIL";
    public static final String API_GET_SO_DATA_COLLECTION="API_GET_SO_DATA_COLLECTION";
     public static final String API_GET_SO_DEPARTMENT="API_GET_SO_DEPARTMENT";
     public static final String API_POST_SO_DATA_COLLECTION="API_POST_SO_DATA_COLLECTION";
     /**
      * API_POST_SO_VIEW_VIDEO and API_POST_SO_VIDEO_VIEW two lines below differ only in word
      * order, so they are two distinct event names. Mixing them between call sites splits one
      * action's counts across both.
      */
     public static final String API_POST_SO_VIEW_VIDEO="API_POST_SO_VIEW_VIDEO";
    public static final String API_GET_SO_VIDEO="API_GET_SO_VIDEO";
    public static final String API_POST_SO_VIDEO_VIEW="API_POST_SO_VIDEO_VIEW";
    public static final String API_POST_KPI_SELECTION="API_POST_KPI_SELECTION";
    public static final String API_POST_SM_REPORT_ABSENCE="API_POST_SM_REPORT_ABSENCE";
    public static final String API_POST_SM_LUNCH_IN="API_POST_SM_LUNCH_IN";
    public static final String API_GET_PROFILE_DETAIL="API_GET_PROFILE_DETAIL";
    public static final String API_CHANGE_GLEER_PASSWORD="API_CHANGE_GLEER_PASSWORD";
    public static final String API_CHANGE_ZAPP_PASSWORD="API_CHANGE_ZAPP_PASSWORD";
    public static final String API_EMAIL_SO_COURSE="API_EMAIL_SO_COURSE";
    public static final String API_SEND_ALL_COURSES="API_SEND_ALL_COURSES";
    public static final String API_GET_KPI_SELECTION="API_GET_KPI_SELECTION";
    public static final String API_POST_SM_CANCEL_LUNCH_IN="API_POST_SM_CANCEL_LUNCH_IN";
    public static final String API_COMPLETE_SO_COURSE="API_COMPLETE_SO_COURSE";
    public static final String API_GET_OTHER_USER_SNAP_PROFILE="API_GET_OTHER_USER_SNAP_PROFILE";
    public static final String API_GET_MY_SNAP_PROFILE="API_GET_MY_SNAP_PROFILE";
    public static final String API_FINISH_SO_VIDEO="API_FINISH_SO_VIDEO";
    public static final String API_REDEEM_VOUCHER="API_REDEEM_VOUCHER";
    public static final String API_REDEEM_STICKER="API_REDEEM_STICKER";
    public static final String API_POST_IDEA ="API_POST_IDEA";
    public static final String API_DELETE_IDEA ="API_DELETE_IDEA";
    public static final String API_DELETE_IDEA_COMMENT="API_DELETE_IDEA_COMMENT";
    public static final String API_DELETE_NEWSFEED="API_DELETE_NEWSFEED";
    public static final String API_DELETE_NEWSFEED_COMMENT="API_DELETE_NEWSFEED_COMMENT";
    public static final String API_EDIT_IDEA_COMMENT="API_EDIT_IDEA_COMMENT";
    public static final String API_EDIT_NEWSFEED="API_EDIT_NEWSFEED";
    public static final String API_EDIT_NEWSFEED_COMMENT="API_EDIT_NEWSFEED_COMMENT";
    public static final String API_ENQUIRY_CONTACT="API_ENQUIRY_CONTACT";
    public static final String API_ENQUIRY_DOCUMENT="API_ENQUIRY_DOCUMENT";
    public static final String API_FUND_IDEA="API_FUND_IDEA";
    public static final String API_POST_NEWSFEED="API_POST_NEWSFEED";
    public static final String API_COMMENT_IDEA="API_COMMENT_IDEA";
    public static final String API_SUPPORT_IDEA="API_SUPPORT_IDEA";
    public static final String API_REPORT_IDEA="API_REPORT_IDEA";
    public static final String API_SHARE_IDEA="API_SHARE_IDEA";
    public static final String API_UPDATE_IDEA="API_UPDATE_IDEA";
    public static final String API_DOWNLOAD_USER_LIST="API_DOWNLOAD_USER_LIST";
    public static final String API_UPDATE_COUNTRY_FILTER="API_UPDATE_COUNTRY_FILTER";
    public static final String API_UPDATE_ZAPP="API_UPDATE_ZAPP";
    public static final String API_UPDATE_GLEER="API_UPDATE_GLEER";
    public static final String API_UPLOAD_FILE="API_UPLOAD_FILE";
    public static final String API_UPDATE_NEWSFEED_LIKE="API_UPDATE_NEWSFEED_LIKE";
    public static final String API_SHARE_NEWSFEED="API_SHARE_NEWSFEED";
    public static final String API_COMMENT_NEWSFEED="API_COMMENT_NEWSFEED";
    public static final String API_GET_NEWSFEED_LIKE_LIST="API_GET_NEWSFEED_LIKE_LIST";
    public static final String API_REPORT_NEWSFEED="API_REPORT_NEWSFEED";
    public static final String API_SEARCH_NEWSFEED="API_SEARCH_NEWSFEED";
    public static final String API_SEARCH_KEY="API_SEARCH_KEY";
    public static final String API_REGISTER_FCM_TOKEN="API_REGISTER_FCM_TOKEN";
    public static final String API_GET_SURVEY="API_GET_SURVEY";
    public static final String API_EXIT_CONVERSATION="API_EXIT_CONVERSATION";
    public static final String API_ADD_GAMIFICATION_POINT="API_ADD_GAMIFICATION_POINT";
    public static final String API_ADD_GAMIFICATION_REWARD="API_ADD_GAMIFICATION_REWARD";
    public static final String API_SWITCH_NOTIFICATION_STATUS="API_SWITCH_NOTIFICATION_STATUS";
    public static final String API_GET_NOTIFICATION_STATUS="API_GET_NOTIFICATION_STATUS";
    public static final String API_UPDATE_CONVERSATION="API_UPDATE_CONVERSATION";
    public static final String API_COMPOSE_MESSAGE="API_COMPOSE_MESSAGE";
    public static final String API_ACTIVATE_USER="API_ACTIVATE_USER";
    public static final String API_ASSIGN_ADMIN="API_ASSIGN_ADMIN";
    public static final String API_DELETE_CHAT_MESSAGE="API_DELETE_CHAT_MESSAGE";
    public static final String API_GET_GAMIFICATION_PROFILE="API_GET_GAMIFICATION_PROFILE";
    public static final String API_GET_GAMIFICATION_DASHBOARD="API_GET_GAMIFICATION_DASHBOARD";
    public static final String API_GET_TOP_STORY="API_GET_TOP_STORY";
    public static final String API_POST_CAMPAIGN="API_POST_CAMPAIGN";
    public static final String API_POST_COMPLIMENT="API_POST_COMPLIMENT";
    public static final String API_POST_QIRA_FEEDBACK="API_POST_QIRA_FEEDBACK";
    public static final String API_POST_QIRA_SIGNIN="API_POST_QIRA_SIGNIN";
    public static final String API_POST_QIRA_SIGNUP="API_POST_QIRA_SIGNUP";
    public static final String API_POST_SAVE_MY_SNAP_PROFILE="API_POST_SAVE_MY_SNAP_PROFILE";
    public static final String API_POST_SAVE_PROFILE_THEME="API_POST_SAVE_PROFILE_THEME";
    public static final String API_POST_SAVE_PROFILE_TITLE_IMAGE="API_POST_SAVE_PROFILE_TITLE_IMAGE";
    public static final String API_POST_EVENT_REGISTER="API_POST_EVENT_REGISTER";
    public static final String API_POST_SC_ACKNOWLEDGE="API_POST_SC_ACKNOWLEDGE";
    public static final String API_POST_SC_APPROVE_ACKNOWLEDGEMENT="API_POST_SC_APPROVE_ACKNOWLEDGEMENT";
    public static final String API_POST_SC_SEEN="API_POST_SC_SEEN";
    public static final String API_DELETE_CAMPAIGN="API_DELETE_CAMPAIGN";
    public static final String API_DELETE_COMPLIMENT="API_DELETE_COMPLIMENT";
    public static final String API_RETRIEVE_COMPLIMENT="API_RETRIEVE_COMPLIMENT";
    public static final String API_UPDATE_CAMPAIGN="API_UPDATE_CAMPAIGN";
    public static final String API_UPDATE_ENDORSEMENT="API_UPDATE_ENDORSEMENT";
    public static final String API_GET_ZAPP_SECRET_CODE="API_GET_ZAPP_SECRET_CODE";
    public static final String API_LOGIN_ZAPP="API_LOGIN_ZAPP";
    public static final String API_REGISTER_ZAPP="API_REGISTER_ZAPP";
    public static final String API_GET_GLEER_SECRET_CODE="API_GET_GLEER_SECRET_CODE";
    public static final String API_LOGIN_GLEER="API_LOGIN_GLEER";
    public static final String API_REGISTER_GLEER="API_REGISTER_GLEER";
    public static final String API_REGISTER_USER="API_REGISTER_USER";
    public static final String API_STORE_USER="API_STORE_USER";
    public static final String API_SHARE_CAMPAIGN="API_SHARE_CAMPAIGN";
    public static final String API_INVITE_PARTICIPANT="API_INVITE_PARTICIPANT";
    public static final String API_REMOVE_FROM_GROUP="API_REMOVE_FROM_GROUP";
    public static final String API_GET_CAMPAIGN_FOR_ONE="API_GET_CAMPAIGN_FOR_ONE";
    public static final String API_GET_QIRA_HINT="API_GET_QIRA_HINT";
    public static final String API_POST_QIRA_FETCH_SESSION="API_POST_QIRA_FETCH_SESSION";
    public static final String API_POST_QIRA_COMPLETED="API_POST_QIRA_COMPLETED";
    public static final String API_GET_QIRA_PRACTICE_SELECTION="API_GET_QIRA_PRACTICE_SELECTION";
    public static final String API_GET_QIRA_PRACTICE_HISTORY="API_GET_QIRA_PRACTICE_HISTORY";
    public static final String API_GET_QIRA_PRACTICE_PROGRESS="API_GET_QIRA_PRACTICE_PROGRESS";
    public static final String API_GET_QIRA_TEST_PROGRESS="API_GET_QIRA_TEST_PROGRESS";
    public static final String API_GET_QIRA_TEST_HISTORY="API_GET_QIRA_TEST_HISTORY";
    public static final String API_GET_QIRA_TEST_SELECTION="API_GET_QIRA_TEST_SELECTION";
    // ALIVE ACTIONS


    public static final String TAP_FREE_DRINK="TAP_FREE_DRINK";
    /**
     * The constants from here on name user interactions and screen views rather than network
     * calls. They go through the same addEvent path and end up under the same category Action in
     * Google Analytics.
     */
    public static final String TAP_LUNCH_IN="TAP_LUNCH_IN";
    public static final String TAP_ABSENCE_REPORT="TAP_ABSENCE_REPORT";
    public static final String TAP_SHIFT_MANAGEMENT_MY="TAP_SHIFT_MANAGEMENT_MY";
    public static final String TAP_SHIFT_MANAGEMENT_PREVIOUSE_MONTH="TAP_SHIFT_MANAGEMENT_PREVIOUSE_MONTH";
    public static final String TAP_SHIFT_MANAGEMENT_NEXT_MONTH="TAP_SHIFT_MANAGEMENT_NEXT_MONTH";
    public static final String TAP_SHIFT_MANAGEMENT_ALL="TAP_SHIFT_MANAGEMENT_ALL";
    public static final String TAP_SUBMIT_ABSENCE="TAP_SUBMIT_ABSENCE";
    public static final String VIEW_SHIFT_MANAGEMENT="VIEW_SHIFT_MANAGEMENT";
    public static final String SEARCH_SHIFT_USER="SEARCH_SHIFT_USER";
    public static final String TAP_GAMIFICATION="TAP_GAMIFICATION";
    public static final String TAP_REWARD="TAP_REWARD";
    /**
     * The logged value is TAP_BANLANCE_DETAILS, which is spelled differently from the identifier.
     * Reports and any analytics-side filter must search for that value, not for the constant's
     * name. Editing the value would start a new event name instead of renaming the existing one.
     */
    public static final String TAP_BALANCE_DETAILS="TAP_BANLANCE_DETAILS";
    public static final String TAP_PERFORMANCE="TAP_PERFORMANCE";
    public static final String TAP_SUSTAINABILITY_TASK="TAP_SUSTAINABILITY_TASK";
    public static final String TAP_SUSTAINABILITY_REWARD="TAP_SUSTAINABILITY_REWARD";
    public static final String TAP_KPI_SELECTION="TAP_KPI_SELECTION";
    public static final String TAP_SETTINGS="TAP_SETTINGS";
    public static final String SUBMIT_KPI_SELECTION="SUBMIT_KPI_SELECTION";
    public static final String CLOSE_KPI_SELECTION="CLOSE_KPI_SELECTION";
    public static final String TAP_GROUP_PROFILE="TAP_GROUP_PROFILE";
    public static final String TAP_CHAT_PROFILE="TAP_CHAT_PROFILE";
    public static final String SENDER_MESSAGE_LONG_PRESS="SENDER_MESSAGE_LONG_PRESS";
    public static final String RECEIVER_MESSAGE_LONG_PRESS="RECEIVER_MESSAGE_LONG_PRESS";
    public static final String TAP_QUIZ="TAP_QUIZ";
    public static final String TAP_TOP_STORY="TAP_TOP_STORY";
    public static final String TAP_QUEST="TAP_QUEST";
    public static final String TAP_CAMPAIGN="TAP_CAMPAIGN";
    public static final String TAP_ACTIVE_CAMPAIGN="TAP_ACTIVE_CAMPAIGN";
    public static final String TAP_CLOSED_CAMPAIGN="TAP_CLOSED_CAMPAIGN";
    public static final String POST_CAMPAIGN_VIEW="POST_CAMPAIGN_VIEW";
    public static final String TAP_COMPOSE="TAP_COMPOSE";
    public static final String CHAT_COPY_TEXT="CHAT_COPY_TEXT";
    public static final String CHAT_REPLY="CHAT_REPLY";
    public static final String DELETE_MESSAGE="DELETE_MESSAGE";
    public static final String VIEW_CHAT_DETAIL="VIEW_CHAT_DETAIL";
    public static final String SET_ADMIN="SET_ADMIN";
    public static final String REMOVE_ADMIN="REMOVE_ADMIN";
    public static final String ADD_PARTICIPANT="ADD_PARTICIPANT";
    public static final String CHANGE_CHAT_SEGMENT="CHANGE_CHAT_SEGMENT";
    public static final String REMOVE_USER="REMOVE_USER";
    public static final String EXIT_GROUP="EXIT_GROUP";
    public static final String MUTE_CHAT="MUTE_CHAT";
    public static final String CLEAR_CHAT="CLEAR_CHAT";
    public static final String SEND_TEXT="SEND_TEXT";
    public static final String SEND_MEDIA="SEND_MEDIA";
    public static final String VIEW_MEDIA="VIEW_MEDIA";
    public static final String SEND_MONSTER="SEND_MONSTER";
    public static final String SEND_STICKER="SEND_STICKER";
    public static final String VIEW_MESSAGE_INFO="VIEW_MESSAGE_INFO";
    public static final String OPEN_SPECIAL_CHEST="OPEN_SPECIAL_CHEST";
    public static final String SPIN_WHEEL="SPIN_WHEEL";
    public static final String VIEW_QIRALEARN="VIEW_QIRALEARN";
    public static final String VIEW_QIRALEARN_REGISTER="VIEW_QIRALEARN_REGISTER";
    public static final String VIEW_QIRALEARN_SELECTEDTOPIC="VIEW_QIRALEARN_SELECTEDTOPIC";
    public static final String VIEW_QIRALEARN_CHAT="VIEW_QIRALEARN_CHAT";
    public static final String OPEN_WELLNESS_MONTH="OPEN_WELLNESS_MONTH";
    public static final String OPEN_APPRECIATION_MONTH="OPEN_APPRECIATION_MONTH";
    public static final String TAP_NEWSFEED="TAP_NEWSFEED";
    public static final String VIEW_NEWSFEED_LISTING="VIEW_NEWSFEED_LISTING";
    public static final String VIEW_NEWSFEED_DETAIL="VIEW_NEWSFEED_DETAIL";
    public static final String VIEW_NEWSFEED_SEARCH="VIEW_NEWSFEED_SEARCH";
    public static final String VIEW_CHAT_SEARCH="VIEW_CHAT_SEARCH";
    public static final String VIEW_IDEA="VIEW_IDEA";
    public static final String POST_IDEA_VIEW="POST_IDEA_VIEW";
    public static final String TAP_CHAT="TAP_CHAT";
    public static final String TAP_GROUP_CHAT="TAP_GROUP_CHAT";
    public static final String TAP_BROADCAST="TAP_BROADCAST";
    public static final String OPEN_UCREATE_BANNER="OPEN_UCREATE_BANNER";
    public static final String TAP_OTHER_USER_SNAP_PROFILE="TAP_OTHER_USER_SNAP_PROFILE";
    public static final String GRAND_PRIZE_WINNER="GRAND_PRIZE_WINNER";
    public static final String TAP_SURVEY="TAP_SURVEY";
    public static final String OPEN_SURVEY="OPEN_SURVEY";
    public static final String VIEW_SURVEY="VIEW_SURVEY";
    public static final String VIEW_SURVEY_DETAIL="VIEW_SURVEY_DETAIL";
    public static final String OPEN_ZAPP="OPEN_ZAPP";
    public static final String OPEN_GLEER="OPEN_GLEER";
    public static final String USE_VOUCHER="USE_VOUCHER";
    public static final String CLAIM_GAMIFICATION_VOUCHER="CLAIM_GAMIFICATION_VOUCHER";
    public static final String COPY_GAMIFICATION_VOUCHER="COPY_GAMIFICATION_VOUCHER";
    public static final String VIEW_GAMIFICATION_VOUCHER="VIEW_GAMIFICATION_VOUCHER";
    public static final String SAVE_THE_DAY_WITH_COIN="SAVE_THE_DAY_WITH_COIN";
    public static final String SAVE_THE_DAY_WITH_HEART="SAVE_THE_DAY_WITH_HEART";
    public static final String VIEW_SMART_COACHING="VIEW_SMART_COACHING";
    public static final String VIEW_SMART_COACHING_CURRENT_MONTH="VIEW_SMART_COACHING_CURRENT_MONTH";
    public static final String VIEW_SMART_COACHING_PREVIOUS_MONTH="VIEW_SMART_COACHING_PREVIOUS_MONTH";
    public static final String PRESSED_SC_ACKNOWLEDGE="PRESSED_SC_ACKNOWLEDGE";
    public static final String PRESSED_SC_SEEN="PRESSED_SC_SEEN";
    public static final String APPROVE_SC_ACKNOWLEDGEMENT="APPROVE_SC_ACKNOWLEDGEMENT";
    /**
     * API_ERROR is a generic error name, separate from AMPLIFY_API_ERROR above and QIRA_API_ERROR
     * below. An error logged here does not add to either of the other two counts.
     */
    public static final String API_ERROR="API_ERROR";
    public static final String REG_FIRST_FAIL="REG_FIRST_FAIL";
    public static final String APPLY_JOB_SUCCESSFULLY="APPLY_JOB_SUCCESSFULLY";
    public static final String VIEW_ENDORSEMENT="VIEW_ENDORSEMENT";
    public static final String TEAM_LISTING_FROM_GAMIFICATION="TEAM_LISTING_FROM_GAMIFICATION";
    public static final String TEAM_LISTING_FROM_BANNER="TEAM_LISTING_FROM_BANNER";
    public static final String VIEW_TEAM_PROFILE="VIEW_TEAM_PROFILE";
    public static final String VIEW_PROFILE_SETTING="VIEW_PROFILE_SETTING";
    public static final String VIEW_PROFILE_THEME="VIEW_PROFILE_THEME";
    public static final String SAVE_PROFILE_THEME="SAVE_PROFILE_THEME";
    public static final String VIEW_MY_SNAP_PROFILE="VIEW_MY_SNAP_PROFILE";
    public static final String SAVE_MY_SNAP_PROFILE="SAVE_MY_SNAP_PROFILE";
    // Learning and Engagement
    public static final String TAP_TASK="TAP_TASK";
    /**
     * These engagement and learning names share the single namespace with everything above. A
     * value added here must not repeat any earlier value, or the two actions merge when logged.
     */
    public static final String VIEW_IDEAS_LISTING="VIEW_IDEAS_LISTING";
    public static final String TAP_ENGAGEMENT="TAP_ENGAGEMENT";
    public static final String ENGAGEMENT_VIEW_LISTING="ENGAGEMENT_VIEW_LISTING";
    public static final String ENGAGEMENT_VIEW_DETAIL="ENGAGEMENT_VIEW_DETAIL";
    public static final String ENGAGEMENT_REGISTER_EVENT="ENGAGEMENT_REGISTER_EVENT";
    public static final String ENGAGEMENT_VIEW_BIRTHDAY="ENGAGEMENT_VIEW_BIRTHDAY";
    public static final String ENGAGEMENT_VIEW_SURVEY="ENGAGEMENT_VIEW_SURVEY";
    public static final String ENGAGEMENT_VIEW_ALL_STAR="ENGAGEMENT_VIEW_ALL_STAR";
    public static final String SEARCH_EWS_POST="SEARCH_EWS_POST";
    public static final String POST_EWS_TOPIC="POST_EWS_TOPIC";
    public static final String VIEW_EWS_TOPIC="VIEW_EWS_TOPIC";
    public static final String POST_EWS_REPLY="POST_EWS_REPLY";
    public static final String VIEW_EWS_REPLY="VIEW_EWS_REPLY";
    public static final String VIEW_EWS_CATEGORY="VIEW_EWS_CATEGORY";
    /**
     * The API_GET_EWS_ names sit under the learning heading, but they are ordinary constants like
     * the other API_ names and are logged the same way.
     */
    public static final String API_GET_EWS_TOPIC="API_GET_EWS_TOPIC";
    public static final String API_GET_EWS_QUIZZES="API_GET_EWS_QUIZZES";
    public static final String API_GET_EWS_CATEGORY="API_GET_EWS_CATEGORY";
    public static final String API_GET_EWS_THREAD="API_GET_EWS_THREAD";
    public static final String VIEW_TRAINING="VIEW_TRAINING";
    public static final String VIEW_SELF_ASSESSMENT="VIEW_SELF_ASSESSMENT";
    public static final String SUBMITTED_SELF_ASSESSMENT="SUBMITTED_SELF_ASSESSMENT";
    public static final String VIEW_RECOMMENDED_COURSES_FROM_SELF_ASSESSMENT="VIEW_RECOMMENDED_COURSES_FROM_SELF_ASSESSMENT";
    /**
     * API_REFRESH_TOKEN is a different string from REFRESH_TOKEN near the top of the class, so the
     * two are counted separately even though both concern the token refresh.
     */
    public static final String API_REFRESH_TOKEN="API_REFRESH_TOKEN";
    public static final String VIEW_APP_SETTING="VIEW_APP_SETTING";
    public static final String VIEW_TERMS_AND_CONDITONS="VIEW_TERMS_AND_CONDITONS";
    public static final String VIEW_ABOUT_ALIVE="VIEW_ABOUT_ALIVE";
    public static final String VIEW_PRIVACY_POLICY="VIEW_PRIVACY_POLICY";
    public static final String VIEW_LIKE_LIST="VIEW_LIKE_LIST";
    public static final String LOG_OUT_ALIVE="LOG_OUT_ALIVE";
    public static final String VIEW_CAMPAIGN="VIEW_CAMPAIGN";
    public static final String VIEW_VOUCHER_TRANSACTION="VIEW_VOUCHER_TRANSACTION";
    public static final String VIEW_FILTER_NEWSFEED="VIEW_FILTER_NEWSFEED";
    public static final String VIEW_PEOPLE_DIRECTORY="VIEW_PEOPLE_DIRECTORY";
    public static final String VIEW_CREATE_POST="VIEW_CREATE_POST";
    public static final String VIEW_MAIN_SEARCH="VIEW_MAIN_SEARCH";
    public static final String CLICK_URL="CLICK_URL";



    /**
     * API_GET_TIP and QIRA_VIEW_TIP below are distinct values. The network fetch and the screen
     * view of a tip are reported as two separate events.
     */
    public static final String API_GET_TIP="API_GET_TIP";
    public static final String VIEW_PROJECT_FROM_COURSE="VIEW_PROJECT_FROM_COURSE";
    public static final String VIEW_ATTACHMENT_FROM_COURSE="VIEW_ATTACHMENT_FROM_COURSE";
    public static final String VIEW_JOB_DETAIL_FROM_COURSE="VIEW_JOB_DETAIL_FROM_COURSE";
    public static final String SAVE_DEPARTMENT_TO_FILTER_JOB="SAVE_DEPARTMENT_TO_FILTER_JOB";
    public static final String VIEW_DEPARTMENT_TO_FILTER_JOB="VIEW_DEPARTMENT_TO_FILTER_JOB";
    public static final String CLICK_APPLICATION_STATUS_FOR_JOB_PORTAL="CLICK_APPLICATION_STATUS_FOR_JOB_PORTAL";
    public static final String CLICK_APPLICATION_STATUS_FOR_OPPORTUNITIES="CLICK_APPLICATION_STATUS_FOR_OPPORTUNITIES";
    public static final String VIEW_JOB_PORTAL="VIEW_JOB_PORTAL";
    public static final String VIEW_OPPORTUNITIES="VIEW_OPPORTUNITIES";
    public static final String CLICK_NOW_HIRING_SEGMENT="CLICK_NOW_HIRING_SEGMENT";
    public static final String CLICK_RECOMMENDED_JOB_SEGMENT="CLICK_RECOMMENDED_JOB_SEGMENT";
    public static final String CLICK_JOB_LIST_SEGMENT="CLICK_JOB_LIST_SEGMENT";
    public static final String API_SEND_MONSTER="API_SEND_MONSTER";
    /**
     * The QIRA_ names are UI actions. The API_POST_QIRA_ and API_GET_QIRA_ constants above cover
     * the matching network calls, so a sign-in, for example, can be logged once as QIRA_SIGNIN and
     * once as API_POST_QIRA_SIGNIN.
     */
    public static final String QIRA_SIGNIN="QIRA_SIGNIN";
    public static final String QIRA_SIGNUP="QIRA_SIGNUP";
    public static final String QIRA_CLICK_RETRY="QIRA_CLICK_RETRY";
    public static final String QIRA_SELECT_PROGRESS="QIRA_SELECT_PROGRESS";
    public static final String QIRA_SELECT_HISTORY="QIRA_SELECT_HISTORY";
    public static final String QIRA_TAP_RESTART="QIRA_TAP_RESTART";
    public static final String QIRA_TAP_ENDCALL="QIRA_TAP_ENDCALL";
    public static final String QIRA_SUBMIT_FEEDBACK="QIRA_SUBMIT_FEEDBACK";
    public static final String QIRA_SELECT_SCORE_HISTORY="QIRA_SELECT_SCORE_HISTORY";
    public static final String QIRA_TAP_HINT="QIRA_TAP_HINT";
    public static final String QIRA_API_ERROR="QIRA_API_ERROR";
    public static final String QIRA_SELECT_ASSIGNED="QIRA_SELECT_ASSIGNED";
    public static final String QIRA_VIEW_PRACTICE_SELECTIONS="QIRA_VIEW_PRACTICE_SELECTIONS";
    public static final String QIRA_VIEW_TEST_SELECTIONS="QIRA_VIEW_TEST_SELECTIONS";
    public static final String QIRA_SUBMIT_DOCUMENTATION="QIRA_SUBMIT_DOCUMENTATION";
    public static final String QIRA_VIEW_DOCUMENTATION="QIRA_VIEW_DOCUMENTATION";
    public static final String QIRA_VIEW_RESULT="QIRA_VIEW_RESULT";
    public static final String QIRA_VIEW_GOLDENPATH="QIRA_VIEW_GOLDENPATH";
    public static final String QIRA_VIEW_PROFILE_DETAIL="QIRA_VIEW_PROFILE_DETAIL";
    public static final String QIRA_VIEW_BADGES="QIRA_VIEW_BADGES";
    public static final String QIRA_VIEW_CHATHISTORY="QIRA_VIEW_CHATHISTORY";
    public static final String QIRA_VIEW_TIP="QIRA_VIEW_TIP";
    public static final String QIRA_VIEW_QIRA_ANNOUNCEMENT="QIRA_VIEW_QIRA_ANNOUNCEMENT";
    public static final String QIRA_VIEW_QIRA_LEADERBOARD="QIRA_VIEW_QIRA_LEADERBOARD";
    public static final String CLICK_SNAP_BANNER="CLICK_SNAP_BANNER";
    public static final String API_GET_GOLDEN_PATH="API_GET_GOLDEN_PATH";
    public static final String API_GET_GM_TEAM_LISTING="API_GET_GM_TEAM_LISTING";
    public static final String API_GET_GM_TEAM_PROFILE="API_GET_GM_TEAM_PROFILE";
    public static final String API_POST_GM_CONTRIBUTE_FUND="API_POST_GM_CONTRIBUTE_FUND";
    public static final String API_GET_GM_BALANCE_EXPIRY="API_GET_GM_BALANCE_EXPIRY";
    public static final String API_GET_MULTIPLE_GRANDPRIZE="API_GET_MULTIPLE_GRANDPRIZE";
    public static final String VIEW_MULTIPLE_GRANDPRIZE="VIEW_MULTIPLE_GRANDPRIZE";
    public static final String API_GET_GAMIFICATION_BALANCE_DETAILS="API_GET_GAMIFICATION_BALANCE_DETAILS";
    public static final String SAVE_JOB_TO_FILTER_COURSE="SAVE_JOB_TO_FILTER_COURSE";
    public static final String VIEW_JOB_TO_FILTER_COURSE="VIEW_JOB_TO_FILTER_COURSE";
    public static final String VIEW_GAMIFICATION_BALANCE="VIEW_GAMIFICATION_BALANCE";
    public static final String CONTRIBUTE_FUND="CONTRIBUTE_FUND";
    public static final String VIEW_VOUCHER_LIST="VIEW_VOUCHER_LIST";
    public static final String VIEW_VOUCHER_DETAIL="VIEW_VOUCHER_DETAIL";
    public static final String VIEW_PREVIOUS_WINNER="VIEW_PREVIOUS_WINNER";
    public static final String VIEW_SC_TM_INBOX="VIEW_SC_TM_INBOX";
    public static final String OPEN_SMART_COACHING_FROM_QUEST="OPEN_SMART_COACHING_FROM_QUEST";
    public static final String OPEN_SMART_COACHING_FROM_NOTIFICATION="OPEN_SMART_COACHING_FROM_NOTIFICATION";
    public static final String VIEW_GAMIFICATION_ACHIEVEMENT="VIEW_GAMIFICATION_ACHIEVEMENT";
    public static final String VIEW_GAMIFICATION_HOW_TO_PLAY="VIEW_GAMIFICATION_HOW_TO_PLAY";
    public static final String VIEW_GAMIFICATION_MONSTER_COLLECTION="VIEW_GAMIFICATION_MONSTER_COLLECTION";
    public static final String VIEW_GAMIFICATION_MONSTER_CHEST="VIEW_GAMIFICATION_MONSTER_CHEST";
    /**
     * The value contains a double underscore, VIEW__GAMIFICATION_LEADERBOARD, unlike the
     * identifier. Reports list this action under that value. API_GET_GAMIFICATION_LEADERBOARD is a
     * separate name for the matching fetch.
     */
    public static final String VIEW_GAMIFICATION_LEADERBOARD="VIEW__GAMIFICATION_LEADERBOARD";
    public static final String VIEW_GAMIFICATION_TEAM_NOTIFICATION="VIEW_GAMIFICATION_TEAM_NOTIFICATION";
    public static final String VIEW_TEAM_CHALLENGE="VIEW_TEAM_CHALLENGE";
    public static final String VIEW_GAMIFICATION_REWARD_NOTIFICATION="VIEW_GAMIFICATION_REWARD_NOTIFICATION";
    public static final String CHANGE_TOPIC_SEGMENT="CHANGE_TOPIC_SEGMENT";
    public static final String CHANGE_BROADCAST_SEGMENT="CHANGE_BROADCAST_SEGMENT";
    public static final String UNFAVOURITE_JOB="UNFAVOURITE_JOB";
    public static final String FAVOURITE_JOB="FAVOURITE_JOB";
    public static final String API_GET_GAMIFICATION_MY_MONSTERS="API_GET_GAMIFICATION_MY_MONSTERS";
    public static final String API_GET_GAMIFICATION_REWARDS="API_GET_GAMIFICATION_REWARDS";
    public static final String API_GET_GAMIFICATION_COMPLETED_HISTORY="API_GET_GAMIFICATION_COMPLETED_HISTORY";
    public static final String API_GET_GAMIFICATION_MY_REWARDS="API_GET_GAMIFICATION_MY_REWARDS";
    public static final String API_GET_GAMIFICATION_ENDORSEMENT_USER_LIST="API_GET_GAMIFICATION_ENDORSEMENT_USER_LIST";
    public static final String API_GET_GAMIFICATION_LEADERBOARD="API_GET_GAMIFICATION_LEADERBOARD";
    public static final String API_GET_GAMIFICATION_MY_REWARD_HISTORY="API_GET_GAMIFICATION_MY_REWARD_HISTORY";
    public static final String API_GET_GAMIFICATION_USER_TO_SEND_MONSTER="API_GET_GAMIFICATION_USER_TO_SEND_MONSTER";
    public static final String API_POST_GAMIFICATION_GRAND_PRIZE="API_POST_GAMIFICATION_GRAND_PRIZE";
    public static final String API_POST_GAMIFICATION_REWARDS="API_POST_GAMIFICATION_REWARDS";
    public static final String API_POST_GM_REDEEM_SPIN_WHEEL="API_POST_GM_REDEEM_SPIN_WHEEL";
    public static final String API_POST_GM_REDEEM_SPECIAL_CHEST="API_POST_GM_REDEEM_SPECIAL_CHEST";
    public static final String CLAIM_GAMIFICATION_MONSTER="CLAIM_GAMIFICATION_MONSTER";
    public static final String CLAIM_GAMIFICATION_GRAND_PRIZE="CLAIM_GAMIFICATION_GRAND_PRIZE";
    public static final String API_GAMIFICATION_VOUCHER_SEEN_STATUS="API_GAMIFICATION_VOUCHER_SEEN_STATUS";
    public static final String API_POST_GM_USE_VOUCHER="API_POST_GM_USE_VOUCHER";
    public static final String COLLECT_GRANDPRIZE="COLLECT_GRANDPRIZE";
    public static final String API_POST_GM_COLLECT_GRANDPRIZE="API_POST_GM_COLLECT_GRANDPRIZE";
    public static final String API_POST_GM_USE_GRANDPRIZE="API_POST_GM_USE_GRANDPRIZE";
    public static final String API_POST_GM_UNLOCK_DAY="API_POST_GM_UNLOCK_DAY";
    public static final String VIEW_CHAT="VIEW_CHAT";
    public static final String VIEW_PREREQUISITE="VIEW_PREREQUISITE";
    public static final String SUBMITTED_PREREQUISITE="SUBMITTED_PREREQUISITE";
    public static final String VIEW_ATTACHMENT_DETAIL="VIEW_ATTACHMENT_DETAIL";
    public static final String VIEW_COURSE_DETAIL="VIEW_COURSE_DETAIL";
    public static final String COURSE_MARK_COMPLETE="COURSE_MARK_COMPLETE";
    public static final String WATCH_SO_VIDEO="WATCH_SO_VIDEO";
    public static final String VIEW_SUSTAINABILITY_REWARD_NOTIFICATION="VIEW_SUSTAINABILITY_REWARD_NOTIFICATION";
    public static final String VIEW_SUSTAINABILITY_NOTIFICATION="VIEW_SUSTAINABILITY_NOTIFICATION";
    public static final String VIEW_QUIZ_DETAIL="VIEW_QUIZ_DETAIL";
    public static final String COLLECT_SUSTAINABILITY_REWARD="COLLECT_SUSTAINABILITY_REWARD";
    public static final String SEND_ALL_COURSES="SEND_ALL_COURSES";
    public static final String EMAIL_COURSE="EMAIL_COURSE";
    public static final String VIEW_PROJECT_DETAIL="VIEW_PROJECT_DETAIL";
    public static final String VIEW_JOB_DETAIL="VIEW_JOB_DETAIL";
    public static final String CLICK_SELF_ASSESSMENT_IN_JOB_DETAIL="CLICK_SELF_ASSESSMENT_IN_JOB_DETAIL";
    public static final String CLICK_POPULAR_COURSE_SEGMENT="CLICK_POPULAR_COURSE_SEGMENT";
    public static final String CLICK_RECOMMENDED_COURSES_SEGMENT="CLICK_RECOMMENDED_COURSES_SEGMENT";
    public static final String CLICK_PROJECTS_SEGMENT="CLICK_PROJECTS_SEGMENT";
    public static final String CLICK_ATTACHMENTS_SEGMENT="CLICK_ATTACHMENTS_SEGMENT";
    public static final String CLICK_STRUCTURED_LEARNING_SEGMENT="CLICK_STRUCTURED_LEARNING_SEGMENT";
    public static final String CLICK_MICROLEARNING_SEGMENT="CLICK_MICROLEARNING_SEGMENT";
    public static final String ACKNOWLEDGE_ART_STATUS="ACKNOWLEDGE_ART_STATUS";
    public static final String ACKNOWLEDGE_ART_LATER_STATUS="ACKNOWLEDGE_ART_LATER_STATUS";
    public static final String ACKNOWLEDGE_ART_OK_NOTIFICATION_STATUS="ACKNOWLEDGE_ART_OK_NOTIFICATION_STATUS";
    public static final String ACKNOWLEDGE_ALTAS_MESSAGE="ACKNOWLEDGE_ALTAS_MESSAGE";
    /**
     * The logged value is SHOW_ART_ALERT, without the MSG ending of the identifier. Anything
     * matching on the reported event name must use the shorter value.
     */
    public static final String SHOW_ART_ALERTMSG="SHOW_ART_ALERT";
    public static final String SHOW_ALTAS_MESSAGE="SHOW_ALTAS_MESSAGE";
    public static final String API_GET_ART_STATUS="API_GET_ART_STATUS";
    public static final String API_GET_ALTAS_MONITORING="API_GET_ALTAS_MONITORING";
    public static final String API_GET_MY_KPI="API_GET_MY_KPI";
    public static final String API_POST_CLAIM_SUSTAINABILITY_REWARD="API_POST_CLAIM_SUSTAINABILITY_REWARD";
    public static final String API_POST_SYNCHRONIZED_NOTIFICATION="API_POST_SYNCHRONIZED_NOTIFICATION";
    public static final String VIEW_NOTIFICATION="VIEW_NOTIFICATION";
    public static final String LOCK_UNLOCK_EWS="LOCK_UNLOCK_EWS";
    public static final String DELETE_EWS_POST="DELETE_EWS_POST";
    public static final String LIKE_EWS_POST="LIKE_EWS_POST";
    public static final String CLICK_APPLY_NOW="CLICK_APPLY_NOW";
    public static final String CLICK_READINESS_INDEX="CLICK_READINESS_INDEX";
    public static final String TOKEN_E_CHECKED="TOKEN_E_CHECKED";
    public static final String API_POST_ART_ACKNOWLEDGE="API_POST_ART_ACKNOWLEDGE";
    public static final String API_POST_ALTAS_ACKNOWLEDGE="API_POST_ALTAS_ACKNOWLEDGE";
    public static final String VIEW_SKILL_OPTIMIZER_INTRO="VIEW_SKILL_OPTIMIZER_INTRO";
    public static final String CLICK_SKILL_OPTIMIZER_BANNER="CLICK_SKILL_OPTIMIZER_BANNER";
    /**
     * The logged value is CLICK_MY_FAVOURITES_SEGMENT, which leaves out the SKILL_OPTIMIZER part
     * of the identifier. Reports show it without that prefix, unlike the neighbouring skill
     * optimizer constants.
     */
    public static final String CLICK_SKILL_OPTIMIZER_MY_FAVOURITES_SEGMENT="CLICK_MY_FAVOURITES_SEGMENT";
    public static final String VIEW_SKILL_OPTIMIZER_LANDING="VIEW_SKILL_OPTIMIZER_LANDING";
    public static final String VIEW_SKILL_OPTIMIZER_DATA_COLLECTION="VIEW_SKILL_OPTIMIZER_DATA_COLLECTION";


    /**
     * Records one action in both back ends. eventAction names the event in both, and eventValue,
     * when non-null, supplies the Firebase parameters. Google Analytics receives only the action
     * name, never the JSON details. For example, addEvent(activity, {"screen":"home","count":3},
     * VIEW_NEWSFEED_LISTING) sends a GA event with category Action and action
     * VIEW_NEWSFEED_LISTING. It then logs a Firebase event VIEW_NEWSFEED_LISTING with parameters
     * screen=home and count="3".
     */
    public static void addEvent(Activity activity, JSONObject eventValue,String eventAction){
        // With a null activity the method returns at once: nothing is sent to either back end and
        // the caller gets no error. Both analytics instances below are obtained from the activity,
        // so this check has to stay ahead of them.
        if(activity==null)
            return;
        // A new Tracker is built from the global_tracker XML resource on every call rather than
        // kept in a field. Its configuration therefore comes entirely from that resource, and
        // nothing carries over between calls.
        Tracker tracker= GoogleAnalytics.getInstance(activity).newTracker(R.xml.global_tracker);
        // This hit is sent before the try block. If building the Firebase bundle fails later,
        // Google Analytics has already recorded the action while Firebase records nothing. An
        // exception thrown on this line or the one above is not caught here and propagates to the
        // caller.
        tracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction(eventAction).build());
        // The Firebase instance is also fetched from the activity on each call. Nothing is cached,
        // so calling from different activities leaves no ordering requirement between them.
        FirebaseAnalytics mFirebaseAnalytics=FirebaseAnalytics.getInstance(activity);
        // The bundle starts empty and is still logged when eventValue is null or has no keys. A
        // call without details thus produces a Firebase event that carries only its name.
        Bundle bundle=new Bundle();
        // The try covers both the copy loop and logEvent, and any Exception in either is swallowed
        // without a log line. If one key fails partway through the loop, the whole Firebase event
        // is dropped rather than sent with the keys copied so far.
        try {
            if (eventValue != null) {
                // Every key present in the JSONObject is visited. A JSONObject holds one value per
                // name, so no key reaches the bundle twice.
                Iterator<String> keys = eventValue.keys();
                HashMap<String, String> events = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Android's org.json getString turns a non-string value into its text form.
                    // Numbers and booleans therefore reach Firebase as strings, and a nested
                    // object or array arrives as its JSON text. Every parameter ends up as a
                    // string parameter, never a numeric one, so numeric aggregation over it would
                    // need conversion on the analytics side.
                    String value = eventValue.getString(key);
                    events.put(key, value);
                    // putString would replace an earlier value under the same key. Because the
                    // keys come from one JSONObject, each is written exactly once, so the bundle
                    // mirrors the JSON's key set one to one.
                    bundle.putString(key, value);
                }
            }
            // The Firebase event name is eventAction unchanged, so the constant's value is exactly
            // what appears in Firebase. This is why the constants whose value differs from their
            // identifier show up under the value.
            mFirebaseAnalytics.logEvent(eventAction, bundle);
        }catch(Exception e){}
    }

    /**
     * Gives Firebase Analytics an identity: userName becomes the Firebase user id, and region is
     * stored as the user property named region. Google Analytics is not touched, so the hits
     * addEvent sends to it carry no user id from here. Unlike addEvent, there is no null check on
     * activity, so a failure from a null activity depends entirely on the catch below.
     */
    public static void setUserInfo(String userName, String region, Activity activity){
        try {
            // Any Exception from getting the instance or setting the values is swallowed, and the
            // method returns normally either way. A caller cannot tell whether the user id and
            // region were actually set.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            // The user id is set first. If this call throws, the region property on the next line
            // is never set, so a failure here also leaves region unchanged.
            mFirebaseAnalytics.setUserId(userName);
            // The property name is the fixed string region. A caller passing a new region value
            // overwrites the earlier one, because only one value is kept per user property name.
            mFirebaseAnalytics.setUserProperty("region", region);
        }catch (Exception e){}
    }
}
