/*
 * Holds the integer codes the app hands over when it starts a screen for a result or asks for a
 * permission, so the code that comes back identifies which request it answers. They are plain
 * public static ints, grouped loosely by numeric range such as 850–990, 4000–4030 and 7000–7008,
 * and declared partly out of numeric order. Every value in the class is distinct, which any
 * receiver that switches on the code depends on, since two equal codes could not be told apart.
 */
package com.lorsatix.alive.helpers;

public class RequestCodes {

    /**
     * Unlike the rest this field is not final, so it is not a compile-time constant and cannot
     * serve as a case label in a switch.
     */
    public static  int GCM_PUSH = 10;

    /**
     * Declared out of numeric order: REAUTHENTICATE's 150 comes after SPLASHSCREEN's 200, so
     * declaration order is no guide to which values are free.
     */
    public static final int ADD_ACCOUNT = 100;
    public static final int SPLASHSCREEN = 200;
    public static final int REAUTHENTICATE = 150;

    /**
     * A consecutive run 1000–1006; LIKE_LIST resumes at 1010, leaving 1007–1009 unused.
     */
    public static final int E_WE_SAY_CATEGORY = 1000;
    public static final int E_WE_SAY_TOPIC = 1001;
    public static final int E_WE_SAY_POST_TOPIC = 1002;
    public static final int E_WE_SAY_POST_THREAD = 1003;
    public static final int E_WE_SAY_THREAD = 1004;
    public static final int E_WE_SAY_LIKES = 1005;
    public static final int E_WE_SAY_SEARCH = 1006;

    public static final int LIKE_LIST = 1010;

    //Pictures, camera, gallery
    public static final int TAKE_PHOTO = 2100;
    public static final int PICTURE_LIBRARY = 2000;
    public static final int VIDEO_LIBRARY = 2200;
    public static final int VIDEO_PLAYER_LIBRARY = 2201;
    public static final int TAKE_VIDEO = 2300;
    public static final int CROP_PHOTO = 2400;
    public static final int PICTURE_LIBRARY_OR_CAPTURE = 2500;
    public static final int SEND_EMAIL = 2600;
    /**
     * FINE_LOCATION and POST_NOTIFICATIONS sit at 2101 and 2103, right beside TAKE_PHOTO's 2100,
     * so 2102 is the only gap there and a new code near 2100 has to be checked against all three.
     */
    public static final int FINE_LOCATION = 2101;
    public static final int POST_NOTIFICATIONS = 2103;
    /**
     * The QR codes take 2700–2702 and GET_LOCATION continues the run at 2703.
     */
    public static final int SCAN_QR = 2700;
    public static final int SCAN_QR_DIGIDAY = 2701;
    public static final int SCAN_QR_PANTRY_USAGE = 2702;
    public static final int GET_LOCATION = 2703;

    public static final int NOTIFICATION = 2800;
    public static final int CONTACT = 2900;

    public static final int COMPLIMENT_LIST = 3002;
    public static final int COMPLIMENT_POST_LIST = 3003;

    /**
     * This block steps in tens from 850 to 990; CREATE_GROUP_CHAT1 (880), CREATE_BROADCAST1 (890)
     * and CREATE_ADD_BROADCAST (930) fill gaps between earlier entries, so every tens slot in
     * 850–990 is taken.
     */
    public static final int CREATE_SINGLE_CHAT = 850;
    public static final int CREATE_GROUP_CHAT = 860;
    public static final int CREATE_GROUP_CHAT1 = 880;
    public static final int CREATE_BROADCAST = 870;
    public static final int CREATE_BROADCAST1 = 890;

    public static final int CHAT_DETAIL = 900;

    public static final int CHAT_DETAIL_INFO = 910;
    public static final int SELECT_USER = 911;

    public static final int CREATE_ADD_GROUP_CHAT = 920;
    public static final int BROADCAST_LIST = 940;

    public static final int SEARCH_CHAT = 950;
    public static final int MEDIA_CHAT = 960;
    public static final int READ_BY_CHAT = 970;
    public static final int MEDIA_IMAGE_CHAT = 980;
    public static final int MEDIA_VIDEO_CHAT = 990;
    public static final int CREATE_ADD_BROADCAST = 930;

