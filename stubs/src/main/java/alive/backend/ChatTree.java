package alive.backend;

import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Replacement of the Alive chat backend's Realtime Database writes (not the real backend): the
 * Chat-ws conversation calls, once stored, are written into the chat tree the app reads
 * (Conversation/{id} with its participants, ConversationUser/{uid}/{id}, Message/{id}/{message}),
 * in order and a moment after the call is answered, as the real database's round trip lands after
 * the reply.
 */
final class ChatTree {
    static final String URL = "https://alive-ios.firebaseio.com/";
    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-tree");
        t.setDaemon(true);
        return t;
    });

    static void apply(String rest, Object body, String user) {
        String[] p = rest.split("/");
        if (!p[0].equals("conversation") || !(body instanceof JSONObject)) return;
        JSONObject b = (JSONObject) body;
        String id = p.length > 1 ? p[1] : b.optString("id"), c = "Conversation/" + id + "/";
        Map<String, Object> u = new HashMap<>();
        String action = p.length > 2 ? p[2] : p.length > 1 ? "update" : "create";
        switch (action) {
            case "create":
                u.put(c + "id", id);
                u.put(c + "type", b.optString("type"));
                u.put(c + "status", "active");
                u.put(c + "creatorId", user);
                u.put(c + "createdDate", b.optLong("createdDate", System.currentTimeMillis()));
            case "update":
                for (String k : new String[]{"name", "icon"}) if (b.has(k)) u.put(c + k, b.optString(k));
            case "invite":
                JSONArray ids = b.optJSONArray(action.equals("invite") ? "userIds" : "participants");
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    String uid = ids.optString(i);
                    Map<String, Object> part = new HashMap<>();
                    part.put("id", uid);
                    part.put("owner", action.equals("create") && uid.equals(user));
                    part.put("joiningDate", System.currentTimeMillis());
                    part.put("lastSeen", System.currentTimeMillis());
                    part.put("receiveNotification", true);
                    u.put(c + "participants/" + uid, part);
                    u.put("ConversationUser/" + uid + "/" + id + "/id", id);
                    u.put("ConversationUser/" + uid + "/" + id + "/status", "active");
                }
                break;
            case "remove":
            case "exit":
                u.put(c + "participants/" + b.optString("userId"), null);
                u.put("ConversationUser/" + b.optString("userId") + "/" + id + "/status", "delete");
                break;
            case "admin":
                u.put(c + "participants/" + b.optString("userId") + "/owner", b.optBoolean("admin"));
                break;
            case "deletedMessage":
                u.put("Message/" + id + "/" + b.optString("messageId") + "/status", "delete");
                break;
            default:
                return;
        }
        LATER.schedule(() -> FirebaseDatabase.getInstance(URL).getReference().updateChildren(u), 300, TimeUnit.MILLISECONDS);
    }
}
