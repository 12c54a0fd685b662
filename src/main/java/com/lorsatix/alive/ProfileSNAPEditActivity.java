/*
 * Shows and edits the user's SNAP profile held in Realm. onCreate draws the list from whatever is
 * already stored, then requestData fetches the profile from the server, stores it through
 * RealmHelper.saveSnapProfile and redraws. Rows pass their seq and section index to the popup.
 * save turns snapProfile's current entries into one JSON body, posts it, and closes with RESULT_OK
 * on success. The realm field is opened by the first setupExpendView call, read by requestData,
 * and closed in onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.SoAward;
import com.lorsatix.alive.models.SoDestination;
import com.lorsatix.alive.models.SoEducation;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoWorkPlace;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My SNAP profile: the five sections (work, education, awards, languages, hobbies) with their
 * entries. A section title adds an entry and an entry opens it for editing, both in
 * SNAPCreatePopUpFragment, which writes Realm and calls setupExpendView. Save sends the whole
 * profile in the shape the profile details come in.
 */
public class ProfileSNAPEditActivity extends AliveBaseActivity {
    /**
     * Order matters: the loop index is the section number handed to the popup and compared with
     * the SNAP_* constants, so reordering breaks which entries land under which title.
     */
    static final String[] SECTIONS = {"Work Experience", "Education", "Awards", "Languages", "Hobbies"};

