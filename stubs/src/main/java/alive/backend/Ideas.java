package alive.backend;

import org.json.JSONObject;

import java.util.Map;

/**
 * Replacement of the Alive ideas backend's funding (part of the backend replacement, not the real
 * backend). Funding an idea (POST Idea/ideas/&lt;id&gt;/fund {amount}) adds the amount to the idea's
 * currentFunding and to its campaign's totalFunded, which the idea, the campaign and the "most
 * funded" order read back; the funding itself is then stored under the idea as any post is.
 */
final class Ideas implements Server.Rule {
    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        String[] p = rest.split("/");
        if (!verb.equals("POST") || !mod.startsWith("Idea-") || p.length != 3 || !p[0].equals("ideas") || !p[2].equals("fund")) return null;
        Object[] found = store.findItem(mod + "/ideas/" + p[1]);
        if (found == null) return null;
        JSONObject idea = (JSONObject) found[2];
        int amount = body instanceof JSONObject ? ((JSONObject) body).optInt("amount") : 0;
        add(idea, "currentFunding", amount);
        Object[] campaign = store.findItem(mod + "/campaigns/" + idea.optString("campaignId"));
        if (campaign != null) add((JSONObject) campaign[2], "totalFunded", amount);
        return null;
    }

    /** Adds to a number field, kept a text where it is stored as one ("totalFunded": "0"). */
    private static void add(JSONObject o, String field, int amount) throws Exception {
        Object was = o.opt(field);
        long sum = amount;
        try {
            sum += Math.round(Double.parseDouble(String.valueOf(was)));
        } catch (NumberFormatException none) {
            // nothing funded yet
        }
        o.put(field, was instanceof String ? (Object) String.valueOf(sum) : (Object) sum);
    }
}