    /**
     * One unbroken run 5000–5015, so the next free value here is 5016.
     */
    public static final int MEDIA_PERMISSION_REQUEST_CODE = 5000;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 5001;
    public static final int PICK_FILE = 5002;
    public static final int FILTER_NEWSFEED = 5003;
    public static final int FAQ = 5004;
    public static final int CHAT = 5005;
    public static final int EVENT_DETAIL = 5006;
    public static final int SURVEY = 5007;
    public static final int PUSH_SURVEY = 5008;
    public static final int PUSH_EVENT = 5009;
    public static final int SETTINGS = 5010;
    public static final int SO_SKILL_EXCHANGE_PREREQUISITE = 5011;
    public static final int SO_WATCH_VIDEO = 5012;
    public static final int SHIFT_MANAGEMENT = 5013;
    public static final int REPORT_ABSENCE = 5014;
    public static final int REQUEST_RECORDING_PERMISSIONS_RESULT = 5015;

    /**
     * 810–840 sit just below the chat block at 850, and IDEA takes 821 between the tens used by
     * its neighbours.
     */
    public static final int ADD_POST = 810;
    public static final int ADD_IDEAS = 820;
    public static final int IDEA = 821;
    public static final int ADD_CAMPAIGNS = 830;
    public static final int EDIT_CAMPAIGNS = 840;
    public static final int DOMAIN_SCREEN = 90;

    /**
     * 3000–3008 are all taken, but SEARCH's 3004 is declared last and COMPLIMENT_LIST and
     * COMPLIMENT_POST_LIST (3002, 3003) further up.
     */
    public static final int PROFILE = 3000;
    public static final int DETAIL = 3001;
    public static final int VOUCHER_HISTORY = 3005;
    public static final int VOUCHER_LIST = 3006;
    public static final int VOUCHER_DETAIL = 3007;

    public static final int SUPPORTED_IDEAS = 3008;

    public static final int SEARCH = 3004;

    /**
     * These codes run 4000–4014 and then continue at 4029–4030, since 4015–4028 hold the game,
     * survey and DIGIDAY codes below.
     */
    public static final int SO_INTRO = 4000;
    public static final int SO_LANDING = 4001;
    public static final int SO_DATA_COLLECTION = 4002;
    public static final int SO_JOB = 4003;
    public static final int SO_JOB_DETAIL = 4004;
    public static final int SO_JOB_FILTER = 4005;
    public static final int SO_JOB_APPLY = 4006;
    public static final int SO_JOB_SELF_ASSESSMENT = 4007;
    public static final int SO_COURSE = 4008;
    public static final int SO_RECOMMENDED_COURSE = 4009;
    public static final int SO_COURSE_DETAIL = 4010;
    public static final int SO_OPPORTUNITY = 4011;
    public static final int SO_COURSE_FILTER = 4012;
    public static final int SO_PREREQUISITE = 4013;
    public static final int SO_ATTACHMENT_DETAIL = 4014;
    public static final int SO_CHANGE_THEME = 4029;
    public static final int SO_CREATE_SNAP_PROFILE = 4030;

    public static final int GAME_MONSTER_COLLECTION = 4015;
    public static final int GAME_LEADERBOARD = 4016;
    public static final int GAME_TUTORIAL = 4017;
    public static final int GAME_HISTORY = 4018;
    public static final int GAME_SEND_MONSTER = 4019;
    public static final int GAME_MINI = 4020;
    public static final int GAME_PRIZE_HISTORY = 4021;
    public static final int GAME_PRIZE_LIST = 4022;
    /**
     * SURVEY_ACTIVITY lies inside the game run at 4023 and is a different value from SURVEY
     * (5007).
     */
    public static final int SURVEY_ACTIVITY = 4023;
    public static final int GAME_TEAM_CHALLENGE = 4024;
    public static final int GAME_TEAM_CHALLENGE_DETAIL = 4025;
    public static final int GRAND_PRIZE_WINNER = 4026;
    public static final int DIGIDAY_LISTING = 4027;
    public static final int DIGIDAY_DETAILS = 4028;

    public static final int SMART_COACHING = 6000;
    public static final int SMART_COACHING_TM_INBOX = 6001;

    public static final int QIRA_LEARN = 7000;
    public static final int QIRA_LEARN_DASHBOARD = 7001;
    public static final int QIRA_LEARN_LEADERBOARD = 7002;
    public static final int QIRA_LEARN_ANNOUNCEMENT = 7003;
    public static final int QIRA_LEARN_BADGE = 7004;
    public static final int QIRA_LEARN_CATEGORY = 7005;
    public static final int QIRA_LEARN_DOCUMENTATION = 7006;
    public static final int QIRA_LEARN_CHAT = 7007;
    public static final int QIRA_LEARN_CHAT_HISTORY = 7008;
}
