/*
 * Runs the app end to end under Robolectric through an AppDriver, which each test creates in setUp
 * and stops in tearDown. Tests seed JSON under paths of app.server, sign in and reach the main
 * screen through home(), then tap tiles, rows and buttons and wait for the screen, toast, Realm
 * value or server record they expect. settingsRow opens the Settings app from a fresh home screen
 * and taps a named row. settingsRowOnTop taps a row on whatever screen is on top, so it must
 * follow a step that left a settings list showing. back(), confirm(), type() and pageFinished act
 * on the current top activity or latest dialog, so each relies on the previous step having
 * settled.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.alive.models.CountrySetting;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

/** Area A15: settings, the apps grid, ZApp and Gleer, country filter, push, legal pages, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own driver, stopped again in tearDown.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void appsGridOpensTheMiniApps() {
        home();
        app.openApp("Settings");
        assertEquals(SettingActivity.class, app.top().getClass());
        // back() returns to the main screen between mini apps, so each tile is tapped from the
        // apps grid again.
        back();
        app.openApp("ZApp");
        assertEquals(ZappLoginActivity.class, app.top().getClass());
        back();
        app.openApp("Gleer");
        assertEquals(GleerLoginActivity.class, app.top().getClass());
        back();
        app.openApp("CC Transformer");
        assertEquals(WebTransActivity.class, app.top().getClass());
        // The CC Transformer screen's WebView must have been asked to load the portal address; the
        // shadow records the last URL passed to it.
        assertEquals("https://portal-two.example/", shadowOf((WebView) app.top().findViewById(R.id.wvwebapp)).getLastLoadedUrl());
        String[] titles = {"Skill Optimizer", "Ideas", "EWeSay", "Chat", "Survey", "Pantry Usage", "Shift Management", "QiraLearn"};
        Class<?>[] screens = {SoIntroActivity.class, CampaignActivity.class, EWeSayCategoryActivity.class, ChatActivity.class, SurveyActivity.class,
                SimpleScannerActivity.class, ShiftManagementActivity.class, QiraLearnLoginActivity.class};
        // titles and screens are parallel arrays: title i must open screens[i], so the two must
        // change together. Each round finishes the screen on top and waits for the main screen
        // before tapping the next tile.
        for (int i = 0; i < titles.length; i++) {
            app.top().finish();
            app.waitFor(() -> app.top() instanceof MainActivity);
            app.openApp(titles[i]);
            // Copied into a local because the lambda below may only capture effectively final
            // variables, which the loop index is not.
            Class<?> screen = screens[i];
            app.waitFor(() -> app.top().getClass() == screen);
        }
    }

    @Test
    public void zappRegisterOpensTheWebAppWithTheStoredLogin() throws Exception {
        home();
        app.openApp("ZApp");
        app.top().findViewById(R.id.text_zapp_reg).performClick();
        app.settle();
        type(R.id.zapp_fullName, "Ann Lee");
        type(R.id.zapp_userName, "annlee");
        type(R.id.zapp_password, "s3cret");
        type(R.id.zapp_confirmPassword, "s3cret");
        type(R.id.zapp_emailAddress, "ann@example.com");
        type(R.id.zapp_cctr_id, "AB12");
        type(R.id.zapp_regCode, "PSM2015");
        app.top().findViewById(R.id.btn_zapp_reg).performClick();
        app.waitFor(() -> app.top() instanceof WebAppActivity);
        // optJSONObject(0) yields null while the server's account array is still empty, so await
        // only returns once the registration has reached the server.
        JSONObject account = app.await(() -> ((JSONArray) app.server.get("zapp/accounts")).optJSONObject(0));
        assertEquals("Ann Lee", account.getString("fullname"));
        assertEquals("AB12", account.getString("cctrId"));
        // Registration also keeps the portal login locally, read back through RealmHelper with the
        // top activity as context.
        assertEquals("annlee", RealmHelper.getZAPPUsername(app.top()));
        assertEquals("s3cret", RealmHelper.getZAPPPassword(app.top()));
        // The page script must fill both login fields with the stored username and password. The
        // script is also the assertion message, so a failure shows what was run.
        String js = pageFinished();
        assertTrue(js, js.contains("Login_loginField').value = \"annlee\"") && js.contains("Login_passwordField').value=\"s3cret\""));
    }

    @Test
    public void zappLoginRefusesAWrongPasswordAndResetSetsANewOne() throws Exception {
        // Seeds one ZApp account with password old and the email that later receives the secret
        // code.
        app.server.put("zapp/accounts", "[{\"username\":\"annlee\",\"password\":\"old\",\"email\":\"ann@example.com\"}]");
        home();
        app.openApp("ZApp");
        type(R.id.zapp_username, "annlee");
        type(R.id.zapp_password, "wrong");
        app.top().findViewById(R.id.zapp_login).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Invalid username or password"));
        // A refused login must leave no username stored.
        assertNull(RealmHelper.getZAPPUsername(app.top()));

        app.top().findViewById(R.id.text_zapp_forget).performClick();
        app.settle();
        type(R.id.zapp_forget_username, "annlee");
        app.top().findViewById(R.id.zapp_email_secret).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Secret Code Sent!"));
        // Types a code that cannot be the one sent: if the last code is 000000 it types 111111,
        // otherwise 000000. The password change must then be refused.
        type(R.id.zapp_email_secret_code, "000000".equals(app.server.lastCode("ann@example.com")) ? "111111" : "000000");
        type(R.id.zapp_forget_newpassword, "new");
        type(R.id.zapp_forget_confirmpassword, "new");
        app.top().findViewById(R.id.zapp_changepassword).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Invalid secret code"));
        // Now the code the server last sent to that email, which must be accepted.
        type(R.id.zapp_email_secret_code, app.server.lastCode("ann@example.com"));
        app.top().findViewById(R.id.zapp_changepassword).performClick();
        app.waitFor(() -> app.top() instanceof WebAppActivity);
        assertEquals("new", RealmHelper.getZAPPPassword(app.top()));
        // Two backs leave the web app and the reset screen, returning to the login screen, where
        // the new password must now work.
        back();
        back();
        type(R.id.zapp_password, "new");
        app.top().findViewById(R.id.zapp_login).performClick();
        app.waitFor(() -> app.top() instanceof WebAppActivity);
    }

    @Test
    public void gleerRegisterLoginAndReset() throws Exception {
        home();
        app.openApp("Gleer");
        app.top().findViewById(R.id.text_zapp_reg).performClick();
        app.settle();
        type(R.id.zapp_fullName, "Ann Lee");
        type(R.id.zapp_userName, "annlee");
        type(R.id.zapp_password, "s3cret");
        type(R.id.zapp_confirmPassword, "s3cret");
        type(R.id.zapp_emailAddress, "ann@example.com");
        type(R.id.zapp_cctr_id, "AB12");
        type(R.id.zapp_regCode, "YOUR_REGISTRATION_CODE");
        Spinner role = app.top().findViewById(R.id.gleer_role);
        // Selects the Team Manager entry by its text. If no entry matches, the spinner keeps its
        // default and the role assertion below fails.
        for (int i = 0; i < role.getCount(); i++) if ("Team Manager".equals(role.getItemAtPosition(i))) role.setSelection(i);
        app.top().findViewById(R.id.btn_zapp_reg).performClick();
        app.waitFor(() -> app.top() instanceof WebGleerActivity);
        JSONObject account = app.await(() -> ((JSONArray) app.server.get("gleer/accounts")).optJSONObject(0));
        assertEquals("Ann Lee", account.getString("fullname"));
        assertEquals("Team Manager", account.getString("role"));
        assertEquals("annlee", RealmHelper.getGLEERUsername(app.top()));
        // The login script must contain the username as a quoted string.
        assertTrue(pageFinished().contains("\"annlee\""));
        back();
        back();
        // After two backs the ZApp-style login screen of Gleer is on top again; a bad password
        // must be refused before the reset flow.
        type(R.id.zapp_username, "annlee");
        type(R.id.zapp_password, "bad");
        app.top().findViewById(R.id.zapp_login).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Invalid username or password"));
        app.top().findViewById(R.id.text_zapp_forget).performClick();
        app.settle();
        type(R.id.zapp_forget_username, "annlee");
        app.top().findViewById(R.id.zapp_email_secret).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Secret Code Sent!"));
        type(R.id.zapp_email_secret_code, app.server.lastCode("ann@example.com"));
        type(R.id.zapp_forget_newpassword, "new");
        type(R.id.zapp_forget_confirmpassword, "new");
        app.top().findViewById(R.id.zapp_changepassword).performClick();
        app.waitFor(() -> app.top() instanceof WebGleerActivity);
        assertEquals("new", RealmHelper.getGLEERPassword(app.top()));
    }

    @Test
    public void countryFilterSavesTheTickedCountries() throws Exception {
        // Two countries: Singapore ticked, Hong Kong not. Tapping Hong Kong's row ticks it, so
        // both end up selected.
        app.server.put("setting-1.0.0/country", "[{\"countryCode\":\"SGP\",\"countryName\":\"Singapore\",\"isSelected\":true},"
                + "{\"countryCode\":\"HKG\",\"countryName\":\"Hong Kong\",\"isSelected\":false}]");
        settingsRow("Country Settings");
        assertEquals(CountryActivity.class, app.top().getClass());
        app.waitFor(() -> app.texts().contains("Hong Kong"));
        AppDriver.find(app.top().findViewById(R.id.countryLikeList), "Hong Kong").performClick();
        app.top().findViewById(R.id.txtNext).performClick();
        app.waitFor(() -> app.top() instanceof SettingActivity);
        // The saved filter is read back from Realm: Hong Kong's entry must now be selected.
        assertTrue(Realm.getDefaultInstance().where(CountrySetting.class).equalTo("countryCode", "HKG").findFirst().getSelected());
        assertTrue(ShadowToast.showedToast("Filter updated"));
    }

    @Test
    public void countryFilterNeedsOneCountry() throws Exception {
        // Only one country, already ticked. Tapping it would leave none selected, which the screen
        // must refuse.
        app.server.put("setting-1.0.0/country", "[{\"countryCode\":\"SGP\",\"countryName\":\"Singapore\",\"isSelected\":true}]");
        settingsRow("Country Settings");
        app.waitFor(() -> app.texts().contains("Singapore"));
        AppDriver.find(app.top().findViewById(R.id.countryLikeList), "Singapore").performClick();
        app.top().findViewById(R.id.txtNext).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("Please choose at least 1 country."));
        // The server's entry must still have isSelected true after the refused save.
        assertTrue(((JSONArray) app.server.get("setting-1.0.0/country")).getJSONObject(0).getBoolean("isSelected"));
    }

    @Test
    public void pushNotificationsTurnOffAndOn() throws Exception {
        settingsRow("App Settings");
        assertEquals(AppActivity.class, app.top().getClass());
        CompoundButton sw = app.top().findViewById(R.id.notiSwitch);
        // no status stored yet: the account's own setting, on
        app.waitFor(sw::isChecked);
        sw.performClick();
        app.waitFor(() -> ShadowToast.showedToast("Turned Off"));
        // U7 is the user id home() seeds, so the status is stored under that user's path. Waits
        // until the server holds enable false.
        app.waitFor(() -> "false".equals(((JSONObject) app.server.get("setting-1.0.0/notificationStatus/U7")).optString("enable")));
        assertEquals("false", ((JSONObject) app.server.get("setting-1.0.0/notificationStatus/U7")).getString("enable"));
        back();
        List<String> read = new java.util.ArrayList<>();
        // Registered before the screen reopens so the GET for the stored status cannot finish
        // unseen. It records each finished GET's URL.
        CustomVolleyRequestQueue.getInstance(app.top()).getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getMethod() == com.android.volley.Request.Method.GET) read.add(r.getUrl());
        });
        settingsRowOnTop("App Settings");
        CompoundButton again = app.top().findViewById(R.id.notiSwitch);
        // the switch shows the stored status, and answers taps, once the screen has read it
        app.waitFor(() -> read.stream().anyMatch(u -> u.contains("notificationStatus")));
        // With the stored status false the switch must start unchecked, and a tap turns it back
        // on.
        assertFalse(again.isChecked());
        again.performClick();
        app.waitFor(() -> ShadowToast.showedToast("Turned On"));
    }

    @Test
    public void termsAndPrivacyPolicyShowTheServersDocuments() throws Exception {
        // Two documents. The first holds an HTML bold tag that must be rendered away, so the
        // screen text reads Terms of use.
        app.server.put("setting-1.0.0/document", "[{\"id\":\"t\",\"content\":\"<b>Terms</b> of use\"},{\"id\":\"p\",\"content\":\"We keep your data safe\"}]");
        settingsRow("Terms and Conditions");
        assertEquals(TandCSettingsActivity.class, app.top().getClass());
        app.waitFor(() -> app.texts().contains("Terms of use"));
        back();
        // Privacy Policy must show the second document from the same list.
        settingsRowOnTop("Privacy Policy");
        app.waitFor(() -> app.texts().contains("We keep your data safe"));
    }

    @Test
    public void profileSettingsAndAboutOpen() throws Exception {
        app.server.put("setting-1.0.0/document", "[{\"id\":\"a\",\"content\":\"Alive keeps the team together\"}]");
        settingsRow("Profile Settings");
        assertEquals(ProfileEditActivity.class, app.top().getClass());
        // The collected texts are the assertion message, so a failure lists what the profile
        // screen showed.
        assertTrue(app.texts().toString(), app.texts().contains("Ann Lee"));
        back();
        settingsRowOnTop("About Alive");
        assertEquals(AboutAtLiveActivity.class, app.top().getClass());
        app.waitFor(() -> app.texts().contains("Alive keeps the team together"));
    }

    @Test
    public void logOutOfZappThenOfAlive() throws Exception {
        home();
        zappLogin();
        // Two backs leave the web app and the login screen, back to the apps grid.
        back();
        back();
        app.openApp("Settings");
        // Waits for the Log out of Zapp row, since the list may not show it at once.
        app.waitFor(() -> settingsRowIndex("Log out of Zapp") >= 0);
        settingsRowOnTop("Log out of Zapp");
        confirm();
        // After confirming, the ZApp logout row must vanish while the app's own Log Out row stays.
        app.waitFor(() -> settingsRowIndex("Log out of Zapp") < 0 && settingsRowIndex("Log Out") >= 0);
        assertNull(RealmHelper.getZAPPUsername(app.top()));
        settingsRowOnTop("Log Out");
        confirm();
        // Advances the main looper's clock by one second so tasks posted with a delay up to then
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.waitFor(() -> app.top() instanceof RegistrationActivity1);
        // Logging out of the app leaves an empty token.
        assertEquals("", RealmHelper.getToken(app.top()));
    }

    @Test
    public void webAppLogoutMarkerForgetsTheLogin() throws Exception {
        home();
        zappLogin();
        back();
        back();
        // signed in, the apps grid opens the web app itself
        app.openApp("ZApp");
        app.waitFor(() -> app.top() instanceof WebAppActivity);
        WebView web = app.top().findViewById(R.id.wvwebapp);
        // A stored login makes the web screen load the login page address.
        assertEquals("https://portal-three.example/app/Login.html", shadowOf(web).getLastLoadedUrl());
        // Feeds the web client the logout marker as if the page had navigated to it. The web
        // screen must close and the stored username be cleared.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "android:logoutZAPP");
        app.waitFor(() -> !(app.top() instanceof WebAppActivity));
        assertNull(RealmHelper.getZAPPUsername(app.top()));
    }

    @Test
    public void settingsTabOpensTheQuestionnaireAndSignsOutOfGleer() throws Exception {
        app.server.put("gleer/accounts", "[{\"username\":\"annlee\",\"password\":\"pw\"}]");
        // Uses region IND instead of the default SGP.
        MainActivity main = home("IND");
        app.openApp("Gleer");
        type(R.id.zapp_username, "annlee");
        type(R.id.zapp_password, "pw");
        app.top().findViewById(R.id.zapp_login).performClick();
        app.waitFor(() -> app.top() instanceof WebGleerActivity);
        back();
        back();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        app.settle();
        settingsRowOnTop("Log out of Glee.R");
        confirm();
        // Confirming the Gleer logout must clear the stored Gleer username.
        assertNull(RealmHelper.getGLEERUsername(main));
        settingsRowOnTop("Skill Optimizer");
        assertEquals(SoDataCollectionActivity.class, app.top().getClass());
        // The Skill Optimizer row must open the data collection screen with its static type set to
        // update.
        assertEquals("update", SoDataCollectionActivity.type);
    }

    // ---- helpers

    /** Signs in as a staff member in Singapore, starts the app and taps the splash once the profile and permissions are in. */
    private MainActivity home() {
        return home("SGP");
    }

    /**
     * Seeds user U7 with the given region and an empty permission object. The news feed is seeded
     * only when absent, so a test that put its own feed keeps it.
     */
    private MainActivity home(String region) {
        try {
            app.server.put("Registration-1.0.0/users", "[{\"id\":\"U7\",\"userId\":\"U7\",\"email\":\"ann@example.com\",\"region\":\"" + region + "\"}]");
            app.server.put("setting-1.0.0/permission", "{}");
            if (app.server.get("newsfeed-1.0.0/newsfeed") == null) app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        } catch (Exception e) {
            // Checked JSON exceptions become assertion errors so callers need no throws clause.
            throw new AssertionError(e);
        }
        app.signIn("Ann Lee", "ann@example.com");
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
        // The cast fails if the screen after the splash is not the main screen.
        return (MainActivity) app.top();
    }

    /** Signs in to ZApp on its login screen, opened from the apps grid, with a portal account of the server's. */
    private void zappLogin() throws Exception {
        // Seeds one ZApp account with password pw.
        app.server.put("zapp/accounts", "[{\"username\":\"annlee\",\"password\":\"pw\",\"email\":\"ann@example.com\"}]");
        app.openApp("ZApp");
        assertEquals(ZappLoginActivity.class, app.top().getClass());
        type(R.id.zapp_username, "annlee");
        type(R.id.zapp_password, "pw");
        app.top().findViewById(R.id.zapp_login).performClick();
        app.waitFor(() -> app.top() instanceof WebAppActivity);
        // A successful login must store the username locally.
        assertEquals("annlee", RealmHelper.getZAPPUsername(app.top()));
    }

    /**
     * Always starts from home(), which signs in and launches the app, so this can only be a test's
     * first step.
     */
    private void settingsRow(String name) {
        home();
        app.openApp("Settings");
        settingsRowOnTop(name);
    }

    private void settingsRowOnTop(String name) {
        // Throws with the row's name when no row matches, so a missing row fails the test clearly.
        int i = settingsRowIndex(name);
        if (i < 0) throw new AssertionError("no row " + name);
        // Taps the row by position through the list's shadow, then lets the app settle.
        shadowOf((ListView) app.top().findViewById(R.id.settingList)).performItemClick(i);
        app.settle();
    }

    /** The position of the settings list's row of that name, or -1. */
    private int settingsRowIndex(String name) {
        ListView list = app.top().findViewById(R.id.settingList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position, so rows can be
            // searched even when the list has not laid them out.
            if (AppDriver.find(list.getAdapter().getView(i, null, list), name) != null) return i;
        }
        return -1;
    }

    private void back() {
        // Screens with an rl_back view get a bare ACTION_UP touch at 0,0 on it, so the screen's
        // own back handling runs. Other screens are finished directly.
        View back = app.top().findViewById(R.id.rl_back);
        if (back != null) back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        else app.top().finish();
        app.settle();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private String pageFinished() {
        WebView web = app.top().findViewById(app.top() instanceof WebGleerActivity ? R.id.wvwebapp : R.id.wvwebapp);
        ShadowWebView sw = shadowOf(web);
        // Robolectric's WebView runs no pages, so the client's onPageFinished is called by hand
        // with the last loaded URL. The last script evaluated on that WebView is then returned.
        sw.getWebViewClient().onPageFinished(web, sw.getLastLoadedUrl());
        return sw.getLastEvaluatedJavascript();
    }

    /**
     * The view with that id on the top screen must be an EditText.
     */
    private void type(int id, String text) {
        ((EditText) app.top().findViewById(id)).setText(text);
    }
}
