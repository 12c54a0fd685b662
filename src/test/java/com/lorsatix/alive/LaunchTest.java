/*
 * Drives the whole app under Robolectric through an AppDriver whose fake server store (app.server)
 * holds JSON under the service paths the app calls. Each test seeds that store, starts screens as
 * a user would, and then checks both what is shown and what the server received. A new driver is
 * built before each test and stopped after it, so every test starts from its own store and app
 * state. Private helpers seed the roster and a post, sign in past the splash, and type, touch and
 * click by view id or visible text, letting queued work settle after each action. Dialog checks
 * search the dialogs Robolectric has recorded as shown.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.alive.adapters.FCPagerAdapter;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity;
import com.lorsatix.alive.models.APIConfigs;
import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Area A01: launch, registration and activation, splash, tabs, notifications and the app-wide prompts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Server paths used by many tests. USERS is the roster of registered users: it is read back as
     * a JSONArray, or as one user object when "/<id>" is appended. COMMON prefixes the
     * notification, prompt, scan and acknowledgement paths.
     */
    private static final String USERS = "Registration-1.0.0/users", COMMON = "atlive-common-1.0.0/";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A driver per test keeps server data, preferences and screens from leaking between tests.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // @After runs after a failed test too, so the driver is always stopped before the next one
        // builds its own.
        app.stop();
    }

    @Test
    public void registerAndActivateFromANewInstallOpensTheTabs() throws Exception {
        // With no stored token, the launch lands on the first registration screen, which offers
        // the skip link as its text.
        app.launch();
        assertTrue(app.texts().contains("Already have your QR Code? Skip"));
        click("Register");
        assertTrue(app.texts().contains("@"));
        // The domain field starts empty and shows only its hint until a suffix is picked from the
        // popup.
        assertEquals("Tap to choose your domain", ((EditText) app.top().findViewById(R.id.txtEmailSuffix)).getHint().toString());
        type(R.id.txtName, "Ann Lee");
        type(R.id.txtEmail, "ann");
        // Menu item two gives the longer of the two domains used in this file. The stored email
        // checked below is the typed local part joined to that suffix.
        pickSuffix(R.id.two);
        // Seven characters, the length the form asks for. The next test shows a five-character ID
        // being refused.
        type(R.id.txtCCTRID, "CC12345");
        touchUp(R.id.txtPost);
        // Posting the form creates user U00001 on the server and moves on to the scan screen. The
        // wait also checks the screen class, because the post is answered asynchronously.
        app.waitFor(() -> app.top() instanceof RegistrationActivity3);
        JSONObject user = (JSONObject) app.server.get(USERS + "/U00001");
        assertEquals("ann@mail.company.example", user.getString("email"));
        assertEquals("CC12345", user.getString("cctrId"));
        // The code the server issued for this email is entered on the scanner. A correct code
        // activates the account and opens the welcome screen.
        scan(app.server.lastCode("ann@mail.company.example"));
        app.waitFor(() -> app.top() instanceof RegistrationActivity5);
        assertTrue(app.texts().contains("Welcome Ann Lee! Your account is activated."));
        click("Continue");
        // The tabs exist only once the pager view is in the layout. The wait therefore checks for
        // pgr_main, not only for MainActivity being on top.
        app.waitFor(() -> app.top() instanceof MainActivity && app.top().findViewById(R.id.pgr_main) != null);
        assertTrue(app.texts().contains("Newsfeed"));
        // Activation is also recorded on the server: the user's status turns from its registration
        // state to Active.
        assertEquals("Active", ((JSONObject) app.server.get(USERS + "/U00001")).getString("status"));
    }

    @Test
    public void registrationRulesAndAWrongCodeKeepTheUserWhereTheyAre() throws Exception {
        app.launch();
        click("Register");
        type(R.id.txtEmail, "ann");
        // With the name still empty, the first rule stops the post and shows its toast. Nothing is
        // sent.
        touchUp(R.id.txtPost);
        assertEquals("Please enter your Name", ShadowToast.getTextOfLatestToast());
        type(R.id.txtName, "Ann Lee");
        pickSuffix(R.id.two);
        type(R.id.txtCCTRID, "CC123");
        touchUp(R.id.txtPost);
        // The five-character ID breaks the seven-character rule under domain two.
        assertEquals("Please ensure that you have keyed in your 7-letter CCTRID", ShadowToast.getTextOfLatestToast());
        // Neither refused post reached the server, so the roster path is still unset and get
        // returns null.
        assertNull(app.server.get(USERS));
        // With domain one and the same five-character ID, the post is accepted. Under this test,
        // the ID length rule blocks only the domain-two form.
        pickSuffix(R.id.one);
        touchUp(R.id.txtPost);
        app.waitFor(() -> app.top() instanceof RegistrationActivity3);
        assertEquals("ann@company.example", ((JSONObject) app.server.get(USERS + "/U00001")).getString("email"));
        // A code the server never issued: the failure toast shows, the scan screen stays on top,
        // and no token is stored.
        scan("12345");
        app.waitFor(() -> "Activation failed: wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.top() instanceof RegistrationActivity3);
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void theCodeOfAnEarlierRegistrationIsScannedThroughSkip() throws Exception {
        // The roster already holds a pending account for this email, as after an earlier
        // registration.
        app.server.put(USERS, "[{\"id\":\"U7\",\"userId\":\"U7\",\"email\":\"ann@company.example\",\"status\":\"Pending\"}]");
        MainActivity first = app.launch();
        click("Register");
        type(R.id.txtName, "Ann Lee");
        type(R.id.txtEmail, "ann");
        pickSuffix(R.id.one);
        touchUp(R.id.txtPost);
        app.waitFor(() -> app.top() instanceof RegistrationActivity3);
        // back from the scan keeps the form; back from the form closes the app, not yet activated
        app.top().onBackPressed();
        // Back from the scan screen returns to the form (RegistrationActivity2) with the account
        // still unactivated.
        app.waitFor(() -> app.top() instanceof RegistrationActivity2);
        app.top().onBackPressed();
        // Back from the form finishes the first MainActivity, which closes the app because nothing
        // was activated.
        app.waitFor(first::isFinishing);
        app.launch();
        // On the relaunch, the skip link leads straight to the scan screen for the code issued
        // earlier.
        touchUp(R.id.txtSkipDesc);
        app.waitFor(() -> app.top() instanceof RegistrationActivity3);
        RegistrationActivity3 step3 = (RegistrationActivity3) app.top();
        scan(app.server.lastCode("ann@company.example"));
        app.waitFor(() -> app.top() instanceof RegistrationActivity5);
        // Activation stores a token beginning with "Bearer " in the app's shared preferences (see
        // prefs()).
        assertTrue(prefs().getString("token", "").startsWith("Bearer "));
        click("Continue");
        // Continue also finishes the scan screen kept from before the relaunch, so it does not
        // stay under the tabs.
        assertTrue(step3.isFinishing());
    }

    @Test
    public void storedTokenOpensTheSplashThenTheTabsWithTheStartLoads() throws Exception {
        // Each put seeds one start-up load: the splash media, the app config, the country list and
        // the permission flags.
        app.server.put("Registration-1.0.0/splash", "[{\"mediaPath\":\"splash/xmas.png\"}]");
        app.server.put("setting-1.0.0/config", "{\"android_version\":\"67\",\"idea_minimum\":5}");
        app.server.put("setting-1.0.0/country", "[{\"countryCode\":\"SGP\",\"isSelected\":true},{\"countryCode\":\"HKG\",\"isSelected\":false}]");
        app.server.put("setting-1.0.0/permission", "{\"EWESAY\":true,\"CREATE_CAMPAIGN\":false}");
        MainActivity main = signedIn("SGP", "");
        // The start loads reach Realm asynchronously, so each is awaited in turn: the config's
        // version string, both country rows, and the EWESAY flag set true.
        app.waitFor(() -> "67".equals(Realm.getDefaultInstance().where(APIConfigs.class).findFirst().getAndroidVersion()));
        app.waitFor(() -> Realm.getDefaultInstance().where(CountrySetting.class).findAll().size() == 2);
        app.waitFor(() -> Realm.getDefaultInstance().where(Permission.class).findFirst().getEWESAY());
        // Showing the splash stamps today's date, in today()'s yyyy/MM/dd form, under
        // loginWithSplash.
        assertEquals(today(), prefs().getString("loginWithSplash", ""));
        // The bottom navigation's third item, at index 2, is titled Game.
        assertEquals("Game", menuTitle(main, 2));
        // The main pager has five pages.
        assertTrue(((ViewPager) main.findViewById(R.id.pgr_main)).getAdapter().getCount() == 5);
    }

    @Test
    public void aNewDayRefreshesTheTokenAndTheSplashClosesByItself() throws Exception {
        roster("SGP", "");
        String token = app.signIn("Ann Lee", "ann@company.example");
        // A stamp from a past day makes this launch the first of the day. The wait below expects a
        // new token and today's stamp.
        prefs().edit().putString("loginWithSplash", "2000/01/01").commit();
        app.launch();
        app.waitFor(() -> !prefs().getString("token", "").equals(token) && today().equals(prefs().getString("loginWithSplash", "")));
        // Advances the main looper's clock by one second so delayed work runs. The splash then
        // gives way to the tabs without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.waitFor(() -> app.top() instanceof MainActivity && app.top().findViewById(R.id.pgr_main) != null);
    }

    @Test
    public void anEmptyRefreshedTokenOrAProfileWithoutStatusLogsOut() throws Exception {
        roster("SGP", "");
        app.signIn("Ann Lee", "ann@company.example");
        // account() returns the roster object held by the server, and the test edits it in place.
        // The first-of-day refresh then sees a disabled account.
        account().put("status", "Disabled");
        prefs().edit().putString("loginWithSplash", "2000/01/01").commit();
        app.launch();
        // A disabled account ends with an empty token and the logout toast.
        app.waitFor(() -> prefs().getString("token", "").isEmpty());
        assertEquals("You have been logged out. Please re-register again.", ShadowToast.getTextOfLatestToast());

        app.signIn("Ann Lee", "ann@company.example");
        // An empty status is treated as no status: the second launch clears the token again.
        account().put("status", "");
        app.launch();
        app.waitFor(() -> prefs().getString("token", "").isEmpty());
    }

    @Test
    public void bottomTabsAndHeaderShortcuts() throws Exception {
        // A post carrying one photo, so the feed later has an image to open full screen.
        JSONObject photo = NewsfeedTest.post(5, "U2", "Ben Tan", "Town hall at 3pm");
        photo.getJSONObject("newsfeed").getJSONArray("newsfeedMedialist").put(DetailTest.media(21, 5, "photo.png"));
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(photo));
        MainActivity main = signedIn("IND", "");
        ViewPager pager = main.findViewById(R.id.pgr_main);
        // Each bottom tab is checked through the fragment the pager adapter holds for the current
        // item, not through the menu's selected state.
        main.findViewById(R.id.navigation_chat).performClick();
        app.waitFor(() -> ((FCPagerAdapter) pager.getAdapter()).getCurrentFragment(pager.getCurrentItem()) instanceof ChatFragment);
        main.findViewById(R.id.navigation_settings).performClick();
        app.waitFor(() -> ((FCPagerAdapter) pager.getAdapter()).getCurrentFragment(pager.getCurrentItem()) instanceof SettingsFragment);
        main.findViewById(R.id.navigation_newsfeed).performClick();
        app.waitFor(() -> pager.getCurrentItem() == 0);
        // Header views and the screens they open, paired by index. After each one, back returns to
        // the tabs before the next tap.
        int[] header = {R.id.rlNotification, R.id.rlContact, R.id.rlSearch, R.id.rlChat};
        Class<?>[] screens = {NotificationActivity.class, ContactActivity.class, MainSearchActivity.class, ChatActivity.class};
        for (int i = 0; i < header.length; i++) {
            tap(main.findViewById(header[i]));
            assertEquals(screens[i], app.top().getClass());
            app.top().onBackPressed();
            app.settle();
        }
        // the post's photo opens full screen over the tabs; back closes it, a second back the app
        app.waitFor(() -> {
            // The feed is laid out on every poll so its rows bind and their texts reach
            // app.texts().
            NewsfeedTest.layout(main);
            return app.texts().contains("Town hall at 3pm");
        });
        NewsfeedTest.inRow(main, "Town hall at 3pm", R.id.feedImageSingle).performClick();
        // The photo viewer is a fragment pushed on MainActivity's back stack, so one entry means
        // it is open.
        app.waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);
        main.onBackPressed();
        app.settle();
        // The first back pops only the viewer; the activity keeps running.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void readNotificationsPageByPageAndOpenTheirTarget() throws Exception {
        JSONArray list = new JSONArray();
        // Events with ids 25 down to 2, then id 1 as the 25th and last entry; all start
        // unsynchronized. The last one opens post 5, the one stored below.
        for (int i = 25; i > 1; i--) list.put(new JSONObject().put("id", i).put("message", "Event " + i).put("page", "ewesay_event").put("pageParam", String.valueOf(i)).put("synchronized", false));
        list.put(new JSONObject("{\"id\":1,\"message\":\"Ben liked your post\",\"page\":\"newsfeed\",\"pageParam\":\"5\",\"minsDiff\":\"3 mins ago\",\"icon\":\"U2.png\",\"synchronized\":false}"));
        app.server.put(COMMON + "notification", list);
        post(5, "Town hall at 3pm");
        MainActivity main = signedIn("SGP", "");
        tap(main.findViewById(R.id.rlNotification));
        app.waitFor(() -> app.top() instanceof NotificationActivity && app.texts().contains("Event 25"));
        RecyclerView rows = app.top().findViewById(R.id.notiList);
        // Only the first 20 of the 25 are listed on opening.
        assertEquals(20, rows.getAdapter().getItemCount());
        // Index 24 is id 1, the last entry. The wait holds until the server's copy of it has
        // synchronized set to true.
        app.waitFor(() -> Boolean.TRUE.equals(list.optJSONObject(24).opt("synchronized")));
        // Scrolling well past the end loads the remaining five, making 25.
        rows.scrollBy(0, 10000);
        app.waitFor(() -> rows.getAdapter().getItemCount() == 25);
        rows.scrollToPosition(24);
        app.waitFor(() -> app.texts().contains("Ben liked your post"));
        click("Ben liked your post");
        app.waitFor(() -> app.top() instanceof DetailActivity);
        // A notification for the newsfeed page opens DetailActivity with its pageParam as the int
        // extra "seq".
        assertEquals(5, app.top().getIntent().getIntExtra("seq", 0));
    }

    /** With post 5 stored and Ann signed in, a push (data as key, value, ...) arrives and she taps it. */
    private void openFromPush(String... data) throws Exception {
        post(5, "Town hall at 3pm");
        roster("SGP", "");
        app.signIn("Ann Lee", "ann@company.example");
        // app.push builds a notification from the key/value pairs. Its content intent is what a
        // tap would start.
        Notification n = app.push(data);
        // The intent saved in the notification's PendingIntent starts MainActivity, and the splash
        // is passed only once the profile row is in Realm.
        app.pastSplash(() -> app.start(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()), () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
    }

    @Test
    public void aPushNotificationOpensItsPostAfterTheSplash() throws Exception {
        openFromPush("page", "newsfeed", "pageParam", "5", "body", "Town hall");
        app.waitFor(() -> app.top() instanceof DetailActivity);
        assertEquals(5, app.top().getIntent().getIntExtra("seq", 0));
    }

    @Test
    public void aPushWithoutAPageOpensThePostItNames() throws Exception {
        // No "page" key: the post named by pageParam still opens, the same as with page set to
        // newsfeed.
        openFromPush("pageParam", "5", "body", "Town hall");
        app.waitFor(() -> app.top() instanceof DetailActivity);
        assertEquals(5, app.top().getIntent().getIntExtra("seq", 0));
    }

    @Test
    public void aMandatoryUpdateOffersOnlyOk() throws Exception {
        // Version 68 marked mandatory, one above the android_version 67 seeded in the splash test.
        app.server.put("setting-1.0.0/update", "{\"version\":68,\"filePath\":\"http://127.0.0.1/alive-4.78.apk\",\"description\":\"Alive 4.78 is out\",\"mandatoryUpdate\":true}");
        MainActivity main = signedIn("SGP", "");
        AlertDialog d = dialogSaying("Alive 4.78 is out");
        // A mandatory update hides the negative button, leaving OK as the only choice.
        assertFalse(d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run, and it starts a view intent whose data
        // is the update's filePath.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("http://127.0.0.1/alive-4.78.apk"), open.getData());
    }

    @Test
    public void anUpdateNoNewerThanTheAppIsNotOffered() throws Exception {
        // Version 67 and no mandatory flag: the test expects no offer.
        app.server.put("setting-1.0.0/update", "{\"version\":67,\"filePath\":\"http://127.0.0.1/alive-4.77.apk\",\"description\":\"Alive 4.77 is out\"}");
        boolean[] checked = new boolean[1];
        // The listener records when the update check's request has finished. The missing dialog is
        // then checked only after that request is done, not before it was sent.
        CustomVolleyRequestQueue.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue()
                .addRequestFinishedListener(r -> checked[0] |= r.getUrl().contains("setting-1.0.0/update?"));
        signedIn("SGP", "");
        app.waitFor(() -> checked[0]);
        assertFalse(dialogShows("Alive 4.77 is out"));
    }

    @Test
    public void acknowledgeAnAtlasMessage() throws Exception {
        // One unacknowledged message served from the "altas" path. Pressing the positive button
        // posts an acknowledgement under the message id S9.
        app.server.put(COMMON + "altas", "{\"id\":\"S9\",\"image\":\"Sunny.png\",\"script\":\"Queues are short today\",\"isAcknowledged\":false,\"status\":1}");
        signedIn("SGP", "");
        AlertDialog d = dialogSaying("Queues are short today");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.server.get(COMMON + "altas/S9/acknowledgement") != null);
        // U7 is the id roster() gives the signed-in user.
        assertEquals("U7", ((JSONArray) app.server.get(COMMON + "altas/S9/acknowledgement")).getJSONObject(0).getString("userId"));
    }

    @Test
    public void uploadAProfilePictureWhenAsked() throws Exception {
        // The extra fields mark this user as required to upload a picture and as having none,
        // which brings up the coins prompt.
        signedIn("SGP", ",\"forceUploadProfile\":true,\"hasProfileImage\":false");
        dialogSaying("Update your profile picture & get 10 coins immediately!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.top() instanceof MediaPickerActivity);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's chooser result carries a file URI, as a gallery reply does.
        shadowOf(app.top()).receiveResult(new Intent(Intent.ACTION_CHOOSER), android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload marks the account as having an image and names the icon after the user id U7.
        app.waitFor(() -> account().optBoolean("hasProfileImage"));
        assertEquals("U7.png", account().getString("icon"));
    }

    @Test
    public void scanAPantryCode() throws Exception {
        post(5, "Town hall at 3pm");
        signedIn("SGP", "");
        openApp("Pantry Usage");
        app.waitFor(() -> app.top() instanceof SimpleScannerActivity);
        // The stored scan (asserted below) has the code without its leading "ALIVEQR_" part and
        // names the group after the site.
        type(R.id.txtAnswer, "ALIVEQR_PANTRY_USAGE_DAH");
        app.top().findViewById(R.id.txtSubmit).performClick();
        app.waitFor(() -> app.server.get(COMMON + "qrScan") != null);
        JSONObject scan = ((JSONArray) app.server.get(COMMON + "qrScan")).getJSONObject(0);
        // The code loses the prefix, and the group reads "DAH Pantry".
        assertEquals("PANTRY_USAGE_DAH", scan.getString("code"));
        assertEquals("DAH Pantry", scan.getString("group"));
        app.waitFor(() -> dialogShows("We've got it, thank you!"));

        openApp("Pantry Usage");
        app.waitFor(() -> app.top() instanceof SimpleScannerActivity);
        // Any other text is refused: the app returns to MainActivity with the invalid-code dialog.
        type(R.id.txtAnswer, "SOMETHING_ELSE");
        app.top().findViewById(R.id.txtSubmit).performClick();
        app.waitFor(() -> app.top() instanceof MainActivity && dialogShows("You've scanned an invalid QR code. Please check that you're scanning the QR code at the pantry."));
    }

    @Test
    public void checkInAWorkSite() throws Exception {
        MainActivity main = signedIn("SGP", "");
        // The GPS provider is enabled and given a last-known fix stamped with the current time.
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(1.3327);
        here.setLongitude(103.9649);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Granting notifications and then fine location lets the check-in run. By then the
        // "beacon" notification channel exists.
        app.allow(main, RequestCodes.POST_NOTIFICATIONS);
        app.allow(main, RequestCodes.FINE_LOCATION);
        assertTrue(((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("beacon") != null);
        app.waitFor(() -> app.server.get(COMMON + "qrScan") != null);
        JSONObject scan = ((JSONArray) app.server.get(COMMON + "qrScan")).getJSONObject(0);
        // The check-in is stored as a scan with code COVID-19 and group DAH.
        assertEquals("COVID-19", scan.getString("code"));
        assertEquals("DAH", scan.getString("group"));
        app.waitFor(() -> dialogShows("Great, we've got your location captured. If you switch sites (DAG/ DAH/ Home) later in the day, please check in by opening Alive. Stay safe!"));
    }

    @Test
    public void answerAnArtPrompt() throws Exception {
        // The prompt is set to display, and its answer is posted under responseId 12.
        app.server.put(COMMON + "art", "{\"displayPopUp\":true,\"msg\":\"Have you done your ART test today?\",\"responseId\":12}");
        // A notification opening the art_test page, so the prompt can be asked again from the
        // list.
        app.server.put(COMMON + "notification", "[{\"id\":1,\"message\":\"ART test reminder\",\"page\":\"art_test\",\"synchronized\":false}]");
        MainActivity main = signedIn("SGP", "");
        app.waitFor(() -> dialogShows("Have you done your ART test today?"));
        dialogSaying("Have you done your ART test today?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.server.get(COMMON + "art/12/acknowledgement") != null);
        JSONObject answer = ((JSONArray) app.server.get(COMMON + "art/12/acknowledgement")).getJSONObject(0);
        // The positive button records the answer YES for user U7.
        assertEquals("YES", answer.getString("flag"));
        assertEquals("U7", answer.getString("userId"));
        // the reminder in the notification list asks again; having answered, the user is thanked
        tap(main.findViewById(R.id.rlNotification));
        app.waitFor(() -> app.top() instanceof NotificationActivity && app.texts().contains("ART test reminder"));
        click("ART test reminder");
        // The reminder brings the user back to MainActivity, which thanks them instead of asking
        // again.
        app.waitFor(() -> app.top() == main && dialogShows("Thank you, your ART status is up to date."));
    }

    // ---- data and the signed-in start

    private void roster(String region, String extra) throws Exception {
        // The extra text is inserted raw after the region value inside the one user object. A
        // non-empty extra must therefore begin with a comma, as in the profile-picture test; an
        // empty one leaves just the region.
        app.server.put(USERS, "[{\"id\":\"U7\",\"userId\":\"U7\",\"email\":\"ann@company.example\",\"status\":\"Pending\",\"region\":\"" + region + "\"" + extra + "}]");
    }

    private JSONObject account() {
        // The first roster entry, the user roster() added; optJSONObject gives null if the list is
        // empty.
        return ((JSONArray) app.server.get(USERS)).optJSONObject(0);
    }

    private void post(int seq, String message) throws Exception {
        // One text post by U2, with empty media, mention, comment and like lists and zero counts.
        // The message is concatenated raw into the JSON, so it must not contain a quote.
        app.server.put("newsfeed-1.0.0/newsfeed", "[{\"type\":1,\"newsfeed\":{\"seq\":" + seq + ",\"message\":\"" + message + "\",\"userid\":\"U2\",\"owner\":{\"id\":\"U2\",\"name\":\"Ben Tan\"},\"lastCreateDate\":1700000000,\"lastUpdateDate\":1700000000,\"minsDiff\":\"5\","
                + "\"newsfeedMedialist\":[],\"newsfeedMentionlist\":[],\"newsfeedCommentlist\":[],\"newsfeedLikelist\":[]},\"newsfeedDetail\":{\"likeByOthers\":0,\"likeByMyself\":0,\"commentCount\":0,\"shareCount\":0}}]");
    }

    /** A staff member of the region signs in, starts the app and taps the splash once the profile is in. */
    private MainActivity signedIn(String region, String extra) throws Exception {
        roster(region, extra);
        app.signIn("Ann Lee", "ann@company.example");
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
        return (MainActivity) app.top();
    }

    private SharedPreferences prefs() {
        // The app's own preferences file, where the token and the splash stamp are read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE);
    }

    private static String today() {
        // The same yyyy/MM/dd form as the loginWithSplash stamp, in the default time zone.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    private static String menuTitle(MainActivity main, int i) {
        // Title of the bottom navigation menu item at index i.
        return ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu().getItem(i).getTitle().toString();
    }

    // ---- typing and tapping as a user

    /** Scans a code on the activation screen; the first tap asks for the camera, the user allows, then taps again. */
    private void scan(String code) throws Exception {
        // The first tap may ask for the camera instead of opening the scanner. In that case the
        // request is granted and the button tapped again.
        click("Scan QR code");
        if (!(app.top() instanceof SimpleScannerActivity)) {
            app.allow(app.top(), RequestCodes.TAKE_PHOTO);
            click("Scan QR code");
        }
        app.waitFor(() -> app.top() instanceof SimpleScannerActivity);
        type(R.id.txtAnswer, code);
        // Submit sends the typed text as the scanned code. settle lets the resulting work run
        // before the caller checks the outcome.
        app.top().findViewById(R.id.txtSubmit).performClick();
        app.settle();
    }

    /** Taps an app of the feed's apps grid (above the posts), as a user does. */
    private void openApp(String title) {
        // Lays out the top screen on each poll until a view showing the title is found, then taps
        // it with a full touch.
        tap(app.await(() -> {
            NewsfeedTest.layout(app.top());
            return AppDriver.find(app.top().getWindow().getDecorView(), title);
        }));
    }

    private void pickSuffix(int item) {
        touchUp(R.id.txtEmailSuffix);
        // The domain popup the touch opened. Its listener is called directly with the chosen item,
        // as a menu tap would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private void type(int id, String text) {
        ((EditText) app.top().findViewById(id)).setText(text);
    }

    private void touchUp(int id) {
        // Only an ACTION_UP at (0, 0), unlike tap(), which also sends the down event.
        app.top().findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.settle();
    }

    private void tap(View v) {
        // Down then up at (0, 0), a full touch.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.settle();
    }

    private void click(String text) {
        View v = AppDriver.find(app.top().getWindow().getDecorView(), text);
        // The failure message names the top screen and lists its visible texts.
        if (v == null) throw new AssertionError("no view '" + text + "' on " + app.top().getClass().getSimpleName() + ": " + app.texts());
        v.performClick();
        app.settle();
    }

    private static boolean dialogShows(String message) {
        return dialogOrNull(message) != null;
    }

    /** Waits for the shown dialog saying the message (the server's reply may still be on its way). */
    private AlertDialog dialogSaying(String message) {
        // Polls until a showing dialog has the message, then returns that dialog.
        return app.await(() -> dialogOrNull(message));
    }

    private static AlertDialog dialogOrNull(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            // Matches only showing AlertDialogs whose message view holds exactly the whole
            // message.
            if (d instanceof AlertDialog && d.isShowing() && m != null && message.equals(m.getText().toString())) return (AlertDialog) d;
        }
        return null;
    }
}
