/*
 * Robolectric UI tests for the Engagement tab and the screens it leads to: event lists and
 * registration, monthly birthday and all-star pages, DigiDay showcases, push popups for events and
 * surveys, and surveys and quizzes shown in a WebView with a JavaScript bridge. Each test seeds
 * server responses, mostly under the path prefix C, then signs in through main, which waits past
 * the splash, and drives the UI with clicks, raw touch-ups and polling waits. The helpers locate
 * views by the text they show, scroll lists until a row is bound, and start a swipe refresh
 * directly. page and main(AppDriver, String) are static and package-visible; EWeSayTest uses page.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsatix.alive.helpers.JavaScriptReceiver;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.Calendar;

/** Area A10: events and registration, birthdays and all-stars, DigiDay, event popups, surveys and quizzes. */
@RunWith(RobolectricTestRunner.class)
public class EngagementTest {
    /**
     * Path prefix for the common services; for example, events are read from C + "events".
     */
    static final String C = "atlive-common-1.0.0/";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    // ---- jobs

    @Test
    public void browseEventsAndPullToRefresh() throws Exception {
        // The events response is an array of arrays of events, so one event sits inside an inner
        // array.
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(1, "Charity Run", 2, true))));
        // tab signs in and selects the Engagement item; page returns the view of the fragment
        // shown on that tab.
        View tab = page(tab(R.id.navigation_activity), EngagementFragment.class);
        RecyclerView list = tab.findViewById(R.id.rvMain);
        show(list, "Charity Run");
        // "Marina Bay" is the location that the event helper gives every event.
        assertTrue(app.texts().contains("Marina Bay"));
        // The server now returns two events; the list shows the second one only after the pull
        // below refreshes it.
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(1, "Charity Run", 2, true)).put(event(2, "Townhall Q4", 0, false))));
        pull(tab.findViewById(R.id.swipeRefreshLayout));
        show(list, "Townhall Q4");
        // the header's chat shortcut
        list.scrollToPosition(0);
        app.settle();
        tab.findViewById(R.id.ibChat).performClick();
        app.waitFor(() -> app.top() instanceof ChatActivity);
    }

    @Test
    public void openEventAndRegister() throws Exception {
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(7, "Charity Run", 2, true))));
        show(page(tab(R.id.navigation_activity), EngagementFragment.class).findViewById(R.id.rvMain), "Charity Run");
        // The event row is opened by a bare touch-up on the row's container, as touchUp
        // dispatches.
        touchUp(find("Charity Run", R.id.rlMain));
        app.waitFor(() -> app.top() instanceof EventDetailActivity && app.texts().contains("Register"));
        assertTrue(app.texts().contains("Event Details"));
        app.top().findViewById(R.id.txtRegister).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation message names the event being registered.
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("the event: Charity Run"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.texts().contains("Registered"));
        assertEquals("Congratulations! You have successfully registered for Charity Run.", ShadowToast.getTextOfLatestToast());
        // Registering posts one entry to events/7/register.
        JSONArray reg = (JSONArray) app.server.get(C + "events/7/register");
        assertEquals(1, reg.length());
        // the server now reports the registration to this user
        assertTrue(((JSONObject) app.server.get(C + "events/7")).getJSONArray("register").getJSONObject(0).has("userId"));
    }

    @Test
    public void monthlyBirthdaysAndAllStars() throws Exception {
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, so one is added to match the server's month numbers 1 to
        // 12.
        int month = now.get(Calendar.MONTH) + 1, year = now.get(Calendar.YEAR);
        app.server.put(C + "birthday", new JSONArray().put(new JSONObject().put("seq", 3).put("month", month).put("year", year)
                .put("images", new JSONArray().put(new JSONObject().put("seq", 1).put("mediaPath", "b1.jpg")))));
        // The all-stars are seeded for the next month: month % 12 + 1 wraps December (12) to 1,
        // and the year moves on by one in that case only.
        app.server.put(C + "allStar", new JSONArray().put(new JSONObject().put("seq", 4).put("month", month % 12 + 1).put("year", month == 12 ? year + 1 : year)
                .put("images", new JSONArray().put(new JSONObject().put("seq", 1).put("mediaPath", "a1.jpg")))));
        View tab = page(tab(R.id.navigation_activity), EngagementFragment.class);
        touchUp(tab.findViewById(R.id.ivBirthday));
        // The birthday page's title is the month's full name in the default locale followed by "
        // Babies".
        app.waitFor(() -> app.texts().contains(new java.text.DateFormatSymbols().getMonths()[month - 1] + " Babies"));
        // this month's all-star winners are not out yet
        app.top().onBackPressed();
        touchUp(tab.findViewById(R.id.ivAllStar));
        app.waitFor(() -> "Coming Soon!".equals(ShadowToast.getTextOfLatestToast()));
        // the next month has them
        touchUp(tab.findViewById(R.id.rlRight));
        touchUp(tab.findViewById(R.id.ivAllStar));
        app.waitFor(() -> app.texts().contains("Awards Winners"));
    }

    @Test
    public void browseDigiDayShowcases() throws Exception {
        long now = System.currentTimeMillis();
        // The showcase runs from one day ago to one day ahead, so it is current now.
        app.server.put(C + "digiDay", new JSONArray().put(new JSONObject().put("seq", 5).put("region", "SG").put("title", "Robotic Desk")
                .put("description", "Bots that file claims").put("highlightContent", "Level 3").put("status", "1").put("order", 1)
                .put("startDate", now - 86400000L).put("endDate", now + 86400000L).put("images", new JSONArray())));
        main();
        // DigiDay is started directly with an Intent once sign-in is done, not through a tab.
        app.start(DigiDayActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DigiDayActivity.class));
        app.waitFor(() -> app.texts().contains("Robotic Desk"));
        touchUp(find("Robotic Desk", R.id.rlMain));
        app.waitFor(() -> app.top() instanceof DigifyEventDetailActivity);
        assertTrue(app.texts().contains("Bots that file claims"));
    }

    @Test
    public void eventAndSurveyPushPopupsOpenTheirPages() throws Exception {
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(9, "Blood Drive", 2, true))));
        MainActivity main = main();
        // The page value picks the popup type: this survey push shows "Survey: " followed by its
        // body.
        main.onNewIntent(push("ewesay_survey", "https://forms.example/pulse", "Pulse check"));
        app.waitFor(() -> app.texts().contains("Survey: Pulse check"));
        find("Open", 0).performClick();
        // The popup's Open button starts an ACTION_VIEW Intent for the pageParam link, read back
        // from the Robolectric shadow.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://forms.example/pulse", open.getDataString());
        // Cancel takes the popup away, back to the tabs
        find("Cancel", 0).performClick();
        app.settle();
        assertFalse(app.texts().contains("Survey: Pulse check"));
        assertTrue(main.findViewById(R.id.pgr_main).isShown());
        // For an event push, pageParam holds the event's seq, here 9, and Open leads to that
        // event's detail screen.
        main.onNewIntent(push("ewesay_event_event", "9", "Blood Drive on Friday"));
        app.waitFor(() -> app.texts().contains("New Event: Blood Drive"));
        find("Open", 0).performClick();
        app.waitFor(() -> app.top() instanceof EventDetailActivity && app.texts().contains("Blood Drive"));
    }

    @Test
    public void answerSurveyWithScriptAndBridge() throws Exception {
        // Surveys and quizzes are each keyed by category name, with a list of entries under each.
        app.server.put("ewswd-1.0.0/surveys", new JSONObject().put("HR", new JSONArray().put(survey(1, "HR", "Pulse check", "https://forms.example/pulse"))));
        app.server.put("ewswd-1.0.0/quizzes", new JSONObject().put("Fun", new JSONArray().put(survey(2, "Fun", "Trivia night", "https://forms.example/trivia"))));
        // This script is what the survey screen evaluates in the page once loading has finished.
        app.server.put(C + "surveyJS", "document.body.dataset.app='alive';");
        // A feed post is seeded as well, because openApp looks for the apps grid that sits above
        // the posts.
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        main();
        openApp("Survey");
        app.waitFor(() -> app.top() instanceof SurveyActivity && app.texts().contains("Pulse check"));
        // rlSecond switches the survey screen from surveys to quizzes.
        app.top().findViewById(R.id.rlSecond).performClick();
        app.waitFor(() -> app.texts().contains("Trivia night"));
        find("Trivia night", R.id.rlMain).performClick();
        app.waitFor(() -> app.top() instanceof InfoActivity && shadowOf((WebView) app.top().findViewById(R.id.wvMain)).getLastLoadedUrl() != null);
        WebView web = app.top().findViewById(R.id.wvMain);
        ShadowWebView sw = shadowOf(web);
        assertEquals("https://forms.example/trivia", sw.getLastLoadedUrl());
        assertTrue(app.texts().contains("Trivia night"));
        // Robolectric loads no page, so the client's onPageFinished is called by hand to trigger
        // the script.
        sw.getWebViewClient().onPageFinished(web, sw.getLastLoadedUrl());
        assertEquals("document.body.dataset.app='alive';", sw.getLastEvaluatedJavascript());
        // The bridge is registered under the name "JSReceiver".
        assertTrue(sw.getJavascriptInterface("JSReceiver") instanceof JavaScriptReceiver);
        // a coin reward the page posts through the bridge reaches the app's event bus
        Coins subscriber = new Coins();
        EventBus.getDefault().register(subscriber);
        ((JavaScriptReceiver) sw.getJavascriptInterface("JSReceiver")).postMessage("{\"type\":\"REWARD_COINS\",\"amount\":5,\"item\":\"quiz\"}");
        ((JavaScriptReceiver) sw.getJavascriptInterface("JSReceiver")).postMessage("not json");
        EventBus.getDefault().unregister(subscriber);
        assertEquals(5, subscriber.got.points);
        assertEquals("quiz", subscriber.got.item);
    }

    // ---- rules

    @Test
    public void typeformSurveyGetsUserIdAndNoScript() throws Exception {
        app.server.put("ewswd-1.0.0/surveys", new JSONObject().put("HR", new JSONArray().put(survey(1, "HR", "Exit poll", "https://acme.typeform.com/to/x1"))));
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        main();
        openApp("Survey");
        app.waitFor(() -> app.top() instanceof SurveyActivity && app.texts().contains("Exit poll"));
        find("Exit poll", R.id.rlMain).performClick();
        app.waitFor(() -> app.top() instanceof InfoActivity);
        WebView web = app.top().findViewById(R.id.wvMain);
        // For a typeform link, the user's id (U7 from the seeded record) is appended as the userid
        // query parameter.
        assertEquals("https://acme.typeform.com/to/x1?userid=U7", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void finishedEventCannotBeRegistered() throws Exception {
        // The event started three days ago and ended one day ago.
        JSONObject past = event(11, "Old Fair", 2, true).put("startDate", System.currentTimeMillis() - 3 * 86400000L).put("endDate", System.currentTimeMillis() - 86400000L);
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(past)));
        // A push with page "ewesay_event" opens the detail screen straight away, with no popup.
        main().onNewIntent(push("ewesay_event", "11", "Old Fair"));
        app.waitFor(() -> app.top() instanceof EventDetailActivity && app.texts().contains("Old Fair"));
        // Registration for a finished event is hidden, though the event still requires
        // registration.
        assertEquals(View.INVISIBLE, app.top().findViewById(R.id.txtRegister).getVisibility());
    }

    @Test
    public void sameDayEventShowsItsHoursOnATwelveHourClock() throws Exception {
        Calendar day = Calendar.getInstance();
        // Tomorrow at 14:30, so the start and end (90 minutes later, 16:00) fall on the same day.
        day.add(Calendar.DAY_OF_YEAR, 1);
        day.set(Calendar.HOUR_OF_DAY, 14);
        day.set(Calendar.MINUTE, 30);
        long start = day.getTimeInMillis();
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(8, "Late Talk", 2, true).put("startDate", start).put("endDate", start + 90 * 60000L))));
        // The expected range uses the locale's PM marker: "02:30 <pm> - 04:00 <pm>".
        String pm = new java.text.DateFormatSymbols().getAmPmStrings()[1], hours = "02:30 " + pm + " - 04:00 " + pm;
        show(page(tab(R.id.navigation_activity), EngagementFragment.class).findViewById(R.id.rvMain), "Late Talk");
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith(hours)));
        touchUp(find("Late Talk", R.id.rlMain));
        app.waitFor(() -> app.top() instanceof EventDetailActivity && app.texts().stream().anyMatch(t -> t.endsWith(hours)));
    }

    @Test
    public void missingEventShowsServerError() throws Exception {
        app.server.put(C + "events", new JSONArray().put(new JSONArray().put(event(1, "Charity Run", 2, true))));
        // Seq 404 matches no seeded event, so the detail screen shows the server's error in a
        // toast and no Register button.
        main().onNewIntent(push("ewesay_event", "404", "Charity Run"));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        app.waitFor(() -> app.top() instanceof EventDetailActivity && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Not found"));
        assertFalse(app.texts().contains("Register"));
    }

    // ---- helpers

    public static class Coins {
        MiniGameActivity.AddGamificationPoints got;

        @Subscribe
        public void on(MiniGameActivity.AddGamificationPoints e) {
            got = e;
        }
    }

    /**
     * An event that began a day ago and ends in two days, so it is ongoing, located at Marina Bay,
     * with no images; type and register set eventType and requireRegister.
     */
    static JSONObject event(int seq, String title, int type, boolean register) throws Exception {
        long now = System.currentTimeMillis();
        return new JSONObject().put("seq", seq).put("region", "SG").put("title", title).put("startDate", now - 86400000L).put("endDate", now + 2 * 86400000L)
                .put("eventType", type).put("eventTypeDisplay", "Event").put("location", "Marina Bay").put("highlightContent", "")
                .put("description", "Details at https://www.events.example/run").put("requireRegister", register).put("images", new JSONArray());
    }

    /** The Intent that a tap on the push's notification delivers to the running MainActivity. */
    private Intent push(String page, String pageParam, String body) {
        // Posts a push through the driver and takes the Intent saved in its notification's content
        // PendingIntent.
        return shadowOf(app.push("page", page, "pageParam", pageParam, "body", body).contentIntent).getSavedIntent();
    }

    /**
     * An open, not completed survey or quiz entry in region SG, with no icon.
     */
    static JSONObject survey(int seq, String category, String title, String link) throws Exception {
        return new JSONObject().put("seq", seq).put("region", "SG").put("category", category).put("icon", "").put("title", title)
                .put("link", link).put("status", 1).put("isCompleted", false);
    }

    /** A staff member signs in, starts the app and taps the splash once the profile and permissions are in. */
    static MainActivity main(AppDriver app, String permission) throws Exception {
        // Seeds the user record (id U7, region IND) and the given permission JSON before sign-in,
        // so the app reads them on launch.
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("userId", "U7").put("email", "ann@company.example")
                .put("status", "Pending").put("region", "IND").put("onebankId", "OB7")));
        app.server.put("setting-1.0.0/permission", permission);
        app.signIn("Ann Lee", "ann@company.example");
        // Waits until Realm holds both a profile and permissions, so the returned top activity is
        // the started MainActivity.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
        return (MainActivity) app.top();
    }

    private MainActivity main() throws Exception {
        return main(app, "{\"EWESAY\":true}");
    }

    /** The view of the page of the tab pager that shows the given fragment. */
    static View page(MainActivity m, Class<? extends Fragment> c) {
        // Returns the view of the first attached fragment of the class, or throws an
        // AssertionError if none is attached.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Taps an app of the feed's apps grid (above the posts), as a user does. */
    private void openApp(String title) {
        app.waitFor(() -> {
            View root = app.top().getWindow().getDecorView();
            // Forces an exact 720 by 4000 layout on each poll, so the grid items are measured and
            // laid out and can be found by their titles.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            return find(root, title, R.id.rlMain, null) != null;
        });
        touchUp(find(title, R.id.rlMain));
        app.settle();
    }

    /** Waits until a row shows the text, scrolling the list through its rows meanwhile. */
    private void show(RecyclerView list, String text) {
        // The scroll index lives in an array so the lambda can update it between polls.
        int[] i = {0};
        app.waitFor(() -> {
            if (app.texts().contains(text)) return true;
            list.scrollToPosition(i[0]);
            // Moves one row on per poll and wraps back to 0; Math.max keeps an empty adapter from
            // causing a modulo by zero. With 3 rows the scroll goes 0, 1, 2, 0, and so on.
            i[0] = (i[0] + 1) % Math.max(1, list.getAdapter().getItemCount());
            return false;
        });
    }

    /** Opens a tab of the started app by its bottom-bar item. */
    private MainActivity tab(int item) throws Exception {
        MainActivity m = main();
        m.findViewById(item).performClick();
        app.settle();
        return m;
    }

    private static void touchUp(View v) {
        // A single ACTION_UP at (0, 0) with zero times, without a preceding ACTION_DOWN.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The view with the given id that holds a text view showing text (or that text view, for id 0). */
    private View find(String text, int id) {
        // Searches the top window's whole view tree; if nothing is found, the error lists the
        // screen's class and every text on it.
        View v = find(app.top().getWindow().getDecorView(), text, id, null);
        if (v == null) throw new AssertionError("no '" + text + "' on " + app.top().getClass().getSimpleName() + ": " + app.texts());
        return v;
    }

    /**
     * Walks depth first: holder is the nearest ancestor (or the view itself) with the id on the
     * path to the matching text view, and null comes back if no such ancestor exists.
     */
    private static View find(View v, String text, int id, View holder) {
        if (id != 0 && v.getId() == id) holder = v;
        // With id 0 the text view itself is returned, not a holder.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return id == 0 ? v : holder;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, id, holder);
                if (f != null) return f;
            }
        return null;
    }

    static void pull(SwipeRefreshLayout s) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection;
        // this throws NoSuchFieldException if the library has no field by that name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Sets the refreshing state, then calls the listener directly, in place of a swipe
        // gesture.
        s.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
    }
}
