/*
 * Robolectric UI tests for the EWeSay forum, driven through an AppDriver that runs the app against
 * a server whose responses are seeded by path, each prefixed with E. Each test signs a user in,
 * walks from the main activity's Engagement tab into the category, topic, thread, search, likers
 * and media screens, then checks both the texts on screen and what the app wrote back into the
 * server map. The helpers depend on one another in a fixed order: signIn sets main and seeds the
 * categories, openCategories needs both, openCategory and topics build on it, and openNewTopic
 * chains them all. setUp builds a fresh driver for every test and tearDown stops it.
 */
package com.lorsatix.alive;

import static com.lorsatix.alive.IdeasTest.answerDialog;
import static com.lorsatix.alive.IdeasTest.row;
import static com.lorsatix.alive.IdeasTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/** Area A09: EWeSay, the discussion forum. */
@RunWith(RobolectricTestRunner.class)
public class EWeSayTest {
    /**
     * Prefix for every EWeSay server path in this class, so E + "topics" is the key
     * "ewesay-1.0.0/topics".
     */
    private static final String E = "ewesay-1.0.0/";
    private AppDriver app;
    /**
     * Assigned only in signIn, so any test that reaches openCategories must call signIn first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Ann, a staff member in Singapore allowed EWeSay, starts the app; two categories are served. */
    private void signIn() throws Exception {
        // One registration record in region SGP, and a permission map with EWESAY true, so the
        // Engagement tab offers the forum button.
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("userId", "U7").put("email", "ann@example.com")
                .put("status", "Pending").put("region", "SGP")));
        app.server.put("setting-1.0.0/permission", "{\"EWESAY\":true}");
        app.signIn("Ann Lee", "ann@example.com");
        // pastSplash launches the app and waits until Realm holds both a MyProfile and a
        // Permission, so the top activity is the started MainActivity before it is captured.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
        main = (MainActivity) app.top();
        // Two categories are seeded, C1 "Workplace" and C2 "Canteen"; later tests may overwrite
        // this key to use a different set.
        app.server.put(E + "categories", new JSONObject().put("bannerImg", "")
                .put("categories", new JSONArray().put(new JSONObject().put("id", "C1").put("title", "Workplace")).put(new JSONObject().put("id", "C2").put("title", "Canteen"))));
    }

    /**
     * Looks up an id on whichever activity is on top now; the caller's target type fixes T, so a
     * mismatched view type fails with a ClassCastException at the call site.
     */
    private <T extends View> T view(int id) {
        return app.top().findViewById(id);
    }

    /** The Engagement tab's E We Say button opens the categories. */
    private void openCategories() {
        main.findViewById(R.id.navigation_activity).performClick();
        // Each poll re-lays out the window and looks up the Engagement fragment's page again,
        // until its forum button is both found and shown.
        app.waitFor(() -> {
            IdeasTest.layout(main.getWindow().getDecorView());
            View ews = EngagementTest.page(main, EngagementFragment.class).findViewById(R.id.ibEWS);
            return ews != null && ews.isShown();
        });
        EngagementTest.page(main, EngagementFragment.class).findViewById(R.id.ibEWS).performClick();
        // More than two rows are required although only two categories are seeded, because the
        // list has a row ahead of them: position 1 opens C1 and position 2 opens C2, as the tests
        // below assert.
        app.waitFor(() -> app.top() instanceof EWeSayCategoryActivity && ((RecyclerView) view(R.id.lst_listing)).getLayoutManager() != null
                && ((RecyclerView) view(R.id.lst_listing)).getAdapter().getItemCount() > 2);
    }

    private EWeSayTopicActivity openCategory(int position) {
        openCategories();
        tap(view(R.id.lst_listing), position);
        return topics();
    }

    /** The topics screen that a category's row opened, once the server's topics of the category are stored and listed. */
    private EWeSayTopicActivity topics() {
        // Polls until the expression yields the topics activity with an attached adapter; null
        // means keep waiting.
        return app.await(() -> app.top() instanceof EWeSayTopicActivity && ((RecyclerView) view(R.id.lst_listing)).getAdapter() != null ? (EWeSayTopicActivity) app.top() : null);
    }

    /**
     * Expects the current screen to have a fabMain that opens ThreadPostActivity; it fills the
     * title, body and anonymous box, then returns without waiting, so callers wait for the
     * resulting screen.
     */
    private void postTopic(String title, String text, boolean anonymous) {
        view(R.id.fabMain).performClick();
        app.settle();
        assertEquals(ThreadPostActivity.class, app.top().getClass());
        ((EditText) view(R.id.txtTitle)).setText(title);
        ((EditText) view(R.id.PostMsg)).setText(text);
        ((CheckBox) view(R.id.checkbox)).setChecked(anonymous);
        view(R.id.postButton).performClick();
    }

    /** Posts a topic in the first category and opens its thread. */
    private EWeSayThreadActivity openNewTopic() throws Exception {
        signIn();
        // Position 1 is category C1.
        EWeSayTopicActivity topics = openCategory(1);
        postTopic("Parking", "More bike racks please", false);
        app.waitFor(() -> app.top() == topics && app.texts().contains("Parking"));
        // Unlike the category list, the topic list has no leading row, so the new topic is at
        // position 0.
        tap(view(R.id.lst_listing), 0);
        app.settle();
        EWeSayThreadActivity t = (EWeSayThreadActivity) app.top();
        // The thread has loaded once the topic body appears.
        app.waitFor(() -> app.texts().contains("More bike racks please"));
        return t;
    }

    @Test
    public void browseCategoriesAndTopicsAndPostTopic() throws Exception {
        signIn();
        // Seeds a topic in C2, so the C1 list opened below must not show it.
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C2").put("title", "Lunch menu").put("brief", "Soup?")));
        openCategories();
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Workplace", "Canteen")));
        tap(view(R.id.lst_listing), 1);
        EWeSayTopicActivity topics = topics();
        assertFalse(app.texts().contains("Lunch menu"));
        // Posted with the anonymous box checked.
        postTopic("Parking", "More bike racks please", true);
        app.waitFor(() -> app.top() == topics && app.texts().contains("Parking"));
        // The posted topic is appended after the seeded T9, so it sits at index 1 of the server's
        // topics array.
        JSONObject t = ((JSONArray) app.server.get(E + "topics")).getJSONObject(1);
        assertEquals("C1", t.getString("categoryId"));
        assertTrue(t.getBoolean("isAnonymous"));
    }

    @Test
    public void searchFindsTopicsAndReplies() throws Exception {
        signIn();
        // These topics use the topicTitle and mainContent fields, which are what the search screen
        // shows and matches.
        app.server.put(E + "topics", new JSONArray()
                .put(new JSONObject().put("id", "T8").put("topicId", "T8").put("categoryId", "C1").put("topicTitle", "Soup kitchen").put("mainContent", "Volunteers wanted"))
                .put(new JSONObject().put("id", "T9").put("topicId", "T9").put("categoryId", "C2").put("topicTitle", "Lunch menu").put("mainContent", "What shall we eat?")));
        app.server.put(E + "topics/T9/threads", new JSONArray().put(new JSONObject().put("id", "R1").put("topicId", "T9").put("mainContent", "Soup on Fridays")
                .put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan"))));
        openCategories();
        view(R.id.rl_right).performClick();
        app.settle();
        assertEquals(EWeSaySearchActivity.class, app.top().getClass());
        ((EditText) view(R.id.txtSearch)).setText("soup");
        // the topic that says it, and the reply that says it under its topic's title
        app.waitFor(() -> app.texts().containsAll(java.util.Arrays.asList("Soup kitchen", "Lunch menu", "Soup on Fridays")));
        // T9's own body has no match, so it is not listed even though the topic's title appears as
        // the reply's heading.
        assertFalse(app.texts().contains("What shall we eat?"));
        // Row 1 is the reply under "Lunch menu", so the thread it opens must be T9's, passed in
        // the extra "topicID".
        tap(view(R.id.lst_listing), 1);
        app.settle();
        assertEquals(EWeSayThreadActivity.class, app.top().getClass());
        assertEquals("T9", app.top().getIntent().getStringExtra("topicID"));
    }

    @Test
    public void readThreadAndReply() throws Exception {
        // The thread screen's fabMain opens the same post screen, here for a reply, which needs no
        // title.
        EWeSayThreadActivity t = openNewTopic();
        view(R.id.fabMain).performClick();
        app.settle();
        assertEquals(ThreadPostActivity.class, app.top().getClass());
        ((EditText) view(R.id.PostMsg)).setText("Agreed, two more");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == t && app.texts().contains("Agreed, two more"));
        // The new topic's id comes from the server map, so it is read back from the first topics
        // entry rather than fixed.
        String topicId = ((JSONArray) app.server.get(E + "topics")).getJSONObject(0).getString("id");
        // The reply is stored under topics/<id>/threads with its owner named as in signIn.
        assertEquals("Ann Lee", ((JSONArray) app.server.get(E + "topics/" + topicId + "/threads")).getJSONObject(0).getJSONObject("owner").getString("name"));
    }

    private TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void likeTopicAndReplyAndSeeLikers() throws Exception {
        EWeSayThreadActivity t = openNewTopic();
        String topicId = ((JSONArray) app.server.get(E + "topics")).getJSONObject(0).getString("id");
        // Replies are seeded only after the thread is open, so they show only once the screen
        // reloads, which the like below causes.
        app.server.put(E + "topics/" + topicId + "/threads", new JSONArray().put(new JSONObject().put("id", "R1").put("topicId", topicId).put("mainContent", "First reply")
                .put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan")).put("medias", new JSONArray())));
        RecyclerView list = view(R.id.lst_listing);
        // Row 0 is the topic itself; liking it raises its count to "1", and the reload that
        // follows brings in the seeded reply.
        row(list, 0).findViewById(R.id.detailLikeButton).performClick();
        app.waitFor(() -> "1".equals(text(row(list, 0), R.id.detailDyLike).getText().toString()) && app.texts().contains("First reply"));
        // The seeded reply is at row 2 and there is a row between it and the topic; a first tap
        // likes it ("1") and a second tap unlikes it ("0").
        row(list, 2).findViewById(R.id.detailLikeButton).performClick();
        app.waitFor(() -> "1".equals(text(row(list, 2), R.id.detailDyLike).getText().toString()));
        row(list, 2).findViewById(R.id.detailLikeButton).performClick();
        app.waitFor(() -> "0".equals(text(row(list, 2), R.id.detailDyLike).getText().toString()));
        // Tapping the topic's like count opens the likers screen, which must list the signed-in
        // user.
        row(list, 0).findViewById(R.id.detailDyLike).performClick();
        app.settle();
        assertEquals(EWeSayLikeActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Ann Lee"));
    }

    @Test
    public void copyAndDeleteMyReply() throws Exception {
        EWeSayThreadActivity t = openNewTopic();
        view(R.id.fabMain).performClick();
        app.settle();
        ((EditText) view(R.id.PostMsg)).setText("Agreed, two more");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == t && app.texts().contains("Agreed, two more"));
        RecyclerView list = view(R.id.lst_listing);
        // A long press on the topic's body opens a menu whose copy item puts that body on the
        // clipboard.
        row(list, 0).findViewById(R.id.detailStatusMsg).performLongClick();
        app.settle();
        view(R.id.rlCopy).performClick();
        ClipboardManager cb = (ClipboardManager) t.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("More bike racks please", cb.getPrimaryClip().getItemAt(0).getText().toString());
        // Row 2 is the user's own reply, which offers a delete button; the dialog is answered
        // through IdeasTest's helper.
        row(list, 2).findViewById(R.id.rl_delete).performClick();
        answerDialog(null);
        app.waitFor(() -> !app.texts().contains("Agreed, two more"));
        String topicId = ((JSONArray) app.server.get(E + "topics")).getJSONObject(0).getString("id");
        // Deleting removes the reply from the server as well as from the list.
        assertEquals(0, ((JSONArray) app.server.get(E + "topics/" + topicId + "/threads")).length());
    }

    @Test
    public void lockAndUnlockThread() throws Exception {
        signIn();
        // T9 is open (status 1), canLock is true and it was created by another user, so this user
        // sees the lock button and can still reply.
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C2").put("title", "Lunch menu").put("brief", "Soup?").put("mainContent", "Soup?")
                .put("status", 1).put("canLock", true).put("createBy", "U9").put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan")).put("medias", new JSONArray()).put("threads", new JSONArray()).put("likes", new JSONArray())));
        // Position 2 is category C2.
        EWeSayTopicActivity topics = openCategory(2);
        tap(view(R.id.lst_listing), 0);
        app.settle();
        app.waitFor(() -> app.texts().contains("Soup?"));
        assertTrue(view(R.id.fabMain).isShown());
        TextView lock = view(R.id.txtNext);
        assertEquals("Lock", lock.getText().toString());
        lock.performClick();
        app.waitFor(() -> "Unlock".equals(lock.getText().toString()));
        // After locking, the server's copy of T9 has status 2, and the reply button is hidden.
        assertEquals(2, ((JSONObject) app.server.get(E + "topics/T9")).getInt("status"));
        assertFalse(view(R.id.fabMain).isShown());
        lock.performClick();
        // A second tap unlocks it and the label returns to "Lock".
        app.waitFor(() -> "Lock".equals(lock.getText().toString()));
    }

    @Test
    public void viewTopicMedia() throws Exception {
        signIn();
        // Two image media entries, to check that the header builds one thumbnail per entry.
        JSONArray medias = new JSONArray().put(new JSONObject().put("id", 1).put("mediaPath", "a.jpg").put("mediaType", "image")).put(new JSONObject().put("id", 2).put("mediaPath", "b.jpg").put("mediaType", "image"));
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C2").put("title", "Lunch menu").put("brief", "Soup?").put("mainContent", "Soup?")
                .put("status", 1).put("createBy", "U9").put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan")).put("medias", medias).put("threads", new JSONArray()).put("likes", new JSONArray())));
        openCategory(2);
        tap(view(R.id.lst_listing), 0);
        app.settle();
        app.waitFor(() -> app.texts().contains("Soup?"));
        View header = row(view(R.id.lst_listing), 0);
        ViewGroup strip = header.findViewById(R.id.linearPhoto);
        // The header row's photo strip holds one child per media entry: two here.
        assertEquals(2, strip.getChildCount());
        strip.getChildAt(1).performClick();
        app.settle();
        // Tapping a thumbnail opens the media screen with every media of the topic, not just the
        // one tapped.
        assertEquals(MediaEWeSayActivity.class, app.top().getClass());
        assertEquals(2, ((RecyclerView) view(R.id.lst_media)).getAdapter().getItemCount());
    }

    @Test
    public void aTextOnlyTopicShowsItsTextOnlyReply() throws Exception {
        signIn();
        // Neither the topic nor its reply has medias or threads keys, and the screen must still
        // show the body, the reply and the reply's author.
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C2").put("title", "Lunch menu").put("brief", "Soup?").put("mainContent", "Soup?")
                .put("status", 1).put("createBy", "U9").put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan")).put("likes", new JSONArray())));
        app.server.put(E + "topics/T9/threads", new JSONArray().put(new JSONObject().put("id", "R1").put("topicId", "T9").put("mainContent", "Soup on Fridays")
                .put("owner", new JSONObject().put("id", "U8").put("name", "Cy Lim")).put("likes", new JSONArray())));
        openCategory(2);
        tap(view(R.id.lst_listing), 0);
        app.settle();
        app.waitFor(() -> app.texts().containsAll(java.util.Arrays.asList("Soup?", "Soup on Fridays", "Cy Lim")));
    }

    @Test
    public void postingAndLockRules() throws Exception {
        signIn();
        // The topic is locked (status 2), is created by the signed-in user's own profile id and
        // has no canLock flag.
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C1").put("title", "Locked one").put("brief", "Old").put("mainContent", "Old")
                .put("status", 2).put("createBy", Realm.getDefaultInstance().where(MyProfile.class).findFirst().getId()).put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan"))
                .put("medias", new JSONArray()).put("threads", new JSONArray()).put("likes", new JSONArray())));
        EWeSayTopicActivity topics = openCategory(1);
        view(R.id.fabMain).performClick();
        app.settle();
        ((EditText) view(R.id.PostMsg)).setText("No title");
        view(R.id.postButton).performClick();
        assertEquals("Please enter title.", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.PostMsg)).setText("");
        ((EditText) view(R.id.txtTitle)).setText("Title");
        view(R.id.postButton).performClick();
        assertEquals("Please enter text or choose photo.", ShadowToast.getTextOfLatestToast());
        // Leaves the post screen and returns to the topic list to open the locked topic.
        app.top().finish();
        app.settle();
        tap(view(R.id.lst_listing), 0);
        app.settle();
        app.waitFor(() -> app.texts().contains("Old"));
        // Although the user created the topic, status 2 without canLock hides both the reply
        // button and the lock button.
        assertFalse(view(R.id.fabMain).isShown());
        assertFalse(view(R.id.txtNext).isShown());
        row(view(R.id.lst_listing), 0).findViewById(R.id.rl_delete).performClick();
        // Delete asks for confirmation with an AlertDialog, which is accepted through its positive
        // button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The server's topics array still holds one entry after the confirmation.
        assertEquals(1, ((JSONArray) app.server.get(E + "topics")).length());
        // Finishes screens one by one until the categories screen is on top, where the search
        // button lives.
        while (!(app.top() instanceof EWeSayCategoryActivity)) {
            app.top().finish();
            app.settle();
        }
        view(R.id.rl_right).performClick();
        app.settle();
        ((EditText) view(R.id.txtSearch)).setText("Ol");
        app.settle();
        // The two-letter query "Ol" lists no rows, although the only topic's title starts with it.
        assertEquals(0, ((RecyclerView) view(R.id.lst_listing)).getAdapter().getItemCount());
    }

    @Test
    public void myVoiceCopiesTheReplyThatWasPressed() throws Exception {
        signIn();
        // Replaces the categories with one whose entry C3 carries a topicId, so tapping it opens
        // that topic's thread directly, with no topic list in between.
        app.server.put(E + "categories", new JSONObject().put("bannerImg", "")
                .put("categories", new JSONArray().put(new JSONObject().put("id", "C1").put("title", "Workplace")).put(new JSONObject().put("id", "C3").put("title", "My Voice").put("topicId", "T9"))));
        app.server.put(E + "topics", new JSONArray().put(new JSONObject().put("id", "T9").put("categoryId", "C3").put("title", "My Voice").put("brief", "Tell us").put("mainContent", "Tell us")
                .put("status", 1).put("createBy", "U9").put("owner", new JSONObject().put("id", "U9").put("name", "Bo Tan")).put("likes", new JSONArray())));
        // The older reply (createDate 1000) is seeded ahead of the newer one (2000).
        app.server.put(E + "topics/T9/threads", new JSONArray()
                .put(new JSONObject().put("id", "R1").put("topicId", "T9").put("mainContent", "Older note").put("createDate", 1000L).put("owner", new JSONObject().put("id", "U8").put("name", "Cy Lim")).put("likes", new JSONArray()))
                .put(new JSONObject().put("id", "R2").put("topicId", "T9").put("mainContent", "Newer note").put("createDate", 2000L).put("owner", new JSONObject().put("id", "U8").put("name", "Cy Lim")).put("likes", new JSONArray())));
        openCategories();
        // Position 2 is C3, the second category after the leading row.
        tap(view(R.id.lst_listing), 2);
        app.waitFor(() -> app.top() instanceof EWeSayThreadActivity && app.texts().contains("Newer note"));
        EWeSayThreadActivity t = (EWeSayThreadActivity) app.top();
        RecyclerView list = view(R.id.lst_listing);
        TextView first = row(list, 0).findViewById(R.id.detailStatusMsg);
        // Replies are listed newest first, so row 0 shows "Newer note" even though it was seeded
        // second.
        assertEquals("Newer note", first.getText().toString());
        first.performLongClick();
        app.settle();
        view(R.id.rlCopy).performClick();
        ClipboardManager cb = (ClipboardManager) t.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action copies the reply that was long-pressed, not the topic body.
        assertEquals("Newer note", cb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteMyTopic() throws Exception {
        EWeSayThreadActivity t = openNewTopic();
        RecyclerView list = view(R.id.lst_listing);
        // On a topic the user owns, the delete button sits in the topic's own row 0.
        row(list, 0).findViewById(R.id.rl_delete).performClick();
        answerDialog(null);
        // After confirming, the thread closes back to the topic list and the topic is gone there
        // and on the server.
        app.waitFor(() -> app.top() instanceof EWeSayTopicActivity && !app.texts().contains("Parking"));
        assertEquals(0, ((JSONArray) app.server.get(E + "topics")).length());
    }
}
