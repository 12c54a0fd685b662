/*
 * Switches an activity's action bar, status bar, bottom navigation and floating buttons between
 * per-section looks, and wires header buttons to back navigation or to other activities. Most
 * show*Navigation methods post a Runnable 100 ms later on a Handler of the calling thread. Inside
 * it they replace the support action bar's custom view with a freshly inflated navbar and hide
 * every grouped header id and floating button. They then show, title and wire the section's own
 * group through a setUp*Navigation method. The id arrays are the shared state that both the hide
 * and the show paths iterate. The activity must be an AppCompatActivity with a support action bar,
 * and header lookups only work after the new custom view is set.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.jzvd.JZVideoPlayer;

import com.lorsatix.alive.ChatActivity;
import com.lorsatix.alive.ContactActivity;
import com.lorsatix.alive.CountryActivity;
import com.lorsatix.alive.GameTutorialActivity;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.GrandPrizeWinnerActivity;
import com.lorsatix.alive.LeaderboardActivity;
import com.lorsatix.alive.MainActivity;
import com.lorsatix.alive.MainSearchActivity;
import com.lorsatix.alive.NotificationActivity;
import com.lorsatix.alive.ProfileActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.VoucherHistoryActivity;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class NavigationHelper {

  //Newsfeed Navigation
  public static String FROM_NEWSFEED_TO_SEARCH = "FROM_NEWSFEED_TO_SEARCH";
  /**
   * Each constant names a transition between two screens. Whatever compares or looks these up sees
   * the string value, not the field name. Within this class only FROM_VIDEO_TO_FULL_VIDEO is read,
   * as a fragment back stack name.
   */
  public static String FROM_NEWSFEED_TO_DETAIL = "FROM_NEWSFEED_TO_DETAIL";
  public static String FROM_NEWSFEED_TO_PROFILE = "FROM_NEWSFEED_TO_PROFILE";
  public static String FROM_NEWSFEED_TO_HASH_TAG = "FROM_NEWSFEED_TO_HASH_TAG";
  public static String FROM_NEWSFEED_TO_LIKE_LIST = "FROM_NEWSFEED_TO_LIKE_LIST";
  public static String FROM_NEWSFEED_TO_PHOTO = "FROM_NEWSFEED_TO_PHOTO";
  public static String FROM_NEWSFEED_TO_VIDEO = "FROM_NEWSFEED_TO_VIDEO";
  public static String FROM_NEWSFEED_TO_COUNTRY = "FROM_NEWSFEED_TO_COUNTRY";
  public static String FROM_NEWSFEED_TO_ZAPP_LOGIN = "FROM_NEWSFEED_TO_ZAPP_LOGIN";
  public static String FROM_NEWSFEED_TO_IDEAS_DETAIL = "FROM_NEWSFEED_TO_IDEAS_DETAIL";
  public static String FROM_NEWSFEED_TO_CONTACT_LIST = "FROM_NEWSFEED_TO_CONTACT_LIST";

  //Sub Newfeed
  public static String FROM_DETAIL_TO_HASH_TAG = "FROM_DETAIL_TO_HASH_TAG";
  public static String FROM_HASH_TAG_TO_HASH_TAG = "FROM_HASH_TAG_TO_HASH_TAG";
  public static String FROM_DETAIL_TO_PROFILE = "FROM_DETAIL_TO_PROFILE";
  public static String FROM_HASH_TAG_TO_PROFILE = "FROM_HASH_TAG_TO_PROFILE";
  public static String FROM_LIKE_LIST_TO_PROFILE = "FROM_LIKE_LIST_TO_PROFILE";
  public static String FROM_PROFILE_TO_PROFILE = "FROM_PROFILE_TO_PROFILE";
  public static String FROM_CONTACT_LIST_TO_PROFILE = "FROM_CONTACT_LIST_TO_PROFILE";
  public static String FROM_SEARCH_TO_PROFILE = "FROM_SEARCH_TO_PROFILE";

  /**
   * Unlike most neighbours, this value and FROM_DETAIL_TO_EDIT_COMMENT are camel-case strings, so
   * a lookup built from the upper-case form of the field name would not match them.
   */
  public static String FROM_SEARCH_TO_DETAIL = "FromSearchToDetail";
  public static String FROM_DETAIL_TO_EDIT_COMMENT = "FromDetailToEditComment";
  public static String FROM_DETAIL_TO_LIKE_LIST = "FROM_DETAIL_TO_LIKE_LIST";
  public static String FROM_HASH_TAG_TO_LIKE_LIST = "FROM_HASH_TAG_TO_LIKE_LIST";
  public static String FROM_PROFILE_TO_LIKE_LIST = "FROM_PROFILE_TO_LIKE_LIST";
  public static String FROM_SEARCH_TO_LIKE_LIST = "FROM_SEARCH_TO_LIKE_LIST";
  public static String FROM_DETAIL_TO_PHOTO = "FROM_DETAIL_TO_PHOTO";
  public static String FROM_HASH_TAG_TO_PHOTO = "FROM_HASH_TAG_TO_PHOTO";
  public static String FROM_PROFILE_TO_PHOTO = "FROM_PROFILE_TO_PHOTO";
  public static String FROM_SEARCH_TO_PHOTO = "FROM_SEARCH_TO_PHOTO";
  public static String FROM_PHOTOS_TO_PHOTO = "FROM_PHOTOS_TO_PHOTO";
  public static String FROM_DETAIL_TO_VIDEO = "FROM_DETAIL_TO_VIDEO";
  public static String FROM_HASH_TAG_TO_VIDEO = "FROM_HASH_TAG_TO_VIDEO";
  public static String FROM_PROFILE_TO_VIDEO = "FROM_PROFILE_TO_VIDEO";
  public static String FROM_SEARCH_TO_VIDEO = "FROM_SEARCH_TO_VIDEO";
  public static String FROM_RECORD_TO_VOUCHER_LIST = "FROM_RECORD_TO_VOUCHER_LIST";
  public static String FROM_RECORD_TO_SUPPORTED_IDEAS = "FROM_RECORD_TO_SUPPORTED_IDEAS";

  //Gamification Navigation
  public static String FROM_PERFORMANCE_TO_GLEER_LOGIN = "FROM_PERFORMANCE_TO_GLEER_LOGIN";
  public static String FROM_ZAPP_LOGIN_TO_ZAPP_REGISTER = "FROM_ZAPP_LOGIN_TO_ZAPP_REGISTER";
  public static String FROM_ZAPP_LOGIN_TO_ZAPP_FORGET = "FROM_ZAPP_LOGIN_TO_ZAPP_FORGET";
  /**
   * These two values and FROM_PERFORMANCE_TO_PROFILE are camel-case strings rather than copies of
   * the field name, so any matching must use the value exactly as written.
   */
  public static String FROM_GLEER_LOGIN_TO_GLEER_REGISTER = "FromGleerLoginToGleerRegister";
  public static String FROM_GLEER_LOGIN_TO_GLEER_FORGET = "FromGleerLoginToGleerForget";
  public static String FROM_PERFORMANCE_TO_PROFILE = "FromPerformanceToProfile";

  //Chat navigation
  public static String FROM_CHAT_LISTING_TO_GROUP_CHAT = "FROM_CHAT_LISTING_TO_GROUP_CHAT";
  public static String FROM_ENGAGEMENT_TO_EVENTPOPUP = "FROM_ENGAGEMENT_TO_EVENTPOPUP";
  public static String FROM_ACTIVITY_TO_EVENTPUSHPOPUP = "FROM_ACTIVITY_TO_EVENTPUSHPOPUP";

  public static String FROM_IDEA_DETAIL_TO_PROFILE = "FROM_IDEA_DETAIL_TO_PROFILE";
  public static String FROM_IDEAS_TO_IDEAS_DETAIL = "FROM_IDEAS_TO_IDEAS_DETAIL";
  public static String FROM_CAMPAIGN_TO_FULL_IAMGE = "FROM_CAMPAIGN_TO_FULL_IAMGE";
  public static String FROM_CAMPAIGN_TO_IDEAS = "FROM_CAMPAIGN_TO_IDEAS";
  public static String FROM_CAMPAIGN_TO_CLOSE = "FROM_CAMPAIGN_TO_CLOSE";
  public static String FROM_IDEA_TO_FULL_IMAGE = "FROM_IDEA_TO_FULL_IMAGE";
  public static String FROM_PROFILE_TO_FULL_COMPLIMENT = "FROM_PROFILE_TO_FULL_COMPLIMENT";
  public static String FROM_PROFILE_TO_POST_COMPLIMENT = "FROM_PROFILE_TO_POST_COMPLIMENT";
  public static String FROM_ACTIVITY_TO_CAMPAIGN = "FROM_ACTIVITY_TO_CAMPAIGN";

  public static String FROM_VOUCHER_DETAIL_TO_FULL_VOUCHER_IMAGE = "FROM_VOUCHER_DETAIL_TO_FULL_VOUCHER_IMAGE";
  public static String FROM_VOUCHER_TO_PHOTO = "FROM_VOUCHER_TO_PHOTO";
  public static String FROM_VOUCHER_LIST_TO_VOUCHER_DETAILS = "FROM_VOUCHER_LIST_TO_VOUCHER_DETAILS";
  public static String FROM_VOUCHER_LIST_TO_VOUCHER_HISTORY = "FROM_VOUCHER_LIST_TO_VOUCHER_HISTORY";

  public static String FROM_HASH_TAG_TO_DETAIL = "FROM_HASH_TAG_TO_DETAIL";
  public static String FROM_PROFILE_TO_HASH_TAG = "FROM_PROFILE_TO_HASH_TAG";
  public static String FROM_SEARCH_TO_HASH_TAG = "FROM_SEARCH_TO_HASH_TAG";
  public static String FROM_SEARCH_TO_IDEAS_DETAIL = "FROM_SEARCH_TO_IDEAS_DETAIL";
  public static String FROM_PROFILE_TO_DETAIL = "FROM_PROFILE_TO_DETAIL";

  //Setting Navigation
  public static String FROM_SETTINGS_TO_PRIVACY = "FROM_SETTINGS_TO_PRIVACY";
  public static String FROM_SETTINGS_TO_TERMS = "FROM_SETTINGS_TO_TERMS";
  public static String FROM_SETTINGS_TO_APP_SETTING = "FROM_SETTINGS_TO_APP_SETTING";
  public static String FROM_SETTINGS_TO_ABOUT = "FROM_SETTINGS_TO_ABOUT";
  public static String FROM_SETTINGS_TO_SETTINGS_PROFILE = "FROM_SETTINGS_TO_SETTINGS_PROFILE";
  public static String FROM_SETTINGS_TO_PROFILE = "FROM_SETTINGS_TO_PROFILE";
  /**
   * showVideoNavigation pops the fragment back stack up to and including the entry with this name.
   */
  public static String FROM_VIDEO_TO_FULL_VIDEO = "FROM_VIDEO_TO_FULL_VIDEO";

  /**
   * Ids of the main newsfeed header: rlMainNav opens search and rlNotification opens notifications
   * (see setUpNewsfeedNavigation). hideNewsfeedNavigation makes them INVISIBLE, and
   * showNewsfeedNavigation makes them VISIBLE again.
   */
  public static Integer[] newsfeedNavigation = {R.id.rlMainNav, R.id.rlNotification};
  /**
   * Header ids of the gamification bar. Each ivX and rlX pair is bound to the same action in
   * setUpGamificationNavigation. Neither hideNewsfeedNavigation nor hideNewsfeedDetailNavigation
   * touches these ids.
   */
  public static Integer[] gamificationNavigation = {R.id.ivFirst, R.id.ivSecond, R.id.rlFirst, R.id.rlSecond};
  /**
   * Back buttons and title of the detail-style header. tit_newsfeed is in this group, so
   * hideAllNavigation also hides the title, and every screen that wants a title sets it VISIBLE
   * again afterwards.
   */
  public static Integer[] detailNavigation = {R.id.btn_detail_cancel, R.id.detail_cancel, R.id.tit_newsfeed};
  /**
   * hideAllFab casts each found view to the material FloatingActionButton, so any id added here
   * must refer to that type. The chat button is a separate FloatingActionMenu handled outside this
   * array.
   */
  public static Integer[] fabCollection = {R.id.fabCampaign, R.id.fabIdeas};
  /**
   * Holds the same ids as detailNavigation plus voucher_icon. Neither hide method iterates this
   * array, so voucher_icon keeps the visibility it was last given. showVoucherNavigation and
   * showProfileNavigation are the places here that make it visible.
   */
  public static Integer[] voucherNavigation = {R.id.btn_detail_cancel, R.id.detail_cancel, R.id.tit_newsfeed, R.id.voucher_icon};

  public static void setUpNavigationForChina(Activity activity) {
  }

  /**
   * Views are matched by identity: element and the second findViewById both resolve to the first
   * view with that id, so the comparison tells which id produced the element. Ids missing from the
   * current layout give null and are skipped. setOnClickListener replaces any earlier listener, so
   * calling this on every visit does not stack handlers.
   */
  public static void setUpNewsfeedNavigation(final Activity activity) {
    for (int i = 0; i < newsfeedNavigation.length; i++) {
      View element = activity.findViewById(newsfeedNavigation[i]);
      if (element != null) {
        if (element == activity.findViewById(R.id.rlMainNav)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              goToSearch(activity);
            }
          });
        }
        if (element == activity.findViewById(R.id.rlNotification)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              goToNotification(activity);
            }
          });
        }
      }
    }
  }

  /**
   * Either cancel id goes back through onBackPressed, and voucher_icon opens voucher history.
   * tit_newsfeed is in the array but matches neither branch, so it gets no listener.
   */
  public static void setUpVoucherNavigation(final Activity activity) {
    for (int i = 0; i < voucherNavigation.length; i++) {
      View element = activity.findViewById(voucherNavigation[i]);
      if (element != null) {
        if (element == activity.findViewById(R.id.btn_detail_cancel) || element == activity.findViewById(R.id.detail_cancel)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              activity.onBackPressed();
            }
          });
        }
        if (element == activity.findViewById(R.id.voucher_icon)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              goToVoucherHistory(activity);
            }
          });
        }
      }
    }
  }

  /**
   * Binds only the two cancel ids to onBackPressed; the title id in detailNavigation is looked up
   * but left without a listener. Detail-style show methods call this after making the group
   * visible.
   */
  public static void setUpDetailNavigation(final Activity activity) {
    for (int i = 0; i < detailNavigation.length; i++) {
      View element = activity.findViewById(detailNavigation[i]);
      if (element != null) {
        if (element == activity.findViewById(R.id.btn_detail_cancel) || element == activity.findViewById(R.id.detail_cancel)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              activity.onBackPressed();
            }
          });
        }
      }
    }
  }

  /**
   * The first pair opens GrandPrizeWinnerActivity and the second pair opens GameTutorialActivity.
   * Both are started for a result, so the calling activity receives the outcome in
   * onActivityResult under the matching RequestCodes value.
   */
  public static void setUpGamificationNavigation(final Activity activity) {
    for (int i = 0; i < gamificationNavigation.length; i++) {
      View element = activity.findViewById(gamificationNavigation[i]);
      if (element != null) {
        // Both views of a pair get an identical listener, so tapping the icon or its surrounding
        // layout behaves the same.
        if (element == activity.findViewById(R.id.ivFirst) || element == activity.findViewById(R.id.rlFirst)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(activity, GrandPrizeWinnerActivity.class);
              // The static flag is written before the start call, so the value is already in place
              // when the new activity is created. Every tap resets it to false.
              GrandPrizeWinnerActivity.isToHideSegment = false;
              activity.startActivityForResult(intent, RequestCodes.GRAND_PRIZE_WINNER);
              // The event name is passed to EventTracker after the start request, with a null
              // second argument as in the other tracked navigations.
              EventTracker.addEvent(activity, null, "GRAND_PRIZE_WINNER");
            }
          });
        }
        if (element == activity.findViewById(R.id.ivSecond) || element == activity.findViewById(R.id.rlSecond)) {
          element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(activity, GameTutorialActivity.class);
              // GAME_URL is a static field of the target class, written before the activity
              // starts. Every tap writes the same value.
              GameTutorialActivity.GAME_URL = "game_tutorial";
              activity.startActivityForResult(intent, RequestCodes.GAME_TUTORIAL);
            }
          });
        }
      }
    }
  }

  /**
   * Search screen: detail-style bar titled "Search", with the bottom navigation set GONE. The
   * Handler binds to the calling thread's looper, so this must be called on a thread that has one,
   * normally the main thread.
   */
  public static void showSearchNavigation(Activity activity) {
    // A new Handler is made per call and no reference is kept, so a pending run cannot be removed.
    // Two quick calls both run in order, and the later one leaves the final state.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for setStatusBarColor to take effect,
        // so the flag is added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        // The old custom view was cleared above, and a fresh newsfeed_navbar is inflated next.
        // Every header lookup below runs after that, so it finds the new bar's views rather than
        // the previous section's.
        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // GONE removes the bottom bar from layout, so it takes no space; the header groups use
        // INVISIBLE, which keeps space. A null result is tolerated for layouts without a bottom
        // bar.
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.GONE);
        }
        // Hiding everything first clears what the previous screen showed. The loop below then
        // shows only the detail group, title included.
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        // Listeners are attached after the views are visible; setUpDetailNavigation looks the ids
        // up again itself.
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Search");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when nothing has focus, and then the keyboard is left alone.
        // Otherwise the focused view's window token is used to dismiss the soft keyboard.
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Runs the same sequence as showSearchNavigation with the title "Tag", and also sets the bottom
   * navigation GONE.
   */
  public static void showHashTagNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.GONE);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Tag");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Post detail screen: unlike search and tag, the bottom navigation stays VISIBLE and gets
   * newsfeed_gradient to match the action bar.
   */
  public static void showNewsfeedDetailNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          // Visibility and background are both set here, because a previous section may have left
          // the bottom bar GONE or in another colour.
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Post");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * ShowNotification is posted right away, before the delay. SetUpChatNotification is posted at
   * the end of the delayed block, so subscribers receive the two events in that order, at least
   * 100 ms apart.
   */
  public static void showNewsfeedNavigation(Activity activity) {
    EventBus.getDefault().post(new MainActivity.ShowNotification());
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Detaches any existing txtChatNotification from its parent before the bar is rebuilt, so
        // later lookups of that id no longer return the old badge.
        TextView txtChatNotification = (TextView) activity.findViewById(R.id.txtChatNotification);
        if (txtChatNotification != null) {
          ViewGroup parent = (ViewGroup) txtChatNotification.getParent();
          parent.removeView(txtChatNotification);
        }

        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        // Unlike the other sections, this one inflates main_navbar instead of newsfeed_navbar.
        // rlMainNav and rlNotification are then looked up in the new bar.
        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.main_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // Only the newsfeed group is shown; the detail back buttons and title, hidden just above,
        // stay invisible.
        for (int i = 0; i < newsfeedNavigation.length; i++) {
          View element = activity.findViewById(newsfeedNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        // Wires search and notifications after both views are visible. A missing id is skipped
        // rather than failing.
        NavigationHelper.setUpNewsfeedNavigation(activity);
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Posted last, after the old badge was detached and the new header is in place.
        EventBus.getDefault().post(new MainActivity.SetUpChatNotification());
      }
    }, 100);
  }

  /**
   * Voucher screen in the green theme. It shows the detail group plus voucher_icon, and
   * setUpVoucherNavigation wires all of them.
   */
  public static void showVoucherNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The voucher, idea detail, idea and campaign screens share this status bar value with the
        // activity_gradient_green drawable.
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        Drawable background = activity.getResources().getDrawable(R.drawable.activity_gradient_green);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.activity_gradient_green);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // Iterates voucherNavigation instead of detailNavigation, so voucher_icon is made visible
        // as well.
        for (int i = 0; i < voucherNavigation.length; i++) {
          View element = activity.findViewById(voucherNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpVoucherNavigation(activity);
        // The title lookup needs no AppCompatActivity cast, since findViewById is available on
        // Activity itself.
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Vouchers");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }

        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Leaves full-screen video. It shows the bottom navigation and action bar without touching
   * colours, custom view or header groups, releases the players, then unwinds the fragment back
   * stack.
   */
  public static void showVideoNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {

        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
        }
        ((AppCompatActivity) activity).getSupportActionBar().show();
        // Players are released before any fragment is popped. The next call queues removal of the
        // entry named FROM_VIDEO_TO_FULL_VIDEO and everything above it. popBackStackImmediate then
        // runs pending transactions, including that queued pop, and removes one more entry. If no
        // entry has that name, only the top entry goes.
        JZVideoPlayer.releaseAllVideos();
        ((AppCompatActivity) activity).getSupportFragmentManager().popBackStack(FROM_VIDEO_TO_FULL_VIDEO, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((AppCompatActivity) activity).getSupportFragmentManager().popBackStackImmediate();
      }
    }, 100);
  }

  /**
   * Media list screen titled "Medias"; apart from the title its steps match
   * showNewsfeedDetailNavigation.
   */
  public static void showMediasNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Medias");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }

        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Like list screen titled "Likes"; apart from the title its steps match showMediasNavigation.
   */
  public static void showLikeListNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Likes");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }


  /**
   * Contacts screen in the gray settings theme, with the detail back buttons shown and wired to
   * onBackPressed.
   */
  public static void showContactNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Contacts, settings and setting share this status bar value with the
        // setting_gradient_gray drawable.
        window.setStatusBarColor(Color.parseColor("#707070"));

        Drawable background = activity.getResources().getDrawable(R.drawable.setting_gradient_gray);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.setting_gradient_gray);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Contacts");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Settings screen in the gray theme, without the detail group. After hideAllNavigation the back
   * buttons stay invisible and only the title is shown again. showSettingNavigation performs the
   * same steps.
   */
  public static void showSettingsNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#707070"));

        Drawable background = activity.getResources().getDrawable(R.drawable.setting_gradient_gray);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.setting_gradient_gray);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // tit_newsfeed was made INVISIBLE by hideAllNavigation, so it has to be set VISIBLE again
        // here.
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Settings");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Same steps and end state as showSettingsNavigation, including the title "Settings".
   */
  public static void showSettingNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#707070"));

        Drawable background = activity.getResources().getDrawable(R.drawable.setting_gradient_gray);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.setting_gradient_gray);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Settings");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Idea detail screen: green theme, back buttons and title "Ideas@Live". Unlike
   * showIdeaNavigation, it leaves the ideas floating button hidden.
   */
  public static void showIdeaDetailNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        Drawable background = activity.getResources().getDrawable(R.drawable.activity_gradient_green);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.activity_gradient_green);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Ideas@Live");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Rewards screen. The action bar is configured and then hidden, while the bottom navigation
   * stays visible with bg_gamification_nav_red, which differs from the bar's
   * gamification_gradient3.
   */
  public static void showRewardNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FF3B5A"));

        Drawable background = activity.getResources().getDrawable(R.drawable.gamification_gradient3);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          // The bottom bar uses its own drawable here rather than the one just given to the action
          // bar.
          navigation.setBackgroundResource(R.drawable.bg_gamification_nav_red);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        // The action bar was hidden just above, but its custom view is still in the hierarchy, so
        // this lookup can still find tit_newsfeed and set it.
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Rewards @Live");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // On each visit, refreshes the monster text if the view exists and posts ReloadRewards for
        // RedeemFragment subscribers.
        TextView txtMonster = (TextView) activity.findViewById(R.id.txtMonster);
        if (txtMonster != null) {
          GamificationFragment.updateMonsterText(txtMonster);
        }
        EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
      }
    }, 100);
  }

  /**
   * Engagement screen in the chat theme. The chat menu appears only when UserHelper reports the
   * user as neither from Singapore nor from China.
   */
  public static void showEngagementNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#89549b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.chat_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);

        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.chat_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // For example, a user for whom isUserFromChina() is true sees no chat menu here, yet
        // showChatNavigation still shows it, because that method checks only Singapore.
        if (!UserHelper.isUserFromSingapore() && !UserHelper.isUserFromChina()) {
            NavigationHelper.showChatFab(activity);
        }
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Engagement");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Ideas screen: green theme, back buttons, title "Ideas@Live", and the ideas floating button.
   */
  public static void showIdeaNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        Drawable background = activity.getResources().getDrawable(R.drawable.activity_gradient_green);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.activity_gradient_green);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // Runs after hideAllFab, so fabIdeas ends up shown while fabCampaign stays hidden.
        NavigationHelper.showIdeaFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Ideas@Live");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Chat screen, sharing the engagement theme. Here the chat menu is hidden only for users from
   * Singapore.
   */
  public static void showChatNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#89549b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.chat_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.chat_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        if (!UserHelper.isUserFromSingapore()) {
          NavigationHelper.showChatFab(activity);
        }
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Chat");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Campaign list screen: green theme, no back buttons, and the campaign button decided by the
   * stored permission (see showCampaignFab).
   */
  public static void showCampaignNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        Drawable background = activity.getResources().getDrawable(R.drawable.activity_gradient_green);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          navigation.setBackgroundResource(R.drawable.activity_gradient_green);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // Runs after hideAllFab, so showCampaignFab decides the final state of fabCampaign, and
        // fabIdeas stays hidden.
        NavigationHelper.showCampaignFab(activity);
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Ideas@Live");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Profile screen: newsfeed-themed detail header with the bottom navigation GONE. The right-hand
   * voucher_icon becomes a chat button only when userId differs from the stored own profile id.
   */
  public static void showProfileNavigation(final String userId, Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        Drawable background = activity.getResources().getDrawable(R.drawable.newsfeed_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          // Same GONE handling as search and tag: the bottom bar takes no space on the profile
          // screen.
          navigation.setVisibility(View.GONE);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        for (int i = 0; i < detailNavigation.length; i++) {
          View element = activity.findViewById(detailNavigation[i]);
          if (element != null) {
            element.setVisibility(View.VISIBLE);
          }
        }
        NavigationHelper.setUpDetailNavigation(activity);
        // voucher_icon is not part of the groups hideAllNavigation touches, so if it is not set
        // below it keeps the state an earlier screen gave it.
        ImageView icon = (ImageView) activity.findViewById(R.id.voucher_icon);
        // The own id is copied into a String inside try, before realm.close(), because managed
        // Realm objects cannot be used after their Realm is closed. This path expects a MyProfile
        // row to be stored.
        Realm realm = Realm.getDefaultInstance();
        String myProfileId;
        try {
          MyProfile myProfile = realm.where(MyProfile.class).findFirst();
          myProfileId = myProfile.getId();
        } finally {
          realm.close();
        }
        // With own id "a" and userId "a", the icon is left as it was. With userId "b", it becomes
        // chat_w, turns visible and posts ChatNow when tapped. equals is called on the stored id,
        // so a null userId counts as another user.
        if (icon != null && !myProfileId.equals(userId)) {
          icon.setImageResource(R.drawable.chat_w);
          icon.setVisibility(View.VISIBLE);
          icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              EventBus.getDefault().post(new ProfileActivity.ChatNow());
            }
          });
        }
        // rl_right is wired regardless of whose profile this is, so tapping it posts ChatNow even
        // on the user's own profile. The layout must contain rl_right, since the lookup result is
        // used without a null check.
        RelativeLayout rl_right = (RelativeLayout) activity.findViewById(R.id.rl_right);
        rl_right.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            EventBus.getDefault().post(new ProfileActivity.ChatNow());
          }
        });
        TextView title = (TextView) ((AppCompatActivity) activity).findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Profile");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Performance screen: performance_gradient on both the action bar and the bottom bar, no back
   * buttons, title "Performance".
   */
  public static void showPerformanceNavigation(Activity activity) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#626DAF"));

        Drawable background = activity.getResources().getDrawable(R.drawable.performance_gradient);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.newsfeed_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
        navigation.setBackgroundResource(R.drawable.performance_gradient);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        TextView title = (TextView) activity.findViewById(R.id.tit_newsfeed);
        if (title != null) {
          title.setText("Performance");
          title.setVisibility(View.VISIBLE);
          title.setTypeface(FontFactory.getInstance().getMontBold(activity));
        }
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * getMyGamificationProfile runs synchronously before the delay. The delayed block then inflates
   * main_gamification_navbar, wires its two button pairs and fills the header from the stored
   * profile.
   */
  public static void showGamificationNavigation(Activity activity) {
    GamificationFragment.getMyGamificationProfile(activity);

    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((AppCompatActivity) activity).getSupportActionBar().show();
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(null);
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));

        Drawable background = activity.getResources().getDrawable(R.drawable.gamification_gradient2);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(background);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((AppCompatActivity) activity).getSupportActionBar().setCustomView(R.layout.main_gamification_navbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (navigation != null) {
          navigation.setVisibility(View.VISIBLE);
          // The bottom bar gets bg_gamification_nav_blue, which differs from the action bar's
          // gamification_gradient2.
          navigation.setBackgroundResource(R.drawable.bg_gamification_nav_blue);
        }
        NavigationHelper.hideAllNavigation(activity);
        NavigationHelper.hideAllFab(activity);
        // Both calls need the views of main_gamification_navbar, so they must run after
        // setCustomView has inflated it.
        NavigationHelper.setUpGamificationNavigation(activity);
        NavigationHelper.showGamifcationHeaderData(activity);
        // Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }, 100);
  }

  /**
   * Fills the gamification header from RealmHelper's profile. With no profile it returns at once
   * and leaves the texts as they were. Every view is null-checked, so missing views are skipped
   * when another navbar is showing.
   */
  public static void showGamifcationHeaderData(Activity activity) {
    GamificationProfile gamificationProfile = RealmHelper.getMyGamificationProfile();
    if (gamificationProfile == null) {
      return;
    }

    //Show points earned
    TextView txtEarnedValue = (TextView) activity.findViewById(R.id.txtEarnedValue);
    TextView txtEarned = (TextView) activity.findViewById(R.id.txtEarned);
    if (txtEarnedValue != null && txtEarned != null) {
      // Concatenating with "" turns the int into text, so 120 becomes "120". The label formats
      // getCurrentDatePlusMonth(0) with pattern MMM in the default locale and upper-cases it; a
      // March date in an English locale gives "Earned in MAR". Both views must exist for either
      // one to be set.
      txtEarnedValue.setText("" + gamificationProfile.getPointsEarnedInMonth());
      txtEarned.setText("Earned in " + new SimpleDateFormat("MMM").format(LeaderboardActivity.getCurrentDatePlusMonth(0)).toUpperCase());
    }

    TextView txtMonster = (TextView) activity.findViewById(R.id.txtMonster);
    if (txtMonster != null) {
      GamificationFragment.updateMonsterText(txtMonster);
    }

    //Show positions
    TextView txtMyPosition = (TextView) activity.findViewById(R.id.txtMyPosition);
    if (txtMyPosition != null) {
      // A position of 0 is shown as "-", and any other value goes through Event.ordinal. The team
      // position below follows the same rule.
      if (gamificationProfile.getPosition() == 0) {
        txtMyPosition.setText("-");
      } else {
        txtMyPosition.setText(Event.ordinal(gamificationProfile.getPosition()));
      }
    }

    TextView txtMyTeam = (TextView) activity.findViewById(R.id.txtMyTeam);
    if (txtMyTeam != null) {
      if (gamificationProfile.getTeamPosition() == 0) {
        txtMyTeam.setText("-");
      } else {
        txtMyTeam.setText(Event.ordinal(gamificationProfile.getTeamPosition()));
      }
    }
  }

  /**
   * Each private goTo helper starts its target with startActivityForResult, so the result returns
   * to the calling activity's onActivityResult under the given request code. Every helper except
   * goToVoucherHistory first passes an event name to EventTracker.
   */
  private static void goToChat(Activity activity) {
    EventTracker.addEvent(activity, null, "VIEW_CHAT");
    Intent intent = new Intent(activity, ChatActivity.class);
    activity.startActivityForResult(intent, RequestCodes.CHAT);
  }

  private static void goToContact(Activity activity) {
    EventTracker.addEvent(activity, null, "VIEW_PEOPLE_DIRECTORY");
    Intent intent = new Intent(activity, ContactActivity.class);
    activity.startActivityForResult(intent, RequestCodes.CONTACT);
  }

  private static void goToNotification(Activity activity) {
    EventTracker.addEvent(activity, null, "VIEW_NOTIFICATION");
    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
    // The intent is built from the application context. The target class is explicit, so only the
    // package comes from that context, and the result still returns to the calling activity.
    Context context = appCompatActivity.getApplicationContext();
    Intent intent = new Intent(context, NotificationActivity.class);
    appCompatActivity.startActivityForResult(intent, RequestCodes.NOTIFICATION);
  }

  private static void goToSearch(Activity activity) {
    EventTracker.addEvent(activity, null, "VIEW_MAIN_SEARCH");
    Intent intent = new Intent(activity, MainSearchActivity.class);
    activity.startActivityForResult(intent, RequestCodes.SEARCH);
  }

  private static void goToFilter(Activity activity) {
    EventTracker.addEvent(activity, null, "VIEW_FILTER_NEWSFEED");
    Intent intent = new Intent(activity, CountryActivity.class);
    activity.startActivityForResult(intent, RequestCodes.FILTER_NEWSFEED);
  }

  /**
   * Reached from the voucher_icon listener. It is the only goTo helper that does not pass an event
   * to EventTracker.
   */
  private static void goToVoucherHistory(Activity activity) {
    Intent intent = new Intent(activity, VoucherHistoryActivity.class);
    activity.startActivityForResult(intent, RequestCodes.VOUCHER_HISTORY);
  }

  /**
   * Shows the chat FloatingActionMenu with animation, while hideAllFab hides it without animation.
   * The lookup is not null-checked, so callers must only use this where the layout contains
   * fabChat.
   */
  public static void showChatFab(Activity activity) {
    FloatingActionMenu fabChat = (FloatingActionMenu) activity.findViewById(R.id.fabChat);
    fabChat.setVisibility(View.VISIBLE);
    fabChat.showMenu(true);
    fabChat.showMenuButton(true);
  }

  /**
   * Does nothing when the layout has no fabIdeas.
   */
  public static void showIdeaFab(Activity activity) {
    FloatingActionButton fabIdeas = (FloatingActionButton) activity.findViewById(R.id.fabIdeas);
    if (fabIdeas != null) {
      fabIdeas.show();
    }
  }

  /**
   * Shows fabCampaign only when a Permission row exists and its CREATE_CAMPAIGN flag is true, and
   * hides it otherwise. The flag is copied into a local before realm.close(), and a missing row
   * counts as no permission.
   */
  public static void showCampaignFab(Activity activity) {
    FloatingActionButton fabCampaign = (FloatingActionButton) activity.findViewById(R.id.fabCampaign);
    if (fabCampaign != null) {
      Realm realm = Realm.getDefaultInstance();
      boolean canCreateCampaign;
      try {
        Permission permission = realm.where(Permission.class).findFirst();
        canCreateCampaign = permission != null && permission.getCREATE_CAMPAIGN();
      } finally {
        realm.close();
      }
      if (canCreateCampaign) {
        fabCampaign.show();
      } else {
        fabCampaign.hide();
      }
    }
  }

  /**
   * Hides the newsfeed and detail header groups, which together cover rlMainNav, rlNotification,
   * both cancel ids and the title. voucher_icon and the gamification ids are in neither array and
   * are left untouched.
   */
  public static void hideAllNavigation(Activity activity) {
    hideNewsfeedNavigation(activity);
    hideNewsfeedDetailNavigation(activity);
  }

  public static void hideNewsfeedNavigation(Activity activity) {
    for (int i = 0; i < newsfeedNavigation.length; i++) {
      View element = activity.findViewById(newsfeedNavigation[i]);
      if (element != null) {
        // INVISIBLE keeps the view's layout space, so the header does not reflow while a screen
        // swaps its controls.
        element.setVisibility(View.INVISIBLE);
      }
    }
  }

  public static void hideNewsfeedDetailNavigation(Activity activity) {
    for (int i = 0; i < detailNavigation.length; i++) {
      View element = activity.findViewById(detailNavigation[i]);
      if (element != null) {
        element.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Hides both material buttons listed in fabCollection, then the chat menu without animation. The
   * menu is therefore gone at once, before a show method in the same run may bring it back.
   */
  public static void hideAllFab(Activity activity) {
    for (int i = 0; i < fabCollection.length; i++) {
      FloatingActionButton element = (FloatingActionButton) activity.findViewById(fabCollection[i]);
      if (element != null) {
        element.hide();
      }
    }

    FloatingActionMenu fabChat = (FloatingActionMenu) activity.findViewById(R.id.fabChat);
    if (fabChat != null) {
      // Both the menu and its main button are hidden, matching the pair of calls showChatFab makes
      // to reveal them.
      fabChat.hideMenu(false);
      fabChat.hideMenuButton(false);
    }
  }
}
