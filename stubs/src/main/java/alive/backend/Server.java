package alive.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend). A small
 * generic HTTP server on 127.0.0.1: it stores what the app sends and answers with what it stores
 * (see {@link Store}). Accounts: registration writes an activation code to the outbox (and to the
 * outbox file, if set); activation with it returns the token that every other call must send.
 * Test and tester data: {@link #put}, PUT /_admin/data/&lt;path&gt;, or a directory of JSON files. A
 * path segment "me" stands for the caller; a GET of such a path falls back to the path without it
 * (data shared by all users) when the caller has none of their own. A sub-collection of an item
 * (".../&lt;id&gt;/name") lives under the collection that holds the item, whatever path the call names it by. Calls that carry an X-Amz-Target
 * header go to the QiraLearn sign-in replacement ({@link Cognito}); QiraLearn's own API ("qira/...") answers
 * without envelope.
 */
public class Server {
    static final String USERS = "Registration-1.0.0/users";
    private static final String[] PUBLIC = {"Registration-1.0.0/register", "Registration-1.0.0/activate",
            "Registration-1.0.0/refreshToken", "Registration-1.0.0/splash", "setting-1.0.0/document"};

    /** What the real backend does with a call beyond storing it, one area's rules to a file. */
    interface Rule {
        /** The answer to the call (path "mod/rest", body with its markers filled), or null to let it through. */
        Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception;
    }

    private static final Rule[] RULES = {new Profiles(), new Shift(), new Gamification(), new Rewards(), new Chat(), new EWeSay(), new Ideas(), new SkillOptimizer(), new Feed(), new Settings(), new Qira()};

    private final Store store = new Store();
    private final Cognito cognito = new Cognito();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final JSONArray outbox = new JSONArray();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private Path outboxFile;

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Stores a collection (JSONArray), a document (JSONObject) or a text at a path such as
     * "newsfeed-1.0.0/newsfeed"; a String that starts with "{" or "[" is parsed as JSON.
     */
    public void put(String path, Object value) throws JSONException {
        Object v = value instanceof String ? parse((String) value) : value;
        synchronized (store) {
            store.data.put(Store.norm(path), v);
        }
    }

    /** What is stored at a path (or the item it names), e.g. to check what the app posted. */
    public Object get(String path) {
        return store.resolve(Store.norm(path));
    }

    /** Messages sent so far: {to, subject, code}. */
    public synchronized JSONArray outbox() {
        try {
            return new JSONArray(outbox.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last code sent to an address (an e-mail or portal user name), or null. */
    public synchronized String lastCode(String to) {
        for (int i = outbox.length() - 1; i >= 0; i--)
            if (to.equalsIgnoreCase(outbox.optJSONObject(i).optString("to"))) return outbox.optJSONObject(i).optString("code");
        return null;
    }

    public void setOutboxFile(Path file) {
        outboxFile = file;
    }

    /** Loads every *.json file under dir; its relative path without ".json" is the store path. */
    public void load(Path dir) throws IOException, JSONException {
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim(), rel = dir.relativize(f).toString();
                put(rel.substring(0, rel.length() - 5).replace(File.separatorChar, '/'), text);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = Store.norm(URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8")), verb = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("media/")) {
                byte[] b;
                synchronized (store) {
                    b = store.media.getOrDefault(path.substring(6), store.media.get(Store.last(path)));
                }
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, URLConnection.guessContentTypeFromName(path));
                return;
            }
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) {
                try {
                    out = cognito.handle(target, new JSONObject(new String(raw, StandardCharsets.UTF_8)), tokens);
                } catch (Cognito.Error e) {
                    ex.getResponseHeaders().set("x-amzn-ErrorType", e.type);
                    status = 400;
                    out = new JSONObject().put("__type", e.type).put("message", e.getMessage());
                }
            } else if (path.startsWith("_admin/")) {
                out = admin(verb, path.substring(7), raw);
            } else {
                String user = tokens.get(ex.getRequestHeaders().getFirst("Authorization") + "");
                Object body = raw.length == 0 ? new JSONObject() : parse(new String(raw, StandardCharsets.UTF_8));
                if (!isPublic(path) && user == null) throw new Fail(401, "Unauthorized");
                out = route(verb, path, q, body, user);
            }
        } catch (Fail f) {
            status = f.status;
            out = msg(f.getMessage());
        } catch (Exception e) {
            status = 400;
            out = msg(String.valueOf(e.getMessage()));
        }
        boolean text = out instanceof String;
        send(ex, status, String.valueOf(out).getBytes(StandardCharsets.UTF_8), text ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
    }

    private Object route(String verb, String path, Map<String, String> q, Object body, String user) throws Exception {
        String mod = path.contains("/") ? path.substring(0, path.indexOf('/')) : path, rest = path.substring(mod.length()).replaceFirst("^/", "");
        if (mod.equals("gleer") || mod.equals("zapp")) return portal(mod, rest, (JSONObject) body);
        if (mod.startsWith("Registration-")) {
            if (rest.equals("register")) return register((JSONObject) body);
            if (rest.equals("activate")) return activate((JSONObject) body);
            if (rest.equals("refreshToken")) return refresh(user);
        }
        if (mod.startsWith("Chat-firebase-") && rest.equals("token")) return firebaseToken(user);
        String name = Store.name(path), full = mod + (rest.isEmpty() ? "" : "/" + rest.replaceAll("(^|/)me(?=/|$)", "$1" + user));
        if (verb.equals("GET") && !full.equals(path) && store.resolve(full) == null) full = path.replaceAll("/me(?=/|$)", "");
        Object[] owner = (verb.equals("GET") || verb.equals("POST")) && store.data.get(full) == null ? store.findItem(Store.parent(full)) : null;
        if (owner != null) full = owner[0] + "/" + Store.last(Store.parent(full)) + "/" + Store.last(full);
        JSONObject me = user == null ? null : (JSONObject) store.resolve(USERS + "/" + user);
        Object filled = store.fill(body, new int[1], user, me);
        for (Rule rule : RULES) {
            Object answer;
            synchronized (store) {
                answer = rule.apply(store, verb, mod, rest, q, filled, user);
            }
            if (answer != null) return answer;
        }
        switch (verb) {
            case "GET":
                Object r = store.read(full, name, q, user);
                if (r == null) throw new Fail(404, "Not found: " + path);
                return mod.equals("qira") && r instanceof JSONObject ? ((JSONObject) r).opt("result") : r;
            case "POST":
                if (filled instanceof String) return new JSONObject().put("result", filled);
                Object c = store.create(full, filled, q.get("_toggle"));
                if (mod.startsWith("Chat-ws-")) ChatTree.apply(rest, filled, user);
                if (q.containsKey("_toggle") && store.resolve(Store.parent(full)) != null) return store.read(Store.parent(full), Store.name(Store.parent(path)), q, user);
                if (mod.equals("qira")) return c;
                return new JSONObject().put("result", name.equals("conversation") && c instanceof JSONObject ? ((JSONObject) c).opt("id") : c);
            case "PUT":
                if (store.update(full, filled, q.get("_key"), q.containsKey("_each")) == null && !q.containsKey("_each") && !(filled instanceof JSONArray))
                    throw new Fail(404, "Not found: " + path);
                if (mod.startsWith("Chat-ws-")) ChatTree.apply(rest, filled, user);
                return store.read(full, name, q, user);
            case "DELETE":
                Object d = store.delete(full);
                if (d == null) throw new Fail(404, "Not found: " + path);
                return new JSONObject().put("result", d);
            default:
                throw new Fail(405, verb);
        }
    }

    private synchronized Object register(JSONObject b) throws JSONException {
        String email = b.optString("email");
        if (email.isEmpty() || b.optString("name").isEmpty()) throw new Fail(400, "Name and email are required");
        JSONObject user = null;
        JSONArray users = users();
        for (int i = 0; i < users.length(); i++) if (email.equalsIgnoreCase(users.getJSONObject(i).optString("email"))) user = users.getJSONObject(i);
        if (user == null) {
            String id = String.format("U%05d", store.nextSeq());
            int now = (int) (System.currentTimeMillis() / 1000);
            user = new JSONObject().put("id", id).put("userId", id).put("status", "Pending").put("team", "").put("split", "")
                    .put("createtime", now).put("activatetime", 0).put("disabletime", 0).put("lastlogintime", 0).put("enableNotification", true);
            users.put(user);
        }
        Store.merge(user, b);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(code, user.getString("id"));
        send(email, "Alive activation code", code);
        return new JSONObject().put("result", new JSONObject().put("id", user.get("id")).put("email", email));
    }

    private synchronized Object activate(JSONObject b) throws JSONException {
        for (String c : new String[]{b.optString("code"), b.optString("qrCode")}) {
            String id = codes.remove(c);
            if (c.isEmpty() || id == null) continue;
            JSONObject user = account(id);
            user.put("status", "Active").put("activatetime", (int) (System.currentTimeMillis() / 1000));
            String token = UUID.randomUUID().toString();
            tokens.put("Bearer " + token, id);
            return new JSONObject().put("Response", "Success").put("Token", token).put("Name", user.optString("name"))
                    .put("Team", user.optString("team")).put("Split", user.optString("split"));
        }
        return new JSONObject().put("Response", "Activation failed: wrong code");
    }

    /** A new token while the caller's account is active; an empty TokenE otherwise. */
    private synchronized Object refresh(String user) throws JSONException {
        JSONObject u = user == null ? null : account(user);
        if (u == null || !"Active".equals(u.optString("status"))) return new JSONObject().put("TokenE", "");
        String token = UUID.randomUUID().toString();
        tokens.put("Bearer " + token, user);
        return new JSONObject().put("TokenE", token);
    }

    /** A custom token (JWT form, unsigned) whose uid claim is the user id, as the chat tree keys users. */
    private synchronized Object firebaseToken(String user) throws JSONException {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        // Unlike a Firebase custom token minted by the Firebase Admin SDK, which is an
        // RS256-signed JWT whose claims include iss, sub, aud, iat, exp and uid, this one declares
        // alg "none", has an empty signature part and carries only uid and a random jti.
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(new JSONObject().put("uid", user).put("jti", UUID.randomUUID().toString()).toString().getBytes(StandardCharsets.UTF_8)) + ".";
        tokens.put("Firebase " + token, user);
        return new JSONObject().put("result", token);
    }

    /** The user id that a token from the Firebase token call stands for, or null. */
    public synchronized String firebaseUser(String token) {
        return tokens.get("Firebase " + token);
    }

    /** Gleer and Zapp portal accounts: a wrong password or secret code answers 401. */
    private synchronized Object portal(String portal, String op, JSONObject b) throws JSONException {
        JSONArray accounts = store.data.get(portal + "/accounts") instanceof JSONArray ? (JSONArray) store.data.get(portal + "/accounts") : new JSONArray();
        store.data.put(portal + "/accounts", accounts);
        String name = b.optString("username");
        JSONObject acc = null;
        for (int i = 0; i < accounts.length(); i++) if (name.equalsIgnoreCase(accounts.getJSONObject(i).optString("username"))) acc = accounts.getJSONObject(i);
        if (op.equals("register")) {
            if (acc != null) throw new Fail(409, "Username already exists");
            accounts.put(b);
            return new JSONObject().put("result", new JSONObject().put("username", name));
        }
        if (acc == null) throw new Fail(404, "Unknown user " + name);
        switch (op) {
            case "login":
                if (!acc.optString("password").equals(b.optString("password"))) throw new Fail(401, "Invalid username or password");
                break;
            case "secretCode":
                String code = String.format("%06d", random.nextInt(1000000));
                acc.put("secretCode", code);
                String to = acc.optString("email");
                send(to.isEmpty() ? name : to, portal + " secret code", code);
                break;
            case "changePassword":
                if (acc.optString("secretCode").isEmpty() || !acc.optString("secretCode").equals(b.optString("secretCode"))) throw new Fail(401, "Invalid secret code");
                acc.remove("secretCode");
                acc.put("password", b.optString("newPassword"));
                break;
            case "profile":
                Store.merge(acc, b);
                break;
            default:
                throw new Fail(404, "Not found: " + portal + "/" + op);
        }
        return new JSONObject().put("result", new JSONObject().put("username", acc.optString("username")));
    }

    private Object admin(String verb, String path, byte[] raw) throws Exception {
        if (path.equals("outbox")) return outbox();
        if (path.startsWith("media/")) {
            synchronized (store) {
                store.media.put(path.substring(6), raw);
            }
            return new JSONObject().put("result", url() + path);
        }
        if (!path.startsWith("data/")) throw new Fail(404, "Not found: _admin/" + path);
        String p = Store.norm(path.substring(5));
        if (verb.equals("PUT")) put(p, new String(raw, StandardCharsets.UTF_8));
        else if (verb.equals("DELETE")) synchronized (store) {
            store.data.remove(p);
        }
        Object v = get(p);
        return v == null ? new JSONObject() : v;
    }

    private JSONObject account(String id) {
        Object[] f = store.findItem(USERS + "/" + id);
        return f == null ? null : (JSONObject) f[2];
    }

    private JSONArray users() {
        synchronized (store) {
            if (!(store.data.get(USERS) instanceof JSONArray)) store.data.put(USERS, new JSONArray());
            return (JSONArray) store.data.get(USERS);
        }
    }

    private synchronized void send(String to, String subject, String code) {
        try {
            outbox.put(new JSONObject().put("to", to).put("subject", subject).put("code", code));
            if (outboxFile != null)
                Files.write(outboxFile, (to + "\t" + subject + "\t" + code + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isPublic(String path) {
        for (String p : PUBLIC) if (path.equals(p) || path.startsWith(p + "/")) return true;
        return false;
    }

    private static Object parse(String text) throws JSONException {
        String t = text.trim();
        return t.startsWith("{") ? new JSONObject(t) : t.startsWith("[") ? new JSONArray(t) : text;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static JSONObject msg(String m) {
        try {
            return new JSONObject().put("message", m);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** A refusal with its HTTP status; its message reaches the app's onError. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** java alive.backend.Server [--port 8089] [--data DIR] [--outbox FILE] (org.json on the class path). */
    public static void main(String[] args) throws Exception {
        Server s = new Server();
        int port = 8089;
        s.setOutboxFile(Path.of("alive-outbox.txt"));
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--data")) s.load(Path.of(args[i + 1]));
            if (args[i].equals("--outbox")) s.setOutboxFile(Path.of(args[i + 1]));
        }
        s.start(port);
        System.out.println("Alive backend replacement on " + s.url() + " (outbox: " + s.outboxFile.toAbsolutePath() + ")");
    }
}
