package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): what
 * QiraLearn's backend and its Amazon Lex bots do with what the app sends.
 * <ul>
 * <li>The voice bot (Lex's PostText call, POST bot/&lt;bot&gt;/alias/&lt;alias&gt;/user/&lt;user&gt;/text,
 * body {inputText, sessionAttributes}) plays the customer of the scenario whose BotName is
 * &lt;bot&gt;, from the scenario's golden path stored at qira/goldenpath (items {ScenarioName,
 * Intent, CSO, Customer[, Keywords]}). The trainee's words cover a step when they hold at least
 * half of its keywords (its Keywords, else the words of more than three letters of its CSO line; a
 * word counts when a spoken word starts with it). The first step not yet covered that the words
 * cover earns a point and the customer's answer; other words get the bot's "Sorry, can you please
 * repeat that?". The steps left, the next one, the points and the maximum (one point a step)
 * travel in the session attributes, as Lex keeps a session.</li>
 * <li>POST qira/completed scores a documented call: Competency is the points over MaxScore;
 * Documentation counts RelatedTo, Type and SubType, in that order up to the first that differs,
 * against the scenario's Documentation in the selection tree (qira/selection, or qira/selection1
 * for a test scenario); HandlingTime is full up to the scenario's TargetTime (180 s if it has none)
 * and falls to nothing at twice that. The answer is a new CompletionID with the Score; the
 * completion, with its transcript, joins the caller's history (qira/completed or qira/completed1)
 * in the shape the dashboard reads.</li>
 * <li>GET qira/profile, profile1 and hint, stored as a list, read the item that the query names
 * (every non-empty query value equals the item's), or an empty object.</li>
 * </ul>
 */
class Qira implements Server.Rule {
    static final String REPEAT = "Sorry, can you please repeat that?";
    private static final Set<String> ITEMS = Set.of("profile", "profile1", "hint");
    private static final String[] DOCUMENTATION = {"RelatedTo", "Type", "SubType"};

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        JSONObject b = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        if (mod.equals("bot") && verb.equals("POST") && rest.matches("[^/]+/alias/[^/]+/user/[^/]+/text"))
            return turn(store, rest.substring(0, rest.indexOf('/')), b);
        if (!mod.equals("qira")) return null;
        if (verb.equals("POST") && rest.equals("completed")) return complete(store, q, b, user);
        if (verb.equals("GET") && ITEMS.contains(rest) && store.data.get("qira/" + rest) instanceof JSONArray)
            return item((JSONArray) store.data.get("qira/" + rest), q);
        return null;
    }

    /** One turn of the bot: the customer's answer to the trainee's words, with the session attributes that follow. */
    private static JSONObject turn(Store store, String bot, JSONObject in) throws JSONException {
        List<JSONObject> steps = goldenPath(store, bot);
        JSONObject attrs = in.optJSONObject("sessionAttributes") == null ? new JSONObject() : in.optJSONObject("sessionAttributes");
        List<String> left = new ArrayList<>();
        if (attrs.has("golden_path_questions")) {
            JSONArray a = new JSONArray(attrs.getString("golden_path_questions"));
            for (int i = 0; i < a.length(); i++) left.add(a.getString(i));
        } else for (int i = 0; i < steps.size(); i++) left.add(intent(steps, i));
        int points = attrs.optInt("points");
        String hit = null, reply = REPEAT;
        for (int i = 0; i < steps.size() && hit == null; i++)
            if (left.contains(intent(steps, i)) && covers(in.optString("inputText"), steps.get(i))) {
                hit = intent(steps, i);
                reply = steps.get(i).optString("Customer");
            }
        if (hit != null) {
            left.remove(hit);
            points++;
        }
        JSONObject out = new JSONObject().put("golden_path_questions", new JSONArray(left).toString())
                .put("next_golden_path", left.isEmpty() ? "" : left.get(0)).put("points", String.valueOf(points)).put("max_score", String.valueOf(steps.size()));
        return new JSONObject().put("message", reply).put("messageFormat", "PlainText").put("intentName", hit == null ? JSONObject.NULL : hit)
                .put("dialogState", left.isEmpty() ? "Fulfilled" : "ElicitIntent").put("sessionAttributes", out);
    }

    /** The golden path steps of a scenario (steps that name no scenario belong to every one). */
    private static List<JSONObject> goldenPath(Store store, String bot) {
        List<JSONObject> steps = new ArrayList<>();
        Object path = store.data.get("qira/goldenpath");
        JSONArray mine = path instanceof JSONArray ? Store.filter((JSONArray) path, Map.of("ScenarioName", bot)) : new JSONArray();
        for (int i = 0; i < mine.length(); i++) if (mine.optJSONObject(i) != null) steps.add(mine.optJSONObject(i));
        return steps;
    }

    private static String intent(List<JSONObject> steps, int i) {
        return steps.get(i).optString("Intent", "Step " + (i + 1));
    }

    private static boolean covers(String said, JSONObject step) {
        List<String> keys = new ArrayList<>();
        JSONArray k = step.optJSONArray("Keywords");
        if (k != null) for (int i = 0; i < k.length(); i++) keys.addAll(words(k.optString(i)));
        else for (String w : words(step.optString("CSO"))) if (w.length() > 3) keys.add(w);
        Set<String> spoken = words(said);
        int found = 0;
        for (String key : keys)
            for (String w : spoken)
                if (w.startsWith(key)) {
                    found++;
                    break;
                }
        return !keys.isEmpty() && found * 2 >= keys.size();
    }

    private static Set<String> words(String text) {
        Set<String> out = new LinkedHashSet<>(Arrays.asList(text.toLowerCase().split("[^\\p{L}\\p{N}]+")));
        out.remove("");
        return out;
    }

    /** Scores a documented call, keeps it in the caller's history and answers {CompletionID, Score}. */
    private static JSONObject complete(Store store, Map<String, String> q, JSONObject b, String user) throws JSONException {
        String bot = b.optString("ScenarioName"), history = "qira/completed";
        Object[] at = scenario(store.data.get("qira/selection"), bot);
        if (at == null && (at = scenario(store.data.get("qira/selection1"), bot)) != null) history = "qira/completed1";
        JSONObject sc = at == null ? new JSONObject() : (JSONObject) at[4];
        int max = b.optInt("MaxScore"), time = b.optInt("HandlingTime"), target = Math.max(1, sc.optInt("TargetTime", 180)), right = 0;
        JSONObject doc = b.optJSONObject("Documentation") == null ? new JSONObject() : b.optJSONObject("Documentation");
        JSONObject key = sc.optJSONObject("Documentation") == null ? new JSONObject() : sc.optJSONObject("Documentation");
        while (right < DOCUMENTATION.length && !key.optString(DOCUMENTATION[right]).isEmpty() && key.optString(DOCUMENTATION[right]).equals(doc.optString(DOCUMENTATION[right])))
            right++;
        JSONObject score = new JSONObject().put("Competency", max > 0 ? percent(b.optInt("Competency"), max) : 0)
                .put("Documentation", percent(right, DOCUMENTATION.length))
                .put("HandlingTime", time <= target ? 100 : percent(2 * target - time, target));
        String id = "QC" + store.nextSeq();
        JSONObject row = new JSONObject().put("CompletionId", id).put("UserId", q.getOrDefault("UserId", String.valueOf(user))).put("BotName", bot)
                .put("CompletionTime", System.currentTimeMillis() / 1000).put("Score", score).put("HandlingTime", time).put("HintScore", b.optInt("HintScore"))
                .put("ScenarioNum", at == null ? 0 : at[3]).put("Split", at == null ? "" : at[0]).put("Topic", at == null ? b.optString("Topic") : at[1])
                .put("Category", at == null ? "" : at[2]).put("isBookmark", false).put("Documentation", doc).put("Transcript", b.opt("Transcript"));
        if (!(store.data.get(history) instanceof JSONArray)) store.data.put(history, new JSONArray());
        ((JSONArray) store.data.get(history)).put(row);
        return new JSONObject().put("CompletionID", id).put("Score", score);
    }

    /** 100 * part / whole, rounded, within 0..100. */
    private static int percent(int part, int whole) {
        return Math.max(0, Math.min(100, Math.round(100f * part / whole)));
    }

    /**
     * Where a bot sits in a selection tree ({selection: [{topic: [{category: [{scenario: {BotName,
     * ...}}]}]}]}): {selection, topic, category, its number in the category, the scenario}, or null.
     */
    private static Object[] scenario(Object tree, String bot) {
        if (!(tree instanceof JSONObject)) return null;
        JSONObject t = (JSONObject) tree;
        for (String s : Store.keys(t))
            for (JSONObject topics : objects(t.optJSONArray(s)))
                for (String topic : Store.keys(topics))
                    for (JSONObject categories : objects(topics.optJSONArray(topic)))
                        for (String category : Store.keys(categories)) {
                            int n = 0;
                            for (JSONObject scenarios : objects(categories.optJSONArray(category)))
                                for (String name : Store.keys(scenarios)) {
                                    n++;
                                    JSONObject sc = scenarios.optJSONObject(name);
                                    if (sc != null && bot.equals(sc.optString("BotName"))) return new Object[]{s, topic, category, n, sc};
                                }
                        }
        return null;
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) out.add(a.optJSONObject(i));
        return out;
    }

    /** The first item whose fields equal every non-empty value of the query, or an empty object. */
    private static JSONObject item(JSONArray items, Map<String, String> q) {
        for (JSONObject it : objects(items)) {
            boolean all = true;
            for (Map.Entry<String, String> e : q.entrySet())
                if (!e.getValue().isEmpty() && !e.getValue().equals(it.optString(e.getKey(), null))) all = false;
            if (all) return it;
        }
        return new JSONObject();
    }
}
