package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Part of the replacement of the Alive app's backend (not the real backend): the app-level
 * settings and prompts that depend on who asks and what they run. The stored update is offered
 * only to an app older than it (its "version" against the versionCode the app reports); the push
 * notification status is the caller's own, and without one stored, the account's
 * enableNotification setting (on, as registration sets it, when the account lacks it); the ART
 * prompt no longer asks a user who has answered YES to it.
 */
final class Settings implements Server.Rule {
    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (!verb.equals("GET")) return null;
        if (mod.startsWith("setting-") && rest.equals("update")) {
            Object update = store.data.get(mod + "/update");
            boolean newer = update instanceof JSONObject && ((JSONObject) update).optInt("version") > Integer.parseInt(q.getOrDefault("version", "0"));
            return newer ? null : new JSONObject().put("result", new JSONObject());
        }
        if (mod.startsWith("setting-") && rest.equals("notificationStatus/me")) {
            if (store.data.get(mod + "/notificationStatus/" + user) != null) return null;
            JSONObject account = (JSONObject) store.resolve(Server.USERS + "/" + user);
            return new JSONObject().put("enable", String.valueOf(account == null || account.optBoolean("enableNotification", true)));
        }
        if (mod.startsWith("atlive-common-") && rest.equals("art")) {
            Object art = store.data.get(mod + "/art");
            if (!(art instanceof JSONObject)) return new JSONObject().put("result", new JSONObject());
            Object answers = store.data.get(mod + "/art/" + ((JSONObject) art).opt("responseId") + "/acknowledgement");
            for (int i = 0; answers instanceof JSONArray && i < ((JSONArray) answers).length(); i++) {
                JSONObject a = ((JSONArray) answers).optJSONObject(i);
                if (a != null && String.valueOf(user).equals(a.optString("userId")) && "YES".equals(a.optString("flag")))
                    return new JSONObject().put("result", Store.copy((JSONObject) art).put("displayPopUp", false));
            }
        }
        return null;
    }
}
