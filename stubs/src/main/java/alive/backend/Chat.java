package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Replacement of the Alive chat backend's sticker rules (part of the backend replacement, not the
 * real backend). Unlocking a sticker (PUT Chat-ws/sticker/&lt;id&gt;) takes its price, exchangeValue,
 * from the caller's coin balance (profile/personalData/&lt;user&gt;, funding.fundedAmount) and refuses
 * when the balance is short; the unlock is kept for that user only, under the sticker's
 * "unlockedBy". The sticker list reports "unlocked" as the caller has it: unlocked for everyone as
 * stored (free stickers), or unlocked by the caller.
 */
final class Chat implements Server.Rule {
    static final String BALANCE = "profile-1.0.0/personalData/";

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        String[] p = rest.split("/");
        if (!mod.startsWith("Chat-ws-") || !p[0].equals("sticker")) return null;
        if (verb.equals("GET") && p.length == 1) {
            Object out = store.read(mod + "/sticker", "sticker", q, user);
            JSONArray list = out instanceof JSONObject ? ((JSONObject) out).optJSONArray("result") : null;
            if (list == null) return out;
            JSONArray seen = new JSONArray();
            for (int i = 0; i < list.length(); i++) seen.put(list.optJSONObject(i) == null ? list.opt(i) : asSeen(store, mod, list.getJSONObject(i), user));
            return ((JSONObject) out).put("result", seen);
        }
        if (!verb.equals("PUT") || p.length != 2) return null;
        Object[] found = store.findItem(mod + "/sticker/" + p[1]);
        if (found == null) throw new Server.Fail(404, "Not found: sticker " + p[1]);
        JSONObject sticker = (JSONObject) found[2];
        if (!unlocked(store, mod, sticker, user)) {
            int price = sticker.optInt("exchangeValue");
            Object data = store.data.get(BALANCE + user);
            JSONObject funding = data instanceof JSONObject ? ((JSONObject) data).optJSONObject("funding") : null;
            int balance = funding == null ? 0 : funding.optInt("fundedAmount");
            if (balance < price)
                throw new Server.Fail(400, "You don't have enough A$ to unlock. You need to have at least " + price + " A$.");
            if (price > 0) funding.put("fundedAmount", balance - price);
            store.create(mod + "/sticker/" + Store.idOf(sticker) + "/unlockedBy", new JSONObject().put("userId", user).put("price", price)
                    .put("date", System.currentTimeMillis()), null);
        }
        return new JSONObject().put("result", asSeen(store, mod, sticker, user));
    }

    /** Unlocked for everyone as stored, or unlocked by this user. */
    private static boolean unlocked(Store store, String mod, JSONObject sticker, String user) {
        if (sticker.optBoolean("unlocked")) return true;
        Object by = store.data.get(mod + "/sticker/" + Store.idOf(sticker) + "/unlockedBy");
        for (int i = 0; by instanceof JSONArray && i < ((JSONArray) by).length(); i++)
            if (String.valueOf(user).equals(((JSONArray) by).optJSONObject(i).optString("userId"))) return true;
        return false;
    }

    /** A copy of the sticker with "unlocked" as the user has it. */
    private static JSONObject asSeen(Store store, String mod, JSONObject sticker, String user) throws JSONException {
        return Store.copy(sticker).put("unlocked", unlocked(store, mod, sticker, user));
    }
}
