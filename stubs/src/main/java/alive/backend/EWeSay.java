package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Replacement of the Alive EWeSay forum backend's search (part of the backend replacement, not the
 * real backend). GET ewesay/topics/search?_q=text answers the topics that match the text, then the
 * replies (topics/&lt;id&gt;/threads) that match it, each reply as a search result: its topicId,
 * threadId, the topic's topicTitle and its own mainContent. A text matches as the store's search
 * matches it.
 */
final class EWeSay implements Server.Rule {
    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (!verb.equals("GET") || !mod.startsWith("ewesay-") || !rest.equals("topics/search")) return null;
        JSONArray found = new JSONArray();
        Object topics = store.data.get(mod + "/topics");
        if (!q.containsKey("_q") || !(topics instanceof JSONArray)) return new JSONObject().put("result", found);
        JSONArray matched = Store.filter((JSONArray) topics, q);
        for (int i = 0; i < matched.length(); i++) found.put(matched.get(i));
        for (int i = 0; i < ((JSONArray) topics).length(); i++) {
            JSONObject topic = ((JSONArray) topics).optJSONObject(i);
            Object threads = topic == null ? null : store.data.get(mod + "/topics/" + Store.idOf(topic) + "/threads");
            if (!(threads instanceof JSONArray)) continue;
            JSONArray replies = Store.filter((JSONArray) threads, q);
            for (int j = 0; j < replies.length(); j++)
                found.put(new JSONObject().put("topicId", topic.optString("topicId", Store.idOf(topic))).put("threadId", Store.idOf(replies.getJSONObject(j)))
                        .put("topicTitle", topic.optString("topicTitle", topic.optString("title"))).put("mainContent", replies.getJSONObject(j).optString("mainContent")));
        }
        return new JSONObject().put("result", found);
    }
}
