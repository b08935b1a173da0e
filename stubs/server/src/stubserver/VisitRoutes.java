// Stub-server routes of the field-visit jobs (J42: my visit assignments, counters), answered from the seed's "visit" object.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Assignment counters (normal and target forms), for the signed-in user or a given one, with or without subordinates. */
public final class VisitRoutes {
    private VisitRoutes() { }

    public static void register(StubServer s) {
        s.route("GET", "assignment/getmyassignmentcounters", true, r -> counters(s, r, false));
        s.route("GET", "assignment/getmyassignmentcounterstarget", true, r -> counters(s, r, true));
    }

    /** Counts the person's assignments of that kind; SubPersonnel=true adds those of the people they manage. */
    private static JsonObject counters(StubServer s, StubServer.Req r, boolean target) {
        String person = r.q("userid") == null ? StubServer.str(r.user, "id") : r.q("userid");
        boolean sub = Boolean.parseBoolean(r.q("SubPersonnel"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.state.getAsJsonObject("visit").getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            boolean owner = person.equals(StubServer.str(a, "userId")) || sub && person.equals(StubServer.str(a, "managerId"));
            if (owner && a.get("target").getAsBoolean() == target) mine.add(a);
        }
        JsonObject c = new JsonObject();
        c.addProperty("daily", count(mine, "period", "daily"));
        c.addProperty("weekly", count(mine, "period", "weekly"));
        c.addProperty("monthly", count(mine, "period", "monthly"));
        c.addProperty("cancelled", count(mine, "status", "cancelled"));
        c.addProperty("onGoing", count(mine, "status", "ongoing"));
        c.addProperty("completed", count(mine, "status", "completed"));
        c.addProperty("total", mine.size());
        return c;
    }

    private static long count(List<JsonObject> l, String field, String value) {
        return l.stream().filter(a -> value.equals(StubServer.str(a, field))).count();
    }
}
