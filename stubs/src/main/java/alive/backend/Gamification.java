package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): what the
 * gamification calls do beyond being stored. A grand prize claim with the whole monster collection
 * takes one of the prize and records its winner (one grand prize a season). Sending a monster moves
 * it from the sender's collection ("monster/&lt;user&gt;", first copied from the shared "monster")
 * into the receiver's and leaves the receiver the notification that "monsterNotification" answers.
 * Funding a team takes the coins from the caller's balance, kept as {@link Rewards} keeps it, into the team fund; saving
 * a day takes its price from the fund (coins) or the team's hearts and completes the day. Each
 * call is also stored as it was sent; a call that can't be done is refused with its reason.
 */
final class Gamification implements Server.Rule {
    private static final String G = "gamification-1.0.0/";

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (!(mod + "/").equals(G) || user == null) return null;
        String[] p = rest.split("/");
        if (verb.equals("GET") && rest.equals("monsterNotification") && store.data.get(G + rest + "/" + user) != null)
            return new JSONObject().put("result", store.data.get(G + rest + "/" + user));
        if (verb.equals("GET") && p.length == 2 && p[0].equals("teamChallenge")) return teamForViewer(store, rest, q, user);
        if (!verb.equals("POST") || p.length != 3 || !(body instanceof JSONObject)) return null;
        JSONObject b = (JSONObject) body;
        switch (p[0] + "/" + p[2]) {
            case "grandPrize/redeem":
                claim(store, p[1], user);
                break;
            case "monster/send":
                send(store, p[1], b.optString("userId"), user);
                break;
            case "teamChallenge/fund":
                fund(store, p[1], b.optInt("amount"), user);
                break;
            case "teamChallenge/unlock":
                unlock(store, p[1], b.optInt("day"), b.optString("category"));
                break;
            default:
                return null;
        }
        return null;
    }

    private static void claim(Store store, String seq, String user) throws JSONException {
        JSONObject doc = store.data.get(G + "grandPrize") instanceof JSONObject ? (JSONObject) store.data.get(G + "grandPrize") : new JSONObject();
        JSONArray prizes = doc.optJSONArray("grand_prize");
        JSONObject prize = null;
        for (int i = 0; prizes != null && i < prizes.length(); i++) {
            JSONObject it = prizes.getJSONObject(i);
            if (user.equals(it.optString("userId"))) throw new Server.Fail(409, "You have already redeemed a grand prize in this season.");
            if (seq.equals(it.opt("seq") + "")) prize = it;
        }
        if (prize == null) throw new Server.Fail(404, "No such grand prize");
        if (prize.optInt("qty") < 1) throw new Server.Fail(409, prize.optString("title") + " is out of stock.");
        JSONArray monsters = collection(store, user).optJSONArray("monsters");
        for (int i = 0; monsters != null && i < monsters.length(); i++)
            if (monsters.getJSONObject(i).optInt("qty") < 1) throw new Server.Fail(409, "Collect all the monsters to redeem a grand prize.");
        if (monsters == null || monsters.length() == 0) throw new Server.Fail(409, "Collect all the monsters to redeem a grand prize.");
        prize.put("qty", prize.optInt("qty") - 1).put("userId", user).put("redeemed", System.currentTimeMillis());
    }

    private static void send(Store store, String seq, String to, String user) throws JSONException {
        if (to.isEmpty() || to.equals(user) || store.findItem(Server.USERS + "/" + to) == null) throw new Server.Fail(400, "Choose a colleague to send the monster to.");
        JSONObject mine = collection(store, user), theirs = collection(store, to), m = monster(mine, seq);
        if (m == null || m.optInt("qty") < 2) throw new Server.Fail(409, "Only a monster you have more than one of can be sent.");
        int left = m.optInt("qty") - 1;
        m.put("qty", left).put("isMyMonster", left > 0);
        JSONObject t = monster(theirs, seq);
        if (t == null) theirs.getJSONArray("monsters").put(t = Store.copy(m).put("qty", 0));
        t.put("qty", t.optInt("qty") + 1).put("isMyMonster", true);
        count(mine);
        count(theirs);
        JSONObject sent = Store.copy(m);
        sent.remove("qty");
        sent.remove("isMyMonster");
        if (!(store.data.get(G + "monsterNotification/" + to) instanceof JSONArray)) store.data.put(G + "monsterNotification/" + to, new JSONArray());
        ((JSONArray) store.data.get(G + "monsterNotification/" + to)).put(new JSONObject().put("sendDate", System.currentTimeMillis()).put("senderId", user).put("monster", sent));
    }

    /** The user's own monster collection, first made from the shared one. */
    static JSONObject collection(Store store, String user) throws JSONException {
        Object own = store.data.get(G + "monster/" + user);
        if (own instanceof JSONObject) return (JSONObject) own;
        Object shared = store.data.get(G + "monster");
        JSONObject c = shared instanceof JSONObject ? Store.copy((JSONObject) shared) : new JSONObject();
        if (c.optJSONArray("monsters") == null) c.put("monsters", new JSONArray());
        store.data.put(G + "monster/" + user, c);
        return c;
    }

    private static JSONObject monster(JSONObject collection, String seq) throws JSONException {
        JSONArray a = collection.getJSONArray("monsters");
        for (int i = 0; i < a.length(); i++) if (seq.equals(a.getJSONObject(i).opt("seq") + "")) return a.getJSONObject(i);
        return null;
    }

    /** myTotalMonster: how many of the set the user holds. */
    private static void count(JSONObject collection) throws JSONException {
        JSONArray a = collection.getJSONArray("monsters");
        int n = 0;
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).optInt("qty") > 0) n++;
        collection.put("myTotalMonster", n);
    }

    private static void fund(Store store, String seq, int amount, String user) throws JSONException {
        JSONObject team = team(store, seq);
        if (amount < 1) throw new Server.Fail(400, "Choose the coins to fund.");
        JSONObject profile = Rewards.profile(store, user);
        if (profile.optInt("pointsBalance") < amount) throw new Server.Fail(409, "You do not have enough coins to fund.");
        Rewards.spend(profile, amount);
        JSONObject mine = team.optJSONObject("contributions");
        if (mine == null) team.put("contributions", mine = new JSONObject());
        mine.put(user, mine.optInt(user, team.optInt("myContribution")) + amount);
        team.put("totalFundBalance", team.optInt("totalFundBalance") + amount);
        mirror(store, team, "totalFundBalance");
    }

    private static void unlock(Store store, String seq, int day, String category) throws JSONException {
        JSONObject team = team(store, seq), reward = null;
        JSONArray days = team.optJSONArray("attendanceRewards");
        for (int i = 0; days != null && i < days.length(); i++) if (days.getJSONObject(i).optInt("day") == day) reward = days.getJSONObject(i);
        if (reward == null || reward.optBoolean("completed")) throw new Server.Fail(409, "This day can't be saved.");
        if (category.equals("CAT_PASS") && reward.optBoolean("canBuyPass")) {
            int cost = reward.optInt("coinToBuyPass");
            if (team.optInt("totalFundBalance") < cost) throw new Server.Fail(409, "Sorry, you will need to top up Your Team Fund to 'Save The Day!'");
            team.put("totalFundBalance", team.optInt("totalFundBalance") - cost);
        } else if (category.equals("CAT_HEART") && reward.optBoolean("canBuyPassWithHearts")) {
            int cost = reward.optInt("heartToBuyPass");
            if (team.optInt("totalHearts") - team.optInt("totalHeartsUsed") < cost) throw new Server.Fail(409, "Your team does not have enough hearts to 'Save The Day!'");
            team.put("totalHeartsUsed", team.optInt("totalHeartsUsed") + cost);
        } else {
            throw new Server.Fail(409, "This day can't be saved.");
        }
        reward.put("completed", true).put("completeCategory", category).put("canBuyPass", false).put("canBuyPassWithHearts", false);
        team.put("totalDaysCompleted", team.optInt("totalDaysCompleted") + 1);
        mirror(store, team, "totalFundBalance", "totalHeartsUsed", "totalDaysCompleted");
    }

    private static JSONObject team(Store store, String seq) {
        Object[] f = store.findItem(G + "teamChallenge/" + seq);
        if (f == null) throw new Server.Fail(404, "No such team");
        return (JSONObject) f[2];
    }

    /** The team list ("team") shows the same team: it reads the same totals. */
    private static void mirror(Store store, JSONObject team, String... keys) throws JSONException {
        JSONArray teams = store.data.get(G + "team") instanceof JSONObject ? ((JSONObject) store.data.get(G + "team")).optJSONArray("teams") : null;
        for (int i = 0; teams != null && i < teams.length(); i++)
            if (Store.idOf(teams.getJSONObject(i)).equals(Store.idOf(team))) for (String k : keys) teams.getJSONObject(i).put(k, team.opt(k));
    }

    /** A team's detail as the caller sees it: their own contribution. */
    private static Object teamForViewer(Store store, String rest, Map<String, String> q, String user) throws JSONException {
        Object r = store.read(G + rest, Store.name(rest), q, user);
        JSONObject it = r instanceof JSONObject ? ((JSONObject) r).optJSONObject("result") : null;
        Object mine = it == null ? null : it.remove("contributions");
        if (mine instanceof JSONObject && ((JSONObject) mine).has(user)) it.put("myContribution", ((JSONObject) mine).getInt(user));
        return r;
    }
}
