package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ideas and campaigns. */
@RunWith(RobolectricTestRunner.class)
public class IdeasTest {
    /**
     * Prefix of every Idea service path used here: the campaign list sits at I + "campaigns", one
     * campaign at I + "campaigns/<id>", and a user's supported ideas at I +
     * "users/<id>/supportedIdeas".
     */
    private static final String I = "Idea-1.0.0/";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A new driver for each test, so no screen from one test carries into the next; the server
        // contents it holds start from whatever this constructor sets up.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Where the server keeps the ideas of the open campaign. */
    private static String ideasPath() {
        // Built at call time from the static campaignId, so it follows the campaign opened last;
        // with campaignId "11-011" it gives "Idea-1.0.0/campaigns/11-011/ideas".
        return I + "campaigns/" + IdeaActivity.campaignId + "/ideas";
    }

    private String myId() {
        // Reads the first MyProfile in the default Realm; home waits for that record, and before
        // it exists findFirst returns null and this throws NullPointerException.
        return Realm.getDefaultInstance().where(MyProfile.class).findFirst().getId();
    }

    static void layout(View v) {
        // EXACTLY specs at 720 by 1280 pin the window to one phone-sized screen, so the list binds
        // only the rows that fit in it; rows below stay unbound and findViewByPosition gives null
        // for them.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** Taps a row of a list the way a finger does (down and up over the row). */
    static void tap(RecyclerView rv, int position) {
        // Laying out the root first makes the layout manager attach row views; without it
        // findViewByPosition finds nothing and the next line throws.
        layout(rv.getRootView());
        View row = rv.getLayoutManager().findViewByPosition(position);
        // The row's left and top are relative to its parent, the list, which is the coordinate
        // space dispatchTouchEvent on the list expects; 5 px inside keeps the touch off the row's
        // edge.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t and the same point, and the up comes 10 ms later, so
        // the pair reads as a short tap with no movement.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View row(RecyclerView rv, int position) {
        // Same layout as tap; returns null when the position is not laid out on the 1280 px
        // screen.
        layout(rv.getRootView());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Chooses an item of the popup menu on screen. */
    static void choose(int itemId) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Asserting visibility first makes a hidden item fail the test; calling the listener alone
        // would go through even for an item the user could not see.
        assertTrue(p.getMenu().findItem(itemId).isVisible());
        // The popup is never drawn, so the item is clicked by handing it straight to the listener
        // recorded on the popup's shadow.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(itemId));
    }

    /** Types into the dialog's text field, if it has one, and taps OK. */
    static void answerDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The first EditText found depth-first in the decor view; a confirm dialog without a field
        // gives null here.
        EditText input = find(d.getWindow().getDecorView(), EditText.class);
        // A null text leaves the field untouched, which confirm dialogs need because input is null
        // there; an empty string is still set, as the empty funding amount test uses.
        if (text != null) input.setText(text);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Pre-order depth-first search: returns v itself if it matches, else the first match among its
     * children in index order, else null.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    private <T extends View> T view(int id) {
        // Looks only in the top activity; the type is inferred from the caller's assignment, so a
        // wrong view class fails there with ClassCastException.
        return app.top().findViewById(id);
    }

    /** Goes back to the news feed, taps Ideas in its apps grid and waits for the campaign list. */
    private CampaignActivity openCampaigns() {
        // Back presses reach the feed only if it is at most five screens down, as back caps its
        // loop at five.
        back(MainActivity.class);
        app.openApp("Ideas");
        awaitCampaigns();
        return (CampaignActivity) app.top();
    }

    /** Presses the system back button until a screen of the class is on top. */
    private void back(Class<?> to) {
        // Stops as soon as the top screen is of the class; the cap of five keeps the loop bounded
        // if it never is.
        for (int i = 0; i < 5 && !to.isInstance(app.top()); i++) {
            app.top().onBackPressed();
            // Settling after each press lets the screen change finish before the next check of the
            // top screen.
            app.settle();
        }
    }

    /** Waits for the campaign list's first reply: the list has no data before it. */
    private void awaitCampaigns() {
        // The instanceof test comes first so campaignList, which casts the top screen, runs only
        // on a CampaignActivity.
        app.waitFor(() -> app.top() instanceof CampaignActivity && campaignList().getData() != null);
    }

    private CampaignFragment campaignList() {
        // Searches the top activity's fragments and throws AssertionError rather than returning
        // null when none is a CampaignFragment.
        for (Fragment f : ((CampaignActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof CampaignFragment) return (CampaignFragment) f;
        throw new AssertionError("no campaign list");
    }

    /** The campaign titles in list order. */
    private List<String> titles() {
        RecyclerView rv = view(R.id.activeList);
        View root = rv.getRootView();
        // A 720 by 8000 window, far taller than tap's 1280, so every campaign row is bound; a row
        // still missing adds null, making the tests' list comparisons fail instead of throwing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.getLayoutManager().findViewByPosition(i);
            out.add(row == null ? null : ((TextView) row.findViewById(R.id.campaign_title)).getText().toString());
        }
        return out;
    }

    /** Ann, a staff member in Singapore, starts the app, taps the splash and waits for her profile and permissions. */
    private void home(boolean createCampaign) throws Exception {
        app.server.put("Registration-1.0.0/users", "[{\"id\":\"U7\",\"userId\":\"U7\",\"email\":\"ann@example.com\",\"region\":\"SGP\"}]");
        // The permission decides what the tests expect: with false the campaign button is not
        // shown, as the browse test asserts.
        app.server.put("setting-1.0.0/permission", new JSONObject().put("CREATE_CAMPAIGN", createCampaign));
        // the apps grid heads the feed, which shows once it has a post
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        // Signs in with the same email as the stored user record, so the profile read back is U7.
        app.signIn("Ann Lee", "ann@example.com");
        // tapped as soon as it shows: it closes itself a second later
        app.pastSplash(app::launch, () -> true);
        // Both records must be stored: myId reads MyProfile, and later screens need the
        // permissions.
        app.waitFor(() -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
    }

    /**
     * A campaign as the server returns it, always authored by U9 Bo Tan, not the signed-in U7;
     * deadLine is epoch milliseconds as a string, and status 1 lists as active while the browse
     * test finds status 2 under the closed tab.
     */
    private static JSONObject campaign(String id, String title, int status, long deadLine) throws Exception {
        return new JSONObject().put("id", id).put("title", title).put("status", status).put("createBy", "U9").put("minsDiff", "1 h").put("totalFunded", "0")
                .put("funding", 1500).put("deadLine", String.valueOf(deadLine)).put("author", new JSONObject().put("id", "U9").put("name", "Bo Tan"));
    }

    /**
     * Starts on the campaign list; it does not wait for the post to finish, so callers wait for
     * the list to come back on top.
     */
    private void postCampaign(String title, String text, String funding, String deadline) {
        view(R.id.fabCampaign).performClick();
        app.settle();
        assertEquals(PostCampaignActivity.class, app.top().getClass());
        // The post screen must open with 1000 already in the funding field.
        assertEquals("1000", ((EditText) view(R.id.fundingEdit)).getText().toString());
        ((EditText) view(R.id.AddTitle)).setText(title);
        ((EditText) view(R.id.PostMsg)).setText(text);
        ((EditText) view(R.id.fundingEdit)).setText(funding);
        ((EditText) view(R.id.deadlineEdit)).setText(deadline);
        // Posts without waiting; the rule-checking test reads the toast right after this click.
        view(R.id.postButton).performClick();
    }

    /** Opens the campaign at a position of the list: IdeaActivity. */
    private IdeaActivity openCampaign(int position) {
        // Settles after the tap so the idea screen is on top; if some other screen opens, the cast
        // throws ClassCastException.
        tap(view(R.id.activeList), position);
        app.settle();
        return (IdeaActivity) app.top();
    }

    private void postIdea(String title, String text, String funding) {
        view(R.id.fabIdeas).performClick();
        app.settle();
        // Like postCampaign it checks the post screen opened and leaves waiting to the caller.
        assertEquals(PostIdeaActivity.class, app.top().getClass());
        ((EditText) view(R.id.AddTitle)).setText(title);
        ((EditText) view(R.id.PostMsg)).setText(text);
        ((EditText) view(R.id.fundingEdit)).setText(funding);
        view(R.id.postButton).performClick();
    }

    /** A campaign with one idea, posted through the screens; leaves IdeaActivity on top. */
    private IdeaActivity campaignWithIdea() throws Exception {
        home(true);
        CampaignActivity c = openCampaigns();
        postCampaign("Greener office", "Plants everywhere", "1500", "2030-01-31");
        // The list screen c coming back on top means the post finished.
        app.waitFor(() -> app.top() == c);
        // Going back to the feed and opening the list again gives a fresh list that holds the new
        // campaign at position 0.
        openCampaigns();
        IdeaActivity ideas = openCampaign(0);
        postIdea("Ferns", "Ferns by the windows", "300");
        // Waits for both the return to the same idea screen and the idea's text, so the server has
        // the idea when this returns.
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Ferns by the windows"));
        return ideas;
    }

    @Test
    public void createCampaignAndSeeItListed() throws Exception {
        home(true);
        CampaignActivity c = openCampaigns();
        // Before anything is posted the list shows its empty message.
        assertTrue(app.texts().contains("No campaign yet. Be the first!"));
        postCampaign("Greener office", "Plants everywhere", "1500", "2030-01-31");
        app.waitFor(() -> app.top() == c);
        // The first and only stored campaign; its author id must be the signed-in profile's id.
        JSONObject stored = ((JSONArray) app.server.get(I + "campaigns")).getJSONObject(0);
        assertEquals("Greener office", stored.getString("title"));
        assertEquals(myId(), stored.getJSONObject("author").getString("id"));
        // the list reloads once the post screen reports its campaign
        app.waitFor(() -> app.texts().contains("Greener office"));
    }

    @Test
    public void browseActiveAndClosedCampaignsByTimeLeft() throws Exception {
        // Deadlines are set from now so the active ones stay in the future whenever the test runs;
        // the closed one uses a fixed time in the past.
        long now = System.currentTimeMillis(), day = 86_400_000L;
        app.server.put(I + "campaigns", new JSONArray().put(campaign("11-011", "Ends in 5 days", 1, now + 5 * day)).put(campaign("13-013", "Ends in 90 days", 1, now + 90 * day))
                .put(campaign("14-014", "Ends in 30 days", 1, now + 30 * day)).put(campaign("12-012", "Closed one", 2, 1577836800000L)));
        home(false);
        openCampaigns();
        assertFalse(view(R.id.fabCampaign).isShown());
        // the newest first
        assertEquals(Arrays.asList("Ends in 30 days", "Ends in 90 days", "Ends in 5 days"), titles());
        view(R.id.campaign_threedots).performClick();
        // Item two sorts by time left, ascending: 5, 30, then 90 days.
        choose(R.id.two);
        app.waitFor(() -> titles().equals(Arrays.asList("Ends in 5 days", "Ends in 30 days", "Ends in 90 days")));
        view(R.id.buttonClosed).performClick();
        // The closed tab shows only the status 2 campaign.
        app.waitFor(() -> titles().equals(Arrays.asList("Closed one")));
        openCampaign(0);
        assertTrue(app.texts().contains("Bo Tan"));
        // The detail of a campaign from the server shows its author name and a deadline label.
        assertTrue(app.texts().toString().contains("Deadline - "));
    }

    @Test
    public void activeCampaignPastItsDeadlineShowsNoTimeLeft() throws Exception {
        long hour = 3_600_000L;
        // The deadline was 53 hours ago, yet the campaign is still status 1 and listed as active.
        app.server.put(I + "campaigns", new JSONArray().put(campaign("11-011", "Greener office", 1, System.currentTimeMillis() - 53 * hour)));
        home(false);
        openCampaigns();
        app.waitFor(() -> titles().equals(Arrays.asList("Greener office")));
        // Time left shows zero hours and minutes rather than a negative span.
        assertEquals("0 Hr 0 Min", ((TextView) row(view(R.id.activeList), 0).findViewById(R.id.campaign_time_left)).getText().toString());
    }

    @Test
    public void editDeleteAndShareCampaign() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        // Kept before the delete at the end, which leaves the campaign screen.
        String id = IdeaActivity.campaignId;
        view(R.id.ideas_threedots).performClick();
        // Item five edits the campaign; the edit screen must come preloaded with the deadline
        // typed at posting.
        choose(R.id.five);
        app.settle();
        assertEquals(PostCampaignEditActivity.class, app.top().getClass());
        assertEquals("2030-01-31", ((EditText) view(R.id.deadlineEdit)).getText().toString());
        ((EditText) view(R.id.AddTitle)).setText("Greenest office");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Greenest office"));
        // The edited title must reach the campaign's own path on the server.
        assertEquals("Greenest office", ((JSONObject) app.server.get(I + "campaigns/" + id)).getString("title"));
        view(R.id.ideas_threedots).performClick();
        choose(R.id.six);
        // Item six shares the campaign with the typed message, and a toast reports the share.
        answerDialog("Look at this");
        app.waitFor(() -> "Campaign successfully shared.".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject shared = ((JSONArray) app.server.get("newsfeed-1.0.0/newsfeed")).getJSONObject(1); // after the feed's own post
        assertEquals("Look at this", shared.getJSONObject("newsfeed").getString("message"));
        assertEquals("Greenest office", shared.getJSONObject("sharedNewsfeed").getJSONObject("referObject").getString("title"));
        view(R.id.ideas_threedots).performClick();
        choose(R.id.four);
        // Item four deletes the campaign; null just confirms the dialog, which has no field.
        answerDialog(null);
        app.waitFor(() -> app.top() instanceof CampaignActivity);
        // The server's campaign list is left empty after the delete.
        assertEquals(0, ((JSONArray) app.server.get(I + "campaigns")).length());
    }

    @Test
    public void deletedCampaignLeavesTheList() throws Exception {
        campaignWithIdea();
        view(R.id.ideas_threedots).performClick();
        choose(R.id.four);
        answerDialog(null);
        // Back on the list, the empty message shows once the only campaign is gone.
        app.waitFor(() -> app.top() instanceof CampaignActivity && app.texts().contains("No campaign yet. Be the first!"));
        assertFalse(app.texts().contains("Greener office"));
    }

    /** Opens a campaign's idea and comments "Love it" on it. */
    private void commentLoveItOnAnIdea() throws Exception {
        campaignWithIdea();
        // Clicking the idea's body opens its detail screen.
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        ((EditText) view(R.id.detailAddComments)).setText("Love it");
        view(R.id.postCommentBtn).performClick();
        // The field clears and the comment shows once the post is done.
        app.waitFor(() -> ((EditText) view(R.id.detailAddComments)).length() == 0 && app.texts().contains("Love it"));
    }

    @Test
    public void commentOnIdeaEditAndDelete() throws Exception {
        commentLoveItOnAnIdea();
        // Set by the detail screen to the idea it shows, so it gives the comments path.
        String ideaId = IdeaDetailActivity.id;
        JSONObject c = ((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).getJSONObject(0);
        // The commenter name is the one given at sign-in.
        assertEquals("Ann Lee", c.getJSONObject("commenter").getString("name"));
        RecyclerView comments = view(R.id.lst_IdeaDetailComments);
        row(comments, 0).findViewById(R.id.commentDots).performClick();
        // In the comment menu, item two edits the comment in the txtDetail field.
        choose(R.id.two);
        app.settle();
        ((EditText) view(R.id.txtDetail)).setText("Love it a lot");
        view(R.id.update).performClick();
        // Polls the server until the first comment's mainContent holds the edited text.
        app.waitFor(() -> "Love it a lot".equals(((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).optJSONObject(0).optString("mainContent")));
        row(comments, 0).findViewById(R.id.commentDots).performClick();
        // Item one deletes the comment after the confirm dialog.
        choose(R.id.one);
        answerDialog(null);
        app.waitFor(() -> ((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).length() == 0 && !app.texts().contains("Love it"));
    }

    @Test
    public void reportEditShareAndDeleteIdea() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        // The id of the idea just posted, the only one at the campaign's ideas path.
        String ideaId = ((JSONArray) app.server.get(ideasPath())).getJSONObject(0).getString("id");
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        // On one's own idea, item one, which the test later uses to report, is hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.one).isVisible());
        choose(R.id.two);
        app.settle();
        assertEquals(PostIdeaEditActivity.class, app.top().getClass());
        assertEquals("Ferns", ((EditText) view(R.id.AddTitle)).getText().toString());
        ((EditText) view(R.id.PostMsg)).setText("Ferns and palms");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Ferns and palms"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        // Item four shares the idea with the typed message.
        choose(R.id.four);
        answerDialog("Nice idea");
        app.waitFor(() -> "Idea successfully shared.".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is the share, after the feed's own post; it must carry the edited text.
        assertEquals("Ferns and palms", ((JSONArray) app.server.get("newsfeed-1.0.0/newsfeed")).getJSONObject(1).getJSONObject("sharedNewsfeed").getJSONObject("referObject").getString("mainContent"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        // Item three deletes the idea after the confirm dialog.
        choose(R.id.three);
        answerDialog(null);
        app.waitFor(() -> app.texts().contains("No idea yet. Be the first!"));
        assertEquals(0, ((JSONArray) app.server.get(ideasPath())).length());

        // Stores an idea by U9 straight on the server, so the next checks see someone else's idea.
        app.server.put(ideasPath(), new JSONArray().put(new JSONObject().put("id", "21-021").put("campaignId", IdeaActivity.campaignId).put("title", "Lamps").put("mainContent", "by Bo").put("imagePath", "null").put("author", new JSONObject().put("id", "U9").put("name", "Bo Tan"))));
        view(R.id.ideas_threedots).performClick();
        // Item one of the campaign menu is chosen, after which the new idea's text must show.
        choose(R.id.one);
        app.waitFor(() -> app.texts().contains("by Bo"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        // On someone else's idea the edit item, two, is hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.two).isVisible());
        choose(R.id.one);
        answerDialog(null);
        // Item one reports it, and a report record must appear under the idea's path.
        app.waitFor(() -> app.server.get(ideasPath() + "/21-021/report") != null);
    }

    @Test
    public void supportedIdeasRecord() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        // Marking support; the label turns to the filled star.
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("★ Support"));
        back(CampaignActivity.class);
        // The record button on the list opens the supported ideas screen.
        view(R.id.buttonRecord).performClick();
        app.waitFor(() -> app.top() instanceof SupportedIdeasActivity && app.texts().contains("Ferns"));
        // The server keeps the supported idea under the user's own path.
        assertEquals("Ferns", ((JSONArray) app.server.get(I + "users/" + myId() + "/supportedIdeas")).getJSONObject(0).getString("title"));
    }

    @Test
    public void postingRules() throws Exception {
        // One stored campaign gives openCampaign(0) a row after the refused posts.
        app.server.put(I + "campaigns", new JSONArray().put(campaign("11-011", "Greener office", 1, System.currentTimeMillis() + 30 * 86_400_000L)));
        home(true);
        openCampaigns();
        // 999 is refused with a toast and the screen stays, so the fields can be fixed in place.
        postCampaign("Tiny", "Too small", "999", "2030-01-31");
        assertEquals("Funding must be greater than 1000", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.fundingEdit)).setText("12a");
        view(R.id.postButton).performClick();
        assertEquals("Please only enter numeric value for funding.", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.AddTitle)).setText("");
        ((EditText) view(R.id.fundingEdit)).setText("1000");
        // 1000 gets past the funding checks, so the empty title is what is reported.
        view(R.id.postButton).performClick();
        assertEquals("Please enter title.", ShadowToast.getTextOfLatestToast());
        // Leaving the post screen posts nothing.
        back(CampaignActivity.class);
        openCampaign(0);
        // Empty title and text are reported before the funding text "lots" is checked.
        postIdea("", "", "lots");
        assertEquals("Please enter text or choose photo.", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.PostMsg)).setText("Idea");
        view(R.id.postButton).performClick();
        assertEquals("Please only enter numeric value for funding.", ShadowToast.getTextOfLatestToast());
        // Settling first lets any request finish; the server still has one campaign and no ideas
        // list at all.
        app.settle();
        assertEquals(1, ((JSONArray) app.server.get(I + "campaigns")).length());
        assertEquals(null, app.server.get(ideasPath()));
    }

    @Test
    public void viewCampaignAndPostIdea() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        // The message lists every text on screen when the assertion fails.
        assertTrue(app.texts().toString(), app.texts().contains("Greener office"));
        JSONObject idea = ((JSONArray) app.server.get(ideasPath())).getJSONObject(0);
        assertEquals("Ferns", idea.getString("title"));
        // The typed "300" is stored as the number 300.
        assertEquals(300, idea.getInt("fundingGoal"));
        openCampaigns();
        // The list row shows the idea count with two leading spaces.
        app.waitFor(() -> app.texts().contains("  1 idea"));
    }

    @Test
    public void supportIdea() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        // Initial state: unsupported label and zero supports.
        app.waitFor(() -> app.top() instanceof IdeaDetailActivity && app.texts().containsAll(java.util.Arrays.asList("Ferns", "☆ Support", "★ 0")));
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("★ Support"));
        // Supporting raises the count from 0 to 1.
        assertTrue(app.texts().toString(), app.texts().contains("★ 1"));
        view(R.id.supportText).performClick();
        // A second click takes the support back, to the hollow star and 0.
        app.waitFor(() -> app.texts().contains("☆ Support") && app.texts().contains("★ 0"));
    }

    @Test
    public void fundIdeaAddsUp() throws Exception {
        // Campaign and idea come from the server, by U9, so U7 funds someone else's idea and
        // home(false) is enough.
        app.server.put(I + "campaigns", new JSONArray().put(campaign("11-011", "Greener office", 1, System.currentTimeMillis() + 30 * 86_400_000L)));
        app.server.put(I + "campaigns/11-011/ideas", new JSONArray().put(new JSONObject().put("id", "21-021").put("campaignId", "11-011").put("title", "Ferns")
                .put("mainContent", "Ferns by the windows").put("fundingGoal", 300).put("currentFunding", 0).put("imagePath", "null").put("status", 1).put("minsDiff", "0")
                .put("createBy", "U9").put("author", new JSONObject().put("id", "U9").put("name", "Bo Tan"))));
        home(false);
        openCampaigns();
        openCampaign(0);
        app.waitFor(() -> app.texts().contains("Ferns by the windows"));
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        assertEquals(IdeaDetailActivity.class, app.top().getClass());
        view(R.id.fundText).performClick();
        // An empty amount gets a toast, and no funding record is made.
        answerDialog("");
        app.settle();
        assertEquals("Insert an amount first", ShadowToast.getTextOfLatestToast());
        // Each fund call waits for its record, so the second starts after the first is stored; 25
        // plus 10 makes the 35 checked below.
        fund("25");
        fund("10");
        // what the idea screen read back after the second funding, and what the campaign holds
        app.waitFor(() -> Integer.valueOf(35).equals(Realm.getDefaultInstance().where(Idea.class).equalTo("id", "21-021").findFirst().getCurrentFunding()));
        // The campaign's total must hold the sum of both amounts as the string "35".
        assertEquals("35", ((JSONObject) app.server.get(I + "campaigns/11-011")).getString("totalFunded"));
        // Entry 1 is the second funding, and it carries the signed-in user's id.
        assertEquals(myId(), ((JSONArray) app.server.get(I + "campaigns/11-011/ideas/21-021/fund")).getJSONObject(1).getString("userId"));
    }

    /** Funds the open idea with an amount typed in the dialog and waits for the server to have it. */
    private void fund(String amount) {
        String path = I + "campaigns/11-011/ideas/21-021/fund";
        // A path with nothing stored counts as 0, so the first call waits for a list of length 1.
        int before = app.server.get(path) == null ? 0 : ((JSONArray) app.server.get(path)).length();
        view(R.id.fundText).performClick();
        answerDialog(amount);
        // Waits for exactly one new record, not just any list at the path.
        app.waitFor(() -> app.server.get(path) != null && ((JSONArray) app.server.get(path)).length() == before + 1);
    }

    @Test
    public void campaignFundingTypedWithTrailingSpace() throws Exception {
        home(true);
        CampaignActivity c = openCampaigns();
        // The trailing space in "1500 " must not stop the post.
        postCampaign("Greener office", "Plants everywhere", "1500 ", "2030-01-31");
        app.waitFor(() -> app.top() == c);
        // Stored as the number 1500.
        assertEquals(1500, ((JSONArray) app.server.get(I + "campaigns")).getJSONObject(0).getInt("funding"));
    }

    @Test
    public void fundIdeaWithDecimalAmountAsksAgain() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        view(R.id.fundText).performClick();
        // A decimal amount is refused with a toast, and the detail screen stays open.
        answerDialog("12.5");
        app.settle();
        assertEquals("Insert a whole number amount", ShadowToast.getTextOfLatestToast());
        assertEquals(IdeaDetailActivity.class, app.top().getClass());
    }

    @Test
    public void editCommentToNothingIsRefused() throws Exception {
        commentLoveItOnAnIdea();
        String path = ideasPath() + "/" + IdeaDetailActivity.id + "/comments";
        row(view(R.id.lst_IdeaDetailComments), 0).findViewById(R.id.commentDots).performClick();
        choose(R.id.two);
        app.settle();
        ((EditText) view(R.id.txtDetail)).setText("");
        view(R.id.update).performClick();
        // An empty edit is refused with the same message as an empty post.
        assertEquals("Please enter text or choose photo.", ShadowToast.getTextOfLatestToast());
        app.settle();
        // After settling, the server still holds the original text.
        assertEquals("Love it", ((JSONArray) app.server.get(path)).getJSONObject(0).getString("mainContent"));
    }

    @Test
    public void supportedIdeaOpensItsDetail() throws Exception {
        campaignWithIdea();
        String ideaId = ((JSONArray) app.server.get(ideasPath())).getJSONObject(0).getString("id");
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("★ Support"));
        back(CampaignActivity.class);
        view(R.id.buttonRecord).performClick();
        app.waitFor(() -> app.top() instanceof SupportedIdeasActivity && app.texts().contains("Ferns"));
        // Cleared so the check below shows that opening the idea from the supported list set the
        // id again.
        IdeaDetailActivity.id = null;
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        assertEquals(IdeaDetailActivity.class, app.top().getClass());
        assertEquals(ideaId, IdeaDetailActivity.id);
    }
}
