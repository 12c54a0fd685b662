/*
 * Shows one course's details, identified by the static courseID, which callers must set before
 * this screen starts; its default is -1. Each fetch goes to the web service and is saved through
 * RealmHelper. The course is then read back as a managed object from courseRealm, which is opened
 * on first use and closed in onDestroy. Two buttons open confirm dialogs: one emails the course
 * links and the other marks the course completed, which triggers a fresh fetch so the status and
 * button update. Job roles are shown as titles joined by " | ", and each title is a link to its
 * job detail.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoJobAdapterDelegate;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoCourse;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class SoCourseDetailActivity extends AliveBaseActivity {

    @BindView(R.id.txtDurationHint)
    TextView txtDurationHint;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.btnSend)
    Button btnSend;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtJobRoleHint)
    TextView txtJobRoleHint;

    @BindView(R.id.txtStatusHint)
    TextView txtStatusHint;

    @BindView(R.id.txtDuration)
    TextView txtDuration;

    @BindView(R.id.txtDesc)
    TextView txtDesc;

    @BindView(R.id.txtJobRole)
    TextView txtJobRole;

    @BindView(R.id.btnComplete)
    Button btnComplete;

    RelativeLayout backLayout;
    TextView navTitle;
    RelativeLayout rightLayout;

    /**
     * A managed object tied to courseRealm, so it is only valid while that Realm stays open.
     */
    SoCourse course;

    /**
     * Kept open for the life of the screen so course stays readable; onDestroy closes it.
     */
    private Realm courseRealm;

    /**
     * Static, so it is shared by every instance of this screen; requestData, completeCourse and
     * sendEmail all send this value.
     */
    public static int courseID = -1;


    /**
     * Asks for confirmation first; on success it fetches the course again, so a status of 2 hides
     * the Complete button.
     */
    private void completeCourse() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to mark this course as 'Completed'?")
                .setNegativeButton("Cancel", null);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Any exception thrown while starting the request is shown as a short toast
                // instead of closing the screen.
                try {
                    EventTracker.addEvent(SoCourseDetailActivity.this, null, "COURSE_MARK_COMPLETE");
                    WSHelper.completeSOCourse(courseID, SoCourseDetailActivity.this, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            Toast.makeText(activity, "Marked as Completed.", Toast.LENGTH_LONG).show();
                            requestData();
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(SoCourseDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        final AlertDialog dialog = builder.create();

        // The buttons are recolored in the show listener because that is when the dialog's buttons
        // exist.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextColor(Color.parseColor("#f2953d"));

                Button c = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                c.setTextColor(Color.parseColor("#f2953d"));
            }
        });

        dialog.show();
    }

    private void requestData() {
        WSHelper.getSOCourseDetail(courseID, this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // A save failure shows nothing and leaves the current view unchanged.
                RealmHelper.saveSoCourseDetail(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // Opened once and reused by later refreshes, such as the one after marking
                        // the course complete.
                        if (courseRealm == null) {
                            courseRealm = Realm.getDefaultInstance();
                        }
                        // Read from courseRealm rather than the Realm passed in, so the object
                        // stays valid after this callback returns.
                        course = courseRealm.where(SoCourse.class).equalTo("seq", courseID).findFirst();
                        if (course != null) {
                            updateView();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the same confirm-dialog pattern as completeCourse, but sends no follow-up fetch after
     * success.
     */
    private void sendEmail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("An email with the course link(s) will be sent to your office email address. Would you like to proceed?")
                .setNegativeButton("Cancel", null);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    EventTracker.addEvent(SoCourseDetailActivity.this, null, "EMAIL_COURSE");
                    WSHelper.emailSOCourse(courseID, SoCourseDetailActivity.this, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            Toast.makeText(activity, "You may check your email for the course link(s).", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(SoCourseDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        final AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextColor(Color.parseColor("#f2953d"));

                Button c = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                c.setTextColor(Color.parseColor("#f2953d"));
            }
        });

        dialog.show();
    }

    private void setUpNavigation() {
        Drawable d = getResources().getDrawable(R.drawable.so_navibar);
        getSupportActionBar().setBackgroundDrawable(d);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);

        btnSend.setTypeface(FontFactory.getInstance().getMontBold(this));
        btnComplete.setTypeface(FontFactory.getInstance().getMontBold(this));

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });

        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeCourse();
            }
        });


        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Course Detail");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Leaving this screen always reports RESULT_OK to the caller.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });


        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#f2953d"));
    }

    private void updateView() {
        // Also guards against a course object that is no longer valid because its Realm was closed
        // or the row was removed.
        if (course == null || !course.isValid()) return;

        txtTitle.setText(course.getTitle());
        txtDesc.setText(course.getDescription());
        txtDuration.setText(course.getDuration());

        // Only a status of 2 counts as completed; every other value shows "Incomplete" and keeps
        // the Complete button visible.
        if (course.getStatus() == 2) {
            txtStatus.setText("Completed");
            btnComplete.setVisibility(View.INVISIBLE);
        } else {
            txtStatus.setText("Incomplete");
            btnComplete.setVisibility(View.VISIBLE);
        }

        // Joins the job titles, so for example "A", "B" and "C" become "A | B | C"; a course with
        // no jobs produces an empty string and no links.
        String s = "";
        for (int i = 0; i < course.getSoCourseJobs().size(); i++) {
            if (i == 0) {
                s = course.getSoCourseJobs().get(i).getTitle();
            } else {
                s = s + " | " + course.getSoCourseJobs().get(i).getTitle();
            }
        }
        SpannableString spannable = new SpannableString(s);

        // Make every occurrence of each job title a clickable link to its job detail
        for (int p = 0; p < course.getSoCourseJobs().size(); p++) {
            String title = course.getSoCourseJobs().get(p).getTitle();
            // Only an occurrence that is a whole entry between separators gets a span, so a title
            // that sits inside a longer title is not linked there.
            int start = s.indexOf(title);
            // An empty title is skipped, so no zero-length span is added.
            while (start >= 0 && !title.isEmpty()) {
                int end = start + title.length();
                // Example: in "Sales | Sales Lead", the title "Sales" matches at 0 and ends at 5,
                // before " | ", so it is linked. The next match at 8 ends at 13, followed by "
                // Le", so it is skipped. When start is below 3, the negative offset makes
                // startsWith false, so only start == 0 can pass the left test.
                if (!((start == 0 || s.startsWith(" | ", start - 3)) && (end == s.length() || s.startsWith(" | ", end)))) {
                    start = s.indexOf(title, start + 1);
                    continue;
                }
                // Captured per span, so each link opens its own job even though the loop variable
                // moves on.
                final int seq = course.getSoCourseJobs().get(p).getSeq();
                // The base SpecialClickableSpan does nothing on click; this anonymous subclass
                // supplies the navigation.
                spannable.setSpan(
                        new SpecialClickableSpan(title) {
                            @Override
                            public void onClick(View v) {
                                SoJobAdapterDelegate.goToJobDetail(seq, SoCourseDetailActivity.this);
                            }
                        },
                        start,
                        start + title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannable.setSpan(
                        new ForegroundColorSpan(Color.BLUE), start,
                        start + title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // Searching again from start + 1 lets a title that appears as more than one whole
                // entry get a link at each of them.
                start = s.indexOf(title, start + 1);
            }
        }
        txtJobRole.setLinksClickable(true);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        txtJobRole.setMovementMethod(LinkMovementMethod.getInstance());
        txtJobRole.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * The fetch is started first; the fonts are applied at once, while the text is filled in later
     * by updateView.
     */
    private void viewSetup() {
        requestData();

        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtDurationHint.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDuration.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtJobRoleHint.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtStatusHint.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtStatus.setTypeface(FontFactory.getInstance().getMontReg(this));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_course_detail);

        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
        EventTracker.addEvent(this, null, "VIEW_COURSE_DETAIL");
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
        super.onDestroy();
        if (courseRealm != null) {
            courseRealm.close();
            courseRealm = null;
        }
    }

    /**
     * Holds the title it was created with; its onClick is empty, so every use in updateView
     * overrides it.
     */
    public class SpecialClickableSpan extends ClickableSpan {

        String title;

        public SpecialClickableSpan(String s) {
            title = s;
        }

        @Override
        public void onClick(View widget) {

        }

    }
}
