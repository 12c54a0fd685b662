/*
 * Shows one job's details for the id held in the static jobID: it fetches them from the web
 * service, stores them in Realm, reads the SoJob back into job and fills the views. onCreate binds
 * the views, sets up the action bar and calls viewSetup, which hides the main layout, starts the
 * first fetch and wires the apply, assessment and favourite handlers. Each successful fetch ends
 * in updateUIFromData, and the favourite call and results from the apply, assessment and
 * prerequisite screens all fetch again. A readiness index of -1 marks a job with no self
 * assessment yet; it decides whether apply opens the application screen or first asks for the
 * assessment.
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
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoJob;
import com.lorsatix.alive.models.SoSelfAssessment;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class SoJobDetailActivity extends AliveBaseActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDepartment)
    TextView txtDepartment;

    @BindView(R.id.txtRank)
    TextView txtRank;

    @BindView(R.id.txtManager)
    TextView txtManager;

    @BindView(R.id.rl_like)
    RelativeLayout rl_like;

    @BindView(R.id.ivLike)
    ImageView ivLike;

    @BindView(R.id.ivMain)
    ImageView ivMain;

    @BindView(R.id.txtJobStatus)
    TextView txtJobStatus;


    @BindView(R.id.btnAssessment)
    Button btnAssessment;

    @BindView(R.id.btnApply)
    Button btnApply;

    @BindView(R.id.txtDesc)
    TextView txtDesc;

    @BindView(R.id.txtReadiness)
    TextView txtReadiness;

    /**
     * These live in the custom action bar layout, so setUpNavigation finds them with findViewById
     * instead of having Butter Knife bind them.
     */
    TextView navTitle;
    RelativeLayout navBack, navRight;

    /**
     * Static, so it is shared by all instances. This class only reads it, so the id has to be
     * stored here before the activity starts.
     */
    public static int jobID;

    /**
     * Stays null until requestData first succeeds; each click handler returns at once while it is
     * null, so taps made before data arrives do nothing.
     */
    SoJob job = null;


    //region ---------------- Helpers ---------------
    private void goToSelfAssessment(){
        // Fetches and stores the job's assessment. It then opens the prerequisite screen if
        // any stored assessment is marked prerequisite, and the self assessment screen otherwise.
        WSHelper.getSOJobAssessment(SoJobDetailActivity.this,jobID,new WSListener(){
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
            }
            @Override
            public void onResponse(JSONObject object, Activity activity) {
                super.onResponse(object, activity);
                // The response is saved first, so the query in onSuccess sees the freshly stored
                // assessments.
                RealmHelper.saveSoSelfAssessment(jobID,object,new RealmListener(){
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);

                        // A separate Realm instance is opened for this query and closed at the end
                        // of the callback, after the next screen has been started.
                        Realm r = Realm.getDefaultInstance();
                        RealmResults<SoSelfAssessment> assessments = r.where(SoSelfAssessment.class).equalTo("prerequisite", true).sort("seq", Sort.ASCENDING).findAll();

                        EventTracker.addEvent(SoJobDetailActivity.this,null,"CLICK_SELF_ASSESSMENT_IN_JOB_DETAIL");

                        if (assessments != null && assessments.size() > 0){
                            Intent i = new Intent(SoJobDetailActivity.this,SoPrerequisiteActivity.class);
                            // The next screen reads its job id from this static field, so it is
                            // set before starting. Each branch uses its own request code so that
                            // onActivityResult can tell them apart.
                            SoPrerequisiteActivity.jobId = SoJobDetailActivity.jobID;
                            startActivityForResult(i,RequestCodes.SO_PREREQUISITE);
                        }
                        else {
                            Intent i = new Intent(SoJobDetailActivity.this,SoSelfAssessmentActivity.class);
                            SoSelfAssessmentActivity.jobId = SoJobDetailActivity.jobID;
                            startActivityForResult(i,RequestCodes.SO_JOB_SELF_ASSESSMENT);
                        }
                        r.close();
                    }
                });
            }
        });
    }


    /**
     * Every refresh goes through here: the first load, the favourite toggle and results from other
     * screens. It fetches the detail, saves it, reloads job by matching seq to jobID and redraws.
     */
    private void requestData(){
        WSHelper.getSOJobDetail(this, jobID, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
            }
            @Override
            public void onResponse(JSONObject object, Activity activity) {
                super.onResponse(object, activity);
                RealmHelper.saveSoJobDetail(object, new RealmListener(){
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // findFirst gives null when no stored SoJob has this seq; updateUIFromData
                        // then only reveals the layout.
                        job = Realm.getDefaultInstance().where(SoJob.class).equalTo("seq",jobID).findFirst();
                        updateUIFromData();
                    }
                });
            }
        });
    }
    /**
     * Replaces the action bar with the custom navbar layout and styles it. It also sets the font
     * of the bound txtJobStatus, so it must run after ButterKnife.bind.
     */
    private void setUpNavigation(){

        getSupportActionBar().show();
        Drawable actionDrawable = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(actionDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        navBack = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navRight = findViewById(R.id.rl_right);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtJobStatus.setTypeface(FontFactory.getInstance().getMontReg(this));
        navTitle.setText("Job Details");
        // Returning true consumes every touch, and only the finger lifting finishes the screen,
        // with RESULT_OK handed back to the caller.
        navBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        // This flag lets the setStatusBarColor call below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }
    /**
     * When job is null, only rl_main is revealed and every other view, the readiness line
     * included, is left as it was.
     */
    private void updateUIFromData(){
        if (job != null) {
            // Apply shows only for status 1, and the getMyJob check below overrides that: status 1
            // with getMyJob true ends INVISIBLE.
            if (job.getStatus() == 1){
                btnApply.setVisibility(View.VISIBLE);
            }
            else {
                btnApply.setVisibility(View.INVISIBLE);
            }

            if (job.getMyJob()){
                btnApply.setVisibility(View.INVISIBLE);
            }

            txtDepartment.setVisibility(View.GONE);
            txtTitle.setText(job.getTitle());
            // The rank row shows only when the rank is present, non-empty and not the literal text
            // "null"; otherwise GONE collapses it.
            if (job.getRank() != null && job.getRank().length() > 0 && !job.getRank().equals("null")){
                txtRank.setText("Rank : "+job.getRank());
                txtRank.setVisibility(View.VISIBLE);
            }
            else {
                txtRank.setVisibility(View.GONE);
            }
            txtManager.setText("Reports to : "+job.getHiringManager());
            txtDesc.setText(job.getContent());

            // Application status 1, 2 and 3 map to Pending, Successful and Unsuccessful; any other
            // value hides the label.
            if (job.getJobAppStatus() == 1){
                txtJobStatus.setVisibility(View.VISIBLE);
                txtJobStatus.setText("Job Status - Pending");
            }else if (job.getJobAppStatus() == 2){
                txtJobStatus.setVisibility(View.VISIBLE);
                txtJobStatus.setText("Job Status - Successful");

            }else if (job.getJobAppStatus() == 3){
                txtJobStatus.setVisibility(View.VISIBLE);
                txtJobStatus.setText("Job Status - Unsuccessful");

            }else {
                txtJobStatus.setVisibility(View.GONE);

            }

            RequestOptions options = new RequestOptions().placeholder(R.drawable.loading);
            options.fitCenter();
            // The job's icon name is appended to a fixed media path, and the same URL feeds both
            // Glide and the full-screen viewer opened on tap.
            String imageUrl = "https://www.app-media.example/media/skill-optimizer/"+job.getIcon();
            Glide.with(this)
                    .load(imageUrl)
                    .apply(options)
                    .into(ivMain);
            ivMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsfeedHelper.presentGeneralImage(imageUrl, R.id.rl_main,SoJobDetailActivity.this,"FromJobDetailToMedia");
                }
            });
            // The icon shows the stored flag; the rl_like handler fetches again after toggling
            // instead of flipping this locally.
            if (job.getFavourite()){
                ivLike.setImageResource(R.drawable.so_fav_highlight);
            }
            else {
                ivLike.setImageResource(R.drawable.so_fav_normal);
            }


        }
        rl_main.setVisibility(View.VISIBLE);
        if (job == null) {
            return;
        }
        // -1 shows a dash; other values get two decimals, so 72.5 becomes "Readiness index: 72.50
        // %".
        if (job.getReadinessIndex() != -1){
            txtReadiness.setText("Readiness index: "+String.format("%.2f",job.getReadinessIndex())+" %");
        }
        else {
            txtReadiness.setText("Readiness index: - ");
        }
    }
    /**
     * Needs the bound views. rl_main stays hidden until updateUIFromData reveals it after the
     * fetch started here.
     */
    private void viewSetup(){
        requestData();
        rl_main.setVisibility(View.INVISIBLE);
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDepartment.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtRank.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtManager.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtReadiness.setTypeface(FontFactory.getInstance().getMontReg(this));
        btnApply.setTypeface(FontFactory.getInstance().getMontMedium(this));
        btnApply.setTypeface(FontFactory.getInstance().getMontMedium(this));
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (job == null) {
                    return;
                }
                // A readiness index other than -1 is the only condition for applying; -1 shows a
                // prompt to take the assessment first.
                if(job.getReadinessIndex() != -1)
                {
                    EventTracker.addEvent(SoJobDetailActivity.this,null,"CLICK_APPLY_NOW");

                    //User has already done self Assessment on job detail
                    Intent i = new Intent(SoJobDetailActivity.this,SoJobApplyActivity.class);
                    SoJobApplyActivity.jobID = jobID;
                    startActivityForResult(i,RequestCodes.SO_JOB_APPLY);

                }
                else{
                    //User has not done the Self Assessment yet, so ask them to do one
                    AlertDialog.Builder builder = new AlertDialog.Builder(SoJobDetailActivity.this);
                    builder.setMessage("Please complete the Self Assessment test before applying for the role.").setNegativeButton("Cancel", null);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only exceptions thrown while the request is being started reach this
                            // toast; the asynchronous callbacks run later, outside this block.
                            try{
                                //Start SelfAssessment Process
                                goToSelfAssessment();

                            }catch (Exception e){
                                Toast.makeText(SoJobDetailActivity.this,e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    AlertDialog dialog = builder.create();

                    // Dialog buttons can be fetched only once the dialog is showing, so their
                    // colors are set in this listener.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                        }
                    });


                    dialog.show();
                }
            }
        });

        btnAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (job == null) {
                    return;
                }
                // With an existing readiness index, a retake is confirmed first; with -1 the
                // assessment starts at once.
                if(job.getReadinessIndex() != -1) {
                    //User has already done self Assessment on job detail
                    AlertDialog.Builder builder = new AlertDialog.Builder(SoJobDetailActivity.this);
                    builder.setMessage("You have already completed the Self Assessment test. Do note that we will only save your latest results. Would you like to try again?").setNegativeButton("Cancel", null);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                //Start SelfAssessment Process
                                goToSelfAssessment();

                            }catch (Exception e){
                                Toast.makeText(SoJobDetailActivity.this,e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    AlertDialog dialog = builder.create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));
                        }
                    });

                    dialog.show();
                }
                else{
                    //Start SelfAssessment Process
                    goToSelfAssessment();
                }
            }
        });

        rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (job == null) {
                    return;
                }
                // The event name reflects the state before the toggle, so a job that is already a
                // favourite logs UNFAVOURITE_JOB.
                if (job.getFavourite()){
                    EventTracker.addEvent(SoJobDetailActivity.this,null,"UNFAVOURITE_JOB");
                }
                else {
                    EventTracker.addEvent(SoJobDetailActivity.this,null,"FAVOURITE_JOB");
                }

                // One call serves both directions; on success requestData reloads the job, so the
                // heart icon follows what the server now holds.
                WSHelper.favouriteSOJob(job.getSeq(), SoJobDetailActivity.this, new WSListener() {
                    @Override
                    public void onError(String error, Activity activity) {
                        super.onError(error, activity);
                    }

                    @Override
                    public void onResponse(JSONObject object, Activity activity) {
                        super.onResponse(object, activity);
                        requestData();
                    }
                });
            }
        });
    }
    //endregion

    //region --------------- Events ----------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never checked.
        switch (requestCode) {
            case RequestCodes.SO_JOB_APPLY: {
                //Apply for job Success
                if (data != null && data.hasExtra("finish")){
                    requestData();
                }

                break;
            }
            case RequestCodes.SO_JOB_SELF_ASSESSMENT: {
                //Self Assessment Success
                requestData();
                break;
            }
            case RequestCodes.SO_PREREQUISITE: {
                requestData();
                break;
            }
            // Request code 4009 also reloads the job, the same as the assessment results.
            case 4009:
                requestData();
                break;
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
        // The layout is set before binding, and binding comes before setUpNavigation and
        // viewSetup, which use the bound views.
        setContentView(R.layout.so_job_detail);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();

        EventTracker.addEvent(SoJobDetailActivity.this,null,"VIEW_JOB_DETAIL");
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //endregion
}
