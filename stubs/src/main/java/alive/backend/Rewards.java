package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): what the
 * rewards calls do beyond being stored. A caller's coins, diamonds and chests are their
 * "profile/&lt;user&gt;" (first copied from the profile that "rewards" holds), and the rewards list
 * answers with it. Redeeming a voucher takes its coins and its stock and issues the vouchers into
 * the caller's "myRewards"; opening a monster chest takes its coins, a special chest one of the
 * caller's chests, and either picks a monster from the monster set into the caller's collection
 * ("monster/&lt;user&gt;", first copied from the shared "monster"). Playing a mini-game takes its
 * diamonds, and a win credits its coins. Collecting a grand prize and claiming a free drink move the caller's reward to collected,
 * once. An I-Dollar voucher takes the caller's I-Dollars (their personal data's
 * funding.fundedAmount) and the voucher's stock, and enters the voucher history as pending (status
 * 0) with its total amount. A spend that the caller or the stock can't cover is refused.
 */
final class Rewards implements Server.Rule {
    private static final String G = "gamification-1.0.0/", I = "Idea-1.0.0/", P = "profile-1.0.0/", SU = "sustainability-1.0.0/";
    private static final String VOUCHER = "REWARD_VOUCHER", MONSTER_CHEST = "REWARD_MONSTER_CREST", SPECIAL_CHEST = "REWARD_SPECIAL_CHEST", MINI_GAME = "REWARD_MINI_GAME";

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (user == null) return null;
        String m = mod + "/";
        String[] p = rest.split("/");
        JSONObject b = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        if (m.equals(G) && verb.equals("GET") && rest.equals("rewards")) return rewards(store, user);
        if (m.equals(G) && verb.equals("GET") && rest.equals("myRewards")) {
            Map<String, String> mine = new LinkedHashMap<>(q);
            mine.put("userId", user);
            mine.putIfAbsent("_sort", "redeemedDate");
            return store.read(G + "myRewards", "myRewards", mine, user);
        }
        if (m.equals(I) && verb.equals("POST") && rest.equals("users/me/voucherHistory")) return iDollarRedeem(store, b, user);
        if (m.equals(G) && verb.equals("POST") && rest.equals("miniGame/spin")) {
            JSONObject profile = profile(store, user);
            profile.put("pointsBalance", profile.optInt("pointsBalance") + Math.max(0, b.optInt("points")));
            return null;
        }
        if (!verb.equals("POST") || p.length != 3) return null;
        if (m.equals(SU) && p[0].equals("rewards") && p[2].equals("claim")) return collect(store, p[1], "REWARD_SUSTAINABILITY", "USED", "You have collected this Free Drink already.", user);
        if (!m.equals(G)) return null;
        if (p[0].equals("grandPrize") && p[2].equals("collect")) return collect(store, p[1], "REWARD_GRAND_PRIZE", "COLLECTED", "This prize has been collected already.", user);
        if (p[0].equals("specialChest") && p[2].equals("redeem")) return openChest(store, special(store, p[1]), true, user);
        if (p[0].equals("rewards") && p[2].equals("redeem")) {
            JSONObject reward = reward(store, p[1]);
            if (reward != null && reward.optString("rewardType").equals(MONSTER_CHEST)) return openChest(store, reward, false, user);
            if (reward != null && reward.optString("rewardType").contains(VOUCHER)) return redeemVoucher(store, reward, b.optInt("quantity", 1), user);
            if (reward != null && reward.optString("rewardType").equals(MINI_GAME)) {
                JSONObject profile = profile(store, user);
                int diamonds = reward.optInt("miniGameRequiredDiamond");
                if (profile.optInt("diamondBalance") < diamonds) throw new Server.Fail(409, "You don't have enough diamonds to play.");
                profile.put("diamondBalance", profile.optInt("diamondBalance") - diamonds);
                return new JSONObject().put("result", new JSONObject().put("diamondBalance", profile.optInt("diamondBalance")));
            }
        }
        return null;
    }

    /** The rewards list with the caller's own balances. */
    private static Object rewards(Store store, String user) throws JSONException {
        JSONObject doc = store.data.get(G + "rewards") instanceof JSONObject ? Store.copy((JSONObject) store.data.get(G + "rewards")) : new JSONObject();
        Object own = store.data.get(G + "profile/" + user);
        if (own instanceof JSONObject) doc.put("profile", Store.copy((JSONObject) own));
        if (doc.optJSONObject("profile") == null) doc.put("profile", new JSONObject());
        if (doc.optJSONArray("rewards") == null) doc.put("rewards", new JSONArray());
        return new JSONObject().put("result", doc);
    }

    /** The caller's balances, first copied from the profile that the rewards list holds. */
    static JSONObject profile(Store store, String user) throws JSONException {
        Object own = store.data.get(G + "profile/" + user);
        if (own instanceof JSONObject) return (JSONObject) own;
        Object doc = store.data.get(G + "rewards");
        JSONObject shared = doc instanceof JSONObject ? ((JSONObject) doc).optJSONObject("profile") : null;
        JSONObject p = shared == null ? new JSONObject() : Store.copy(shared);
        store.data.put(G + "profile/" + user, p);
        return p;
    }

    private static JSONObject reward(Store store, String seq) {
        Object doc = store.data.get(G + "rewards");
        JSONArray all = doc instanceof JSONObject ? ((JSONObject) doc).optJSONArray("rewards") : null;
        for (int i = 0; all != null && i < all.length(); i++)
            if (all.optJSONObject(i) != null && seq.equals(all.optJSONObject(i).opt("seq") + "")) return all.optJSONObject(i);
        return null;
    }

    /** The special chest reward whose monsterSeq the app sends as the chest's id (none: a free chest). */
    private static JSONObject special(Store store, String id) {
        Object doc = store.data.get(G + "rewards");
        JSONArray all = doc instanceof JSONObject ? ((JSONObject) doc).optJSONArray("rewards") : null;
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject r = all.optJSONObject(i);
            if (r != null && r.optString("rewardType").equals(SPECIAL_CHEST) && id.equals(r.opt("monsterSeq") + "")) return r;
        }
        return new JSONObject();
    }

    private static Object redeemVoucher(Store store, JSONObject reward, int quantity, String user) throws JSONException {
        if (quantity < 1) throw new Server.Fail(400, "Choose how many to redeem.");
        JSONObject profile = profile(store, user);
        int cost = quantity * reward.optInt("points"), left = reward.optInt("voucherTotalPcsLeft");
        if (left < quantity) throw new Server.Fail(409, left == 0 ? reward.optString("title") + " is fully redeemed." : "Only " + left + " " + reward.optString("title") + " left.");
        if (profile.optInt("pointsBalance") < cost) throw new Server.Fail(409, "You do not have enough coins to redeem this item.");
        spend(profile, cost);
        reward.put("voucherTotalPcsLeft", left - quantity);
        if (!(store.data.get(G + "myRewards") instanceof JSONArray)) store.data.put(G + "myRewards", new JSONArray());
        JSONArray mine = (JSONArray) store.data.get(G + "myRewards"), issued = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < quantity; i++) {
            int seq = store.nextSeq();
            JSONObject v = new JSONObject().put("seq", seq).put("userId", user).put("rewardSeq", reward.opt("seq")).put("title", reward.optString("title"))
                    .put("icon", reward.optString("icon")).put("instruction", reward.optString("instruction")).put("category", reward.optString("rewardType"))
                    .put("status", "REDEEMED").put("voucherCode", reward.opt("seq") + "-" + seq + "-" + Integer.toString(ThreadLocalRandom.current().nextInt(46656, 1679616), 36).toUpperCase())
                    .put("voucherPin", JSONObject.NULL).put("redeemedDate", now).put("usedDate", 0)
                    .put("expiryDate", reward.optLong("expiryDate", now + 90L * 86400000)).put("seen", false);
            mine.put(v);
            issued.put(v);
        }
        return new JSONObject().put("result", new JSONObject().put("quantity", quantity).put("pointsBalance", profile.optInt("pointsBalance")).put("rewards", issued));
    }

    /** A monster chest costs its coins; a special chest also one of the caller's chests. The answer is the monster picked. */
    private static Object openChest(Store store, JSONObject reward, boolean special, String user) throws JSONException {
        JSONObject profile = profile(store, user), collection = Gamification.collection(store, user);
        JSONArray set = collection.getJSONArray("monsters");
        if (set.length() == 0) throw new Server.Fail(404, "There are no monsters to find yet.");
        if (special && profile.optInt("chestBalance") < 1) throw new Server.Fail(409, "You have no chest to open.");
        if (profile.optInt("pointsBalance") < reward.optInt("points")) throw new Server.Fail(409, "You don't have enough coins to redeem.");
        spend(profile, reward.optInt("points"));
        if (special) profile.put("chestBalance", profile.optInt("chestBalance") - 1);
        JSONObject picked = set.getJSONObject(ThreadLocalRandom.current().nextInt(set.length()));
        picked.put("qty", picked.optInt("qty") + 1).put("isMyMonster", true);
        int owned = 0;
        for (int i = 0; i < set.length(); i++) if (set.getJSONObject(i).optInt("qty") > 0) owned++;
        collection.put("myTotalMonster", owned);
        JSONObject monster = Store.copy(picked);
        monster.remove("qty");
        monster.remove("isMyMonster");
        return new JSONObject().put("result", new JSONObject().put("monster", monster));
    }

    static void spend(JSONObject profile, int coins) throws JSONException {
        profile.put("pointsBalance", profile.optInt("pointsBalance") - coins).put("pointsSpent", profile.optInt("pointsSpent") + coins);
    }

    /** Moves the caller's reward of a category to its collected status, once. */
    private static Object collect(Store store, String seq, String category, String collected, String again, String user) throws JSONException {
        JSONArray mine = store.data.get(G + "myRewards") instanceof JSONArray ? (JSONArray) store.data.get(G + "myRewards") : new JSONArray();
        for (int i = 0; i < mine.length(); i++) {
            JSONObject r = mine.optJSONObject(i);
            if (r == null || !seq.equals(r.opt("seq") + "") || !r.optString("category").equals(category) || !r.optString("userId", user).equals(user)) continue;
            if (r.optString("status").equals(collected)) throw new Server.Fail(409, again);
            r.put("status", collected).put("usedDate", System.currentTimeMillis());
            return new JSONObject().put("result", r);
        }
        throw new Server.Fail(404, "No such reward");
    }

    /** An I-Dollar voucher: unit price its discountValue (else its value), paid from the caller's fundedAmount. */
    private static Object iDollarRedeem(Store store, JSONObject b, String user) throws JSONException {
        JSONObject item = b.optJSONObject("item");
        Object[] found = item == null ? null : store.findItem(I + "vouchers/" + Store.idOf(item));
        if (found == null) throw new Server.Fail(404, "This voucher is no longer available.");
        JSONObject voucher = (JSONObject) found[2];
        int quantity;
        try {
            quantity = Integer.parseInt(b.optString("quantity").trim());
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        if (quantity < 1) throw new Server.Fail(400, "Please indicate how many of this voucher to redeem.");
        String discount = voucher.optString("discountValue");
        double price = Store.num(discount.isEmpty() || discount.equals("null") ? voucher.opt("value") : discount), total = price * quantity;
        double stock = Store.num(voucher.opt("quantity"));
        if (stock < quantity) throw new Server.Fail(409, "Only " + whole(stock) + " of this voucher left.");
        Object[] pd = store.findItem(P + "personalData/" + user);
        JSONObject data = store.data.get(P + "personalData/" + user) instanceof JSONObject ? (JSONObject) store.data.get(P + "personalData/" + user) : pd == null ? null : (JSONObject) pd[2];
        JSONObject funding = data == null ? null : data.optJSONObject("funding");
        double funds = funding == null ? 0 : Store.num(funding.opt("fundedAmount"));
        if (funds < total) throw new Server.Fail(409, "You do not have enough I-Dollars to redeem this voucher.");
        funding.put("fundedAmount", whole(funds - total));
        voucher.put("quantity", voucher.opt("quantity") instanceof String ? String.valueOf(whole(stock - quantity)) : whole(stock - quantity));
        String path = I + "users/" + user + "/voucherHistory";
        if (!(store.data.get(path) instanceof JSONArray)) store.data.put(path, new JSONArray());
        JSONObject entry = new JSONObject().put("seq", store.nextSeq()).put("userId", user).put("item", Store.copy(voucher)).put("quantity", quantity)
                .put("totalAmount", whole(total)).put("status", 0).put("date", System.currentTimeMillis());
        ((JSONArray) store.data.get(path)).put(entry);
        return new JSONObject().put("result", entry);
    }

    /** A whole amount as a whole number ("90", not "90.0"). */
    private static Object whole(double d) {
        return d == Math.rint(d) ? (Object) (long) d : (Object) d;
    }
}
