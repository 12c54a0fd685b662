/*
 * Shows one job or project opportunity. On create it binds the views and styles the action bar and
 * status bar. It then fetches details for the static jobID from the project or the attachment
 * endpoint, chosen by isProject, and saves them through RealmHelper. It reads the SoOpportunity
 * row whose seq matches back from this activity's own Realm to fill the views. The Apply,
 * assessment and like controls branch on that row's readiness index and its project, prerequisite
 * and canApply flags to open the apply, prerequisite or self-assessment screens for a result,
 * passing the job id through those screens' static fields. When those screens return, the data is
 * fetched again and the views are redrawn.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoOpportunity;
import com.lorsatix.alive.models.SoSelfAssessment;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class SoOpportunityDetailActivity extends AliveBaseActivity {
    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.btnAssessment)
    Button btnAssessment;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.rl_like)
    RelativeLayout rl_like;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.txtDepartment)
    TextView txtDepartment;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtJobStatus)
    TextView txtJobStatus;
    @BindView(R.id.txtManager)
    TextView txtManager;
    @BindView(R.id.txtRank)
    TextView txtRank;
    @BindView(R.id.txtReadiness)
    TextView txtReadiness;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * These three come from the general_navbar custom action bar view and are looked up by hand in
     * setUpNavigation, not bound by ButterKnife.
     */
    TextView navTitle;
    RelativeLayout backLayout;
    RelativeLayout rightLayout;
    /**
     * Row read from the Realm that openRealm keeps open, which is why that Realm is closed only in
     * onDestroy. It stays null until a fetch succeeds and a row with seq equal to jobID exists.
     * The Apply and assessment handlers return early while it is null.
     */
    SoOpportunity opportunity;
    Realm realm;
    /**
     * The job id is read from this static field, not from the Intent. Every fetch uses it, and it
     * is copied into the static jobId fields of the screens opened from here. Because it is
     * static, one value is shared by every instance in the process.
     */
    public static int jobID;
    /**
     * True selects getSOProjectDetail in requestData, false selects getSOAttachmentDetail. Being
     * static, it keeps its last assigned value across launches until something reassigns it.
     */
    public static boolean isProject = false;

    public SoOpportunityDetailActivity() {
        this.opportunity = null;
    }

    /**
     * Opens the default Realm on first use and returns the same instance afterwards. Keeping it
     * open lets opportunity stay readable between fetches. onDestroy closes it and resets the
     * field, so a later call would open a fresh one.
     */
    private Realm openRealm() {
        if (this.realm == null) {
            this.realm = Realm.getDefaultInstance();
        }
        return this.realm;
    }

    /**
     * The static jobId is set before startActivityForResult so the new screen sees it when it
     * starts. Its return, under SO_SKILL_EXCHANGE_PREREQUISITE, makes onActivityResult fetch the
     * data again.
     */
    private void goToPrerequisite() {
        Intent intent = new Intent(this, SoPrerequisiteSEActivity.class);
        SoPrerequisiteSEActivity.jobId = jobID;
        startActivityForResult(intent, RequestCodes.SO_SKILL_EXCHANGE_PREREQUISITE);
    }

    /**
     * Fetches the assessment for jobID and stores it. Then it opens the prerequisite screen
     * if any stored SoSelfAssessment row has prerequisite set, else the self-assessment screen.
     */
    private void goToSelfAssessment() {
        // On a web-service error only the listener's default handling runs, so nothing is saved
        // and no screen opens.
        WSHelper.getSOJobAssessment(this, jobID, new WSListener() {
            @Override
            public void onError(String errorMesg, Activity activity) {
                super.onError(errorMesg, activity);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                RealmHelper.saveSoSelfAssessment(jobID, response, new RealmListener() {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // A separate Realm instance is opened here and closed once the count is
                        // taken. hasPrerequisite is computed before close, so the results are
                        // never read afterwards.
                        Realm assessmentRealm = Realm.getDefaultInstance();
                        RealmResults<SoSelfAssessment> resultData = assessmentRealm
                                .where(SoSelfAssessment.class)
                                .equalTo("prerequisite", true)
                                .sort("seq", Sort.ASCENDING)
                                .findAll();
                        boolean hasPrerequisite = resultData != null && resultData.size() > 0;
                        assessmentRealm.close();
                        if (hasPrerequisite) {
                            Intent intent = new Intent(SoOpportunityDetailActivity.this, SoPrerequisiteActivity.class);
                            SoPrerequisiteActivity.jobId = jobID;
                            // The return skips the self-assessment launch below, so exactly one
                            // screen opens for each successful save.
                            startActivityForResult(intent, RequestCodes.SO_PREREQUISITE);
                            return;
                        }
                        Intent i = new Intent(SoOpportunityDetailActivity.this, SoSelfAssessmentActivity.class);
                        SoSelfAssessmentActivity.jobId = jobID;
                        startActivityForResult(i, RequestCodes.SO_JOB_SELF_ASSESSMENT);
                    }
                });
            }
        });
    }

    /**
     * Both branches differ only in the endpoint called: each saves the response through
     * saveSoOpportunityDetail and then re-reads the row and redraws. On an error nothing in these
     * handlers touches the views, so after the first call rl_main stays invisible.
     */
    private void requestData() {
        if (isProject) {
            WSHelper.getSOProjectDetail(this, jobID, new WSListener() {
                @Override
                public void onError(String errorMesg, Activity activity) {
                    super.onError(errorMesg, activity);
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    RealmHelper.saveSoOpportunityDetail(response, new RealmListener() {
                        @Override
                        public void onError(String errorMessage) {
                            super.onError(errorMessage);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            // The query matches seq against jobID. If no row matches, findFirst
                            // gives null, and updateUIFromData then only reveals rl_main and shows
                            // the readiness text as "-".
                            SoOpportunityDetailActivity.this.opportunity = SoOpportunityDetailActivity.this.openRealm()
                                    .where(SoOpportunity.class)
                                    .equalTo("seq", jobID)
                                    .findFirst();
                            SoOpportunityDetailActivity.this.updateUIFromData();
                        }
                    });
                }
            });
        } else {
            WSHelper.getSOAttachmentDetail(this, jobID, new WSListener() {
                @Override
                public void onError(String errorMesg, Activity activity) {
                    super.onError(errorMesg, activity);
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    RealmHelper.saveSoOpportunityDetail(response, new RealmListener() {
                        @Override
                        public void onError(String errorMessage) {
                            super.onError(errorMessage);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            SoOpportunityDetailActivity.this.opportunity = SoOpportunityDetailActivity.this.openRealm()
                                    .where(SoOpportunity.class)
                                    .equalTo("seq", jobID)
                                    .findFirst();
                            SoOpportunityDetailActivity.this.updateUIFromData();
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces the action bar's contents with the general_navbar layout. Its children rl_back,
     * txtNavTitle and rl_right can only be found after setCustomView has inflated it. txtJobStatus
     * is a bound field, so this must run after ButterKnife.bind.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable appbarBg = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(appbarBg);
        // DISPLAY_SHOW_CUSTOM must be set for the custom view on the next line to appear.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        this.backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        this.navTitle = (TextView) findViewById(R.id.txtNavTitle);
        this.rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
        this.navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        this.txtJobStatus.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.navTitle.setText("Job Details");
        this.backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Leaving happens on release. Returning true consumes every event for the back
                // area.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SoOpportunityDetailActivity.this.setResult(RESULT_OK);
                    SoOpportunityDetailActivity.this.finish();
                }
                return true;
            }
        });
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    /**
     * Copies the stored opportunity into the views. INVISIBLE keeps the view's space, GONE does
     * not.
     */
    private void updateUIFromData() {
        if (this.opportunity != null) {
            // Status 1 shows Apply and any other status hides it, keeping its space. The myJob
            // check runs afterwards and overrides, so status 1 with myJob true leaves Apply
            // invisible.
            if (this.opportunity.getStatus() == 1) {
                this.btnApply.setVisibility(View.VISIBLE);
            } else {
                this.btnApply.setVisibility(View.INVISIBLE);
            }
            if (this.opportunity.getMyJob()) {
                this.btnApply.setVisibility(View.INVISIBLE);
            }
            // Only projects change the assessment button and readiness text here. Projects with
            // prerequisites show a button relabelled "Prerequisites", and both views are hidden
            // otherwise. For non-project rows these two views are left as they are.
            if (this.opportunity.getProject()) {
                if (this.opportunity.getHasPrerequisite()) {
                    this.btnAssessment.setVisibility(View.VISIBLE);
                    this.txtReadiness.setVisibility(View.INVISIBLE);
                    this.btnAssessment.setText("Prerequisites");
                } else {
                    this.btnAssessment.setVisibility(View.INVISIBLE);
                    this.txtReadiness.setVisibility(View.INVISIBLE);
                }
            }
            this.txtDepartment.setVisibility(View.GONE);
            this.txtTitle.setText(this.opportunity.getTitle());
            // Rank is hidden when it is null, empty or the literal text "null". For example, rank
            // "3" shows "Rank : 3".
            if (this.opportunity.getRank() == null || this.opportunity.getRank().length() <= 0 || this.opportunity.getRank().equals("null")) {
                this.txtRank.setVisibility(View.GONE);
            } else {
                this.txtRank.setText("Rank : " + this.opportunity.getRank());
                this.txtRank.setVisibility(View.VISIBLE);
            }
            this.txtManager.setText("Reports to : " + this.opportunity.getHiringManager());
            this.txtDesc.setText(this.opportunity.getContent());
            // jobAppStatus 1, 2 and 3 map to Pending, Successful and Unsuccessful. Any other
            // value, such as 0, removes the status line.
            if (this.opportunity.getJobAppStatus() == 1) {
                this.txtJobStatus.setVisibility(View.VISIBLE);
                this.txtJobStatus.setText("Status - Pending");
            } else if (this.opportunity.getJobAppStatus() == 2) {
                this.txtJobStatus.setVisibility(View.VISIBLE);
                this.txtJobStatus.setText("Status - Successful");
            } else if (this.opportunity.getJobAppStatus() == 3) {
                this.txtJobStatus.setVisibility(View.VISIBLE);
                this.txtJobStatus.setText("Status - Unsuccessful");
            } else {
                this.txtJobStatus.setVisibility(View.GONE);
            }
            RequestOptions options = new RequestOptions().placeholder(R.drawable.loading);
            options.fitCenter();
            // The icon field is appended to a fixed media path. The same string is loaded by
            // Glide, with the loading drawable shown meanwhile, and is handed to the full-screen
            // viewer on click.
            String iconUrl = "https://www.myalive.io/media/skill-optimizer/" + this.opportunity.getIcon();
            Glide.with(this).load(iconUrl).apply(options).into(this.ivMain);
            // A new listener replaces the old one on each redraw, so the click always uses the
            // latest icon URL.
            this.ivMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsfeedHelper.presentGeneralImage(iconUrl, R.id.rl_main, SoOpportunityDetailActivity.this, "FromJobDetailToMedia");
                }
            });
            if (this.opportunity.getFavourite()) {
                this.ivLike.setImageResource(R.drawable.so_fav_highlight);
            } else {
                this.ivLike.setImageResource(R.drawable.so_fav_normal);
            }
        }
        // rl_main is revealed even when opportunity is null, so a failed lookup still shows the
        // layout.
        this.rl_main.setVisibility(View.VISIBLE);
        // A readiness index of -1.0 stands for "no result". Otherwise it is formatted to two
        // decimals with the default locale, so 72.5 shows "Readiness index: 72.50 %", and a locale
        // with a comma separator would give "72,50".
        if (this.opportunity != null && this.opportunity.getReadinessIndex() != -1.0d) {
            this.txtReadiness.setText("Readiness index: " + String.format("%.2f", Double.valueOf(this.opportunity.getReadinessIndex())) + " %");
        } else {
            this.txtReadiness.setText("Readiness index: - ");
        }
    }

    /**
     * Starts the fetch, hides rl_main until updateUIFromData shows it, sets the fonts and wires
     * the Apply, assessment and like handlers.
     */
    private void viewSetup() {
        requestData();
        this.rl_main.setVisibility(View.INVISIBLE);
        this.txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        this.txtDepartment.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.txtRank.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.txtManager.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.txtReadiness.setTypeface(FontFactory.getInstance().getMontReg(this));
        this.btnApply.setTypeface(FontFactory.getInstance().getMontMedium(this));
        this.btnApply.setTypeface(FontFactory.getInstance().getMontMedium(this));
        this.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SoOpportunityDetailActivity.this.opportunity == null) {
                    return;
                }
                // Apply decision. Non-projects without a readiness index (-1.0) skip to the
                // self-assessment dialog below. Projects, or jobs with an index, open
                // SoJobApplyActivity if canApply is true, and otherwise get the prerequisites
                // dialog. For example, a non-project with index 80.0 and canApply false gets the
                // prerequisites dialog.
                if (SoOpportunityDetailActivity.this.opportunity.getReadinessIndex() != -1.0d || SoOpportunityDetailActivity.this.opportunity.getProject()) {
                    if (SoOpportunityDetailActivity.this.opportunity.getCanApply()) {
                        Intent intent = new Intent(SoOpportunityDetailActivity.this, SoJobApplyActivity.class);
                        SoJobApplyActivity.jobID = jobID;
                        // Only one of the two static flags is set to true here. Neither is reset
                        // to false, so whatever SoJobApplyActivity does with them keeps the last
                        // true value.
                        if (SoOpportunityDetailActivity.this.opportunity.getProject()) {
                            SoJobApplyActivity.isForProject = true;
                        } else {
                            SoJobApplyActivity.isForOpportunity = true;
                        }
                        SoOpportunityDetailActivity.this.startActivityForResult(intent, RequestCodes.SO_JOB_APPLY);
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(SoOpportunityDetailActivity.this);
                    builder.setMessage("Please complete the prerequisites before applying for the role.").setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Any exception while starting the prerequisite screen is shown as a
                            // short toast instead of crashing.
                            try {
                                SoOpportunityDetailActivity.this.goToPrerequisite();
                            } catch (Exception e) {
                                Toast.makeText(SoOpportunityDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface shownDialog) {
                            // The buttons only exist once the dialog is shown, so they are styled
                            // in onShow.
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                        }
                    });
                    dialog.show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(SoOpportunityDetailActivity.this);
                builder.setMessage("Please complete the Self Assessment test before applying for the role.").setNegativeButton("Cancel", null);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        try {
                            SoOpportunityDetailActivity.this.goToSelfAssessment();
                        } catch (Exception e) {
                            Toast.makeText(SoOpportunityDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface shownDialog) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                    }
                });
                dialog.show();
            }
        });
        this.btnAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SoOpportunityDetailActivity.this.opportunity == null) {
                    return;
                }
                // Projects with prerequisites go straight to the prerequisite screen. Otherwise a
                // job with a readiness index asks to confirm a retake, since only the latest
                // results are kept. A job without one (-1.0) goes straight to the self-assessment.
                if (SoOpportunityDetailActivity.this.opportunity.getProject() && SoOpportunityDetailActivity.this.opportunity.getHasPrerequisite()) {
                    SoOpportunityDetailActivity.this.goToPrerequisite();
                } else if (SoOpportunityDetailActivity.this.opportunity.getReadinessIndex() != -1.0d) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SoOpportunityDetailActivity.this);
                    builder.setMessage("You have already completed the Self Assessment test. Do note that we will only save your latest results. Would you like to try again?").setNegativeButton("Cancel", null);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            try {
                                SoOpportunityDetailActivity.this.goToSelfAssessment();
                            } catch (Exception e) {
                                Toast.makeText(SoOpportunityDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface shownDialog) {
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                        }
                    });
                    dialog.show();
                } else {
                    SoOpportunityDetailActivity.this.goToSelfAssessment();
                }
            }
        });
        // The like area starts hidden. Its handler favourites the job by the opportunity's seq,
        // and on response it refetches, so ivLike follows the stored favourite flag after
        // updateUIFromData.
        this.rl_like.setVisibility(View.INVISIBLE);
        this.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WSHelper.favouriteSOJob(SoOpportunityDetailActivity.this.opportunity.getSeq(), SoOpportunityDetailActivity.this, new WSListener() {
                    @Override
                    public void onError(String errorMesg, Activity activity) {
                        super.onError(errorMesg, activity);
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        SoOpportunityDetailActivity.this.requestData();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the screens opened here trigger a refetch whatever their resultCode is. The
        // apply screen is the exception: it triggers one only when its returned Intent carries a
        // "finish" extra.
        switch (requestCode) {
            case RequestCodes.SO_JOB_APPLY:
                if (data != null && data.hasExtra("finish")) {
                    requestData();
                    return;
                }
                return;
            case RequestCodes.SO_JOB_SELF_ASSESSMENT:
                requestData();
                return;
            case RequestCodes.SO_PREREQUISITE:
            case RequestCodes.SO_SKILL_EXCHANGE_PREREQUISITE:
                requestData();
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist. It must precede
        // setUpNavigation and viewSetup, which use the bound fields.
        setContentView(R.layout.so_job_detail);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The field is reset so openRealm would open a new instance instead of returning a closed
        // one. After this, opportunity can no longer be read.
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
        super.onDestroy();
    }
}
