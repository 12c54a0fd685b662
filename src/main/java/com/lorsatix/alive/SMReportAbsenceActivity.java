/*
 * Collects an absence report and posts it through WSHelper.reportAbsence. Each date is held twice:
 * as a yyyy/MM/dd string in startDate or endDate, which is compared and sent, and as dd MMM yyyy
 * text in its view, and pickDate updates both together. type and reason start empty and are filled
 * from dialogs. submit requires a type, rejects an end before the start, and only a successful
 * response closes the screen.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Absence report for the signed-in user. Start and end begin at the day picked in the schedule
 * (extras ABSENCE_DATE as yyyy/MM/dd and ABSENCE_DATE_DISPLAY); type and reason are picked here.
 * Submit sends the report and closes with RESULT_OK.
 */
public class SMReportAbsenceActivity extends AliveBaseActivity {
    /**
     * The dialog returns an index into this array, and the label at that index becomes type.
     */
    static final String[] ABSENCE_TYPES = {"Medical Leave", "Annual Leave", "Emergency Leave", "Others"};

    @BindView(R.id.rlAbsentee)
    RelativeLayout rlAbsentee;
    @BindView(R.id.rlName)
    RelativeLayout rlName;
    @BindView(R.id.rlStart)
    RelativeLayout rlStart;
    @BindView(R.id.rlEnd)
    RelativeLayout rlEnd;
    @BindView(R.id.rlType)
    RelativeLayout rlType;
    @BindView(R.id.rlReason)
    RelativeLayout rlReason;
    @BindView(R.id.rlSubmit)
    RelativeLayout rlSubmit;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtStartData)
    TextView txtStartData;
    @BindView(R.id.txtEndData)
    TextView txtEndData;
    @BindView(R.id.txtTypeData)
    TextView txtTypeData;
    @BindView(R.id.txtReasonData)
    TextView txtReasonData;

    /**
     * Pattern of the strings held in startDate and endDate and sent with the report.
     */
    private final SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy/MM/dd");
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy");
    String startDate;
    String endDate;
    String type = "";
    String reason = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sm_report_absence);
        ButterKnife.bind(this);
        setUpNavigation();

        // Both ends start on the same day, so a one-day absence needs no date picking.
        startDate = endDate = getIntent().getStringExtra("ABSENCE_DATE");
        txtStartData.setText(getIntent().getStringExtra("ABSENCE_DATE_DISPLAY"));
        txtEndData.setText(getIntent().getStringExtra("ABSENCE_DATE_DISPLAY"));
        // A short-lived Realm only to read the name; it is closed once the name is in the view.
        Realm realm = Realm.getDefaultInstance();
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        txtName.setText(profile != null ? profile.getName() : "");
        realm.close();

        rlStart.setOnClickListener(v -> pickDate(true));
        rlEnd.setOnClickListener(v -> pickDate(false));
        rlType.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("Type")
                .setItems(ABSENCE_TYPES, (d, which) -> {
                    type = ABSENCE_TYPES[which];
                    txtTypeData.setText(type);
                }).show());
        rlReason.setOnClickListener(v -> {
            final EditText input = new EditText(this);
            // Opens with the current reason so it can be edited rather than retyped.
            input.setText(reason);
            new AlertDialog.Builder(this).setTitle("Reason").setView(input)
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Ok", (d, which) -> {
                        // Stored trimmed; Cancel leaves reason as it was.
                        reason = input.getText().toString().trim();
                        txtReasonData.setText(reason);
                    }).show();
        });
        rlSubmit.setOnClickListener(v -> submit());
    }

    private void pickDate(final boolean isStart) {
        // If the stored string is missing or cannot be parsed, the exception is ignored and the
        // dialog opens on today.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(requestFormat.parse(isStart ? startDate : endDate));
        } catch (Exception e) {
        }
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // DatePickerDialog months are zero-based like Calendar's, so they pass straight
            // through; the time of day left from now is dropped by both day-only formats.
            picked.set(year, month, day);
            Date date = picked.getTime();
            if (isStart) {
                startDate = requestFormat.format(date);
                txtStartData.setText(displayFormat.format(date));
            } else {
                endDate = requestFormat.format(date);
                txtEndData.setText(displayFormat.format(date));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        // Reason may stay empty; only the type is required.
        if (type.length() == 0) {
            Toast.makeText(this, "Please select the type of absence.", Toast.LENGTH_LONG).show();
            return;
        }
        // String order equals date order because yyyy/MM/dd is zero-padded from the year down,
        // e.g. day 09 against day 10 first differs at '0' versus '1', so 09 sorts first.
        if (endDate.compareTo(startDate) < 0) {
            Toast.makeText(this, "The end date cannot be before the start date.", Toast.LENGTH_LONG).show();
            return;
        }
        EventTracker.addEvent(this, null, "TAP_SUBMIT_ABSENCE");
        WSHelper.reportAbsence(startDate, endDate, type, reason, this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(SMReportAbsenceActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                Toast.makeText(SMReportAbsenceActivity.this, "Your absence has been reported.", Toast.LENGTH_LONG).show();
                // RESULT_OK tells the caller a report was filed; back gives RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.shift_management_gradient));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        TextView navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Report Absence");
        findViewById(R.id.rl_back).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#D0352B"));
    }
}
