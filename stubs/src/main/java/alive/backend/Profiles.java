package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): what the
 * profile calls change beyond storing. An endorsement is kept for the person endorsed
 * (its "userId"); the same endorser endorsing the same person the same way again withdraws it. The
 * endorser list a user reads is the list of who endorsed them. A profile page's header
 * (newsfeed with "_head" naming staff/&lt;id&gt;) shows the title that the user saved with their
 * picture (their account's description) and, per endorsement it lists, the count from the stored
 * endorsements and whether the caller is one of them; its total is their sum. A SNAP profile
 * carries the theme that its owner saved; where none is stored, it is an empty one.
 */
class Profiles implements Server.Rule {
    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        String r = rest.replaceAll("(^|/)me(?=/|$)", "$1" + user);
        if (mod.startsWith("newsfeed-") && r.matches("endorsement/[^/]+/endorsers")) {
            String path = mod + "/" + r;
            if (verb.equals("POST") && !(store.data.get(path) instanceof JSONArray)) store.data.put(path, new JSONArray());
            if (verb.equals("POST")) return new JSONObject().put("result", toggle(endorsers(store, path), (JSONObject) body));
            if (verb.equals("GET")) return new JSONObject().put("result", of(endorsers(store, path), "userId", user));
        }
        if (verb.equals("GET") && mod.startsWith("newsfeed-") && r.equals("newsfeed") && q.getOrDefault("_head", "").matches(".*/staff/[^/]+"))
            return header(store, mod, Store.last(q.get("_head")), Store.copy((JSONObject) store.read(mod + "/newsfeed", "newsfeed", q, user)), user);
        if (verb.equals("GET") && mod.startsWith("profile-") && r.matches("snap/[^/]+")) {
            String id = Store.last(r);
            Object stored = store.resolve(mod + "/" + r), theme = store.resolve(mod + "/theme/" + id);
            JSONObject snap = stored instanceof JSONObject ? Store.copy((JSONObject) stored) : new JSONObject().put("user", new JSONObject().put("id", id))
                    .put("workplaceList", new JSONArray()).put("educationList", new JSONArray()).put("awardsList", new JSONArray())
                    .put("designationList", new JSONArray()).put("languageList", new JSONArray()).put("hobbyList", new JSONArray());
            if (theme instanceof JSONObject || !snap.has("profileTheme")) snap.put("profileTheme", theme instanceof JSONObject ? theme : new JSONObject());
            return new JSONObject().put("result", snap);
        }
        return null;
    }

    private static JSONArray endorsers(Store store, String path) {
        return store.data.get(path) instanceof JSONArray ? (JSONArray) store.data.get(path) : new JSONArray();
    }

    /** Adds the endorsement, or removes it when that endorser already endorsed that person. */
    private static Object toggle(JSONArray all, JSONObject e) {
        for (int i = 0; i < all.length(); i++) {
            JSONObject x = all.optJSONObject(i);
            if (x != null && x.optString("userId").equals(e.optString("userId")) && x.optString("endorserId").equals(e.optString("endorserId"))) return all.remove(i);
        }
        all.put(e);
        return e;
    }

    private static JSONArray of(JSONArray all, String key, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++)
            if (all.optJSONObject(i) != null && all.optJSONObject(i).optString(key).equals(value)) out.put(all.optJSONObject(i));
        return out;
    }

    /** The page's header (staffInfo is always there) as the caller sees the profile of person id. */
    private static JSONObject header(Store store, String mod, String id, JSONObject page, String user) throws Exception {
        JSONObject info = page.getJSONObject("staffInfo");
        Object account = store.resolve(Server.USERS + "/" + id);
        if (account instanceof JSONObject && ((JSONObject) account).has("description")) info.put("description", ((JSONObject) account).get("description"));
        JSONObject data = page.optJSONObject("endorsementDataList");
        JSONArray kinds = data == null ? null : data.optJSONArray("endorsementList");
        int total = 0;
        for (int i = 0; kinds != null && i < kinds.length(); i++) {
            JSONObject kind = kinds.getJSONObject(i), detail = kind.optJSONObject("endorsementDetail");
            JSONObject count = kind.optJSONObject("endorsementUserCount") == null ? new JSONObject() : kind.getJSONObject("endorsementUserCount");
            JSONObject mark = count.optJSONObject("endorsement") == null ? new JSONObject() : count.getJSONObject("endorsement");
            String kid = String.valueOf(detail != null && detail.has("id") ? detail.get("id") : mark.opt("id"));
            JSONArray theirs = of(endorsers(store, mod + "/endorsement/" + kid + "/endorsers"), "userId", id);
            kind.put("endorsementUserCount", count.put("count", theirs.length()).put("endorsement", mark.put("endorseByMyself", of(theirs, "endorserId", user).length() > 0)));
            total += theirs.length();
        }
        info.put("totalEndorsement", String.valueOf(total));
        return page;
    }
}
