package alive.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Replacement of the Alive app's backend for tests and local runs (not the real backend): what the
 * shift management backend does beyond storing. The dashboard ("dashboard", a document
 * {lastupdatedate, schedule: [slot]}) answers the slots of the asked month, each with
 * lunch_in_option_assigned for the caller. A lunch-in booking takes a place of its slot
 * (total_left_slots) and marks it for the caller, refused when none is left or already booked; a
 * cancel gives the place back. The team schedule ("schedule", a collection of
 * {team, tm_name, tm_onebankid, teamDetails: [{shift_start, shift_end, onebank_id}]}) answers the
 * team of the asked person (the account whose onebankId is "user", else the caller), as the
 * accounts' "team" names it, for the seven days from "date" (ddMMyyyy).
 */
final class Shift implements Server.Rule {
    /** Who booked a slot's lunch-in, kept on the slot and never shown. */
    private static final String BOOKED = "lunch_in_users";

    @Override
    public Object apply(Store store, String verb, String mod, String rest, Map<String, String> q, Object body, String user) throws Exception {
        if (!mod.startsWith("shiftmanagement-")) return null;
        JSONObject dashboard = store.data.get(mod + "/dashboard") instanceof JSONObject ? (JSONObject) store.data.get(mod + "/dashboard") : null;
        if (verb.equals("GET") && rest.equals("dashboard") && dashboard != null) {
            String month = q.containsKey("year") && q.containsKey("month") ? String.format("%04d-%02d-", Integer.parseInt(q.get("year")), Integer.parseInt(q.get("month"))) : "";
            JSONArray all = dashboard.optJSONArray("schedule") == null ? new JSONArray() : dashboard.optJSONArray("schedule"), slots = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject slot = all.optJSONObject(i);
                if (slot != null && slot.optString("shift_start_date").startsWith(month)) slots.put(view(slot, user));
            }
            return new JSONObject().put("result", Store.copy(dashboard).put("schedule", slots));
        }
        if (verb.equals("POST") && (rest.equals("lunchIn") || rest.equals("lunchIn/cancel"))) {
            JSONObject b = (JSONObject) body, slot = null;
            JSONArray slots = dashboard == null ? new JSONArray() : dashboard.optJSONArray("schedule");
            for (int i = 0; slots != null && i < slots.length(); i++) {
                JSONObject s = slots.optJSONObject(i);
                if (s != null && b.optString("shiftDate").equals(s.optString("shift_start_date") + "|" + s.optString("shift_end_date"))
                        && b.optString("startTime").equals(s.optString("shift_start_time")) && b.optString("endTime").equals(s.optString("shift_end_time"))) slot = s;
            }
            if (slot == null) throw new Server.Fail(404, "No such shift");
            if (!slot.has(BOOKED)) slot.put(BOOKED, new JSONArray());
            JSONArray booked = slot.getJSONArray(BOOKED);
            int at = indexOf(booked, user);
            if (rest.equals("lunchIn")) {
                if (at >= 0) throw new Server.Fail(409, "Lunch in is already booked for this shift.");
                if (slot.optInt("total_left_slots") <= 0) throw new Server.Fail(409, "Lunch in is full for this shift.");
                booked.put(user);
                slot.put("total_left_slots", slot.optInt("total_left_slots") - 1);
            } else {
                if (at < 0) throw new Server.Fail(409, "No lunch in is booked for this shift.");
                booked.remove(at);
                slot.put("total_left_slots", slot.optInt("total_left_slots") + 1);
            }
            return new JSONObject().put("result", view(slot, user));
        }
        if (verb.equals("GET") && rest.equals("schedule")) {
            JSONObject person = null;
            JSONArray users = store.data.get(Server.USERS) instanceof JSONArray ? (JSONArray) store.data.get(Server.USERS) : new JSONArray();
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.optJSONObject(i);
                if (u != null && (q.getOrDefault("user", "").isEmpty() ? user.equals(u.optString("id")) : q.get("user").equals(u.optString("onebankId")))) person = u;
            }
            if (person == null) throw new Server.Fail(404, "Unknown user " + q.get("user"));
            Object stored = store.data.get(mod + "/schedule");
            JSONArray teams = stored instanceof JSONArray ? (JSONArray) stored : new JSONArray();
            JSONObject team = new JSONObject().put("teamDetails", new JSONArray());
            for (int i = 0; i < teams.length(); i++)
                if (teams.optJSONObject(i) != null && !person.optString("team").isEmpty() && person.optString("team").equals(teams.optJSONObject(i).optString("team"))) team = teams.getJSONObject(i);
            Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
            try {
                from.setTime(new SimpleDateFormat("ddMMyyyy").parse(q.getOrDefault("date", "")));
            } catch (ParseException e) {
                throw new Server.Fail(400, "Bad date " + q.get("date"));
            }
            to.setTime(from.getTime());
            to.add(Calendar.DATE, 6);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String first = day.format(from.getTime()), last = day.format(to.getTime());
            JSONObject out = Store.copy(team);
            JSONArray week = new JSONArray();
            for (int i = 0; i < team.getJSONArray("teamDetails").length(); i++) {
                JSONObject shift = team.getJSONArray("teamDetails").getJSONObject(i);
                String date = shift.optString("shift_start").length() >= 10 ? shift.optString("shift_start").substring(0, 10) : "";
                if (date.compareTo(first) >= 0 && date.compareTo(last) <= 0) week.put(shift);
            }
            return new JSONObject().put("result", out.put("teamDetails", week));
        }
        return null;
    }

    /** A slot as the caller sees it: whether the caller booked its lunch-in, not who else did. */
    private static JSONObject view(JSONObject slot, String user) throws Exception {
        JSONObject v = Store.copy(slot);
        v.remove(BOOKED);
        return v.put("lunch_in_option_assigned", slot.has(BOOKED) && indexOf(slot.getJSONArray(BOOKED), user) >= 0);
    }

    private static int indexOf(JSONArray a, String value) {
        for (int i = 0; i < a.length(); i++) if (value != null && value.equals(a.optString(i))) return i;
        return -1;
    }
}
