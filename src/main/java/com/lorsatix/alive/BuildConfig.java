package com.lorsatix.alive;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorsatix.iet.SGAtLive";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 67;
  public static final String VERSION_NAME = "4.77";
  public static final String SERVER_PREFIX = "https://www.app-backend.example/";
  public static final String APP_CENTER = "YOUR_APP_CENTER_SECRET";
  public static final String GLEER_URL = "https://portal-one.example/";
  public static final String ZAPP_URL = "https://portal-two.example/";
  public static final String REGISTRATION_VERSION = "Registration-1.0.0/";
  public static final String NEWSFEED_VERSION = "newsfeed-1.0.0/";
  public static final String PROFILE_VERSION = "profile-1.0.0/";
  public static final String CHAT_FIREBASE_VERSION = "Chat-firebase-1.0.0/";
  public static final String CHAT_WS_VERSION = "Chat-ws-1.0.0/";
  public static final String KPI_VERSION = "atlive-kpi-1.0.0/";
  public static final String IDEAS_VERSION = "Idea-1.0.0/";
  public static final String SHIFT_MANAGEMENT = "shiftmanagement-1.0.0/";
  public static final String FIREBASE_SERVER_PREFIX = "https://app-database.example/";
  public static final String SERVER_PREFIX_WITH_PORT = "https://www.app-backend.example/";
  public static final String SETTING_VERSION = "setting-1.0.0/";
  public static final String GAMIFICATION = "gamification-1.0.0/";
  public static final String ATLIVE_COMMON_VERSION = "atlive-common-1.0.0/";
  public static final String SKILL_OPTIMIZER = "skilloptimizer-1.0.0/";
  public static final String E_WE_SAY = "ewesay-1.0.0/";
  public static final String E_WE_SAY_WE_DO = "ewswd-1.0.0/";
  public static final String SUSTAINABILITY = "sustainability-1.0.0/";
  public static final String SUBSCRIBTE_TOPIC = "";
}
