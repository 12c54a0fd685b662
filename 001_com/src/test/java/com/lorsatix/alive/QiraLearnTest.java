package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.lorsatix.alive.adapters.newsfeed.AppsAdapter;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.models.QiraSelection;

import io.realm.Realm;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Area A13: QiraLearn. Amplify is configured once per process (its configuration, which names the
 * backend replacement's address, can't be replaced), so the tests of this class share one server,
 * and each starts signed out of QiraLearn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class QiraLearnTest {
    private static final String PASSWORD = "Secret#123";
    private static AppDriver app;
    private static boolean signedUp;

    /** The class's one server, started with the first test: Amplify keeps the address it was configured with. */
    private static void startServer() throws Exception {
        app = new AppDriver();
        app.server.put("setting-1.0.0/permission", "{\"CSO\":true}");
        // the four selections (the topic screen sums up four), one topic, one category, one scenario
        app.server.put("qira/selection", "{\"Banking\":[{\"Cards\":[{\"Lost card\":[{\"Report a lost card\":{\"BotName\":\"LostCardBot\"}}]}]}],"
                + "\"Loans\":[],\"Wealth\":[],\"Insurance\":[]}");
        app.server.put("qira/progress", "{\"Banking\":{\"Completed\":1,\"Total\":4,\"Percentage\":\"25\"},\"Loans\":{\"Percentage\":\"NA\"},"
                + "\"Wealth\":{\"Percentage\":\"NA\"},\"Insurance\":{\"Percentage\":\"NA\"}}");
    }

    /** What AppDriver does for each new app: Android starts the manifest's content providers with it. */
    private static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }

    @AfterClass
    public static void stopServer() {
        if (app != null) app.stop();
        app = null;
        signedUp = false;
    }

    @Before
    public void setUp() throws Exception {
        if (app == null) startServer();
        else startProviders();
        if (signedUp) signOut();
        app.signIn("Ann Lee", "ann@example.com");
        ((JSONArray) app.server.get("Registration-1.0.0/users")).getJSONObject(0).put("region", "SGP");
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
    }

    private static void signOut() {
        boolean[] done = new boolean[1];
        Amplify.Auth.signOut(() -> done[0] = true, e -> done[0] = true);
        app.waitFor(() -> done[0]);
    }

    /** Waits until the condition holds, letting the screens' delayed steps (posted for later on the main looper) run. */
    private static void await(BooleanSupplier condition) {
        app.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps the QiraLearn item of the apps grid (the feed's AppsAdapter, built as NewsfeedAppsDelegate builds it). */
    private static void tapQiraLearn() {
        AppsAdapter grid = new AppsAdapter(app.top());
        RecyclerView parent = new RecyclerView(app.top());
        parent.setLayoutManager(new LinearLayoutManager(app.top()));
        for (int i = 0; i < grid.getItemCount(); i++) {
            RecyclerView.ViewHolder row = grid.createViewHolder(parent, grid.getItemViewType(i));
            grid.bindViewHolder(row, i);
            ArrayList<View> found = new ArrayList<>();
            row.itemView.findViewsWithText(found, "QiraLearn", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.itemView.findViewById(R.id.rlMain).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                return;
            }
        }
        throw new AssertionError("no QiraLearn in the apps grid");
    }

    /** Opens QiraLearn and signs in (signing up once) as the prefilled user. */
    private static QiraLearnDashboardActivity dashboard() {
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        ((EditText) app.top().findViewById(R.id.txt_password)).setText(PASSWORD);
        app.top().findViewById(signedUp ? R.id.btn_login : R.id.btn_register).performClick();
        signedUp = true;
        await(() -> app.top() instanceof QiraLearnDashboardActivity);
        // the selection and then the progress arrive on Amplify's threads; the list is redrawn half a second later
        app.waitFor(() -> Realm.getDefaultInstance().where(QiraSelection.class).equalTo("completed", 1).findFirst() != null);
        await(() -> app.texts().contains("Cards"));
        return (QiraLearnDashboardActivity) app.top();
    }

    /** Taps the view that shows a text where a finger would: on it, or on its nearest tappable parent. */
    private static void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        app.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no " + text + " in " + app.texts());
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void signsUpThenInAndOpensTheDashboard() {
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        assertEquals(Realm.getDefaultInstance().where(MyProfile.class).findFirst().getUserId(), ((EditText) app.top().findViewById(R.id.txt_username)).getText().toString());
        ((EditText) app.top().findViewById(R.id.txt_username)).setText("ann.new");
        signedUp = true;
        ((EditText) app.top().findViewById(R.id.txt_password)).setText(PASSWORD);
        app.top().findViewById(R.id.btn_register).performClick();
        await(() -> app.top() instanceof QiraLearnDashboardActivity);
    }

    @Test
    public void aWrongPasswordKeepsTheLoginOpen() {
        dashboard();
        app.top().finish();
        app.settle();
        signOut();
        tapQiraLearn();
        await(() -> app.top() instanceof QiraLearnLoginActivity);
        ((EditText) app.top().findViewById(R.id.txt_password)).setText("wrong-one");
        app.top().findViewById(R.id.btn_login).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("AuthError"));
        assertTrue(app.top() instanceof QiraLearnLoginActivity);
    }

    @Test
    public void showsMyPracticeDashboardAndPicksAScenario() {
        dashboard();
        assertTrue(app.texts().contains("Banking (1/4)"));
        tap("Cards");
        await(() -> app.top() instanceof QiraLearnCategoryActivity && app.texts().contains("Report a lost card"));
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Banking", "25.0%", "Lost card")));
        tap("Report a lost card");
        await(() -> app.top() instanceof QiraLearnChatActivity);
        assertEquals("LostCardBot", QiraLearnChatActivity.qiraScenario.getBotName());
    }

    @Test
    public void readsAnnouncementsBadgesAndTheLeaderboard() throws Exception {
        app.server.put("qira/announcement", "[{\"Header\":\"New scenarios\",\"Announcement\":\"Try the card bot\",\"AnnouncementTime\":1700000000}]");
        app.server.put("qira/badge", "{\"Badges\":[{\"Name\":\"Cards Guru\",\"CompletionTime\":1700000000}]}");
        app.server.put("qira/leaderboard", "{\"Leaderboard\":[{\"Name\":\"Ben Tan\",\"Score\":90}]}");
        QiraLearnDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.ivRight).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof QiraLearnAnnouncementActivity && app.texts().contains("New scenarios"));
        app.top().finish();
        await(() -> app.top() == dashboard);
        // a badge kept from an earlier visit: the in-process server can answer before the screen counts its stored badges for the grid
        com.lorsatix.alive.networking.RealmHelper.saveQiraBadge(new org.json.JSONObject("{\"Badges\":[{\"Name\":\"Old badge\"}]}"), new com.lorsatix.alive.networking.RealmListener() {});
        dashboard.findViewById(R.id.btnRight).performClick();
        await(() -> app.top() instanceof QiraLearnBadgesActivity && app.texts().contains("Cards Guru"));
        app.top().finish();
        await(() -> app.top() == dashboard);
        dashboard.findViewById(R.id.btnCenter1).performClick();
        await(() -> app.top() instanceof QiraLearnLeaderboardActivity && app.texts().contains("Ben Tan"));
    }

    @Test
    public void rolePlaysACallWithProfileHintAndEndCall() throws Exception {
        app.server.put("qira/profile", "{\"CustomerName\":\"Mrs Tan\",\"Gender\":\"F\"}");
        app.server.put("qira/profile1", "{\"Profile\":\"Gold card holder since 2015\"}");
        app.server.put("qira/hint", "{\"hint\":\"Ask for the card number\"}");
        dashboard();
        tap("Cards");
        await(() -> app.top() instanceof QiraLearnCategoryActivity && app.texts().contains("Report a lost card"));
        tap("Report a lost card");
        await(() -> app.top() instanceof QiraLearnChatActivity && app.texts().contains("Mrs Tan"));
        QiraLearnChatActivity chat = (QiraLearnChatActivity) app.top();
        chat.findViewById(R.id.imvMain).performClick();
        await(() -> dialogSays("Gold card holder since 2015"));
        chat.findViewById(R.id.rlHint).performClick();
        await(() -> dialogSays("Ask for the card number"));
        // without points scored, ending the call goes back to the scenarios
        chat.findViewById(R.id.imvEndCall).performClick();
        await(() -> app.top() instanceof QiraLearnCategoryActivity);
    }

    private static void pick(int field, String value) {
        app.top().findViewById(field).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.NumberPicker picker = (android.widget.NumberPicker) find(d.getWindow().getDecorView(), android.widget.NumberPicker.class);
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(value));
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** Opens the documentation of a finished call, as QiraLearnChatActivity.gotoDocumentation hands it over. */
    private static void document() {
        dashboard();
        QiraScenario scenario = Realm.getDefaultInstance().where(QiraScenario.class).findFirst();
        QiraLearnDocumentationActivity.qiraScenario = scenario;
        QiraLearnDocumentationActivity.competency = 8;
        QiraLearnDocumentationActivity.maxScore = 10;
        QiraLearnDocumentationActivity.handlingTime = 95;
        QiraLearnDocumentationActivity.hintScore = 1;
        QiraLearnDocumentationActivity.arrTranscript = new ArrayList<>();
        QiraLearnDocumentationActivity.arrTranscript.add(new java.util.HashMap<>(java.util.Map.of("Bot", "I lost my card", "CSO", "Let me block it")));
        QiraLearnDocumentationActivity.qiraDataType = QiraLearnDashboardActivity.practiceType;
        app.start(QiraLearnDocumentationActivity.class, new android.content.Intent(app.top(), QiraLearnDocumentationActivity.class));
    }

    @Test
    public void documentsTheCallAndSeesTheResult() throws Exception {
        app.server.put("qira/completed", "{\"CompletionID\":\"C1\",\"Score\":{\"Competency\":80,\"Documentation\":90,\"HandlingTime\":70}}");
        document();
        app.top().findViewById(R.id.txtSubmit).performClick();
        assertTrue(app.texts().contains("Please select Related-To"));
        pick(R.id.rlSelect1, "Card");
        pick(R.id.rlSelect2, "Request");
        pick(R.id.rlSelect3, "Replacement");
        ((EditText) app.top().findViewById(R.id.etField4)).setText("Card blocked, replacement sent");
        app.top().findViewById(R.id.txtSubmit).performClick();
        await(() -> app.top() instanceof QiraLearnResultActivity && app.texts().stream().anyMatch(t -> t.startsWith("90% of the documentation")));
        org.json.JSONObject sent = (org.json.JSONObject) app.server.get("qira/completed");
        assertEquals("Replacement", sent.getJSONObject("Documentation").getString("SubType"));
        assertEquals("LostCardBot", sent.getString("ScenarioName"));
    }

    @Test
    public void ratesTheCallAndReviewsTranscriptAndGoldenPath() throws Exception {
        app.server.put("qira/completed", "{\"CompletionID\":\"C2\",\"Score\":{\"Competency\":80,\"Documentation\":90,\"HandlingTime\":70}}");
        app.server.put("qira/goldenpath", "[{\"Customer\":\"My card is gone\",\"CSO\":\"I will block it now\"}]");
        document();
        pick(R.id.rlSelect1, "Card");
        pick(R.id.rlSelect2, "Request");
        pick(R.id.rlSelect3, "Replacement");
        app.top().findViewById(R.id.txtSubmit).performClick();
        await(() -> app.top() instanceof QiraLearnResultActivity);
        QiraLearnResultActivity result = (QiraLearnResultActivity) app.top();
        result.findViewById(R.id.btnDL).performClick();
        androidx.appcompat.app.AlertDialog feedback = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) find(feedback.getWindow().getDecorView(), EditText.class)).setText("Realistic");
        feedback.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Feedback received!".equals(ShadowToast.getTextOfLatestToast()));
        org.json.JSONObject rating = ((JSONArray) app.server.get("qira/rating")).getJSONObject(0);
        assertEquals("C2", rating.getString("CompletionID"));
        assertEquals("Realistic", rating.getString("comment"));
        result.findViewById(R.id.btnTranscript).performClick();
        await(() -> app.top() instanceof QiraLearnChatHistoryActivity && app.texts().contains("CSO: Let me block it"));
        app.top().finish();
        await(() -> app.top() == result);
        result.findViewById(R.id.btnGoldenPath).performClick();
        await(() -> app.top() instanceof QiraLearnChatHistoryActivity && app.texts().contains("CSO: I will block it now"));
    }

    private static boolean dialogSays(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
