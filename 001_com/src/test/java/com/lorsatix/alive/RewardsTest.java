package com.lorsatix.alive;

import static com.lorsatix.alive.GamificationTest.has;
import static com.lorsatix.alive.GamificationTest.ok;
import static com.lorsatix.alive.GamificationTest.row;
import static com.lorsatix.alive.GamificationTest.tab;
import static com.lorsatix.alive.GamificationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.lorsatix.alive.helpers.WebAppInterface;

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

/** Area A07: rewards, redemption, coin balance and the I-Dollar voucher store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RewardsTest {
    static final String G = GamificationTest.G;
    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static final String REWARDS = "{\"profile\":{\"pointsBalance\":300,\"diamondBalance\":7,\"chestBalance\":2},\"rewards\":["
            + "{\"seq\":11,\"rewardType\":\"REWARD_VOUCHER\",\"title\":\"Coffee voucher\",\"points\":40,\"voucherTotalPcs\":10,\"voucherTotalPcsLeft\":5,\"isShow\":true},"
            + "{\"seq\":12,\"rewardType\":\"REWARD_MINI_GAME\",\"title\":\"Spin the wheel\",\"qty\":1,\"miniGameRequiredDiamond\":1,\"miniGameUrl\":\"https://game.example/spin\",\"isShow\":true},"
            + "{\"seq\":13,\"rewardType\":\"REWARD_MONSTER_CREST\",\"title\":\"Monster chest\",\"points\":20,\"isShow\":true},"
            + "{\"seq\":14,\"rewardType\":\"REWARD_SPECIAL_CHEST\",\"title\":\"Special chest\",\"monsterSeq\":4,\"points\":0,\"isShow\":true}]}";

    /** The Reward tab, opened from MainActivity's bottom navigation. */
    private RedeemFragment rewardTab() throws Exception {
        app.server.put(G + "rewards", REWARDS);
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":300,\"diamondBalance\":7,\"chestBalance\":2}");
        main = GamificationTest.start(app);
        RedeemFragment f = tab(app, main, R.id.navigation_reward, RedeemFragment.class);
        app.waitFor(() -> app.texts().contains("Coffee voucher"));
        return f;
    }

    private int position(RedeemFragment f, String title) {
        for (int i = 0; i < f.adapter.getItemCount(); i++)
            if (((android.widget.TextView) row(f.rvMain, i).findViewById(R.id.txtTitle)).getText().toString().equals(title)) return i;
        throw new AssertionError(title);
    }

    @Test
    public void browseRewardsAndBalances() throws Exception {
        rewardTab();
        has(app, "Coffee voucher", "Spin the wheel", "300", "7", "2", "5 left");
    }

    @Test
    public void redeemVoucherWithQuantity() throws Exception {
        RedeemFragment f = rewardTab();
        row(f.rvMain, position(f, "Coffee voucher")).findViewById(R.id.rlMain).performClick();
        app.settle();
        main.findViewById(R.id.btnPlus).performClick();
        has(app, "2");
        main.findViewById(R.id.btnRedeem).performClick();
        app.waitFor(() -> app.server.get(G + "rewards/11/redeem") != null);
        assertEquals(2, ((JSONArray) app.server.get(G + "rewards/11/redeem")).getJSONObject(0).getInt("quantity"));
    }

    @Test
    public void openMonsterChest() throws Exception {
        app.server.put(G + "rewards/13/monster", "{\"seq\":3,\"title\":\"Fluffy\",\"icon\":\"game_m03.png\"}");
        RedeemFragment f = rewardTab();
        row(f.rvMain, position(f, "Monster chest")).findViewById(R.id.rlMain).performClick();
        app.settle();
        main.findViewById(R.id.rlClaim).performClick();
        app.waitFor(() -> main.findViewById(R.id.rlViewMyMonster).getVisibility() == android.view.View.VISIBLE);
        assertEquals("Fluffy", ((JSONArray) app.server.get(G + "rewards/13/redeem")).getJSONObject(0).getJSONObject("monster").getString("title"));
        main.findViewById(R.id.rlViewMyMonster).performClick();
        app.settle();
        assertEquals(MonsterCollectionActivity.class, app.top().getClass());
    }

    @Test
    public void openSpecialChest() throws Exception {
        app.server.put(G + "specialChest/4/monster", "{\"seq\":5,\"title\":\"Sparky\",\"icon\":\"game_m05.png\"}");
        RedeemFragment f = rewardTab();
        row(f.rvMain, position(f, "Monster Chest")).findViewById(R.id.rlMain).performClick();
        app.settle();
        tap(main.findViewById(R.id.rlClaim));
        app.waitFor(() -> app.server.get(G + "specialChest/4/redeem") != null);
        app.waitFor(() -> main.findViewById(R.id.rlViewMyMonster).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void playMiniGameReportsPoints() throws Exception {
        RedeemFragment f = rewardTab();
        tap(row(f.rvMain, position(f, "Spin the wheel")).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> app.top() instanceof MiniGameActivity);
        WebView web = app.top().findViewById(R.id.wvMain);
        assertEquals("https://game.example/spin", shadowOf(web).getLastLoadedUrl());
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("appInterface")).postMessage("{\"type\":\"REWARD_COINS\",\"amount\":50,\"item\":\"50 coins\"}");
        app.waitFor(() -> app.top() == main);
        assertEquals(50, ((JSONArray) app.server.get(G + "miniGame/spin")).getJSONObject(0).getInt("points"));
    }

    @Test
    public void myRewardsCopyAndUseVoucher() throws Exception {
        app.server.put(G + "myRewards", "[{\"seq\":21,\"title\":\"Coffee voucher\",\"category\":\"REWARD_VOUCHER\",\"status\":\"REDEEMED\",\"voucherCode\":\"CF-123\","
                + "\"voucherPin\":null,\"redeemedDate\":1700000000000,\"expiryDate\":1800000000000,\"seen\":true}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        shadowOf(menu).performItemClick(0);
        assertEquals("CF-123", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        shadowOf(menu).performItemClick(1);
        app.waitFor(() -> "USED".equals(((JSONObject) app.server.get(G + "myRewards/21")).optString("status")));
        app.waitFor(() -> "USED".equals(((com.lorsatix.alive.models.GamificationMyReward) io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.GamificationMyReward.class).findFirst()).getStatus()));
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals("Mark as Unused", menu.getAdapter().getItem(1));
        shadowOf(menu).performItemClick(1);
        app.waitFor(() -> "REDEEMED".equals(((JSONObject) app.server.get(G + "myRewards/21")).optString("status")));
        f.txtSeeAll.performClick();
        app.waitFor(() -> app.top() instanceof RedeemActivity && app.texts().contains("Coffee voucher"));
    }

    @Test
    public void collectGrandPrize() throws Exception {
        app.server.put(G + "myRewards", "[{\"seq\":31,\"title\":\"Holiday trip\",\"category\":\"REWARD_GRAND_PRIZE\",\"status\":\"REDEEMED\",\"redeemedDate\":1700000000000}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        tap(row(f.rvMyRewards, 0).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> app.server.get(G + "grandPrize/31/collect") != null);
    }

    @Test
    public void claimSustainabilityDrink() throws Exception {
        app.server.put(G + "myRewards", "[{\"seq\":41,\"title\":\"Free drink\",\"category\":\"REWARD_SUSTAINABILITY\",\"status\":\"REDEEMED\",\"redeemedDate\":1700000000000}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        has(app, "Ready for Collection");
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        app.settle();
        main.findViewById(R.id.rlClaim).performClick();
        app.waitFor(() -> app.server.get("sustainability-1.0.0/rewards/41/claim") != null);
    }

    @Test
    public void coinBalanceHistoryAndExpiry() throws Exception {
        app.server.put(G + "rewardHistory", "[{\"seq\":1,\"title\":\"Quiz done\",\"points\":20,\"createdDate\":1700000000000,\"pointsExpiryDate\":1800000000000},"
                + "{\"seq\":2,\"title\":\"Coffee voucher\",\"points\":-40,\"createdDate\":1700000100000}]");
        app.server.put(G + "coinExpiration", "[{\"expiryDate\":1800000000000,\"coins\":20}]");
        RedeemFragment f = rewardTab();
        f.clBalance.performClick();
        app.waitFor(() -> app.top() instanceof GamificationBalanceActivity && app.texts().contains("Quiz done"));
        has(app, "+20", "-40");
        tap(app.top().findViewById(R.id.rlSecond));
        app.waitFor(() -> app.texts().contains("20") && app.top().findViewById(R.id.btnClose) != null);
    }

    @Test
    public void redeemIDollarVouchers() throws Exception {
        app.server.put("Idea-1.0.0/vouchers", "[{\"id\":\"v1\",\"name\":\"Movie pass\",\"value\":\"30\",\"quantity\":\"8\",\"description\":\"Two tickets\"}]");
        app.server.put("profile-1.0.0/personalData/U00001", "{\"funding\":{\"fundedAmount\":120}}");
        main = GamificationTest.start(app);
        app.start(VoucherListActivity.class, new Intent(main, VoucherListActivity.class));
        app.waitFor(() -> app.texts().contains("Movie pass"));
        ListView list = app.top().findViewById(R.id.voucherList);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.rl_main).performClick();
        app.waitFor(() -> app.top() instanceof VoucherDetailActivity && app.texts().contains("120"));
        has(app, "Movie pass", "Two tickets", "30", "8");
        ((android.widget.EditText) app.top().findViewById(R.id.quantity_text)).setText("2");
        app.top().findViewById(R.id.redeem_btn).performClick();
        app.waitFor(() -> app.server.get("Idea-1.0.0/users/U00001/voucherHistory") != null);
        JSONObject h = ((JSONArray) app.server.get("Idea-1.0.0/users/U00001/voucherHistory")).getJSONObject(0);
        assertEquals("2", h.getString("quantity"));
        assertEquals("Movie pass", h.getJSONObject("item").getString("name"));
    }

    // ---- Rules and error paths

    @Test
    public void voucherQuantityAndCoinChecks() throws Exception {
        RedeemFragment f = rewardTab();
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":100}");
        GamificationFragment.getMyGamificationProfile(main);
        app.settle();
        row(f.rvMain, position(f, "Coffee voucher")).findViewById(R.id.rlMain).performClick();
        app.settle();
        for (int i = 0; i < 6; i++) main.findViewById(R.id.btnPlus).performClick();
        has(app, "5");
        main.findViewById(R.id.btnRedeem).performClick();
        assertEquals("You do not have enough coins to redeem this item.", ShadowToast.getTextOfLatestToast());
        app.settle();
        assertEquals(null, app.server.get(G + "rewards/11/redeem"));
    }

    @Test
    public void miniGameEndsWithAVoucherOrNothing() throws Exception {
        main = GamificationTest.start(app);
        MiniGameActivity.miniGameUrl = "https://game.example/spin";
        MiniGameActivity game = app.start(MiniGameActivity.class, new Intent(main, MiniGameActivity.class));
        WebAppInterface page = (WebAppInterface) shadowOf((WebView) game.findViewById(R.id.wvMain)).getJavascriptInterface("appInterface");
        page.postMessage("{\"type\":\"SPIN_AGAIN\"}");
        assertEquals("Please spin again.", ShadowToast.getTextOfLatestToast());
        page.postMessage("{\"type\":\"VOUCHER_GRAB\",\"item\":\"Grab voucher\"}");
        app.waitFor(() -> app.top() == main);
        assertEquals("VOUCHER_GRAB", ((JSONArray) app.server.get(G + "miniGame/reward")).getJSONObject(0).getString("voucherType"));
        MiniGameActivity again = app.start(MiniGameActivity.class, new Intent(main, MiniGameActivity.class));
        ((WebAppInterface) shadowOf((WebView) again.findViewById(R.id.wvMain)).getJavascriptInterface("appInterface")).postMessage("{\"type\":\"NO_REWARD\",\"item\":\"Better luck next time\"}");
        app.waitFor(() -> app.top() == main);
        assertEquals("Better luck next time", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.server.get(G + "miniGame/spin"));
    }

    @Test
    public void expiringVoucherAsksFirstAndCopyMarksItSeen() throws Exception {
        long now = System.currentTimeMillis();
        app.server.put(G + "myRewards", "[{\"seq\":22,\"title\":\"Cake voucher\",\"category\":\"REWARD_VOUCHER\",\"status\":\"REDEEMED\",\"voucherCode\":\"CK-9\","
                + "\"voucherPin\":\"4321\",\"redeemedDate\":" + now + ",\"expiryDate\":" + (now + 10L * 86400000) + ",\"seen\":false}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        assertTrue(GamificationTest.dialogText().startsWith("Cake voucher is going to expire on"));
        ok();
        app.settle();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(0);
        assertEquals("4321", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        app.waitFor(() -> ((JSONObject) app.server.get(G + "myRewards/22")).optBoolean("seen"));
    }

    @Test
    public void iDollarRedeemNeedsAQuantity() throws Exception {
        app.server.put("Idea-1.0.0/vouchers", "[{\"id\":\"v1\",\"name\":\"Movie pass\",\"value\":\"30\",\"quantity\":\"8\"}]");
        app.server.put("profile-1.0.0/personalData/U00001", "{\"funding\":{\"fundedAmount\":120}}");
        main = GamificationTest.start(app);
        VoucherDetailActivity.id = "v1";
        VoucherDetailActivity d = app.start(VoucherDetailActivity.class, new Intent(main, VoucherDetailActivity.class));
        d.findViewById(R.id.redeem_btn).performClick();
        assertEquals("Please indicate how many of this voucher to redeem.", ShadowToast.getTextOfLatestToast());
        app.settle();
        assertEquals(null, app.server.get("Idea-1.0.0/users/U00001/voucherHistory"));
    }
}
