package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): the JSON
 * store. Every path ("module/name/..") holds a collection (JSONArray), a document (JSONObject) or a
 * text. Reads come back in the envelopes the app parses; writes store what the app sends.
 */
class Store {
    /** Envelope key of a list, by collection name; default "result". */
    static final Map<String, String> LIST = Map.of("newsfeed", "newsfeedList", "newsfeedComment", "newsfeedCommentList",
            "newsfeedLike", "newsfeedLikeList", "splash", "splashScreenList", "country", "countryList",
            "compliment", "complimentlist", "users", "apiUsers");
    /** Envelope key of a single object, by name; default "result". */
    static final Map<String, String> ONE = Map.of("document", "response");
    /** Names of single objects answered without envelope. */
    static final Set<String> FLAT = Set.of("newsfeed", "users", "notificationStatus", "kpi");
    /** Names of single objects answered in the "result" envelope, an empty one where nothing is stored. */
    static final Set<String> DOCS = Set.of("permission");
    /** Names of lists answered as a bare array. */
    static final Set<String> BARE = Set.of("contacts");
    /** Envelope fields a list always carries. */
    static final Map<String, String> HEAD = Map.of("newsfeed", "{\"staffInfo\":{},\"badgesDataList\":[]}");

    /** Per-viewer counts an item shows, by collection name: field path, sub-collection, what to count. */
    static final Map<String, String[][]> COUNTS = Map.of(
            "newsfeed", new String[][]{{"newsfeedDetail.likeByOthers", "newsfeedLike", "others"}, {"newsfeedDetail.likeByMyself", "newsfeedLike", "mine"},
                    {"newsfeedDetail.commentCount", "newsfeedComment", "all"}},
            "topics", new String[][]{{"numberOfLikes", "likes", "all"}, {"likeByMyself", "likes", "mineFlag"}},
            "events", new String[][]{{"isRegistered", "register", "mineFlag"}},
            "ideas", new String[][]{{"currentSupporters", "supporters", "all"}, {"supported", "supporters", "mineFlag"}},
            "threads", new String[][]{{"numberOfLikes", "likes", "all"}, {"likeByMyself", "likes", "mineFlag"}},
            "campaigns", new String[][]{{"ideaCount", "ideas", "all"}});

    final Map<String, Object> data = new LinkedHashMap<>();
    final Map<String, byte[]> media = new LinkedHashMap<>();
    private int seq;

    static String norm(String path) {
        StringBuilder b = new StringBuilder();
        for (String s : path.split("/")) if (!s.isEmpty()) b.append(b.length() == 0 ? "" : "/").append(s);
        return b.toString();
    }

