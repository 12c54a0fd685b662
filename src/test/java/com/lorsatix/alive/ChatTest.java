/*
 * Robolectric tests that drive the chat screens as the user Ann through AppDriver, against the
 * in-process backend. Bob's side is played in two ways: HTTP calls to Chat-ws signed with his
 * token (bob, bobCall), and direct writes into the Firebase tree (bobSays). Results are checked
 * three ways: against the backend's stored records (app.server.get), against the tree (tree), and
 * against the visible texts of the top screen. Most tests start with chatSignedIn, then reach a
 * screen through openChatList or openTeamChat. They act through tap, touchUp or longPress and poll
 * with waitFor, because replies arrive asynchronously on the main looper.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EasyAES;
import com.lorsatix.alive.helpers.MyFirebasaeMessagingService;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MessageR;
import com.lorsatix.alive.models.PersonalData;
import com.lorsatix.alive.models.Sticker;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Chat. Bob's side is played through the backend with his token and by writing into the chat tree as his app does. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The tests take these as the ids the server gives Bob, Carl and Ann. chatSignedIn registers
     * them in that order.
     */
    private static final String TREE = "https://alive-ios.firebaseio.com/", BOB = "U00001", CARL = "U00002", ANN = "U00003";
    private AppDriver app;
    /**
     * Set by chatSignedIn and sent as the Authorization header by bobCall, so any bob or bobCall
     * call must come after it.
     */
    private String bobToken;
    /**
     * The launcher screen, as it stands on top once chatSignedIn has passed the splash.
     */
    private MainActivity main;

    /** Each test is a fresh install: the chat singletons of an earlier test's app are dropped. */
    @Before
    public void setUp() throws Exception {
        // A new driver starts a new backend on a free port for each test, so no server records
        // carry over.
        app = new AppDriver();
        set(ChatHelper.class, null, "instance", null);
        set(EventBus.class, null, "defaultInstance", null);
        set(FirebaseAuth.class, FirebaseAuth.getInstance(), "currentUser", null);
        // Empties FirebaseDatabase's static INSTANCES map through reflection, so getInstance(TREE)
        // does not hand back an instance held from an earlier test.
        Field f = FirebaseDatabase.class.getDeclaredField("INSTANCES");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    @After
    public void tearDown() {
        // AppDriver.stop destroys the screens left open, cancels queued Volley requests and stops
        // the server.
        app.stop();
    }

    // ---- jobs

    @Test
    public void signInToChatAndOpenAChatPush() throws Exception {
        chatSignedIn();
        // The chat sign-in finished with Ann's id as the Firebase user.
        assertEquals(ANN, FirebaseAuth.getInstance().getUid());
        // The token given to onNewToken in chatSignedIn must have reached Ann's user record on the
        // server.
        assertEquals("fcm-ann", ((JSONObject) app.server.get("Registration-1.0.0/users/" + ANN)).getString("fcmToken"));
        String id = bob("POST", "conversation", group("Team"));
        // The push is only sent once ChatHelper knows the conversation, so opening the
        // notification has a chat to show.
        app.waitFor(() -> ChatHelper.getInstance().mainMessage.getConversations().containsKey(id));
        bobSays(id, "Hi Ann");
        // Data goes as key, value pairs. AppDriver.push clears earlier notifications and returns
        // the first one shown.
        Notification push = app.push("page", "group", "pageParam", id, "pageType", "group", "body", "Bob Tan: Hi Ann");
        assertEquals("Bob Tan: Hi Ann", shadowOf(push).getContentText().toString());
        // Hands the notification's saved Intent to MainActivity, as Android does when the user
        // taps it while the app runs.
        main.onNewIntent(shadowOf(push.contentIntent).getSavedIntent());
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().contains("Hi Ann"));
    }

    @Test
    public void conversationsShowTheLastMessageAndUnreadCounts() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        bobSays(id, "Hi Ann");
        bobSays(id, "Lunch?");
        // Two texts from Bob, unread by Ann, give a total of 2.
        app.waitFor(() -> ChatHelper.getTotalUnreadNotification() == 2);
        // The chat badge is checked on the news feed tab.
        tap(main.findViewById(R.id.navigation_newsfeed));
        TextView badge = main.findViewById(R.id.txtChatNotification);
        app.waitFor(() -> badge.isShown() && "2".equals(badge.getText().toString()));
        openChatList();
        app.waitFor(() -> app.texts().contains("Lunch?"));
        // The row shows the group's name, its type label and its unread count.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Team", "Group", "2")));
        tap(row(R.id.lst_chat, "Team").findViewById(R.id.rl_main));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().contains("Lunch?"));
        assertTrue(app.texts().containsAll(List.of("Hi Ann", "Team", "2 Participants")));
        // Finishing the detail screen returns to the chat list. Having read the chat, Ann's unread
        // total drops to 0 and no "2" is left on screen.
        app.top().finish();
        app.waitFor(() -> app.top() instanceof ChatActivity);
        assertEquals(0, ChatHelper.getTotalUnreadNotification());
        assertFalse(app.texts().contains("2"));
    }

    @Test
    public void aMessageWithoutATypeStillShowsInTheChat() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        // The first message is written with a null type and the second with "text". Both must
        // still be listed.
        bobSays(id, "Hi Ann", null);
        bobSays(id, "Lunch?");
        openChatList();
        tap(row(R.id.lst_chat, "Team").findViewById(R.id.rl_main));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().containsAll(List.of("Hi Ann", "Lunch?")));
    }

    @Test
    public void theChatListStopsListeningOnceClosed() throws Exception {
        chatSignedIn();
        openChatList();
        // While the chat list is open its adapter is registered on the app's EventBus. Finishing
        // the screen must unregister it.
        RecyclerView.Adapter<?> list = ((RecyclerView) app.top().findViewById(R.id.lst_chat)).getAdapter();
        assertTrue(EventBus.getDefault().isRegistered(list));
        app.top().finish();
        app.waitFor(() -> app.top() == main);
        assertFalse(EventBus.getDefault().isRegistered(list));
    }

    @Test
    public void composeOpensAOneToOneChatWithTheColleague() throws Exception {
        chatSignedIn();
        openChatList();
        // fab1 is the compose button. Picking Bob creates a Single conversation.
        app.top().findViewById(R.id.fab1).performClick();
        app.settle();
        assertTrue(app.top() instanceof ChatComposeActivity);
        // The contact rows act on a touch-up, so only ACTION_UP is dispatched.
        touchUp(row(R.id.lst_listing, "Bob Tan"));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().contains("Bob Tan"));
        // The first conversation the server has recorded is the one just created, because the test
        // starts from an empty backend.
        JSONObject c = ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation")).getJSONObject(0);
        assertEquals("Single", c.getString("type"));
        String id = c.getString("id");
        // Bob's per-user entry for the new conversation must become active in the tree.
        app.waitFor(() -> "active".equals(tree("ConversationUser/" + BOB + "/" + id + "/status")));
    }

    @Test
    public void createAGroupWithAName() throws Exception {
        chatSignedIn();
        openChatList();
        // fab2 starts a group. txtNext on the contact list leads to ChatCreateGroupActivity, where
        // the same id submits the name.
        app.top().findViewById(R.id.fab2).performClick();
        app.settle();
        touchUp(row(R.id.lst_listing, "Bob Tan"));
        app.settle();
        tap(app.top().findViewById(R.id.txtNext));
        assertTrue(app.top() instanceof ChatCreateGroupActivity);
        tap(app.top().findViewById(R.id.txtNext));
        // An empty name only shows a toast. The server still has no conversation, so get returns
        // null.
        assertEquals("Please enter name.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.server.get("Chat-ws-1.0.0/conversation"));
        ((ChatCreateGroupActivity) app.top()).txtName.setText("Team");
        tap(app.top().findViewById(R.id.txtNext));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().containsAll(List.of("Team", "2 Participants")));
        JSONObject c = ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation")).getJSONObject(0);
        assertEquals("Group", c.getString("type"));
        String id = c.getString("id");
        // Ann created the group, so she must be its owner in the tree.
        app.waitFor(() -> Boolean.TRUE.equals(tree("Conversation/" + id + "/participants/" + ANN + "/owner")));
    }

    @Test
    public void sendATextAndAReplyEncryptedThroughTheTree() throws Exception {
        String id = openTeamChat();
        String bobs = bobSays(id, "Hi Ann");
        app.waitFor(() -> app.texts().contains("Hi Ann"));
        send("Hello Bob");
        assertTrue(app.texts().contains("Hello Bob"));
        // Ann's own message is the newest one in the tree. Its text is stored encrypted with
        // EasyAES and decrypts back to what she typed.
        Map<?, ?> mine = lastMessage(id);
        assertEquals(ANN, mine.get("sender"));
        assertNotEquals("Hello Bob", mine.get("text"));
        assertEquals("Hello Bob", EasyAES.decryptString((String) mine.get("text")));
        // Long-pressing Bob's message and picking Reply shows the reply bar. Sending clears it and
        // links the new message to Bob's by id.
        longPress("Hi Ann");
        tap(app.top().findViewById(R.id.rlReply));
        assertTrue(((ChatDetailActivity) app.top()).rlReplyContainer.isShown());
        send("Sure");
        app.waitFor(() -> app.texts().contains("Sure"));
        assertEquals(bobs, ((Map<?, ?>) lastMessage(id).get("replyTo")).get("id"));
        // Ann's reply row must quote the text of the message it answers.
        View reply = row(R.id.lst_chat, "Sure");
        assertEquals("Hi Ann", ((TextView) reply.findViewById(R.id.txtReplyDesc)).getText().toString());
        assertFalse(((ChatDetailActivity) app.top()).rlReplyContainer.isShown());
    }

    @Test
    public void copyDeleteAndSeeWhoReadAMessage() throws Exception {
        String id = openTeamChat();
        send("Hello Bob");
        // The id is taken right after sending, while Ann's text is still the newest message.
        String mine = (String) lastMessage(id).get("id");
        longPress("Hello Bob");
        tap(app.top().findViewById(R.id.rlCopy));
        ClipboardManager clip = (ClipboardManager) app.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello Bob", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Map<String, Object> seen = new HashMap<>();
        // Bob's lastSeen is set 10 ms past now, which is later than the timestamp of the message
        // Ann already sent. The read-by screen then lists Bob as a reader.
        seen.put("lastSeen", System.currentTimeMillis() + 10);
        FirebaseDatabase.getInstance(TREE).getReference("Conversation/" + id + "/participants/" + BOB).updateChildren(seen);
        app.settle();
        longPress("Hello Bob");
        tap(app.top().findViewById(R.id.rlInfo));
        app.waitFor(() -> app.top() instanceof ChatReadByActivity && app.texts().contains("Bob Tan"));
        app.top().finish();
        app.waitFor(() -> app.top() instanceof ChatDetailActivity);
        longPress("Hello Bob");
        tap(app.top().findViewById(R.id.rlDelete));
        app.waitFor(() -> !app.texts().contains("Hello Bob"));
        // Deleting records the message id with the server's deletedMessage call and marks the
        // message "delete" in the tree.
        assertEquals(mine, ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation/" + id + "/deletedMessage")).getJSONObject(0).getString("messageId"));
        app.waitFor(() -> "delete".equals(tree("Message/" + id + "/" + mine + "/status")));
    }

    @Test
    public void muteClearAndExitAConversation() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        bobSays(id, "Hi Ann");
        openChatList();
        app.waitFor(() -> app.texts().contains("Hi Ann"));
        // Menu option rl_1 mutes: Ann's receiveNotification turns false and the row shows the mute
        // icon.
        conversationMenu("Team", R.id.rl_1);
        assertEquals(Boolean.FALSE, tree("Conversation/" + id + "/participants/" + ANN + "/receiveNotification"));
        assertTrue(row(R.id.lst_chat, "Team").findViewById(R.id.ivMute).isShown());
        // Option rl_3 clears the chat after confirmation. Ann's joiningDate moves past Bob's, and
        // Bob's earlier message leaves the list.
        conversationMenu("Team", R.id.rl_3);
        confirm();
        app.waitFor(() -> !app.texts().contains("Hi Ann"));
        assertTrue((Long) tree("Conversation/" + id + "/participants/" + ANN + "/joiningDate") > (Long) tree("Conversation/" + id + "/participants/" + BOB + "/joiningDate"));
        // Option rl_4 exits the group after confirmation. The server records Ann's exit and her
        // participant entry leaves the tree.
        conversationMenu("Team", R.id.rl_4);
        confirm();
        app.waitFor(() -> !app.texts().contains("Team") && app.server.get("Chat-ws-1.0.0/conversation/" + id + "/exit") != null);
        assertEquals(ANN, ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation/" + id + "/exit")).getJSONObject(0).getString("userId"));
        app.waitFor(() -> tree("Conversation/" + id + "/participants/" + ANN) == null);
    }

    @Test
    public void aChatIAmRemovedFromLeavesMyList() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        bobSays(id, "Hi Ann");
        openChatList();
        app.waitFor(() -> app.texts().contains("Team"));
        // Bob removes Ann through the server. Her list drops Team and the unread total returns to
        // 0 without any action on her side.
        bob("POST", "conversation/" + id + "/remove", "{\"userId\":\"" + ANN + "\",\"by\":\"$user\"}");
        app.waitFor(() -> !app.texts().contains("Team"));
        assertEquals(0, ChatHelper.getTotalUnreadNotification());
    }

    @Test
    public void searchFindsChatsByNameAndMessagesByTheirDecryptedText() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        bobSays(id, "Lunch at noon?");
        // The search is only opened after Bob's message has reached Realm.
        app.waitFor(() -> Realm.getDefaultInstance().where(MessageR.class).count() == 1);
        openChatList();
        touchUp(app.top().findViewById(R.id.vwContainer));
        app.waitFor(() -> app.top() instanceof ChatSearchActivity);
        ((EditText) app.top().findViewById(R.id.txtSearch)).setText("te");
        app.settle();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Chats", "Team")));
        ((EditText) app.top().findViewById(R.id.txtSearch)).setText("NOON");
        app.settle();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Messages", "Bob Tan: Lunch at noon?")));
        // When only messages match, the Chats section is not shown.
        assertFalse(app.texts().contains("Chats"));
        touchUp(row(R.id.lst_listing, "Team").findViewById(R.id.rl_container));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && app.texts().contains("Lunch at noon?"));
    }

    @Test
    public void manageAGroupRenameAddAdminRemoveAndLeave() throws Exception {
        String id = openTeamChat();
        // Bob makes Ann an admin. The wait lets ChatHelper see her as owner before the info screen
        // opens, so the info screen treats her as an owner.
        bob("POST", "conversation/" + id + "/admin", "{\"userId\":\"" + ANN + "\",\"admin\":true}");
        app.waitFor(() -> ChatHelper.getInstance().mainMessage.getConversations().get(id).getParticipants().get(ANN).getOwner());
        touchUp(app.top().findViewById(R.id.rl_center));
        app.waitFor(() -> app.top() instanceof ChatInfoActivity);
        touchUp(app.top().findViewById(R.id.rl_groupname));
        // The rename dialog is the latest dialog shown. Its first EditText takes the new name.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEditText(rename.getWindow().getDecorView());
        name.setText("Team A");
        confirm();
        app.waitFor(() -> app.texts().contains("Team A") && "Team A".equals(tree("Conversation/" + id + "/name")));
        touchUp(app.top().findViewById(R.id.rl_addnew));
        app.waitFor(() -> app.top() instanceof ChatComposeActivity);
        // Moves the main looper clock on by 400 ms, so work the compose screen posted with a delay
        // runs before a row is picked.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        touchUp(row(R.id.lst_listing, "Carl Lim"));
        tap(app.top().findViewById(R.id.txtNext));
        app.waitFor(() -> app.top() instanceof ChatInfoActivity && app.texts().contains("Carl Lim"));
        // The invite call sends the picked users as userIds, here Carl alone.
        assertEquals(CARL, ((JSONArray) app.server.get("Chat-ws-1.0.0/conversation/" + id + "/invite")).getJSONObject(0).getJSONArray("userIds").getString(0));
        // Member option rl_3 makes Carl an owner and option rl_2 removes Bob, each checked in the
        // tree.
        memberMenu("Carl Lim", R.id.rl_3);
        app.waitFor(() -> Boolean.TRUE.equals(tree("Conversation/" + id + "/participants/" + CARL + "/owner")));
        // the member list changes after the screen opened: Bob leaves, so the group has members the screen's copy lacks
        memberMenu("Bob Tan", R.id.rl_2);
        app.waitFor(() -> !app.texts().contains("Bob Tan"));
        app.waitFor(() -> "delete".equals(tree("ConversationUser/" + BOB + "/" + id + "/status")));
        // Ann leaves the group from its info screen. Carl stays an owner after she is gone.
        touchUp(app.top().findViewById(R.id.rl_exitgroup));
        confirm();
        app.waitFor(() -> app.top() instanceof ChatActivity && !app.texts().contains("Team A"));
        app.waitFor(() -> tree("Conversation/" + id + "/participants/" + ANN) == null);
        assertEquals(Boolean.TRUE, tree("Conversation/" + id + "/participants/" + CARL + "/owner"));
    }

    @Test
    public void theLastOwnerLeftAloneInAGroupCanLeaveIt() throws Exception {
        String id = openTeamChat();
        bob("POST", "conversation/" + id + "/admin", "{\"userId\":\"" + ANN + "\",\"admin\":true}");
        // After Bob exits, Ann is the only participant and the only owner. The wait checks both
        // before she tries to leave.
        bob("POST", "conversation/" + id + "/exit", "{\"userId\":\"$user\"}");
        app.waitFor(() -> ChatHelper.getInstance().mainMessage.getConversations().get(id).getParticipants().keySet().equals(Set.of(ANN))
                && ChatHelper.getInstance().mainMessage.getConversations().get(id).getParticipants().get(ANN).getOwner());
        touchUp(app.top().findViewById(R.id.rl_center));
        app.waitFor(() -> app.top() instanceof ChatInfoActivity);
        touchUp(app.top().findViewById(R.id.rl_exitgroup));
        confirm();
        app.waitFor(() -> app.top() instanceof ChatActivity && tree("Conversation/" + id + "/participants/" + ANN) == null);
    }

    @Test
    public void addingToAGroupShowsItsAddButton() throws Exception {
        String id = openTeamChat();
        bob("POST", "conversation/" + id + "/admin", "{\"userId\":\"" + ANN + "\",\"admin\":true}");
        app.waitFor(() -> ChatHelper.getInstance().mainMessage.getConversations().get(id).getParticipants().get(ANN).getOwner());
        touchUp(app.top().findViewById(R.id.rl_center));
        app.waitFor(() -> app.top() instanceof ChatInfoActivity);
        touchUp(app.top().findViewById(R.id.rl_addnew));
        app.waitFor(() -> app.top() instanceof ChatComposeActivity);
        // Opened from a group's info screen, the compose screen shows an "Add" button and an "Add
        // Participants" title.
        TextView add = app.top().findViewById(R.id.txtNext);
        assertTrue(add.isShown());
        assertEquals("Add", add.getText().toString());
        assertTrue(app.texts().contains("Add Participants"));
        // Cancels so the compose screen is left without inviting anyone.
        tap(app.top().findViewById(R.id.txtCancel));
    }

    @Test
    public void sendAPhotoThroughThePreview() throws Exception {
        String id = openTeamChat();
        touchUp(app.top().findViewById(R.id.rl_media));
        // Option rl_1 of the media dialog opens MediaPickerActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_1));
        assertTrue(app.top() instanceof MediaPickerActivity);
        File photo = File.createTempFile("photo", ".jpg");
        // An 8x8 JPEG in a temporary file stands as the picked photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
        // Delivers the picked file to the picker as a result, as if the system chooser had
        // returned it.
        shadowOf(app.top()).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.waitFor(() -> app.top() instanceof ChatMediaActivity);
        tap(app.top().findViewById(R.id.btnSend));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity && "media".equals(lastMessage(id).get("type")));
        // A media message's decrypted text is the key under which the server serves the upload. A
        // 200 answer shows the upload reached the server.
        String key = EasyAES.decryptString((String) lastMessage(id).get("text"));
        HttpURLConnection media = (HttpURLConnection) new URL(app.server.url() + "media/chat/" + key).openConnection();
        assertEquals(200, media.getResponseCode());
        // Exactly one item must be listed, since the photo is the only message in this chat.
        app.waitFor(() -> ((RecyclerView) app.top().findViewById(R.id.lst_chat)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void sendASticker() throws Exception {
        String id = stickerPanel();
        // Position 0 is the free sticker s1, whose decrypted message text is its imagePath.
        tap(sticker(0));
        app.waitFor(() -> "sticker".equals(lastMessage(id).get("type")));
        assertEquals("smile.png", EasyAES.decryptString((String) lastMessage(id).get("text")));
        assertEquals(ANN, lastMessage(id).get("sender"));
    }

    @Test
    public void unlockAStickerWithCoins() throws Exception {
        // Ann's balance on the server is 80 A$.
        app.server.put("profile-1.0.0/personalData/" + ANN, "{\"funding\":{\"id\":\"f1\",\"fundedAmount\":80}}");
        stickerPanel();
        tapLockedSticker();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm();
        app.waitFor(() -> Realm.getDefaultInstance().where(Sticker.class).equalTo("id", "s2").findFirst().getUnlocked());
        // 80 - 50 for sticker s2 leaves 30 on the server.
        assertEquals(30, balance(ANN));
        // the unlock is Ann's alone
        assertFalse(stickersOfBob().getJSONObject(1).getBoolean("unlocked"));
    }

    @Test
    public void theServerRefusesAnUnlockDearerThanTheBalance() throws Exception {
        chatSignedIn();
        stickers();
        app.server.put("profile-1.0.0/personalData/" + BOB, "{\"funding\":{\"id\":\"f2\",\"fundedAmount\":49}}");
        // With 49 A$, Bob's unlock of the 50 A$ sticker is refused with status 400. His balance
        // stays at 49 and the sticker stays locked.
        HttpURLConnection c = bobCall("PUT", "sticker/s2", "{\"unlocked\":true}");
        assertEquals(400, c.getResponseCode());
        assertEquals(49, balance(BOB));
        assertFalse(stickersOfBob().getJSONObject(1).getBoolean("unlocked"));
    }

    @Test
    public void aStickerDearerThanTheBalanceStaysLocked() throws Exception {
        app.server.put("profile-1.0.0/personalData/" + ANN, "{\"funding\":{\"id\":\"f1\",\"fundedAmount\":49}}");
        stickerPanel();
        tapLockedSticker();
        // With 49 A$, the app refuses on its own with a toast, and the server's sticker s2 stays
        // locked.
        assertEquals("You don't have enough A$ to unlock. You need to have at least 50 A$.", ShadowToast.getTextOfLatestToast());
        assertFalse(((JSONArray) app.server.get("Chat-ws-1.0.0/sticker")).getJSONObject(1).getBoolean("unlocked"));
    }

    // ---- helpers

    private static void set(Class<?> c, Object on, String name, Object value) throws Exception {
        // A null target sets a static field, as setUp does for the singletons.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(on, value);
    }

    /** Bob, Carl and then Ann register; the app runs as Ann, gets its push token and the notification prompt is answered. */
    private void chatSignedIn() {
        // Ann registers last, so her activation is the latest one saved when the app launches.
        // Bob's token is kept for bobCall.
        bobToken = app.signIn("Bob Tan", "bob@example.com");
        app.signIn("Carl Lim", "carl@example.com");
        app.signIn("Ann Lee", "ann@example.com");
        // The ready check always holds, so pastSplash waits only for the splash to appear before
        // tapping it away.
        app.pastSplash(app::launch, () -> true);
        main = (MainActivity) app.top();
        // Feeds a push token to the messaging service, as FCM does.
        Robolectric.setupService(MyFirebasaeMessagingService.class).onNewToken("fcm-ann");
        // Grants the POST_NOTIFICATIONS request that MainActivity made when it started.
        app.allow(main, RequestCodes.POST_NOTIFICATIONS);
        // Sign-in to Firebase auth is asynchronous, so the chat is only ready once a user id is
        // there.
        app.waitFor(() -> FirebaseAuth.getInstance().getUid() != null);
    }

    private void openChatList() {
        main.findViewById(R.id.chat_icon).performClick();
        app.waitFor(() -> app.top() instanceof ChatActivity);
    }

    private static String group(String name) {
        // The body lists Bob and Ann as participants of a Group. The $id and $now values are sent
        // as they stand.
        return "{\"id\":\"$id\",\"name\":\"" + name + "\",\"type\":\"Group\",\"icon\":\"\",\"participants\":[\"" + BOB + "\",\"" + ANN + "\"],\"createdDate\":\"$now\"}";
    }

    /** Bob makes the group "Team" with Ann; Ann opens it from her chat list. */
    private String openTeamChat() throws Exception {
        chatSignedIn();
        String id = bob("POST", "conversation", group("Team"));
        // The chat list then opens with the conversation already known to ChatHelper.
        app.waitFor(() -> ChatHelper.getInstance().mainMessage.getConversations().containsKey(id));
        openChatList();
        tap(row(R.id.lst_chat, "Team").findViewById(R.id.rl_main));
        app.waitFor(() -> app.top() instanceof ChatDetailActivity);
        return id;
    }

    /** A package of a free sticker and one that costs 50 A$. */
    private void stickers() throws Exception {
        // Package p1 holds s1, free and unlocked, and s2, locked at an exchange value of 50.
        app.server.put("Chat-ws-1.0.0/stickerPackage", "[{\"id\":\"p1\",\"name\":\"Faces\",\"displayOrder\":1,\"status\":1}]");
        app.server.put("Chat-ws-1.0.0/sticker", "[{\"id\":\"s1\",\"groupId\":\"p1\",\"imagePath\":\"smile.png\",\"unlocked\":true,\"exchangeValue\":0},"
                + "{\"id\":\"s2\",\"groupId\":\"p1\",\"imagePath\":\"star.png\",\"unlocked\":false,\"exchangeValue\":50}]");
    }

    /** A coin balance as the server keeps it. */
    private int balance(String user) throws Exception {
        // Reads funding.fundedAmount from the user's personalData record.
        return ((JSONObject) app.server.get("profile-1.0.0/personalData/" + user)).getJSONObject("funding").getInt("fundedAmount");
    }

    /** The sticker list as Bob's app reads it. */
    private JSONArray stickersOfBob() throws Exception {
        // Bob's GET returns the stickers under "result", in the order the sticker tests index
        // them.
        return new JSONObject(body(bobCall("GET", "sticker?groupId=p1", null))).getJSONArray("result");
    }

    /** Sticker packages on the server; Ann opens the Team chat and its sticker panel while her keyboard is up. */
    private String stickerPanel() throws Exception {
        stickers();
        String id = openTeamChat();
        // The panel is only opened once both stickers are stored in Realm.
        app.waitFor(() -> Realm.getDefaultInstance().where(Sticker.class).count() == 2);
        ((ChatDetailActivity) app.top()).onKeyboardHeightChanged(400, 1);
        tap(app.top().findViewById(R.id.btnSticker));
        // Runs the panel's delayed work by moving the looper clock on 600 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return id;
    }

    private View sticker(int position) {
        // The sticker panel is the content of the latest PopupWindow.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = panel.findViewById(R.id.lst_sticker);
        // The popup's list is measured and laid out at 320x400, so findViewByPosition has views to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.ivMain);
    }

    /** The first tap fetches the coin balance and asks to try again; the second one acts. */
    private void tapLockedSticker() {
        // The first tap only fetches the balance and asks to try later. The second tap, after
        // PersonalData is in Realm, shows the unlock dialog or the not-enough toast.
        tap(sticker(1));
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
        app.waitFor(() -> Realm.getDefaultInstance().where(PersonalData.class).count() == 1);
        tap(sticker(1));
    }

    /** Long-presses a conversation of the list and picks an option of its menu. */
    private void conversationMenu(String name, int option) {
        // A long click on a conversation row opens its options dialog. The option is then clicked
        // in the latest dialog.
        row(R.id.lst_chat, name).findViewById(R.id.rl_main).performLongClick();
        app.settle();
        tap(ShadowDialog.getLatestDialog().findViewById(option));
    }

    private void memberMenu(String name, int option) {
        // Participant rows act on a touch-up, which opens the member options dialog.
        touchUp(row(R.id.lsParticipants, name));
        app.settle();
        tap(ShadowDialog.getLatestDialog().findViewById(option));
    }

    private static EditText findEditText(View v) {
        // Depth-first search: returns the first EditText under v, or null if there is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog, then settles.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private void send(String text) {
        ((EditText) app.top().findViewById(R.id.txtChat)).setText(text);
        // Waits until the sent text shows on screen before returning.
        tap(app.top().findViewById(R.id.btnSend));
        app.waitFor(() -> app.texts().contains(text));
    }

    private void longPress(String text) {
        // Message rows take the long press on rl_container, which opens the message options.
        row(R.id.lst_chat, text).findViewById(R.id.rl_container).performLongClick();
        app.settle();
    }

    /** The newest message of a conversation in the chat tree. */
    private Map<?, ?> lastMessage(String id) {
        // A missing conversation makes all null and throws. Inside waitFor that counts as not
        // there yet.
        Map<?, ?> all = (Map<?, ?>) tree("Message/" + id);
        Map<?, ?> last = null;
        // Keeps the message with the largest timestamp. With >=, a tie goes to the one iterated
        // later, for example the second of two messages at 105.
        for (Object m : all.values()) if (last == null || (Long) ((Map<?, ?>) m).get("timestamp") >= (Long) last.get("timestamp")) last = (Map<?, ?>) m;
        return last;
    }

    /** A Chat-ws call made by Bob's app; returns the result. */
    private String bob(String verb, String path, String body) throws Exception {
        // optString gives the result field, or "" if it is absent. For a conversation POST this is
        // the new conversation's id.
        return new JSONObject(body(bobCall(verb, path, body))).optString("result");
    }

    /** A Chat-ws call made by Bob's app (with a body unless null), answered. */
    private HttpURLConnection bobCall(String verb, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "Chat-ws-1.0.0/" + path).openConnection();
        c.setRequestMethod(verb);
        // The raw token is sent with no prefix, just as signIn returned it.
        c.setRequestProperty("Authorization", bobToken);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the status sends the request and waits for the answer. Callers can then read the
        // status code, or the body through body().
        c.getResponseCode();
        return c;
    }

    private static String body(HttpURLConnection c) throws Exception {
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole stream one token. An error status makes
            // getInputStream throw, so bob fails on a refused call.
            return s.useDelimiter("\\A").next();
        }
    }

    /** Bob's app sending a text: the encrypted message and the conversation's last message. */
    private String bobSays(String conversationId, String text) {
        // Plain texts carry the type "text".
        return bobSays(conversationId, text, "text");
    }

    private String bobSays(String conversationId, String text, String type) {
        DatabaseReference root = FirebaseDatabase.getInstance(TREE).getReference();
        Message m = new Message();
        // push().getKey() makes a new unique key on the client without writing anything. The id is
        // that key with the prefix "mes".
        m.setId("mes" + root.push().getKey());
        m.setSender(BOB);
        m.setStatus("Active");
        m.setText(EasyAES.encryptString(text).trim().replace("\n", ""));
        m.setTimestamp(System.currentTimeMillis());
        m.setType(type);
        // The message goes under Message/<conversation>/<id>. updateChildren then replaces only
        // lastMessage and leaves the conversation's other fields in place.
        root.child("Message").child(conversationId).child(m.getId()).setValue(m);
        Map<String, Object> last = new HashMap<>();
        last.put("lastMessage", m);
        root.child("Conversation").child(conversationId).updateChildren(last);
        // Runs the main looper so the app's listeners see Bob's writes.
        app.settle();
        return m.getId();
    }

    /** What the chat tree holds at a path. */
    private Object tree(String path) {
        Object[] out = new Object[1];
        // The listener gets the value once the main looper runs in settle. Numbers come back as
        // Long and subtrees as Map, and an empty path gives null.
        FirebaseDatabase.getInstance(TREE).getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot s) {
                out[0] = s.getValue();
            }

            @Override
            public void onCancelled(DatabaseError e) {
            }
        });
        app.settle();
        return out[0];
    }

    private static void touchUp(View v) {
        // Sends only an ACTION_UP, for views that act on a touch-up rather than on a click.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void tap(View v) {
        v.performClick();
        app.settle();
    }

    /** The row of a list that shows a text (a text starting with it), once it is there. */
    private View row(int list, String text) {
        // Throwing keeps await retrying until the row appears. After thirty seconds the last
        // message, with the screen's texts, becomes the cause of the time-out.
        return app.await(() -> {
            RecyclerView rv = app.top().findViewById(list);
            for (int i = 0; i < rv.getChildCount(); i++) if (has(rv.getChildAt(i), text)) return rv.getChildAt(i);
            throw new IllegalStateException("no row '" + text + "' in " + app.texts());
        });
    }

    private static boolean has(View v, String text) {
        // Matches on a prefix, so "Team" also finds a row titled "Team A". Only the TextView's own
        // visibility is checked, not that of its parents.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}

