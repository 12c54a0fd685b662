/*
 * Tests the shift-management screens end to end. setUp seeds two users and a permission, signs
 * both in and reaches the main screen. Each test then puts a dashboard or team schedule under the
 * shift-management paths of app.server, opens the screen from the apps grid with open() and taps
 * days with tapDay. Calendar helpers build the dates used by the JSON and the expected text, all
 * in the JVM default time zone. noonOn can move that zone so the lunch-in rules see a chosen
 * weekday; tearDown restores it. Slot data reaches Realm as ShiftSlot rows, which stored() reads
 * by start date to check places and bookings.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.ShiftSlot;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Area A14: shift management (my schedule, lunch-in, team schedule, absence report). */
@RunWith(RobolectricTestRunner.class)
public class ShiftTest {
    /**
     * Path prefix shared by the dashboard, schedule and absence entries on the server.
     */
    private static final String SM = "shiftmanagement-1.0.0/";
    private AppDriver app;
    /**
     * Captured when the test instance is built, before any noonOn call. tearDown restores it
     * because the default zone is JVM-wide and would otherwise leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.server.put("setting-1.0.0/permission", "{\"CSO\":true}");
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Cara Ong", "Hello team")));
        // The sign-in order fixes the order of the users array the loop below relies on: Bob at
        // index 0, Ann at index 1.
        app.signIn("Bob Tan", "bob@example.com");
        app.signIn("Ann Lee", "ann@example.com");
        // Bob (OB0) works in Sales, Ann (OB1), who uses the app, in Ops
        JSONArray users = (JSONArray) app.server.get("Registration-1.0.0/users");
        // Gives index i the id OB followed by i and region SGP. Index 0 is put in Sales and every
        // other index in Ops.
        for (int i = 0; i < users.length(); i++) users.getJSONObject(i).put("onebankId", "OB" + i).put("region", "SGP").put("team", i == 0 ? "Sales" : "Ops");
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
    }

    @After
    public void tearDown() {
        app.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Counts from now in the current default zone, so after noonOn it counts from the moved clock.
     */
    private static Calendar day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return c;
    }

    /** Monday of next week, as the app counts weeks for lunch-in (ShiftManagementActivity.isSelectingNextWeek). */
    private static Calendar nextMonday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The Monday of the current calendar week plus seven days. For example, on a Tuesday the
        // 10th, the Monday is the 9th and the result is the 16th.
        c.add(Calendar.DATE, 7);
        return c;
    }

    /**
     * Moves the device to a time zone whose local time is now noon on the given day of this week,
     * whatever the real date: the app and the server read the wall clock in the JVM's default zone,
     * and the app takes lunch-in bookings for next week from Monday 15:00 to the end of Wednesday
     * (ShiftManagementActivity.iswithinDateRange). The offset may be days, which SimpleTimeZone allows.
     */
    private static void noonOn(int dayOfWeek) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = c.getTimeInMillis();
        c.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        // Only the hour is set, so minutes and seconds keep their current values and the local
        // time falls within the 12 o'clock hour.
        c.set(Calendar.HOUR_OF_DAY, 12);
        // For example, now Thursday 09:30 UTC and dayOfWeek Tuesday: the target is Tuesday 12:30
        // UTC of the same week. The offset is minus 45 hours, so the local wall clock reads
        // Tuesday 12:30. Such offsets stay within int range.
        TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - now), "Noon"));
    }

    private static String ymd(Calendar c) {
        // Formats in the default zone, matching the dates the app reads.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Start and end share one date even when the end time is 00:00. The LUNCH event shows as 12:00
     * to 13:00. total_slots is fixed at 10, while places left come from the argument.
     */
    private static JSONObject slot(Calendar c, String start, String end, String location, int left) throws Exception {
        String date = ymd(c);
        return new JSONObject().put("shift_start_date", date).put("shift_start_time", start).put("shift_end_date", date).put("shift_end_time", end)
                .put("location", location)
                .put("shift_events", new JSONArray("[{eventName:LUNCH,startTime:'12:00',endTime:'13:00'},{eventName:Briefing,startDate:'" + date + "',startTime:'08:00',endDate:'" + date + "',endTime:'08:30'}]"))
                .put("shift_time_off_events", new JSONArray()).put("teamdetail", new JSONArray()).put("total_left_slots", left).put("total_slots", 10);
    }

    private void schedule(JSONObject... slots) throws Exception {
        // open() waits for this lastupdatedate text, so each test must call schedule before open,
        // even with no slots.
        app.server.put(SM + "dashboard", new JSONObject().put("lastupdatedate", "Updated 1 Dec 09:00").put("schedule", new JSONArray(java.util.Arrays.asList(slots))));
    }

    private static JSONObject team(String team, String manager, JSONObject... shifts) throws Exception {
        // tm_onebankid is the manager's name in upper case.
        return new JSONObject().put("team", team).put("tm_name", manager).put("tm_onebankid", manager.toUpperCase())
                .put("teamDetails", new JSONArray(java.util.Arrays.asList(shifts)));
    }

    private static JSONObject teamShift(Calendar c, String start, String end) throws Exception {
        // Start and end are date and time strings of the form yyyy-MM-dd HH:mm, with an empty
        // onebank_id array.
        return new JSONObject().put("shift_start", ymd(c) + " " + start).put("shift_end", ymd(c) + " " + end).put("onebank_id", new JSONArray());
    }

    /** Taps Shift Management in the news feed's apps grid and waits for the month's schedule. */
    private ShiftManagementActivity open() {
        // Robolectric does not lay out views by itself, so each attempt measures and lays out the
        // whole window at 720 by 4000 before searching for the tile's text.
        View item = app.await(() -> {
            View root = app.top().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            return AppDriver.find(root, "Shift Management");
        });
        while (item.getId() != R.id.rlMain) item = (View) item.getParent();
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The dashboard's update text shows the month's schedule has arrived.
        app.waitFor(() -> app.top() instanceof ShiftManagementActivity && app.texts().contains("Updated 1 Dec 09:00"));
        return (ShiftManagementActivity) app.top();
    }

    /** Leaves the schedule by its back button and opens it again from the apps grid. */
    private ShiftManagementActivity reopen() {
        app.top().findViewById(R.id.rl_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() instanceof MainActivity);
        return open();
    }

    private static ShiftSlot stored(Calendar c) {
        return Realm.getDefaultInstance().where(ShiftSlot.class).equalTo("startDate", ymd(c)).findFirst();
    }

    /**
     * Taps a day of the month calendar: first the month arrows until its month shows (each month's
     * shifts come from the server when it shows), then the day's cell (weeks from Sunday, 6 rows).
     */
    private void tapDay(ShiftManagementActivity sm, Calendar c) throws Exception {
        TextView shown = sm.findViewById(R.id.txtDate);
        while (true) {
            Calendar month = Calendar.getInstance();
            month.setTime(new SimpleDateFormat("MMM yyyy").parse(shown.getText().toString()));
            // Months from the shown month to the target. For example, shown December, target
            // February of the next year: 1 times 12 plus 1 minus 11 gives 2, so the next arrow is
            // clicked twice.
            int ahead = (c.get(Calendar.YEAR) - month.get(Calendar.YEAR)) * 12 + c.get(Calendar.MONTH) - month.get(Calendar.MONTH);
            if (ahead == 0) break;
            View arrow = sm.findViewById(ahead > 0 ? R.id.btnNext : R.id.btnPrevious);
            // The arrow must be visible, or the calendar cannot move that way.
            assertTrue(arrow.isShown());
            arrow.performClick();
        }
        // Waits until the target day's slot is in Realm, so tapDay suits only days that have a
        // slot in the seeded schedule.
        app.waitFor(() -> stored(c) != null);
        View cells = ((ViewGroup) sm.findViewById(R.id.calendarView)).getChildAt(0);
        // A zero width means the calendar has not been laid out yet, and the cell sizes below
        // would be zero.
        app.waitFor(() -> cells.getWidth() > 0);
        Calendar first = (Calendar) c.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // n is the day's cell index from the top-left Sunday cell. For a month starting on
        // Wednesday the offset is 3, and day 10 gives n equals 12: column 5, a Friday, in row 1.
        int n = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + c.get(Calendar.DAY_OF_MONTH) - 1, w = cells.getWidth() / 7, h = cells.getHeight() / 6;
        // Sends ACTION_UP at the centre of that cell.
        cells.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, n % 7 * w + w / 2f, n / 7 * h + h / 2f, 0));
    }

    @Test
    public void showsMyShiftForTheChosenDay() throws Exception {
        Calendar nextMonth = day(0);
        nextMonth.add(Calendar.MONTH, 1);
        // Day 10 of next month. Its 15:00 to 00:00 WFH slot must only appear once that month is
        // shown.
        nextMonth.set(Calendar.DAY_OF_MONTH, 10);
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3), slot(nextMonth, "15:00", "00:00", "WFH", 3));
        ShiftManagementActivity sm = open();
        app.waitFor(() -> app.texts().contains("08:00 to 17:00"));
        // The shift's LUNCH event appears as its own time range.
        assertTrue(app.texts().contains("12:00 to 13:00"));
        // the server answers the month shown
        assertNull(stored(nextMonth));
        tapDay(sm, nextMonth);
        app.waitFor(() -> app.texts().contains("15:00 to 00:00"));
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("(WFH)")));
        // After moving to next month, today's slot is no longer in Realm, so stored slots follow
        // the month shown.
        assertNull(stored(day(0)));
    }

    /** With that many lunch-in places on the day, books one, then reopens the screen on that day. */
    private ShiftManagementActivity bookLunchInThenReopen(Calendar day, int places) throws Exception {
        schedule(slot(day, "08:00", "17:00", "WFO", places));
        ShiftManagementActivity sm = open();
        tapDay(sm, day);
        Button lunch = sm.findViewById(R.id.btnLunchin);
        // Waits for the enabled, bookable label before tapping, so the tap books rather than
        // hitting a stale state.
        app.waitFor(() -> lunch.isShown() && lunch.isEnabled() && lunch.getText().toString().equals("Lunch In"));
        lunch.performClick();
        app.waitFor(() -> lunch.getText().toString().equals("Cancel Lunch In"));
        ShiftManagementActivity again = reopen();
        tapDay(again, day);
        return again;
    }

    @Test
    public void booksAndCancelsLunchIn() throws Exception {
        // Tuesday noon lies inside the window that opens Monday 15:00.
        noonOn(Calendar.TUESDAY);
        Calendar monday = nextMonday();
        // reopened, the day shows as booked by me, with a place fewer
        ShiftManagementActivity again = bookLunchInThenReopen(monday, 3);
        // Three places before booking leave two.
        assertEquals(2, stored(monday).getTotalLeftLunchInSlots());
        Button cancel = again.findViewById(R.id.btnLunchin);
        app.waitFor(() -> cancel.isShown() && cancel.isEnabled() && cancel.getText().toString().equals("Cancel Lunch In"));
        cancel.performClick();
        app.waitFor(() -> cancel.getText().toString().equals("Lunch In"));
        // the cancel gave the place back
        ShiftManagementActivity last = reopen();
        tapDay(last, monday);
        // Cancelling restores three places.
        assertEquals(3, stored(monday).getTotalLeftLunchInSlots());
        Button book = last.findViewById(R.id.btnLunchin);
        app.waitFor(() -> book.isEnabled() && book.getText().toString().equals("Lunch In"));
    }

    @Test
    public void cancelsLunchInThatTookTheLastPlace() throws Exception {
        noonOn(Calendar.TUESDAY);
        Calendar monday = nextMonday();
        // reopened, the day is full with my booking: I can still give my place back
        ShiftManagementActivity again = bookLunchInThenReopen(monday, 1);
        // The booking took the only place.
        assertEquals(0, stored(monday).getTotalLeftLunchInSlots());
        Button cancel = again.findViewById(R.id.btnLunchin);
        // Waits for the date detail to show Monday, so the button checked is Monday's.
        app.waitFor(() -> cancel.isShown() && txt(again, R.id.txtDateDetail).startsWith(new SimpleDateFormat("EEE d MMMM").format(monday.getTime())));
        assertEquals("Cancel Lunch In", cancel.getText().toString());
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        // The stored slot must no longer be marked as booked by me.
        app.waitFor(() -> !stored(monday).isLunchInAssigned());
    }

    @Test
    public void lunchInIsOfferedOnlyForNextWeeksShiftsWithPlacesLeft() throws Exception {
        noonOn(Calendar.TUESDAY);
        Calendar monday = nextMonday(), tuesday = nextMonday();
        tuesday.add(Calendar.DATE, 1);
        // Today with places, next Monday with three places, next Tuesday with none.
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3), slot(monday, "08:00", "17:00", "WFO", 3), slot(tuesday, "08:00", "17:00", "WFO", 0));
        ShiftManagementActivity sm = open();
        Button lunch = sm.findViewById(R.id.btnLunchin);
        // today's shift is not next week's: never bookable
        tapDay(sm, day(0));
        // Today's slot has places, yet the button must show Full and be disabled.
        app.waitFor(() -> lunch.isShown() && lunch.getText().toString().equals("Lunch In (Full)"));
        assertFalse(lunch.isEnabled());
        // next week's shift without places left
        tapDay(sm, tuesday);
        // Waits for the detail to show the tapped date so the button reflects that day and not the
        // previous one.
        app.waitFor(() -> txt(sm, R.id.txtDateDetail).startsWith(new SimpleDateFormat("EEE d MMMM").format(tuesday.getTime())));
        assertEquals("Lunch In (Full)", lunch.getText().toString());
        assertFalse(lunch.isEnabled());
        // next week's shift with places
        tapDay(sm, monday);
        app.waitFor(() -> txt(sm, R.id.txtDateDetail).startsWith(new SimpleDateFormat("EEE d MMMM").format(monday.getTime())));
        assertTrue(lunch.isEnabled());
        assertEquals("Lunch In", lunch.getText().toString());
    }

    @Test
    public void lunchInIsClosedOutsideTheBookingWindow() throws Exception {
        // Friday noon is after the window closes at the end of Wednesday, so even next Monday with
        // places must not be bookable.
        noonOn(Calendar.FRIDAY);
        Calendar monday = nextMonday();
        schedule(slot(monday, "08:00", "17:00", "WFO", 3));
        ShiftManagementActivity sm = open();
        Button lunch = sm.findViewById(R.id.btnLunchin);
        tapDay(sm, monday);
        app.waitFor(() -> lunch.isShown() && txt(sm, R.id.txtDateDetail).startsWith(new SimpleDateFormat("EEE d MMMM").format(monday.getTime())));
        assertEquals("Lunch In (Full)", lunch.getText().toString());
        assertFalse(lunch.isEnabled());
    }

    @Test
    public void showsTheTeamScheduleOfAPickedPerson() throws Exception {
        schedule();
        // Ann's Ops team under Tom has shifts today and in seven days; Sales under Sue has shifts
        // today and in eight days.
        app.server.put(SM + "schedule", new JSONArray()
                .put(team("Ops", "Tom", teamShift(day(0), "08:00", "17:00"), teamShift(day(7), "09:00", "18:00")))
                .put(team("Sales", "Sue", teamShift(day(0), "07:00", "16:00"), teamShift(day(8), "15:00", "00:00"))));
        ShiftManagementActivity sm = open();
        sm.findViewById(R.id.rlSecond).performClick();
        // my team, this week
        app.waitFor(() -> app.texts().contains("08:00 to 17:00"));
        assertTrue(app.texts().contains("My Team"));
        // The first view must show only Ops shifts of this week.
        assertFalse(app.texts().contains("09:00 to 18:00"));
        assertFalse(app.texts().contains("07:00 to 16:00"));
        // my team, next week
        RecyclerView list = sm.findViewById(R.id.lst_listing_right);
        // The week arrow sits inside the first row of the right-hand list.
        list.getChildAt(0).findViewById(R.id.btnNext).performClick();
        app.waitFor(() -> app.texts().contains("09:00 to 18:00") && !app.texts().contains("08:00 to 17:00"));
        // Bob's team, in the week shown
        list.getChildAt(0).findViewById(R.id.txtSearch).performClick();
        View bob = app.await(() -> app.top() instanceof ChatComposeActivity ? rowWithText(app.top().findViewById(R.id.lst_listing), "Bob Tan") : null);
        bob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Back on the schedule, Bob's Sales team must show its 15:00 shift in the week shown, and
        // neither Ops' next-week shift nor Sales' shift of today.
        app.waitFor(() -> app.top() == sm && app.texts().contains("Bob Tan's Team") && app.texts().contains("15:00 to 00:00"));
        assertFalse(app.texts().contains("09:00 to 18:00"));
        assertFalse(app.texts().contains("07:00 to 16:00"));
    }

    @Test
    public void reportsAnAbsence() throws Exception {
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3));
        ShiftManagementActivity sm = open();
        app.waitFor(() -> sm.findViewById(R.id.btnReport).isShown());
        sm.findViewById(R.id.btnReport).performClick();
        SMReportAbsenceActivity report = app.await(() -> app.top() instanceof SMReportAbsenceActivity ? (SMReportAbsenceActivity) app.top() : null);
        app.waitFor(() -> app.texts().contains("Ann Lee"));
        report.findViewById(R.id.rlType).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the type list is the one the test expects as Annual Leave.
        shadowOf(types.getListView()).performItemClick(1);
        report.findViewById(R.id.rlReason).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason dialog's text field is found by searching its view tree.
        editText(reason.getWindow().getDecorView()).setText("Fever");
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.texts().containsAll(java.util.Arrays.asList("Annual Leave", "Fever")));
        report.findViewById(R.id.rlSubmit).performClick();
        app.waitFor(() -> app.top() == sm);
        JSONObject sent = ((JSONArray) app.server.get(SM + "absence")).getJSONObject(0);
        // The start date defaults to today and is sent formatted as yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(day(0).getTime()), sent.getString("startDate"));
        assertEquals("Annual Leave", sent.getString("type"));
        assertEquals("Fever", sent.getString("reason"));
    }

    @Test
    public void absenceNeedsATypeAndAnEndNotBeforeTheStart() throws Exception {
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3));
        ShiftManagementActivity sm = open();
        app.waitFor(() -> sm.findViewById(R.id.btnReport).isShown());
        sm.findViewById(R.id.btnReport).performClick();
        SMReportAbsenceActivity report = app.await(() -> app.top() instanceof SMReportAbsenceActivity ? (SMReportAbsenceActivity) app.top() : null);
        // Submitting with no type must be refused at once; the toast is checked without waiting.
        report.findViewById(R.id.rlSubmit).performClick();
        assertEquals("Please select the type of absence.", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.rlType).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        report.findViewById(R.id.rlEnd).performClick();
        // Sets the end date to yesterday, one day before the start date of today.
        Calendar before = day(-1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Waits until the date dialog is gone before submitting.
        app.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        report.findViewById(R.id.rlSubmit).performClick();
        assertEquals("The end date cannot be before the start date.", ShadowToast.getTextOfLatestToast());
        app.settle();
        // Nothing may reach the server, and the report screen must stay on top.
        assertNull(app.server.get(SM + "absence"));
        assertEquals(report, app.top());
    }

    private static String txt(ShiftManagementActivity sm, int id) {
        return ((TextView) sm.findViewById(id)).getText().toString();
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case. The
     * direct child of the list that holds a match is returned, or null when no child does.
     */
    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first: returns the first EditText in the tree, or null when there is none.
     */
    private static EditText editText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
