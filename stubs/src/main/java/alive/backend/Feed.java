package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the replacement of the Alive app's backend (not the real backend): the news feed's
 * paging and its country filter. The country list (setting-1.0.0/country) holds
 * the countries and the ticks of a user who has saved none; what a user saves is kept for that
 * user alone and answered back to them. The news feed (newsfeed-1.0.0/newsfeed, not a person's own
 * posts, which name newsfeed.userid) answers only the posts whose region (newsfeed.region, else
 * the owner's region) the caller has ticked, newest first, "_size" posts older than
 * "_lt.newsfeed.seq" at a time; a size of 0 asks for the server's page of PAGE posts.
 */
class Feed implements Server.Rule {
    static final String SETTING = "setting-1.0.0";
    static final int PAGE = 10;

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (mod.equals(SETTING) && rest.equals("country") && user != null) {
            if (verb.equals("PUT") && body instanceof JSONArray) {
                JSONObject mine = selection(store, user);
                for (int i = 0; i < ((JSONArray) body).length(); i++) {
                    JSONObject c = ((JSONArray) body).optJSONObject(i);
                    if (c != null) mine.put(c.optString("countryCode"), c.optBoolean("isSelected"));
                }
                store.data.put(SETTING + "/country/" + user, mine);
            }
            if (verb.equals("PUT") || verb.equals("GET")) return countries(store, user);
        }
        if (mod.startsWith("newsfeed-") && rest.equals("newsfeed") && verb.equals("GET") && !q.containsKey("newsfeed.userid")) {
            int size = q.containsKey("_size") ? Integer.parseInt(q.get("_size")) : 0;
            Map<String, String> all = new HashMap<>(q);
            all.remove("_size");
            Object out = store.read(mod + "/newsfeed", "newsfeed", all, user);
            if (!(out instanceof JSONObject)) return null;
            Set<String> ticked = new HashSet<>();
            JSONArray countries = countries(store, user).getJSONArray("countryList");
            for (int i = 0; i < countries.length(); i++)
                if (countries.getJSONObject(i).optBoolean("isSelected")) ticked.add(countries.getJSONObject(i).optString("countryCode").toUpperCase());
            JSONArray list = ((JSONObject) out).getJSONArray("newsfeedList"), page = new JSONArray();
            for (int i = 0; i < list.length() && page.length() < (size > 0 ? size : PAGE); i++) {
                JSONObject post = list.getJSONObject(i).optJSONObject("newsfeed");
                String region = post == null ? "" : post.optString("region", post.optJSONObject("owner") == null ? "" : post.getJSONObject("owner").optString("region"));
                if (countries.length() == 0 || region.isEmpty() || ticked.contains(region.toUpperCase())) page.put(list.get(i));
            }
            return ((JSONObject) out).put("newsfeedList", page);
        }
        return null;
    }

    /** The countries as the user sees them: the shared list, with the user's own ticks where they saved any. */
    private static JSONObject countries(Store store, String user) throws Exception {
        JSONObject out = (JSONObject) store.read(SETTING + "/country", "country", new HashMap<>(), user);
        JSONArray list = out.getJSONArray("countryList");
        JSONObject mine = selection(store, user);
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = Store.copy(list.getJSONObject(i));
            if (mine.has(c.optString("countryCode"))) c.put("isSelected", mine.getBoolean(c.optString("countryCode")));
            list.put(i, c);
        }
        return out;
    }

    /** The ticks the user saved, by country code. */
    private static JSONObject selection(Store store, String user) {
        Object mine = store.data.get(SETTING + "/country/" + user);
        return mine instanceof JSONObject ? Store.copy((JSONObject) mine) : new JSONObject();
    }
}
