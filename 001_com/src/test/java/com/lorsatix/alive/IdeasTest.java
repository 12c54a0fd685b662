package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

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

/** Area A08: ideas and campaigns. */
@RunWith(RobolectricTestRunner.class)
public class IdeasTest {
    private static final String I = "Idea-1.0.0/";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in and loads what MainActivity loads at its start for these screens: permissions and my profile. */
    private void signIn(String name, String email, boolean createCampaign) throws Exception {
        app.signIn(name, email);
        app.server.put("setting-1.0.0/permission", new JSONObject().put("CREATE_CAMPAIGN", createCampaign));
        Activity a = app.start(Activity.class, new Intent());
        boolean[] done = {false};
        WSHelper.getPermission(a, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity activity) {
                new RealmHelper().savePermission(response, activity, new RealmListener() {
                    @Override
                    public void onSuccess(JSONObject r) {
                        done[0] = true;
                    }
                });
            }
        });
        UserHelper.downloadMyProfile(a);
        app.waitFor(() -> done[0] && Realm.getDefaultInstance().where(MyProfile.class).findFirst() != null);
    }

    /** Where the server keeps the ideas of the open campaign. */
    private static String ideasPath() {
        return I + "campaigns/" + IdeaActivity.campaignId + "/ideas";
    }

    private String myId() {
        return Realm.getDefaultInstance().where(MyProfile.class).findFirst().getId();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** Taps a row of a list the way a finger does (down and up over the row). */
    static void tap(RecyclerView rv, int position) {
        layout(rv.getRootView());
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View row(RecyclerView rv, int position) {
        layout(rv.getRootView());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Chooses an item of the popup menu on screen. */
    static void choose(int itemId) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(p.getMenu().findItem(itemId).isVisible());
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(itemId));
    }

    /** Types into the dialog's text field, if it has one, and taps OK. */
    static void answerDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        EditText input = find(d.getWindow().getDecorView(), EditText.class);
        if (text != null) input.setText(text);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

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
        return app.top().findViewById(id);
    }

    private CampaignActivity openCampaigns() {
        return app.start(CampaignActivity.class, new Intent(app.top(), CampaignActivity.class));
    }

    private void postCampaign(String title, String text, String funding, String deadline) {
        view(R.id.fabCampaign).performClick();
        app.settle();
        assertEquals(PostCampaignActivity.class, app.top().getClass());
        ((EditText) view(R.id.AddTitle)).setText(title);
        ((EditText) view(R.id.PostMsg)).setText(text);
        ((EditText) view(R.id.fundingEdit)).setText(funding);
        ((EditText) view(R.id.deadlineEdit)).setText(deadline);
        view(R.id.postButton).performClick();
    }

    /** Opens the campaign at a position of the list: IdeaActivity. */
    private IdeaActivity openCampaign(int position) {
        tap(view(R.id.activeList), position);
        app.settle();
        return (IdeaActivity) app.top();
    }

    private void postIdea(String title, String text, String funding) {
        view(R.id.fabIdeas).performClick();
        app.settle();
        assertEquals(PostIdeaActivity.class, app.top().getClass());
        ((EditText) view(R.id.AddTitle)).setText(title);
        ((EditText) view(R.id.PostMsg)).setText(text);
        ((EditText) view(R.id.fundingEdit)).setText(funding);
        view(R.id.postButton).performClick();
    }

    /** A campaign with one idea, posted through the screens; leaves IdeaActivity on top. */
    private IdeaActivity campaignWithIdea() throws Exception {
        signIn("Ann Lee", "ann@example.com", true);
        CampaignActivity c = openCampaigns();
        postCampaign("Greener office", "Plants everywhere", "1500", "2030-01-31");
        app.waitFor(() -> app.top() == c);
        openCampaigns();
        IdeaActivity ideas = openCampaign(0);
        postIdea("Ferns", "Ferns by the windows", "300");
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Ferns by the windows"));
        return ideas;
    }

    @Test
    public void createCampaignAndSeeItListed() throws Exception {
        signIn("Ann Lee", "ann@example.com", true);
        CampaignActivity c = openCampaigns();
        assertTrue(app.texts().contains("No campaign yet. Be the first!"));
        postCampaign("Greener office", "Plants everywhere", "1500", "2030-01-31");
        app.waitFor(() -> app.top() == c);
        JSONObject stored = ((JSONArray) app.server.get(I + "campaigns")).getJSONObject(0);
        assertEquals("Greener office", stored.getString("title"));
        assertEquals(myId(), stored.getJSONObject("author").getString("id"));
        openCampaigns();
        assertTrue(app.texts().toString(), app.texts().contains("Greener office"));
    }

    @Test
    public void browseActiveAndClosedCampaigns() throws Exception {
        signIn("Ann Lee", "ann@example.com", false);
        JSONObject author = new JSONObject().put("id", "U9").put("name", "Bo Tan");
        app.server.put(I + "campaigns", new JSONArray()
                .put(new JSONObject().put("id", "11-011").put("title", "Open one").put("status", 1).put("createBy", "U9").put("minsDiff", "1 h").put("totalFunded", "0").put("deadLine", "1896048000000").put("author", author))
                .put(new JSONObject().put("id", "12-012").put("title", "Closed one").put("status", 2).put("createBy", "U9").put("minsDiff", "9 d").put("totalFunded", "0").put("deadLine", "1577836800000").put("author", author)));
        openCampaigns();
        assertTrue(app.texts().contains("Open one"));
        assertFalse(app.texts().contains("Closed one"));
        view(R.id.buttonClosed).performClick();
        app.waitFor(() -> app.texts().contains("Closed one"));
        assertFalse(app.texts().contains("Open one"));
        view(R.id.campaign_threedots).performClick();
        choose(R.id.two);
        app.waitFor(() -> app.texts().contains("Closed one"));
        openCampaign(0);
        assertTrue(app.texts().contains("Bo Tan"));
        assertTrue(app.texts().toString().contains("Deadline - "));
    }

    @Test
    public void editDeleteAndShareCampaign() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        String id = IdeaActivity.campaignId;
        view(R.id.ideas_threedots).performClick();
        choose(R.id.five);
        app.settle();
        assertEquals(PostCampaignEditActivity.class, app.top().getClass());
        assertEquals("2030-01-31", ((EditText) view(R.id.deadlineEdit)).getText().toString());
        ((EditText) view(R.id.AddTitle)).setText("Greenest office");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Greenest office"));
        assertEquals("Greenest office", ((JSONObject) app.server.get(I + "campaigns/" + id)).getString("title"));
        view(R.id.ideas_threedots).performClick();
        choose(R.id.six);
        answerDialog("Look at this");
        app.waitFor(() -> "Campaign successfully shared.".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject shared = ((JSONArray) app.server.get("newsfeed-1.0.0/newsfeed")).getJSONObject(0);
        assertEquals("Look at this", shared.getJSONObject("newsfeed").getString("message"));
        assertEquals("Greenest office", shared.getJSONObject("sharedNewsfeed").getJSONObject("referObject").getString("title"));
        view(R.id.ideas_threedots).performClick();
        choose(R.id.four);
        answerDialog(null);
        app.waitFor(() -> app.top() instanceof CampaignActivity);
        assertEquals(0, ((JSONArray) app.server.get(I + "campaigns")).length());
    }

    @Test
    public void commentOnIdeaEditAndDelete() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        ((EditText) view(R.id.detailAddComments)).setText("Love it");
        view(R.id.postCommentBtn).performClick();
        app.waitFor(() -> ((EditText) view(R.id.detailAddComments)).length() == 0 && app.texts().contains("Love it"));
        String ideaId = IdeaDetailActivity.id;
        JSONObject c = ((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).getJSONObject(0);
        assertEquals("Ann Lee", c.getJSONObject("commenter").getString("name"));
        RecyclerView comments = view(R.id.lst_IdeaDetailComments);
        row(comments, 0).findViewById(R.id.commentDots).performClick();
        choose(R.id.two);
        app.settle();
        ((EditText) view(R.id.txtDetail)).setText("Love it a lot");
        view(R.id.update).performClick();
        app.waitFor(() -> "Love it a lot".equals(((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).optJSONObject(0).optString("mainContent")));
        row(comments, 0).findViewById(R.id.commentDots).performClick();
        choose(R.id.one);
        answerDialog(null);
        app.waitFor(() -> ((JSONArray) app.server.get(ideasPath() + "/" + ideaId + "/comments")).length() == 0 && !app.texts().contains("Love it"));
    }

    @Test
    public void reportEditShareAndDeleteIdea() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        String ideaId = ((JSONArray) app.server.get(ideasPath())).getJSONObject(0).getString("id");
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.one).isVisible());
        choose(R.id.two);
        app.settle();
        assertEquals(PostIdeaEditActivity.class, app.top().getClass());
        assertEquals("Ferns", ((EditText) view(R.id.AddTitle)).getText().toString());
        ((EditText) view(R.id.PostMsg)).setText("Ferns and palms");
        view(R.id.postButton).performClick();
        app.waitFor(() -> app.top() == ideas && app.texts().contains("Ferns and palms"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        choose(R.id.four);
        answerDialog("Nice idea");
        app.waitFor(() -> "Idea successfully shared.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ferns and palms", ((JSONArray) app.server.get("newsfeed-1.0.0/newsfeed")).getJSONObject(0).getJSONObject("sharedNewsfeed").getJSONObject("referObject").getString("mainContent"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        choose(R.id.three);
        answerDialog(null);
        app.waitFor(() -> app.texts().contains("No idea yet. Be the first!"));
        assertEquals(0, ((JSONArray) app.server.get(ideasPath())).length());

        app.server.put(ideasPath(), new JSONArray().put(new JSONObject().put("id", "21-021").put("campaignId", IdeaActivity.campaignId).put("title", "Lamps").put("mainContent", "by Bo").put("imagePath", "null").put("author", new JSONObject().put("id", "U9").put("name", "Bo Tan"))));
        view(R.id.ideas_threedots).performClick();
        choose(R.id.one);
        app.waitFor(() -> app.texts().contains("by Bo"));
        row(view(R.id.activeList), 0).findViewById(R.id.item_threedots).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.two).isVisible());
        choose(R.id.one);
        answerDialog(null);
        app.waitFor(() -> app.server.get(ideasPath() + "/21-021/report") != null);
    }

    @Test
    public void supportedIdeasRecord() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("★ Support"));
        CampaignActivity c = openCampaigns();
        view(R.id.buttonRecord).performClick();
        app.waitFor(() -> app.top() instanceof SupportedIdeasActivity && app.texts().contains("Ferns"));
        assertEquals("Ferns", ((JSONArray) app.server.get(I + "users/" + myId() + "/supportedIdeas")).getJSONObject(0).getString("title"));
    }

    @Test
    public void postingRules() throws Exception {
        signIn("Ann Lee", "ann@example.com", false);
        openCampaigns();
        assertFalse(view(R.id.fabCampaign).isShown());
        app.start(PostCampaignActivity.class, new Intent(app.top(), PostCampaignActivity.class));
        assertEquals("1000", ((EditText) view(R.id.fundingEdit)).getText().toString());
        ((EditText) view(R.id.AddTitle)).setText("Tiny");
        ((EditText) view(R.id.PostMsg)).setText("Too small");
        ((EditText) view(R.id.deadlineEdit)).setText("2030-01-31");
        ((EditText) view(R.id.fundingEdit)).setText("999");
        view(R.id.postButton).performClick();
        assertEquals("Funding must be greater than 1000", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.fundingEdit)).setText("12a");
        view(R.id.postButton).performClick();
        assertEquals("Please only enter numeric value for funding.", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.AddTitle)).setText("");
        ((EditText) view(R.id.fundingEdit)).setText("1000");
        view(R.id.postButton).performClick();
        assertEquals("Please enter title.", ShadowToast.getTextOfLatestToast());
        app.start(PostIdeaActivity.class, new Intent(app.top(), PostIdeaActivity.class).putExtra("id", "02-002"));
        view(R.id.postButton).performClick();
        assertEquals("Please enter text or choose photo.", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.PostMsg)).setText("Idea");
        ((EditText) view(R.id.fundingEdit)).setText("lots");
        view(R.id.postButton).performClick();
        assertEquals("Please only enter numeric value for funding.", ShadowToast.getTextOfLatestToast());
        app.settle();
        assertEquals(null, app.server.get(I + "campaigns"));
        assertEquals(null, app.server.get(ideasPath()));
    }

    @Test
    public void viewCampaignAndPostIdea() throws Exception {
        IdeaActivity ideas = campaignWithIdea();
        assertTrue(app.texts().toString(), app.texts().contains("Greener office"));
        JSONObject idea = ((JSONArray) app.server.get(ideasPath())).getJSONObject(0);
        assertEquals("Ferns", idea.getString("title"));
        assertEquals(300, idea.getInt("fundingGoal"));
        openCampaigns();
        assertTrue(app.texts().toString(), app.texts().contains("  1 idea"));
    }

    @Test
    public void supportIdea() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        assertEquals(IdeaDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Ferns", "☆ Support", "★ 0")));
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("★ Support"));
        assertTrue(app.texts().toString(), app.texts().contains("★ 1"));
        view(R.id.supportText).performClick();
        app.waitFor(() -> app.texts().contains("☆ Support") && app.texts().contains("★ 0"));
    }

    @Test
    public void fundIdea() throws Exception {
        campaignWithIdea();
        row(view(R.id.activeList), 0).findViewById(R.id.ideas_body).performClick();
        app.settle();
        String fund = ideasPath() + "/" + IdeaDetailActivity.id + "/fund";
        view(R.id.fundText).performClick();
        answerDialog("");
        app.settle();
        assertEquals("Insert an amount first", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.server.get(fund));
        view(R.id.fundText).performClick();
        answerDialog("25");
        app.waitFor(() -> "Idea Funded.".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject f = ((JSONArray) app.server.get(fund)).getJSONObject(0);
        assertEquals(25, f.getInt("amount"));
        assertEquals(myId(), f.getString("userId"));
        app.settle();
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Ferns", "☆ Support", "Fund")));
    }
}
