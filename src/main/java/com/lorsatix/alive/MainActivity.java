/*
 * Hosts the app's main tabbed screen and routes everything that leads into it. onCreate starts
 * background fetches of config, country, permission and profile data, subscribes push topics,
 * reads any notification extras, and then hands off to registration or the splash screen. Only an
 * OK result from those screens, or from the settings screen, arriving in onActivityResult builds
 * the UI through setUpView and runs any work parked in pendingRunnable. Once the UI is built,
 * bottom-navigation taps pick ViewPager pages and clear the fragment back stack, while
 * onBackPressed reads back stack entry names to pop entries and restore the matching navigation
 * bar. EventBus events, received only between onStart and onStop and typed by the empty nested
 * classes, switch tabs, refresh the chat badge and reopen the notification list when
 * notificationPending is set.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.adapters.FCPagerAdapter;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.adapters.so.SoCourseAdapterDelegate;
import com.lorsatix.alive.helpers.BeaconService;
import com.lorsatix.alive.helpers.BottomNavigationViewHelper;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CustomFontHelperForNavigationView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.LocationHelper;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.PermissionHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.TokenHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends AliveBaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener{
    ImageLoader imageLoader;
    /**
     * Rebuilt on each setUpView run. getNewsfeedFragment and getCampaignFragment read fragments
     * from it by page index, so calling either before setUpView has run meets a null adapter.
     */
    private FCPagerAdapter mPgrAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private final static String TAG = "MainActivity";
    /**
     * Assigned in setUpView. Event handlers, notification routes and pendingRunnable call
     * setSelectedItemId on it without a null check, so they need the UI to be built first.
     */
    BottomNavigationView bottomNavigation;
    /**
     * Unread chat badge. It stays null when the current layout has no txtChatNotification view,
     * and updateNoti returns early in that case.
     */
    TextView chatNotificationText;
    /**
     * Present only in some layouts. setUpView hides it when it is found.
     */
    ImageView detailCancelIcon;
    ImageView voucherIcon;
    MenuItem newsfeedMenuItem;
    MenuItem performanceMenuItem;
    MenuItem chatMenuItem;
    MenuItem settingsMenuItem;

    private FirebaseAnalytics mFirebaseAnalytics;
    private NetworkImageView UserNIV;
    private EditText txtPost;
    /**
     * Set when a screen was opened from the notification list. onShowNotification reopens the list
     * once and clears it.
     */
    Boolean notificationPending = false;
    private NotificationManager mNotificationManager;

    /**
     * Loads the font asset again on every call and wraps the whole title in one span from 0 to its
     * length. SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either end take the same font.
     * setUpView calls this for each bottom item and for each item of its submenu.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomFontHelperForNavigationView("" , font), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Fetches the profile, saves it to Realm, then reads it back. When an upload is forced and no
     * image exists, a non-cancelable dialog offers only Ok, which opens the image picker.
     */
    private void askProfile() {
        WSHelper.getMyProfile(this, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity activity) {
                // The profile is read back from Realm only inside the save's onSuccess, so the
                // check below sees the values just stored. A failed fetch or a failed save is
                // ignored, and no dialog appears.
                new RealmHelper().saveMyProfile(response, activity, new RealmListener() {
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        MyProfile profile = Realm
                                .getDefaultInstance()
                                .where(MyProfile.class)
                                .findFirst();

                        // All three conditions must hold. A missing profile, no forced upload, or
                        // an existing image each skip the dialog. Because askProfile runs at the
                        // end of every setUpView, the dialog can appear again after each splash,
                        // registration or settings result while these stay true.
                        if (profile != null && profile.getForceUploadProfile() && !profile.getHasProfileImage()){
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            // With cancelable off, back presses and outside taps do not close the
                            // dialog, so Ok is the only way out.
                            builder.setCancelable(false);
                            builder.setMessage("Update your profile picture & get 10 coins immediately!");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The picker is launched by build(), with camera and gallery
                                    // sources, no compression, JPG output and multiple selection
                                    // allowed.
                                    new ImagePicker.Builder(MainActivity.this).mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                                            .compressLevel(ImagePicker.ComperesLevel.NONE)
                                            .directory(ImagePicker.Directory.DEFAULT)
                                            .extension(ImagePicker.Extension.JPG).allowMultipleImages(true).enableDebuggingMode(false).build();
                                }
                            });
                            final AlertDialog dialog = builder.create();

                            // Button colors are set in onShow because the dialog's buttons are
                            // created only once it is shown. Calling getButton before that returns
                            // null.
                            dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface arg0) {
                                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#e9594b"));
                                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#e9594b"));
                                }
                            });

                            dialog.show();
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Pager position 3 must hold a CampaignFragment, or the cast fails.
     */
    private CampaignFragment getCampaignFragment(){
        return (CampaignFragment)mPgrAdapter.getCurrentFragment(3);
    }

    /**
     * Pager position 0 must hold the NewsFeedFragment.
     */
    private NewsFeedFragment getNewsfeedFragment() {
        return (NewsFeedFragment)mPgrAdapter.getCurrentFragment(0);
    }

    /**
     * Each goTo helper logs its view event first and then starts its screen for a result, so the
     * result comes back to onActivityResult. No switch case there names CHAT, CONTACT or SEARCH,
     * so those results reach only super.
     */
    private void goToChat() {
        EventTracker.addEvent(this, null, "VIEW_CHAT");
        startActivityForResult(new Intent(this, ChatActivity.class), RequestCodes.CHAT);
    }

    private void goToContact() {
        EventTracker.addEvent(this, null, "VIEW_PEOPLE_DIRECTORY");
        startActivityForResult(new Intent(this, ContactActivity.class), RequestCodes.CONTACT);
    }

    private void goToFilter() {
        EventTracker.addEvent(this, null, "VIEW_FILTER_NEWSFEED");
        // Returns under request 5003. A refresh extra in the result reloads the newsfeed.
        startActivityForResult(new Intent(this, CountryActivity.class), RequestCodes.FILTER_NEWSFEED);
    }

    private void goToNotification() {
        // The intent is built from the application context, but startActivityForResult is still
        // called on this activity, so the result returns here.
        EventTracker.addEvent(this, null, "VIEW_NOTIFICATION");
        // The result comes back as 2800, where the chosen notification's page is routed.
        startActivityForResult(new Intent(getApplicationContext(), NotificationActivity.class), RequestCodes.NOTIFICATION);
    }

    private void goToSearch() {
        EventTracker.addEvent(this, null, "VIEW_MAIN_SEARCH");
        startActivityForResult(new Intent(this, MainSearchActivity.class), RequestCodes.SEARCH);
    }

    /**
     * Hides the soft keyboard for the focused window. It works even when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard however it was shown, not only when it was opened
        // implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True only when Integer.parseInt accepts the whole string. "42" and "-7" pass. null, "",
     * "4.5" and "3000000000", which is beyond int range, all fail.
     */
    public static boolean isInteger(String string) {
        try {
            Integer.parseInt(string);
        } catch (final NumberFormatException e) {
            return false;
        } catch (final NullPointerException e) {
            return false;
        }
        return true;
    }

    /**
     * Accepts an optional sign, optional digits and a point, then at least one digit. "-3", "+12",
     * ".5" and "4.25" pass. "", "5." and "1e3" fail, and null returns false.
     */
    public boolean isNumeric(String str) {
        if(str == null) {
            return false;
        }
        // String.matches must cover the whole string, so " 3" with a leading space and "12a" with
        // a trailing letter both fail. No length limit applies, so a long digit run passes even
        // when it lies outside int range.
        return str.matches("[-+]?\\d*\\.?\\d+");
    }

    /**
     * Opens the chat conversation named by a notification. Both pageParam and pageType are
     * required. Without either one nothing changes, and any block already stored on ChatHelper
     * stays as it was.
     */
    private void prepareForChatBlock(Intent intent) {
        if (intent.getSerializableExtra("pageParam") == null || intent.getSerializableExtra("pageType") == null) {
            return;
        }
        // Extras are read as Serializable and converted with toString, so a conversation id sent
        // as the Integer 15 becomes the string "15" used for the map lookup.
        final String conversationID = intent.getSerializableExtra("pageParam").toString();
        final String type = intent.getSerializableExtra("pageType").toString();
        ChatHelper.getInstance().notificationID = conversationID;
        // The block is kept on the ChatHelper singleton with its conversation id. When run, it
        // checks again that the conversation is loaded before opening the detail screen.
        ChatHelper.getInstance().notificationBlock = new Runnable() {
            @Override
            public void run() {
                if (ChatHelper.getInstance().mainMessage.getConversations() != null
                        && ChatHelper.getInstance().mainMessage.getConversations().containsKey(conversationID)) {
                    EventTracker.addEvent(MainActivity.this, null, "VIEW_CHAT_DETAIL");
                    Intent detailIntent = new Intent(MainActivity.this, ChatDetailActivity.class);
                    detailIntent.putExtra("conversationID", conversationID);
                    detailIntent.putExtra("type", type);
                    startActivityForResult(detailIntent, RequestCodes.CHAT_DETAIL);
                }
            }
        };

        // open the conversation right away if it is already loaded
        if (ChatHelper.getInstance().mainMessage.getConversations() != null
                && ChatHelper.getInstance().mainMessage.getConversations().containsKey(conversationID)
                && ChatHelper.getInstance().notificationBlock != null) {
            // The block and id are cleared after running so the same notification opens the
            // conversation once. If the conversation is not loaded yet, both remain on ChatHelper,
            // and nothing in this class runs them later.
            ChatHelper.getInstance().notificationBlock.run();
            ChatHelper.getInstance().notificationBlock = null;
            ChatHelper.getInstance().notificationID = null;
        }
    }

    /**
     * Only asks for the notification permission, under request 2103. Firebase registration happens
     * in onRequestPermissionsResult, whatever the user answers.
     */
    private void registerFirebase() {
        PermissionHelper.getPostNotificationPermission(this, RequestCodes.POST_NOTIFICATIONS);
    }

    /**
     * Request codes 2, 2701, 2702 and 42141 are handled first and never reach super. Every other
     * code goes to super first and then to the switch below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == RequestCodes.SCAN_QR_DIGIDAY && resultCode == RESULT_OK) {
            // The expected quest URL and its title come back in the same result extras as the
            // scanned code.
            String redirectUrl = data.getExtras().getString("QUIZ_URL");
            String surveyTitle = data.getExtras().getString("QUIZ_TITLE");

            String currentUrl = data.getStringExtra("qr_code");
            // Only a scan equal to the selected quest's own URL opens it. Any other code, even one
            // for a different quest, shows the wrong-showcase message.
            if (currentUrl.equals(redirectUrl)) {
                EventTracker.addEvent(this, null, "VIEW_SURVEY_DETAIL");
                // InfoActivity gets its URL, type and title through static fields rather than
                // extras. These are set before the activity starts.
                Intent intent = new Intent(this, InfoActivity.class);
                InfoActivity.urlStr = redirectUrl;
                InfoActivity.webUrlType  = InfoActivity.WebUrlType.SURVEY;
                InfoActivity.SURVEY_TITLE = surveyTitle;
                startActivity(intent);
            } else {
                // AlertDialog.Builder.show creates and shows the dialog in one step. The Ok
                // listener adds nothing beyond the default dismiss.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Alive")
                        .setMessage("The Quest that you have selected is for another showcase. " +
                                "Please check that you have selected the correct Quest before scanning the QR code!")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.show();
            }
        } else if (requestCode == RequestCodes.SCAN_QR_PANTRY_USAGE && resultCode == RESULT_OK) {
            String qr_code = data.getStringExtra("qr_code");
            // The code must contain ALIVEQR. Every "ALIVEQR_" is removed before sending, so
            // ALIVEQR_PANTRY_USAGE_DAH becomes PANTRY_USAGE_DAH, with group DAH Pantry. A code
            // naming neither pantry is sent with an empty group.
            if (qr_code.contains("ALIVEQR")) {

                String qr_data_code = qr_code.replace("ALIVEQR_", "");
                String activityGroup = "";
                // DAH is tested first, so a code that contains both pantry names gets the DAH
                // group.
                if (qr_code.contains("PANTRY_USAGE_DAH")) {
                    activityGroup = "DAH Pantry";
                } else if (qr_code.contains("PANTRY_USAGE_DAG")) {
                    activityGroup = "DAG Pantry";
                }
                // The stripped code and the group are sent to the server. The outcome decides
                // between showing the server's error message and showing the thank-you dialog.
                WSHelper.ScanQREvent(qr_data_code, activityGroup, 0, 0, this, new WSListener() {
                    @Override
                    public void onError(String message, Activity activity) {
                        super.onError(message, activity);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Alive")
                                .setMessage(message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder.show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        // The full scanned code, prefix included, is logged as the event name.
                        EventTracker.addEvent(MainActivity.this, null, qr_code);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Alive")
                                .setMessage("We've got it, thank you!")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder.show();
                    }
                });
            } else {
                // Codes without ALIVEQR are rejected here and are never sent to the server.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Alive")
                        .setMessage("You've scanned an invalid QR code. Please check that you're scanning the QR code at the pantry.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.show();
            }
        } else if (requestCode == 42141 && resultCode == Activity.RESULT_OK) {
            // The result extra is read as a list of path strings.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            File imgFile = null;

            // Only the last path in the list is kept. An empty list leaves the file null.
            for (int i = 0; i < mPaths.size(); i++) {
                String filePath = mPaths.get(i);
                imgFile = new File(filePath);

            }

            // The upload uses whichever file the loop left, and its outcome is handled later in
            // the listener below.
            WSHelper.saveUserIcon(imgFile, null, this, new WSListener() {

                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                    Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    MyProfile profile = Realm
                            .getDefaultInstance()
                            .where(MyProfile.class)
                            .findFirst();

                    // For a profile id of 57 the path ends in icon/57.png. The same string is the
                    // cache key removed from both caches below.
                    String imgPath = "https://www.app-host.example/media/icon/" + profile.getId() + ".png";
                    // The icon URL depends only on the profile id, so the old image is evicted
                    // from both image caches and the file cache. Without this, the previous icon
                    // could still be shown after an upload.
                    CustomVolleyRequestQueue.getInstance(MainActivity.this).getRequestQueue().getCache().remove(imgPath);
                    AndroidNetworking.evictBitmap(imgPath);
                    ProfileEditActivity.deleteCache(MainActivity.this);
                    // The newsfeed is refreshed only after the caches are cleared, so its rows
                    // load the new icon.
                    getNewsfeedFragment().refreshItems();
                }
            });

        } else {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case RequestCodes.SPLASHSCREEN:
                    // The splash finished: build the UI, ask for notification permission, then run
                    // any deferred notification work.
                    if (resultCode == RESULT_OK) {
                        setUpView();
                        registerFirebase();

                        // setUpView has to run first because the pending work touches
                        // bottomNavigation and the pager. The field is cleared so the work runs
                        // only once.
                        if (pendingRunnable != null){
                            pendingRunnable.run();
                            pendingRunnable = null;
                        }
                    }
                break;
                case RequestCodes.ADD_POST:
                    // Only an OK result refreshes. A cancelled post screen leaves the feed as it
                    // was.
                    if (resultCode == RESULT_OK) {
                        getNewsfeedFragment().refreshItems();
                    }
                break;
                case RequestCodes.FILTER_NEWSFEED: {
                    // The result code is not checked here. Only the presence of the refresh extra
                    // matters, and a null data intent does nothing.
                    if (data != null) {
                        if (data.hasExtra("refresh")) {
                            getNewsfeedFragment().refreshItems();
                        }
                    }
                }
                break;
                case RequestCodes.ADD_CAMPAIGNS:
                    // The campaign list reloads through the fragment at page 3, so this depends on
                    // setUpView having built the pager.
                    if (resultCode == RESULT_OK) {
                        getCampaignFragment().getCampaignList(this);
                    }
                break;
                // Registration result. On success the UI is built and a token fetched. On any
                // other result the activity closes, unless a login has been stored in the
                // meantime.
                case RequestCodes.REAUTHENTICATE:
                    if (resultCode == RESULT_OK) {
                        setUpView();
                        registerFirebase();
                        TokenHelper.getInstance().getToken(this);
                    } else if (!RealmHelper.isLoginedAlready(this)) {
                        finish();
                    }
                break;
                case RequestCodes.EDIT_CAMPAIGNS:
                    // On OK the same result goes to super a second time, after the call made above
                    // the switch.
                    if (resultCode == Activity.RESULT_OK) {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                break;

                case RequestCodes.IDEA:
                    // The result code is ignored. With a finish extra, deleteCampaignEvent is
                    // posted one second later through a Handler made on the main thread, so it
                    // runs on the main looper.
                    if (data != null) {
                        if (data.hasExtra("finish")) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    EventBus.getDefault().post(new CampaignFragment.deleteCampaignEvent());
                                }
                            }, 1000);

                        }
                    }
                break;
                case RequestCodes.NOTIFICATION: {
                    if (resultCode == RESULT_OK) {
                        // seq is read up front but is used only by the fallback branch that opens
                        // a newsfeed post.
                        String seq = data.getStringExtra("seq");
                        if (data.hasExtra("page")) {
                            String page = data.getStringExtra("page");
                            // Pages are lower-cased before each comparison, so "Gamification_Task"
                            // matches the gamification_task branch.
                            if (page != null) {
                                // notificationPending marks that the next ShowNotification event
                                // should reopen the notification list. Only the ewesay and
                                // gamification pages set it.
                                if (page.toLowerCase().equals("ewesay")) {
                                    notificationPending = true;
                                    // If the thread screen reports back under E_WE_SAY_THREAD,
                                    // that case posts ShowNotification a second later. The
                                    // notification list then reopens because the flag was just
                                    // set.
                                    EWeSayThreadActivity.goToEWeSayTheadActivity(data.getStringExtra("pageParam"), this);
                                } else if (page.toLowerCase().equals("gamification")) {
                                    notificationPending = true;
                                    EventBus.getDefault().post(new ShowGamificationModule());
                                } else if (page.toLowerCase().equals("gamification_monster")) {
                                    notificationPending = true;
                                    // Its result arrives under GAME_MONSTER_COLLECTION, which
                                    // posts ShowNotification after a second and so reopens the
                                    // notification list.
                                    startActivityForResult(new Intent(this, MonsterCollectionActivity.class), RequestCodes.GAME_MONSTER_COLLECTION);
                                } else if (page.toLowerCase().equals("gamification_task")) {
                                    notificationPending = true;
                                    // setSelectedItemId runs onNavigationItemSelected for the
                                    // gamification item, which moves the pager to page 2 and
                                    // queues pops for the whole fragment stack before the refresh
                                    // is posted.
                                    bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                                    EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                                    // ToSelectTask is posted 500 ms after the tab switch and
                                    // refresh events, not together with them.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                                        }
                                    }, 500);
                                } else if (page.toLowerCase().equals("gamification_quest")) {
                                    notificationPending = true;
                                    bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                                    EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(new GamificationFragment.ToSelectQuest());
                                        }
                                    }, 500);
                                } else if (page.toLowerCase().equals("sustainability")) {
                                    EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_NOTIFICATION");
                                    notificationPending = true;
                                    bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                                    EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                                        }
                                    }, 500);
                                } else if (page.toLowerCase().equals("sustainability_reward")) {
                                    EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_REWARD_NOTIFICATION");
                                    // The two reward pages do not set notificationPending, so
                                    // nothing reopens the notification list afterwards.
                                    // ShowMyRewardMain is handled by onShowMyReward in this class.
                                    EventBus.getDefault().post(new ShowMyRewardMain());
                                } else if (page.toLowerCase().equals("gamification_reward")) {
                                    EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_REWARD_NOTIFICATION");
                                    EventBus.getDefault().post(new ShowRewardBrowser());
                                } else if (page.toLowerCase().equals("gamification_team")) {
                                    // The team, video and smart coaching pages also leave
                                    // notificationPending unset.
                                    startActivityForResult(new Intent(this, GameTeamChallengeActivity.class), RequestCodes.GAME_TEAM_CHALLENGE);
                                } else if (page.toLowerCase().equals("video")) {
                                    startActivityForResult(new Intent(this, SoCourseActivity.class), RequestCodes.SO_COURSE);
                                } else if (page.toLowerCase().equals("smart_coaching")) {
                                    EventTracker.addEvent(this, null, "OPEN_SMART_COACHING_FROM_NOTIFICATION");
                                    startActivityForResult(new Intent(this, SmartCoachingTMInboxActivity.class), 6000);
                                }else if(page.toLowerCase().equals("kpi_selection")){
                                    // Selecting the performance item runs its listener, which
                                    // already sets page 1, shows the performance navigation and
                                    // queues pops. The lines below repeat those steps directly.
                                    bottomNavigation.setSelectedItemId(R.id.navigation_performance);
                                    mViewPager.setCurrentItem(1);
                                    NavigationHelper.showPerformanceNavigation(this);
                                    // This clears the fragment stack the way a tab tap does. The
                                    // count stays fixed while pops are queued, so every entry is
                                    // removed.
                                    for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                } else if (page.toLowerCase().equals("art_test")) {
                                    // getArtStatus receives true and a confirmation message here,
                                    // while onResume calls it with false and no message.
                                    getArtStatus(true, "Thank you, your ART status is up to date.");
                                }
                                else {
                                    // Pages without a match fall back to opening a newsfeed post,
                                    // so seq must then be an integer string.
                                    NewsfeedHelper.goToDetail(Integer.parseInt(seq), "newsfeed", this, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                                }
                            }
                        }
                    }
                }
                break;
                // Returning from the monster collection posts ShowNotification one second later.
                // It reopens the notification list only if notificationPending is set.
                case RequestCodes.GAME_MONSTER_COLLECTION: {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            EventBus.getDefault().post(new MainActivity.ShowNotification());
                        }
                    }, 1000);
                }
                break;
                case RequestCodes.PROFILE: {
                    // The gamification navigation is restored only while that tab is selected.
                    // Other tabs keep their current bar.
                    if (bottomNavigation.getSelectedItemId() == R.id.navigation_gamification) {
                        NavigationHelper.showGamificationNavigation(this);
                    }
                }
                break;
                case RequestCodes.SETTINGS: {
                    // This does the same as REAUTHENTICATE, plus an early finish when the screen was
                    // cancelled with no login.
                    if (resultCode == RESULT_CANCELED && !RealmHelper.isLoginedAlready(this)) {
                        this.finish();
                    }
                    if (resultCode == RESULT_OK) {
                        setUpView();
                        registerFirebase();
                        TokenHelper.getInstance().getToken(this);
                    } else if (!RealmHelper.isLoginedAlready(this)) {
                        finish();
                    }
                }
                break;
                // Like the monster case, this posts ShowNotification one second later, and that
                // does nothing unless the flag is set.
                case RequestCodes.E_WE_SAY_THREAD: {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            EventBus.getDefault().post(new MainActivity.ShowNotification());
                        }
                    }, 1000);
                }
                break;
            }
        }
    }

    /**
     * Builds the whole main UI for the user's region. It runs again after each successful splash
     * or registration result. Each run replaces the content view, the pager adapter and every view
     * field.
     */
    private void setUpView() {
        // The image loader and the networking library are set up again on every run, before any
        // view that could use them is built.
        imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();
        AndroidNetworking.initialize(getApplicationContext());

        // The layout decides which views exist below. rlMainNav and rlNotification are used
        // without a null check, so every region layout must contain them. The other header views
        // are optional.
        if (UserHelper.isUserFromChina()) {
            setContentView(R.layout.activity_main_china);
        } else if (UserHelper.isUserFromSingapore()) {
            setContentView(R.layout.activity_main_singapore);
        } else if (UserHelper.isUserFromHongKong()) {
            setContentView(R.layout.activity_main_hongkong);
        } else {
            setContentView(R.layout.activity_main_global);
        }
        // The pager and adapter are looked up and recreated after each setContentView, because the
        // old pager view is discarded along with the old layout.
        mViewPager = (ViewPager) findViewById(R.id.pgr_main);
        mPgrAdapter = new FCPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPgrAdapter);

        // Keeps up to five pages alive on each side, more than the tab indexes 0 to 4 need, so
        // switching tabs does not destroy tab fragments.
        mViewPager.setOffscreenPageLimit(5);

        NewsfeedHelper.setUpTheme(this);

        // setDisplayOptions replaces every display option with DISPLAY_SHOW_CUSTOM alone, so the
        // title and home icon are hidden and only the main_navbar custom view shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.main_navbar);

        Drawable background = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(background);

        Window window = getWindow();

        // let the window draw the status bar background:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        // Registering this activity as the listener routes every tab tap, and every
        // setSelectedItemId call in this class, to onNavigationItemSelected.
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);

        bottomNavigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        detailCancelIcon = (ImageView) findViewById(R.id.detail_cancel);

        if (detailCancelIcon != null) {
            detailCancelIcon.setVisibility(View.INVISIBLE);
        }

        voucherIcon = (ImageView) findViewById(R.id.voucher_icon);

        //SEARCH BAR
        RelativeLayout rlMainNav = (RelativeLayout) findViewById(R.id.rlMainNav);
        rlMainNav.setOnTouchListener(new RelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts on finger-up only and consumes every event, so one tap starts the screen
                // once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    goToSearch();
                }
                return true;
            }
        });

        //NOTIFICATION
        RelativeLayout rlNotification = (RelativeLayout) findViewById(R.id.rlNotification);
        rlNotification.setOnTouchListener(new RelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    goToNotification();
                }
                return true;
            }
        });

        ImageView notificationIcon = (ImageView) findViewById(R.id.notification_icon);
        if(notificationIcon != null){
            notificationIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToNotification();
                }
            });
        }

        //CONTACT
        RelativeLayout rlContact = (RelativeLayout) findViewById(R.id.rlContact);
        if (rlContact != null) {
            rlContact.setOnTouchListener(new RelativeLayout.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        goToContact();
                    }
                    return true;
                }
            });
        }

        ImageView contactIcon = (ImageView) findViewById(R.id.contact_icon);
        if(contactIcon != null){
            contactIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToContact();
                }
            });
        }

        //SEARCH
        RelativeLayout rlSearch = (RelativeLayout) findViewById(R.id.rlSearch);
        if (rlSearch != null) {
            rlSearch.setOnTouchListener(new RelativeLayout.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        goToSearch();
                    }
                    return true;
                }
            });
        }

        ImageView searchIcon = (ImageView) findViewById(R.id.search_icon);
        if(searchIcon != null){
            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSearch();
                }
            });
        }

        //CHAT
        RelativeLayout rlChat = (RelativeLayout) findViewById(R.id.rlChat);
        if (rlChat != null) {
            rlChat.setOnTouchListener(new RelativeLayout.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        goToChat();
                    }
                    return true;
                }
            });
        }

        // This badge view also opens chat when clicked. The same view is stored in
        // chatNotificationText further down.
        TextView chatNoti = (TextView) findViewById(R.id.txtChatNotification);
        if (chatNoti != null) {
            chatNoti.setOnClickListener(new TextView.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToChat();
                }
            });
        }

        ImageView chatIcon = (ImageView) findViewById(R.id.chat_icon);
        if(chatIcon != null){
            chatIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToChat();
                }
            });
        }

        // China's navigation setup runs before the icon loop below, which branches on China again.
        if (UserHelper.isUserFromChina()) {
            NavigationHelper.setUpNavigationForChina(this);
        }

        Menu menu = bottomNavigation.getMenu();
        // Icons are set by position. China layouts use positions 0 to 3 and the others use 0 to 4.
        // Items past those keep their layout icon.
        for (int i = 0; i<menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            Menu subMenu = mi.getSubMenu();

            if (UserHelper.isUserFromChina()) {
                if (NewsfeedHelper.isChristmas()) {
                    if (i == 0) {
                        mi.setIcon(R.drawable.tab_christmas_newsfeed);
                    } else if (i == 1) {
                        mi.setIcon(R.drawable.tab_christmas_performance);
                    } else if (i == 2) {
                        mi.setIcon(R.drawable.tab_christmas_engagement);
                    } else if (i == 3) {
                        mi.setIcon(R.drawable.tab_christmas_settings);
                    }
                } else {
                    if (i == 0) {
                        mi.setIcon(R.drawable.ic_newsfeed);
                    } else if (i == 1) {
                        mi.setIcon(R.drawable.ic_performance_small);
                    } else if (i == 2) {
                        mi.setIcon(R.drawable.ic_engagement);
                    } else if (i == 3) {
                        mi.setIcon(R.drawable.ic_settings);
                    }
                }

            } else {
                // The Christmas check comes before the region checks, so during that season
                // Singapore and Hong Kong get the same five icons as the global layout.
                if (NewsfeedHelper.isChristmas()) {
                    if (i == 0) {
                        mi.setIcon(R.drawable.tab_christmas_newsfeed);
                    } else if (i == 1) {
                        mi.setIcon(R.drawable.tab_christmas_performance);
                    } else if (i == 2) {
                        mi.setIcon(R.drawable.tab_christmas_engagement);
                    } else if (i == 3) {
                        mi.setIcon(R.drawable.tab_christmas_activity);
                    } else if (i == 4) {
                        mi.setIcon(R.drawable.tab_christmas_settings);
                    }
                } else {
                    // Outside the season the three regions differ at positions 2 and 4. Singapore
                    // uses game and reward, Hong Kong uses chat and reward, and the rest use chat
                    // and settings.
                    if (UserHelper.isUserFromSingapore()) {
                        if (i == 0) {
                            mi.setIcon(R.drawable.ic_newsfeed);
                        } else if (i == 1) {
                            mi.setIcon(R.drawable.ic_performance);
                        } else if (i == 2) {
                            mi.setIcon(R.drawable.ic_game);
                        } else if (i == 3) {
                            mi.setIcon(R.drawable.ic_engagement);
                        } else if (i == 4) {
                            mi.setIcon(R.drawable.ic_reward);
                        }
                    } else if (UserHelper.isUserFromHongKong()) {
                        if (i == 0) {
                            mi.setIcon(R.drawable.ic_newsfeed);
                        } else if (i == 1) {
                            mi.setIcon(R.drawable.ic_performance_small);
                        } else if (i == 2) {
                            mi.setIcon(R.drawable.ic_chat);
                        } else if (i == 3) {
                            mi.setIcon(R.drawable.ic_engagement);
                        } else if (i == 4) {
                            mi.setIcon(R.drawable.ic_reward);
                        }
                    } else {
                        if (i == 0) {
                            mi.setIcon(R.drawable.ic_newsfeed);
                        } else if (i == 1) {
                            mi.setIcon(R.drawable.ic_performance_small);
                        } else if (i == 2) {
                            mi.setIcon(R.drawable.ic_chat);
                        } else if (i == 3) {
                            mi.setIcon(R.drawable.ic_engagement);
                        } else if (i == 4) {
                            mi.setIcon(R.drawable.ic_settings);
                        }
                    }

                }


            }

            // Submenu items are styled before their parent item. Items without a submenu get only
            // the parent call.
            if (subMenu != null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }
            applyFontToMenuItem(mi);
        }

        // The badge starts hidden. updateNoti shows it when unread chats exist.
        chatNotificationText = (TextView) findViewById(R.id.txtChatNotification);

        if (chatNotificationText != null) {
            chatNotificationText.setVisibility(View.INVISIBLE);
        }

        // Both calls sit at the end of setUpView, so each successful splash, registration or
        // settings result repeats the monster notification fetch and the profile check.
        RedeemFragment.getMonsterNotification(this);
        askProfile();
    }

    /**
     * Unread badge: hidden at zero or below, the exact count from 1 to 9, and 9+ above that, so 12
     * shows 9+. Does nothing when the layout has no badge view.
     */
    private void updateNoti() {
        if (chatNotificationText == null) return;

        int total = ChatHelper.getTotalUnreadNotification();
        if (total >0) {
            chatNotificationText.setVisibility(View.VISIBLE);
            if (total>9) {
                chatNotificationText.setText("9+");
            } else {
                chatNotificationText.setText("" + total);
            }
        } else {
            chatNotificationText.setVisibility(View.INVISIBLE);
        }
    }

    public void gotoEngagement() {
        // Selecting the engagement item runs onNavigationItemSelected, which picks page 2 for
        // China and page 3 elsewhere. A new EngagementFragment instance is then posted as an
        // event, once right away and again 500 ms later. Subscribers match on its class.
        bottomNavigation.setSelectedItemId(R.id.navigation_engagement);
        EventBus.getDefault().post(new EngagementFragment());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EngagementFragment());
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage e) {
        // Both chat message events refresh the badge from ChatHelper's unread total.
        updateNoti();
    }

    @Override
    public void onBackPressed() {
        // With an empty fragment stack, the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            return;
        }

        // Entries are checked from the top of the stack down. Unnamed entries are skipped. The
        // first name that belongs to a known group pops back through that entry, inclusive, and
        // the method returns. Pops are only queued, so later passes still read the entries as they
        // were before any pop.
        for (int entry = getSupportFragmentManager().getBackStackEntryCount(); entry > 0; entry--) {
            String name = getSupportFragmentManager().getBackStackEntryAt(entry - 1).getName();
            if (name == null) {
                continue;
            }

            if (name.equals(NavigationHelper.FROM_NEWSFEED_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_DETAIL)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_HASH_TAG)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_LIKE_LIST)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_VIDEO)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_SEARCH)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_CONTACT_LIST)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_COUNTRY)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_ZAPP_LOGIN)
                    || name.equals(NavigationHelper.FROM_NEWSFEED_TO_IDEAS_DETAIL)) {
                // The newsfeed navigation is shown before the pop is queued.
                NavigationHelper.showNewsfeedNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null) {
                    // refresh the newsfeed shown under the popped fragment
                    for (int f = 0; f < fragments.size(); f++) {
                        // Fragment.toString includes the class name, which is how the newsfeed
                        // fragment is found here. Only the first match is refreshed, then the
                        // method returns.
                        if (fragments.get(f).toString().contains("NewsFeedFragment")) {
                            NewsFeedFragment fragment = (NewsFeedFragment) fragments.get(f);
                            if (fragment != null) {
                                RecyclerView.Adapter adapter = fragment.mAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Coming back from the country filter reloads the posts as well as
                            // redrawing the list.
                            if (name.equals(NavigationHelper.FROM_NEWSFEED_TO_COUNTRY)) {
                                fragment.refreshAfterPost();
                            }
                            return;
                        }
                    }
                }
                // If no NewsFeedFragment is in the fragment list, the method still returns after
                // the pop, with nothing refreshed.
                return;
            }

            if (name.equals(NavigationHelper.FROM_DETAIL_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_DETAIL_TO_HASH_TAG)
                    || name.equals(NavigationHelper.FROM_DETAIL_TO_LIKE_LIST)
                    || name.equals(NavigationHelper.FROM_DETAIL_TO_EDIT_COMMENT)
                    || name.equals(NavigationHelper.FROM_DETAIL_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_DETAIL_TO_VIDEO)) {
                NavigationHelper.showNewsfeedDetailNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_PROFILE_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_PROFILE_TO_DETAIL)
                    || name.equals(NavigationHelper.FROM_PROFILE_TO_HASH_TAG)
                    || name.equals(NavigationHelper.FROM_PROFILE_TO_LIKE_LIST)) {
                // The profile navigation is restored with an empty string as its first argument.
                NavigationHelper.showProfileNavigation("", this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_ACTIVITY_TO_EVENTPUSHPOPUP)) {
                // The event push popup is popped with no change to the navigation.
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_PROFILE_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_PROFILE_TO_VIDEO)) {
                // Leaving a profile photo or video shows the action bar and the bottom bar again
                // with its gradient, and hides the newsfeed navigation.
                getSupportActionBar().show();
                NavigationHelper.hideNewsfeedNavigation(this);
                View navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
                if (navigationView != null) {
                    navigationView.setVisibility(View.VISIBLE);
                    navigationView.setBackgroundResource(R.drawable.newsfeed_gradient);
                }
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_PERFORMANCE_TO_GLEER_LOGIN)
                    || name.equals(NavigationHelper.FROM_PERFORMANCE_TO_PROFILE)) {
                NavigationHelper.showPerformanceNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Unlike the other groups, this one keeps walking down the stack. Entries below
                // are also examined, and one press may queue several pops.
                continue;
            }

            if (name.equals(NavigationHelper.FROM_CHAT_LISTING_TO_GROUP_CHAT)) {
                // Singapore restores the gamification navigation, and other regions restore the
                // chat navigation. The pop uses the constant, which equals name in this branch.
                if (UserHelper.isUserFromSingapore()) {
                    NavigationHelper.showGamificationNavigation(this);
                } else {
                    NavigationHelper.showChatNavigation(this);
                }
                getSupportFragmentManager().popBackStack(NavigationHelper.FROM_CHAT_LISTING_TO_GROUP_CHAT, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_VOUCHER_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_VOUCHER_LIST_TO_VOUCHER_DETAILS)
                    || name.equals(NavigationHelper.FROM_VOUCHER_LIST_TO_VOUCHER_HISTORY)
                    || name.equals(NavigationHelper.FROM_VOUCHER_DETAIL_TO_FULL_VOUCHER_IMAGE)) {
                NavigationHelper.showVoucherNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_ZAPP_LOGIN_TO_ZAPP_REGISTER)
                    || name.equals(NavigationHelper.FROM_ZAPP_LOGIN_TO_ZAPP_FORGET)) {
                // Login sub-screens are popped with no navigation change, in this group and the
                // next one.
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_GLEER_LOGIN_TO_GLEER_REGISTER)
                    || name.equals(NavigationHelper.FROM_GLEER_LOGIN_TO_GLEER_FORGET)) {
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_SEARCH_TO_DETAIL)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_IDEAS_DETAIL)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_HASH_TAG)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_LIKE_LIST)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_SEARCH_TO_VIDEO)) {
                NavigationHelper.showSearchNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_HASH_TAG_TO_DETAIL)
                    || name.equals(NavigationHelper.FROM_HASH_TAG_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_HASH_TAG_TO_HASH_TAG)
                    || name.equals(NavigationHelper.FROM_HASH_TAG_TO_LIKE_LIST)
                    || name.equals(NavigationHelper.FROM_HASH_TAG_TO_PHOTO)
                    || name.equals(NavigationHelper.FROM_HASH_TAG_TO_VIDEO)) {
                NavigationHelper.showHashTagNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_LIKE_LIST_TO_PROFILE)) {
                NavigationHelper.showLikeListNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_CONTACT_LIST_TO_PROFILE)) {
                NavigationHelper.showContactNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_PHOTOS_TO_PHOTO)) {
                NavigationHelper.showMediasNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_SETTINGS_TO_PROFILE)
                    || name.equals(NavigationHelper.FROM_SETTINGS_TO_SETTINGS_PROFILE)
                    || name.equals(NavigationHelper.FROM_SETTINGS_TO_APP_SETTING)
                    || name.equals(NavigationHelper.FROM_SETTINGS_TO_TERMS)
                    || name.equals(NavigationHelper.FROM_SETTINGS_TO_PRIVACY)
                    || name.equals(NavigationHelper.FROM_SETTINGS_TO_ABOUT)) {
                NavigationHelper.showSettingNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_CAMPAIGN_TO_IDEAS)
                    || name.equals(NavigationHelper.FROM_CAMPAIGN_TO_CLOSE)
                    || name.equals(NavigationHelper.FROM_CAMPAIGN_TO_FULL_IAMGE)
                    || name.equals(NavigationHelper.FROM_ACTIVITY_TO_CAMPAIGN)
                    || name.equals(NavigationHelper.FROM_RECORD_TO_SUPPORTED_IDEAS)
                    || name.equals(NavigationHelper.FROM_RECORD_TO_VOUCHER_LIST)) {
                NavigationHelper.showCampaignNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_IDEA_TO_FULL_IMAGE)
                    || name.equals(NavigationHelper.FROM_IDEAS_TO_IDEAS_DETAIL)) {
                NavigationHelper.showIdeaNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            if (name.equals(NavigationHelper.FROM_IDEA_DETAIL_TO_PROFILE)) {
                NavigationHelper.showIdeaDetailNavigation(this);
                getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }

            // This name restores the video navigation and pops nothing.
            if (name.equals(NavigationHelper.FROM_VIDEO_TO_FULL_VIDEO)) {
                NavigationHelper.showVideoNavigation(this);
                return;
            }

            // Any other name is popped and the walk goes on to the entry below, so unknown names
            // can each be queued for removal in one press.
            getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up libraries, starts the config, country and permission requests, subscribes to
        // push topics and routes a launching notification. It then starts either registration
        // (REAUTHENTICATE) or the splash screen. The UI itself is built only after one of those returns
        // OK.
        super.onCreate(savedInstanceState);

        // Fresco is initialized each time this activity is created, before any of its views could
        // need it.
        Fresco.initialize(this);

        // Downloads use URL connections with 15_000 ms, that is 15 second, connect and read
        // timeouts.
        FileDownloader.setupOnApplicationOnCreate(getApplication())
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Trace myTrace = FirebasePerformance.getInstance().newTrace("MainActivity");
        // The trace is stopped on the last line of onCreate, after the splash has been started.
        myTrace.start();

        JodaTimeAndroid.init(this);

        Settings.Global.getInt(getContentResolver(), Settings.Global.INSTALL_NON_MARKET_APPS, 0);
        // These preferences are read near the end of onCreate for the loginWithSplash value.
        SharedPreferences sp = getSharedPreferences("com.lorsatix.alive", Activity.MODE_PRIVATE);

        // The config response is saved to Realm. Both listeners here only pass through to their
        // super methods.
        WSHelper.getConfig(this, new WSListener() {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                new RealmHelper().saveAPIConfigs(response, activity, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                    }
                });
            }
        });

        WSHelper.getCountry(this, new WSListener() {

            @Override
            public void onError(String message) {
                // A failed country fetch shows a toast and skips the topic updates below.
                Toast.makeText(MainActivity.this, "Fail to get Country.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                RealmHelper.saveCountrySetting(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // A separate Realm instance is opened for this read and is closed after
                        // the loop.
                        Realm countryRealm = Realm.getDefaultInstance();
                        RealmResults<CountrySetting> countrySettings = countryRealm.where(CountrySetting.class).findAll();
                        for (int c = 0; c <countrySettings.size(); c++) {
                            CountrySetting country = countrySettings.get(c);
                            // Topics are "all_" plus the lower-cased country code, so code SGP
                            // gives all_sgp. Every stored country is subscribed or unsubscribed on
                            // each response, so a deselected country drops its topic.
                            String topic = "all_"+country.getCountryCode().toLowerCase();
                            // Firebase topic names allow only letters, digits and -_.~%, so the
                            // code containing parentheses is mapped to a fixed topic name.
                            if (country.getCountryCode().equalsIgnoreCase("sgp(csi)")){
                                topic = "all_sgp_csi_";
                            }
                            if (country.getSelected()) {
                                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                            } else {
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                            }
                        }
                        countryRealm.close();
                    }
                });
            }
        });

        GamificationFragment.getGamificationMyMonster(this);
        GamificationFragment.getMyGamificationProfile(this);

        // The popup background image is preloaded into Glide's cache. Both listener methods return
        // false, which lets Glide continue with its default handling.
        Glide.with(this).load("https://www.app-host.example//media/gamification/pop_up_bg.gif").listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).preload();

        ChatHelper.getPersonalData(this);

        WSHelper.getPermission(this, new WSListener() {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                RealmHelper realmHelper = new RealmHelper();
                Log.d(TAG, "get permission - on Resposne " + response);
                realmHelper.savePermission(response, activity, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                    }
                });
            }
        });

        UserHelper.downloadMyProfile(this);

        newsfeedMenuItem = (MenuItem) findViewById(R.id.navigation_newsfeed);
        performanceMenuItem = (MenuItem) findViewById(R.id.navigation_performance);
        chatMenuItem = (MenuItem) findViewById(R.id.navigation_chat);
        settingsMenuItem = (MenuItem) findViewById(R.id.navigation_settings);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Every launch subscribes to the all topic, whatever the login state.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // This is read from Realm before the login check, so it is null on a first run, and the
        // region topic is then skipped.
        MyProfile profile = Realm
                .getDefaultInstance()
                .where(MyProfile.class)
                .findFirst();

        if (profile != null && profile.getRegion() != null) {
            // This uses the same mapping as the country topics, since parentheses are not allowed
            // in a topic name.
            if (profile.getRegion().equalsIgnoreCase("sgp(csi)")) {
                FirebaseMessaging.getInstance().subscribeToTopic("_sgp_csi_");
            } else {
                // Other regions subscribe to their lower-cased name with no prefix, so region HKG
                // gives the topic hkg.
                FirebaseMessaging.getInstance().subscribeToTopic("" + profile.getRegion().toLowerCase());
            }
        }

        Intent intent = getIntent();

        // Routing starts when either extra is present. With only pageParam set, page is empty and
        // the last branch below parks a newsfeed post.
        if (intent.getSerializableExtra("page") != null || intent.getSerializableExtra("pageParam") != null) {
            String page = intent.getSerializableExtra("page") != null ? intent.getSerializableExtra("page").toString() : "";

            // Page names are matched case-insensitively. Chat, ewesay, profile and course pages
            // act at once. Most other pages are stored in pendingRunnable and wait for the splash
            // result.
            if (page.toLowerCase().equals("chat") || page.toLowerCase().equals("single") || page.toLowerCase().equals("group") || page.toLowerCase().equals("broadcast")) {
                prepareForChatBlock(intent);
            } else if (page.toLowerCase().equals("ewesay")) {
                EWeSayThreadActivity.goToEWeSayTheadActivity(intent.getStringExtra("pageParam").toString(), this);
            } else if (page.toLowerCase().equals("job") || page.toLowerCase().equals("jobproject") || page.toLowerCase().equals("jobattachment")) {
                // job notifications need no action here
            } else if (page.toLowerCase().equals("profile")) {
                // pageParam only has to be non-empty. The profile opened is always the stored
                // MyProfile read above, not one named by pageParam.
                if (profile != null && intent.getSerializableExtra("pageParam").toString().length() > 0) {
                    String profileId = profile.getId();
                    NewsfeedHelper.goToProfile(profileId, profile.getName(), false, this);
                }
            } else if (page.toLowerCase().equals("course")) {
                // The course id is parsed right away, so pageParam must be an integer string here.
                SoCourseAdapterDelegate.goToCourseDetail(Integer.parseInt(intent.getSerializableExtra("pageParam").toString()), this);
            } else if (page.toLowerCase().equals("ewesay_event")) {
                // The intent is read only when the runnable runs, after the splash returns.
                // pageParam must then be an integer string.
                pendingRunnable = new Runnable() {
                    public void run() {
                        Integer parma = Integer.parseInt(intent.getSerializableExtra("pageParam").toString());
                        EventDetailActivity.goToEventDetail(MainActivity.this, parma);
                    }
                };
            } else if (page.toLowerCase().equals("ewesay_event_townhall")) {
                // The townhall, campaign and event variants park the same event detail opening as
                // ewesay_event. onNewIntent shows a typed popup for them instead.
                pendingRunnable = new Runnable() {
                    public void run() {
                        Integer parma = Integer.parseInt(intent.getSerializableExtra("pageParam").toString());
                        EventDetailActivity.goToEventDetail(MainActivity.this, parma);
                    }
                };
            } else if (page.toLowerCase().equals("ewesay_event_campaign")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        Integer parma = Integer.parseInt(intent.getSerializableExtra("pageParam").toString());
                        EventDetailActivity.goToEventDetail(MainActivity.this, parma);
                    }
                };
            } else if (page.toLowerCase().equals("ewesay_event_event")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        Integer parma = Integer.parseInt(intent.getSerializableExtra("pageParam").toString());
                        EventDetailActivity.goToEventDetail(MainActivity.this, parma);
                    }
                };
            } else if (page.toLowerCase().equals("ewesay_survey")) {
                // The survey page opens pageParam as a URL once the splash returns.
                pendingRunnable = new Runnable() {
                    public void run() {
                        NewsfeedHelper.openUrl(intent.getSerializableExtra("pageParam").toString(), MainActivity.this);
                    }
                };
            } else if (page.toLowerCase().equals("gamification")) {
                // Selecting the tab runs onNavigationItemSelected, so the pager moves to page 2
                // and the fragment stack is cleared before the refresh event is posted.
                pendingRunnable = new Runnable() {
                    public void run() {
                        bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                        EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                    }
                };
            } else if (page.toLowerCase().equals("gamification_monster")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, MonsterCollectionActivity.class);
                        startActivityForResult(intent, RequestCodes.GAME_MONSTER_COLLECTION);
                    }
                };
            } else if (page.toLowerCase().equals("gamification_task")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                        EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                            }
                        }, 500);
                    }
                };
            } else if (page.toLowerCase().equals("gamification_quest")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                        EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new GamificationFragment.ToSelectQuest());
                            }
                        }, 500);
                    }
                };
            } else if (page.toLowerCase().equals("sustainability")) {
                // The event is tracked right away, while the tab switch waits for the splash
                // result.
                EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_NOTIFICATION");
                pendingRunnable = new Runnable() {
                    public void run() {
                        bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
                        EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                            }
                        }, 500);
                    }
                };
            } else if (page.toLowerCase().equals("sustainability_reward")) {
                EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_REWARD_NOTIFICATION");
                pendingRunnable = new Runnable() {
                    public void run() {
                        // The reward events are posted one second after the runnable runs.
                        // onNewIntent uses 500 ms for the same pages.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new ShowMyRewardMain());
                            }
                        }, 1000);
                    }
                };
            } else if (page.toLowerCase().equals("gamification_reward")) {
                EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_REWARD_NOTIFICATION");
                pendingRunnable = new Runnable() {
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new ShowRewardBrowser());
                            }
                        }, 1000);
                    }
                };
            } else if (page.toLowerCase().equals("gamification_team")) {
                EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_TEAM_NOTIFICATION");
                pendingRunnable = new Runnable() {
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(MainActivity.this, GameTeamChallengeActivity.class);
                                startActivityForResult(intent, RequestCodes.GAME_TEAM_CHALLENGE);
                            }
                        }, 1000);
                    }
                };
            } else if (page.toLowerCase().equals("video")) {
                pendingRunnable = new Runnable() {
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(MainActivity.this, SoCourseActivity.class);
                                startActivityForResult(intent, RequestCodes.SO_COURSE);
                            }
                        }, 1000);
                    }
                };
            } else if (page.toLowerCase().equals("smart_coaching")) {
                //New Post Smart Coaching Notification
                Integer.parseInt(intent.getSerializableExtra("pageParam").toString());
                // The parse just above throws its value away. It only requires pageParam to be an
                // integer string before the event is tracked.
                EventTracker.addEvent(this, null, "OPEN_SMART_COACHING_FROM_NOTIFICATION");
                pendingRunnable = new Runnable() {
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(MainActivity.this, SmartCoachingTMInboxActivity.class);
                                startActivityForResult(intent, 6000);
                            }
                        }, 1000);
                    }
                };

            } else if (page.toLowerCase().equals("art_test")) {
                // art_test only sets notificationPending and logs the body extra, which must be
                // present. No pendingRunnable is set, so nothing opens after the splash.
                notificationPending = true;
                Log.d("NOTI", "Message : " + intent.getSerializableExtra("body").toString());

            } else {
                // Any other page is treated as a newsfeed post. A numeric pageParam fetches that
                // post, saves it to Realm, and opens its detail only after the save succeeds. A
                // non-numeric pageParam does nothing.
                pendingRunnable = new Runnable() {
                    public void run() {
                        if (isNumeric(intent.getSerializableExtra("pageParam").toString())) {
                            Integer seq = Integer.parseInt(intent.getSerializableExtra("pageParam").toString());

                            // The post is fetched by its number, so a pageParam of "128" fetches
                            // post 128. A fetch error does nothing.
                            WSHelper.getNewsfeedByID(seq, MainActivity.this, new WSListener() {

                                @Override
                                public void onError(String message, Activity activity) {
                                }

                                //create model to save
                                @Override
                                public void onResponse(JSONObject response) {
                                    response.optInt("seq");
                                    response.optString("userId");

                                    RealmHelper realmhelper = new RealmHelper();
                                    // The application context is assigned before saveOnePost is
                                    // called.
                                    realmhelper.context = getApplicationContext();
                                    realmhelper.saveOnePost(response, MainActivity.this, new RealmListener() {
                                        @Override
                                        public void onError(String message) {
                                            super.onError(message);
                                        }

                                        @Override
                                        public void onSuccess(Realm realm) {
                                            super.onSuccess(realm);
                                            // The detail screen opens only after the post is
                                            // stored, using the same seq that was fetched.
                                            NewsfeedHelper.goToDetail(seq, "newsfeed", MainActivity.this, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                                        }
                                    });
                                }
                            });
                        }
                    }
                };
            }
        }

        // Without a stored login, registration runs first under REAUTHENTICATE, and the splash flow
        // below is skipped. The result handler for REAUTHENTICATE then builds the UI.
        if (!RealmHelper.isLoginedAlready(this)) {
            startActivityForResult(new Intent(this, RegistrationActivity1.class), RequestCodes.REAUTHENTICATE);
            return;
        }

        final Calendar c = Calendar.getInstance();
        // Adding 0 days leaves the calendar at the current date and time.
        c.add(Calendar.DATE, 0);
        String formattedDate = new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
        // Splitting with a limit of 3 gives the year, month and day strings. Leading zeros cause
        // no trouble because parseInt reads "07" as 7.
        String[] values = formattedDate.split("/", 3);

        String mYearc = values[0];
        String mMonthc = values[1];
        String mDayc = values[2];

        // The splash screen opens on every path. The stored value only decides whether a token is
        // fetched first. It is read as yyyy/MM/dd and must have all three slash-separated parts.
        if (!sp.contains("loginWithSplash")) {
            startActivityForResult(new Intent(this, SplashActivity.class), RequestCodes.SPLASHSCREEN);
        } else {
            String soredDate = sp.getString("loginWithSplash", "");
            values = soredDate.split("/", 3);

            String myear = values[0];
            String mmonth = values[1];
            String mday = values[2];

            // Year, month and day are compared one at a time, each against its own stored part.
            if (Integer.parseInt(mYearc) > Integer.parseInt(myear)) {
                // In the token branches, the token fetch is started before the splash screen.
                TokenHelper.getInstance().getToken(this);
                startActivityForResult(new Intent(this, SplashActivity.class), RequestCodes.SPLASHSCREEN);
            } else if (Integer.parseInt(mMonthc) > Integer.parseInt(mmonth)) {
                TokenHelper.getInstance().getToken(this);
                startActivityForResult(new Intent(this, SplashActivity.class), RequestCodes.SPLASHSCREEN);
            } else if (Integer.parseInt(mDayc) > Integer.parseInt(mday)) {
                TokenHelper.getInstance().getToken(this);
                startActivityForResult(new Intent(this, SplashActivity.class), RequestCodes.SPLASHSCREEN);
            } else {
                // When no date part is later, the splash opens without a token being fetched
                // first.
                startActivityForResult(new Intent(this, SplashActivity.class), RequestCodes.SPLASHSCREEN);
            }
        }
        myTrace.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotNewNotification(GotNewNotification event) {
        // Each GotNewNotification event runs the same notification check that onResume runs.
        UserHelper.checkNotification(this);
    }

    /**
     * Switches the pager page and navigation bar for the tab and clears the fragment stack. Page
     * indexes depend on the region: engagement is page 2 for China and 3 elsewhere. Chat and
     * gamification share page 2, and reward and settings share page 4.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each case logs a tap event, changes the page and navigation, and returns true so the
        // item is shown as selected.
        switch (item.getItemId()) {
            case R.id.navigation_newsfeed:
                EventTracker.addEvent(this, null, "TAP_NEWSFEED");
                mViewPager.setCurrentItem(0);
                // popBackStack only queues a pop, so the count in the loop condition does not
                // change while the loop runs. One pop is queued per entry, and the whole fragment
                // stack is gone once they execute.
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                // The scroll runs right after the pops are queued, on the newsfeed fragment taken
                // from page 0 of the adapter.
                getNewsfeedFragment().scrollToTop();
                NavigationHelper.showNewsfeedNavigation(this);
                return true;
            case R.id.navigation_performance:
                EventTracker.addEvent(this, null, "TAP_PERFORMANCE");
                mViewPager.setCurrentItem(1);
                NavigationHelper.showPerformanceNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }

                return true;
            case R.id.navigation_chat:
                // The chat tab logs the same event name as the engagement tab.
                EventTracker.addEvent(this, null, "TAP_ENGAGEMENT");
                mViewPager.setCurrentItem(2);
                NavigationHelper.showChatNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }


                return true;
            case R.id.navigation_gamification:
                EventTracker.addEvent(this, null, "TAP_GAMIFICATION");
                mViewPager.setCurrentItem(2);
                // Only Singapore changes the navigation bar here. Other regions keep the bar
                // already shown, while every region gets the background refresh event.
                if (UserHelper.isUserFromSingapore()) {
                    NavigationHelper.showGamificationNavigation(this);
                }
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                EventBus.getDefault().post(new GamificationFragment.RefreshGamificationInBackground());
                return true;
            case R.id.navigation_engagement:
                EventTracker.addEvent(this, null, "TAP_ENGAGEMENT");
                if (UserHelper.isUserFromChina()) {
                    mViewPager.setCurrentItem(2);
                } else {
                    mViewPager.setCurrentItem(3);
                }
                NavigationHelper.showEngagementNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
            case R.id.navigation_activity:
                EventTracker.addEvent(this, null, "TAP_ENGAGEMENT");
                // The activity tab is page 3 in every region, unlike engagement, whose page
                // depends on China.
                mViewPager.setCurrentItem(3);
                NavigationHelper.showEngagementNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
            case R.id.navigation_reward:
                Log.d("settings", "Rewards page called from MainActivity");
                EventTracker.addEvent(this, null, "TAP_REWARD");
                mViewPager.setCurrentItem(4);
                NavigationHelper.showRewardNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
            case R.id.navigation_settings:
                // For Singapore and Hong Kong this tab is logged as a reward tap and shows the
                // reward navigation first. The settings navigation is then applied for every
                // region.
                mViewPager.setCurrentItem(4);
                if (!UserHelper.isUserFromSingapore() && !UserHelper.isUserFromHongKong()) {
                    EventTracker.addEvent(this, null, "TAP_SETTINGS");
                } else {
                    EventTracker.addEvent(this, null, "TAP_REWARD");
                    Log.d("settings", "settings page called from MainActivity");
                    NavigationHelper.showRewardNavigation(this);
                }

                Log.d("settings", "Rewards page called from MainActivity inside settings");
                NavigationHelper.showSettingNavigation(this);
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
        }
        // Returning false for an unknown id leaves that item unselected in the bottom bar.
        return false;
    }

    /**
     * Work to run once the splash screen returns RESULT_OK under request 200. onCreate sets it for
     * notification pages that need the tab views, and those views exist only after setUpView.
     */
    private Runnable pendingRunnable = null;
    /**
     * Handles a notification tap while this activity already exists. Views are already in place,
     * so pages act at once instead of going through pendingRunnable. An intent with no extras is
     * ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        if (intent.getExtras() == null) {
            return;
        }
        // A missing page becomes an empty string. It then reaches the last branch, which opens a
        // post when pageParam is an integer string.
        String page = "";
        if (intent.getSerializableExtra("page") != null) {
            page = intent.getSerializableExtra("page").toString();
        }

        if (page.toLowerCase().equals("chat") || page.toLowerCase().equals("single") || page.toLowerCase().equals("group") || page.toLowerCase().equals("broadcast")) {
            prepareForChatBlock(intent);
        } else if (page.toLowerCase().equals("ewesay")) {
            EWeSayThreadActivity.goToEWeSayTheadActivity(intent.getStringExtra("pageParam").toString(), this);
        } else if (page.toLowerCase().equals("job") || page.toLowerCase().equals("jobproject") || page.toLowerCase().equals("jobattachment")) {
            // job notifications need no action here
        } else if (page.toLowerCase().equals("profile")) {
            // The profile lookup opens its own Realm instance and closes it after use.
            if (intent.getSerializableExtra("pageParam").toString().length() > 0) {
                Realm realm = Realm.getDefaultInstance();
                MyProfile profile = realm
                        .where(MyProfile.class)
                        .findFirst();
                if (profile != null) {
                    String profileId = profile.getId();
                    NewsfeedHelper.goToProfile(profileId, profile.getName(), false, this);
                }
                realm.close();
            }
        } else if (page.toLowerCase().equals("course")) {
            SoCourseAdapterDelegate.goToCourseDetail(Integer.parseInt(intent.getSerializableExtra("pageParam").toString()), this);
        } else if (page.toLowerCase().equals("ewesay_event")) {
            // Unlike in onCreate, this page opens the event immediately, and the typed event and
            // survey pages show their popup over the current tab. pageParam must be an integer
            // string for the event pages.
            EventDetailActivity.goToEventDetail(this, Integer.parseInt(intent.getSerializableExtra("pageParam").toString()));
        } else if (page.toLowerCase().equals("ewesay_event_townhall")) {
            EventPushNotificationPopUpFragment.showEventPush(this, EventPushNotificationPopUpFragment.PUSH_TYPE_TOWNHALL, Integer.parseInt(intent.getSerializableExtra("pageParam").toString()));
        } else if (page.toLowerCase().equals("ewesay_event_campaign")) {
            EventPushNotificationPopUpFragment.showEventPush(this, EventPushNotificationPopUpFragment.PUSH_TYPE_CAMPAIGN, Integer.parseInt(intent.getSerializableExtra("pageParam").toString()));
        } else if (page.toLowerCase().equals("ewesay_event_event")) {
            EventPushNotificationPopUpFragment.showEventPush(this, EventPushNotificationPopUpFragment.PUSH_TYPE_EVENT, Integer.parseInt(intent.getSerializableExtra("pageParam").toString()));
        } else if (page.toLowerCase().equals("ewesay_survey")) {
            // The survey popup receives the body text, or an empty string when the extra is
            // absent.
            EventPushNotificationPopUpFragment.showSurveyPush(this, EventPushNotificationPopUpFragment.PUSH_TYPE_SURVEY, intent.getSerializableExtra("pageParam").toString(), intent.getExtras().getString("body", ""));
        } else if (page.toLowerCase().equals("gamification")) {
            bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
            EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
        } else if (page.toLowerCase().equals("gamification_monster")) {
            startActivityForResult(new Intent(this, MonsterCollectionActivity.class), RequestCodes.GAME_MONSTER_COLLECTION);
        } else if (page.toLowerCase().equals("gamification_task")) {
            bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
            EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                }
            }, 500);

        } else if (page.toLowerCase().equals("gamification_quest")) {
            bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
            EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new GamificationFragment.ToSelectQuest());
                }
            }, 500);
        } else if (page.toLowerCase().equals("sustainability")) {
            EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_NOTIFICATION");
            bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
            EventBus.getDefault().post(new GamificationFragment.RefreshGamification());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new GamificationFragment.ToSelectTask());
                }
            }, 500);
        } else if (page.toLowerCase().equals("sustainability_reward")) {
            EventTracker.addEvent(this, null, "VIEW_SUSTAINABILITY_REWARD_NOTIFICATION");
            // These delays are 500 ms, half the one second used for the same pages in onCreate.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new ShowMyRewardMain());
                }
            }, 500);
        } else if (page.toLowerCase().equals("gamification_reward")) {
            EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_REWARD_NOTIFICATION");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new ShowRewardBrowser());
                }
            }, 500);
        } else if (page.toLowerCase().equals("gamification_team")) {
            EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_TEAM_NOTIFICATION");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(MainActivity.this, GameTeamChallengeActivity.class);
                    startActivityForResult(intent, RequestCodes.GAME_TEAM_CHALLENGE);
                }
            }, 500);

        } else if (page.toLowerCase().equals("video")) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(MainActivity.this, SoCourseActivity.class);
                    startActivityForResult(intent, RequestCodes.SO_COURSE);
                }
            }, 500);
        } else if (intent.hasExtra("pageParam") && isInteger(intent.getStringExtra("pageParam").toString())) {

            Integer seq = Integer.parseInt(intent.getStringExtra("pageParam"));

            WSHelper.getNewsfeedByID(seq, this, new WSListener() {

                @Override
                public void onError(String message, Activity activity) {
                }

                //create model to save
                @Override
                public void onResponse(JSONObject response) {
                    response.optInt("seq");
                    response.optString("userId");

                    RealmHelper realmhelper = new RealmHelper();
                    realmhelper.context = getApplicationContext();
                    realmhelper.saveOnePost(response, MainActivity.this, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            NewsfeedHelper.goToDetail(seq, "newsfeed", MainActivity.this, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMessage(ChatAdapter.RemoveMessage e) {
        updateNoti();
    }

    /**
     * 2100 opens the camera, whose result returns as request 2. 2101 starts geofencing, the
     * beacon notification channel and the work-site check-in. Both act only when the first
     * permission is granted. 2103 registers Firebase even if notifications were denied, then asks
     * for location under 2101.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCodes.TAKE_PHOTO) {
            // An empty grantResults array means the request was interrupted, so only an explicit
            // grant of the first permission continues.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app can take a picture, and then nothing
                // starts.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, 2);
                }
            }
        }else if(requestCode==RequestCodes.FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Geofencing is set up before the beacon notification channel and the fused
                // location updates.
                LocationHelper.getInstance().setUpGeofence(this);

                BeaconService.createNotificationChannel(this);
                LocationHelper.getInstance().setupFusedLocation(this);
            }
        } else if (requestCode == RequestCodes.POST_NOTIFICATIONS) {
            // The notification answer is not checked. Firebase registration and the location
            // request follow either way, so the location prompt comes after the notification
            // prompt.
            ChatHelper.getInstance().registerFirebase(this);
            LocationHelper.getInstance().askPermission(this);
        }
    }

    /**
     * Runs on every return to this screen, so the profile, notification, update, monitoring and
     * ART checks repeat each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The profile download and the notification check run on every resume, before the version
        // and monitoring requests.
        UserHelper.downloadMyProfile(this);
        UserHelper.checkNotification(this);

        // The keyboard is hidden half a second after resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(MainActivity.this);
            }
        }, 500);

        // The try covers only the version lookup and the sending of the requests. A
        // NameNotFoundException from getPackageInfo lands in the catch as a toast, but exceptions
        // inside the callbacks happen later and are not caught here.
        try {
            String version = Integer.toString(getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionCode);

            // The platform is sent as ANDROID with the version code as a string, so version code
            // 42 is sent as "42".
            WSHelper.checkUpdate("ANDROID", version, this, new WSListener() {
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    // A response without a result object offers no update.
                    JSONObject result = response.optJSONObject("result");

                    if (result == null) {
                        return;
                    }

                    final String filePath = result.optString("filePath");

                    // optString gives "" for a missing key and "null" for a JSON null, so both
                    // mean no update is offered.
                    if (filePath == null || filePath.length() <=0 || filePath.equals("null")) {
                        return;
                    }

                    // optBoolean gives false when the key is absent, so an update is optional
                    // unless the server marks it mandatory.
                    boolean mandatoryUpdate = result.optBoolean("mandatoryUpdate");
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    // The dialog cannot be cancelled. A mandatory update has only Ok, and an
                    // optional one adds Cancel.
                    builder.setCancelable(false);
                    String description = result.optString("description");
                    if (mandatoryUpdate) {
                        builder.setMessage(description);
                    } else {
                        builder.setMessage(description).setNegativeButton("Cancel", null);
                    }

                    // Either button dismisses the dialog. Because this check repeats on each
                    // resume, a mandatory update dialog comes back on the next resume while the
                    // server still offers a file.
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Failures while opening the link appear as a short toast and do not
                            // propagate.
                            try {
                                NewsfeedHelper.openUrl(filePath, MainActivity.this);
                            } catch (Exception e) {
                                Toast.makeText(MainActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#e9594b"));
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#e9594b"));
                        }
                    });
                    dialog.show();
                }
            });


            WSHelper.altasGetMonitoring(this, new WSListener() {
                @Override
                public void onError(String message, Activity activity) {
                    super.onError(message, activity);
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    // Without a result object, no monitoring dialog is built.
                    JSONObject result = response.optJSONObject("result");

                    if (result == null){
                        return;
                    }

                    String msg = result.optString("script");
                    // The drawable name comes from the image field: "Sunny.png" or "SUNNY.PNG"
                    // both give altas_sunny. getIdentifier returns 0 when no drawable has that
                    // name.
                    String imgName = "altas_" + result.optString("image").toLowerCase().replace(".png", "");
                    final String snapShotID = result.optString("id");
                    // Missing fields default to false and 0. Under the show condition below, that
                    // means an unacknowledged snapshot whose status is not 1, so nothing shows.
                    boolean isAcknowledged = result.optBoolean("isAcknowledged");
                    int status = result.optInt("status");


                    // The builder is made on the first response and kept for this activity
                    // instance. Later responses find it non-null and show nothing, so the first
                    // response alone decides whether the dialog appears.
                    if (altasDialogBuilder == null){

                        altasDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.alta_mornitering_alert, null);
                        ImageView iv =  ((ImageView) view.findViewById(R.id.ivMain));
                        // When getIdentifier returns 0, setImageResource(0) leaves the image view
                        // empty.
                        iv.setImageResource(getResources()
                                .getIdentifier(imgName, "drawable", getPackageName()));

                        altasDialogBuilder.setTitle("Atlas Monitoring");
                        altasDialogBuilder.setView(view);

                        altasDialogBuilder.setMessage(msg);

                        altasDialogBuilder.setPositiveButton("Acknowledge", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                EventTracker.addEvent(MainActivity.this, null, "ACKNOWLEDGE_ALTAS_MESSAGE");
                                // The acknowledgement carries the id of the snapshot this builder
                                // was made for.
                                WSHelper.altasPostAcknowledgement(snapShotID, MainActivity.this, new WSListener(){
                                    @Override
                                    public void onError(String message, Activity activity) {
                                        super.onError(message, activity);
                                    }

                                    @Override
                                    public void onResponse(JSONObject response, Activity activity) {
                                        super.onResponse(response, activity);
                                        response.optJSONObject("result");
                                    }
                                });
                            }
                        });


                        // Shown only for a snapshot that is unacknowledged and has status 1.
                        if (!isAcknowledged && status == 1){
                            altasDialogBuilder.show();
                            EventTracker.addEvent(MainActivity.this, null, "SHOW_ALTAS_MESSAGE");
                        }
                    }


                }
            });

            // The ART check runs with false and no message on every resume.
            getArtStatus(false, "");

        } catch (Exception e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }

        // The first-launch flag is cleared on the first resume that finds it set.
        if (isFirstTimeLaunch()) {
            saveIsFirstLaunch(false);
        }
    }

    /**
     * Null until the first monitoring response with a result reaches this activity instance.
     */
    AlertDialog.Builder altasDialogBuilder;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetUpChatNotification(SetUpChatNotification noti) {
        // Looked up again because setUpView may have replaced the layout since the field was last
        // set.
        chatNotificationText = (TextView) findViewById(R.id.txtChatNotification);
        updateNoti();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEngagementModule(ShowEngagementModule module) {
        // Selecting the activity item runs onNavigationItemSelected, which moves to page 3 in
        // every region.
        bottomNavigation.setSelectedItemId(R.id.navigation_activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGamificationHeaderData(ShowGamificationHeaderData e) {
        // Fills the gamification header through NavigationHelper when the event arrives.
        NavigationHelper.showGamifcationHeaderData(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGamificationModule(ShowGamificationModule module) {
        bottomNavigation.setSelectedItemId(R.id.navigation_gamification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowIdea(ShowIdea idea) {
        // Ideas open the activity tab too, the same as the engagement module event.
        bottomNavigation.setSelectedItemId(R.id.navigation_activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyReward(MainActivity.ShowMyRewardMain event) {
        // The reward tab is selected first so its page is current, and then RedeemFragment's
        // ShowMyReward and RefreshDataNoHud events are posted in that order.
        bottomNavigation.setSelectedItemId(R.id.navigation_reward);
        EventBus.getDefault().post(new RedeemFragment.ShowMyReward());
        EventBus.getDefault().post(new RedeemFragment.RefreshDataNoHud());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNotification(MainActivity.ShowNotification event) {
        // The flag is cleared before opening, so one pending flag opens the list only once.
        if (notificationPending) {
            notificationPending = false;
            goToNotification();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRewardBrowser(MainActivity.ShowRewardBrowser event) {
        // Same order as onShowMyReward: the reward tab is selected first, and then the browser and
        // refresh events are posted.
        bottomNavigation.setSelectedItemId(R.id.navigation_reward);
        EventBus.getDefault().post(new RedeemFragment.ShowRewardBrowser());
        EventBus.getDefault().post(new RedeemFragment.RefreshDataNoHud());
    }

    /**
     * Subscribers get events only between onStart and onStop. A non-sticky event posted while the
     * activity is stopped is not delivered to it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistering here mirrors the register in onStart. EventBus rejects registering an
        // object that is already registered, so the two calls must stay paired.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty EventBus event types. Subscribers match on the class alone.
     */
    public static class ShowNotification {
    }

    /**
     * Handled by onGotNewNotification, which runs the notification check again.
     */
    public static class GotNewNotification {
    }

    /**
     * Handled by onShowMyReward. This class posts it for the sustainability_reward page.
     */
    public static class ShowMyRewardMain {
    }

    /**
     * Handled by onShowRewardBrowser. This class posts it for the gamification_reward page.
     */
    public static class ShowRewardBrowser {
    }

    /**
     * Handled by onShowGamificationHeaderData.
     */
    public static class ShowGamificationHeaderData {
    }

    /**
     * No subscriber for this type is declared in this class.
     */
    public static class GamificationProfile {
    }

    /**
     * No subscriber for this type is declared in this class.
     */
    public static class MyMonster {
    }

    /**
     * Handled by onShowIdea, which opens the activity tab.
     */
    public static class ShowIdea {
    }

    /**
     * Handled by onShowGamificationModule. This class posts it for a gamification page chosen from
     * the notification list.
     */
    public static class ShowGamificationModule {
    }

    /**
     * Handled by onShowEngagementModule, which opens the activity tab.
     */
    public static class ShowEngagementModule {
    }

    /**
     * Handled by onSetUpChatNotification, which finds the badge view again and updates it.
     */
    public static class SetUpChatNotification {
    }

    /**
     * No subscriber for this type is declared in this class.
     */
    public static class MessageEvent { }
}
