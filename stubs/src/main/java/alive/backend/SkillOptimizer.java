package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Replacement of the Alive Skill Optimizer backend's readiness index (part of the backend
 * replacement, not the real backend). A job, project or attachment read (GET jobs, projects,
 * attachments, or one of them by seq) reports the caller's readinessIndex, computed from the
 * caller's self-assessment answers (POST jobs/&lt;seq&gt;/assessmentAnswers, the latest answer to a
 * question counting) against that opening's assessment (jobs/&lt;seq&gt;/assessment): the points of
 * the chosen choices as a percentage of the most points the questions offer. Without answers of
 * the caller it stays as stored (none: -1 in the app, "not assessed").
 */
final class SkillOptimizer implements Server.Rule {
    private static final Set<String> OPENINGS = Set.of("jobs", "projects", "attachments");

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        String[] p = rest.split("/");
        if (!verb.equals("GET") || !mod.startsWith("skilloptimizer-") || p.length > 2 || !OPENINGS.contains(p[0])) return null;
        Object out = store.read(mod + "/" + rest, Store.name(rest), q, user);
        Object r = out instanceof JSONObject ? ((JSONObject) out).opt("result") : null;
        if (r instanceof JSONObject) ((JSONObject) out).put("result", withReadiness(store, mod, (JSONObject) r, user));
        if (!(r instanceof JSONArray)) return out;
        JSONArray seen = new JSONArray();
        for (int i = 0; i < ((JSONArray) r).length(); i++) {
            JSONObject it = ((JSONArray) r).optJSONObject(i);
            seen.put(it == null ? ((JSONArray) r).opt(i) : withReadiness(store, mod, it, user));
        }
        return ((JSONObject) out).put("result", seen);
    }

    /** A copy of the opening with the caller's readinessIndex, or the opening itself when the caller has not assessed it. */
    private static JSONObject withReadiness(Store store, String mod, JSONObject opening, String user) throws Exception {
        Double readiness = readiness(store, mod, Store.idOf(opening), user);
        return readiness == null ? opening : Store.copy(opening).put("readinessIndex", readiness);
    }

    static Double readiness(Store store, String mod, String seq, String user) {
        Object posts = store.data.get(mod + "/jobs/" + seq + "/assessmentAnswers");
        Map<Integer, Integer> picked = new HashMap<>();
        for (int i = 0; posts instanceof JSONArray && i < ((JSONArray) posts).length(); i++) {
            JSONObject post = ((JSONArray) posts).optJSONObject(i);
            JSONArray answers = post == null || !String.valueOf(user).equals(post.optString("userId")) ? null : post.optJSONArray("answers");
            for (int j = 0; answers != null && j < answers.length(); j++)
                picked.put(answers.optJSONObject(j).optInt("seq"), answers.optJSONObject(j).optInt("answerId"));
        }
        if (picked.isEmpty()) return null;
        Object questions = store.resolve(mod + "/jobs/" + seq + "/assessment");
        double got = 0, most = 0;
        for (int i = 0; questions instanceof JSONArray && i < ((JSONArray) questions).length(); i++) {
            JSONObject question = ((JSONArray) questions).optJSONObject(i);
            JSONArray choices = question == null ? null : question.optJSONArray("choices");
            int best = 0;
            for (int j = 0; choices != null && j < choices.length(); j++) {
                JSONObject choice = choices.optJSONObject(j);
                best = Math.max(best, choice.optInt("point"));
                if (Integer.valueOf(choice.optInt("seq")).equals(picked.get(question.optInt("seq")))) got += choice.optInt("point");
            }
            most += best;
        }
        return most == 0 ? 0 : 100 * got / most;
    }
}
