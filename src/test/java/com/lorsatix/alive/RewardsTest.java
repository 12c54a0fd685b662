/*
 * Drives the app end to end under Robolectric through an AppDriver whose fake server map is seeded
 * with JSON before each screen opens, then checks the server map, Realm and on-screen text. The
 * areas covered are the reward catalogue, coin, diamond and chest balances, the My Rewards strip,
 * mini games, coin history and the I-Dollar voucher store. Each test gets a fresh AppDriver in
 * setUp and stops it in tearDown. The helpers rewardTab and voucherList seed the server and start
 * MainActivity, setting the main field that later clicks look buttons up through, so tests call
 * one of them first. Waits go through app.waitFor and app.settle, so an assertion made right after
 * a click with no wait only sees work that happened synchronously.
 */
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.helpers.WebAppInterface;
import com.lorsatix.alive.models.MyMonster;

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

import java.util.ArrayList;
import java.util.List;

/** Rewards, redemption, coin balance and the I-Dollar voucher store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RewardsTest {
    /**
     * Prefix for every gamification server key, shared with GamificationTest so both classes seed
     * and read the same fake endpoints.
     */
    static final String G = GamificationTest.G;
    /**
     * Rebuilt per test, so server entries and open activities never carry over from one test to
     * the next.
     */
    private AppDriver app;
    /**
     * Stays null until rewardTab or voucherList starts the activity; openVoucher and the claim and
     * redeem clicks find their buttons through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new driver per test gives each test an empty server map to seed.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so each driver built in setUp is stopped.
        app.stop();
    }

    /**
     * Four catalogue rows, one per reward type, with figures the tests do arithmetic on: the
     * voucher costs 40 coins with 5 of 10 pieces left, the monster chest costs 20, the mini game
     * needs 1 diamond and the special chest costs 0 points.
     */
    private static final String REWARDS = "{\"profile\":{\"pointsBalance\":300,\"diamondBalance\":7,\"chestBalance\":2},\"rewards\":["
            + "{\"seq\":11,\"rewardType\":\"REWARD_VOUCHER\",\"title\":\"Coffee voucher\",\"points\":40,\"voucherTotalPcs\":10,\"voucherTotalPcsLeft\":5,\"isShow\":true},"
            + "{\"seq\":12,\"rewardType\":\"REWARD_MINI_GAME\",\"title\":\"Spin the wheel\",\"qty\":1,\"miniGameRequiredDiamond\":1,\"miniGameUrl\":\"https://game.example/spin\",\"isShow\":true},"
            + "{\"seq\":13,\"rewardType\":\"REWARD_MONSTER_CREST\",\"title\":\"Monster chest\",\"points\":20,\"isShow\":true},"
            + "{\"seq\":14,\"rewardType\":\"REWARD_SPECIAL_CHEST\",\"title\":\"Special chest\",\"monsterSeq\":4,\"points\":0,\"isShow\":true}]}";
    /** The monster set: none of it owned yet. */
    private static final String MONSTERS = "{\"monsters\":[{\"seq\":1,\"title\":\"Blobby\",\"icon\":\"game_m01.png\",\"qty\":0,\"isMyMonster\":false,\"order\":1},"
            + "{\"seq\":2,\"title\":\"Fluffy\",\"icon\":\"game_m02.png\",\"qty\":0,\"isMyMonster\":false,\"order\":2},"
            + "{\"seq\":3,\"title\":\"Sparky\",\"icon\":\"game_m03.png\",\"qty\":0,\"isMyMonster\":false,\"order\":3}],\"myTotalMonster\":0}";

    /** The Reward tab, opened from MainActivity's bottom navigation; the caller holds these coins and chests. */
    private RedeemFragment rewardTab(int coins, int chests) throws Exception {
        // The catalogue is seeded before the activity starts so the tab's first load finds it.
        app.server.put(G + "rewards", REWARDS);
        // The displayed balance follows this profile entry, not the profile inside REWARDS:
        // rewardTab(100, 2) waits for "100" even though REWARDS says 300.
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":" + coins + ",\"diamondBalance\":7,\"chestBalance\":" + chests + "}");
        // Starting the app also assigns main, which the openVoucher and claim helpers depend on.
        main = GamificationTest.start(app);
        // Switches through the bottom navigation item and hands back the fragment that tab shows.
        RedeemFragment f = tab(app, main, R.id.navigation_reward, RedeemFragment.class);
        // Waits for both the catalogue title and the balance, since either can appear first; coins
        // + "" turns the int into the text compared.
        app.waitFor(() -> app.texts().contains("Coffee voucher") && f.txtBalance.getText().toString().equals(coins + ""));
        return f;
    }

    private RedeemFragment rewardTab() throws Exception {
        // 300 coins and 2 chests match the profile inside REWARDS, which keeps the shown and
        // seeded figures consistent.
        return rewardTab(300, 2);
    }

    private int position(RedeemFragment f, String title) {
        // Reads the adapter's count rather than the visible children, so every row is checked by
        // position.
        RecyclerView.Adapter<?> a = f.rvMain.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++)
            if (((TextView) row(f.rvMain, i).findViewById(R.id.txtTitle)).getText().toString().equals(title)) return i;
        // A title with no matching row fails the test, with the title as the message.
        throw new AssertionError(title);
    }

    private String left(RedeemFragment f, String title) {
        // Returns the stock label of the named row, such as "5 left" for the seeded voucher.
        return ((TextView) row(f.rvMain, position(f, title)).findViewById(R.id.txtLeft)).getText().toString();
    }

    /** The titles and dates the My Rewards strip shows. */
    private List<String> myRewards(RedeemFragment f) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> a = f.rvMyRewards.getAdapter();
        // Yields an empty list while the adapter is unset or the strip is hidden, so size checks
        // in waitFor keep polling until the strip shows.
        for (int i = 0; a != null && f.rvMyRewards.getVisibility() == View.VISIBLE && i < a.getItemCount(); i++) {
            View r = row(f.rvMyRewards, i);
            // Joins title and date as "title | date", for example "Coffee voucher | Redeemed: ..."
            // after a redemption.
            out.add(((TextView) r.findViewById(R.id.txtTitle)).getText() + " | " + ((TextView) r.findViewById(R.id.txtDate)).getText());
        }
        return out;
    }

    private void openVoucher(RedeemFragment f, String title, int quantity) {
        // Tapping the row opens the voucher detail, whose quantity and redeem controls live in
        // main's view tree.
        row(f.rvMain, position(f, title)).findViewById(R.id.rlMain).performClick();
        // Lets the detail view finish appearing before its plus button is clicked.
        app.settle();
        // The quantity starts at 1, so quantity 2 needs one plus click and quantity 5 needs four.
        for (int i = 1; i < quantity; i++) main.findViewById(R.id.btnPlus).performClick();
        // Confirms each plus click registered before the caller redeems.
        assertEquals(quantity + "", ((TextView) main.findViewById(R.id.txtquantity)).getText().toString());
    }

    @Test
    public void browseRewardsAndBalances() throws Exception {
        rewardTab();
        // "5 left" comes from voucherTotalPcsLeft; 300, 7 and 2 are the coin, diamond and chest
        // balances.
        app.waitFor(() -> app.texts().containsAll(List.of("Coffee voucher", "Spin the wheel", "300", "7", "2", "5 left")));
    }

    @Test
    public void redeemVoucherTakesCoinsAndStockIntoMyRewards() throws Exception {
        RedeemFragment f = rewardTab();
        // Two pieces at 40 coins each cost 80.
        openVoucher(f, "Coffee voucher", 2);
        main.findViewById(R.id.btnRedeem).performClick();
        // 300 − 80 = 220 once the redemption is applied.
        app.waitFor(() -> f.txtBalance.getText().toString().equals("220"));
        // Each redeemed piece gets its own entry in My Rewards, hence two rows for a quantity of
        // 2.
        app.waitFor(() -> myRewards(f).size() == 2);
        assertTrue(myRewards(f).toString(), myRewards(f).get(0).startsWith("Coffee voucher | Redeemed: "));
        // Stock drops from 5 to 3 by the quantity redeemed.
        app.waitFor(() -> left(f, "Coffee voucher").equals("3 left"));
    }

    @Test
    public void redeemVoucherRefusedWhenCoinsRunShort() throws Exception {
        RedeemFragment f = rewardTab();
        // meanwhile the coins went on something else: the app still shows 300, the server holds 60
        app.server.put(G + "profile/U00001", "{\"pointsBalance\":60,\"diamondBalance\":7,\"chestBalance\":2}");
        // Redeeming 2 needs 80 coins against the server's 60.
        openVoucher(f, "Coffee voucher", 2);
        main.findViewById(R.id.btnRedeem).performClick();
        app.waitFor(() -> "You do not have enough coins to redeem this item.".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the server balance untouched.
        assertEquals(60, ((JSONObject) app.server.get(G + "profile/U00001")).getInt("pointsBalance"));
        // Stock stays at 5 on the server.
        assertEquals(5, ((JSONObject) app.server.get(G + "rewards")).getJSONArray("rewards").getJSONObject(0).getInt("voucherTotalPcsLeft"));
        // No My Rewards entry is ever written on the server for a refused redemption.
        assertEquals(null, app.server.get(G + "myRewards"));
    }

    @Test
    public void openMonsterChest() throws Exception {
        // The monster set is seeded before the tab opens so the chest has monsters to hand out.
        app.server.put(G + "monster", MONSTERS);
        RedeemFragment f = rewardTab();
        row(f.rvMain, position(f, "Monster chest")).findViewById(R.id.rlMain).performClick();
        app.settle();
        // rlClaim on the chest detail opens the chest.
        main.findViewById(R.id.rlClaim).performClick();
        // The view-my-monster button shows only once the chest has been opened.
        app.waitFor(() -> main.findViewById(R.id.rlViewMyMonster).getVisibility() == View.VISIBLE);
        // The monster chest costs 20 coins: 300 − 20 = 280.
        app.waitFor(() -> f.txtBalance.getText().toString().equals("280"));
        main.findViewById(R.id.rlViewMyMonster).performClick();
        // owned() reads Realm, so it waits for the collection screen to have loaded the monster
        // set.
        app.waitFor(() -> app.top() instanceof MonsterCollectionActivity && owned().size() == 1);
        // The first monster is held once.
        assertTrue(owned().toString(), owned().get(0).endsWith(" x1"));
        // All three monsters of the set reach Realm, but only one is flagged as the user's own.
        assertEquals(3, Realm.getDefaultInstance().where(MyMonster.class).findAll().size());
    }

    /** The monsters the app holds as mine (read back from the server). */
    private static List<String> owned() {
        List<String> out = new ArrayList<>();
        // Filters on isMyMonster and formats each as "title xqty", for example "Blobby x1".
        for (MyMonster m : Realm.getDefaultInstance().where(MyMonster.class).findAll()) if (m.isMyMonster()) out.add(m.getTitle() + " x" + m.getQty());
        return out;
    }

    @Test
    public void openSpecialChest() throws Exception {
        // Seeds the same monster set as the monster chest test.
        app.server.put(G + "monster", MONSTERS);
        RedeemFragment f = rewardTab();
        row(f.rvMain, position(f, "Monster Chest")).findViewById(R.id.rlMain).performClick();
        app.settle();
        tap(main.findViewById(R.id.rlClaim));
        app.waitFor(() -> main.findViewById(R.id.rlViewMyMonster).getVisibility() == View.VISIBLE);
        // Opening a chest spends one of the two seeded chests.
        app.waitFor(() -> f.txtChest.getText().toString().equals("1"));
        app.waitFor(() -> owned().size() == 1);
        // Coins stay at 300, since this path spends a chest rather than coins.
        assertEquals("300", f.txtBalance.getText().toString());
    }

    @Test
    public void specialChestRefusedWithoutAChest() throws Exception {
        app.server.put(G + "monster", MONSTERS);
        // The caller holds no chests.
        RedeemFragment f = rewardTab(300, 0);
        row(f.rvMain, position(f, "Monster Chest")).findViewById(R.id.rlMain).performClick();
        app.settle();
        tap(main.findViewById(R.id.rlClaim));
        // The refusal is shown as a toast.
        app.waitFor(() -> "You have no chest to open.".equals(ShadowToast.getTextOfLatestToast()));
        // The server records no monster handed out.
        assertEquals(0, ((JSONObject) app.server.get(G + "monster/U00001")).getInt("myTotalMonster"));
        // The chest balance on the server stays at 0.
        assertEquals(0, ((JSONObject) app.server.get(G + "profile/U00001")).getInt("chestBalance"));
    }

    @Test
    public void playMiniGameCreditsTheWin() throws Exception {
        RedeemFragment f = rewardTab();
        tap(row(f.rvMain, position(f, "Spin the wheel")).findViewById(R.id.rlMain));
        // ok() confirms the prompt before the game opens.
        ok();
        app.waitFor(() -> app.top() instanceof MiniGameActivity);
        // Entering the game spends miniGameRequiredDiamond: 7 − 1 = 6.
        assertEquals(6, ((JSONObject) app.server.get(G + "profile/U00001")).getInt("diamondBalance"));
        WebView web = app.top().findViewById(R.id.wvMain);
        // The web view loads the reward's miniGameUrl as given.
        assertEquals("https://game.example/spin", shadowOf(web).getLastLoadedUrl());
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("appInterface")).postMessage("{\"type\":\"REWARD_COINS\",\"amount\":50,\"item\":\"50 coins\"}");
        // The game screen closes itself once a result arrives.
        app.waitFor(() -> app.top() == main);
        // The win is credited: 300 + 50 = 350.
        app.waitFor(() -> f.txtBalance.getText().toString().equals("350"));
    }

    @Test
    public void myRewardsCopyAndUseVoucher() throws Exception {
        // One redeemed voucher with a code and no pin.
        app.server.put(G + "myRewards", "[{\"seq\":21,\"title\":\"Coffee voucher\",\"category\":\"REWARD_VOUCHER\",\"status\":\"REDEEMED\",\"voucherCode\":\"CF-123\","
                + "\"voucherPin\":null,\"redeemedDate\":1700000000000,\"expiryDate\":1800000000000,\"seen\":true}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Menu item 0 copies; with voucherPin null the clipboard gets the voucher code.
        shadowOf(menu).performItemClick(0);
        assertEquals("CF-123", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Item 1 marks the voucher used; the waits below check both the server entry and the Realm
        // copy.
        shadowOf(menu).performItemClick(1);
        app.waitFor(() -> "USED".equals(((JSONObject) app.server.get(G + "myRewards/21")).optString("status")));
        app.waitFor(() -> "USED".equals(((com.lorsatix.alive.models.GamificationMyReward) io.realm.Realm.getDefaultInstance().where(com.lorsatix.alive.models.GamificationMyReward.class).findFirst()).getStatus()));
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Once used, item 1 reads "Mark as Unused", and choosing it sets the status back to
        // REDEEMED.
        assertEquals("Mark as Unused", menu.getAdapter().getItem(1));
        shadowOf(menu).performItemClick(1);
        app.waitFor(() -> "REDEEMED".equals(((JSONObject) app.server.get(G + "myRewards/21")).optString("status")));
        // See all opens RedeemActivity, which lists the same reward.
        f.txtSeeAll.performClick();
        app.waitFor(() -> app.top() instanceof RedeemActivity && app.texts().contains("Coffee voucher"));
    }

    @Test
    public void collectGrandPrize() throws Exception {
        // A grand prize already redeemed but not yet collected.
        app.server.put(G + "myRewards", "[{\"seq\":31,\"title\":\"Holiday trip\",\"category\":\"REWARD_GRAND_PRIZE\",\"status\":\"REDEEMED\",\"redeemedDate\":1700000000000}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> myRewards(f).size() == 1);
        tap(row(f.rvMyRewards, 0).findViewById(R.id.rlMain));
        // Collection goes through a confirmation dialog.
        ok();
        // The date label switches from the redeemed date to "Collected On: ".
        app.waitFor(() -> myRewards(f).get(0).startsWith("Holiday trip | Collected On: "));
        // See all reads the rewards back from the server: collected
        f.txtSeeAll.performClick();
        app.waitFor(() -> app.top() instanceof RedeemActivity && app.texts().stream().anyMatch(t -> t.startsWith("Collected On: ")));
    }

    @Test
    public void collectGrandPrizeFromSeeAll() throws Exception {
        app.server.put(G + "myRewards", "[{\"seq\":31,\"title\":\"Holiday trip\",\"category\":\"REWARD_GRAND_PRIZE\",\"status\":\"REDEEMED\",\"redeemedDate\":1700000000000}]");
        RedeemFragment f = rewardTab();
        f.txtSeeAll.performClick();
        // Waits for RedeemActivity to show the prize before looking up its list.
        app.waitFor(() -> app.top() instanceof RedeemActivity && app.texts().contains("Holiday trip"));
        RecyclerView rv = app.top().findViewById(R.id.rvMyRewards);
        // In this list the prize is at adapter position 1, not 0.
        tap(row(rv, 1).findViewById(R.id.rlMain));
        ok();
        // Collecting here writes COLLECTED to the server entry.
        app.waitFor(() -> "COLLECTED".equals(((JSONObject) app.server.get(G + "myRewards/31")).optString("status")));
        // The same row's date label updates in place.
        app.waitFor(() -> ((TextView) row(rv, 1).findViewById(R.id.txtDate)).getText().toString().startsWith("Collected On: "));
    }

    @Test
    public void claimSustainabilityDrink() throws Exception {
        // A sustainability reward that is redeemed but not yet claimed.
        app.server.put(G + "myRewards", "[{\"seq\":41,\"title\":\"Free drink\",\"category\":\"REWARD_SUSTAINABILITY\",\"status\":\"REDEEMED\",\"redeemedDate\":1700000000000}]");
        RedeemFragment f = rewardTab();
        // Before claiming, the row's label reads "Ready for Collection" with no date.
        app.waitFor(() -> myRewards(f).equals(List.of("Free drink | Ready for Collection")));
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        app.settle();
        // rlClaim on the opened detail claims the drink.
        main.findViewById(R.id.rlClaim).performClick();
        // The strip keeps one row, now dated as collected.
        app.waitFor(() -> myRewards(f).size() == 1 && myRewards(f).get(0).startsWith("Free drink | Collected On: "));
    }

    @Test
    public void coinBalanceHistoryAndExpiry() throws Exception {
        // One earned entry (+20) and one spent entry (−40); the sign is carried in points.
        app.server.put(G + "rewardHistory", "[{\"seq\":1,\"title\":\"Quiz done\",\"points\":20,\"createdDate\":1700000000000,\"pointsExpiryDate\":1800000000000},"
                + "{\"seq\":2,\"title\":\"Coffee voucher\",\"points\":-40,\"createdDate\":1700000100000}]");
        // The expiry schedule: 20 coins due to expire.
        app.server.put(G + "coinExpiration", "[{\"expiryDate\":1800000000000,\"coins\":20}]");
        RedeemFragment f = rewardTab();
        // Tapping the balance area opens the balance history screen.
        f.clBalance.performClick();
        // Points show signed, "+20" for earned and "-40" for spent.
        app.waitFor(() -> app.top() instanceof GamificationBalanceActivity && app.texts().containsAll(List.of("Quiz done", "+20", "-40")));
        // rlSecond switches to the expiry view, which shows the 20 expiring coins with a close
        // button.
        tap(app.top().findViewById(R.id.rlSecond));
        app.waitFor(() -> app.texts().contains("20") && app.top().findViewById(R.id.btnClose) != null);
    }

    /** MainActivity, the Ideas app of the newsfeed's apps grid, the campaigns' voucher button: the I-Dollar store. */
    private void voucherStore(String funds) throws Exception {
        // A single voucher worth 30 with 8 in stock.
        ListView list = voucherList(funds, "[{\"id\":\"v1\",\"name\":\"Movie pass\",\"value\":\"30\",\"quantity\":\"8\",\"description\":\"Two tickets\"}]");
        // Opens that voucher's detail screen.
        list.getChildAt(0).findViewById(R.id.rl_main).performClick();
        // The detail screen shows the caller's funds.
        app.waitFor(() -> app.top() instanceof VoucherDetailActivity && app.texts().contains(funds));
    }

    /** The I-Dollar store's list of these vouchers, the caller holding these funds. */
    private ListView voucherList(String funds, String vouchers) throws Exception {
        // The store's voucher list.
        app.server.put("Idea-1.0.0/vouchers", vouchers);
        // The caller's I-Dollar funds are read from funding.fundedAmount of the personal data.
        app.server.put("profile-1.0.0/personalData/U00001", "{\"funding\":{\"fundedAmount\":" + funds + "}}");
        // One post is seeded for the newsfeed the app opens on.
        app.server.put("newsfeed-1.0.0/newsfeed", new JSONArray().put(ProfileTest.post(1, "U8", "Bob Tan", "Hello team")));
        main = GamificationTest.start(app);
        // Waits until the Ideas label is laid out and found on the top screen.
        View ideas = waitForText("Ideas");
        while (ideas.getId() != R.id.rlMain) ideas = (View) ideas.getParent();
        // A lone ACTION_UP at (0, 0) is dispatched straight to that container.
        ideas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() instanceof CampaignActivity);
        // The campaign screen's voucher button leads into the store.
        app.top().findViewById(R.id.btnVoucher).performClick();
        app.waitFor(() -> app.top() instanceof VoucherListActivity && app.texts().contains("Movie pass"));
        ListView list = app.top().findViewById(R.id.voucherList);
        // Builds the ListView's child rows so getChildAt returns them.
        shadowOf(list).populateItems();
        return list;
    }

    private View waitForText(String text) {
        // A one-element array lets the lambda hand its match back out.
        View[] found = new View[1];
        app.waitFor(() -> {
            View root = app.top().getWindow().getDecorView();
            // Each poll measures and lays out the top window at 720 by 4000 so the views
            // AppDriver.find searches have been laid out.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            // Stores the match and stops waiting as soon as one is found.
            return (found[0] = AppDriver.find(root, text)) != null;
        });
        return found[0];
    }

    private void redeemIDollars(String quantity) {
        ((EditText) app.top().findViewById(R.id.quantity_text)).setText(quantity);
        // The typed quantity is read when redeem is clicked.
        app.top().findViewById(R.id.redeem_btn).performClick();
    }

    @Test
    public void redeemIDollarVouchers() throws Exception {
        // 100 I-Dollars against a 30-dollar voucher.
        voucherStore("100");
        has(app, "Movie pass", "Two tickets", "30", "8");
        redeemIDollars("2");
        // Two vouchers cost 60: funds drop 100 → 40 and stock 8 → 6.
        app.waitFor(() -> app.texts().containsAll(List.of("40", "6")));
        // rl_back is driven by a raw ACTION_UP touch rather than performClick.
        app.top().findViewById(R.id.rl_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor(() -> app.top() instanceof VoucherListActivity);
        app.top().findViewById(R.id.rl_right).performClick();
        // The history screen lists the redemption at its total of 60, still Pending.
        app.waitFor(() -> app.top() instanceof VoucherHistoryActivity && app.texts().containsAll(List.of("Movie pass", "60", "Pending")));
    }

    @Test
    public void voucherListShowsThePriceTheStoreCharges() throws Exception {
        ListView list = voucherList("100", "[{\"id\":\"v1\",\"name\":\"Movie pass\",\"value\":\"30\",\"quantity\":\"8\",\"description\":\"Two tickets\"},"
                + "{\"id\":\"v2\",\"name\":\"Gift card\",\"value\":\"30\",\"discountValue\":\"40\",\"quantity\":\"8\",\"description\":\"Any shop\"}]");
        // Without discountValue, the shown price is value: "30 $A".
        assertEquals("30 $A", ((TextView) list.getChildAt(0).findViewById(R.id.txtPoint)).getText().toString());
        // With discountValue 40, the list shows 40 rather than the value of 30.
        assertEquals("40 $A", ((TextView) list.getChildAt(1).findViewById(R.id.txtPoint)).getText().toString());
        list.getChildAt(1).findViewById(R.id.rl_main).performClick();
        app.waitFor(() -> app.top() instanceof VoucherDetailActivity && app.texts().contains("100"));
        // The detail screen's amount to redeem is the discountValue too.
        assertEquals("40", ((TextView) app.top().findViewById(R.id.toRedeem)).getText().toString());
        redeemIDollars("1");
        // One voucher charged at 40: 100 − 40 = 60 and stock 8 → 7.
        app.waitFor(() -> app.texts().containsAll(List.of("60", "7")));
    }

    @Test
    public void iDollarRedeemRefusedWhenFundsRunShort() throws Exception {
        voucherStore("50");
        // Two vouchers at 30 cost 60, more than the 50 held.
        redeemIDollars("2");
        app.waitFor(() -> "You do not have enough I-Dollars to redeem this voucher.".equals(ShadowToast.getTextOfLatestToast()));
        // Funds and stock on screen are unchanged.
        has(app, "50", "8");
        // The server keeps quantity as the string "8".
        assertEquals("8", ((JSONObject) app.server.get("Idea-1.0.0/vouchers/v1")).getString("quantity"));
    }

    // ---- Rules and error paths

    @Test
    public void voucherQuantityAndCoinChecks() throws Exception {
        // Holds 100 coins, less than 5 × 40 = 200.
        RedeemFragment f = rewardTab(100, 2);
        openVoucher(f, "Coffee voucher", 5);
        // A plus click past the 5 pieces left leaves the quantity at 5.
        main.findViewById(R.id.btnPlus).performClick();
        has(app, "5");
        main.findViewById(R.id.btnRedeem).performClick();
        // Read without waiting, so the refusal toast appears during the click itself.
        assertEquals("You do not have enough coins to redeem this item.", ShadowToast.getTextOfLatestToast());
        app.settle();
        // After settling, the server balance is still 100.
        assertEquals(100, ((JSONObject) app.server.get(G + "profile/U00001")).getInt("pointsBalance"));
    }

    @Test
    public void miniGameEndsWithAVoucherOrNothing() throws Exception {
        RedeemFragment f = rewardTab();
        tap(row(f.rvMain, position(f, "Spin the wheel")).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> app.top() instanceof MiniGameActivity);
        WebAppInterface page = (WebAppInterface) shadowOf((WebView) app.top().findViewById(R.id.wvMain)).getJavascriptInterface("appInterface");
        // SPIN_AGAIN only shows a toast and keeps the game screen open.
        page.postMessage("{\"type\":\"SPIN_AGAIN\"}");
        assertEquals("Please spin again.", ShadowToast.getTextOfLatestToast());
        page.postMessage("{\"type\":\"VOUCHER_GRAB\",\"item\":\"Grab voucher\"}");
        app.waitFor(() -> app.top() == main);
        // A voucher result is recorded on the server with its type under miniGame/reward.
        assertEquals("VOUCHER_GRAB", ((JSONArray) app.server.get(G + "miniGame/reward")).getJSONObject(0).getString("voucherType"));
        tap(row(f.rvMain, position(f, "Spin the wheel")).findViewById(R.id.rlMain));
        ok();
        app.waitFor(() -> app.top() instanceof MiniGameActivity);
        ((WebAppInterface) shadowOf((WebView) app.top().findViewById(R.id.wvMain)).getJavascriptInterface("appInterface")).postMessage("{\"type\":\"NO_REWARD\",\"item\":\"Better luck next time\"}");
        app.waitFor(() -> app.top() == main);
        // The no-reward message is the item text the page sent.
        assertEquals("Better luck next time", ShadowToast.getTextOfLatestToast());
        // Nothing is written under miniGame/spin in either round.
        assertEquals(null, app.server.get(G + "miniGame/spin"));
    }

    @Test
    public void expiringVoucherAsksFirstAndCopyMarksItSeen() throws Exception {
        // Dates are built from the current time so the voucher expires 10 days ahead (10 ×
        // 86400000 ms).
        long now = System.currentTimeMillis();
        app.server.put(G + "myRewards", "[{\"seq\":22,\"title\":\"Cake voucher\",\"category\":\"REWARD_VOUCHER\",\"status\":\"REDEEMED\",\"voucherCode\":\"CK-9\","
                + "\"voucherPin\":\"4321\",\"redeemedDate\":" + now + ",\"expiryDate\":" + (now + 10L * 86400000) + ",\"seen\":false}]");
        RedeemFragment f = rewardTab();
        app.waitFor(() -> f.rvMyRewards.getAdapter() != null && f.rvMyRewards.getAdapter().getItemCount() > 0);
        row(f.rvMyRewards, 0).findViewById(R.id.rlMain).performClick();
        // Opening this voucher first shows an expiry warning naming it.
        assertTrue(GamificationTest.dialogText().startsWith("Cake voucher is going to expire on"));
        // The action menu appears only after the warning is confirmed.
        ok();
        app.settle();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(0);
        // With a pin present, item 0 copies the pin rather than the code.
        assertEquals("4321", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // Copying marks the reward seen on the server.
        app.waitFor(() -> ((JSONObject) app.server.get(G + "myRewards/22")).optBoolean("seen"));
    }

    @Test
    public void iDollarRedeemNeedsAQuantity() throws Exception {
        voucherStore("120");
        // Redeem is clicked with the quantity field left empty.
        app.top().findViewById(R.id.redeem_btn).performClick();
        // An empty quantity is refused with a prompt.
        assertEquals("Please indicate how many of this voucher to redeem.", ShadowToast.getTextOfLatestToast());
        app.settle();
        // No voucher history record is written for the user.
        assertEquals(null, app.server.get("Idea-1.0.0/users/U00001/voucherHistory"));
    }
}
