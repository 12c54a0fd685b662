/*
 * Shows the signed-in user's monthly shift calendar and a team schedule in one screen with two
 * segments. For the "MY" segment it fetches the month's dashboard, stores it in Realm, then reads
 * the ShiftSlot rows back to mark calendar days and to fill the detail panel for the selected day.
 * For the "ALL" segment it fetches a team schedule for one day and hands it to a list adapter. The
 * fields year, month and day, selectedShift and segmentType are shared by the listeners, so
 * calendar callbacks, button taps and network replies all read and change the same state.
 * updateView is the single place that redraws the detail panel from selectedShift, and the lunch
 * booking toggle and the absence report both act on that selection.
 */
package com.lorsatix.alive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.shiftmanagmement.ShiftScheduleAdapter;
import com.lorsatix.alive.adapters.shiftmanagmement.ShiftScheduleEventAdapter;
import com.lorsatix.alive.adapters.shiftmanagmement.ShiftScheduleUserAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.ShiftSchedule;
import com.lorsatix.alive.models.ShiftSlot;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own calendar listener, so date selection and month scrolling arrive in
 * onCalendarSelect and onMonthChange, which keep the shared date fields in step with the view.
 */
public class ShiftManagementActivity extends AliveBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

    // UI references.
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.swipeRefreshLayout_right)
    SwipeRefreshLayout mSwipeRefreshLayoutRight;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    // Binding Views
    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;
    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;
    @BindView(R.id.rlBarFirst)
    RelativeLayout rlBarFirst;
    @BindView(R.id.rlBarSecond)
    RelativeLayout rlBarSecond;

    @BindView(R.id.rlShiftEventBG)
    RelativeLayout rlShiftEventBG;
    @BindView(R.id.rlShiftOffEventBG)
    RelativeLayout rlShiftOffEventBG;

    @BindView(R.id.txtFirst)
    TextView txtFirst;
    @BindView(R.id.txtSecond)
    TextView txtSecond;

    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtDateDetail)
    TextView txtDateDetail;

    @BindView(R.id.btnNext)
    ImageView imvNext;

    @BindView(R.id.btnPrevious)
    ImageView imvPrevious;

    @BindView(R.id.imvAddCalendar)
    ImageView imvAddCalendar;

    @BindView(R.id.txtShift)
    TextView txtShift;

    @BindView(R.id.txtRefresh)
    TextView txtRefresh;

    @BindView(R.id.txtLunch)
    TextView txtLunch;

    @BindView(R.id.txtTea)
    TextView txtTea;

    @BindView(R.id.btnLunchin)
    Button btnLunchIn;

    @BindView(R.id.btnReport)
    Button btnReport;

    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.lst_listing_event)
    RecyclerView lst_listing_event;
    @BindView(R.id.lst_listing_off_event)
    RecyclerView lst_listing_off_event;
    @BindView(R.id.lst_listing_right)
    RecyclerView lst_listing_right;

    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    // Variables
    TextView navTitle;
    RelativeLayout backLayout;
    RelativeLayout rightLayout;

    /**
     * Year and month follow the month shown in the calendar, set by viewSetup and then by
     * onMonthChange; day follows the last selected day from onCalendarSelect. The dashboard
     * request, the calendar marks and the absence report date are all built from these three
     * values.
     */
    int year;
    int day;
    int month;

    /**
     * Decides which request requestData sends and which swipe layout updateSegment shows; starts
     * on the user's own schedule.
     */
    SMActivityType segmentType = SMActivityType.MY;

    ShiftScheduleAdapter teamScheduleAdapter;
    ShiftScheduleUserAdapter teamMembersAdapter;
    ShiftScheduleEventAdapter shiftEventAdapter;
    ShiftScheduleEventAdapter offEventAdapter;

    /**
     * Realm query result for all cached ShiftSlot rows, refilled by initData after each dashboard
     * save.
     */
    RealmResults<ShiftSlot> shiftSlots = null;
    RealmResults<ShiftSchedule> shiftSchedules = null;

    /**
     * The shift shown in the detail panel, or null when the selected day has no cached slot;
     * updateView, the lunch toggle and isSelectingNextWeek all read it.
     */
    ShiftSlot selectedShift = null;

    /**
     * One-shot member filter for the team schedule request: set from the user picker result and
     * reset to empty after the save succeeds or fails.
     */
    String selectedUser = "";
    /**
     * Day key in ddMMyyyy form for the team schedule; empty until the first "ALL" request fills it
     * with today.
     */
    String selectedDateKey = "";

    /**
     * Theme colour string, parsed with Color.parseColor for the selected segment label and the
     * status bar.
     */
    private static String shiftManagementColorTheme = "#D0352B";

    /**
     * ARGB colours passed as scheme colours for calendar day marks; morning, noon and night pick
     * by shift type, and home is used for WFH days.
     */
    private static int shiftManagementColorThemeMorning = 0xffe87b5a;

    private static int shiftManagementColorThemeNoon = 0xfff0b353;
    private static int shiftManagementColorThemeNight = 0xff3070b6;

    private static int shiftManagementColorThemeHome = 0xff3070b6;

    /**
     * MY is the user's own shifts, ALL is the team schedule.
     */
    public enum SMActivityType {
        MY, ALL
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Setting the layout to fragment_shift_management.xml
        setContentView(R.layout.fragment_shift_management);

        // Binding Controllers
        ButterKnife.bind(this);

        // Initialize the view
        setUpNavigation();
        // viewSetup must run after ButterKnife.bind because it reads the bound views, and it also
        // starts the first data request.
        viewSetup();

        EventTracker.addEvent(ShiftManagementActivity.this, null, "VIEW_SHIFT_MANAGEMENT");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Event for handling segment tap
     */
    private void updateSegment() {
        // Only one swipe layout is visible at a time; the other is set INVISIBLE so it keeps its
        // space in the layout.
        if (segmentType == SMActivityType.MY) {
            txtFirst.setTextColor(Color.parseColor(shiftManagementColorTheme));
            txtSecond.setTextColor(Color.parseColor("#949494"));
            rlBarFirst.setVisibility(View.VISIBLE);
            rlBarSecond.setVisibility(View.INVISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayoutRight.setVisibility(View.INVISIBLE);
        } else if (segmentType == SMActivityType.ALL) {
            txtFirst.setTextColor(Color.parseColor("#949494"));
            txtSecond.setTextColor(Color.parseColor(shiftManagementColorTheme));
            rlBarFirst.setVisibility(View.INVISIBLE);
            rlBarSecond.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.INVISIBLE);
            mSwipeRefreshLayoutRight.setVisibility(View.VISIBLE);
        }

        // An empty argument keeps the stored selectedDateKey, so switching to "ALL" reloads the
        // last chosen team day.
        requestData("");
    }

    /**
     * Event for handling lunch tap
     */
    private void pressedLunchIn() {

        if (selectedShift != null) {
            // A booking request is sent only when places remain; a cancellation is always sent.
            // An assigned lunch is cancelled and an unassigned one is booked, so the same button
            // toggles.
            if (selectedShift.getTotalLeftLunchInSlots() > 0 || selectedShift.isLunchInAssigned()) {

                // The booking state decides the call: unassigned sends a lunch-in request and
                // assigned sends a cancellation.
                if (selectedShift.isLunchInAssigned() == false) {

                    WSHelper.SMlunchIn(selectedShift, this, new WSListener() {
                        @Override
                        public void onError(String status, Activity activity) {
                            super.onError(status, activity);
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            // The local copy is updated only after the server accepts, so the flag
                            // in Realm matches the server's answer.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    try {

                                        selectedShift.setLunchInAssigned(true);
                                        realm.copyToRealmOrUpdate(selectedShift);
                                        // Called inside the transaction so the button text
                                        // switches between "Lunch In" and "Cancel Lunch In" from
                                        // the new flag.
                                        updateView();

                                    } catch (Exception e) {

                                    }
                                }
                            });
                            realm.close();

                            // Stops the "MY" spinner in case the tap came while a pull-to-refresh
                            // was showing.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });

                } else {

                    WSHelper.SMCancelLunchIn(selectedShift, this, new WSListener() {
                        @Override
                        public void onError(String status, Activity activity) {
                            super.onError(status, activity);
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    try {

                                        selectedShift.setLunchInAssigned(false);
                                        realm.copyToRealmOrUpdate(selectedShift);
                                        updateView();

                                    } catch (Exception e) {
                                    }
                                }
                            });
                            realm.close();

                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Event for handling data refresh
     */
    public void requestData(String selectedDate) {

        if (segmentType == SMActivityType.MY) {

            // The dashboard is fetched per displayed month, so scrolling the calendar through
            // onMonthChange triggers a new fetch for that month.
            WSHelper.getShiftManagementDashboard(month, year, this, new WSListener() {
                @Override
                public void onError(String status, Activity activity) {
                    super.onError(status, activity);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(final JSONObject response, Activity activity) {

                    super.onResponse(response, activity);

                    // Calendar marks and the detail panel are rebuilt only after the reply is
                    // stored, because initData reads from Realm and not from the JSON.
                    RealmHelper.saveShiftManagement(response, new RealmListener() {
                        @Override
                        public void onError(String status) {
                            super.onError(status);
                            Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);

                            initData();

                            // The "lastupdatedate" text comes from the "result" object of the same
                            // reply and is shown as the refresh time.
                            JSONObject result = response.optJSONObject("result");
                            String lastUpdated = result.optString("lastupdatedate");

                            txtRefresh.setText(lastUpdated);
                        }
                    });

                    // Runs right after the save is started, not from inside the save callbacks.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });

        } else if (segmentType == SMActivityType.ALL) {

            // On the first team request the key defaults to today in ddMMyyyy; after that a
            // non-empty argument replaces it and an empty one keeps it. While the key is still
            // empty, the argument is not used.
            if (selectedDateKey.length() == 0) {
                selectedDateKey = new SimpleDateFormat("ddMMyyyy").format(getDateWith(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay()));
            } else if (selectedDate.length() != 0) {
                selectedDateKey = selectedDate;
            }

            // Sends the day key together with selectedUser, which is empty unless a user was just
            // picked.
            WSHelper.getTeamSchedule(selectedDateKey, selectedUser, this, new WSListener() {
                @Override
                public void onError(String status, Activity activity) {
                    super.onError(status, activity);

                    mSwipeRefreshLayoutRight.setRefreshing(false);
                    Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();

                }

                @Override
                public void onResponse(final JSONObject response, Activity activity) {

                    super.onResponse(response, activity);

                    RealmHelper.saveShiftSchedule(response, new RealmListener() {
                        @Override
                        public void onError(String status) {
                            super.onError(status);
                            // The picked user is dropped even on a failed save, so the next
                            // refresh asks for the unfiltered schedule.
                            selectedUser = "";
                            Toast.makeText(ShiftManagementActivity.this, status, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);

                            teamScheduleAdapter.updateAndNotify(selectedUser);
                            // Cleared after the adapter has read it, so a later pull-to-refresh
                            // does not keep the filter.
                            selectedUser = "";
                        }
                    });

                    mSwipeRefreshLayoutRight.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Event triggered for update data
     */
    private void initData() {

        // Reads every cached slot, not only those of the displayed month.
        shiftSlots = Realm.getDefaultInstance().where(ShiftSlot.class).findAll();

        Map<String, Calendar> map = new HashMap<>();

        if (shiftSlots != null) {

            if (shiftSlots.size() > 0) {
                for (int i = 0; i < shiftSlots.size(); i++) {

                    ShiftSlot slot = shiftSlots.get(i);

                    String fullDate = slot.getStartDate();

                    // lastChars works out to 2 because the two lengths are equal, so the day
                    // number is the last two characters of startDate; a date string ending in "07"
                    // gives day 7.
                    int lastChars = ((slot.getStartDate().length() - fullDate.length() + 2));
                    int length = slot.getStartDate().length();
                    int startingIndex = (length - lastChars);

                    int day = Integer.parseInt(slot.getStartDate().substring(startingIndex, slot.getStartDate().length()));

                    // Marks use the displayed year and month fields with the slot's day, so each
                    // slot is drawn in the month that is currently shown. Shift types other than
                    // the three listed get no colour mark.
                    switch (slot.getShiftType()) {
                        case "MORNING":
                            // Keys come from Calendar.toString() so the CalendarView can match
                            // marks to days; a second mark with the same key replaces the first.
                            map.put(getSchemeCalendar(year, month, day, shiftManagementColorThemeMorning, " ").toString(), getSchemeCalendar(year, month, day, shiftManagementColorThemeMorning, " "));
                            break;
                        case "NOON":
                            map.put(getSchemeCalendar(year, month, day, shiftManagementColorThemeNoon, " ").toString(), getSchemeCalendar(year, month, day, shiftManagementColorThemeNoon, " "));
                            break;
                        case "NIGHT":
                            map.put(getSchemeCalendar(year, month, day, shiftManagementColorThemeNight, " ").toString(), getSchemeCalendar(year, month, day, shiftManagementColorThemeNight, " "));
                            break;
                    }

                    // Only the "WFH" location adds a mark, with a house symbol as its scheme text.
                    switch (slot.getLocation()) {
                        case "WFH":
                            map.put(getSchemeCalendar(year, month, day, shiftManagementColorThemeHome, "🏠").toString(), getSchemeCalendar(year, month, day, shiftManagementColorThemeHome, "🏠"));
                            break;
                    }
                }
            }
        }

        // Replaces all earlier marks with this month's map.
        mCalendarView.setSchemeDate(map);

        // Finds the slot for the day highlighted in the calendar so the detail panel matches the
        // selection after a reload.
        Date date = getDateWith(mCalendarView.getSelectedCalendar().getYear(),
                mCalendarView.getSelectedCalendar().getMonth(),
                mCalendarView.getSelectedCalendar().getDay());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = sdf.format(date);

        // Slots are looked up by startDate in yyyy-MM-dd form, the same format onCalendarSelect
        // and viewSetup use.
        selectedShift = Realm.getDefaultInstance().where(ShiftSlot.class).equalTo("startDate", datetime).findFirst();

        updateView();

    }

    /**
     * Updating events in the view
     */
    private void updateView() {

        Log.d("Permission", "selectedShift fro user" + selectedShift);

        if (selectedShift != null) {

            // Reads the first cached Permission row; the lunch button is shown only when that row
            // has the CSO flag.
            Realm permissionRealm = Realm.getDefaultInstance();
            Permission permission = permissionRealm.where(Permission.class).findFirst();
            boolean isCSO = permission.getISCSO();
            permissionRealm.close();

            Log.d("Permission", "permission fro user"  + isCSO);

            // Visibility and enabled state are set separately: a hidden button still gets its text
            // and state from the checks below.
            if(isCSO == true) {
                btnLunchIn.setVisibility(View.VISIBLE);
            }else{
                btnLunchIn.setVisibility(View.INVISIBLE);
            }

            btnReport.setVisibility(View.VISIBLE);
            imvAddCalendar.setVisibility(View.VISIBLE);
            txtShift.setText(selectedShift.getStartTime() + " to " + selectedShift.getEndTime());

            String shiftTime = selectedShift.getStartTime() + "-" + selectedShift.getEndTime();

            // Booking is open only when all three checks pass: the shift hours are one of the
            // listed slots, the current time is in the Monday 15:00 to Wednesday window, and the
            // selected shift falls in next week. Otherwise the button shows as full and is
            // disabled.
            if(isvalidShiftSlot(shiftTime) && iswithinDateRange() && isSelectingNextWeek()) {


                // With no places left, only a user who already holds a lunch place can still act,
                // and only to cancel.
                if (selectedShift.getTotalLeftLunchInSlots() <= 0 && !selectedShift.isLunchInAssigned()) {

                    btnLunchIn.setText("Lunch In (Full)");
                    btnLunchIn.setEnabled(false);
                    btnLunchIn.setBackground(getResources().getDrawable(R.drawable.bg_gray_button_rounded_corner));

                } else {

                    if (selectedShift.isLunchInAssigned()) {
                        btnLunchIn.setText("Cancel Lunch In");
                        btnLunchIn.setEnabled(true);
                        btnLunchIn.setBackground(getResources().getDrawable(R.drawable.bg_white_button_rounded_corner_so));
                    } else {
                        btnLunchIn.setText("Lunch In");
                        btnLunchIn.setEnabled(true);
                        btnLunchIn.setBackground(getResources().getDrawable(R.drawable.bg_white_button_rounded_corner_so));
                    }

                }

            }else{
                btnLunchIn.setText("Lunch In (Full)");
                btnLunchIn.setEnabled(false);
                btnLunchIn.setBackground(getResources().getDrawable(R.drawable.bg_gray_button_rounded_corner));

            }

            // An empty start or end time shows "-" rather than a half-filled range; the tea break
            // below follows the same rule.
            if (selectedShift.getLunchStartTime().length() == 0 || selectedShift.getLunchEndTime().length() == 0) {
                txtLunch.setText("-");
            } else {
                txtLunch.setText(selectedShift.getLunchStartTime() + " to " + selectedShift.getLunchEndTime());
            }

            if (selectedShift.getTeaBreakStartTime().length() == 0 || selectedShift.getTeaBreakEndTime().length() == 0) {
                txtTea.setText("-");
            } else {
                txtTea.setText(selectedShift.getTeaBreakStartTime() + " to " + selectedShift.getTeaBreakEndTime());
            }

            // A new adapter and layout manager are made on each redraw, so each list always shows
            // the current selection's events.
            if (selectedShift.getEvents() != null && selectedShift.getEvents().length() > 0) {
                rlShiftEventBG.setVisibility(View.VISIBLE);
                lst_listing_event.setVisibility(View.VISIBLE);
                shiftEventAdapter = new ShiftScheduleEventAdapter(this);
                shiftEventAdapter.events = selectedShift.getEvents();
                lst_listing_event.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                lst_listing_event.setAdapter(shiftEventAdapter);
            } else {
                rlShiftEventBG.setVisibility(View.GONE);
                lst_listing_event.setVisibility(View.GONE);
            }

            if (selectedShift.getTimeOffEvents() != null && selectedShift.getTimeOffEvents().length() > 0) {
                rlShiftOffEventBG.setVisibility(View.VISIBLE);
                lst_listing_off_event.setVisibility(View.VISIBLE);
                offEventAdapter = new ShiftScheduleEventAdapter(this);
                offEventAdapter.events = selectedShift.getTimeOffEvents();
                lst_listing_off_event.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                lst_listing_off_event.setAdapter(offEventAdapter);
            } else {
                rlShiftOffEventBG.setVisibility(View.GONE);
                lst_listing_off_event.setVisibility(View.GONE);
            }

            // Team members are shown in a horizontal list; with none, the whole bottom block is
            // hidden.
            if (selectedShift.getTeamMembers() != null && selectedShift.getTeamMembers().length() > 0) {
                rlBottom.setVisibility(View.VISIBLE);
                teamMembersAdapter = new ShiftScheduleUserAdapter(this);
                teamMembersAdapter.members = selectedShift.getTeamMembers();
                lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                lst_listing.setAdapter(teamMembersAdapter);
            } else {
                rlBottom.setVisibility(View.GONE);
            }

            // The listener is replaced on every redraw, and it reads selectedShift only when
            // tapped, so it always uses the shift selected at that moment.
            imvAddCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // Start and end are parsed from their own dates, so an overnight shift
                        // such as 15:00-00:00 ends on the slot's end date. A parse failure prints
                        // the trace and opens no calendar screen.
                        Date startDate = formatter.parse(selectedShift.getStartDate() + " " + selectedShift.getStartTime());
                        Date endDate = formatter.parse(selectedShift.getEndDate() + " " + selectedShift.getEndTime());

                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.item/event");

                        java.util.Calendar cal = java.util.Calendar.getInstance();
                        cal.setTime(startDate);
                        long startTime = cal.getTimeInMillis();

                        java.util.Calendar cal2 = java.util.Calendar.getInstance();
                        cal2.setTime(endDate);
                        long endTime = cal2.getTimeInMillis();

                        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
                        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
                        intent.putExtra(CalendarContract.Events.ALL_DAY, false);
                        intent.putExtra(CalendarContract.Events.TITLE, selectedShift.getShiftType() + " Shift:" + selectedShift.getStartTime() + " to " + selectedShift.getEndTime());
                        intent.putExtra(CalendarContract.Events.DESCRIPTION, "This is a description");
                        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "My Guest House");
                        // The rule FREQ=YEARLY;COUNT=1 gives a single occurrence of the event.
                        intent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");

                        startActivity(intent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            txtShift.setText("-");
            txtLunch.setText("-");
            txtTea.setText("-");

            btnLunchIn.setVisibility(View.GONE);
            btnReport.setVisibility(View.GONE);
            rlShiftEventBG.setVisibility(View.GONE);
            lst_listing_event.setVisibility(View.GONE);
            rlShiftOffEventBG.setVisibility(View.GONE);
            lst_listing_off_event.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            imvAddCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * Initialize sub items of view
     */
    private void viewSetup() {

        // Bind the date selection/change event
        mCalendarView.setOnCalendarSelectListener(this);
        // Listeners are attached before the date fields are read, so later scrolls and selections
        // update the same fields.
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        // Get full date from calendar
        month = mCalendarView.getCurMonth();
        year = mCalendarView.getCurYear();
        day = mCalendarView.getCurDay();

        // The team adapter is made once here and reused; requestData only calls updateAndNotify on
        // it.
        teamScheduleAdapter = new ShiftScheduleAdapter(this);
        lst_listing_right.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing_right.setAdapter(teamScheduleAdapter);

        mSwipeRefreshLayoutRight.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData("");
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData("");
            }
        });

        // Segment taps set segmentType first, because updateSegment and the request it sends both
        // read it.
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                segmentType = SMActivityType.MY;
                updateSegment();
                EventTracker.addEvent(ShiftManagementActivity.this, null, "TAP_SHIFT_MANAGEMENT_MY");
            }
        });

        rlSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                segmentType = SMActivityType.ALL;
                updateSegment();
                EventTracker.addEvent(ShiftManagementActivity.this, null, "TAP_SHIFT_MANAGEMENT_ALL");
            }
        });

        imvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });

        imvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre();
            }
        });

        btnLunchIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forces segmentType to MY before the toggle, so a later refresh reloads the
                // user's own dashboard.
                segmentType = SMActivityType.MY;
                pressedLunchIn();
                EventTracker.addEvent(ShiftManagementActivity.this, null, "TAP_LUNCH_IN");

            }
        });

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventTracker.addEvent(ShiftManagementActivity.this, null, "TAP_ABSENCE_REPORT");

                Intent intent = new Intent(ShiftManagementActivity.this, SMReportAbsenceActivity.class);
                SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat s2 = new SimpleDateFormat("dd MMM yyyy");

                // The report date comes from the shared year, month and day fields, so it is the
                // selected day in the displayed month, sent both as yyyy/MM/dd and as a display
                // string.
                String d = s.format(getDateWith(year, month, day));
                String d2 = s2.format(getDateWith(year, month, day));

                intent.putExtra("ABSENCE_DATE", d);
                intent.putExtra("ABSENCE_DATE_DISPLAY", d2);

                startActivityForResult(intent, RequestCodes.REPORT_ABSENCE);

            }
        });

        // Get datetime
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // The header and detail label start from today's real date, before any calendar selection.
        Date date = cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        String calendarMonth = sdf.format(date);

        txtDate.setText(calendarMonth + " " + String.valueOf(year));

        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE d MMMM");

        txtDateDetail.setText(sdf2.format(date));

        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = sdf3.format(date);

        // Today's shift is taken from the Realm cache so the panel can show it before the network
        // reply arrives; a WFH slot adds " (WFH)" to the date label.
        ShiftSlot shiftSlot = Realm.getDefaultInstance().where(ShiftSlot.class).equalTo("startDate", datetime).findFirst();

        if (shiftSlot != null) {
            selectedShift = shiftSlot;

            if (shiftSlot.getLocation().equals("WFH")) {
                txtDateDetail.setText(sdf2.format(date) + " (WFH)");
            } else {
                txtDateDetail.setText(sdf2.format(date));
            }

        } else {
            selectedShift = null;
        }

        // Initial data loading
        requestData("");
    }

    /**
     * Setting up Title bar item
     */
    private void setUpNavigation() {

        // Replaces the action bar content with a custom navbar layout over a gradient background.
        getSupportActionBar().show();

        Drawable background = this.getResources().getDrawable(R.drawable.shift_management_gradient);

        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Schedule 360");

        backLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Finishing on ACTION_UP only, with RESULT_OK, stops a single tap from closing the
                // screen twice.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }

                // Returning true consumes every touch on the back area, including the down event
                // that leads to the up event.
                return true;
            }
        });

        // Status bar color
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The system bar background flag must be added before the status bar colour is applied.
        window.setStatusBarColor(Color.parseColor(shiftManagementColorTheme));
    }

    /**
     * Date change event for calendar scrolling
     */
    @Override
    public void onMonthChange(int year, int month) {

        // Stores the newly shown month so the next dashboard request and calendar marks use it.
        this.month = month;
        this.year = year;

        // Arrows show only toward the current month: an earlier month shows only "next", a later
        // one shows only "previous", and the current month shows both.
        if (year < mCalendarView.getCurYear()) {

            imvNext.setVisibility(View.VISIBLE);
            imvPrevious.setVisibility(View.INVISIBLE);

        } else if (this.year == mCalendarView.getCurYear()) {

            if (this.month > mCalendarView.getCurMonth()) {
                imvNext.setVisibility(View.INVISIBLE);
                imvPrevious.setVisibility(View.VISIBLE);
            } else if (this.month < mCalendarView.getCurMonth()) {
                imvPrevious.setVisibility(View.INVISIBLE);
                imvNext.setVisibility(View.VISIBLE);
            } else {
                imvPrevious.setVisibility(View.VISIBLE);
                imvNext.setVisibility(View.VISIBLE);
            }

        } else if (this.year > mCalendarView.getCurYear()) {

            imvNext.setVisibility(View.INVISIBLE);
            imvPrevious.setVisibility(View.VISIBLE);
        }

        // Month difference ignores the year but still gives the right month name; current month 11
        // and shown month 1 give -10, and today minus 10 months falls in January.
        int monthDifference = this.month - mCalendarView.getCurMonth();

        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        // Only the month abbreviation is taken from that date; the year text comes from this.year.
        String calendarMonth = sdf.format(getCurrentDatePlusMonth(monthDifference));

        txtDate.setText(calendarMonth + " " + String.valueOf(this.year));

        // Update details
        requestData("");
    }

    /**
     * Year changes need no handling because onMonthChange already receives the new year.
     */
    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Selection event of data
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Only day is stored here; year and month stay as set by onMonthChange.
        day = calendar.getDay();

        Date date = getDateWith(calendar.getYear(), calendar.getMonth(), calendar.getDay());

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String selectedDate = s.format(date);

        SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMMM");

        // The label uses the shared year and month fields, while the Realm lookup below uses the
        // calendar's own year and month.
        txtDateDetail.setText(sdf.format(getDateWith(year, month, day)));

        // A day with no cached slot sets selectedShift to null, and updateView then clears the
        // panel.
        ShiftSlot shiftSlot = Realm.getDefaultInstance().where(ShiftSlot.class).equalTo("startDate", selectedDate).findFirst();

        if (shiftSlot != null) {
            selectedShift = shiftSlot;

            if (shiftSlot.getLocation().equals("WFH")) {
                txtDateDetail.setText(sdf.format(getDateWith(year, month, day)) + " (WFH)");
            } else {
                txtDateDetail.setText(sdf.format(getDateWith(year, month, day)));
            }
        } else {
            selectedShift = null;
        }

        updateView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only SELECT_USER is handled here; the absence report
        // started with REPORT_ABSENCE refreshes nothing on return.
        if (resultCode != RESULT_CANCELED && data != null) {
            // A picked user is kept in selectedUser and sent with the next team schedule request.
            if (requestCode == RequestCodes.SELECT_USER) {

                Bundle bundle = data.getExtras();
                // The picker's extras carry the user under "SELECTED_USER".
                selectedUser = bundle.getString("SELECTED_USER");

                requestData("");
            }
        }
    }

    /**
     * Builds a calendar entry carrying a scheme color and text
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a bare CalendarView day with a scheme colour and scheme text, used only as a map
        // value for setSchemeDate.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Get calendar information
     */
    private static String getCalendarText(Calendar calendar) {
        // Formats the solar date, lunar date, both festival kinds, solar term and leap month into
        // Chinese labels; each empty field falls back to a fixed placeholder.
        return String.format(
                "新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                calendar.getMonth() + "月" + calendar.getDay() + "日",
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth())
        );
    }

    /**
     * Adds months to the current moment; java.util.Calendar rolls the year over and clamps the
     * day, so a month with fewer days gives its last day.
     */
    public static Date getCurrentDatePlusMonth(int monthsToAdd) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.MONTH, monthsToAdd);

        return cal.getTime();
    }

    /**
     * Takes a 1-based month as the CalendarView gives it; java.util.Calendar months are 0-based,
     * so 3 becomes index 2. Hour, minute and second stay at the current time.
     */
    public static Date getDateWith(int year, int month, int day) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(year, month - 1, day);

        return cal.getTime();
    }


    /**
     * Uses the device's current time in the default time zone, not the selected shift.
     */
    private boolean iswithinDateRange() {

        java.util.Calendar week = java.util.Calendar.getInstance();

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
        Date datExam = new Date();

        // The window opens Monday at 15:00 and stays open until Wednesday ends; Sunday and
        // Thursday to Saturday are always outside it.
        if(week.get(java.util.Calendar.DAY_OF_WEEK) >= java.util.Calendar.MONDAY && week.get(java.util.Calendar.DAY_OF_WEEK) < java.util.Calendar.THURSDAY) {

            // Monday before 15:00 is outside the window; Monday 15:00 onward, Tuesday and
            // Wednesday are inside.
            if (week.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.MONDAY){
                if(week.get(java.util.Calendar.HOUR_OF_DAY) < 15){
                    return false;
                }else {
                    return true;
                }
            }else {
              return true;
            }
        }else{
            return false;
        }

    }

    /**
     * Exact string match on "start-end" in HH:mm form; any other hours, or the same hours written
     * differently, make the slot invalid.
     */
    private boolean isvalidShiftSlot(String shiftTime){

        String[] valildShiftSlots = {"07:00-16:00", "08:00-17:00", "08:30-17:30","09:00-18:00", "15:00-00:00" ,"15:30-00:30" , "16:00-01:00", "16:30-01:30", "17:00-02:00"};

        boolean contains = Arrays.asList(valildShiftSlots).contains(shiftTime);

if(contains){
    return true;
}else {
    return false;
}
    }

    /**
     * True when the selected shift's start date falls in the calendar week after the current one,
     * from next Monday through the following Sunday.
     */
    private boolean isSelectingNextWeek(){

        java.util.Calendar week = java.util.Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date datExam = new Date();

        try {
            datExam = format.parse(selectedShift.getStartDate());

            // Moves to the Monday of the current week, whose bounds follow the default locale's
            // first day of week, and then to midnight.
            week.set(java.util.Calendar.DAY_OF_WEEK, 2);
            week.set(java.util.Calendar.HOUR_OF_DAY, 0);
            week.set(java.util.Calendar.MINUTE, 0);
            week.set(java.util.Calendar.SECOND, 0);
            week.set(java.util.Calendar.MILLISECOND, 0);
            // Seven days on gives next Monday at 00:00, the start of the booking week.
            week.add(java.util.Calendar.DATE, 7);

            Date weekstartFormatted = week.getTime();

            // Seven more days gives the Monday after, used as an exclusive end.
            week.add(java.util.Calendar.DATE, 7);

            Date weekendFormatted = week.getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

            // A slot starting exactly at next Monday 00:00 is not after weekstartFormatted.
            // Comparing the day strings counts that Monday as inside the window.
            if(dateFormat.format(datExam).equals(dateFormat.format(weekstartFormatted))){
                return true;
            }else {
                // Any other day counts if it is strictly between the two Mondays.
                return  datExam.after(weekstartFormatted) && datExam.before(weekendFormatted);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An unparsable start date counts as outside next week.
        return false;
    }
}
