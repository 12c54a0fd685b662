/*
 * Robolectric tests that drive the app through an AppDriver and its fake server, covering a post's
 * detail screen, its comments, hashtag post lists and the photo and video viewers. Each test signs
 * in, seeds the server with JSON posts, comments or media, opens a screen from the feed, and acts
 * through clicks, popup menus and alert dialogs. It then waits for the result and checks both what
 * the screen shows and what the server stored. Seeding and lookup helpers are shared from
 * NewsfeedTest, and each test gets its own driver, which is stopped afterwards.
 */
package com.lorsatix.alive;

import static com.lorsatix.alive.NewsfeedTest.FEED;
import static com.lorsatix.alive.NewsfeedTest.find;
import static com.lorsatix.alive.NewsfeedTest.inRow;
import static com.lorsatix.alive.NewsfeedTest.layout;
import static com.lorsatix.alive.NewsfeedTest.launchFeed;
import static com.lorsatix.alive.NewsfeedTest.post;
import static com.lorsatix.alive.NewsfeedTest.row;
import static com.lorsatix.alive.NewsfeedTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.networking.RealmHelper;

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

/** A post's detail, comments, hashtag lists and media viewers. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * A new driver is made for every test and stopped in tearDown, so server data, signed-in state
     * and open activities never carry over between tests.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Builds one server comment record for post number `post`, wrapped under "newsfeedComment"
     * with an empty "newsfeedCommentDetail" beside it. The seq is also used as both dates, so
     * comments given higher seqs are newer. The empty mediaPath and mediaType make it a text-only
     * comment.
     */
    static JSONObject comment(int seq, int post, String userId, String name, String text) throws Exception {
        return new JSONObject().put("newsfeedComment", new JSONObject().put("seq", seq).put("newsfeedId", post).put("message", text).put("mediaPath", "")
                .put("mediaType", "").put("status", 1).put("userid", userId).put("user", new JSONObject().put("id", userId).put("name", name))
                .put("lastCreateDate", seq).put("lastUpdateDate", seq).put("minsDiff", "1").put("newsfeedCmtMentionlist", new JSONArray()))
                .put("newsfeedCommentDetail", new JSONObject());
    }

    /** Opens the post's detail from its row in the feed (the comments button). */
    DetailActivity openDetail(String text) throws Exception {
        // launchFeed is given the same text, so the row the comments button is clicked in is the
        // one for this post.
        MainActivity host = launchFeed(app, text);
        inRow(host, text, R.id.btnComments).performClick();
        // settle lets the detail activity start before top() is read; the cast throws if some
        // other activity is on top.
        app.settle();
        DetailActivity d = (DetailActivity) app.top();
        // The detail views are only filled once detailAdapter exists, so layout runs after that
        // and the returned activity is ready to query.
        app.waitFor(() -> d.detailAdapter != null);
        layout(d);
        return d;
    }

    boolean shows(String text) {
        // Laying out the top activity first binds any pending list rows, so texts() sees rows that
        // arrived from the server since the last pass.
        layout(app.top());
        return app.texts().contains(text);
    }

    /** Puts a post by Bob (comments allowed to be edited) and its comments into the server. */
    void postWithComments(JSONObject... comments) throws Exception {
        // The post's id 1 matches the comments' newsfeedId and the "/1/newsfeedComment" path. With
        // no arguments the comment list is stored as an empty array, not left unset.
        JSONObject p = post(1, "U09001", "Bob Tan", "Team lunch");
        p.getJSONObject("newsfeed").put("isEditable", true);
        app.server.put(FEED, new JSONArray().put(p));
        JSONArray c = new JSONArray();
        for (JSONObject o : comments) c.put(o);
        app.server.put(FEED + "/1/newsfeedComment", c);
    }

    void commentMenu(DetailActivity d, String text, int item) {
        // Finds the comment row by its text and opens its dots menu; row throws a
        // NullPointerException here if no row shows that text.
        row(d.findViewById(R.id.lst_DetailComments), text).findViewById(R.id.commentDots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's own item listener with the chosen item, as a tap on it would. In these
        // tests R.id.two leads to the edit fragment and R.id.one to a delete confirmation.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        app.settle();
    }

    @Test
    public void readsAPostAndItsComments() throws Exception {
        signIn(app);
        postWithComments(comment(11, 1, "U09002", "Cara Ong", "Count me in"), comment(12, 1, "U09003", "Dan Koh", "Me too"));
        openDetail("Team lunch");
        // Comments load after the detail adapter is ready, so the test waits for the last one
        // before checking the rest.
        app.waitFor(() -> shows("Me too"));
        assertTrue(shows("Team lunch"));
        assertTrue(shows("Count me in"));
        assertTrue(shows("Cara Ong"));
    }

    @Test
    public void commentsOnAPost() throws Exception {
        signIn(app);
        postWithComments();
        DetailActivity d = openDetail("Team lunch");
        ((EditText) d.findViewById(R.id.detailAddComments)).setText("See you there");
        d.findViewById(R.id.postPhotoBtn).performClick();
        // The photo is attached from the gallery picker, and the next assertion shows that control
        // returned to the same detail screen.
        NewsfeedTest.pickFromGallery(app);
        assertEquals(d, app.top());
        d.findViewById(R.id.postCommentBtn).performClick();
        // An emptied input field marks the send as finished, before the list and server are
        // checked.
        app.waitFor(() -> ((EditText) d.findViewById(R.id.detailAddComments)).getText().length() == 0);
        app.waitFor(() -> shows("See you there"));
        // Index 0 is the only comment, because the post started with none.
        JSONObject stored = ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).getJSONObject(0).getJSONObject("newsfeedComment");
        assertEquals("See you there", stored.getString("message"));
        assertEquals("image", stored.getString("mediaType"));
        // Fetching the stored mediaPath from the server proves the photo bytes were uploaded, not
        // just named.
        assertTrue(readMedia(stored.getString("mediaPath")).length > 0);
    }

    @Test
    public void aRemovedPhotoIsNotSent() throws Exception {
        signIn(app);
        postWithComments();
        DetailActivity d = openDetail("Team lunch");
        d.findViewById(R.id.postPhotoBtn).performClick();
        NewsfeedTest.pickFromGallery(app);
        // Tapping the photo preview removes the attached picture, so the comment that follows must
        // go out with empty media fields.
        d.findViewById(R.id.commentPhoto).performClick();
        ((EditText) d.findViewById(R.id.detailAddComments)).setText("No photo after all");
        d.findViewById(R.id.postCommentBtn).performClick();
        app.waitFor(() -> shows("No photo after all"));
        JSONObject stored = ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).getJSONObject(0).getJSONObject("newsfeedComment");
        assertEquals("", stored.getString("mediaType"));
        assertEquals("", stored.getString("mediaPath"));
    }

    @Test
    public void picksTheMentionBeingTyped() throws Exception {
        signIn(app);
        JSONArray users = (JSONArray) app.server.get("Registration-1.0.0/users");
        users.put(new JSONObject().put("id", "U09001").put("userId", "U09001").put("name", "Bob Tan").put("status", "Active"));
        users.put(new JSONObject().put("id", "U09002").put("userId", "U09002").put("name", "Cara Ong").put("status", "Active"));
        postWithComments();
        DetailActivity d = openDetail("Team lunch");
        EditText field = d.findViewById(R.id.detailAddComments);
        // The text holds two mentions. The suggestion list follows the last one, "@Ca", so item 0
        // is Cara Ong. Picking her replaces just "@Ca" with her name, without the "@", and leaves
        // "@Bo" untouched.
        field.setText("Hi @Bo and @Ca");
        android.widget.ListView people = d.findViewById(R.id.commentContactList);
        assertEquals(View.VISIBLE, people.getVisibility());
        people.performItemClick(null, 0, 0);
        assertEquals("Hi @Bo and Cara Ong", field.getText().toString());
    }

    @Test
    public void suggestionsFollowWhatIsTyped() throws Exception {
        signIn(app);
        ((JSONArray) app.server.get("Registration-1.0.0/users")).put(new JSONObject().put("id", "U09001").put("userId", "U09001").put("name", "Bob Tan").put("status", "Active"));
        postWithComments();
        DetailActivity d = openDetail("Team lunch");
        EditText field = d.findViewById(R.id.detailAddComments);
        android.widget.ListView people = d.findViewById(R.id.commentContactList);
        // "@Bo" is a prefix of "Bob Tan", so he is listed. After "@Box" he no longer matches, and
        // row returns null.
        field.setText("Hi @Bo");
        layout(d);
        assertTrue(row(people, "Bob Tan") != null);
        field.setText("Hi @Box");
        layout(d);
        assertEquals(null, row(people, "Bob Tan"));
    }

    @Test
    public void editsMyComment() throws Exception {
        // signIn returns the signed-in user's id. Using it as the comment's author makes the
        // comment count as this user's, which the edit menu needs.
        String me = signIn(app);
        postWithComments(comment(11, 1, me, "Ann Lee", "Typo herre"));
        DetailActivity d = openDetail("Team lunch");
        app.waitFor(() -> shows("Typo herre"));
        commentMenu(d, "Typo herre", R.id.two);
        // The edit screen is a fragment added under the tag used for the detail-to-edit-comment
        // navigation, so it is looked up by that tag.
        EditCommentFragment edit = (EditCommentFragment) d.getSupportFragmentManager().findFragmentByTag(com.lorsatix.alive.helpers.NavigationHelper.FROM_DETAIL_TO_EDIT_COMMENT);
        EditText field = edit.getView().findViewById(R.id.txtDetail);
        assertEquals("Typo herre", field.getText().toString());
        field.setText("Typo here");
        edit.getView().findViewById(R.id.update).performClick();
        // The fragment removes itself once the update has been handled, which is waited for before
        // the list and server are checked.
        app.waitFor(() -> !edit.isAdded());
        app.waitFor(() -> shows("Typo here"));
        assertEquals("Typo here", ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).getJSONObject(0).getJSONObject("newsfeedComment").getString("message"));
    }

    @Test
    public void addsTextToMyPhotoComment() throws Exception {
        String me = signIn(app);
        // The photo comment's image must exist on the server. Its message is empty, so its row is
        // found by the author's name.
        upload("c1.jpg");
        JSONObject c = comment(11, 1, me, "Ann Lee", "");
        c.getJSONObject("newsfeedComment").put("mediaPath", "c1.jpg").put("mediaType", "image");
        postWithComments(c);
        DetailActivity d = openDetail("Team lunch");
        app.waitFor(() -> shows("Ann Lee"));
        commentMenu(d, "Ann Lee", R.id.two);
        EditCommentFragment edit = (EditCommentFragment) d.getSupportFragmentManager().findFragmentByTag(com.lorsatix.alive.helpers.NavigationHelper.FROM_DETAIL_TO_EDIT_COMMENT);
        ((EditText) edit.getView().findViewById(R.id.txtDetail)).setText("Sunset");
        edit.getView().findViewById(R.id.update).performClick();
        app.waitFor(() -> !edit.isAdded());
        assertEquals("Sunset", ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).getJSONObject(0).getJSONObject("newsfeedComment").getString("message"));
    }

    @Test
    public void deletesMyComment() throws Exception {
        String me = signIn(app);
        postWithComments(comment(11, 1, "U09002", "Cara Ong", "Stays here"), comment(12, 1, me, "Ann Lee", "Oops"));
        DetailActivity d = openDetail("Team lunch");
        app.waitFor(() -> shows("Oops"));
        commentMenu(d, "Oops", R.id.one);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> !shows("Oops"));
        // Only Cara's comment is left on the server, and it still shows, so just the chosen
        // comment was removed.
        assertEquals(1, ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).length());
        assertTrue(shows("Stays here"));
    }

    @Test
    public void commentingOnALockedPostAsksFirst() throws Exception {
        signIn(app);
        // Unlike postWithComments, this post does not set isEditable, and no comment list is
        // seeded, so the path reads as null until a comment is stored.
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Locked post")));
        DetailActivity d = openDetail("Locked post");
        ((EditText) d.findViewById(R.id.detailAddComments)).setText("Noted");
        d.findViewById(R.id.postCommentBtn).performClick();
        app.settle();
        // Nothing is sent before the dialog is confirmed; pressing the positive button then sends
        // the comment.
        assertEquals(null, app.server.get(FEED + "/1/newsfeedComment"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> ((EditText) d.findViewById(R.id.detailAddComments)).getText().length() == 0);
        app.waitFor(() -> shows("Noted"));
        assertEquals(1, ((JSONArray) app.server.get(FEED + "/1/newsfeedComment")).length());
    }

    @Test
    public void onlyMyCommentsHaveAMenu() throws Exception {
        String me = signIn(app);
        postWithComments(comment(11, 1, "U09002", "Cara Ong", "Not mine"), comment(12, 1, me, "Ann Lee", "Mine"));
        DetailActivity d = openDetail("Team lunch");
        app.waitFor(() -> shows("Mine"));
        // The dots area is hidden on other users' comments and shown on the signed-in user's own.
        assertEquals(View.GONE, row(d.findViewById(R.id.lst_DetailComments), "Not mine").findViewById(R.id.rlDots).getVisibility());
        assertEquals(View.VISIBLE, row(d.findViewById(R.id.lst_DetailComments), "Mine").findViewById(R.id.rlDots).getVisibility());
    }

    @Test
    public void browsesTheHashtagsPosts() throws Exception {
        signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Go #team")).put(post(2, "U09001", "Bob Tan", "Unrelated"))
                .put(post(3, "U09002", "Cara Ong", "Best #team ever")));
        MainActivity main = launchFeed(app, "Go #team");
        TextView status = (TextView) inRow(main, "Go #team", R.id.txtStatusMsg);
        ((android.text.Spanned) status.getText()).getSpans(3, 8, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        // The list holds both "#team" posts, including Cara's, but not the post without the tag.
        app.waitFor(() -> app.top() instanceof HashTagActivity && shows("Best #team ever"));
        assertTrue(shows("Go #team"));
        assertFalse(shows("Unrelated"));
    }

    @Test
    public void deletingTheHashtagsOnlyPostEmptiesItsList() throws Exception {
        String me = signIn(app);
        app.server.put(FEED, new JSONArray().put(post(1, "U09001", "Bob Tan", "Go team")).put(post(2, me, "Ann Lee", "Best #team ever")));
        MainActivity main = launchFeed(app, "Best #team ever");
        TextView status = (TextView) inRow(main, "Best #team ever", R.id.txtStatusMsg);
        ((android.text.Spanned) status.getText()).getSpans(5, 10, com.lorsatix.alive.helpers.TouchableSpan.class)[0].onClick(status);
        app.waitFor(() -> app.top() instanceof HashTagActivity && shows("Best #team ever"));
        RecyclerView list = app.top().findViewById(R.id.lst_search);
        // Post 2 is the signed-in user's own, so its menu offers R.id.three. The delete is
        // confirmed in a dialog, the server drops to one post, and the hashtag list no longer
        // shows it.
        row(list, "Best #team ever").findViewById(R.id.threedots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.three));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> ((JSONArray) app.server.get(FEED)).length() == 1);
        app.waitFor(() -> !shows("Best #team ever"));
    }

    /** Stores a picture on the server as an upload would (served at /media/<folder>/<name>). */
    void upload(String name) throws Exception {
        // A 4 by 4 all-red image encoded as JPEG at quality 90. JPEG may shift colours slightly,
        // so red() checks ranges rather than an exact value.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffff0000);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        upload(name, out.toByteArray());
    }

    void upload(String name, byte[] bytes) throws Exception {
        // The media is PUT to the server's "_admin/media/" path, and the test fails unless the
        // server answers 200.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.server.url() + "_admin/media/" + name).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(bytes);
        assertEquals(200, c.getResponseCode());
    }

    /** The uploaded red picture, after JPEG coding. */
    static boolean red(int pixel) {
        // A pixel counts as red when its red channel is above 200 and its green and blue channels
        // are both below 60.
        return android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 60 && android.graphics.Color.blue(pixel) < 60;
    }

    byte[] readMedia(String name) throws Exception {
        // Media is read back under "media/newsfeed/", the folder newsfeed comment media is served
        // from. A non-200 answer fails the test.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.server.url() + "media/newsfeed/" + name).openConnection();
        assertEquals(200, c.getResponseCode());
        return c.getInputStream().readAllBytes();
    }

    static JSONObject media(int seq, int post, String path) throws Exception {
        // One entry for a post's media list: an image with no thumbnail and fixed dates. Callers
        // change the type and thumbnail for video.
        return new JSONObject().put("seq", seq).put("newsfeedId", post).put("mediaPath", path).put("thumbnailPath", "").put("mediaType", "image")
                .put("lastCreateDate", 1).put("lastUpdateDate", 1);
    }

    @Test
    public void viewsAndSavesAPhotoFullScreen() throws Exception {
        signIn(app);
        // The file the photo download should write to. Its parent folder is created first, so the
        // save has somewhere to go.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/p2.jpg");
        saved.getParentFile().mkdirs();
        upload("p1.jpg");
        upload("p2.jpg");
        JSONObject p = post(1, "U09001", "Bob Tan", "Our photos");
        p.getJSONObject("newsfeed").getJSONArray("newsfeedMedialist").put(media(21, 1, "p1.jpg")).put(media(22, 1, "p2.jpg"));
        app.server.put(FEED, new JSONArray().put(p));
        MainActivity host = launchFeed(app, "Our photos");
        android.view.ViewGroup photos = (android.view.ViewGroup) inRow(host, "Our photos", R.id.linearPhoto);
        // The second photo in the row is tapped. It opens the media screen, which lists both
        // photos.
        photos.getChildAt(1).performClick();
        app.settle();
        MediaActivity m = (MediaActivity) app.top();
        layout(m);
        RecyclerView list = m.findViewById(R.id.lst_media);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the second item opens a PhotoViewerFragment, which is found by type among the
        // fragments and given p2's full URL.
        list.getChildAt(1).findViewById(R.id.feedImageSingle).performClick();
        app.settle();
        PhotoViewerFragment viewer = null;
        for (androidx.fragment.app.Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof PhotoViewerFragment) viewer = (PhotoViewerFragment) f;
        assertEquals(RealmHelper.getNewsfeedUrlForImage("p2.jpg"), viewer.getArguments().getString("mediaPath"));
        android.widget.ImageView photo = viewer.getView().findViewById(R.id.fullImage);
        // The test waits until the loaded bitmap's top-left pixel is red, which shows the picture
        // was really fetched from the server.
        app.waitFor(() -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && red(((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0)));
        viewer.getView().findViewById(R.id.photoDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The saved file is decoded again, and its first pixel must still be red.
        android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeByteArray(java.nio.file.Files.readAllBytes(saved.toPath()), 0, (int) saved.length());
        assertTrue(red(b.getPixel(0, 0)));
    }

    @Test
    public void opensAndSavesASharedVideo() throws Exception {
        signIn(app);
        // A short fixed byte array is uploaded as the video, so the downloaded file can be
        // compared byte for byte at the end.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        upload("v1.mp4", bytes);
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/v1.mp4");
        saved.getParentFile().mkdirs();
        JSONObject clip = post(1, "U09001", "Bob Tan", "Our clip").getJSONObject("newsfeed");
        clip.getJSONArray("newsfeedMedialist").put(media(21, 1, "v1.mp4").put("mediaType", "video").put("thumbnailPath", "v1.jpg"));
        // The clip's newsfeed object, with type 1 and an empty referObject, is placed inside
        // Cara's post as its shared content. Only the sharing post is seeded into the feed.
        JSONObject share = post(2, "U09002", "Cara Ong", "Watch this").put("sharedNewsfeed", clip.put("type", 1).put("referObject", new JSONObject()));
        app.server.put(FEED, new JSONArray().put(share));
        MainActivity host = launchFeed(app, "Watch this");
        // The video player sits in the shared part of the row, and tapping its thumbnail opens the
        // viewer.
        cn.jzvd.JZVideoPlayerStandard player = (cn.jzvd.JZVideoPlayerStandard) inRow(host, "Watch this", R.id.sharedFeedVideoSingle);
        player.thumbImageView.performClick();
        app.settle();
        // The video viewer replaces the content of MainActivity's newsfeed_layout container rather
        // than starting a new activity, so it is found by that container id.
        VideoViewerFragment viewer = (VideoViewerFragment) host.getSupportFragmentManager().findFragmentById(R.id.newsfeed_layout);
        assertEquals(RealmHelper.getNewsfeedUrlForImage("v1.mp4"), viewer.getArguments().getString("mediaPath"));
        cn.jzvd.JZVideoPlayerStandard full = viewer.getView().findViewById(R.id.fullVideo);
        assertEquals(View.VISIBLE, full.getVisibility());
        viewer.getView().findViewById(R.id.photoDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for either the success toast or an error toast, then asserts success, so
        // a failed download shows its error text instead of timing out.
        app.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("File downloaded|Download error.*"));
        assertEquals("File downloaded", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(saved.toPath()));
    }
}
