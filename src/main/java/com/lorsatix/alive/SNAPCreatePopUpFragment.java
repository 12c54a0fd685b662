/*
 * Shows a pop-up form for adding or editing one entry of the stored profile in one of five
 * sections: work place, education, award, language or hobby. The fragment arguments carry the
 * section constant and the seq key of the entry to edit, where an empty key means a new entry.
 * onCreateView binds the views, loads the profile from Realm's default instance in setUpData, then
 * setUpView shows that section's panel, fills it from the stored record and wires the pickers, the
 * delete button and the save button. Start, end and award year and month live in int fields shared
 * by the pickers, onDateSet and the save checks. After a save or delete, the host activity must be
 * a ProfileSNAPEditActivity: the code casts to it, refreshes its list and goes back.
 */
package com.lorsatix.alive;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.DatePickerFragment;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.SoAward;
import com.lorsatix.alive.models.SoDestination;
import com.lorsatix.alive.models.SoEducation;
import com.lorsatix.alive.models.SoHobby;
import com.lorsatix.alive.models.SoLanguage;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoWorkPlace;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDateSetListener so the work-place start and end date pickers can hand their result
 * to onDateSet, which decides from datePickTarget which field receives it.
 */
public class SNAPCreatePopUpFragment extends Fragment implements DatePickerDialog.OnDateSetListener{
    /**
     * These values arrive as ARG_PARAM2 and become sectionType; the same numbers select the panel
     * in setUpView and the write path in the save listener.
     */
    public static final int SNAP_WORK_PLACE = 0;
    public static final int SNAP_EDUCATION = 1;
    public static final int SNAP_AWARDS = 2;
    public static final int SNAP_LANGUAGE = 3;
    public static final int SNAP_HOBBIES = 4;

    /**
     * Set to 1 by the start-date click and to 2 by the end-date click just before a picker is
     * shown. onDateSet reads it and resets it to -1, so a stray callback with -1 changes nothing.
     */
    int datePickTarget = -1;
    /**
     * Stays -1 if no arguments were supplied; then no switch case matches, no panel is shown and
     * save only navigates back.
     */
    int sectionType = -1;

    /**
     * Month fields are 1-based (1 to 12) and 0 means "not set" in both month and year fields. They
     * are filled by the edit prefill or by onDateSet, and the work-place save checks compare them.
     */
    int startYear = 0;
    int startMonth = 0;
    int endYear = 0;
    int endMonth = 0;
    /**
     * Filled by the award pickers or the prefill. The save check requires awardYear above 0, while
     * awardMonth may stay 0, which getMonth turns into an empty month string.
     */
    int awardYear = 0;
    int awardMonth = 0;

    DatePickerFragment startDatePicker;
    DatePickerFragment endDatePicker;

    /**
     * The profile whose lists (workplace, education, award, language, hobby, destination) are read
     * and changed. setUpData assigns it, and setUpView dereferences it right away, so a profile
     * must already be stored.
     */
    SoSNAPProfile snapProfile;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned first in newInstance and overwritten in onAttach. It builds every NumberPicker,
     * AlertDialog and Toast here.
     */
    private Context mContext;
    /**
     * Seq of the record being edited, or an empty string for a new one. Every branch calls
     * length() on it, so it must be non-null, which holds only when arguments were set through
     * newInstance.
     */
    private String mParam1;
    /**
     * Opened in setUpData and closed in onDestroyView. Records queried through it for the prefill
     * are also the objects the delete listeners later act on.
     */
    private Realm mRealm;

    private ImageView[] dots;

    /**
     * Built in setUpView as the years from 1960 to the current year in ascending order; the year
     * pickers use the index into this array as their value.
     */
    String[] yearOptions;
    /**
     * Names of the profile's destination records sorted A to Z, offered by the designation picker
     * behind rlSelect.
     */
    String[] destinationOptions;
    /**
     * Index positions matter: the education-level picker value is an index into this array and the
     * chosen string is what gets saved.
     */
    final String[] educationLevelOptions = new String[]{"N-Level","O-Level","A-Level","Nitec","Higher Nitec","Diploma","Degree","Master","PHD","Professional"};
    final String[] languageOptions = new String[]{"English","Mandarin","Bahasa Melayu","Tamil","Tagalog","Hindi","Cantonese","Hokkien","Teochew","Japanese","Korean","Bahasa Indonesia","French","Spanish","Thai","Burmese"};
    /**
     * Full month names in the default locale, with index 0 for January. DateFormatSymbols returns
     * thirteen entries here, the last one empty for the Gregorian calendar, and the award month
     * picker shows all of them.
     */
    final String[] monthOptions = new DateFormatSymbols().getMonths();