    LinearLayout container;
    /**
     * Null until setupExpendView finds a stored profile; row clicks and save do nothing while it
     * is null.
     */
    SoSNAPProfile snapProfile;
    Realm realm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_snap_edit);
        container = findViewById(R.id.container);
        setUpNavigation();
        TextView txtSave = findViewById(R.id.txtSave);
        txtSave.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtSave.setOnClickListener(v -> save());
        EventTracker.addEvent(this, null, "VIEW_MY_SNAP_PROFILE");
        setupExpendView();
        // Must follow setupExpendView, which opens realm; requestData queries it straight away.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) realm.close();
    }

    private void requestData() {
        MyProfile me = realm.where(MyProfile.class).findFirst();
        // Without a stored MyProfile there is no id to ask for, so nothing is fetched and the list
        // keeps what setupExpendView drew.
        if (me == null) return;
        WSHelper.profileSNAPDetails(me.getId(), this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(ProfileSNAPEditActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // The profile sits under "result"; onSuccess redraws the list from what was just
                // stored.
                RealmHelper.saveSnapProfile(response.optJSONObject("result"), new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Toast.makeText(ProfileSNAPEditActivity.this, error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        setupExpendView();
                    }
                });
            }
        });
    }

    /**
     * Headers get more top padding and the bold font. Headers pass an empty seq; entries pass
     * their own seq, and language and hobby rows pass the profile's seq.
     */
    private void addRow(String text, boolean header, final String seq, final int section) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(32, header ? 40 : 16, 32, 16);
        row.setTypeface(header ? FontFactory.getInstance().getMontBold(this) : FontFactory.getInstance().getMontReg(this));
        row.setOnClickListener(v -> {
            // Ignored while no profile is loaded, so the popup is never opened without one.
            if (snapProfile == null) return;
            // add rather than replace lays the popup over rlContainer, and the back-stack entry
            // lets Back dismiss it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rlContainer, SNAPCreatePopUpFragment.newInstance(this, seq, section))
                    .addToBackStack(null).commit();
        });
        container.addView(row);
    }

    /**
     * Rebuilds the section list from the stored profile (the one whose seq is my id).
     */
    public void setupExpendView() {
        if (realm == null) realm = Realm.getDefaultInstance();
        MyProfile me = realm.where(MyProfile.class).findFirst();
        // With a stored MyProfile, the profile whose seq equals its id is used; otherwise
        // whichever SNAP profile comes first, which may be null.
        snapProfile = me != null
                ? realm.where(SoSNAPProfile.class).equalTo("seq", me.getId()).findFirst()
                : realm.where(SoSNAPProfile.class).findFirst();
        // Cleared first so each call redraws from scratch instead of appending duplicate rows.
        container.removeAllViews();
        for (int section = 0; section < SECTIONS.length; section++) {
            addRow(SECTIONS[section] + "  +", true, "", section);
            // Headers are drawn even with no profile, so the sections show before data arrives.
            if (snapProfile == null) continue;
            if (section == SNAPCreatePopUpFragment.SNAP_WORK_PLACE) {
                for (SoWorkPlace w : snapProfile.getWorkplace())
                    addRow(w.getDesignation() + ", " + w.getCompany() + " (" + w.getDurationStr() + ")", false, w.getSeq(), section);
            } else if (section == SNAPCreatePopUpFragment.SNAP_EDUCATION) {
                for (SoEducation e : snapProfile.getEducation())
                    addRow(e.getEducationLevel() + " " + e.getMajor() + ", " + e.getSchool() + " (" + e.getDurationStr() + ")", false, e.getSeq(), section);
            } else if (section == SNAPCreatePopUpFragment.SNAP_AWARDS) {
                for (SoAward a : snapProfile.getAward())
                    addRow(a.getTitle() + " (" + a.getDateStr() + ")", false, a.getSeq(), section);
            } else if (section == SNAPCreatePopUpFragment.SNAP_LANGUAGE) {
                // Languages and hobbies live as one comma-joined string in the first list item, so
                // a single row shows the whole string and is skipped when it is empty; e.g.
                // "English, Malay" makes one row.
                if (snapProfile.getLanguage().size() > 0 && snapProfile.getLanguage().first().getName().length() > 0)
                    addRow(snapProfile.getLanguage().first().getName(), false, snapProfile.getSeq(), section);
            } else if (snapProfile.getHobby().size() > 0 && snapProfile.getHobby().first().getName().length() > 0) {
                addRow(snapProfile.getHobby().first().getName(), false, snapProfile.getSeq(), section);
            }
        }
    }

    /**
     * Splits on commas, trims each item and drops blanks: " English, ,Malay " gives
     * ["English","Malay"], and null gives an empty array.
     */
    private static JSONArray split(String joined) {
        JSONArray list = new JSONArray();
        if (joined != null) {
            for (String item : joined.split(",")) {
                if (item.trim().length() > 0) list.put(item.trim());
            }
        }
        return list;
    }

    private void save() {
        if (snapProfile == null) return;
        JSONObject body = new JSONObject();
        try {
            JSONArray work = new JSONArray(), education = new JSONArray(), awards = new JSONArray(), designations = new JSONArray();
            for (SoWorkPlace w : snapProfile.getWorkplace()) {
                work.put(new JSONObject().put("company", w.getCompany()).put("department", w.getDepartment())
                        .put("designation", w.getDesignation()).put("startMonth", w.getStartMonth()).put("endMonth", w.getEndMonth())
                        .put("startYear", w.getStartYear()).put("endYear", w.getEndYear())
                        .put("isCctrRole", w.isCctrRole()).put("isEditable", w.isEditable()));
            }
            for (SoEducation e : snapProfile.getEducation()) {
                education.put(new JSONObject().put("school", e.getSchool()).put("educationLevel", e.getEducationLevel())
                        .put("major", e.getMajor()).put("startYear", e.getStartYear()).put("endYear", e.getEndYear()));
            }
            for (SoAward a : snapProfile.getAward()) {
                awards.put(new JSONObject().put("awardTitle", a.getTitle()).put("month", a.getMonth()).put("year", a.getYear())
                        .put("isInternal", a.isInternal()).put("isEditable", a.isEditable()));
            }
            for (SoDestination d : snapProfile.getDestination()) designations.put(d.getName());
            // The user id sent is the profile's seq, the same key setupExpendView matches against
            // MyProfile's id.
            body.put("user", new JSONObject().put("id", snapProfile.getSeq()))
                    .put("workplaceList", work).put("educationList", education).put("awardsList", awards)
                    .put("designationList", designations)
                    .put("languageList", split(snapProfile.getLanguage().size() > 0 ? snapProfile.getLanguage().first().getName() : null))
                    .put("hobbyList", split(snapProfile.getHobby().size() > 0 ? snapProfile.getHobby().first().getName() : null))
                    .put("isHiringManager", snapProfile.isHiringManager());
        } catch (Exception e) {
            // Any exception while building the body abandons the save with no request and no
            // message.
            return;
        }
        WSHelper.saveMySnapProfile(body, this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(ProfileSNAPEditActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                EventTracker.addEvent(ProfileSNAPEditActivity.this, null, "SAVE_MY_SNAP_PROFILE");
                Toast.makeText(ProfileSNAPEditActivity.this, "Your profile has been saved.", Toast.LENGTH_LONG).show();
                // RESULT_OK is set only after the server accepted the save; the back button
                // returns RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_gradient_gray));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        TextView navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("My SNAP Profile");
        findViewById(R.id.rl_back).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#707070"));
    }
}
