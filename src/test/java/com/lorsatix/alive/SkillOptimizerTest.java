/*
 * Robolectric UI tests that drive the skill-optimizer screens through an AppDriver whose in-memory
 * server map is seeded with JSON responses under endpoint paths and read back to check what the
 * app sent. Each test seeds or overrides entries, signs in, navigates by tapping or dispatching
 * touch events, and polls for the expected activity and on-screen texts. It then asserts on
 * toasts, view visibility and the records the server kept, such as SO + "jobs/7/applications". The
 * app field is the only shared state: setUp builds it fresh and tearDown stops it, so no test sees
 * another's server data.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyProfile;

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

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Skill Optimizer (skills profile, jobs, opportunities, courses, learning videos). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SkillOptimizerTest {
    /**
     * Prefix of every skill-optimizer server key used here; for example, SO + "courses/5" is where
     * the completed course's status is read back.
     */
    private static final String SO = "skilloptimizer-1.0.0/";
    /**
     * Recreated by setUp for each test; holds the fake server, the launched activities and the
     * polling helpers.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // The server entries below are put before any sign-in or launch, so the app finds them on
        // its first requests; tests replace single keys before signing in.
        app = new AppDriver();
        app.server.put("setting-1.0.0/permission", "{\"CSO\":true}");
        // Course seq 5 with status 0, which the detail screen shows as "Incomplete"; completing it
        // must store status 2 under courses/5.
        app.server.put(SO + "courses", "[{\"seq\":5,\"title\":\"Excel Basics\",\"description\":\"Formulas and charts\",\"status\":0,\"link\":\"https://learn.example/excel\",\"source\":\"LinkedIn\",\"duration\":\"2h\",\"cost\":0,\"isMyCourse\":true,\"isPopular\":true,\"jobs\":[]}]");
        // the feed (its apps grid and slider) shows once it has a post
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        // Video seq 3; its file path reappears at the end of the player's URI, and opening and
        // finishing it leave records under videos/3/view and videos/3/finish.
        app.server.put(SO + "videos", "[{\"seq\":3,\"title\":\"Negotiation in 5 minutes\",\"description\":\"Tips\",\"image\":\"so/v3.png\",\"file\":\"so/v3.mp4\",\"duration\":\"5:00\",\"status\":1,\"totalViewed\":10}]");
    }

    @After
    public void tearDown() {
        // Stops the driver so the next test's setUp starts from an empty server and no running
        // activities.
        app.stop();
    }

    /**
     * With doneDataCollection false the Skill Optimizer entry leads to SoIntroActivity, which is
     * what the data-collection tests need; with true it goes straight to the courses screen.
     */
    private void signIn(boolean doneDataCollection) throws Exception {
        // The registered user is edited right after this call and before launch, so the region and
        // data-collection flag are already set when the app reads the user.
        app.signIn("Ann Lee", "ann@example.com");
        ((JSONArray) app.server.get("Registration-1.0.0/users")).getJSONObject(0).put("region", "SGP").put("isDoneDataCollection", doneDataCollection);
        // Launches, then waits until a MyProfile row is stored in the default Realm, which marks
        // the end of the sign-in sync.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
    }

    /** The feed slider's Skill Optimizer entry: the landing screen. */
    private void openLanding() throws Exception {
        signIn(true);
        MainActivity main = (MainActivity) app.top();
        // A one-element array lets the polling lambda hand the found list back, because the lambda
        // can only capture effectively final locals.
        RecyclerView[] slider = new RecyclerView[1];
        // Each poll lays the main screen out again and scrolls to position 1 once the slider has
        // at least two items. The wait only ends when that position has a view holder, since an
        // unbound position returns null.
        app.waitFor(() -> {
            NewsfeedTest.layout(main);
            slider[0] = main.findViewById(R.id.lst_listing);
            if (slider[0] != null && slider[0].getAdapter() != null && slider[0].getAdapter().getItemCount() > 1) slider[0].scrollToPosition(1);
            return slider[0] != null && slider[0].findViewHolderForAdapterPosition(1) != null;
        });
        // Clicks the rl_main view of slider item 1, the Skill Optimizer entry.
        slider[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_main).performClick();
        app.waitFor(() -> app.top() instanceof SoLandingActivity);
    }

    /** Opens a job of the landing screen's list. */
    private SoJobDetailActivity openJob(String title) throws Exception {
        openLanding();
        // The list loads after the landing screen opens, so the title is awaited before tapping
        // it.
        await(() -> app.texts().contains(title));
        tap(title);
        // Waits for both the activity and the title, so the returned detail screen has already
        // bound its job.
        await(() -> app.top() instanceof SoJobDetailActivity && app.texts().contains(title));
        return (SoJobDetailActivity) app.top();
    }

    /**
     * Before each check, advances the main looper's clock by 100 ms so work posted with a delay
     * runs while waiting; a one-second delay is passed after about ten polls.
     */
    private void await(BooleanSupplier condition) {
        app.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps an app of the news feed's apps grid on MainActivity, as a user does. */
    private void tapApp(String title) {
        // Returns null until MainActivity is on top. Otherwise it measures and lays out the whole
        // window at exactly 720 by 4000 pixels so every grid cell is attached, then searches it
        // for the title.
        View item = app.await(() -> {
            if (!(app.top() instanceof MainActivity)) return null;
            View root = app.top().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            return AppDriver.find(root, title);
        });
        while (item.getId() != R.id.rlMain) item = (View) item.getParent();
        // The loop above climbs from the title text to its rlMain cell. Only an ACTION_UP at 0,0
        // is sent, with no ACTION_DOWN, and the cell's touch handling reacts to that.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Taps the view that shows a text where a finger would: on it, or on its nearest tappable parent. */
    private void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // a short text can also hit a longer one; the first match found wins.
        app.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The failure message lists every visible text, showing what the screen held instead.
        if (found.isEmpty()) throw new AssertionError("no " + text + " in " + app.texts());
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above walks up to the nearest clickable ancestor, stopping at the root if there
        // is none, and clicks that view.
        v.performClick();
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an androidx AlertDialog
     * or the cast fails, then settles so the resulting requests and screen changes complete.
     */
    private void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void browsesCoursesMarksOneCompleteAndMailsIt() throws Exception {
        // Data collection is done, so the Skill Optimizer app opens SoCourseActivity, which first
        // shows the micro-learning video list.
        signIn(true);
        tapApp("Skill Optimizer");
        await(() -> app.top() instanceof SoCourseActivity && app.texts().contains("Negotiation in 5 minutes"));
        tap("Recommended");
        await(() -> app.texts().contains("Excel Basics"));
        tap("Excel Basics");
        // Status 0 from setUp is shown as "Incomplete", and the Complete button is visible.
        await(() -> app.top() instanceof SoCourseDetailActivity && app.texts().containsAll(Arrays.asList("Formulas and charts", "Incomplete")));
        app.top().findViewById(R.id.btnComplete).performClick();
        confirm();
        app.waitFor(() -> "Marked as Completed.".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> app.texts().contains("Completed") && !app.texts().contains("Incomplete"));
        // After completion the button is hidden with INVISIBLE, not GONE, so it keeps its place in
        // the layout.
        assertEquals(View.INVISIBLE, app.top().findViewById(R.id.btnComplete).getVisibility());
        // The completion request stored status 2 for course 5.
        assertEquals(2, ((JSONObject) app.server.get(SO + "courses/5")).getInt("status"));
        app.top().findViewById(R.id.btnSend).performClick();
        confirm();
        // The mail request is confirmed through a dialog, so this waits until the server recorded
        // it under courses/5/email.
        app.waitFor(() -> app.server.get(SO + "courses/5/email") != null);
    }

    @Test
    public void watchesAMicroLearningVideo() throws Exception {
        signIn(true);
        tapApp("Skill Optimizer");
        await(() -> app.top() instanceof SoCourseActivity && app.texts().contains("Negotiation in 5 minutes"));
        ArrayList<View> found = new ArrayList<>();
        app.top().getWindow().getDecorView().findViewsWithText(found, "Negotiation in 5 minutes", View.FIND_VIEWS_WITH_TEXT);
        // The loop below climbs to the rlMain row, which receives only an ACTION_UP, as in tapApp.
        View row = found.get(0);
        while (row.getId() != R.id.rlMain) row = (View) row.getParent();
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() instanceof AutoVideoPlayerActivity);
        // Opening the player records exactly one view for video 3.
        assertEquals(1, ((JSONArray) app.server.get(SO + "videos/3/view")).length());
        AutoVideoPlayerActivity player = (AutoVideoPlayerActivity) app.top();
        VideoView video = player.findViewById(R.id.vwVideo);
        // the player sets the video a second after it opens
        await(() -> shadowOf(video).getVideoURIString() != null);
        // The URI is the server's media path for skill-optimizer files joined with the video's
        // file field, so/v3.mp4.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/media/skill-optimizer/so/v3.mp4"));
        // Calls the completion listener directly with a null player to act as the end of playback.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // Finishing sends one finish record and returns to the course list.
        app.waitFor(() -> app.top() instanceof SoCourseActivity && app.server.get(SO + "videos/3/finish") != null);
        assertEquals(1, ((JSONArray) app.server.get(SO + "videos/3/finish")).length());
    }

    @Test
    public void showsTheJobFilterOnStructuredLearningOnly() throws Exception {
        signIn(true);
        tapApp("Skill Optimizer");
        await(() -> app.top() instanceof SoCourseActivity && app.texts().contains("Negotiation in 5 minutes"));
        tap("Structured learning");
        // With no job role chosen yet, the structured-learning tab shows this prompt and the
        // filter row rl_sort.
        await(() -> app.texts().contains("Please select the job role in the filter button above."));
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.rl_sort).getVisibility());
        tap("Micro-learning");
        await(() -> app.texts().contains("Negotiation in 5 minutes"));
        // The micro-learning tab hides the filter with GONE.
        assertEquals(View.GONE, app.top().findViewById(R.id.rl_sort).getVisibility());
    }

    @Test
    public void opensTheJobWhoseTitleIsTappedInACourse() throws Exception {
        // The course lists job seq 8 "Analyst" before seq 7 "Data Analyst". The text view shows
        // "Analyst | Data Analyst", where "Analyst" is also a substring of the second title, so
        // only the position of the touch can tell them apart.
        app.server.put(SO + "courses", "[{\"seq\":5,\"title\":\"Excel Basics\",\"description\":\"Formulas and charts\",\"status\":1,\"isMyCourse\":true,"
                + "\"jobs\":[{\"seq\":8,\"title\":\"Analyst\"},{\"seq\":7,\"title\":\"Data Analyst\"}]}]");
        app.server.put(SO + "jobs", "[{\"seq\":7,\"title\":\"Data Analyst\",\"status\":1},{\"seq\":8,\"title\":\"Analyst\",\"status\":1}]");
        signIn(true);
        tapApp("Skill Optimizer");
        await(() -> app.top() instanceof SoCourseActivity && app.texts().contains("Negotiation in 5 minutes"));
        tap("Recommended");
        TextView roles = app.await(() -> (TextView) AppDriver.find(app.top().getWindow().getDecorView(), "Analyst | Data Analyst"));
        // a finger on the "Analyst" of "Data Analyst"
        app.waitFor(() -> roles.getLayout() != null);
        Layout layout = roles.getLayout();
        // indexOf gives 10 ("Analyst" is 7 characters plus " | " is 3), and adding "Data
        // An".length() of 7 gives 17, the "a" inside the second title's "Analyst".
        int offset = "Analyst | Data Analyst".indexOf("Data Analyst") + "Data An".length();
        int line = layout.getLineForOffset(offset);
        // x is the left padding plus the horizontal position of character 17, plus one pixel so
        // the point lies inside that character rather than on its edge; y is the vertical middle
        // of its line.
        float x = roles.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        float y = roles.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // A down at time 0 and an up at time 10 ms at the same point make a short tap on the text.
        roles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        roles.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> app.top() instanceof SoJobDetailActivity && ((SoJobDetailActivity) app.top()).job != null);
        // The opened job must be seq 7, the one under the finger, not the first title in the text.
        assertEquals("Data Analyst", ((SoJobDetailActivity) app.top()).job.getTitle());
    }

    @Test
    public void viewsAJobAndAppliesWithAFile() throws Exception {
        // This job already has a readinessIndex, so Apply opens the form at once; the job in the
        // next test has none and Apply asks for confirmation first.
        app.server.put(SO + "jobs", "[{\"seq\":7,\"title\":\"Data Analyst\",\"brief\":\"Dashboards\",\"content\":\"Build KPI dashboards\",\"status\":1,\"rank\":\"Senior\",\"readinessIndex\":60}]");
        openJob("Data Analyst").findViewById(R.id.btnApply).performClick();
        app.waitFor(() -> app.top() instanceof SoJobApplyActivity);
        SoJobApplyActivity apply = (SoJobApplyActivity) app.top();
        ((EditText) apply.findViewById(R.id.txtForm)).setText("I would like to join.");
        apply.findViewById(R.id.rl_attach_cv).performClick();
        // The attach button starts an ACTION_CHOOSER intent for a result instead of opening a file
        // itself.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri cv = Uri.parse("content://files/cv.pdf");
        // The content resolver must hold a stream for the URI before the result is delivered,
        // because the app reads the picked file from it.
        shadowOf(apply.getContentResolver()).registerInputStream(cv, new ByteArrayInputStream("%PDF-1.4 cv".getBytes()));
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cv));
        app.settle();
        // The form lists the picked file by its name.
        assertTrue(app.texts().contains("cv.pdf"));
        apply.findViewById(R.id.rl_submit).performClick();
        app.waitFor(() -> app.top() instanceof SoJobDetailActivity);
        // The submitted application for job 7 carries type JOB, the typed message and one
        // attachment, and submitting returns to the detail screen.
        JSONObject sent = ((JSONArray) app.server.get(SO + "jobs/7/applications")).getJSONObject(0);
        assertEquals("JOB", sent.getString("type"));
        assertEquals("I would like to join.", sent.getString("message"));
        assertEquals(1, sent.getJSONArray("attachments").length());
    }

    @Test
    public void appliesForAJobOnceTheSelfAssessmentIsDone() throws Exception {
        app.server.put(SO + "jobs", "[{\"seq\":7,\"title\":\"Data Analyst\",\"status\":1}]");
        // Two questions offer at most 3 points (Advanced) plus 2 (Fluent), so 5 in all; answering
        // Advanced and Beginner scores 3 plus 0.
        app.server.put(SO + "jobs/7/assessment", "[{\"seq\":71,\"title\":\"SQL level\",\"jobId\":7,\"ordering\":1,\"choices\":[{\"seq\":1,\"title\":\"Basic\",\"ordering\":1,\"point\":1},{\"seq\":2,\"title\":\"Advanced\",\"ordering\":2,\"point\":3}]},"
                + "{\"seq\":72,\"title\":\"Python level\",\"jobId\":7,\"ordering\":2,\"choices\":[{\"seq\":3,\"title\":\"Beginner\",\"ordering\":1,\"point\":0},{\"seq\":4,\"title\":\"Fluent\",\"ordering\":2,\"point\":2}]}]");
        SoJobDetailActivity detail = openJob("Data Analyst");
        // With no readiness index yet, the detail screen shows a dash in its place.
        assertTrue(app.texts().contains("Readiness index: - "));
        // not assessed yet: Apply asks for the self assessment first
        detail.findViewById(R.id.btnApply).performClick();
        // Accepts the prompt that leads to the self-assessment.
        confirm();
        await(() -> app.top() instanceof SoSelfAssessmentActivity && app.texts().contains("Python level"));
        tap("Submit");
        // Submitting with no choice made shows this toast and stays on the questions.
        assertEquals("Please answer all the questions.", ShadowToast.getTextOfLatestToast());
        tap("Advanced");
        tap("Beginner");
        tap("Submit");
        // the server's readiness from the answers: 3 of the 5 points the questions offer
        String readiness = "Readiness index: " + String.format("%.2f", 60.0) + " %";
        // The same detail instance must come back on top and show the new index; a new activity
        // instance would fail the identity check.
        await(() -> app.top() == detail && app.texts().contains(readiness));
        JSONObject answer = ((JSONArray) app.server.get(SO + "jobs/7/assessmentAnswers")).getJSONObject(0).getJSONArray("answers").getJSONObject(0);
        // The first answer links question 71 to choice seq 2, "Advanced".
        assertEquals(71, answer.getInt("seq"));
        assertEquals(2, answer.getInt("answerId"));
        // Once assessed, Apply goes straight to the form without a dialog.
        detail.findViewById(R.id.btnApply).performClick();
        app.waitFor(() -> app.top() instanceof SoJobApplyActivity);
    }

    @Test
    public void browsesHiringJobsAndTheJobPortal() throws Exception {
        // Job 7 has status 1 in department 3; job 8 has status 0, is a favourite and is in
        // department 4.
        app.server.put(SO + "jobs", "[{\"seq\":7,\"title\":\"Data Analyst\",\"status\":1,\"departmentId\":3},{\"seq\":8,\"title\":\"Branch Manager\",\"status\":0,\"isFavourite\":true,\"departmentId\":4}]");
        app.server.put(SO + "departments", "[{\"seq\":3,\"name\":\"Finance\"},{\"seq\":4,\"name\":\"Branches\"}]");
        openLanding();
        await(() -> app.texts().contains("Data Analyst"));
        // The landing list shows only the status 1 job.
        assertTrue(!app.texts().contains("Branch Manager"));
        tap("My favourites");
        // The favourites tab shows only the job flagged isFavourite.
        await(() -> app.texts().contains("Branch Manager") && !app.texts().contains("Data Analyst"));
        app.top().findViewById(R.id.btnLeft).performClick();
        // btnLeft opens the job portal, which lists both jobs whatever their status.
        await(() -> app.top() instanceof SoJobActivity && app.texts().containsAll(Arrays.asList("Data Analyst", "Branch Manager")));
        ((RecyclerView) app.top().findViewById(R.id.lst_listing)).getChildAt(0).findViewById(R.id.rl_sort).performClick();
        // The filter button clicked above sits inside the list's first row, child 0. The filter
        // screen lists the department names from the departments entry.
        await(() -> app.top() instanceof SoJobFilterActivity && app.texts().contains("Finance"));
        // every department starts selected: leave Finance only
        tap("Branches");
        // Saving returns to the portal, which now keeps only Finance jobs, so Branch Manager drops
        // out.
        tap("Save");
        await(() -> app.top() instanceof SoJobActivity && app.texts().contains("Data Analyst") && !app.texts().contains("Branch Manager"));
    }

    @Test
    public void favouritesAJobAndFindsItInMyFavourites() throws Exception {
        app.server.put(SO + "jobs", "[{\"seq\":7,\"title\":\"Data Analyst\",\"status\":1}]");
        SoJobDetailActivity detail = openJob("Data Analyst");
        detail.findViewById(R.id.rl_like).performClick();
        // The like toggles the job's favourite flag in the activity, and the server stores it
        // under jobs/7.
        await(() -> Boolean.TRUE.equals(detail.job.getFavourite()));
        assertTrue(((JSONObject) app.server.get(SO + "jobs/7")).getBoolean("isFavourite"));
        // The back view reacts to an ACTION_UP event alone.
        detail.findViewById(R.id.rl_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof SoLandingActivity);
        tap("My favourites");
        await(() -> app.texts().contains("Data Analyst"));
        tap("Data Analyst");
        await(() -> app.top() instanceof SoJobDetailActivity && app.texts().contains("Data Analyst"));
        app.top().findViewById(R.id.rl_like).performClick();
        // A second like clears the flag; optBoolean reads a missing or false value as false.
        await(() -> !((JSONObject) app.server.get(SO + "jobs/7")).optBoolean("isFavourite"));
    }

    @Test
    public void browsesProjectsAndAppliesForOne() throws Exception {
        String attachment = "{\"seq\":11,\"title\":\"Audit attachment\",\"status\":1,\"isProject\":false,\"canApply\":true,\"readinessIndex\":50}";
        String project = "{\"seq\":12,\"title\":\"Green branch project\",\"content\":\"Cut paper use\",\"status\":1,\"isProject\":true,\"canApply\":true}";
        // The attachments list holds both entries, but the opportunity screen shows only the one
        // with isProject false; the project appears on the Projects tab from its own list.
        app.server.put(SO + "attachments", "[" + attachment + "," + project + "]");
        app.server.put(SO + "projects", "[" + project + "]");
        openLanding();
        // btnRight on the landing screen opens the opportunities screen.
        app.top().findViewById(R.id.btnRight).performClick();
        await(() -> app.top() instanceof SoOpportunityActivity && app.texts().contains("Audit attachment"));
        assertTrue(!app.texts().contains("Green branch project"));
        tap("Projects");
        await(() -> app.texts().contains("Green branch project") && !app.texts().contains("Audit attachment"));
        tap("Green branch project");
        await(() -> app.top() instanceof SoOpportunityDetailActivity && app.texts().contains("Cut paper use"));
        app.top().findViewById(R.id.btnApply).performClick();
        app.waitFor(() -> app.top() instanceof SoJobApplyActivity);
        ((EditText) app.top().findViewById(R.id.txtForm)).setText("Count me in.");
        app.top().findViewById(R.id.rl_submit).performClick();
        app.waitFor(() -> app.top() instanceof SoOpportunityDetailActivity);
        // Project applications are stored under the jobs path with the project's seq 12, tagged
        // type PROJECT.
        JSONObject sent = ((JSONArray) app.server.get(SO + "jobs/12/applications")).getJSONObject(0);
        assertEquals("PROJECT", sent.getString("type"));
        assertEquals("Count me in.", sent.getString("message"));
    }

    @Test
    public void fillsInTheSkillsProfileInThreeSteps() throws Exception {
        // Three steps with one question each: type 2 questions offer choices, and type 1 takes
        // typed text with an empty choice list. The expected answers are choice 11, the text SQL
        // and choice 32.
        app.server.put(SO + "dataCollection", "{\"step1\":[{\"seq\":1,\"title\":\"Your field\",\"ordering\":1,\"step\":1,\"type\":2,\"choices\":[{\"seq\":11,\"title\":\"Analytics\",\"ordering\":1},{\"seq\":12,\"title\":\"Sales\",\"ordering\":2}]}],"
                + "\"step2\":[{\"seq\":2,\"title\":\"Your top skill\",\"ordering\":2,\"step\":2,\"type\":1,\"choices\":[]}],"
                + "\"step3\":[{\"seq\":3,\"title\":\"Ready to move\",\"ordering\":3,\"step\":3,\"type\":2,\"choices\":[{\"seq\":31,\"title\":\"Now\",\"ordering\":1},{\"seq\":32,\"title\":\"Later\",\"ordering\":2}]}]}");
        // The data-collection flag is false, so the Skill Optimizer entry opens the intro screen
        // first.
        signIn(false);
        tapApp("Skill Optimizer");
        app.waitFor(() -> app.top() instanceof SoIntroActivity);
        // The start button reacts to an ACTION_UP event alone.
        app.top().findViewById(R.id.rl_start).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof SoDataCollectionActivity && app.texts().contains("Analytics"));
        tap("Analytics");
        tap("Next");
        await(() -> app.texts().contains("Your top skill"));
        ((EditText) find(app.top().getWindow().getDecorView(), EditText.class)).setText("SQL");
        tap("Next");
        await(() -> app.texts().contains("Later"));
        tap("Later");
        tap("Submit");
        // Submitting asks for confirmation, and accepting it ends on the landing screen.
        confirm();
        await(() -> app.top() instanceof SoLandingActivity);
        // The request record wraps the list twice, as answers inside answers.
        JSONArray answers = ((JSONArray) app.server.get(SO + "dataCollection/answers")).getJSONObject(0).getJSONObject("answers").getJSONArray("answers");
        assertEquals(3, answers.length());
        // Choice questions report answerId and the text question reports answerText, so the joined
        // string reads 11, SQL, 32.
        assertEquals("[11, SQL, 32]", "[" + answers.getJSONObject(0).opt("answerId") + ", " + answers.getJSONObject(1).opt("answerText") + ", " + answers.getJSONObject(2).opt("answerId") + "]");
    }

    @Test
    public void aClearedAnswerLeavesItsQuestionUnanswered() throws Exception {
        app.server.put(SO + "dataCollection", "{\"step1\":[{\"seq\":1,\"title\":\"Your field\",\"ordering\":1,\"step\":1,\"type\":2,\"choices\":[{\"seq\":11,\"title\":\"Analytics\",\"ordering\":1}]}],"
                + "\"step2\":[{\"seq\":2,\"title\":\"Your top skill\",\"ordering\":2,\"step\":2,\"type\":1,\"choices\":[]}],"
                + "\"step3\":[{\"seq\":3,\"title\":\"Ready to move\",\"ordering\":3,\"step\":3,\"type\":2,\"choices\":[{\"seq\":31,\"title\":\"Now\",\"ordering\":1}]}]}");
        signIn(false);
        tapApp("Skill Optimizer");
        app.waitFor(() -> app.top() instanceof SoIntroActivity);
        app.top().findViewById(R.id.rl_start).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof SoDataCollectionActivity && app.texts().contains("Analytics"));
        tap("Analytics");
        tap("Next");
        await(() -> app.texts().contains("Your top skill"));
        // typed, then deleted again: the step is not done
        EditText answer = (EditText) find(app.top().getWindow().getDecorView(), EditText.class);
        answer.setText("SQL");
        // Emptying the field after typing must remove the stored answer, not keep the earlier
        // "SQL".
        answer.setText("");
        tap("Next");
        app.settle();
        // The data-collection toast says "all questions", unlike the assessment's "all the
        // questions".
        assertEquals("Please answer all questions.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("Your top skill"));
        // Step two stays on screen and step three is not reached.
        assertFalse(app.texts().contains("Ready to move"));
    }

    @Test
    public void keepsStepTwoLockedWhileStepOneIsUnanswered() throws Exception {
        // Step two arrives already answered with the text SQL, while step one has no answer.
        app.server.put(SO + "dataCollection", "{\"step1\":[{\"seq\":1,\"title\":\"Your field\",\"ordering\":1,\"step\":1,\"type\":2,\"choices\":[{\"seq\":11,\"title\":\"Analytics\",\"ordering\":1}]}],"
                + "\"step2\":[{\"seq\":2,\"title\":\"Your top skill\",\"ordering\":2,\"step\":2,\"type\":1,\"choices\":[],\"answered\":{\"answerId\":0,\"answerText\":\"SQL\"}}],"
                + "\"step3\":[{\"seq\":3,\"title\":\"Ready to move\",\"ordering\":3,\"step\":3,\"type\":2,\"choices\":[{\"seq\":31,\"title\":\"Now\",\"ordering\":1}]}]}");
        signIn(false);
        tapApp("Skill Optimizer");
        app.waitFor(() -> app.top() instanceof SoIntroActivity);
        app.top().findViewById(R.id.rl_start).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> app.top() instanceof SoDataCollectionActivity && app.texts().contains("Analytics"));
        // step two is answered already, but step one is not: its tab does not take taps yet
        assertFalse(app.top().findViewById(R.id.txtStepTwo).isClickable());
    }

    @Test
    public void mailsTheCourseLinksOfAProjectsPrerequisites() throws Exception {
        // hasPrerequisite true makes the project detail show a Prerequisites section with
        // btnAssessment.
        String project = "{\"seq\":12,\"title\":\"Green branch project\",\"content\":\"Cut paper use\",\"status\":1,\"isProject\":true,\"canApply\":true,\"hasPrerequisite\":true}";
        app.server.put(SO + "attachments", "[" + project + "]");
        app.server.put(SO + "projects", "[" + project + "]");
        // Prerequisite courses are read from the jobs path keyed by the project's seq 12.
        app.server.put(SO + "jobs/12/prerequisite", "[{\"seq\":6,\"title\":\"Paperless Basics\",\"description\":\"Scanning and e-forms\",\"status\":0,\"link\":\"https://learn.example/paperless\",\"source\":\"LinkedIn\",\"duration\":\"1h\",\"cost\":0,\"jobs\":[]}]");
        openLanding();
        app.top().findViewById(R.id.btnRight).performClick();
        await(() -> app.top() instanceof SoOpportunityActivity);
        tap("Projects");
        await(() -> app.texts().contains("Green branch project"));
        tap("Green branch project");
        await(() -> app.top() instanceof SoOpportunityDetailActivity && app.texts().contains("Prerequisites"));
        app.top().findViewById(R.id.btnAssessment).performClick();
        await(() -> app.top() instanceof SoPrerequisiteSEActivity && app.texts().containsAll(Arrays.asList("Paperless Basics", "Email me the course links")));
        tap("Email me the course links");
        confirm();
        app.waitFor(() -> "You may check your email for the course link(s).".equals(ShadowToast.getTextOfLatestToast()));
        // The mail request is stored under courses/12/email, keyed by the project's seq rather
        // than course 6's, and is flagged prerequisite.
        assertTrue(((JSONArray) app.server.get(SO + "courses/12/email")).getJSONObject(0).getBoolean("prerequisite"));
    }

    /**
     * Depth-first search that checks a view before its children and returns the first view of the
     * type that is itself VISIBLE; it returns null if none is.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }
}