    static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i);
    }

    /** Name of what a path holds: its last segment, skipping "me" (per-user documents). */
    static String name(String rawPath) {
        String p = norm(rawPath);
        while (last(p).equals("me") && p.contains("/")) p = parent(p);
        return last(p);
    }

    synchronized int nextSeq() {
        return ++seq;
    }

    /** An item of a collection by id: the collection at the parent path, else same-named ones of the module. */
    synchronized Object[] findItem(String path) {
        String par = parent(path), id = last(path);
        if (par.isEmpty()) return null;
        for (String k : collections(par)) {
            JSONArray a = (JSONArray) data.get(k);
            for (int i = 0; i < a.length(); i++) {
                JSONObject it = a.optJSONObject(i);
                if (it != null && matches(it, id)) return new Object[]{k, i, it};
                for (int j = 0; a.optJSONArray(i) != null && j < a.optJSONArray(i).length(); j++)
                    if (a.optJSONArray(i).optJSONObject(j) != null && matches(a.optJSONArray(i).optJSONObject(j), id)) return new Object[]{k, i, a.optJSONArray(i).optJSONObject(j)};
            }
        }
        return null;
    }

    /** The collection at a path, else the module's collections of the same name. */
    synchronized List<String> collections(String path) {
        List<String> keys = new ArrayList<>();
        if (data.get(path) instanceof JSONArray) keys.add(path);
        else {
            String mod = path.contains("/") ? path.substring(0, path.indexOf('/') + 1) : "";
            for (String k : data.keySet())
                if (data.get(k) instanceof JSONArray && k.startsWith(mod) && last(k).equals(last(path))) keys.add(k);
        }
        return keys;
    }

    static boolean matches(JSONObject it, String id) {
        if (id.equals(it.opt("id") + "") || id.equals(it.opt("seq") + "")) return true;
        for (Iterator<String> k = it.keys(); k.hasNext(); ) {
            JSONObject c = it.optJSONObject(k.next());
            if (c != null && (id.equals(c.opt("id") + "") || id.equals(c.opt("seq") + ""))) return true;
        }
        return false;
    }

    /** Stored value at a path, or the item it names; null when neither exists. */
    synchronized Object resolve(String path) {
        return resolve(path, null);
    }

    synchronized Object resolve(String path, String user) {
        Object v = data.get(path);
        if (v != null) return v;
        Object[] f = findItem(path);
        return f == null ? null : view((String) f[0], withSubLists((String) f[0], last(path), (JSONObject) f[2], user), user);
    }

    static String idOf(JSONObject it) {
        if (it.has("id")) return it.opt("id") + "";
        if (it.has("seq")) return it.opt("seq") + "";
        for (String k : keys(it)) {
            JSONObject c = it.optJSONObject(k);
            if (c != null && (c.has("id") || c.has("seq"))) return (c.has("id") ? c.opt("id") : c.opt("seq")) + "";
        }
        return "";
    }

    /** A copy of an item with the counts of its sub-collections as the given user sees them. */
    private JSONObject view(String coll, JSONObject it, String user) {
        String[][] counts = COUNTS.get(last(coll));
        if (counts == null) return it;
        JSONObject c = copy(it);
        for (String[] f : counts) {
            Object sub = data.get(coll + "/" + idOf(it) + "/" + f[1]);
            int all = 0, mine = 0;
            for (int i = 0; sub instanceof JSONArray && i < ((JSONArray) sub).length(); i++, all++) {
                JSONObject x = ((JSONArray) sub).optJSONObject(i);
                if (x != null && user != null && (user.equals(x.optString("userid")) || user.equals(x.optString("userId")))) mine++;
            }
            Object n = f[2].equals("all") ? all : f[2].equals("others") ? all - mine : f[2].equals("mine") ? (Object) Math.min(mine, 1) : (Object) (mine > 0);
            JSONObject at = c;
            String[] p = f[0].split("\\.");
            for (int i = 0; i < p.length - 1 && at != null; i++) at = at.optJSONObject(p[i]);
            if (at != null) put(at, p[p.length - 1], n);
        }
        return c;
    }

    /** A copy of an item with its sub-collections (stored at item path + "/name") embedded by name. */
    private JSONObject withSubLists(String coll, String id, JSONObject it, String user) {
        JSONObject c = copy(it);
        String pre = coll + "/" + id + "/";
        for (Map.Entry<String, Object> e : data.entrySet())
            if (e.getKey().startsWith(pre) && !e.getKey().substring(pre.length()).contains("/") && e.getValue() instanceof JSONArray)
                put(c, e.getKey().substring(pre.length()), COUNTS.containsKey(last(e.getKey())) ? views(e.getKey(), (JSONArray) e.getValue(), user) : e.getValue());
        return c;
    }

    /** Items of a sub-collection as the user sees them, with their own sub-collections and counts. */
    private JSONArray views(String coll, JSONArray a, String user) {
        JSONArray r = new JSONArray();
        for (int i = 0; i < a.length(); i++) {
            JSONObject x = a.optJSONObject(i);
            r.put(x == null ? a.opt(i) : view(coll, withSubLists(coll, idOf(x), x, user), user));
        }
        return r;
    }

    /** The answer to a GET: the stored value in its envelope, filtered and paged by the query. */
    synchronized Object read(String path, String name, Map<String, String> q, String user) throws JSONException {
        boolean search = last(path).equals("search") && data.get(parent(path)) instanceof JSONArray;
        String coll = search ? parent(path) : path;
        Object v = resolve(coll, user);
        if (v instanceof JSONArray && COUNTS.containsKey(last(coll))) {
            JSONArray views = new JSONArray();
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                Object x = ((JSONArray) v).opt(i);
                JSONArray g = x instanceof JSONArray ? new JSONArray() : null;
                for (int j = 0; g != null && j < ((JSONArray) x).length(); j++) g.put(((JSONArray) x).opt(j) instanceof JSONObject ? view(coll, ((JSONArray) x).getJSONObject(j), user) : ((JSONArray) x).opt(j));
                views.put(x instanceof JSONObject ? view(coll, (JSONObject) x, user) : g != null ? g : x);
            }
            v = views;
        }
        boolean item = !search && v != null && data.get(path) == null;
        if (item) name = name(parent(path));
        if (v == null && !search && !collections(parent(path)).isEmpty() && !parent(path).isEmpty()) return null;
        if (v instanceof String) return v;
        if (v instanceof JSONObject || (v == null && (FLAT.contains(name) || DOCS.contains(name)) && !LIST.containsKey(name) && !item)) {
            JSONObject o = v == null ? new JSONObject() : (JSONObject) v;
            if (ONE.containsKey(name)) return new JSONObject().put(ONE.get(name), o);
            return FLAT.contains(name) ? o : new JSONObject().put("result", o);
        }
        JSONArray list = filter(v == null ? new JSONArray() : (JSONArray) v, q);
        if (search) return new JSONObject().put("result", q.containsKey("_q") ? list : new JSONArray());
        if (BARE.contains(name)) return list;
        JSONObject out = new JSONObject(HEAD.getOrDefault(name, "{}"));
        if ("users".equals(name)) out.put("lastUpdatedDate", String.valueOf(System.currentTimeMillis()));
        Object head = q.containsKey("_head") ? resolve(norm(q.get("_head"))) : null;
        if (head instanceof JSONObject) merge(out, (JSONObject) head);
        return out.put(LIST.getOrDefault(name, "result"), list);
    }

    /** A grouped list (an array of arrays) is filtered group by group; items that are not objects (texts, numbers) are kept. */
    static JSONArray filter(JSONArray in, Map<String, String> q) {
        if (in.optJSONArray(0) != null) {
            JSONArray groups = new JSONArray();
            for (int i = 0; i < in.length(); i++) groups.put(filter(in.optJSONArray(i) == null ? new JSONArray() : in.optJSONArray(i), q));
            return groups;
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < in.length(); i++) {
            Object it = in.opt(i);
            if (!(it instanceof JSONObject) || keep((JSONObject) it, q)) out.add(it);
        }
        String sort = q.get("_sort");
        if (sort != null) out.sort((a, b) -> Double.compare(num(at(b, sort)), num(at(a, sort))));
        if (q.containsKey("_desc")) java.util.Collections.reverse(out);
        int size = q.containsKey("_size") ? Integer.parseInt(q.get("_size")) : q.containsKey("_page") ? 20 : Integer.MAX_VALUE;
        int from = q.containsKey("_page") ? Integer.parseInt(q.get("_page")) * size : 0;
        JSONArray r = new JSONArray();
        for (int i = from; i < out.size() && i - from < size; i++) r.put(out.get(i));
        return r;
    }

    /** Field filters match when the item lacks the field or equals one of the comma-separated values. */
    private static boolean keep(JSONObject it, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey(), want = e.getValue();
            if (k.startsWith("_lt.") || k.startsWith("_gt.")) {
                Object v = at(it, k.substring(4));
                if (v != null && (k.startsWith("_lt.") ? num(v) >= num(want) : num(v) <= num(want))) return false;
            } else if (k.equals("_q")) {
                if (!reads(it, "", want.toLowerCase())) return false;
            } else if (!k.startsWith("_")) {
                Object v = at(it, k);
                if (v != null && !Arrays.asList(want.split(",")).contains(String.valueOf(v))) return false;
            }
        }
        return true;
    }

    /** Fields that a user reads (texts, names, titles), by how their names end; "_q" searches only these. */
    private static final String[] READ = {"message", "content", "text", "title", "name", "brief", "description"};
    /** Nested accounts of the people an item names: not what the item says. */
    private static final Set<String> PEOPLE = Set.of("owner", "user");

    /** Whether a string value of a field that a user reads, in the item or its nested content, contains the text. */
    private static boolean reads(Object v, String key, String want) {
        if (v instanceof String) {
            for (String r : READ) if (key.toLowerCase().endsWith(r)) return ((String) v).toLowerCase().contains(want);
        } else if (v instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) v).length(); i++) if (reads(((JSONArray) v).opt(i), key, want)) return true;
        } else if (v instanceof JSONObject) {
            for (String k : keys((JSONObject) v)) if (!PEOPLE.contains(k) && reads(((JSONObject) v).opt(k), k, want)) return true;
        }
        return false;
    }

    static Object at(Object o, String dotted) {
        Object v = o;
        for (String p : dotted.split("\\.")) v = v instanceof JSONObject ? ((JSONObject) v).opt(p) : null;
        return v;
    }

    static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * POST: appends to the collection at the path, or merges into the document stored there. With a
     * toggle field, an item having the body's value of that field is removed instead of added again.
     */
    synchronized Object create(String path, Object body, String toggle) throws JSONException {
        Object v = data.get(path);
        if (v instanceof JSONObject && body instanceof JSONObject) return merge((JSONObject) v, (JSONObject) body);
        if (!(v instanceof JSONArray)) data.put(path, v = new JSONArray());
        JSONArray a = (JSONArray) v;
        for (int i = 0; toggle != null && body instanceof JSONObject && i < a.length(); i++)
            if (a.optJSONObject(i) != null && String.valueOf(((JSONObject) body).opt(toggle)).equals(String.valueOf(a.optJSONObject(i).opt(toggle))))
                return a.remove(i);
        a.put(body);
        return body;
    }

    /**
     * PUT: merges into the item or document (created if missing), into every item of a collection
     * (object body) or into the items whose key field matches (array body). A collection that does
     * not exist is left alone.
     */
    synchronized Object update(String path, Object body, String key, boolean each) throws JSONException {
        Object v = data.get(path);
        if (v == null && (each || body instanceof JSONArray)) return null;
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) {
                JSONObject it = a.optJSONObject(i);
                if (it == null) continue;
                if (body instanceof JSONObject) merge(it, (JSONObject) body);
                else for (int j = 0; j < ((JSONArray) body).length(); j++) {
                    JSONObject b = ((JSONArray) body).optJSONObject(j);
                    if (b != null && key != null && String.valueOf(b.opt(key)).equals(String.valueOf(it.opt(key)))) merge(it, b);
                }
            }
            return v;
        }
        if (v instanceof JSONObject && body instanceof JSONObject) return merge((JSONObject) v, (JSONObject) body);
        Object[] f = v == null ? findItem(path) : null;
        if (f != null && body instanceof JSONObject) return merge((JSONObject) f[2], (JSONObject) body);
        if (v == null && !collections(parent(path)).isEmpty()) return null;
        data.put(path, body);
        return body;
    }

    synchronized Object delete(String path) {
        Object v = data.remove(path);
        if (v != null) return v;
        Object[] f = findItem(path);
        if (f == null) return null;
        ((JSONArray) data.get(f[0])).remove((Integer) f[1]);
        return f[2];
    }

    /**
     * Fills in what the server decides: "$seq" (the new item's number), "$id" (its string id, whose
     * first two and last three digits are distinct per item), "$new" (a further number), "$user",
     * "$me" (the caller's account), "$now" (ms), "$time" (s); {"$file": base64, "name"[, "key"]} becomes the
     * stored file's name (served at /media/&lt;any folder&gt;/&lt;name&gt;, as the app builds media URLs); {"$ref": path, "$pick": field, ...} becomes a copy of what is stored there.
     */
    Object fill(Object v, int[] s, String user, JSONObject me) throws JSONException {
        if (v instanceof String) {
            switch ((String) v) {
                case "$seq": return s[0] == 0 ? (s[0] = nextSeq()) : s[0];
                case "$id": return String.format("%02d-%03d", (Integer) fill("$seq", s, user, me) % 100, s[0]);
                case "$new": return nextSeq();
                case "$user": return user == null ? JSONObject.NULL : user;
                case "$me": return me == null ? new JSONObject() : copy(me);
                case "$now": return System.currentTimeMillis();
                case "$time": return (int) (System.currentTimeMillis() / 1000);
                default: return v;
            }
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) a.put(i, fill(a.get(i), s, user, me));
            return a;
        }
        if (!(v instanceof JSONObject)) return v;
        JSONObject o = (JSONObject) v;
        if (o.has("$file")) {
            Object f = o.get("$file");
            if (f instanceof JSONObject) f = ((JSONObject) f).getString("$file");
            String key = o.has("key") ? o.getString("key").replace("$user", String.valueOf(user))
                    : "u" + nextSeq() + "-" + o.optString("name", "file").replaceAll("[^A-Za-z0-9._-]", "_");
            synchronized (this) {
                media.put(key, Base64.getMimeDecoder().decode((String) f));
            }
            return key;
        }
        if (o.has("$ref")) {
            Object r = resolve(norm(o.getString("$ref")));
            if (r instanceof JSONObject && o.has("$pick")) r = ((JSONObject) r).opt(o.getString("$pick"));
            o.remove("$ref");
            o.remove("$pick");
            JSONObject rest = (JSONObject) fill(o, s, user, me);
            if (!(r instanceof JSONObject)) return rest.length() == 0 && r != null ? r : rest;
            return merge(copy((JSONObject) r), rest);
        }
        for (String k : new ArrayList<>(keys(o))) o.put(k, fill(o.get(k), s, user, me));
        return o;
    }

    static List<String> keys(JSONObject o) {
        List<String> l = new ArrayList<>();
        for (Iterator<String> i = o.keys(); i.hasNext(); ) l.add(i.next());
        return l;
    }

    static JSONObject merge(JSONObject into, JSONObject from) throws JSONException {
        for (String k : keys(from)) {
            Object a = into.opt(k), b = from.get(k);
            if (a instanceof JSONObject && b instanceof JSONObject) merge((JSONObject) a, (JSONObject) b);
            else into.put(k, b);
        }
        return into;
    }

    static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