    /**
     * Each picker is a field so that the dialog's Submit listener can read getValue(). A new
     * picker is built on every click, so a field always refers to the most recently opened dialog.
     */
    NumberPicker startYearPicker;
    NumberPicker endYearPicker;
    NumberPicker awardYearPicker;
    NumberPicker awardMonthPicker;
    NumberPicker languagePicker;
    NumberPicker destinationPicker;
    NumberPicker educationLevelPicker;


    /**
     * All bound fields below stay null until ButterKnife.bind runs in onCreateView, so nothing may
     * touch them before that point.
     */
    @BindView(R.id.rlLanguage)
    RelativeLayout rlLanguage;
    @BindView(R.id.rlHobby)
    RelativeLayout rlHobby;
    /**
     * Tap targets that open pickers: rlSelect opens designation, rlSelect1 education level,
     * rlSelect2 language, rlSelect3 and rlSelect4 the education start and end year, rlSelect5 and
     * rlSelect6 the award year and month.
     */
    @BindView(R.id.rlSelect5)
    RelativeLayout rlSelect5;
    @BindView(R.id.rlSelect6)
    RelativeLayout rlSelect6;
    @BindView(R.id.rlSelect2)
    RelativeLayout rlSelect2;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.rlSelect3)
    RelativeLayout rlSelect3;
    @BindView(R.id.rlSelect1)
    RelativeLayout rlSelect1;
    @BindView(R.id.rlSelect4)
    RelativeLayout rlSelect4;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtHint)
    TextView txtHint;
    @BindView(R.id.txtSave)
    TextView txtSave;
    @BindView(R.id.btnDelete)
    ImageView btnDelete;

    @BindView(R.id.rlEducation)
    RelativeLayout rlEducation;
    @BindView(R.id.rlAward)
    RelativeLayout rlAward;

    @BindView(R.id.etSchool)
    EditText etSchool;
    @BindView(R.id.etEducationLevel)
    EditText etEducationLevel;
    @BindView(R.id.etMajor)
    EditText etMajor;
    /**
     * These hold year text that the save path parses with Integer.parseInt, so they must contain
     * only digits by then.
     */
    @BindView(R.id.etStartDate1)
    TextView etStartDate1;
    @BindView(R.id.etEndDate1)
    TextView etEndDate1;

    @BindView(R.id.etAward)
    EditText etAward;
    /**
     * Prefilled from the award's date string; the year picker later replaces it with the year
     * alone, while the number actually saved comes from awardYear.
     */
    @BindView(R.id.etAchievedYear)
    TextView etAchievedYear;
    @BindView(R.id.etAchievedMonth)
    TextView etAchievedMonth;

    @BindView(R.id.rlWorkSpace)
    RelativeLayout rlWorkSpace;
    @BindView(R.id.imvSelect)
    ImageView imvSelect;
    @BindView(R.id.kpiInnerLayout)
    LinearLayout llContainer;

    /**
     * checkBox drives the work-place role flag and locks the company field; checkbox1 is the
     * award's internal flag; checkBox2 marks a current job and hides the end date.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkBox2;
    @BindView(R.id.etCompany)
    EditText etCompany;
    /**
     * Although it is named for destination, this field holds the work place's designation, both in
     * the prefill and in the save.
     */
    @BindView(R.id.etDestination)
    EditText etDestination;
    @BindView(R.id.etStartDate)
    TextView etStartDate;
    @BindView(R.id.etEndDate)
    TextView etEndDate;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;

    @BindView(R.id.etLanguage)
    EditText etLanguage;

    @BindView(R.id.etHobby)
    EditText etHobby;

    /**
     * Background container; tapping it closes the pop-up without saving.
     */
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;


    /**
     * Uses INVISIBLE rather than GONE, so every panel keeps its layout space; setUpView then makes
     * only the chosen section's panel visible.
     */
    private void hideAllEditViews(){
        rlWorkSpace.setVisibility(View.INVISIBLE);
        rlEducation.setVisibility(View.INVISIBLE);
        rlAward.setVisibility(View.INVISIBLE);
        rlLanguage.setVisibility(View.INVISIBLE);
        rlHobby.setVisibility(View.INVISIBLE);

    }

    /**
     * The context is kept in an instance field and refreshed on attach. Pickers, dialogs and toasts
     * are built with it.
     */
    public static SNAPCreatePopUpFragment newInstance(Context context, String param1, int param2) {
        SNAPCreatePopUpFragment fragment = new SNAPCreatePopUpFragment();
        fragment.mContext = context;
        Bundle args = new Bundle();
        // Both values are read back in onCreate. Because they sit in the arguments bundle, they
        // survive fragment recreation, while the mContext assignment above does not.
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the SNAP profile whose seq equals the id of the first MyProfile; if no MyProfile
     * exists, it falls back to whichever SNAP profile comes first. This Realm instance stays open
     * until onDestroyView.
     */
    private void setUpData(){
        mRealm = Realm.getDefaultInstance();
        MyProfile profile = mRealm.where(MyProfile.class).findFirst();
        if (profile != null) {
            snapProfile = mRealm.where(SoSNAPProfile.class).equalTo("seq", profile.getId()).findFirst();
        } else {
            snapProfile = mRealm.where(SoSNAPProfile.class).findFirst();
        }
    }

    private void setUpNavigation(){

    }

    /**
     * Builds the option arrays, shows the panel for sectionType, fills it from the stored record
     * when mParam1 is set, and attaches all click and check listeners. The save listener at the
     * end reads the state these listeners leave behind.
     */
    private void setUpView(){
        // Sorting happens in the query, so destinationOptions comes out alphabetical whatever the
        // stored order. The loop below indexes the sorted results, which have the same size as the
        // unsorted list.
        RealmResults<SoDestination> destinationResults = snapProfile.getDestination().sort("name", Sort.ASCENDING);
        destinationOptions = new String[destinationResults.size()];
        for(int i = 0; i < snapProfile.getDestination().size(); i++) {
            destinationOptions[i] = destinationResults.get(i).getName();
        }


        //Set up year options
        int fisrtYear = 1960;
        // Count is current year minus 1960 plus one, and year y lands at index y - 1960; for
        // example 1975 sits at index 15 and the last index holds the current year.
        int yearLength = Calendar.getInstance().get(Calendar.YEAR) - fisrtYear + 1;
        yearOptions = new String[yearLength];
        for (int i = fisrtYear; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            yearOptions[i-fisrtYear] = String.valueOf(i);
        }

            // The delete button appears only when an existing record is being edited; for a new
            // entry it keeps its layout default.
            if (mParam1.length() > 0) {
                btnDelete.setVisibility(View.VISIBLE);
            }

        hideAllEditViews();

        switch (sectionType) {
            case SNAP_WORK_PLACE:
                if (mParam1.length() > 0){
                    // mParam1 must name a stored work place, because the getters below run on the
                    // result without a null check.
                    SoWorkPlace workPlace = mRealm.where(SoWorkPlace.class).equalTo("seq", mParam1).findFirst();
                    etCompany.setText(workPlace.getCompany());
                    etDestination.setText(workPlace.getDesignation());
                    etStartDate.setText(workPlace.getStartDateStr());
                    etEndDate.setText(workPlace.getEndDateStr());
                    checkBox.setChecked(workPlace.isCctrRole());
                    // Stored months are short month names, and getMonthFromStr turns them back
                    // into 1-12, so a record saved as "Mar" reloads as startMonth 3 and
                    // getMonth(3) writes "Mar" again under an English locale.
                    startMonth = getMonthFromStr(workPlace.getStartMonth());
                    endMonth = getMonthFromStr(workPlace.getEndMonth());
                    startYear = workPlace.getStartYear();
                    endYear = workPlace.getEndYear();

                    // The checkbox listener is attached further down, so the setChecked call above
                    // fired no listener; the company lock and picker visibility are therefore set
                    // here by hand. This also keeps the stored company text from being
                    // overwritten.
                    if (checkBox.isChecked()){
                        etCompany.setEnabled(false);
                        imvSelect.setVisibility(View.VISIBLE);
                        rlSelect.setVisibility(View.VISIBLE);
                    } else {
                        etCompany.setEnabled(true);
                        imvSelect.setVisibility(View.INVISIBLE);
                        rlSelect.setVisibility(View.GONE);
                    }

                    // For a current job, the end date is hidden and the end fields are zeroed. The
                    // save checks skip end-date rules when endYear is 0, and getMonth(0) stores an
                    // empty end month.
                    if (workPlace.isCurrent()) {
                        checkBox2.setChecked(true);
                        etEndDate.setVisibility(View.INVISIBLE);
                        txtEndDate.setVisibility(View.INVISIBLE);
                        endYear = 0;
                        endMonth = 0;
                    } else {
                        checkBox2.setChecked(false);
                        etEndDate.setVisibility(View.VISIBLE);
                        txtEndDate.setVisibility(View.VISIBLE);
                    }

                    // Deletion runs on a separate default Realm inside a transaction and removes
                    // the work place from the profile's workplace list, then refreshes the host
                    // and closes. Records not marked editable show a toast and stay.
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (workPlace.isEditable()) {
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                snapProfile.getWorkplace().remove(workPlace);
                                realm.copyToRealmOrUpdate(snapProfile);
                                realm.commitTransaction();
                                realm.close();
                                ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                                getActivity().onBackPressed();
                            } else {
                                Toast.makeText(mContext, "This item is set as not editable by the HR Team.", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
                }

                rlWorkSpace.setVisibility(View.VISIBLE);
                txtTitle.setText("My Work Place");
                // Checking fills a fixed company name, locks the field and shows the designation
                // picker; unchecking unlocks the field but leaves whatever text is there.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            etCompany.setText("Customer Centre");
                            etCompany.setEnabled(false);
                            imvSelect.setVisibility(View.VISIBLE);
                            rlSelect.setVisibility(View.VISIBLE);
                        } else {
                            etCompany.setEnabled(true);
                            imvSelect.setVisibility(View.INVISIBLE);
                            rlSelect.setVisibility(View.GONE);
                        }
                    }
                });
                // Unchecking restores the end-date row with placeholder text in a fixed accent
                // colour. endYear stays 0 until a date is picked, so saving straight away treats
                // the job as having no end.
                checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            etEndDate.setVisibility(View.INVISIBLE);
                            txtEndDate.setVisibility(View.INVISIBLE);
                            endYear = 0;
                            endMonth = 0;

                        } else {
                            etEndDate.setVisibility(View.VISIBLE);
                            txtEndDate.setVisibility(View.VISIBLE);
                            etEndDate.setText("Select Date");
                            etEndDate.setTextColor(Color.parseColor("#54B4F5"));
                        }
                    }
                });


                rlSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NumberPicker needs a max of at least the min, so an empty destination
                        // list would give max -1; the click returns silently instead.
                        if (destinationOptions.length == 0) return;
                        destinationPicker = new NumberPicker(mContext);
                        destinationPicker.setMinValue(0);
                        destinationPicker.setMaxValue(destinationOptions.length - 1);
                        destinationPicker.setDisplayedValues(destinationOptions);
                        destinationPicker.setWrapSelectorWheel(true);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The picker's min is 0 and it shows destinationOptions,
                                        // so its value is an index into that array.
                                        int selectedYear = destinationPicker.getValue();
                                        etDestination.setText(destinationOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(destinationPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });

                // Sets datePickTarget to 1 before showing the picker so that onDateSet routes the
                // result into the start fields. The end-date click below does the same with 2.
                etStartDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDatePicker = new DatePickerFragment();
                        // Makes this fragment the picker's target, which is how the picker can
                        // report back to onDateSet here.
                        startDatePicker.setTargetFragment(SNAPCreatePopUpFragment.this, 0);
                        datePickTarget = 1;
                        startDatePicker.show(getFragmentManager(), "DatePicker");
                    }
                });

                etEndDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endDatePicker = new DatePickerFragment();
                        endDatePicker.setTargetFragment(SNAPCreatePopUpFragment.this, 0);
                        datePickTarget = 2;
                        endDatePicker.show(getFragmentManager(), "DatePicker");
                    }
                });
                break;

            case SNAP_EDUCATION:
                if (mParam1.length() > 0){
                    // Education stores whole years only, so the prefill writes them as plain digit
                    // strings that the save path parses back.
                    SoEducation education = mRealm.where(SoEducation.class).equalTo("seq", mParam1).findFirst();
                    etSchool.setText(education.getSchool());
                    etEducationLevel.setText(education.getEducationLevel());
                    etMajor.setText(education.getMajor());
                    etStartDate1.setText(String.valueOf(education.getStartYear()));
                    etEndDate1.setText(String.valueOf(education.getEndYear()));
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            snapProfile.getEducation().remove(education);
                            realm.copyToRealmOrUpdate(snapProfile);
                            realm.commitTransaction();
                            realm.close();
                            ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                            getActivity().onBackPressed();
                        }
                    });
                }

                txtTitle.setText("Learning Milestones");
                rlEducation.setVisibility(View.VISIBLE);
                rlEducation.setEnabled(false);

                etStartDate1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                etEndDate1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Offers the fixed education levels; Submit writes the chosen level string into
                // the field that the save check requires to be non-empty.
                rlSelect1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        educationLevelPicker = new NumberPicker(mContext);
                        educationLevelPicker.setMinValue(0);
                        educationLevelPicker.setMaxValue(educationLevelOptions.length - 1);
                        educationLevelPicker.setDisplayedValues(educationLevelOptions);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedYear = educationLevelPicker.getValue();
                                        etEducationLevel.setText(educationLevelOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(educationLevelPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });

                rlSelect3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startYearPicker = new NumberPicker(mContext);
                        startYearPicker.setMinValue(0);
                        startYearPicker.setMaxValue(yearOptions.length - 1);
                        startYearPicker.setDisplayedValues(yearOptions);
                        // Opens at the last index, which is the current year, instead of 1960;
                        // Submit writes the chosen year text into the start-year field.
                        startYearPicker.setValue(yearOptions.length - 1);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedYear = startYearPicker.getValue();
                                        etStartDate1.setText(yearOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(startYearPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });
                rlSelect4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endYearPicker = new NumberPicker(mContext);
                        endYearPicker.setMinValue(0);
                        endYearPicker.setMaxValue(yearOptions.length - 1);
                        endYearPicker.setDisplayedValues(yearOptions);
                        // Same setup as the start-year picker. Whether end comes before start is
                        // checked only at save time, not here.
                        endYearPicker.setValue(yearOptions.length - 1);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedYear = endYearPicker.getValue();
                                        etEndDate1.setText(yearOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(endYearPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });
                break;

            case SNAP_AWARDS:
                if (mParam1.length() > 0){
                    // The award's stored month name is turned into a number through
                    // getMonthFromStr, so an unrecognised month loads as 0, meaning "not set".
                    SoAward award = mRealm.where(SoAward.class).equalTo("seq", mParam1).findFirst();
                    etAward.setText(award.getTitle());
                    checkbox1.setChecked(award.isInternal());
                    etAchievedYear.setText(award.getDateStr());
                    awardMonth = getMonthFromStr(award.getMonth());
                    awardYear = award.getYear();
                    // Same flow as the work-place delete: editable awards are unlinked from the
                    // profile's award list in a transaction; others show a toast.
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (award.isEditable()) {
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                snapProfile.getAward().remove(award);
                                realm.copyToRealmOrUpdate(snapProfile);
                                realm.commitTransaction();
                                realm.close();
                                ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                                getActivity().onBackPressed();
                            } else {
                                Toast.makeText(mContext, "This item is set as not editable by the HR Team.", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
                }

                txtTitle.setText("My Colourful Wins");
                rlAward.setVisibility(View.VISIBLE);
                rlAward.setEnabled(false);

                rlSelect5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awardYearPicker = new NumberPicker(mContext);
                        awardYearPicker.setMinValue(0);
                        awardYearPicker.setMaxValue(yearOptions.length - 1);
                        awardYearPicker.setDisplayedValues(yearOptions);
                        awardYearPicker.setValue(yearOptions.length - 1);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedYear = awardYearPicker.getValue();
                                        // Keeps the numeric year in awardYear, which is what gets
                                        // saved; the text field only displays it.
                                        awardYear = Integer.valueOf(yearOptions[selectedYear]);
                                        etAchievedYear.setText(yearOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(awardYearPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });
                rlSelect6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awardMonthPicker = new NumberPicker(mContext);
                        awardMonthPicker.setMinValue(0);
                        awardMonthPicker.setMaxValue(monthOptions.length - 1);
                        awardMonthPicker.setDisplayedValues(monthOptions);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedMonth = awardMonthPicker.getValue();
                                        // Picker indices start at 0 and getMonth expects 1-based
                                        // months, so index 2 (March) gives awardMonth 3 and
                                        // getMonth(3) stores the short name of March.
                                        awardMonth = awardMonthPicker.getValue() + 1;
                                        etAchievedMonth.setText(monthOptions[selectedMonth]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(awardMonthPicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });
                break;

            case SNAP_LANGUAGE:
                if (mParam1.length() > 0){
                    SoLanguage language = mRealm.where(SoLanguage.class).equalTo("seq", mParam1).findFirst();
                    etLanguage.setText(language.getName());
                    // The save path keeps all languages as one comma-joined name on the profile's
                    // first language record, so delete clears that name instead of unlinking the
                    // record.
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            language.setName("");
                            realm.copyToRealmOrUpdate(snapProfile);
                            realm.commitTransaction();
                            realm.close();
                            ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                            getActivity().onBackPressed();
                        }
                    });
                }
                txtTitle.setText("I Am Fluent In");
                rlLanguage.setVisibility(View.VISIBLE);

                rlSelect2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        languagePicker = new NumberPicker(mContext);
                        languagePicker.setMinValue(0);
                        languagePicker.setMaxValue(languageOptions.length - 1);
                        languagePicker.setDisplayedValues(languageOptions);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectedYear = languagePicker.getValue();
                                        etLanguage.setText(languageOptions[selectedYear]);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setView(languagePicker)
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    }
                });
                break;

            case SNAP_HOBBIES:
                if (mParam1.length() > 0){
                    SoHobby hobby = mRealm.where(SoHobby.class).equalTo("seq", mParam1).findFirst();
                    etHobby.setText(hobby.getName());
                    // Works like the language delete: the hobby's name is cleared inside a
                    // transaction, and the record stays in the list.
                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            hobby.setName("");
                            realm.copyToRealmOrUpdate(snapProfile);
                            realm.commitTransaction();
                            realm.close();
                            ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                            getActivity().onBackPressed();
                        }
                    });
                }
                txtTitle.setText("During My Free Time");
                rlHobby.setVisibility(View.VISIBLE);
                break;
        }

        // Checks run in order and the first failure writes its message to txtHint and returns,
        // which keeps the pop-up open. Only a passing save reaches the refresh and back navigation
        // at the end.
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject snapObj = new JSONObject();
                switch (sectionType) {
                    case SNAP_WORK_PLACE:

                        // Both company and designation are lower-cased before the substring test,
                        // so the two blocked names are rejected in any letter case.
                        if (etCompany.getText().toString().toLowerCase().contains("northbank") || etCompany.getText().toString().toLowerCase().contains("northsave")){
                            txtHint.setText("Error. Company name not allowed");
                            return;
                        }
                        if (etDestination.getText().toString().toLowerCase().contains("northbank") || etDestination.getText().toString().toLowerCase().contains("northsave")){
                            txtHint.setText("Error. Company name not allowed");
                            return;
                        }

                        if (etCompany.getText().length()==0){
                            txtHint.setText("Incomplete form, please enter company.");
                            return;
                        }

                        if (etDestination.getText().length()==0){
                            txtHint.setText("Incomplete form, please enter destination.");
                            return;
                        }

                        // Both start month and start year must be set; onDateSet and the prefill
                        // are the only places that set them.
                        if (startMonth <= 0 || startYear <= 0){
                            txtHint.setText("Incomplete form, please select start date.");
                            return;
                        }

                        // End rules apply only when endYear is above 0. Example: start March (3)
                        // and end February (2) of the same year fails the second check, while
                        // endYear 0 skips both checks.
                        if (endYear < startYear && endYear > 0){
                            txtHint.setText("Start date must be equal or earlier than end date.");
                            return;
                        }

                        if (startYear == endYear && endMonth < startMonth && endYear > 0){
                            txtHint.setText("Start date must be equal or earlier than end date.");
                            return;
                        }

                        // snapObj is used only to build a new SoWorkPlace; when editing, the
                        // record is changed directly through its setters.
                        try {

                            snapObj.put("company", etCompany.getText());
                            snapObj.put("department", "");
                            snapObj.put("designation", etDestination.getText());
                            snapObj.put("startMonth", getMonth(startMonth));
                            snapObj.put("startYear", startYear);
                            snapObj.put("endMonth", getMonth(endMonth));
                            snapObj.put("endYear", endYear);
                            snapObj.put("isCctrRole", checkBox.isChecked());
                            // Entries created here are always flagged editable, so the delete
                            // button later accepts them.
                            snapObj.put("isEditable", true);
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // Editing fetches the record again through this transaction's Realm
                            // and stamps updateDate. A new entry is appended to the profile's
                            // workplace list and written through the profile.
                            if (mParam1.length() > 0) {
                                SoWorkPlace workPlace = realm.where(SoWorkPlace.class).equalTo("seq", mParam1).findFirst();
                                workPlace.setCompany(etCompany.getText().toString());
                                workPlace.setDepartment("");
                                workPlace.setDesignation(etDestination.getText().toString());
                                workPlace.setStartMonth(getMonth(startMonth));
                                workPlace.setEndMonth(getMonth(endMonth));
                                workPlace.setStartYear(startYear);
                                workPlace.setEndYear(endYear);
                                workPlace.setCctrRole(checkBox.isChecked());
                                workPlace.updateDate();
                                realm.copyToRealmOrUpdate(workPlace);
                            } else {
                                snapProfile.getWorkplace().add(new SoWorkPlace(snapObj));
                                realm.copyToRealmOrUpdate(snapProfile);
                            }
                            realm.commitTransaction();
                            realm.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case SNAP_EDUCATION:
                        try {
                            if (etSchool.getText().length()==0){
                                txtHint.setText("Incomplete form, please enter school.");
                                return;
                            }

                            if (etEducationLevel.getText().length()==0){
                                txtHint.setText("Incomplete form, please select education level.");
                                return;
                            }

                            // The year fields hold picked digit strings, so any text with a
                            // non-digit character fails here before the parseInt calls below.
                            if (!TextUtils.isDigitsOnly(etStartDate1.getText())){
                                txtHint.setText("Incomplete form, please select start year.");
                                return;
                            }

                            if (!TextUtils.isDigitsOnly(etEndDate1.getText())){
                                txtHint.setText("Incomplete form, please select end year.");
                                return;
                            }

                            // Equal years pass, so a course that starts and ends in the same year
                            // can be saved.
                            if (Integer.parseInt(etEndDate1.getText().toString()) < Integer.parseInt(etStartDate1.getText().toString())){
                                txtHint.setText("Start year must be equal or earlier than end year.");
                                return;
                            }

                            snapObj.put("school", etSchool.getText());
                            snapObj.put("educationLevel", etEducationLevel.getText());
                            snapObj.put("major",etMajor.getText());
                            snapObj.put("startYear",Integer.parseInt(etStartDate1.getText().toString()));
                            snapObj.put("endYear",Integer.parseInt(etEndDate1.getText().toString()));

                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            if (mParam1.length() > 0) {
                                SoEducation education = realm.where(SoEducation.class).equalTo("seq", mParam1).findFirst();
                                education.setSchool(etSchool.getText().toString());
                                education.setEducationLevel(etEducationLevel.getText().toString());
                                education.setMajor(etMajor.getText().toString());
                                education.setStartYear(Integer.parseInt(etStartDate1.getText().toString()));
                                education.setEndYear(Integer.parseInt(etEndDate1.getText().toString()));
                                education.updateDate();
                                realm.copyToRealmOrUpdate(education);
                            } else {
                                snapProfile.getEducation().add(new SoEducation(snapObj));
                                realm.copyToRealmOrUpdate(snapProfile);
                            }
                            realm.copyToRealmOrUpdate(snapProfile);
                            realm.commitTransaction();
                            realm.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case SNAP_AWARDS:
                        try {


                            // Uses the same case-insensitive blocked-name test as the work-place
                            // company field, but applied to the award title.
                            if (etAward.getText().toString().toLowerCase().contains("northbank") || etAward.getText().toString().toLowerCase().contains("northsave")){
                                txtHint.setText("Error. Company name not allowed");
                                return;
                            }

                            if (etAward.getText().length()==0){
                                txtHint.setText("Incomplete form, please enter award title.");
                                return;
                            }
                            // Only the year is required; a month left at 0 is saved as an empty
                            // month string by getMonth.
                            if (awardYear <= 0){
                                txtHint.setText("Incomplete form, please select date.");
                                return;
                            }
                            snapObj.put("awardTitle", etAward.getText());
                            snapObj.put("month",getMonth(awardMonth));
                            snapObj.put("year",awardYear);
                            snapObj.put("isInternal", checkbox1.isChecked());
                            snapObj.put("isEditable", true);

                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();

                            if (mParam1.length() > 0){
                                SoAward award = realm.where(SoAward.class).equalTo("seq", mParam1).findFirst();
                                award.setTitle(etAward.getText().toString());
                                award.setMonth(getMonth(awardMonth));
                                award.setYear(awardYear);
                                award.setInternal(checkbox1.isChecked());
                                award.updateDate();
                                realm.copyToRealmOrUpdate(award);
                            } else {
                                snapProfile.getAward().add(new SoAward(snapObj));
                                realm.copyToRealmOrUpdate(snapProfile);
                            }
                            realm.copyToRealmOrUpdate(snapProfile);
                            realm.commitTransaction();
                            realm.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case SNAP_LANGUAGE:
                        if (etLanguage.getText().length()==0){
                            txtHint.setText("Incomplete form, please select language.");
                            return;
                        }

                        // All languages share the profile's first language record, so the list
                        // must hold at least one element here.
                        SoLanguage language = snapProfile.getLanguage().first();

                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Editing replaces the whole combined string. Adding appends with a comma,
                        // so "English" plus a new "Tamil" gives "English, Tamil", and an empty
                        // name just takes the new value.
                        if (mParam1.length() > 0){
                            language.setName(etLanguage.getText().toString());
                        } else {
                            if (language.getName().length() > 0){
                                language.setName(language.getName() + ", "+ etLanguage.getText());
                            } else {
                                language.setName(etLanguage.getText().toString());
                            }
                        }

                        realm.copyToRealmOrUpdate(language);
                        realm.commitTransaction();
                        realm.close();
                        break;

                    case SNAP_HOBBIES:
                        if (etHobby.getText().length()==0){
                            txtHint.setText("Incomplete form, please enter hobby.");
                            return;
                        }

                        // Mirrors the language flow: hobbies form one comma-joined name on the
                        // profile's first hobby record, and that list must not be empty.
                        SoHobby hobby = snapProfile.getHobby().first();

                        Realm realm1 = Realm.getDefaultInstance();
                        realm1.beginTransaction();
                        if (mParam1.length() > 0){
                            hobby.setName(etHobby.getText().toString());
                        } else {
                            if (hobby.getName().length() > 0){
                                hobby.setName(hobby.getName() + ", "+ etHobby.getText());
                            } else {
                                hobby.setName(etHobby.getText().toString());
                            }
                        }

                        realm1.copyToRealmOrUpdate(hobby);
                        realm1.commitTransaction();
                        realm1.close();
                        break;

                }
                ((ProfileSNAPEditActivity)getActivity()).setupExpendView();
                getActivity().onBackPressed();
            }
        });
        // Tapping outside the form goes back without validating or saving anything.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Turns a 1-based month into the default locale's short name, for example 3 gives "Mar" in
     * English, while 0 or less gives "". The array has thirteen entries, so inputs above 13 go out
     * of bounds.
     */
    public String getMonth(int month) {
        if (month <= 0) {
            return "";
        }

        return new DateFormatSymbols().getShortMonths()[month - 1];
    }

    /**
     * This is the inverse of getMonth for stored values. It matches three-letter English
     * abbreviations and the default locale's short month names case-insensitively, so "MAR" and
     * "mar" both give 3. Any other text gives 0,
     * which the rest of the class reads as "not set".
     */
    public int getMonthFromStr(String str) {
        // str must be non-null. The English abbreviations are checked first, and only then the
        // locale's own names.
        switch (str.toLowerCase()) {
            case "jan": return 1;

            case "feb": return 2;

            case "mar": return 3;

            case "apr": return 4;

            case "may": return 5;

            case "jun": return 6;

            case "jul": return 7;

            case "aug": return 8;

            case "sep": return 9;

            case "oct": return 10;

            case "nov": return 11;

            case "dec": return 12;
        }
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        // Only the twelve real months are scanned, so the empty thirteenth entry can never match.
        for (int i = 0; i < 12; i++) {
            if (shortMonths[i].equalsIgnoreCase(str)) return i + 1;
        }
        return 0;
    }
    public SNAPCreatePopUpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Recreation does not keep the context assigned in newInstance, so it is reset here before
        // onCreateView builds any dialogs.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the getDefaultInstance call in setUpData, which runs on every onCreateView,
        // so each view lifetime opens and closes one instance.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and sectionType stays -1.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            sectionType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: bind fills the view fields that setUpView uses, and setUpData must set
        // snapProfile and mRealm before setUpView reads them.
        View v = inflater.inflate(R.layout.fragment_snap_popup, container, false);
        ButterKnife.bind(this, v);
        setUpData();
        setUpNavigation();
        setUpView();
        return v;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        String dayStr = String.format("%02d", day); // gives "10", "20"
        String monthStr = String.format("%02d", month + 1); // gives "04" , "11"

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, day);

        // Formatting uses the default locale, so the shown month name follows the device language,
        // while the stored values stay numeric.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy");
        String dateSelected = dateFormat.format(selectedDate.getTime());

        // A datePickTarget of anything other than 1 or 2 ignores the result. Resetting it to -1
        // means a repeated callback cannot overwrite the field again.
        if (datePickTarget == 1) {
            etStartDate.setText(dateSelected);
            etStartDate.setTextColor(Color.BLACK);
            startYear = year;
            startMonth = month+1;
            datePickTarget = -1;
        } else if (datePickTarget == 2) {
            etEndDate.setText(dateSelected);
            etEndDate.setTextColor(Color.BLACK);
            endYear = year;
            endMonth = month+1;
            datePickTarget = -1;
        }
    }
}
