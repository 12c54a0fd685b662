/*
 * Tests of the news feed, driven through AppDriver. Each test seeds the server's feed path with
 * posts built by post(), signs in, and starts the app past its splash with launchFeed. It then
 * taps rows, menus, spans and dialogs, checking both the laid-out texts and what the server
 * stored. Several static helpers (post, layout, row, inRow and others) are also called from other
 * test classes. RecyclerView binds only rows that fit its laid-out height, so layout() measures
 * the window 720 by 8000 pixels before texts are searched. row() and inRow() find a row by its
 * exact text, and menu() and confirm() drive a post's popup and the dialog it opens.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.helpers.NewsfeedHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The news feed. */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedTest {
    private AppDriver app;

    /**
     * One feed entry of type 1. lastCreateDate and lastUpdateDate equal seq, so a higher seq is
     * newer: seq 2 lists above seq 1. Every list starts empty and every count at zero.
     */
    static JSONObject post(int seq, String userId, String name, String message) throws Exception {
        return new JSONObject().put("type", 1)
                .put("newsfeed", new JSONObject().put("seq", seq).put("message", message).put("userid", userId).put("isEditable", false)
                        .put("owner", new JSONObject().put("id", userId).put("name", name)).put("lastCreateDate", seq).put("lastUpdateDate", seq)
                        .put("minsDiff", "5").put("newsfeedMedialist", new JSONArray()).put("newsfeedMentionlist", new JSONArray())
                        .put("newsfeedCommentlist", new JSONArray()).put("newsfeedLikelist", new JSONArray()))
                .put("newsfeedDetail", new JSONObject().put("likeByOthers", 0).put("likeByMyself", 0).put("commentCount", 0).put("shareCount", 0));
    }

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Server path of the feed list; /<seq> sub-paths hold a post's likes and report.
     */
    static final String FEED = "newsfeed-1.0.0/newsfeed";

    /** Signs in as Ann and returns her user id. */
    static String signIn(AppDriver app) throws Exception {
        app.signIn("Ann Lee", "ann@example.com");
        JSONArray users = (JSONArray) app.server.get("Registration-1.0.0/users");
        // After sign-in, the id is read from the last entry of the server's roster.
        return users.getJSONObject(users.length() - 1).getString("id");
    }

    /** A device starts the manifest's providers; Picasso's gives Picasso.get() its context. */
    static void startPicasso() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Starts the program as a user does (MainActivity, its splash tapped once the profile and permissions are in) and waits for the Newsfeed tab to show the text. */
    static MainActivity launchFeed(AppDriver app, String text) {
        startPicasso();
        app.pastSplash(app::launch, () -> io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.MyProfile.class).findFirst() != null
                && io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.Permission.class).findFirst() != null);
        MainActivity main = (MainActivity) app.top();
        app.waitFor(() -> {
            layout(main);
            return app.texts().contains(text);
        });
        return main;
    }

    static void layout(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        // A tall 8000-pixel window lets the lists lay out many rows at once so their texts can be
        // found. Measuring exactly and then laying out is repeated after each data change.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 8000);
    }

    /** The feed row (or any view under root) that shows the text. */
    static View row(View root, String text) {
        // A TextView whose whole text matches returns itself.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = ((ViewGroup) root).getChildAt(i);
            // Under a RecyclerView, the direct child holding the match is returned, so the caller
            // gets the row. Elsewhere the search continues down to the matching view.
            if (row(v, text) != null) return root instanceof RecyclerView ? v : row(v, text);
        }
        return null;
    }

    static View inRow(android.app.Activity host, String text, int id) {
        // Lays out first, so the list's attached children reflect the current data.
        layout(host);
        RecyclerView list = host.findViewById(R.id.lst_newsfeed);
        // Only rows now attached to lst_newsfeed are searched. The view with the id is taken from
        // the first row showing the text, and no match throws an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++)
            if (row(list.getChildAt(i), text) != null) return list.getChildAt(i).findViewById(id);
        throw new AssertionError("no row with " + text);
    }

    /** Answers the media picker's chooser as the gallery does, with a new JPEG picture, and waits until the picker has stored it and returned to the caller. */
    static void pickFromGallery(AppDriver app) throws Exception {
        app.settle();
        java.io.File picture = java.io.File.createTempFile("gallery", ".jpg");
        // A real 8 by 8 RGB JPEG is written with ImageIO into a temp file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Answers a chooser of ACTION_GET_CONTENT with the file's URI.
        shadowOf(app.top()).receiveResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT), null), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        // Waits until the picker is no longer on top.
        app.waitFor(() -> !(app.top() instanceof com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity));
    }

    static void touch(View v) {
        // Only an ACTION_UP at (0, 0).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Opens a post's menu and picks an item. */
    void menu(android.app.Activity host, String text, int item) {
        // Opens the post's three-dots menu. The chosen item must be visible, so this fails for
        // items hidden from a non-owner.
        inRow(host, text, R.id.threedots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(item).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Types into the latest dialog's field (if any) and presses OK. */
    void confirm(String input) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null input skips typing, for confirm-only dialogs such as report and delete. Otherwise
        // the first EditText found in the dialog gets the text.
        if (input != null) ((EditText) find(d.getWindow().getDecorView(), EditText.class)).setText(input);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static View find(View v, Class<?> type) {
        // Depth-first search in child order, the view itself included; returns the first match or
        // null.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    static void waitForText(AppDriver app, android.app.Activity host, String text) {
        app.waitFor(() -> {
            layout(host);
            // Polls, laying out each time, until a feed row shows the exact text.
            return row(host.findViewById(R.id.lst_newsfeed), text) != null;
        });
    }

    JSONObject stored(int seq) {
        JSONArray a = (JSONArray) app.server.get(FEED);
        // Linear search of the server's feed by the nested newsfeed.seq; returns null if none
        // matches.
        for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i).optJSONObject("newsfeed").optInt("seq") == seq) return a.optJSONObject(i);
        return null;
    }

    @Test
    public void readsTheFeedNewestFirstWithTopStory() throws Exception {
        // The roster is seeded with an SGP user before signIn.
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("email", "ann@example.com").put("status", "Pending").put("region", "SGP")));
        signIn(app);
        // Two ordinary posts by one author. The top story is served from its own path and carries
        // one image.
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")).put(post(2, "U09001", "Bob Tan", "Second day")));
        JSONObject story = post(3, "U09002", "Cara Ong", "Top story");
        story.getJSONObject("newsfeed").getJSONArray("newsfeedMedialist").put(new JSONObject().put("seq", 7).put("newsfeedId", 3).put("mediaPath", "s.jpg")
                .put("thumbnailPath", "s_t.jpg").put("mediaType", "image").put("lastCreateDate", 3).put("lastUpdateDate", 3));
        app.server.put("newsfeed-1.0.0/topStories", new JSONArray().put(story));
        MainActivity main = launchFeed(app, "Hello team");
        app.waitFor(() -> {
            layout(main);
            return app.texts().contains("Cara Ong") && app.texts().contains("Second day");
        });
        java.util.List<String> t = app.texts();
        assertTrue(t.contains("Cara Ong"));
        // seq 2 is newer, so its text comes before seq 1's.
        assertTrue(t.indexOf("Second day") >= 0 && t.indexOf("Second day") < t.indexOf("Hello team"));
        ((RecyclerView) main.findViewById(R.id.rvMain)).getChildAt(0).findViewById(R.id.rlMain).performClick();
        app.settle();
        // Tapping the first top-story card opens the detail screen showing that story.
        assertEquals(DetailActivity.class, app.top().getClass());
        layout(app.top());
        assertTrue(app.texts().contains("Top story"));
    }

    @Test
    public void createsAPost() throws Exception {
        // After sign-in, a second, active user is appended to the roster, so the mention list can
        // offer them.
        signIn(app);
        ((JSONArray) app.server.get("Registration-1.0.0/users")).put(new JSONObject().put("id", "U09001").put("userId", "U09001").put("name", "Bob Tan").put("status", "Active"));
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")));
        MainActivity host = launchFeed(app, "Hello team");
        RecyclerView list = host.findViewById(R.id.lst_newsfeed);
        // Touching the first row of the feed list opens PostActivity for a new post.
        touch(list.getChildAt(0).findViewById(R.id.rlMain));
        app.settle();
        PostActivity compose = (PostActivity) app.top();
        EditText msg = compose.findViewById(R.id.PostMsg);
        // Typing "@Bo" at the end, with the cursor after it, shows the contact suggestions.
        msg.setText("Lunch at noon @Bo");
        msg.setSelection(msg.length());
        android.widget.ListView people = compose.findViewById(R.id.contactList);
        assertEquals(View.VISIBLE, people.getVisibility());
        // Choosing the first suggestion replaces "@Bo" with the user's full name.
        people.performItemClick(null, 0, 0);
        assertEquals("Lunch at noon Bob Tan", msg.getText().toString());
        compose.findViewById(R.id.photoChooser).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item one of the photo chooser opens the media picker, which pickFromGallery
        // answers; one photo is then shown.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.one));
        pickFromGallery(app);
        assertEquals(1, ((ViewGroup) compose.findViewById(R.id.linearPhoto)).getChildCount());
        compose.findViewById(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == host);
        // The new post is appended after the seeded one, at index 1, once the server has it.
        JSONObject stored = app.await(() -> ((JSONArray) app.server.get(FEED)).optJSONObject(1)).getJSONObject("newsfeed");
        assertEquals("image", stored.getJSONArray("newsfeedMedialist").getJSONObject(0).getString("mediaType"));
        assertEquals("Lunch at noon Bob Tan", stored.getString("message"));
        JSONObject mention = stored.getJSONArray("newsfeedMentionlist").getJSONObject(0);
        // "Lunch at noon " is 14 characters, so the seven-character name spans 14 to 21.
        assertEquals("U09001 14 21", mention.getString("userid") + " " + mention.getInt("startPos") + " " + mention.getInt("endPos"));
        waitForText(app, host, "Lunch at noon Bob Tan");
    }

    @Test
    public void editsMyPost() throws Exception {
        String me = signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, me, "Ann Lee", "Draft text")));
        MainActivity host = launchFeed(app, "Draft text");
        // Item four of the post menu edits the post (see the menu test: it is hidden from
        // non-owners).
        menu(host, "Draft text", R.id.four);
        app.settle();
        PostActivity edit = (PostActivity) app.top();
        EditText msg = edit.findViewById(R.id.PostMsg);
        assertEquals("Draft text", msg.getText().toString());
        msg.setText("Final text");
        edit.findViewById(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == host);
        app.waitFor(() -> "Final text".equals(stored(1).optJSONObject("newsfeed").optString("message")));
        assertEquals("Final text", stored(1).getJSONObject("newsfeed").getString("message"));
        // Editing replaces the post rather than adding one, so there is still one entry.
        assertEquals(1, ((JSONArray) app.server.get(FEED)).length());
        waitForText(app, host, "Final text");
    }

    @Test
    public void editingMyPostKeepsItsMention() throws Exception {
        String me = signIn(app);
        JSONObject p = post(1, me, "Ann Lee", "Thanks Bob Tan for lunch");
        // A mention at 7 to 14, the name right after "Thanks ".
        p.getJSONObject("newsfeed").getJSONArray("newsfeedMentionlist").put(new JSONObject().put("seq", 5).put("newsfeedId", 1).put("userid", "U09001")
                .put("startPos", 7).put("endPos", 14).put("status", 1));
        app.server.put(FEED, new JSONArray().put(p));
        MainActivity host = launchFeed(app, "Thanks Bob Tan for lunch");
        menu(host, "Thanks Bob Tan for lunch", R.id.four);
        app.settle();
        PostActivity edit = (PostActivity) app.top();
        EditText msg = edit.findViewById(R.id.PostMsg);
        msg.setSelection(msg.length());
        // Text appended after the mention leaves its offsets unchanged, checked below as 7 and 14.
        msg.append(" today");
        edit.findViewById(R.id.postButton).performClick();
        app.waitFor(() -> "Thanks Bob Tan for lunch today".equals(stored(1).optJSONObject("newsfeed").optString("message")));
        JSONObject mention = stored(1).getJSONObject("newsfeed").getJSONArray("newsfeedMentionlist").getJSONObject(0);
        assertEquals("U09001 7 14", mention.getString("userid") + " " + mention.getInt("startPos") + " " + mention.getInt("endPos"));
    }

    @Test
    public void likesAndUnlikesAPost() throws Exception {
        signIn(app);
        JSONObject p = post(1, "U09001", "Bob Tan", "Like me");
        app.server.put(FEED, new JSONArray().put(p));
        // The post's like list on the server starts with one like by another user.
        app.server.put(FEED + "/1/newsfeedLike", new JSONArray().put(new JSONObject().put("seq", 90).put("newsfeedId", 1).put("userid", "U09003")
                .put("lastCreateDate", 5).put("lastUpdateDate", 5).put("user", new JSONObject().put("id", "U09003").put("name", "Dan Koh"))));
        MainActivity host = launchFeed(app, "Like me");
        // Before the tap, the count row reads one like.
        assertEquals("1 like", ((TextView) inRow(host, "Like me", R.id.dyLike)).getText().toString());
        inRow(host, "Like me", R.id.likeButton).performClick();
        // After liking, the row counts the user plus one other and the server list grows to two.
        // The second tap removes the user's like, bringing both back to one.
        waitForText(app, host, "You and 1 other like this");
        app.waitFor(() -> ((JSONArray) app.server.get(FEED + "/1/newsfeedLike")).length() == 2);
        assertEquals(2, ((JSONArray) app.server.get(FEED + "/1/newsfeedLike")).length());
        inRow(host, "Like me", R.id.likeButton).performClick();
        waitForText(app, host, "1 like");
        app.waitFor(() -> ((JSONArray) app.server.get(FEED + "/1/newsfeedLike")).length() == 1);
        assertEquals(1, ((JSONArray) app.server.get(FEED + "/1/newsfeedLike")).length());
    }

    @Test
    public void showsWhoLikedAPost() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Liked post")));
        app.server.put(FEED + "/1/newsfeedLike", new JSONArray().put(new JSONObject().put("seq", 90).put("newsfeedId", 1).put("userid", "U09003")
                .put("lastCreateDate", 5).put("lastUpdateDate", 5).put("user", new JSONObject().put("id", "U09003").put("name", "Dan Koh"))));
        MainActivity host = launchFeed(app, "Liked post");
        // Tapping the like count opens the list of likers.
        inRow(host, "Liked post", R.id.dyLike).performClick();
        app.waitFor(() -> app.top() instanceof LikeListActivity);
        layout(app.top());
        assertTrue(app.texts().contains("Dan Koh"));
        View liker = row(app.top().findViewById(R.id.likeList), "Dan Koh");
        liker.performClick();
        // peek leaves the intent queued. The tapped liker's id is passed as profileid.
        Intent next = shadowOf(app.top()).peekNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U09003", next.getStringExtra("profileid"));
    }

    @Test
    public void sharesAPostWithAMessage() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Share me")));
        MainActivity host = launchFeed(app, "Share me");
        // Item one shares the post. The dialog's text becomes the new entry's message, and its
        // sharedNewsfeed points at seq 1.
        menu(host, "Share me", R.id.one);
        confirm("Worth reading");
        waitForText(app, host, "Worth reading");
        JSONObject shared = app.await(() -> ((JSONArray) app.server.get(FEED)).optJSONObject(1));
        assertEquals("Worth reading", shared.getJSONObject("newsfeed").getString("message"));
        assertEquals(1, shared.getJSONObject("sharedNewsfeed").getInt("seq"));
    }

    @Test
    public void reportsAPost() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Bad post")));
        MainActivity host = launchFeed(app, "Bad post");
        // Item two reports the post. Confirming posts a report under the post's path.
        menu(host, "Bad post", R.id.two);
        confirm(null);
        app.waitFor(() -> app.server.get(FEED + "/1/report") != null);
    }

    @Test
    public void deletesMyPost() throws Exception {
        String me = signIn(app);
        // Only seq 2 is owned by the signed-in user.
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Stays")).put(post(2, me, "Ann Lee", "Goes away")));
        MainActivity host = launchFeed(app, "Goes away");
        // Item three deletes the post.
        menu(host, "Goes away", R.id.three);
        confirm(null);
        app.waitFor(() -> {
            layout(host);
            return row(host.findViewById(R.id.lst_newsfeed), "Goes away") == null;
        });
        // The server then holds only the other post.
        app.waitFor(() -> ((JSONArray) app.server.get(FEED)).length() == 1);
        assertEquals(1, ((JSONArray) app.server.get(FEED)).length());
    }

    @Test
    public void deletingTheFeedsOnlyPostEmptiesIt() throws Exception {
        String me = signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, me, "Ann Lee", "Only one")));
        MainActivity host = launchFeed(app, "Only one");
        menu(host, "Only one", R.id.three);
        confirm(null);
        // Deleting the single post leaves an empty server list, and then no row shows it.
        app.waitFor(() -> ((JSONArray) app.server.get(FEED)).length() == 0);
        app.waitFor(() -> {
            layout(host);
            return row(host.findViewById(R.id.lst_newsfeed), "Only one") == null;
        });
    }

    @Test
    public void twoReloadsAtOnceListEachPostOnce() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Only once")));
        MainActivity main = launchFeed(app, "Only once");
        RecyclerView list = main.findViewById(R.id.lst_newsfeed);
        // Item count before the two reloads.
        int shown = list.getAdapter().getItemCount();
        java.util.List<String> answered = new java.util.ArrayList<>();
        // Records the URL of each finished request, so the two feed reloads can be counted.
        CustomVolleyRequestQueue.getInstance(main).getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));
        // the new post's screen and then the country filter come back before either reload is answered
        main.onActivityResult(com.lorsatix.alive.helpers.RequestCodes.ADD_POST, android.app.Activity.RESULT_OK, null);
        // The filter result with refresh true asks for a second reload while the first is still
        // pending.
        main.onActivityResult(com.lorsatix.alive.helpers.RequestCodes.FILTER_NEWSFEED, android.app.Activity.RESULT_OK, new Intent().putExtra("refresh", true));
        // Both feed requests have finished.
        app.waitFor(() -> answered.stream().filter(u -> u.contains("/newsfeed?")).count() == 2);
        app.settle();
        // The count is unchanged, so the two replies together did not list the post twice.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void opensPeopleAndHashtagsFromAPost() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Go #team")));
        MainActivity host = launchFeed(app, "Go #team");
        // Tapping the author's name starts ProfileActivity with the owner's id as profileid.
        inRow(host, "Go #team", R.id.name).performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals("U09001", profile.getStringExtra("profileid"));
        TextView status = (TextView) inRow(host, "Go #team", R.id.txtStatusMsg);
        android.text.Spanned text = (android.text.Spanned) status.getText();
        // "Go " is 3 characters, so the hashtag spans 3 to 8. Its span opens HashTagActivity,
        // whose static title holds the tag.
        text.getSpans(3, 8, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        app.settle();
        assertEquals(HashTagActivity.class, app.top().getClass());
        assertEquals("#team", HashTagActivity.title);
    }

    @Test
    public void menuOffersEditAndDeleteOnlyToTheOwner() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Not mine")));
        MainActivity host = launchFeed(app, "Not mine");
        inRow(host, "Not mine", R.id.threedots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // On another user's post, edit (four) and delete (three) are hidden while report (two)
        // shows.
        assertFalse(popup.getMenu().findItem(R.id.four).isVisible());
        assertFalse(popup.getMenu().findItem(R.id.three).isVisible());
        assertTrue(popup.getMenu().findItem(R.id.two).isVisible());
    }

    @Test
    public void followsTheBannerAndTheSliders() throws Exception {
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("email", "ann@example.com").put("status", "Pending").put("region", "SGP")));
        // EWESAY is on, for the slider entry checked below.
        app.server.put("setting-1.0.0/permission", "{\"EWESAY\":true}");
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")));
        MainActivity main = launchFeed(app, "Hello team");
        // The banner is the feed's GIF image, and the touch goes to its parent.
        touch((View) find(main.findViewById(R.id.lst_newsfeed), pl.droidsonroids.gif.GifImageView.class).getParent());
        app.settle();
        // the banner follows the campaign period of the day, the team challenge outside them
        Class<?> banner = NewsfeedHelper.isDigifyPeriod() ? DigiDayActivity.class : NewsfeedHelper.isAppreciationDuration() ? WebAppActivity.class
                : NewsfeedHelper.isWellnessWeekDuration() ? MainActivity.class : NewsfeedHelper.isSNAPBannerPeriod() || NewsfeedHelper.isDiscoveryFairPeriod()
                ? ProfileSNAPEditActivity.class : NewsfeedHelper.isUCreatePeriod() ? SoCourseActivity.class : GameTeamChallengeActivity.class;
        // The expected screen comes from NewsfeedHelper's period checks at run time, tried in
        // order, with the team challenge when none holds. The expectation therefore follows the
        // current date.
        assertEquals(banner, app.top().getClass());
        // Closes the opened screen, unless the banner stayed on MainActivity.
        if (app.top() != main) app.top().finish();
        app.waitFor(() -> app.top() == main);
        layout(main);
        RecyclerView slider = main.findViewById(R.id.lst_listing);
        // For this SGP user with EWESAY, the slider has four entries.
        assertEquals(4, slider.getAdapter().getItemCount());
        slider.scrollToPosition(0);
        layout(main);
        // The first entry switches the main pager to page 3.
        slider.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pgr_main)).getCurrentItem());
        slider.scrollToPosition(2);
        layout(main);
        // The entry showing this title opens the EWeSay categories screen through its rl_tap view.
        View ews = row(slider, "Let's Be HeaRED!");
        ews.findViewById(R.id.rl_tap).performClick();
        app.settle();
        assertEquals(EWeSayCategoryActivity.class, app.top().getClass());
    }

    @Test
    public void sliderListsTheRegionsEntries() throws Exception {
        // An HKG user, who sees a single slider entry.
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("email", "ann@example.com").put("status", "Pending").put("region", "HKG")));
        app.server.put("setting-1.0.0/permission", "{\"EWESAY\":true}");
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")));
        // launchFeed waits for the slider entry's title, not for a post.
        MainActivity main = launchFeed(app, "CC Transformers");
        RecyclerView slider = main.findViewById(R.id.lst_listing);
        assertEquals(1, slider.getAdapter().getItemCount());
        slider.getChildAt(0).findViewById(R.id.rl_tap).performClick();
        app.settle();
        assertEquals(WebTransActivity.class, app.top().getClass());
        // The entry opens WebTransActivity with the portal's address in the url extra.
        assertEquals("https://portal.example/", app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")));
        MainActivity main = launchFeed(app, "Hello team");
        touch(((RecyclerView) main.findViewById(R.id.lst_newsfeed)).getChildAt(0).findViewById(R.id.rlMain));
        app.settle();
        PostActivity compose = (PostActivity) app.top();
        // Posting with nothing typed or picked keeps the compose screen on top and stores nothing.
        compose.findViewById(R.id.postButton).performClick();
        app.settle();
        assertEquals(compose, app.top());
        assertEquals(1, ((JSONArray) app.server.get(FEED)).length());
    }

    @Test
    public void aMentionAfterAHashtagOpensTheProfile() throws Exception {
        signIn(app);
        ((JSONArray) app.server.get("Registration-1.0.0/users")).put(new JSONObject().put("id", "U09001").put("userId", "U09001").put("name", "Bob Tan").put("status", "Active"));
        JSONObject p = post(1, "U09002", "Cara Ong", "Go #team with Bob Tan");
        // A mention at 14 to 21, after "Go #team with " (3 + 5 + 6 characters).
        p.getJSONObject("newsfeed").getJSONArray("newsfeedMentionlist").put(new JSONObject().put("seq", 5).put("newsfeedId", 1).put("userid", "U09001")
                .put("startPos", 14).put("endPos", 21).put("status", 1));
        app.server.put(FEED, new JSONArray().put(p));
        MainActivity main = launchFeed(app, "Go #team with Bob Tan");
        // The mentioned user must be in Realm before its span is tapped.
        app.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.User.class).equalTo("id", "U09001").findFirst() != null);
        layout(main);
        // The hashtag earlier in the text must not shift the mention's span off 14 to 21.
        TextView status = (TextView) inRow(main, "Go #team with Bob Tan", R.id.txtStatusMsg);
        ((android.text.Spanned) status.getText()).getSpans(14, 21, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        // peek keeps the intent queued; the span opens the mentioned user's profile.
        Intent profile = shadowOf(main).peekNextStartedActivity();
        assertNotNull(profile);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("U09001", profile.getStringExtra("profileid"));
    }

    @Test
    public void oneTapOnASharedIdeaOpensItOnce() throws Exception {
        signIn(app);
        // The idea the share refers to, also served from the ideas path.
        JSONObject idea = new JSONObject().put("id", "I1").put("title", "Ferns for the office").put("mainContent", "Green desks").put("fundingGoal", 300)
                .put("currentSupporters", "2").put("author", new JSONObject().put("id", "U09001").put("name", "Bob Tan"));
        app.server.put("Idea-1.0.0/ideas", new JSONArray().put(idea));
        // A share of type 5 whose referObject is the idea.
        JSONObject share = post(2, "U09002", "Cara Ong", "Support this").put("sharedNewsfeed", new JSONObject().put("seq", 100).put("type", 5)
                .put("referenceId", "I1").put("referObject", idea).put("owner", idea.getJSONObject("author")));
        app.server.put(FEED, new JSONArray().put(share));
        MainActivity main = launchFeed(app, "Ferns for the office");
        View idealink = inRow(main, "Ferns for the office", R.id.ideaBottomContainer);
        // Down then up on the idea container, making one full touch.
        idealink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idealink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() instanceof IdeaDetailActivity && app.texts().contains("Ferns for the office"));
        // A single back from the idea screen returns to the feed, so only one idea screen was
        // opened.
        app.top().findViewById(R.id.rl_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.settle();
        assertEquals(main, app.top());
    }

    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        signIn(app);
        JSONArray feed = new JSONArray();
        // 13 posts, with seq 1 the oldest.
        for (int i = 1; i <= 13; i++) feed.put(post(i, "U09001", "Bob Tan", "Post " + i));
        app.server.put(FEED, feed);
        MainActivity main = launchFeed(app, "Post 13");
        RecyclerView list = main.findViewById(R.id.lst_newsfeed);
        int firstPage = list.getAdapter().getItemCount();
        app.waitFor(() -> {
            View root = main.getWindow().getDecorView();
            // A 1280-pixel window, shorter than layout()'s, so not every row fits. Each poll
            // scrolls by 1000 until the oldest post shows.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            list.scrollBy(0, 1000);
            return row(list, "Post 1") != null;
        });
        // The next page adds exactly three entries, the rest of the 13.
        assertEquals(firstPage + 3, list.getAdapter().getItemCount());
    }

    @Test
    public void searchMatchesWhatAPostSays() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")).put(post(2, "U09001", "Bob Tan", "Lunch at noon")));
        MainActivity main = launchFeed(app, "Hello team");
        java.util.List<String> answered = new java.util.ArrayList<>();
        CustomVolleyRequestQueue.getInstance(main).getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));
        touch(main.findViewById(R.id.rlMainNav));
        app.settle();
        MainSearchActivity search = (MainSearchActivity) app.top();
        // the screen searches once as it opens, with the empty field
        app.waitFor(() -> answered.stream().anyMatch(u -> u.contains("newsfeed/search")));
        EditText field = search.findViewById(R.id.txtSearch);
        field.setText("owner");
        // Enter runs the search with the field's text.
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        app.waitFor(() -> answered.stream().anyMatch(u -> u.contains("newsfeed/search?_q=owner")));
        layout(search);
        // "owner" appears only as a JSON key in the posts, so no row is listed: the search matches
        // what a post says.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rvMain)).getChildCount());
        field.setText("noon");
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        app.waitFor(() -> {
            layout(search);
            return row(search.findViewById(R.id.rvMain), "Lunch at noon") != null;
        });
        // Only the matching post is listed.
        assertEquals(null, row(search.findViewById(R.id.rvMain), "Hello team"));
    }

    @Test
    public void aSecondSearchStartsFromItsNewestPost() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello team")).put(post(2, "U09001", "Bob Tan", "Lunch at noon")));
        MainActivity main = launchFeed(app, "Hello team");
        touch(main.findViewById(R.id.rlMainNav));
        app.settle();
        MainSearchActivity search = (MainSearchActivity) app.top();
        EditText field = search.findViewById(R.id.txtSearch);
        // Two words searched in turn on the same screen; each must list its own post.
        for (String[] word : new String[][]{{"team", "Hello team"}, {"noon", "Lunch at noon"}}) {
            field.setText(word[0]);
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            app.waitFor(() -> {
                layout(search);
                return row(search.findViewById(R.id.rvMain), word[1]) != null;
            });
        }
    }

    @Test
    public void deletingTheOnlySearchResultEmptiesTheList() throws Exception {
        String me = signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Hello all")).put(post(2, me, "Ann Lee", "Lunch at noon")));
        MainActivity main = launchFeed(app, "Hello all");
        touch(main.findViewById(R.id.rlMainNav));
        app.settle();
        MainSearchActivity search = (MainSearchActivity) app.top();
        EditText field = search.findViewById(R.id.txtSearch);
        field.setText("noon");
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        app.waitFor(() -> {
            layout(search);
            return row(search.findViewById(R.id.rvMain), "Lunch at noon") != null;
        });
        RecyclerView list = search.findViewById(R.id.rvMain);
        // Opens the menu of the row showing the user's own post.
        for (int i = 0; i < list.getChildCount(); i++)
            if (row(list.getChildAt(i), "Lunch at noon") != null) list.getChildAt(i).findViewById(R.id.threedots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Item three deletes the post; confirming removes it from the server and from the results.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.three));
        confirm(null);
        app.waitFor(() -> ((JSONArray) app.server.get(FEED)).length() == 1);
        app.waitFor(() -> {
            layout(search);
            return row(search.findViewById(R.id.rvMain), "Lunch at noon") == null;
        });
    }

    @Test
    public void untickingACountryHidesItsPosts() throws Exception {
        app.server.put("Registration-1.0.0/users", new JSONArray().put(new JSONObject().put("id", "U7").put("email", "ann@example.com").put("status", "Pending").put("region", "IND")));
        app.server.put("setting-1.0.0/permission", "{}");
        // Both countries start selected, and the user's region is IND.
        app.server.put("setting-1.0.0/country", "[{\"countryCode\":\"SGP\",\"countryName\":\"Singapore\",\"isSelected\":true},"
                + "{\"countryCode\":\"IND\",\"countryName\":\"India\",\"isSelected\":true}]");
        signIn(app);
        JSONObject sg = post(1, "U09001", "Bob Tan", "Singapore news"), in = post(2, "U09002", "Raj Kumar", "India news");
        // The SGP post carries its region on the post, and the IND one on its owner.
        sg.getJSONObject("newsfeed").put("region", "SGP");
        in.getJSONObject("newsfeed").getJSONObject("owner").put("region", "IND");
        app.server.put(FEED, new JSONArray().put(sg).put(in));
        MainActivity main = launchFeed(app, "Singapore news");
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.navigation_settings);
        app.settle();
        android.widget.ListView settings = main.findViewById(R.id.settingList);
        // Finds the settings entry by building each adapter view and clicks that position.
        for (int i = 0; i < settings.getAdapter().getCount(); i++)
            if (row((View) settings.getAdapter().getView(i, null, settings), "Country Settings") != null) shadowOf(settings).performItemClick(i);
        app.settle();
        CountryActivity countries = (CountryActivity) app.top();
        // Tapping Singapore in the list unticks it, and Next returns to the tabs.
        app.await(() -> {
            layout(countries);
            return row(countries.findViewById(R.id.countryLikeList), "Singapore");
        }).performClick();
        countries.findViewById(R.id.txtNext).performClick();
        app.waitFor(() -> app.top() == main);
        tabs.setSelectedItemId(R.id.navigation_newsfeed);
        app.waitFor(() -> {
            layout(main);
            return row(main.findViewById(R.id.lst_newsfeed), "Singapore news") == null && app.texts().contains("India news");
        });
        // The server's country list still has Singapore selected after the change.
        assertTrue(((JSONArray) app.server.get("setting-1.0.0/country")).getJSONObject(0).getBoolean("isSelected"));
    }

    @Test
    public void aLinkInAPostOpensThatLink() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Menu https://menu.example.com/today and map https://map.example.com/office")));
        MainActivity main = launchFeed(app, "Menu https://menu.example.com/today and map https://map.example.com/office");
        TextView status = (TextView) inRow(main, "Menu https://menu.example.com/today and map https://map.example.com/office", R.id.txtStatusMsg);
        // Start of the second link in the message.
        int at = status.getText().toString().indexOf("https://map.example.com");
        ((android.text.Spanned) status.getText()).getSpans(at, at + 1, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        // The span at that link's first character starts ACTION_VIEW with the second link, not the
        // first.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://map.example.com/office", opened.getDataString());
    }

    @Test
    public void aLinkInASharedPostOpensThatLink() throws Exception {
        signIn(app);
        JSONObject original = post(1, "U09001", "Bob Tan", "Menu at https://menu.example.com/today");
        // The share copies the original's newsfeed object into sharedNewsfeed as type 1.
        JSONObject share = post(2, "U09002", "Cara Ong", "Worth reading").put("sharedNewsfeed", new JSONObject(original.getJSONObject("newsfeed").toString()).put("type", 1)
                .put("referObject", new JSONObject()));
        app.server.put(FEED, new JSONArray().put(original).put(share));
        MainActivity main = launchFeed(app, "Worth reading");
        TextView status = (TextView) inRow(main, "Worth reading", R.id.shareTxtStatusMsg);
        // The link sits in the shared part's own text view, shareTxtStatusMsg.
        int at = status.getText().toString().indexOf("https://");
        ((android.text.Spanned) status.getText()).getSpans(at, at + 1, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("https://menu.example.com/today", opened.getDataString());
    }
}
