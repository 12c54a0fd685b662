/*
 * Robolectric tests drive the app's search, people directory, colleague and own profiles,
 * endorsements, compliments, profile settings, theme and chat. home() fills app.server with a
 * three-person roster, a permission, SNAP profiles, staff headers and a feed post, then signs in
 * and waits past the splash. The open helpers then reach each screen by the taps a user would
 * make. Before every text search, layout() measures and lays out the top window. find() matches
 * only visible views, by the first line of their text. setUp also clears static fields in
 * ChatHelper, FirebaseAuth and FirebaseDatabase through reflection before each test.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.helpers.RequestCodes;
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

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Area A04: search, the people directory, profiles, endorsements, compliments, profile editing, theme. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * FEED is the feed path. ENDORSERS lists who endorsed whom for endorsement id 3, which is the
     * id staff() gives to Helpful.
     */
    static final String FEED = "newsfeed-1.0.0/newsfeed", ENDORSERS = "newsfeed-1.0.0/endorsement/3/endorsers";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        set(com.lorsatix.alive.helpers.ChatHelper.class, null, "instance", null);
        set(com.google.firebase.auth.FirebaseAuth.class, com.google.firebase.auth.FirebaseAuth.getInstance(), "currentUser", null);
        // INSTANCES is a static map. Clearing it drops every database instance made in an earlier
        // test.
        java.lang.reflect.Field f = com.google.firebase.database.FirebaseDatabase.class.getDeclaredField("INSTANCES");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    private static void set(Class<?> c, Object on, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on c itself, not inherited ones.
        // setAccessible lifts private access.
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(on, value);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void searchFindsPostsAndPeople() throws Exception {
        app.server.put(FEED, new JSONArray().put(post(1, "U8", "Bob Tan", "Hello team")).put(post(2, "U8", "Bob Tan", "Lunch at noon")));
        MainActivity main = home();
        List<String> answered = new java.util.ArrayList<>();
        // Every finished Volley request adds its URL to the list, so the test can tell when the
        // opening search has been answered.
        CustomVolleyRequestQueue.getInstance(main).getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));
        // The search bar reacts to a touch, so a lone ACTION_UP opens MainSearchActivity.
        touch(main.findViewById(R.id.rlMainNav));
        assertEquals(MainSearchActivity.class, app.top().getClass());
        // the screen searches once as it opens, with the empty field: its answer would empty the list shown later
        app.waitFor(() -> answered.stream().anyMatch(u -> u.contains("newsfeed/search")));
        EditText search = app.top().findViewById(R.id.txtSearch);
        search.setText("lunch");
        // Only a key-down Enter is sent, and it submits the query.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForText("Lunch at noon");
        // The non-matching post is gone, so the list holds only matches.
        assertNull(find(layout(), "Hello team"));
        View msg = waitForText("Lunch at noon");
        while (!(msg.getParent() instanceof RecyclerView)) msg = (View) msg.getParent();
        msg.findViewById(R.id.msgLayout).performClick();
        app.waitFor(() -> app.top() instanceof DetailActivity);
        // seq 2 is the lunch post's seq, set by post(2, ...).
        assertEquals(2, app.top().getIntent().getIntExtra("seq", 0));
        app.top().finish();
        app.waitFor(() -> app.top() instanceof MainSearchActivity);
        // The second segment searches people. The same EditText is reused, and changing its text
        // is expected to bring up the match without Enter.
        app.top().findViewById(R.id.rlSegment2).performClick();
        search.setText("bob");
        waitForText("Bob Tan").performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
        // profileid carries the tapped person's userId.
        assertEquals("U8", app.top().getIntent().getStringExtra("profileid"));
    }

    @Test
    public void directoryFiltersByNameAndOpensTheProfile() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.contact_icon).performClick();
        app.settle();
        assertEquals(ContactActivity.class, app.top().getClass());
        ((EditText) app.top().findViewById(R.id.searchText)).setText("bo");
        View bob = waitForText("Bob Tan");
        assertNull(find(layout(), "Cat Lim"));
        bob.performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
        // profilename carries the tapped name.
        assertEquals("Bob Tan", app.top().getIntent().getStringExtra("profilename"));
    }

    @Test
    public void viewAColleaguesProfile() throws Exception {
        openProfile("Bob Tan");
        // The texts come from several answers: the feed post, the staff() header (split S1), its
        // endorsement and compliment, and the snap() work place company, language and hobby. The
        // staff description is shown between quotes with a space inside each.
        List<String> shown = java.util.Arrays.asList("Hello team", "Bob Tan", "S1", "Helpful", "Kind words", "Alive Co", "English", "Chess", "\" Night shift lead \"");
        app.waitFor(() -> layout() != null && app.texts().containsAll(shown));
        List<String> texts = app.texts();
        // Each failure message names the missing text and every text on screen.
        for (String t : new String[]{"Bob Tan", "S1", "Helpful", "Kind words", "Alive Co", "English", "Chess"})
            assertTrue(t + " in " + texts, texts.contains(t));
        assertTrue(texts.toString(), texts.contains("\" Night shift lead \""));
    }

    @Test
    public void endorseAColleagueAndWithdraw() throws Exception {
        // Bob is endorsed once (by Cat); Ann's own endorsement by Bob is not his
        app.server.put(ENDORSERS, "[{\"userId\":\"U8\",\"endorserId\":\"U9\"},{\"userId\":\"U7\",\"endorserId\":\"U8\"}]");
        openProfile("Bob Tan");
        // The test expects 1, the single entry for U8, not the count of 2 written in staff().
        app.waitFor(() -> endorsement("Helpful") != null && "1".equals(text(R.id.eTotal)));
        // No background means the signed-in user has not endorsed. An endorsement adds one and a
        // withdrawal removes it.
        assertNull(endorsement("Helpful").getBackground());
        endorsement("Helpful").performClick();
        app.waitFor(() -> "2".equals(text(R.id.eTotal)) && endorsement("Helpful").getBackground() != null);
        endorsement("Helpful").performClick();
        app.waitFor(() -> "1".equals(text(R.id.eTotal)) && endorsement("Helpful").getBackground() == null);
        // After one endorse and one withdraw, the stored list is back to its two starting entries.
        app.waitFor(() -> ((JSONArray) app.server.get(ENDORSERS)).length() == 2);
        assertEquals(2, ((JSONArray) app.server.get(ENDORSERS)).length());
    }

    @Test
    public void postACompliment() throws Exception {
        openProfile("Bob Tan");
        waitForText("Kind words");
        app.top().findViewById(R.id.complimentBox).performClick();
        app.settle();
        assertEquals(PostComplimentActivity.class, app.top().getClass());
        // Submit with no attribute chosen is refused with a toast.
        app.top().findViewById(R.id.txtSubmit).performClick();
        assertTrue(ShadowToast.showedToast("Please select an Attribute."));
        // Two attributes are tapped, R then D, and the stored core is expected to be RD.
        app.top().findViewById(R.id.txtR).performClick();
        app.top().findViewById(R.id.txtD).performClick();
        ((EditText) app.top().findViewById(R.id.editCompliment)).setText("Great help today");
        app.top().findViewById(R.id.txtSubmit).performClick();
        // Accepts the confirmation dialog by its positive button.
        confirm();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
        // app.await returns the first stored compliment once it exists. createdBy must be the
        // signed-in U7.
        JSONObject c = app.await(() -> ((JSONArray) app.server.get("newsfeed-1.0.0/users/U8/compliment")).optJSONObject(0)).getJSONObject("compliment");
        assertEquals("Great help today", c.getString("message"));
        assertEquals("RD", c.getString("core"));
        assertEquals("U7", c.getString("createdBy"));
    }

    @Test
    public void readAndDeleteMyComplimentOnly() throws Exception {
        // Two compliments for U8: seq 5 was written by U7, the signed-in user, and seq 6 by U9.
        app.server.put("newsfeed-1.0.0/users/U8/compliment", "[{\"compliment\":{\"seq\":5,\"userId\":\"U8\",\"message\":\"Thanks for the cover\",\"core\":\"E\",\"createdBy\":\"U7\",\"createdDate\":1700000000000}},"
                + "{\"compliment\":{\"seq\":6,\"userId\":\"U8\",\"message\":\"Well done\",\"core\":\"R\",\"createdBy\":\"U9\",\"createdDate\":1700000100000}}]");
        openProfile("Bob Tan");
        // More opens the full compliment list.
        waitForText("More").performClick();
        app.settle();
        assertEquals(ComplimentActivity.class, app.top().getClass());
        View mine = row(waitForText("Thanks for the cover")), other = row(find(layout(), "Well done"));
        // The delete control is hidden on a compliment written by someone else.
        assertEquals(View.GONE, other.findViewById(R.id.rl_delete).getVisibility());
        mine.findViewById(R.id.rl_delete).performClick();
        confirm();
        // After confirming, the server keeps one entry and that row leaves the list.
        app.waitFor(() -> ((JSONArray) app.server.get("newsfeed-1.0.0/users/U8/compliment")).length() == 1);
        app.waitFor(() -> find(layout(), "Thanks for the cover") == null);
        assertTrue(app.texts().contains("Well done"));
    }

    @Test
    public void changeMyTheme() throws Exception {
        // The stored theme is background 2, icon 1 and font 1. The same values sit in snap() as
        // profileTheme.
        app.server.put("profile-1.0.0/theme/U7", "{\"profileId\":\"U7\",\"background\":2,\"icon\":1,\"profileFont\":1}");
        openMyProfileSettings();
        app.top().findViewById(R.id.rl_second).performClick();
        app.settle();
        assertEquals(ChangeThemeActivity.class, app.top().getClass());
        // the screen selects the stored theme once the server answers: taps before that would be undone by it
        app.waitFor(() -> ((android.widget.RadioButton) app.top().findViewById(R.id.radioFont1)).isChecked());
        // New choices are background 4, icon 3 and font 2. Save then posts them.
        app.top().findViewById(R.id.imvBG4).performClick();
        app.top().findViewById(R.id.imvIcon3).performClick();
        app.top().findViewById(R.id.radioFont2).performClick();
        app.top().findViewById(R.id.txtSave).performClick();
        app.waitFor(() -> ShadowToast.showedToast("Profile Theme Saved."));
        backHome();
        // my profile shows the safari background (4) that was saved, not the SNAP profile's own (2)
        openMyProfile();
        app.waitFor(() -> app.top().findViewById(R.id.container_right).getBackground() instanceof GradientDrawable);
        // The header is expected to carry a GradientDrawable whose colour is 0xFF29B6F6 for the
        // saved background.
        assertEquals(0xFF29B6F6, ((GradientDrawable) app.top().findViewById(R.id.container_right).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void setMyProfileTitle() throws Exception {
        openMyProfileSettings();
        EditText title = app.top().findViewById(R.id.etTitle);
        title.setText("Team captain");
        // The IME done action saves the title, with no Save button involved.
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.waitFor(() -> ShadowToast.showedToast("Profile updated."));
        backHome();
        openMyProfile();
        // The title is shown between quotes with a space inside each, like the staff description.
        waitForText("\" Team captain \"");
    }

    @Test
    public void openAColleagueWithoutSnapData() throws Exception {
        // The only feed post is by U9, so U9's name is the one to tap.
        app.server.put(FEED, new JSONArray().put(post(1, "U9", "Cat Lim", "Morning all")));
        // snap() lists U7 and U8 only, so U9 has no SNAP data. The profile must still open and
        // show its work place heading.
        openProfile("Cat Lim");
        waitForText("Morning all");
        waitForText("My Work Place");
        assertTrue(app.texts().contains("Cat Lim"));
    }

    @Test
    public void editMyPhotoAndSnapProfile() throws Exception {
        openMyProfileSettings();
        // ivMain opens the media picker.
        app.top().findViewById(R.id.ivMain).performClick();
        app.settle();
        assertTrue(app.top() instanceof com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity);
        // A three-byte file is enough to stand as a picked image.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult finds the started chooser intent by equality and hands back the file's URI
        // as the result data. It throws if no such intent was started.
        shadowOf(app.top()).receiveResult(new Intent(Intent.ACTION_CHOOSER), android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.waitFor(() -> ShadowToast.showedToast("Profile updated."));
        // The upload ends with the user's icon set to U7.png on the server.
        app.waitFor(() -> "U7.png".equals(((JSONObject) app.server.get("Registration-1.0.0/users/U7")).optString("icon")));
        assertEquals("U7.png", ((JSONObject) app.server.get("Registration-1.0.0/users/U7")).getString("icon"));

        // rl_first opens the SNAP editor.
        app.top().findViewById(R.id.rl_first).performClick();
        app.settle();
        assertEquals(ProfileSNAPEditActivity.class, app.top().getClass());
        waitForText("Chess");
        // The label "Hobbies  +", with two spaces, opens the hobby pop-up.
        waitForText("Hobbies  +").performClick();
        app.settle();
        // Saving the empty pop-up is expected to show an error inside it.
        clickSaveInPopup();
        assertTrue(find(layout(), "Incomplete form, please enter hobby.") != null);
        ((EditText) app.top().findViewById(R.id.etHobby)).setText("Running");
        clickSaveInPopup();
        // The hobbies are listed joined with a comma and a space.
        waitForText("Chess, Running");
        app.top().findViewById(R.id.txtSave).performClick();
        app.waitFor(() -> !(app.top() instanceof ProfileSNAPEditActivity));
        // Waits until the first stored SNAP entry, U7's, holds both hobbies in order.
        app.waitFor(() -> ((JSONArray) app.server.get("profile-1.0.0/snap")).optJSONObject(0).optJSONArray("hobbyList").length() == 2);
        JSONObject stored = ((JSONArray) app.server.get("profile-1.0.0/snap")).getJSONObject(0);
        assertEquals("[\"Chess\",\"Running\"]", stored.getJSONArray("hobbyList").toString());
    }

    @Test
    public void markMyWorkPlaceACustomerCentreRole() throws Exception {
        openMyProfileSettings();
        app.top().findViewById(R.id.rl_first).performClick();
        app.settle();
        assertEquals(ProfileSNAPEditActivity.class, app.top().getClass());
        // app.await returns the work place row once it is shown.
        app.await(() -> workRow("Agent, Alive Co")).performClick();
        app.settle();
        // The pop-up is the first fragment of the top activity.
        View popup = ((androidx.appcompat.app.AppCompatActivity) app.top()).getSupportFragmentManager().getFragments().get(0).getView();
        popup.findViewById(R.id.checkbox).performClick();
        // no designations are on offer, so the selector has nothing to pick and the one typed stays
        popup.findViewById(R.id.rlSelect).performClick();
        app.settle();
        clickSaveInPopup();
        // The row text is expected to change to the designation followed by Customer Centre.
        app.waitFor(() -> workRow("Agent, Customer Centre") != null);
    }

    @Test
    public void chatWithAColleagueFromTheProfile() throws Exception {
        MainActivity main = home();
        // Starts the messaging service and hands it a new token.
        org.robolectric.Robolectric.setupService(com.lorsatix.alive.helpers.MyFirebasaeMessagingService.class).onNewToken("fcm-ann");
        // Grants the notification permission request made with that request code.
        app.allow(main, RequestCodes.POST_NOTIFICATIONS);
        // Chat needs a Firebase user, so the test waits until one has a uid.
        app.waitFor(() -> com.google.firebase.auth.FirebaseAuth.getInstance().getUid() != null);
        waitForText("Bob Tan").performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
        waitForText("Hello team");
        // ivRight on a colleague's profile starts a chat.
        app.top().findViewById(R.id.ivRight).performClick();
        app.waitFor(() -> app.top() instanceof ChatDetailActivity);
        // A conversation is expected on the server with U8 among its participants.
        app.waitFor(() -> ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation")).optJSONObject(0).optJSONArray("participants").toString().contains("U8"));
        JSONArray conversations = (JSONArray) app.server.get("Chat-ws-1.0.0/conversation");
        assertTrue(conversations.getJSONObject(0).getJSONArray("participants").toString().contains("U8"));
    }

    @Test
    public void seeWhoEndorsedMe() throws Exception {
        // Bob endorsed Ann; Cat endorsed Bob, which is not Ann's
        app.server.put(ENDORSERS, "[{\"userId\":\"U7\",\"endorserId\":\"U8\"},{\"userId\":\"U8\",\"endorserId\":\"U9\"}]");
        home();
        openMyProfile();
        app.waitFor(() -> endorsement("Helpful") != null);
        // A tap on the signed-in user's own endorsement opens the list of endorsers.
        endorsement("Helpful").performClick();
        app.waitFor(() -> layout() != null && endorsers() != null && find(endorsers(), "Bob Tan") != null);
        // Only entries with userId U7 count: U8's name shows and U9's does not.
        assertNull(find(endorsers(), "Cat Lim"));
        // txtNotification is expected to hold 1, the number of entries shown.
        assertEquals("1", ((TextView) endorsers().findViewById(R.id.txtNotification)).getText().toString());
    }

    @Test
    public void complimentsNameTheirSenders() throws Exception {
        // Dan's id, U90, holds Cat's, U9
        app.server.put("newsfeed-1.0.0/users/U8/compliment", "[{\"compliment\":{\"seq\":6,\"userId\":\"U8\",\"message\":\"Well done\",\"core\":\"R\",\"createdBy\":\"U9\",\"createdDate\":1700000100000}}]");
        // U90 is listed before U8 and U9. Sender U9 must resolve to its own name, not to U90,
        // whose id starts with it.
        home("{\"id\":\"U90\",\"userId\":\"U90\",\"name\":\"Dan Ho\",\"email\":\"dan@example.com\",\"region\":\"SGP\",\"status\":\"Active\"},");
        waitForText("Bob Tan").performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
        waitForText("More").performClick();
        app.settle();
        assertEquals(ComplimentActivity.class, app.top().getClass());
        View row = row(waitForText("Well done"));
        assertEquals("Cat Lim", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
    }

    // ---- helpers

    /** The SNAP pop-up's own Save (the screen has one too). */
    private void clickSaveInPopup() {
        // Always takes the first fragment of the top activity as the pop-up.
        androidx.fragment.app.Fragment f = ((androidx.appcompat.app.AppCompatActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
        f.getView().findViewById(R.id.txtSave).performClick();
        app.settle();
    }

    /** The row of my SNAP profile's list whose text begins with text, or null. */
    private View workRow(String text) {
        // Each child of the container is cast to TextView. startsWith allows any text after the
        // match.
        ViewGroup rows = app.top().findViewById(R.id.container);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i)).getText().toString().startsWith(text)) return rows.getChildAt(i);
        return null;
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        return v;
    }

    /** Opens a colleague's profile as a user does: a tap on the name over their post in the feed. */
    private void openProfile(String name) {
        // The name is tapped where it appears in the feed, above the post.
        home();
        waitForText(name).performClick();
        app.waitFor(() -> app.top() instanceof ProfileActivity);
    }

    /** Opens my own profile from the feed's first row of the running app. */
    private void openMyProfile() {
        app.top().findViewById(R.id.navigation_newsfeed).performClick();
        // rlTap must both exist and be shown before the touch, or the touch would reach nothing.
        app.waitFor(() -> app.top().findViewById(R.id.rlTap) != null && app.top().findViewById(R.id.rlTap).isShown());
        touch(app.top().findViewById(R.id.rlTap));
        app.waitFor(() -> app.top() instanceof ProfileActivity);
    }

    /** Back to the tabs, by the back arrow of each screen's bar. */
    private void backHome() {
        // Stops as soon as MainActivity is on top, and gives up after five back taps.
        for (int i = 0; i < 5 && !(app.top() instanceof MainActivity); i++) touch(app.top().findViewById(R.id.rl_back));
    }

    /** The icon of a profile's endorsement, by its name. */
    private ImageView endorsement(String name) {
        View label = find(layout(), name);
        // The icon is the first child of the label's parent. The result is null when the label is
        // not shown.
        return label == null ? null : (ImageView) ((ViewGroup) label.getParent()).getChildAt(0);
    }

    /** The endorser list that a tap on my endorsement opens, once it shows. */
    private View endorsers() {
        // Returns the view of the first EndorsementListFragment on the top activity, or null.
        for (androidx.fragment.app.Fragment f : ((androidx.appcompat.app.AppCompatActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof com.lorsatix.alive.adapters.EndorsementListFragment) return f.getView();
        return null;
    }

    private String text(int id) {
        View v = app.top().findViewById(id);
        // Returns null when the id is absent or its view is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private void openMyProfileSettings() {
        home();
        openSettingsRow();
    }

    private void openSettingsRow() {
        // The Settings text is climbed to its rlMain row and touched. The first item of the
        // settings list then opens profile editing.
        View v = waitForText("Settings");
        while (v.getId() != R.id.rlMain) v = (View) v.getParent();
        touch(v);
        ListView list = app.top().findViewById(R.id.settingList);
        shadowOf(list).performItemClick(0);
        app.settle();
        assertEquals(ProfileEditActivity.class, app.top().getClass());
    }

    /** Ann (U7, me), Bob (U8) and Cat (U9) in Singapore; Ann signs in and the app starts. */
    private MainActivity home() {
        return home("");
    }

    /** As home(), with more colleagues (JSON objects, each followed by a comma) listed after Ann. */
    private MainActivity home(String more) {
        try {
            // more is spliced after U7's object, and each object in it must end with a comma so
            // the array stays valid JSON. With "" the roster has three users; with one object it
            // has four.
            app.server.put("Registration-1.0.0/users", "[{\"id\":\"U7\",\"userId\":\"U7\",\"email\":\"ann@example.com\",\"region\":\"SGP\",\"status\":\"Active\"}," + more
                    + "{\"id\":\"U8\",\"userId\":\"U8\",\"name\":\"Bob Tan\",\"email\":\"bob@example.com\",\"region\":\"SGP\",\"status\":\"Active\"},"
                    + "{\"id\":\"U9\",\"userId\":\"U9\",\"name\":\"Cat Lim\",\"email\":\"cat@example.com\",\"region\":\"SGP\",\"status\":\"Active\"}]");
            // An empty permission object means no flags are set.
            app.server.put("setting-1.0.0/permission", "{}");
            // Only U7 and U8 get SNAP profiles, which leaves U9 without one.
            app.server.put("profile-1.0.0/snap", new JSONArray().put(snap("U7")).put(snap("U8")));
            app.server.put("newsfeed-1.0.0/staff/U7", staff("Ann's desk"));
            app.server.put("newsfeed-1.0.0/staff/U8", staff("Night shift lead"));
            // The default post is stored only when the test has not already stored a feed.
            if (app.server.get(FEED) == null) app.server.put(FEED, new JSONArray().put(post(1, "U8", "Bob Tan", "Hello team")));
        } catch (Exception e) {
            // Checked exceptions from building the data are rethrown as AssertionError, so home()
            // needs no throws clause.
            throw new AssertionError(e);
        }
        app.signIn("Ann Lee", "ann@example.com");
        // Launches the app and waits until both a profile and a permission row exist in Realm.
        app.pastSplash(app::launch, () -> Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null && Realm.getDefaultInstance().where(Permission.class).findFirst() != null);
        return (MainActivity) app.top();
    }

    static JSONObject post(int seq, String userId, String name, String message) throws Exception {
        // lastCreateDate and lastUpdateDate take the seq value. The post has no media, mentions,
        // comments or likes.
        return new JSONObject().put("type", 1)
                .put("newsfeed", new JSONObject().put("seq", seq).put("message", message).put("userid", userId).put("isEditable", false)
                        .put("owner", new JSONObject().put("id", userId).put("name", name)).put("lastCreateDate", seq).put("lastUpdateDate", seq)
                        .put("minsDiff", "5").put("newsfeedMedialist", new JSONArray()).put("newsfeedMentionlist", new JSONArray())
                        .put("newsfeedCommentlist", new JSONArray()).put("newsfeedLikelist", new JSONArray()))
                .put("newsfeedDetail", new JSONObject().put("likeByOthers", 0).put("likeByMyself", 0).put("commentCount", 0).put("shareCount", 0));
    }

    /** A profile header: staff info, one endorsement ("Helpful", id 3, endorsed twice) and one compliment. */
    static JSONObject staff(String description) throws Exception {
        // The staff description is the caller's text. The team and group fields and the counters
        // are fixed for every profile.
        return new JSONObject().put("staffInfo", new JSONObject().put("description", description).put("team", "Alpha").put("split", "S1").put("group", "G1")
                        .put("totalBadges", "0").put("totalEndorsement", "2").put("totalCompliment", "1").put("totalPost", "1"))
                .put("badgesDataList", new JSONArray())
                .put("endorsementDataList", new JSONObject().put("endorsementList", new JSONArray().put(new JSONObject()
                        .put("endorsementDetail", new JSONObject().put("id", 3).put("name", "Helpful").put("description", "Always helps").put("mediaPath", ""))
                        .put("endorsementUserCount", new JSONObject().put("count", 2).put("endorsement", new JSONObject().put("id", 3).put("endorseByMyself", false))))))
                .put("complimentDataList", new JSONObject().put("complimentlist", new JSONArray().put(new JSONObject().put("compliment",
                        new JSONObject().put("seq", 41).put("message", "Kind words").put("core", "E").put("createdBy", "U9").put("createdDate", 1700000000000L)))));
    }

    static JSONObject snap(String id) throws Exception {
        // One editable work place, English, Chess and a theme with background 2, icon 1 and font
        // 1.
        return new JSONObject().put("id", id).put("user", new JSONObject().put("id", id))
                .put("workplaceList", new JSONArray().put(new JSONObject().put("company", "Alive Co").put("department", "Ops").put("designation", "Agent")
                        .put("startMonth", "Jan").put("endMonth", "Mar").put("startYear", 2019).put("endYear", 2021).put("isEditable", true)))
                .put("educationList", new JSONArray()).put("awardsList", new JSONArray()).put("designationList", new JSONArray())
                .put("languageList", new JSONArray().put("English")).put("hobbyList", new JSONArray().put("Chess")).put("isHiringManager", false)
                .put("profileTheme", new JSONObject().put("background", 2).put("icon", 1).put("profileFont", 1));
    }

    private View layout() {
        View root = app.top().getWindow().getDecorView();
        // Lays out the whole window at exactly 720 × 4000 px, so a RecyclerView builds and
        // positions its rows before they are searched. Every search repeats this.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return root;
    }

    private View waitForText(String text) {
        // Finds the view again after the wait and returns that fresh reference.
        app.waitFor(() -> find(layout(), text) != null);
        return find(layout(), text);
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private void touch(View v) {
        // A lone ACTION_UP, then settle so the screen it opens is on top.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.settle();
    }

    private static View find(View v, String text) {
        // A hidden view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only the first line is compared: a text "A\nB" is found as "A".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().split("\n")[0])) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
