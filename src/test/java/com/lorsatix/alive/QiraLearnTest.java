/*
 * Drives the QiraLearn training screens end to end under Robolectric against one fake server held
 * by AppDriver, which each test seeds with JSON replies keyed by endpoint path. setUp starts that
 * server once, or only restarts content providers on later tests. It signs out if an earlier test
 * signed up, signs the app user in, and waits past the splash until profile and permission rows
 * are in Realm. Helpers then act like a user: open the grid tile, log in to the dashboard, open
 * the lost card scenario, speak typed words through the voice dialog, and fill the documentation
 * pickers. The static signedUp flag crosses tests, so test order decides whether login or register
 * is pressed.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.QiraSelection;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * QiraLearn. Amplify is configured once per process (its configuration, which names the
 * backend replacement's address, can't be replaced), so the tests of this class share one server,
 * and each starts signed out of QiraLearn. The voice bot is the server's (alive.backend.Qira): it
 * plays the customer of a scenario from the scenario's golden path, and scores the documented call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class QiraLearnTest {
    /**
     * Used both to register and to log in, so the account created by the first sign-up accepts
     * every later login in the class.
     */
    private static final String PASSWORD = "Secret#123";
    /** The trainee's words that cover the lost card's first golden path step, and its second. */
    private static final String ASK_DIGITS = "Hello, could you confirm the last four digits of your card please?";
    /**
     * Also checked verbatim in the transcript as "CSO: " plus these words, so editing it changes
     * that assertion too.
     */
    private static final String BLOCK = "Thank you. I will block your card now and send a replacement.";
    /**
     * Null until the first setUp and again after stopServer; it outlives each test so the address
     * Amplify was configured with keeps answering.
     */
    private static AppDriver app;
    /**
     * Set once any test presses register; dashboard() reads it to choose login over register, and
     * setUp reads it to decide whether to sign out first.
     */
    private static boolean signedUp;

    /** The class's one server, started with the first test: Amplify keeps the address it was configured with. */
    private static void startServer() throws Exception {
        app = new AppDriver();
        // setUp waits for a Permission row, so this reply must be present before the app launches.
        app.server.put("setting-1.0.0/permission", "{\"CSO\":true}");
        // One post so the news feed, which holds the apps grid, has content to show.
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        // the four selections (the topic screen sums up four), one topic, one category of two scenarios; the lost card's documentation key
        app.server.put("qira/selection", "{\"Banking\":[{\"Cards\":[{\"Lost card\":[{\"Card not working\":{\"BotName\":\"BrokenCardBot\"}},"
                + "{\"Report a lost card\":{\"BotName\":\"LostCardBot\",\"Documentation\":{\"RelatedTo\":\"Card\",\"Type\":\"Request\",\"SubType\":\"Replacement\"}}}]}]}],"
                + "\"Loans\":[],\"Wealth\":[],\"Insurance\":[]}");
        // Banking reports 1 of 4 at "25", which the dashboard shows as "Banking (1/4)" and the
        // category screen as "25.0%"; dashboard() waits for a stored selection whose completed
        // count is 1.
        app.server.put("qira/progress", "{\"Banking\":{\"Completed\":1,\"Total\":4,\"Percentage\":\"25\"},\"Loans\":{\"Percentage\":\"NA\"},"
                + "\"Wealth\":{\"Percentage\":\"NA\"},\"Insurance\":{\"Percentage\":\"NA\"}}");
        // each scenario's customer, profile, hints and golden path
        app.server.put("qira/profile", "[{\"ScenarioName\":\"BrokenCardBot\",\"CustomerName\":\"Mr Lim\",\"Gender\":\"Male\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"CustomerName\":\"Mrs Tan\",\"Gender\":\"Female\"}]");
        // Each scenario's profile text, shown in a dialog when the customer's picture is tapped on
        // the call screen.
        app.server.put("qira/profile1", "[{\"ScenarioName\":\"BrokenCardBot\",\"Profile\":\"New customer\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"Profile\":\"Gold card holder since 2015\"}]");
        // The lost card scenario has two hints in golden path order, so the hint shown changes
        // once the first step is covered.
        app.server.put("qira/hint", "[{\"ScenarioName\":\"BrokenCardBot\",\"Intent\":\"Greet\",\"hint\":\"Greet the customer\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"Intent\":\"Verify\",\"hint\":\"Ask for the last four digits\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"Intent\":\"Block\",\"hint\":\"Offer to block the card\"}]");
        // The bot answers with the Customer line of the step the trainee's words match; the golden
        // path view later lists only the played scenario's rows, so the broken card row must not
        // appear there.
        app.server.put("qira/goldenpath", "[{\"ScenarioName\":\"BrokenCardBot\",\"Intent\":\"Greet\",\"CSO\":\"Good morning, how may I help?\",\"Customer\":\"My card does not work.\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"Intent\":\"Verify\",\"CSO\":\"Could you confirm the last four digits of your card?\",\"Customer\":\"Sure, it ends with 4321.\"},"
                + "{\"ScenarioName\":\"LostCardBot\",\"Intent\":\"Block\",\"CSO\":\"I will block your card and send a replacement.\",\"Customer\":\"Thank you, that helps.\"}]");
        // Both tips appear together in one dialog from the golden path screen's Tips tab.
        app.server.put("qira/tips", "[\"Stay calm\",\"Verify the customer first\"]");
    }

    /** What AppDriver does for each new app: Android starts the manifest's content providers with it. */
    private static void startProviders() throws Exception {
        // Lists the providers the manifest declares and registers each with Robolectric under its
        // authority, since AppDriver is not rebuilt for later tests.
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }

    /**
     * Clears both statics so a later run of the class builds a new server and registers again.
     */
    @AfterClass
    public static void stopServer() {
        if (app != null) app.stop();
        app = null;
        signedUp = false;
    }

    @Before
    public void setUp() throws Exception {
        // The first test builds AppDriver, which starts the providers itself; later tests reuse it
        // and only restart them.
        if (app == null) startServer();
        else startProviders();
        // The Amplify session lives on in the process, so without this sign-out a test could find
        // QiraLearn already signed in.
        if (signedUp) signOut();
        // each test starts with no calls documented
        app.server.put("qira/completed", "[]");
        // Signs in to the main app, not QiraLearn; the first user record's region is then set on
        // the server before launch.
        app.signIn("Ann Lee", "ann@example.com");
        ((JSONArray) app.server.get("Registration-1.0.0/users")).getJSONObject(0).put("region", "SGP");
        // pastSplash launches the app and waits until both the profile and the permission replies
        // have been stored in Realm.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null
                && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
    }

    private static void signOut() {
        // A one-element array, because the callbacks cannot assign a local; success and error both
        // end the wait, so a failed sign-out does not hang the test.
        boolean[] done = new boolean[1];
        Amplify.Auth.signOut(() -> done[0] = true, e -> done[0] = true);
        app.waitFor(() -> done[0]);
    }

    /** Waits until the condition holds, letting the screens' delayed steps (posted for later on the main looper) run. */
    private static void await(BooleanSupplier condition) {
        app.waitFor(() -> {
            // Each poll moves the main looper's clock 100 ms on, so a step posted half a second
            // later runs after about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps QiraLearn in the apps grid of the news feed, as a user does. */
    private static void tapQiraLearn() {
        // Robolectric does not lay windows out by itself, so each poll measures and lays out the
        // decor view at 720 by 4000 pixels before searching, letting the grid create its cells.
        app.waitFor(() -> {
            if (!(app.top() instanceof MainActivity)) return false;
            View root = app.top().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            return find(root, "QiraLearn") != null;
        });
        View v = find(app.top().getWindow().getDecorView(), "QiraLearn");
        while (v.getId() != R.id.rlMain) v = (View) v.getParent();
        // The cell is sent a single ACTION_UP event at the origin rather than a click.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Opens QiraLearn and signs in (signing up once) as the prefilled user. */
    private static QiraLearnDashboardActivity dashboard() {
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        ((EditText) app.top().findViewById(R.id.txt_password)).setText(PASSWORD);
        // The first call in the class registers the prefilled user; later calls log in with the
        // same password.
        app.top().findViewById(signedUp ? R.id.btn_login : R.id.btn_register).performClick();
        signedUp = true;
        await(() -> app.top() instanceof QiraLearnDashboardActivity);
        // the selection and then the progress arrive on Amplify's threads; the list is redrawn half a second later
        app.waitFor(() -> Realm.getDefaultInstance().where(QiraSelection.class).equalTo("completed", 1).findFirst() != null);
        // Waits on the main looper too, because the redraw is a delayed post that only advancing
        // the clock runs.
        await(() -> app.texts().contains("Cards"));
        return (QiraLearnDashboardActivity) app.top();
    }

    /** From the dashboard, opens the lost card scenario's call. */
    private static QiraLearnChatActivity openLostCardCall() {
        tap("Cards");
        await(() -> app.top() instanceof QiraLearnCategoryActivity && app.texts().contains("Report a lost card"));
        tap("Report a lost card");
        await(() -> app.top() instanceof QiraLearnChatActivity && app.texts().contains("Mrs Tan"));
        return (QiraLearnChatActivity) app.top();
    }

    /** Says the words to the bot and waits for its answer in the call. */
    private static void say(String words, String answer) {
        // Counts the answer before speaking, so a line already shown still counts as new: with one
        // "Sorry" shown, the wait ends only at two.
        int answers = count(answer);
        speak(words);
        await(() -> count(answer) > answers);
    }

    /** Taps the voice button and says the words (typed: there is no microphone). */
    private static void speak(String words) {
        View mic = app.top().findViewById(R.id.voiceInterface);
        // the button takes words once the screen has set the voice view up (Lex's config arrives on AWSMobileClient's thread)
        app.waitFor(() -> {
            // Clicks only while no dialog is showing, so repeated polls never open a second one.
            if (speakDialog() == null) mic.performClick();
            return speakDialog() != null;
        });
        android.app.AlertDialog speak = speakDialog();
        ((EditText) find(speak.getWindow().getDecorView(), EditText.class)).setText(words);
        speak.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns the first framework AlertDialog still showing among those shown; the documentation
     * pickers use the appcompat dialog, which is a different class.
     */
    private static android.app.AlertDialog speakDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog && d.isShowing()) return (android.app.AlertDialog) d;
        return null;
    }

    /**
     * Counts exact matches only, so a text that merely contains the given one is not counted.
     */
    private static int count(String text) {
        int n = 0;
        for (String t : app.texts()) if (t.equals(text)) n++;
        return n;
    }

    /** Taps the view that shows a text where a finger would: on it, or on its nearest tappable parent. */
    private static void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching here is case-insensitive and on substrings, and the first match in tree order
        // is the one tapped.
        app.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Lists every text on screen in the failure, so a missing label is easy to see.
        if (found.isEmpty()) throw new AssertionError("no " + text + " in " + app.texts());
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static void pick(int field, String value) {
        // Opening a field shows its picker dialog, which becomes the latest shown dialog read on
        // the next line.
        app.top().findViewById(field).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.NumberPicker picker = (android.widget.NumberPicker) find(d.getWindow().getDecorView(), android.widget.NumberPicker.class);
        // Selects by position: the index of the value among the picker's displayed labels.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(value));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen process the choice before the next field is opened.
        app.settle();
    }

    /** Documents the call on the documentation screen and submits it. */
    private static void document(String relatedTo, String type, String subType) {
        // The three fields are filled in screen order: related-to, type, then sub-type; field 4
        // gets free text.
        pick(R.id.rlSelect1, relatedTo);
        pick(R.id.rlSelect2, type);
        pick(R.id.rlSelect3, subType);
        ((EditText) app.top().findViewById(R.id.etField4)).setText("Card blocked");
        app.top().findViewById(R.id.txtSubmit).performClick();
        await(() -> app.top() instanceof QiraLearnResultActivity);
    }

    /**
     * Depth-first, v included, and regardless of visibility; returns the first match.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Unlike tap, this needs the whole text to be equal and skips invisible subtrees entirely.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static boolean dialogSays(String text) {
        // Only the latest dialog is checked, and only while showing; its text is matched by
        // substring as in tap.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void signsUpThenInAndOpensTheDashboard() {
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        // The login screen is prefilled with the user id of the Realm profile.
        assertEquals(Realm.getDefaultInstance().where(MyProfile.class).findFirst().getUserId(), ((EditText) app.top().findViewById(R.id.txt_username)).getText().toString());
        ((EditText) app.top().findViewById(R.id.txt_username)).setText("ann.new");
        // Set before the click so later tests log in rather than register again.
        signedUp = true;
        ((EditText) app.top().findViewById(R.id.txt_password)).setText(PASSWORD);
        app.top().findViewById(R.id.btn_register).performClick();
        await(() -> app.top() instanceof QiraLearnDashboardActivity);
    }

    @Test
    public void aWrongPasswordKeepsTheLoginOpen() {
        // A login needs an existing account, so the test signs up through dashboard() first, then
        // leaves and signs out of Amplify.
        dashboard();
        backToMain();
        signOut();
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        ((EditText) app.top().findViewById(R.id.txt_password)).setText("wrong-one");
        app.top().findViewById(R.id.btn_login).performClick();
        // A rejected login shows a toast whose text starts with AuthError, and the login screen
        // stays on top.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("AuthError"));
        assertTrue(app.top() instanceof QiraLearnLoginActivity);
    }

    private static void backToMain() {
        // Backs out one screen at a time, waiting each time until the top screen changes, until
        // the main screen is on top.
        while (!(app.top() instanceof MainActivity)) {
            Activity screen = app.top();
            back();
            app.waitFor(() -> app.top() != screen);
        }
    }

    /** Taps the back control of the screen on top. */
    private static void back() {
        // Like the grid cell, the back control is sent a raw ACTION_UP event.
        app.top().findViewById(R.id.rl_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void showsMyPracticeDashboardAndPicksAScenario() {
        dashboard();
        // The tab labels and the split count from the progress reply are all checked on the
        // dashboard.
        await(() -> app.texts().containsAll(Arrays.asList("Banking (1/4)", "Practice", "Test", "Leaderboard", "Badges")));
        tap("Cards");
        await(() -> app.top() instanceof QiraLearnCategoryActivity && app.texts().contains("Report a lost card"));
        assertTrue(app.texts().containsAll(Arrays.asList("Banking", "25.0%", "Lost card", "Card not working")));
        tap("Report a lost card");
        await(() -> app.top() instanceof QiraLearnChatActivity);
        // The chosen scenario is kept in a static field of the chat screen, which names the bot it
        // talks to.
        assertEquals("LostCardBot", QiraLearnChatActivity.qiraScenario.getBotName());
    }

    @Test
    public void readsAnnouncementsBadgesAndTheLeaderboard() throws Exception {
        // Seeded before dashboard() so each screen finds its reply when first opened.
        app.server.put("qira/announcement", "[{\"Header\":\"New scenarios\",\"Announcement\":\"Try the card bot\",\"AnnouncementTime\":1700000000}]");
        app.server.put("qira/badge", "{\"Badges\":[{\"Name\":\"Cards Guru\",\"CompletionTime\":1700000000}]}");
        app.server.put("qira/leaderboard", "{\"Leaderboard\":[{\"Name\":\"Ben Tan\",\"Score\":90}]}");
        QiraLearnDashboardActivity dashboard = dashboard();
        // ivRight opens the announcements, btnRight the badges, and btnCenter1 the leaderboard;
        // back returns to the same dashboard instance each time.
        dashboard.findViewById(R.id.ivRight).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof QiraLearnAnnouncementActivity && app.texts().contains("New scenarios"));
        back();
        await(() -> app.top() == dashboard);
        dashboard.findViewById(R.id.btnRight).performClick();
        await(() -> app.top() instanceof QiraLearnBadgesActivity && app.texts().contains("Cards Guru"));
        back();
        await(() -> app.top() == dashboard);
        dashboard.findViewById(R.id.btnCenter1).performClick();
        await(() -> app.top() instanceof QiraLearnLeaderboardActivity && app.texts().contains("Ben Tan"));
    }

    @Test
    public void aBadgeWithoutAPictureOfItsOwnIsListed() throws Exception {
        // Only a name and a completion time are given for the badge.
        app.server.put("qira/badge", "{\"Badges\":[{\"Name\":\"Loans Starter\",\"CompletionTime\":1700000000}]}");
        dashboard().findViewById(R.id.btnRight).performClick();
        await(() -> app.top() instanceof QiraLearnBadgesActivity && app.texts().contains("Loans Starter"));
    }

    @Test
    public void rolePlaysACallWithTheBot() {
        dashboard();
        // the chosen scenario's customer, not the other scenario's
        QiraLearnChatActivity chat = openLostCardCall();
        assertFalse(app.texts().contains("Mr Lim"));
        // Tapping the customer's picture shows the profile; the hint dialog then shows the first
        // step's hint.
        chat.findViewById(R.id.imvMain).performClick();
        await(() -> dialogSays("Gold card holder since 2015"));
        chat.findViewById(R.id.rlHint).performClick();
        await(() -> dialogSays("Ask for the last four digits"));
        say(ASK_DIGITS, "Sure, it ends with 4321.");
        // the hint follows the step that the bot names next
        chat.findViewById(R.id.txtHint).performClick();
        await(() -> dialogSays("Offer to block the card"));
        // Words that match no step get the repeat line, and the expected step does not change.
        say("What will the weather be like today?", "Sorry, can you please repeat that?");
        // a point scored: ending the call goes on to the documentation
        chat.findViewById(R.id.imvEndCall).performClick();
        await(() -> app.top() instanceof QiraLearnDocumentationActivity);
    }

    @Test
    public void restartingACallStartsItAfresh() {
        dashboard();
        QiraLearnChatActivity chat = openLostCardCall();
        say(ASK_DIGITS, "Sure, it ends with 4321.");
        // Restart clears the call's lines from the screen before the same words are spoken again.
        chat.findViewById(R.id.txtRestart).performClick();
        await(() -> count("Sure, it ends with 4321.") == 0);
        // a new call: the customer answers the first step again
        speak(ASK_DIGITS);
        // Waits for either answer, so a bot that did not start again fails on the assertion below
        // rather than timing out.
        await(() -> count("Sure, it ends with 4321.") + count("Sorry, can you please repeat that?") > 0);
        assertEquals(1, count("Sure, it ends with 4321."));
    }

    @Test
    public void documentsTheCallAndSeesTheComputedScoreAndHistory() throws Exception {
        dashboard();
        QiraLearnChatActivity chat = openLostCardCall();
        say(ASK_DIGITS, "Sure, it ends with 4321.");
        chat.findViewById(R.id.imvEndCall).performClick();
        await(() -> app.top() instanceof QiraLearnDocumentationActivity);
        // Submitting with nothing chosen shows a validation text and stays on the screen.
        app.top().findViewById(R.id.txtSubmit).performClick();
        assertTrue(app.texts().contains("Please select Related-To"));
        // one of two steps covered; the sub-type differs from the scenario's key
        document("Card", "Request", "Activation");
        // One of the two steps was covered, giving 50%; two of the three documentation fields
        // match the key, and 2/3 rounds to 67%.
        await(() -> app.texts().containsAll(Arrays.asList("50% of all queries were answered correctly", "67% of the documentation was correctly")));
        // The server holds the call's transcript, whose first entry is the bot's answer to the
        // first step.
        assertEquals("Sure, it ends with 4321.", ((JSONArray) app.server.get("qira/completed")).getJSONObject(0).getJSONArray("Transcript").getJSONObject(0).getString("Bot"));
        // back from the result brings the dashboard up; its history tab shows the call, whose row opens the scores
        app.top().onBackPressed();
        await(() -> app.top() instanceof QiraLearnDashboardActivity);
        app.top().findViewById(R.id.btnSecond).performClick();
        // The lost card scenario is the second in its category, so its history row reads "Scenario
        // 2" with its split, topic and category path.
        await(() -> app.texts().containsAll(Arrays.asList("Scenario 2", "Banking>Cards>Lost card")));
        tap("Scenario 2");
        await(() -> dialogSays("Competency Score: 50%") && dialogSays("Documentation Score: 67%"));
    }

    @Test
    public void theHistoryShowsAScenariosLatestCall() throws Exception {
        // the lost card played twice: first half right, then all right
        app.server.put("qira/completed", "[" + completion("QC1", 1700000000, 50) + "," + completion("QC2", 1700086400, 100) + "]");
        QiraLearnDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.btnSecond).performClick();
        await(() -> app.texts().contains("Scenario 2"));
        // Both calls are the same scenario, so only one row is listed for it.
        assertEquals(1, count("Scenario 2"));
        tap("Scenario 2");
        await(() -> dialogSays("Competency Score: 100%"));
    }

    /**
     * Builds a completed call for the lost card scenario with the given id, time and competency;
     * its documentation and handling-time scores are fixed at 100.
     */
    private static String completion(String id, long time, int competency) {
        return "{\"CompletionId\":\"" + id + "\",\"BotName\":\"LostCardBot\",\"CompletionTime\":" + time + ",\"Score\":{\"Competency\":" + competency
                + ",\"Documentation\":100,\"HandlingTime\":100},\"HandlingTime\":60,\"ScenarioNum\":2,\"Split\":\"Banking\",\"Topic\":\"Cards\",\"Category\":\"Lost card\"}";
    }

    @Test
    public void aCallEndsByItselfOnceTheGoldenPathIsCoveredThenRatesAndReviews() throws Exception {
        dashboard();
        openLostCardCall();
        say(ASK_DIGITS, "Sure, it ends with 4321.");
        // No answer is awaited: covering the last step ends the call and replaces the chat screen.
        speak(BLOCK);
        await(() -> app.top() instanceof QiraLearnDocumentationActivity);
        // Every field matches the scenario's key, so the documentation score is 100%.
        document("Card", "Request", "Replacement");
        await(() -> app.texts().containsAll(Arrays.asList("100% of all queries were answered correctly", "100% of the documentation was correctly")));
        QiraLearnResultActivity result = (QiraLearnResultActivity) app.top();
        // btnDL opens a feedback dialog; its rating is posted as "Dislike" together with the typed
        // text.
        result.findViewById(R.id.btnDL).performClick();
        androidx.appcompat.app.AlertDialog feedback = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(feedback.getWindow().getDecorView(), EditText.class)).setText("Realistic");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Feedback received!".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray ratings = (JSONArray) app.server.get("qira/rating");
        // The newest rating is the last entry, and it carries the completion id of the call just
        // documented.
        JSONObject rating = ratings.getJSONObject(ratings.length() - 1);
        assertEquals("Dislike", rating.getString("GeneralFeedback"));
        assertEquals(((JSONArray) app.server.get("qira/completed")).getJSONObject(0).getString("CompletionId"), rating.getString("CompletionID"));
        result.findViewById(R.id.btnTranscript).performClick();
        // The transcript view prefixes the trainee's lines with "CSO: " and the bot's with "Bot:
        // ".
        await(() -> app.top() instanceof QiraLearnChatHistoryActivity && app.texts().containsAll(Arrays.asList("CSO: " + BLOCK, "Bot: Thank you, that helps.")));
        back();
        await(() -> app.top() == result);
        result.findViewById(R.id.btnGoldenPath).performClick();
        await(() -> app.top() instanceof QiraLearnChatHistoryActivity && app.texts().contains("CSO: Could you confirm the last four digits of your card?"));
        // The broken card scenario's step is left out of the golden path view.
        assertFalse(app.texts().contains("CSO: Good morning, how may I help?"));
        tap("Tips");
        await(() -> dialogSays("Stay calm") && dialogSays("Verify the customer first"));
    }
}
