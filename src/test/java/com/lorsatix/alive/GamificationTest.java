/*
 * Drives the gamification screens end to end under Robolectric, with a screen 3000dp tall that the
 * two history paging tests swap for a 600dp one. Each test puts replies into app.server by path,
 * signs in and starts the app through start or open, and opens a gamification screen from the tab.
 * It then acts on views through tap, press, row and ok, and checks the texts shown, the activity
 * on top, toasts and dialogs, or the data app.server holds afterwards. A new AppDriver is made
 * before each test and stopped after it, so no server data or signed-in user carries from one test
 * to the next.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Gamification (coins, tasks and quests, monsters, leaderboard, history, team challenge, grand prize). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class GamificationTest {
    /**
     * Path prefix of the gamification service in app.server, joined as G + "dashboard" or G +
     * "monster/U00001".
     */
    static final String G = "gamification-1.0.0/";
    private AppDriver app;
    /**
     * Set by each test from start or open; the activity whose tabs the test opens.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, also after a failed one, so the driver is always
        // stopped.
        app.stop();
    }

    /**
     * Signs in a Singapore user (their tabs hold Gamification and Reward), starts the app as a user
     * does, taps the splash away once my profile is in, and waits until MainActivity shows its tabs.
     */
    static MainActivity start(AppDriver app) throws Exception {
        // signIn returns the user's token (see receivedMonsterPopupOpensSenderProfile), which this
        // path does not need.
        app.signIn("Ann Lee", "ann@example.com");
        return open(app);
    }

    /** Starts the app of the signed-in Ann Lee and waits for its tabs. */
    static MainActivity open(AppDriver app) throws Exception {
        // Sets the region field to SGP on the registered user whose email matches; if no entry
        // matches, nothing changes and the app starts with the data as it is.
        JSONArray users = (JSONArray) app.server.get("Registration-1.0.0/users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).optString("email").equals("ann@example.com")) users.getJSONObject(i).put("region", "SGP");
        // MainActivity lays out the tabs of my region when the splash goes, so the user waits on the splash for my profile's reply
        app.pastSplash(app::launch, () -> io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.MyProfile.class).findFirst() != null);
        // The top activity is cast as it stands, so a ClassCastException here means the splash led
        // somewhere other than MainActivity.
        MainActivity m = (MainActivity) app.top();
        // The tabs are laid out only after the splash goes, so the wait is on the navigation view
        // itself.
        app.waitFor(() -> m.findViewById(R.id.bottom_navigation) != null);
        return m;
    }

    /** Opens a tab with the bottom navigation, as a user does, and returns the tab's fragment. */
    static <F extends Fragment> F tab(AppDriver app, MainActivity m, int item, Class<F> type) {
        ((BottomNavigationView) m.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Lets the fragment transaction from the tab change run before the fragments are searched.
        app.settle();
        // Returns the first fragment of the asked type; none at all fails the test with its class
        // name.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Sends a down and an up at (0, 0) in the view's own coordinates straight to the view, so
     * unlike press it needs no size or place on screen.
     */
    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The item view at a position of a RecyclerView, laid out. */
    static View row(RecyclerView rv, int pos) {
        // The holder for a position exists only once it is scrolled into range and laid out.
        rv.scrollToPosition(pos);
        // A fixed 720px width and up to 5000px of height give room for the rows, so the holder can
        // be found whether or not the activity has laid the list out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 5000);
        // findViewHolderForAdapterPosition gives null for a position not yet bound, so calling
        // this too early throws a NullPointerException; receivedMonster and sendMonster tests
        // retry it through app.await or app.waitFor.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Turns a parse failure into an AssertionError, so the call needs no throws clause and fits in
     * a lambda.
     */
    static JSONObject json(String s) {
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void dashboard() throws Exception {
        // One task (seq 1, 30 points) and one quest (seq 2) with qrScan set and a survey whose
        // link is the answer the scan must match.
        app.server.put(G + "dashboard", "{\"tasks\":[{\"seq\":1,\"title\":\"Attend 5 days\",\"points\":30,\"category\":\"attendance\",\"createdDate\":1}],"
                + "\"quests\":[{\"seq\":2,\"title\":\"Scan the showcase\",\"points\":50,\"category\":\"digify\",\"qrScan\":true,\"createdDate\":2,"
                + "\"survey\":{\"seq\":7,\"title\":\"Showcase quiz\",\"link\":\"https://survey.example/7\"}}]}");
    }

    @Test
    public void seeCoinsTasksAndQuests() throws Exception {
        dashboard();
        // Position 3 is expected to show as "3rd" and the task's 30 points as "30"; with
        // myTotalMonster 1 the collection line reads 1/10.
        app.server.put(G + "profile/U00001", "{\"position\":3,\"teamPosition\":2,\"pointsBalance\":120,\"diamondBalance\":4}");
        app.server.put(G + "monster", "{\"monsters\":[{\"seq\":1,\"title\":\"Blobby\",\"qty\":1,\"isMyMonster\":true,\"order\":1}],\"myTotalMonster\":1}");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        // the tasks, my position and my monsters come in three replies
        app.waitFor(() -> app.texts().containsAll(java.util.List.of("Attend 5 days", "Ann Lee", "3rd", "30", "You have collected 1/10 Monsters.")));
        // Repeats the check with the texts on screen as the failure message, so a failure shows
        // what was there instead.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Ann Lee", "3rd", "30", "You have collected 1/10 Monsters.")));
        // The second segment switches the list from tasks to quests.
        tap(f.rlSecondSegment);
        app.waitFor(() -> app.texts().contains("Scan the showcase"));
    }

    @Test
    public void scanQuestOpensSurvey() throws Exception {
        dashboard();
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        // The quest row exists only once the dashboard reply has filled the adapter, so the
        // segment is not switched before that.
        app.waitFor(() -> f.gamificationAdapter.quests != null && f.gamificationAdapter.quests.size() == 1);
        tap(f.rlSecondSegment);
        // A quest with qrScan set opens the scanner instead of the survey.
        tap(row(f.rvMain, 0).findViewById(R.id.rlQuest));
        app.settle();
        assertEquals(SimpleScannerActivity.class, app.top().getClass());
        ((EditText) app.top().findViewById(R.id.txtAnswer)).setText("https://survey.example/7");
        app.top().findViewById(R.id.txtSubmit).performClick();
        app.settle();
        assertEquals(InfoActivity.class, app.top().getClass());
        assertEquals("https://survey.example/7", InfoActivity.urlStr);
    }

    @Test
    public void sustainabilityTaskShowsLeaves() throws Exception {
        // A sustainability task with two leaves, and sustainability info with four leaves, one
        // redeemed drink and none used.
        app.server.put(G + "dashboard", "{\"tasks\":[{\"seq\":5,\"title\":\"Bring your own cup\",\"category\":\"TASK_SUSTAINABILITY\",\"noOfLeaves\":2}],\"quests\":[]}");
        app.server.put("sustainability-1.0.0/info", "{\"noOfLeaves\":4,\"noOfRedeemedCoffee\":1,\"noOfUsedCoffee\":0}");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        app.waitFor(() -> app.texts().contains("Bring your own cup"));
        // Clicks the row's inner view directly; the texts checked next are shown once the
        // sustainability info reply is in.
        row(f.rvMain, 0).findViewById(R.id.rlMain).performClick();
        app.waitFor(() -> app.texts().contains("Collect 2 more \uD83C\uDF3F to earn 1 Free Drink"));
        has(app, "You have 1 Free Drink(s)");
    }

    @Test
    public void leaderboardAndPreviousWinners() throws Exception {
        app.server.put(G + "leaderboard", "{\"results\":[{\"position\":1,\"userId\":\"U00009\",\"name\":\"Bob Tan\",\"team\":\"Ops\",\"pointsEarned\":900}]}");
        app.server.put(G + "winners", "[{\"seq\":1,\"reward\":\"Gold bar\",\"userId\":\"U00009\",\"username\":\"Bob Tan\",\"season\":{\"seq\":1,\"title\":\"Season 1\",\"startDate\":1705320000000,\"endDate\":1718452800000}}]");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        // The position view opens the leaderboard, which lists each result's name, team and points
        // earned.
        f.rlPosition.performClick();
        app.waitFor(() -> app.texts().contains("Bob Tan"));
        has(app, "900", "Ops");
        // rlFirst on the leaderboard opens the previous winners screen.
        app.top().findViewById(R.id.rlFirst).performClick();
        app.waitFor(() -> app.top() instanceof GameWinnersActivity && app.texts().contains("Gold bar"));
        // A winner's season shows its title and the months of its start and end dates in brackets.
        has(app, "Season 1 (Jan 2024 - Jun 2024)", "Bob Tan");
    }

    @Test
    public void historyByMonth() throws Exception {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the reply's 1-based month field.
        int m = c.get(java.util.Calendar.MONTH) + 1, y = c.get(java.util.Calendar.YEAR);
        // Going back one month also rolls the year back in January: a current month 1 of year y
        // gives pm 12 and py y - 1.
        c.add(java.util.Calendar.MONTH, -1);
        int pm = c.get(java.util.Calendar.MONTH) + 1, py = c.get(java.util.Calendar.YEAR);
        app.server.put(G + "history", "[{\"seq\":1,\"title\":\"Quiz done\",\"points\":20,\"month\":" + m + ",\"year\":" + y + "},"
                + "{\"seq\":2,\"title\":\"Old quest\",\"points\":10,\"month\":" + pm + ",\"year\":" + py + "}]");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        // rlPersonal opens the history, which starts at the current month and shows only its
        // items.
        f.rlPersonal.performClick();
        app.waitFor(() -> app.top() instanceof GameHistoryActivity && app.texts().contains("Quiz done"));
        assertTrue(!app.texts().contains("Old quest"));
        // rlLeft steps back one month, so only the previous month's item shows.
        app.top().findViewById(R.id.rlLeft).performClick();
        app.waitFor(() -> app.texts().contains("Old quest"));
        assertTrue(!app.texts().contains("Quiz done"));
    }

    /**
     * Two monsters, Blobby with 2 and Spike with 1, both owned; the exact text
     * "qty":1,"isMyMonster":true occurs only for Spike, which
     * grandPrizeSubmitNeedsTheWholeCollection relies on.
     */
    private static final String MONSTERS = "{\"monsters\":[{\"seq\":1,\"title\":\"Blobby\",\"qty\":2,\"isMyMonster\":true,\"order\":1},"
            + "{\"seq\":2,\"title\":\"Spike\",\"qty\":1,\"isMyMonster\":true,\"order\":2}],\"myTotalMonster\":2,\"isRedeemable\":true}";

    @Test
    public void submitCollectionAndClaimGrandPrize() throws Exception {
        app.server.put(G + "monster", MONSTERS);
        app.server.put(G + "grandPrize", "{\"grand_prize\":[{\"seq\":3,\"title\":\"Holiday trip\",\"qty\":1,\"order\":1}]}");
        main = start(app);
        android.app.Activity collection = monsters(app, main);
        // the submit opens once my collection's reply shows it whole
        app.waitFor(() -> collection.findViewById(R.id.rlSubmit).hasOnClickListeners());
        // Submitting a whole collection opens the grand prize screen.
        collection.findViewById(R.id.rlSubmit).performClick();
        app.waitFor(() -> app.top() instanceof GrandPrizeWinnerActivity && app.texts().contains("Holiday trip"));
        // a prize without a winner shows its stock and can be claimed
        has(app, "1 in Stock");
        // Taps the first prize, then confirms the claim in the dialog.
        tap(row(app.top().findViewById(R.id.rvMain), 0).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> dialogText().startsWith("Congratulations, you have redeemed the Holiday trip!"));
        // Closes the congratulation dialog, after which the prize screen finishes back to the
        // collection.
        ok();
        app.waitFor(() -> app.top() == collection);
        // Opening the prize screen again shows the winner's name where the stock was.
        collection.findViewById(R.id.rlSubmit).performClick();
        app.waitFor(() -> app.top() instanceof GrandPrizeWinnerActivity && app.texts().contains("Ann Lee"));
        assertTrue(app.texts().toString(), !app.texts().contains("1 in Stock"));
        // The server record reads back the claim: stock 1 goes to 0 and the winner is U00001, the
        // id of the only user signed in.
        JSONObject prize = ((JSONObject) app.server.get(G + "grandPrize")).getJSONArray("grand_prize").getJSONObject(0);
        assertEquals(0, prize.getInt("qty"));
        assertEquals("U00001", prize.getString("userId"));
    }

    @Test
    public void sendMonsterToColleague() throws Exception {
        // Signs in the receiver first, so he gets U00001 and the user that start signs in gets
        // U00002, which the sender id check below relies on.
        app.signIn("Bob Tan", "bob@example.com");
        app.server.put(G + "monster", MONSTERS);
        // The colleagues a monster can be sent to, with the ids the server gives the two users.
        app.server.put(G + "monsterUsers", "[{\"id\":\"U00001\",\"name\":\"Bob Tan\",\"monsters\":[]},{\"id\":\"U00002\",\"name\":\"Ann Lee\",\"monsters\":[]}]");
        main = start(app);
        android.app.Activity collection = monsters(app, main);
        // Selects the first row (Blobby) of the collection before asking to send it.
        app.await(() -> row(collection.findViewById(R.id.rvMain), 0)).findViewById(R.id.rlMain).performClick();
        app.settle();
        collection.findViewById(R.id.rlSend).performClick();
        app.waitFor(() -> app.top() instanceof SendMonsterActivity);
        ((EditText) app.top().findViewById(R.id.txtSearch)).setText("Bob");
        app.waitFor(() -> app.texts().contains("Bob Tan"));
        tap(row(app.top().findViewById(R.id.rvMain), 0).findViewById(R.id.rlMain));
        ok();
        // back on my collection, one Blobby is left
        app.waitFor(() -> app.top() == collection && "1".equals(((android.widget.TextView) row(collection.findViewById(R.id.rvMain), 0).findViewById(R.id.txtCount)).getText().toString()));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("You have sent Blobby to Bob Tan."));
        // Bob has one more, and the notification his popup reads
        assertEquals(3, monster((JSONObject) app.server.get(G + "monster/U00001"), 1).getInt("qty"));
        JSONObject note = ((JSONArray) app.server.get(G + "monsterNotification/U00001")).getJSONObject(0);
        assertEquals("U00002", note.getString("senderId"));
        assertEquals("Blobby", note.getJSONObject("monster").getString("title"));
    }

    @Test
    public void teamChallengeContributeAndUnlock() throws Exception {
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":500}");
        // The tmOneBankId matches the signed-in user, which lets the save-the-day actions through;
        // teamFundAndSaveTheDayChecks uses another value to get them refused.
        app.server.put(G + "team", "{\"message\":\"\",\"teams\":[{\"seq\":1,\"title\":\"Blue\",\"totalDaysCompleted\":3},{\"seq\":2,\"title\":\"Red\",\"isMyTeam\":true,\"tmOneBankId\":\"ann\"}]}");
        // Red's fund is 40, with 10 of it from me and 5 hearts; day 1 is done, day 2 can be saved
        // for 30 coins and day 3 for 3 hearts.
        app.server.put(G + "teamChallenge", "[{\"seq\":2,\"title\":\"Red\",\"isMyTeam\":true,\"totalFundBalance\":40,\"myContribution\":10,\"totalHearts\":5,"
                + "\"attendanceRewards\":[{\"day\":1,\"completed\":true,\"completeCategory\":\"CAT_NORMAL\"},{\"day\":2,\"canBuyPass\":true,\"coinToBuyPass\":30},"
                + "{\"day\":3,\"canBuyPassWithHearts\":true,\"heartToBuyPass\":3}]}]");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        f.rlTeam.performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeActivity && app.texts().contains("Red (My Team)"));
        // Rows 1 and 2 are the teams in reply order, here Blue then Red; row 0 is not a team.
        row(app.top().findViewById(R.id.rvMain), 2).performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeDetailActivity);
        GameTeamChallengeDetailActivity d = (GameTeamChallengeDetailActivity) app.top();
        app.waitFor(() -> d.txtBalance.getText().toString().equals("40"));
        has(app, "Balance: 5");
        ((android.widget.SeekBar) d.findViewById(R.id.sbMain)).setProgress(2);
        has(app, "Fund 30");
        // press, not performClick, so the tap goes where the container shows and fails if it is
        // laid out with no size.
        press(d.findViewById(R.id.rlFundContainer));
        ok();
        // the fund and my contribution grow by 30, my coins go down by 30
        app.waitFor(() -> d.txtBalance.getText().toString().equals("70"));
        // My contribution goes from 10 to 40.
        assertEquals("40", d.txtContribution.getText().toString());
        // The coins are read from my stored gamification profile: 500 - 30 = 470.
        app.waitFor(() -> com.lorsatix.alive.networking.RealmHelper.getMyGamificationProfile().getPointsBalance() == 470);
        // saving day 2 takes its 30 coins from the fund and completes the day
        press(d.findViewById(R.id.rlFirstContainer));
        ok();
        // The fund goes from 70 back to 40 once day 2 is saved.
        app.waitFor(() -> d.txtBalance.getText().toString().equals("40"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ivTickFirst).getVisibility());
        // saving day 3 takes three of the five hearts
        tap(row(d.findViewById(R.id.rvMain), 2).findViewById(R.id.rlMain));
        ok();
        // The hearts go from 5 to 2.
        app.waitFor(() -> app.texts().contains("Balance: 2"));
    }

    @Test
    public void receivedMonsterPopupOpensSenderProfile() throws Exception {
        // The token is kept to send a request as this user's app.
        String bob = app.signIn("Bob Tan", "bob@example.com");
        app.signIn("Ann Lee", "ann@example.com");
        app.server.put(G + "monster", MONSTERS);
        // The profile snap of U00001 that the profile screen opened from the popup reads.
        app.server.put("profile-1.0.0/snap", new JSONArray().put(ProfileTest.snap("U00001")));
        // Bob's app sends Ann one of his two Blobbies
        call(app, bob, "POST", G + "monster/1/send", "{\"userId\":\"U00002\",\"from\":\"$user\",\"date\":\"$now\"}");
        // open, not start, since the user is already signed in above.
        main = open(app);
        app.waitFor(() -> app.texts().contains("Bob Tan"));
        has(app, "You have received 1 Monster from");
        // The popup is a fragment on MainActivity; get() throws if none was added.
        Fragment popup = main.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof ReceivedMonsterFragment).findFirst().get();
        // Tapping the sender's row opens his profile with his id as the profileid extra.
        row(popup.getView().findViewById(R.id.rvMain), 0).findViewById(R.id.rlMain).performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity && app.texts().contains("Bob Tan"));
        assertEquals("U00001", app.top().getIntent().getStringExtra("profileid"));
    }

    @Test
    public void tutorialPage() throws Exception {
        // No teams, so the team screen opens empty and only its info button is used.
        app.server.put(G + "team", "{\"teams\":[]}");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        f.rlTeam.performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeActivity);
        // Puts the tutorial page with no token, through the _admin path.
        call(app, null, "PUT", "_admin/media/gamification/game_team_tutorial.html", "<html><body>Fund your team, save the day</body></html>");
        tap(app.top().findViewById(R.id.rlInfo));
        app.waitFor(() -> app.top() instanceof GameTutorialActivity);
        // The WebView shadow records the last URL the tutorial screen loaded.
        String page = shadowOf((android.webkit.WebView) app.top().findViewById(R.id.wvMain)).getLastLoadedUrl();
        assertEquals(app.server.url() + "media/gamification/game_team_tutorial.html", page);
        // Fetching that URL without the server's prefix returns the page put above, so the screen
        // loads the page it was given.
        assertEquals("<html><body>Fund your team, save the day</body></html>", call(app, null, "GET", page.substring(app.server.url().length()), null));
    }

    // ---- Rules and error paths

    @Test
    public void scanningAnotherShowcaseWarnsInstead() throws Exception {
        dashboard();
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        app.waitFor(() -> f.gamificationAdapter.quests != null && f.gamificationAdapter.quests.size() == 1);
        tap(f.rlSecondSegment);
        tap(row(f.rvMain, 0).findViewById(R.id.rlQuest));
        app.settle();
        ((EditText) app.top().findViewById(R.id.txtAnswer)).setText("https://survey.example/other");
        app.top().findViewById(R.id.txtSubmit).performClick();
        app.settle();
        // No activity opens; MainActivity stays on top with a warning dialog.
        assertEquals(main, app.top());
        assertTrue(dialogText().contains("for another showcase"));
    }

    @Test
    public void surveyAndVideoQuests() throws Exception {
        // A survey quest and a video quest, with no tasks; the rows tapped below are 0 for the
        // survey and 1 for the video.
        app.server.put(G + "dashboard", "{\"tasks\":[],\"quests\":[{\"seq\":3,\"title\":\"Answer the survey\",\"category\":\"survey\",\"createdDate\":3,"
                + "\"survey\":{\"seq\":8,\"title\":\"Pulse\",\"link\":\"https://survey.example/8\"}},"
                + "{\"seq\":4,\"title\":\"Watch a video\",\"category\":\"video\",\"createdDate\":2,\"video\":{\"seq\":61,\"title\":\"Basics\",\"file\":\"b.mp4\"}}]}");
        main = start(app);
        GamificationFragment f = tab(app, main, R.id.navigation_gamification, GamificationFragment.class);
        app.waitFor(() -> f.gamificationAdapter.quests != null && f.gamificationAdapter.quests.size() == 2);
        tap(f.rlSecondSegment);
        tap(row(f.rvMain, 0).findViewById(R.id.rlQuest));
        app.settle();
        assertEquals(InfoActivity.class, app.top().getClass());
        assertEquals("https://survey.example/8", InfoActivity.urlStr);
        // Finishing InfoActivity brings the quest list back for the second tap.
        app.top().finish();
        app.settle();
        tap(row(f.rvMain, 1).findViewById(R.id.rlQuest));
        app.waitFor(() -> app.top() instanceof AutoVideoPlayerActivity);
        // Opening the video records a view for video 61 under the signed-in user's id.
        assertEquals("U00001", ((JSONArray) app.server.get("skilloptimizer-1.0.0/videos/61/view")).getJSONObject(0).getString("userId"));
    }

    /** This month's history holds 25 tasks; opens it from the gamification tab. */
    private GameHistoryActivity openHistoryOf25Tasks() throws Exception {
        java.util.Calendar c = java.util.Calendar.getInstance();
        JSONArray items = new JSONArray();
        // Each task is dated this month and year, with completedOn rising from 1000 to 25000.
        for (int i = 1; i <= 25; i++)
            items.put(new JSONObject().put("seq", i).put("title", "Task " + i).put("completedOn", 1000L * i).put("month", c.get(java.util.Calendar.MONTH) + 1).put("year", c.get(java.util.Calendar.YEAR)));
        app.server.put(G + "history", items);
        main = start(app);
        tab(app, main, R.id.navigation_gamification, GamificationFragment.class).rlPersonal.performClick();
        app.waitFor(() -> app.top() instanceof GameHistoryActivity);
        return (GameHistoryActivity) app.top();
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void historyLoadsTheNextPageOnScroll() throws Exception {
        GameHistoryActivity h = openHistoryOf25Tasks();
        // The first page holds 20 of the 25 tasks.
        app.waitFor(() -> h.historyAdapter.getItemCount() >= 20);
        assertEquals(20, h.historyAdapter.getItemCount());
        // Scrolling far past the end makes the list ask for the next page, which brings the last
        // 5.
        h.rvMain.scrollBy(0, 100000);
        app.waitFor(() -> h.historyAdapter.getItemCount() == 25);
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void historyKeepsItsRowsPastTheLastPage() throws Exception {
        GameHistoryActivity h = openHistoryOf25Tasks();
        app.waitFor(() -> h.historyAdapter.getItemCount() == 20);
        h.rvMain.scrollBy(0, 100000);
        // Pages count from 0: _page=0 gives 20 rows and _page=1 the other 5.
        app.waitFor(() -> h.historyAdapter.getItemCount() == 25);
        // scrolling on to the end asks for a third page, which is empty: the rows loaded stay
        java.util.List<String> answered = new java.util.ArrayList<>();
        // Records the URL of each request that finishes from here on, so the empty page request
        // can be waited for.
        CustomVolleyRequestQueue.getInstance(h).getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));
        h.rvMain.scrollBy(0, 100000);
        app.waitFor(() -> answered.stream().anyMatch(u -> u.contains("history") && u.contains("_page=2")));
        // The empty third page adds nothing and removes nothing.
        assertEquals(25, h.historyAdapter.getItemCount());
        // The empty page must not switch the list to its no-records text.
        assertTrue(app.texts().toString(), !app.texts().contains("There is no record yet."));
    }

    @Test
    public void grandPrizeSubmitNeedsTheWholeCollection() throws Exception {
        // Spike becomes 0 and not owned, so only one of the two monsters is collected.
        app.server.put(G + "monster", MONSTERS.replace("\"qty\":1,\"isMyMonster\":true", "\"qty\":0,\"isMyMonster\":false"));
        main = start(app);
        android.app.Activity m = monsters(app, main);
        // The adapter still lists both monsters, and the submit is dimmed to half alpha.
        app.waitFor(() -> ((RecyclerView) m.findViewById(R.id.rvMain)).getAdapter().getItemCount() == 2 && m.findViewById(R.id.rlSubmit).getAlpha() == 0.5f);
        // A tap on the dimmed submit opens nothing, so the collection stays on top.
        tap(m.findViewById(R.id.rlSubmit));
        app.settle();
        assertEquals(m, app.top());
    }

    @Test
    public void oneGrandPrizeASeason() throws Exception {
        app.server.put(G + "monster", MONSTERS);
        // The Holiday trip was already won by U00001 with stock 0; the Gold bar still has 1 in
        // stock.
        app.server.put(G + "grandPrize", "{\"grand_prize\":[{\"seq\":3,\"title\":\"Holiday trip\",\"qty\":0,\"order\":1,\"userId\":\"U00001\",\"redeemed\":1699963200000},"
                + "{\"seq\":4,\"title\":\"Gold bar\",\"qty\":1,\"order\":2}]}");
        main = start(app);
        android.app.Activity collection = monsters(app, main);
        app.waitFor(() -> collection.findViewById(R.id.rlSubmit).hasOnClickListeners());
        collection.findViewById(R.id.rlSubmit).performClick();
        // The screen shows the first prize's winner and the second prize's stock at once.
        app.waitFor(() -> app.top() instanceof GrandPrizeWinnerActivity && app.texts().contains("Ann Lee") && app.texts().contains("1 in Stock"));
        RecyclerView prizes = app.top().findViewById(R.id.rvMain);
        // the prize I won takes no second claim
        tap(row(prizes, 0).findViewById(R.id.rlMain));
        app.settle();
        // Nothing is stored under the redeem path, so the tap sent no claim for the won prize.
        assertEquals(null, app.server.get(G + "grandPrize/3/redeem"));
        // another prize is refused by the server: one a season
        tap(row(prizes, 1).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("You have already redeemed a grand prize in this season."));
        // The refused claim leaves the Gold bar's stock at 1.
        assertEquals(1, ((JSONObject) app.server.get(G + "grandPrize")).getJSONArray("grand_prize").getJSONObject(1).getInt("qty"));
    }

    @Test
    public void teamFundAndSaveTheDayChecks() throws Exception {
        // Only 10 coins, below the 30 a fund of progress 2 costs.
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":10}");
        app.server.put(G + "teamChallenge", "[{\"seq\":2,\"title\":\"Red\",\"totalFundBalance\":40,\"attendanceRewards\":[{\"day\":2,\"canBuyPass\":true,\"coinToBuyPass\":30}]}]");
        // Another user is the TM, so saving a day is refused.
        app.server.put(G + "team", "{\"message\":\"\",\"teams\":[{\"seq\":2,\"title\":\"Red\",\"isMyTeam\":true,\"tmOneBankId\":\"someone-else\"}]}");
        main = start(app);
        tab(app, main, R.id.navigation_gamification, GamificationFragment.class).rlTeam.performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeActivity && app.texts().contains("Red (My Team)"));
        // Red is the only team here, so it is row 1.
        row(app.top().findViewById(R.id.rvMain), 1).performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeDetailActivity && ((GameTeamChallengeDetailActivity) app.top()).txtBalance.getText().toString().equals("40"));
        android.app.Activity d = app.top();
        // the coin check reads my profile, which comes in its own reply
        app.waitFor(() -> com.lorsatix.alive.networking.RealmHelper.getMyGamificationProfile() != null
                && com.lorsatix.alive.networking.RealmHelper.getMyGamificationProfile().getPointsBalance() == 10);
        ((android.widget.SeekBar) d.findViewById(R.id.sbMain)).setProgress(2);
        // Refused before any request, so the toast is checked right after the press.
        press(d.findViewById(R.id.rlFundContainer));
        assertEquals("You do not have enough coins to fund.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        press(d.findViewById(R.id.rlFirstContainer));
        // The save is refused because tmOneBankId is not the signed-in user's.
        assertEquals("Sorry, only your TM can perform this action!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Lets any request run, then checks nothing reached the fund or unlock paths.
        app.settle();
        assertEquals(null, app.server.get(G + "teamChallenge/2/fund"));
        assertEquals(null, app.server.get(G + "teamChallenge/2/unlock"));
    }

    @Test
    public void teamChallengeSlotsAreThoseOfTheTeamShown() throws Exception {
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":500}");
        app.server.put(G + "team", "{\"message\":\"\",\"teams\":[{\"seq\":1,\"title\":\"Blue\"},{\"seq\":2,\"title\":\"Red\",\"isMyTeam\":true,\"tmOneBankId\":\"ann\"}]}");
        // Blue and Red each have their own fund and day to save: Blue's day 1 for 50 coins, Red's
        // day 4 for 30.
        app.server.put(G + "teamChallenge", "[{\"seq\":1,\"title\":\"Blue\",\"totalFundBalance\":90,\"attendanceRewards\":[{\"day\":1,\"canBuyPass\":true,\"coinToBuyPass\":50}]},"
                + "{\"seq\":2,\"title\":\"Red\",\"isMyTeam\":true,\"totalFundBalance\":40,\"attendanceRewards\":[{\"day\":4,\"canBuyPass\":true,\"coinToBuyPass\":30}]}]");
        main = start(app);
        tab(app, main, R.id.navigation_gamification, GamificationFragment.class).rlTeam.performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeActivity && app.texts().contains("Red (My Team)"));
        android.app.Activity teams = app.top();
        // I look at the Blue team first, then go back and open my own team
        row(teams.findViewById(R.id.rvMain), 1).performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeDetailActivity && ((GameTeamChallengeDetailActivity) app.top()).txtBalance.getText().toString().equals("90"));
        // Finishing Blue's details returns to the team list for the second pick.
        app.top().finish();
        app.waitFor(() -> app.top() == teams);
        row(teams.findViewById(R.id.rvMain), 2).performClick();
        app.waitFor(() -> app.top() instanceof GameTeamChallengeDetailActivity && ((GameTeamChallengeDetailActivity) app.top()).txtBalance.getText().toString().equals("40"));
        GameTeamChallengeDetailActivity d = (GameTeamChallengeDetailActivity) app.top();
        // the day to save is Red's day 4 for 30 coins, not Blue's day 1
        assertEquals("4", d.txtFirstDay.getText().toString());
        assertEquals("30", d.txtFirstCoin.getText().toString());
    }

    /** Opens my monster collection from the Gamification tab, as a user does. */
    static android.app.Activity monsters(AppDriver app, MainActivity m) {
        tab(app, m, R.id.navigation_gamification, GamificationFragment.class).rlMonster.performClick();
        // The collection screen opens after the click, so its activity is taken once it is on top.
        app.waitFor(() -> app.top() instanceof MonsterCollectionActivity);
        return app.top();
    }

    /**
     * Finds the monster with the given seq in a collection reply; a missing one fails with the
     * whole collection in the message.
     */
    static JSONObject monster(JSONObject collection, int seq) throws Exception {
        JSONArray a = collection.getJSONArray("monsters");
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getInt("seq") == seq) return a.getJSONObject(i);
        throw new AssertionError("no monster " + seq + " in " + collection);
    }

    /** A finger's tap on the screen where the view shows: it reaches the view only if the view has a size. */
    static void press(View v) {
        // The view's place in its window, so the tap can be sent to the root at the view's center.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // The size is checked before any event is sent; a view with no width or height would get
        // no touch.
        assertTrue("nothing to tap: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        // Dispatched to the root view, so the touch reaches whatever view is drawn at that point;
        // a view covered by another does not get it.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A call to the server as another user's app (token), or as a tester (_admin); returns the answer's text. */
    static String call(AppDriver app, String token, String verb, String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.server.url() + path).openConnection();
        c.setRequestMethod(verb);
        // The token, when given, is sent as it is in the Authorization header.
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            // setDoOutput lets the connection send the body with the request's verb.
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * On failure the message lists all texts on screen.
     */
    static void has(AppDriver app, String... texts) {
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(texts)));
    }

    static String dialogText() {
        // Reads the message view of the latest dialog; with no dialog shown this throws a
        // NullPointerException.
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the positive button of the dialog on show. */
    static void ok() {
        // The latest dialog may be an AppCompat or a platform AlertDialog, so the positive button
        // is found through whichever class it is; any other dialog fails the cast.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        (d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }
}
