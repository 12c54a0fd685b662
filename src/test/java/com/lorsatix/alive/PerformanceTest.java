/*
 * Robolectric tests drive the running app through the Performance tab, the KPI selection screens
 * and Smart Coaching. Each test first stores JSON answers in app.server under paths built from K
 * or C, then calls performance(), which adds a two-person roster and a permission, signs in, waits
 * past the splash and opens the tab. Assertions then read rendered text, view heights and
 * visibility, toasts and the bodies the app posted back to app.server. kpi() builds the payload
 * that most expected numbers are traced from. A new AppDriver is made before each test and stopped
 * after it. The find helpers search only visible views, and fragment() and check() look inside
 * MainActivity's fragment manager.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.User;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** My KPI dashboard, top performers, KPI detail, badges, KPI selection, Smart Coaching. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    /**
     * Path prefixes for the KPI and common services. Tests join them with a resource name, so K +
     * "kpi" is the key a test fills before the app reads it, and K + "selection/U7" is where a
     * submitted choice is expected to appear.
     */
    static final String K = "atlive-kpi-1.0.0/", C = "atlive-common-1.0.0/";
    /**
     * Recreated in setUp for every test and stopped in tearDown.
     */
    private AppDriver app;
    /**
     * month is thirty days in milliseconds. The L suffix keeps 30 × 86,400,000 = 2,592,000,000 in
     * long arithmetic, because that product is larger than the int maximum of 2,147,483,647. now
     * is read once per test instance, so the dates kpi() writes and the dates the assertions
     * format both come from the same instant.
     */
    private final long month = 30L * 86400000L, now = System.currentTimeMillis();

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
    public void myKpiDashboardAndPullToRefresh() throws Exception {
        // A month-to-day score of 0.8534 is expected on screen as 85.34%, with two decimals.
        app.server.put(K + "kpi", kpi("0.8534"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("85.34%"));
        // "12" is the monthlyRank field of the payload.
        assertTrue(app.texts().contains("12"));
        // The only entry in the payload's all-staff topPerformers list is user U8, so that name
        // shows on the default list.
        assertTrue(app.texts().contains("Ben Tan"));
        // The header takes the last monthly entry (i == 11), whose monthToDayScorePercentage is
        // 80.5, and formats the current month as MMM yyyy.
        assertTrue(app.texts().contains("Monthly Score in " + new SimpleDateFormat("MMM yyyy").format(new Date(now)) + ": 80.50%"));
        // The twelfth monthly bar is that same i == 11 entry: Math.round(80.5 × 1.5) =
        // Math.round(120.75) = 121, plus 2, gives an expected height of 123.
        assertEquals(Math.round(80.5f * 1.5f) + 2, page.findViewById(R.id.monthlyBarChart12).getLayoutParams().height);
        // 70 is the value of the Quality component, which only the last monthly entry carries.
        assertTrue(app.texts().contains("Actual : 70"));
        assertTrue(app.texts().contains("Today Performance"));
        // Overall is the daily component with order −1, showTop true and a score of 50.
        assertTrue(app.texts().contains("Overall Overall: 50s"));
        assertTrue(app.texts().contains("Star Agent"));
        // The payload holds a single badge, so the badge count is 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.badgeScore)).getText().toString());
        // crossBuy is 1 in the payload, and the cross-buy row is expected to be visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlCrossBuy).getVisibility());
        // the daily KPI buttons resize the twelve bars: 40 % is 120 px of a 150 px column
        page.findViewById(R.id.btnFirstDaily).performClick();
        // stdBarChart1 is the first daily entry (i = 0). Its AHT component, order 1, scores 40 in
        // every daily entry.
        assertEquals(120, page.findViewById(R.id.stdBarChart1).getLayoutParams().height);
        // The invisible spacer above the bar takes the rest of the column: 150 − 120 = 30.
        assertEquals(30, page.findViewById(R.id.inviStdBarChart1).getLayoutParams().height);
        // a tapped day shows its date
        page.findViewById(R.id.stdBarChart3).performClick();
        // The third bar is daily entry i = 2, dated now − (11 − 2) days, so its label is today
        // minus nine days in dd/MM form.
        assertTrue(app.texts().contains("Performance on " + new SimpleDateFormat("dd/MM").format(new Date(now - 9 * 86400000L))));
        page.findViewById(R.id.rankLayout).performClick();
        // pointToGetTop25 is 0.0312 and is expected as the percentage 3.12% in the toast.
        assertEquals("3.12% more to top 25%", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.buttonMonthly).performClick();
        // isShown checks the view and every ancestor. The monthly and daily charts are therefore
        // exclusive: each switch hides the other chart.
        assertTrue(page.findViewById(R.id.monthlyBarChart12).isShown() && !page.findViewById(R.id.stdBarChart12).isShown());
        page.findViewById(R.id.buttonDaily).performClick();
        assertTrue(!page.findViewById(R.id.monthlyBarChart12).isShown() && page.findViewById(R.id.stdBarChart12).isShown());
        // The server answer changes to 0.9. A pull to refresh must fetch it again and show 90.00%.
        app.server.put(K + "kpi", kpi("0.9"));
        EngagementTest.pull(page.findViewById(R.id.swipeRefreshLayout));
        app.waitFor(() -> app.texts().contains("90.00%"));
    }

    // a tall screen, so that the day's KPI rings, low on the page, are laid out
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void todaysKpisWithoutAColourShowTheirScores() throws Exception {
        // Every daily entry carries scores of 40, 30 and 20 for its three ordered components and
        // has no colour field, which is the case under test.
        app.server.put(K + "kpi", kpi("0.8534"));
        performance("{}");
        app.waitFor(() -> app.texts().contains("Today Performance"));
        // the day's KPIs carry no colour: each ring still shows its own score
        app.waitFor(() -> app.texts().containsAll(Arrays.asList("40.00%", "30.00%", "20.00%")));
    }

    @Test
    public void topPerformersByTeamGroupSplitOpenProfile() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("Ben Tan"));
        // Split shows the payload's split list, whose only entry is U9, and it hides the team
        // layout.
        page.findViewById(R.id.buttonSplit).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.splitLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.teamLayout).getVisibility());
        assertTrue(app.texts().contains("Cara Lim"));
        assertFalse(app.texts().contains("Ben Tan"));
        // Group shows the group list, whose only entry is U10.
        page.findViewById(R.id.buttonGroup).performClick();
        assertTrue(app.texts().contains("Dev Rao"));
        page.findViewById(R.id.buttonTeam).performClick();
        // Back on the team list, a tap on U8's name opens that colleague's ProfileActivity.
        find(page, "Ben Tan").performClick();
        // the profile's reply: Ben's header, with the endorsement total the server counted
        app.waitFor(() -> app.top() instanceof ProfileActivity && "Ben Tan".equals(text(R.id.hello)));
        // profileid carries the userId of the tapped top-performer entry.
        assertEquals("U8", app.top().getIntent().getStringExtra("profileid"));
        assertEquals("0", text(R.id.eTotal));
    }

    @Test
    public void drillIntoKpiOfTheMonth() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("Quality"));
        // the target set on the quality bar is kept and shown in the KPI detail
        SeekBar seek = (SeekBar) find(page.findViewById(R.id.qualityLayout), SeekBar.class);
        seek.setProgress(60);
        // setProgress does not call onStopTrackingTouch, so the test calls the registered listener
        // itself, as a lifted finger would. Only then is the target of 60 expected on screen.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertTrue(app.texts().contains("Target : 60"));
        // A tap on the category label opens KpiFragment, which lists the Accuracy subcategory of
        // that component.
        find(page, "Quality").performClick();
        app.waitFor(() -> app.texts().contains("Accuracy"));
        // 60 is the target set on the bar above, now carried into the detail view.
        assertTrue(app.texts().contains("60"));
        KpiFragment kpi = fragment(KpiFragment.class);
        // The bottom navigation is hidden while the detail is open. Closing the detail and
        // settling brings it back.
        assertEquals(View.GONE, app.top().findViewById(R.id.bottom_navigation).getVisibility());
        kpi.getView().findViewById(R.id.txtClose).performClick();
        app.settle();
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.bottom_navigation).getVisibility());
    }

    @Test
    public void viewABadge() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("Star Agent"));
        // The badge row is the parent of its name label, and the image inside that row is the tap
        // target.
        ViewGroup row = (ViewGroup) find(page, "Star Agent").getParent();
        row.findViewById(R.id.image).performClick();
        // "Top 5 three months" is the description of the gold level, which matches the badge's
        // myLevel.
        app.waitFor(() -> app.texts().contains("Top 5 three months"));
        View badge = fragment(BadgeFragment.class).getView();
        // Only the held level, gold, is shown, so the bronze layout stays gone.
        assertEquals(View.VISIBLE, badge.findViewById(R.id.goldLayout).getVisibility());
        assertEquals(View.GONE, badge.findViewById(R.id.bronzeLayout).getVisibility());
    }

    @Test
    public void chooseKpisForTheQuarter() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        // The saved choice is a list of names separated by semicolons. All three are expected to
        // arrive ticked.
        app.server.put(K + "selection", new JSONObject().put("data", "Perfect Attendance;Compliments;Aux 7,8,11"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("85.34%"));
        MainActivity main = (MainActivity) app.top();
        PerformanceFragment perf = fragment(PerformanceFragment.class);
        page.findViewById(R.id.kpiselectionButton).performClick();
        app.settle();
        // currentDayIsKPISelectionDates depends on today's date. The branch lets the test run on
        // both sides of the selection window.
        if (!perf.currentDayIsKPISelectionDates()) {
            // outside the window the button only says so; the screen is then opened as the button would
            assertTrue(ShadowToast.showedToast("Sorry, current KPI Selection Period is Over"));
            kpiselectionfragment k = new kpiselectionfragment();
            k.setArguments(new Bundle());
            main.getSupportFragmentManager().beginTransaction().add(R.id.container, k).addToBackStack(null).commit();
        }
        // A ticked AUX box shows that the saved choice has been applied. Boxes must not be counted
        // before that point.
        app.waitFor(() -> fragment(kpiselectionfragment.class) != null && check(R.id.AUXCheckBox).isChecked());
        assertTrue(check(R.id.PerfectAttendanceCheckBox).isChecked() && check(R.id.ComplimentCheckBox).isChecked());
        // A fourth tick makes four boxes, and submit rejects any count other than three.
        check(R.id.CrossBuyCheckBox).performClick();
        fragment(kpiselectionfragment.class).getView().findViewById(R.id.submitBtn).performClick();
        assertEquals("Please choose exactly 3 KPIs", ShadowToast.getTextOfLatestToast());
        // Unticking AUX leaves exactly three, so submit passes and a dialog shows.
        check(R.id.AUXCheckBox).performClick();
        fragment(kpiselectionfragment.class).getView().findViewById(R.id.submitBtn).performClick();
        app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        app.waitFor(() -> app.server.get(K + "selection/U7") != null);
        // The stored string keeps the two saved names and puts CrossBuy where the AUX entry was.
        assertEquals("Perfect Attendance;Compliments;CrossBuy", ((JSONObject) app.server.get(K + "selection/U7")).getString("data"));
    }

    @Test
    public void aBoxTickedBeforeTheSavedChoiceArrivesCountsOnce() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        app.server.put(K + "selection", new JSONObject().put("data", "Perfect Attendance;Compliments;Aux 7,8,11"));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("85.34%"));
        MainActivity main = (MainActivity) app.top();
        page.findViewById(R.id.kpiselectionButton).performClick();
        // Same date-dependent branch as the test above.
        if (!fragment(PerformanceFragment.class).currentDayIsKPISelectionDates()) {
            // outside the window the screen is opened as the button would
            kpiselectionfragment k = new kpiselectionfragment();
            k.setArguments(new Bundle());
            main.getSupportFragmentManager().beginTransaction().add(R.id.container, k).addToBackStack(null).commit();
        }
        // the screen shows and the user ticks a box before the saved choice comes back
        main.getSupportFragmentManager().executePendingTransactions();
        check(R.id.PerfectAttendanceCheckBox).performClick();
        // The saved choice, which also names Perfect Attendance, arrives after the manual tap.
        app.waitFor(() -> check(R.id.AUXCheckBox).isChecked());
        fragment(kpiselectionfragment.class).getView().findViewById(R.id.submitBtn).performClick();
        app.waitFor(() -> app.server.get(K + "selection/U7") != null);
        // A box ticked both by hand and by the saved choice yields one name. The sent string
        // therefore equals the saved one, with no duplicate entry.
        assertEquals("Perfect Attendance;Compliments;Aux 7,8,11", ((JSONObject) app.server.get(K + "selection/U7")).getString("data"));
    }

    @Test
    public void pureCsoPicksTwoOfThree() throws Exception {
        // csoType pure_cso moves the user to the two-KPI rule. kpiselectionfragment2 is then
        // opened directly instead of through the button.
        app.server.put(K + "kpi", kpi("0.8534").put("csoType", "pure_cso"));
        app.server.put(K + "selection", new JSONObject().put("data", "Compliments"));
        performance("{}");
        app.waitFor(() -> app.texts().contains("85.34%"));
        kpiselectionfragment2 k = new kpiselectionfragment2();
        k.setArguments(new Bundle());
        ((MainActivity) app.top()).getSupportFragmentManager().beginTransaction().add(R.id.container, k).addToBackStack(null).commit();
        // Waits until the single saved name, Compliments, shows ticked.
        app.waitFor(() -> k.getView() != null && ((CheckBox) k.getView().findViewById(R.id.ComplimentCheckBox)).isChecked());
        k.getView().findViewById(R.id.submitBtn).performClick();
        // One ticked box out of the two required is refused.
        assertEquals("Please choose exactly 2 KPIs", ShadowToast.getTextOfLatestToast());
        k.getView().findViewById(R.id.AUXUsageCheckBox).performClick();
        k.getView().findViewById(R.id.submitBtn).performClick();
        app.waitFor(() -> app.server.get(K + "selection/U7") != null);
        // The expected body is the saved name followed by the new one, joined with a semicolon.
        assertEquals("Compliments;Aux Usage", ((JSONObject) app.server.get(K + "selection/U7")).getString("data"));
    }

    @Test
    public void smartCoachingAcknowledgeAndSeen() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        // prevMnthLst feeds the first tab and latestLst the second. tip() with false leaves both
        // tips neither acknowledged nor seen.
        app.server.put(C + "smartCoaching", new JSONObject()
                .put("prevMnthLst", new JSONArray().put(tip(1, "AHT", "Keep calls short", false)))
                .put("latestLst", new JSONArray().put(tip(2, "CSAT", "Smile on the phone", false))));
        // The UL flag in the stored permission shows the Smart Coaching entry, ivMain. With no
        // permission stored, the entry is gone, as a rule test below checks.
        View page = performance("{\"UL\":true}");
        page.findViewById(R.id.ivMain).performClick();
        app.waitFor(() -> app.top() instanceof SmartCoachingActivity && app.texts().contains("Keep calls short"));
        // On last month's tab the button acknowledges and posts to the acknowledgement path.
        app.top().findViewById(R.id.btnAcknowledge).performClick();
        app.waitFor(() -> app.server.get(C + "smartCoaching/acknowledgement") != null);
        app.waitFor(() -> ShadowToast.showedToast("Thank you for acknowledging your Smart Coaching tips!"));
        // btnSecond switches to this month's tab.
        app.top().findViewById(R.id.btnSecond).performClick();
        app.settle();
        assertTrue(app.texts().contains("Smile on the phone"));
        // On this tab the same button marks the tips as seen. The body sent is an array whose
        // first object names the signed-in user, U7.
        app.top().findViewById(R.id.btnAcknowledge).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Thank you for checking you Smart Coaching Tips!"));
        assertEquals("U7", ((JSONArray) app.server.get(C + "smartCoaching/seen")).getJSONObject(0).getString("userId"));
    }

    @Test
    public void smartCoachingButtonComesBackWithTheTips() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        app.server.put(C + "smartCoaching", new JSONObject()
                .put("prevMnthLst", new JSONArray().put(tip(1, "AHT", "Keep calls short", false))).put("latestLst", new JSONArray()));
        View page = performance("{\"UL\":true}");
        page.findViewById(R.id.ivMain).performClick();
        app.waitFor(() -> app.top() instanceof SmartCoachingActivity && app.texts().contains("Keep calls short"));
        // this month has no tips, so there is nothing to mark as seen
        app.top().findViewById(R.id.btnSecond).performClick();
        app.settle();
        assertEquals(View.GONE, app.top().findViewById(R.id.btnAcknowledge).getVisibility());
        // back on last month, its tips can still be acknowledged
        app.top().findViewById(R.id.btnFirst).performClick();
        app.settle();
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.btnAcknowledge).getVisibility());
    }

    @Test
    public void teamManagerApprovesAcknowledgement() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        // Both tip lists are empty, so only the team manager's inbox is exercised.
        app.server.put(C + "smartCoaching", new JSONObject().put("prevMnthLst", new JSONArray()).put("latestLst", new JSONArray()));
        // One inbox entry, seq 31, for user U8. Its seq forms the approve path tmInbox/31/approve.
        app.server.put(C + "tmInbox", new JSONArray().put(new JSONObject().put("seq", 31).put("createdDate", 1700000000).put("userId", "U8")
                .put("questId", 2).put("approvedDate", 0).put("sessionId", 0).put("tmOnebankId", "OB7")));
        // TM together with UL is what makes the inbox arrow, ivRight, visible.
        View page = performance("{\"UL\":true,\"TM\":true}");
        // Waits until U8 from the roster is stored in Realm, because the inbox row shows that
        // user's name.
        app.waitFor(() -> Realm.getDefaultInstance().where(User.class).equalTo("id", "U8").findFirst() != null);
        page.findViewById(R.id.ivMain).performClick();
        app.waitFor(() -> app.top() instanceof SmartCoachingActivity);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.ivRight).getVisibility());
        // touchUp sends a lone ACTION_UP. This layout is driven by its touch listener, not by
        // performClick.
        touchUp(app.top().findViewById(R.id.rl_right));
        app.waitFor(() -> app.top() instanceof SmartCoachingTMInboxActivity && app.texts().contains("Ben Tan has acknowledged coaching tips"));
        // row() climbs from the matched text up to its rlMain row.
        touchUp(row(find(app.top().getWindow().getDecorView(), "Ben Tan has acknowledged coaching tips")));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText session = (EditText) find(d.getWindow().getDecorView(), EditText.class);
        // A first try with 00000 is expected to be refused with a toast and to post nothing.
        session.setText("00000");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("Error: Coaching Session ID should be 5 digits"));
        assertNull(app.server.get(C + "tmInbox/31/approve"));
        // The dialog is opened again for the second try.
        touchUp(row(find(app.top().getWindow().getDecorView(), "Ben Tan has acknowledged coaching tips")));
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(d.getWindow().getDecorView(), EditText.class)).setText("12345");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Request approved!"));
        JSONObject approval = ((JSONArray) app.server.get(C + "tmInbox/31/approve")).getJSONObject(0);
        // The approval names OB8, which is U8's onebankId on the roster, not the entry's
        // tmOnebankId of OB7. It carries the session id as the number 12345.
        assertEquals("OB8", approval.getString("onebankId"));
        assertEquals(12345, approval.getInt("value"));
    }

    // ---- rules

    @Test
    public void noPermissionsStoredShowsTheTabWithoutSmartCoaching() throws Exception {
        app.server.put(K + "kpi", kpi("0.8534"));
        // A null argument stores no permission before sign-in.
        View page = performance(null);
        app.waitFor(() -> app.texts().contains("85.34%"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlHeader).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ivMain).getVisibility());
        // No toast that prints a null permission may appear.
        assertFalse(ShadowToast.showedToast("Performance- Banking null"));
    }

    @Test
    public void kpiSelectionWindowIsDays7To28OfTheQuarterMonths() throws Exception {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the + 1. For example, 15 May gives m = 5 and d =
        // 15, so the window is open, while 29 May and 10 June are closed.
        int m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        boolean open = (m == 2 || m == 5 || m == 8 || m == 11) && d >= 7 && d <= 28;
        // The expected value is worked out from the same current date, so the test holds on any
        // day.
        assertEquals(open, new PerformanceFragment().currentDayIsKPISelectionDates());
    }

    @Test
    public void nonKpiUserSeesNoKpiSectionsAndNoRankYet() throws Exception {
        // isKpiUser false hides the monthly and selection sections. An empty monthlyKpiRank has no
        // position, so a tap on the rank reports that there is none.
        app.server.put(K + "kpi", kpi("0.00").put("isKpiUser", false).put("monthlyKpiRank", new JSONObject()));
        View page = performance("{}");
        app.waitFor(() -> app.texts().contains("N/A"));
        assertEquals(View.GONE, page.findViewById(R.id.monthlyLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rlkpiselection).getVisibility());
        page.findViewById(R.id.rankLayout).performClick();
        assertEquals("Currently, there is no rank yet", ShadowToast.getTextOfLatestToast());
        // Badges still show for a user who is not a KPI user.
        assertTrue(app.texts().contains("Star Agent"));
    }

    // ---- helpers

    private JSONObject kpi(String monthToDay) throws Exception {
        // Builds the KPI answer: twelve monthly entries, thirty days apart, and twelve daily
        // entries, one day apart. In both lists index 11 is the present and index 0 is the oldest.
        JSONArray monthly = new JSONArray(), daily = new JSONArray();
        for (int i = 0; i < 12; i++) {
            // month is an epoch-millisecond string. Only the last entry scores 80.5; the other
            // eleven score 60.
            JSONObject m = new JSONObject().put("month", String.valueOf(now - (11 - i) * month)).put("monthToDayScorePercentage", i == 11 ? "80.5" : "60")
                    .put("monthToDayScore", "0.6");
            // The Quality component, with its Accuracy subcategory and target 85, is attached only
            // to the current month.
            if (i == 11) m.put("kpiMonthlyComponent", new JSONArray().put(new JSONObject().put("mainCategory", "Quality").put("min", 0).put("max", 100)
                    .put("value", 70).put("isShowBar", true).put("isShowTarget", true).put("subcategories", new JSONArray()
                            .put(new JSONObject().put("measurable", "Accuracy").put("min", "0").put("max", "100").put("value", "90").put("isShowBar", true).put("target", "85")))));
            monthly.put(m);
            // The daily date is now − (11 − i) days. The components have orders 1, 2 and 3, plus
            // Overall with order −1 and showTop set.
            daily.put(new JSONObject().put("date", String.valueOf(now - (11 - i) * 86400000L)).put("kpiDailyComponent", new JSONObject()
                    .put("AHT", comp(1, "40", false)).put("FCR", comp(2, "30", false)).put("CSAT", comp(3, "20", false)).put("Overall", comp(-1, "50", true))));
        }
        // monthToDay is the only caller-chosen field. The rest is fixed so that the assertions can
        // trace ranks, percentages, top-performer lists and the one badge.
        return new JSONObject().put("crossBuy", 1).put("updatedTime", String.valueOf(now)).put("monthlyRank", "12").put("monthToDayScore", monthToDay)
                .put("monthlyKpiRank", new JSONObject().put("monthlyRankPosition", 30).put("pointToGetTop25", "0.0312"))
                .put("dailyColorMeanings", new JSONArray().put(new JSONObject().put("colorCode", "#00FF00").put("description", "On target")))
                .put("group", "Group A").put("split", "Alpha").put("team", "Team 1").put("isKpiUser", true).put("isPureCSO", false).put("csoType", "cso")
                .put("topPerformers", new JSONObject().put("all", new JSONArray().put(person("U8", "Ben Tan", 1)))
                        .put("split", new JSONArray().put(person("U9", "Cara Lim", 1))).put("group", new JSONArray().put(person("U10", "Dev Rao", 1))))
                .put("pointsHistory", new JSONObject().put("monthly", monthly).put("daily", daily))
                .put("badges", new JSONArray().put(new JSONObject().put("name", "Star Agent").put("myLevel", "gold").put("order", 1).put("levelList", new JSONArray()
                        .put(new JSONObject().put("level", "bronze").put("img", "images/gold-star.png").put("description", "Top 50"))
                        .put(new JSONObject().put("level", "gold").put("img", "images/gold-star.png").put("description", "Top 5 three months")))));
    }

    /**
     * One daily component: its order, its score as a string, and whether it is the top line.
     */
    private static JSONObject comp(int order, String score, boolean top) throws Exception {
        return new JSONObject().put("order", order).put("scorePercent", score).put("showTop", top);
    }

    /**
     * A top-performer entry with a fixed point value of 0.95.
     */
    private static JSONObject person(String id, String name, int rank) throws Exception {
        return new JSONObject().put("userId", id).put("name", name).put("rank", rank).put("point", "0.95");
    }

    /**
     * done sets acknowledged and seen together.
     */
    private static JSONObject tip(int seq, String metrics, String remarks, boolean done) throws Exception {
        return new JSONObject().put("seq", seq).put("metrics", metrics).put("date", "2026-11-02").put("remarks", remarks).put("color", "green")
                .put("acknowledged", done).put("validquest", true).put("previousmonthcolor", "red").put("seen", done);
    }

    /** Starts the app for a staff member (with a colleague on the roster) and opens the Performance tab; a null permission stores none. */
    private View performance(String permission) throws Exception {
        // U7 has no name and is matched to the signed-in user by email. U8 carries a name and its
        // own onebankId.
        app.server.put("Registration-1.0.0/users", new JSONArray()
                .put(new JSONObject().put("id", "U7").put("userId", "U7").put("email", "ann@company.example").put("status", "Pending").put("region", "IND").put("onebankId", "OB7"))
                .put(new JSONObject().put("id", "U8").put("userId", "U8").put("name", "Ben Tan").put("email", "ben@company.example").put("status", "Active").put("region", "IND").put("onebankId", "OB8")));
        // With null, nothing is stored at the permission path.
        if (permission != null) app.server.put("setting-1.0.0/permission", permission);
        app.signIn("Ann Lee", "ann@company.example");
        // Launches the app and waits until both a profile and a permission row exist in Realm.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
        // Opens the tab and settles, so the fragment's view exists before it is returned.
        app.top().findViewById(R.id.navigation_performance).performClick();
        app.settle();
        // Returns the Performance page's root view as found by EngagementTest.page.
        return EngagementTest.page((MainActivity) app.top(), PerformanceFragment.class);
    }

    private <F extends Fragment> F fragment(Class<F> c) {
        // Returns the first attached fragment of type c, or null. The top activity must be
        // MainActivity, or the cast throws.
        for (Fragment f : ((MainActivity) app.top()).getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    private CheckBox check(int id) {
        // Needs an attached kpiselectionfragment with a view. Otherwise the chain throws
        // NullPointerException.
        return fragment(kpiselectionfragment.class).getView().findViewById(id);
    }

    private String text(int id) {
        View v = app.top().findViewById(id);
        // Returns null when the id is absent from the top activity or its view is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static View row(View v) {
        while (v.getId() != R.id.rlMain) v = (View) v.getParent();
        return v;
    }

    private static void touchUp(View v) {
        // Sends a single ACTION_UP event with zero times and coordinates and no preceding
        // ACTION_DOWN.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static View find(View v, String text) {
        // Same search as findOr, but a missing text fails the test with a message that names it.
        View f = findOr(v, text);
        if (f == null) throw new AssertionError("no '" + text + "'");
        return f;
    }

    private static View findOr(View v, String text) {
        // Needs a visible TextView whose whole text is equal to text. A hidden view stops the
        // search in its whole subtree, and the first match in depth-first order wins.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findOr(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static View find(View v, Class<? extends View> type) {
        // Unlike the text search, this one ignores visibility and returns the first view of that
        // type, depth first.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }
}
