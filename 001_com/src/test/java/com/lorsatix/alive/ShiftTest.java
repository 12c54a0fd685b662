package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.ShiftSlot;
import com.lorsatix.alive.models.User;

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

/** Area A14: shift management (my schedule, lunch-in, team schedule, absence report). */
@RunWith(RobolectricTestRunner.class)
public class ShiftTest {
    private static final String SM = "shiftmanagement-1.0.0/";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.server.put("setting-1.0.0/permission", "{\"CSO\":true}");
        app.signIn("Bob Tan", "bob@example.com");
        app.signIn("Ann Lee", "ann@example.com");
        JSONArray users = (JSONArray) app.server.get("Registration-1.0.0/users");
        for (int i = 0; i < users.length(); i++) users.getJSONObject(i).put("onebankId", "OB" + i);
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
        app.waitFor(() -> Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static Calendar day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return c;
    }

    /** Monday of next week, as the lunch-in rule counts weeks (from Monday). */
    private static Calendar nextMonday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.add(Calendar.DATE, 7);
        return c;
    }

    private static String ymd(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static JSONObject slot(Calendar c, String start, String end, String location, int left) throws Exception {
        String date = ymd(c);
        return new JSONObject().put("shift_start_date", date).put("shift_start_time", start).put("shift_end_date", date).put("shift_end_time", end)
                .put("location", location)
                .put("shift_events", new JSONArray("[{eventName:LUNCH,startTime:'12:00',endTime:'13:00'},{eventName:Briefing,startDate:'" + date + "',startTime:'08:00',endDate:'" + date + "',endTime:'08:30'}]"))
                .put("shift_time_off_events", new JSONArray()).put("teamdetail", new JSONArray()).put("total_left_slots", left).put("total_slots", 10);
    }

    private void schedule(JSONObject... slots) throws Exception {
        app.server.put(SM + "dashboard", new JSONObject().put("lastupdatedate", "Updated 1 Dec 09:00").put("schedule", new JSONArray(java.util.Arrays.asList(slots))));
    }

    /** Opens the schedule with the Intent the apps grid builds. */
    private ShiftManagementActivity open() {
        ShiftManagementActivity sm = app.start(ShiftManagementActivity.class, new Intent(app.top(), ShiftManagementActivity.class));
        app.waitFor(() -> app.texts().contains("Updated 1 Dec 09:00"));
        return sm;
    }

    private void select(ShiftManagementActivity sm, Calendar c) {
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(c.get(Calendar.YEAR));
        day.setMonth(c.get(Calendar.MONTH) + 1);
        day.setDay(c.get(Calendar.DAY_OF_MONTH));
        sm.onCalendarSelect(day, true);
    }

    @Test
    public void showsMyShiftForTheChosenDay() throws Exception {
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3), slot(day(1), "15:00", "00:00", "WFH", 3));
        ShiftManagementActivity sm = open();
        assertTrue(app.texts().toString(), app.texts().contains("08:00 to 17:00"));
        assertTrue(app.texts().contains("12:00 to 13:00"));
        select(sm, day(1));
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains("15:00 to 00:00"));
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("(WFH)")));
    }

    @Test
    public void booksAndCancelsLunchIn() throws Exception {
        schedule(slot(nextMonday(), "08:00", "17:00", "WFO", 3));
        ShiftManagementActivity sm = open();
        select(sm, nextMonday());
        Button lunch = sm.findViewById(R.id.btnLunchin);
        lunch.performClick();
        app.waitFor(() -> app.server.get(SM + "lunchIn") != null);
        JSONObject booked = ((JSONArray) app.server.get(SM + "lunchIn")).getJSONObject(0);
        assertEquals("08:00", booked.getString("startTime"));
        assertTrue(Realm.getDefaultInstance().where(ShiftSlot.class).findFirst().isLunchInAssigned());
        lunch.performClick();
        app.waitFor(() -> !Realm.getDefaultInstance().where(ShiftSlot.class).findFirst().isLunchInAssigned());
        assertEquals("08:00", ((JSONArray) app.server.get(SM + "lunchIn/cancel")).getJSONObject(0).getString("startTime"));
    }

    @Test
    public void lunchInIsOfferedOnlyInTheBookingWindowWithPlacesLeft() throws Exception {
        schedule(slot(nextMonday(), "08:00", "17:00", "WFO", 3), slot(day(0), "08:00", "17:00", "WFO", 0));
        ShiftManagementActivity sm = open();
        Button lunch = sm.findViewById(R.id.btnLunchin);
        // today's slot is not next week: never bookable
        assertEquals("Lunch In (Full)", lunch.getText().toString());
        assertFalse(lunch.isEnabled());
        lunch.performClick();
        app.settle();
        assertNull(app.server.get(SM + "lunchIn"));
        // next week's slot: bookable from Monday 15:00 to the end of Wednesday
        select(sm, nextMonday());
        Calendar now = Calendar.getInstance();
        int dow = now.get(Calendar.DAY_OF_WEEK);
        boolean open = dow == Calendar.TUESDAY || dow == Calendar.WEDNESDAY || (dow == Calendar.MONDAY && now.get(Calendar.HOUR_OF_DAY) >= 15);
        assertEquals(open, lunch.isEnabled());
        assertEquals(open ? "Lunch In" : "Lunch In (Full)", lunch.getText().toString());
    }

    @Test
    public void showsTheTeamScheduleOfAPickedPerson() throws Exception {
        schedule();
        String today = ymd(day(0));
        app.server.put(SM + "schedule", new JSONObject().put("tm_name", "Tom").put("tm_onebankid", "T1")
                .put("teamDetails", new JSONArray().put(new JSONObject().put("shift_start", today + " 08:00").put("shift_end", today + " 17:00").put("onebank_id", new JSONArray()))));
        ShiftManagementActivity sm = open();
        sm.findViewById(R.id.rlSecond).performClick();
        app.waitFor(() -> app.texts().contains("08:00 to 17:00"));
        assertTrue(app.texts().contains("My Team"));
        // the team tab asks for the shown week of the signed-in user's team
        app.waitFor(() -> Realm.getDefaultInstance().where(User.class).findAll().size() == 2);
        RecyclerView list = sm.findViewById(R.id.lst_listing_right);
        list.getChildAt(0).findViewById(R.id.txtSearch).performClick();
        app.settle();
        assertEquals(ChatComposeActivity.class, app.top().getClass());
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Bob Tan")));
        View row = rowWithText(app.top().findViewById(R.id.lst_listing), "Bob Tan");
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() == sm && app.texts().contains("Bob Tan's Team"));
    }

    @Test
    public void reportsAnAbsence() throws Exception {
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3));
        ShiftManagementActivity sm = open();
        sm.findViewById(R.id.btnReport).performClick();
        app.settle();
        SMReportAbsenceActivity report = (SMReportAbsenceActivity) app.top();
        assertTrue(app.texts().contains("Ann Lee"));
        report.findViewById(R.id.rlType).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(types.getListView()).performItemClick(1);
        report.findViewById(R.id.rlReason).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(reason.getWindow().getDecorView()).setText("Fever");
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Annual Leave", "Fever")));
        report.findViewById(R.id.rlSubmit).performClick();
        app.waitFor(() -> app.top() == sm);
        JSONObject sent = ((JSONArray) app.server.get(SM + "absence")).getJSONObject(0);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(day(0).getTime()), sent.getString("startDate"));
        assertEquals("Annual Leave", sent.getString("type"));
        assertEquals("Fever", sent.getString("reason"));
    }

    @Test
    public void absenceNeedsATypeAndAnEndNotBeforeTheStart() throws Exception {
        schedule(slot(day(0), "08:00", "17:00", "WFO", 3));
        open().findViewById(R.id.btnReport).performClick();
        app.settle();
        SMReportAbsenceActivity report = (SMReportAbsenceActivity) app.top();
        report.findViewById(R.id.rlSubmit).performClick();
        assertEquals("Please select the type of absence.", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.rlType).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        report.findViewById(R.id.rlEnd).performClick();
        Calendar before = day(-1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        report.findViewById(R.id.rlSubmit).performClick();
        assertEquals("The end date cannot be before the start date.", ShadowToast.getTextOfLatestToast());
        app.settle();
        assertNull(app.server.get(SM + "absence"));
        assertEquals(report, app.top());
    }

    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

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
