// Stub-server routes of the field-visit jobs (J42 counters, today's list and cancel, J43 target-form stores and assign, J44 store location check/confirm, J45 checklist questions and answers), answered from the seed's "visit" object.
package stubserver;

import com.google.gson.JsonArray;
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
        s.route("GET", "assignment/gettodaysassignments", true, r -> today(s, r));
        s.route("GET", "assignment/cancelassignment/{id}", true, r -> cancel(s, r));
        s.route("POST", "assignment/GetStoresForTargetForm", true, r -> targetStores(s, r));
        s.route("POST", "assignment/assigntome", true, r -> assignToMe(s, r));
        s.route("GET", "assignment/CheckStoreLocation", true, r -> checkStoreLocation(s, r));
        s.route("POST", "StoreLocationConfirm/WfLocationConfirm", true, r -> confirmLocation(s, r));
        s.route("GET", "assignment/getquestions-v2/{id}/{location}", true, r -> questions(s, r.var("id")));
        s.route("POST", "assignment/postanswers-v2", true, r -> postAnswers(s, r));
    }

    private static JsonObject assignment(StubServer s, String id) {
        for (JsonElement e : visit(s).getAsJsonArray("assignments")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(404, "Ziyaret bulunamadı", "Ziyaret bulunamadı.");
    }

    /** The checklist of the assignment's form (seed visit.forms by title). */
    private static JsonArray questions(StubServer s, String assignmentId) {
        String title = StubServer.str(assignment(s, assignmentId), "formTitle");
        for (JsonElement e : visit(s).getAsJsonArray("forms")) {
            if (title.equals(StubServer.str(e.getAsJsonObject(), "title"))) return e.getAsJsonObject().getAsJsonArray("questions");
        }
        throw new StubServer.ApiError(404, "Form bulunamadı", "Bu ziyaretin formu bulunamadı.");
    }

    /** Stores the answers of a checklist and completes the assignment; every non-optional question needs a value. */
    private static StubServer.Reply postAnswers(StubServer s, StubServer.Req r) {
        java.util.Map<String, String> parts = r.parts();
        String id = parts.getOrDefault("AssignmentId", "").replace("\"", "");
        JsonObject a = assignment(s, id);
        JsonObject answers = new JsonObject();
        for (int i = 0; parts.containsKey("Answers[" + i + "].QuestionId"); i++) {
            answers.addProperty(parts.get("Answers[" + i + "].QuestionId"), parts.getOrDefault("Answers[" + i + "].Value", ""));
        }
        for (JsonElement e : questions(s, id)) {
            JsonObject q = e.getAsJsonObject();
            String v = answers.has(q.get("id").getAsString()) ? answers.get(q.get("id").getAsString()).getAsString() : "";
            if (!q.get("optional").getAsBoolean() && v.isBlank()) {
                throw new StubServer.ApiError(400, "Eksik cevap", "\"" + q.get("title").getAsString() + "\" sorusu cevaplanmadı.");
            }
        }
        a.add("answers", answers);
        a.addProperty("status", "completed");
        JsonObject fm = new JsonObject();
        fm.addProperty("title", "Cevaplarınız gönderildi");
        fm.addProperty("message", StubServer.str(a, "formTitle") + " tamamlandı.");
        JsonObject env = new JsonObject();
        env.add("friendlyMessage", fm);
        env.addProperty("payload", true);
        env.addProperty("processStatus", "Success");
        return new StubServer.Reply(200, env);
    }

    /** The person's (userid or the signed-in user's) ongoing assignments, paged by page/limit, with their store. */
    private static JsonObject today(StubServer s, StubServer.Req r) {
        String person = r.q("userid") == null ? StubServer.str(r.user, "id") : r.q("userid");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : visit(s).getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (!person.equals(StubServer.str(a, "userId")) || !"ongoing".equals(StubServer.str(a, "status"))) continue;
            JsonObject store = s.find("stores", "code", StubServer.str(a, "storeCode"));
            JsonObject i = new JsonObject();
            i.addProperty("id", StubServer.str(a, "id"));
            i.addProperty("title", StubServer.str(a, "formTitle"));
            i.addProperty("storeCode", StubServer.str(a, "storeCode"));
            i.addProperty("storeName", StubServer.str(store, "name"));
            i.addProperty("status", 1);
            i.addProperty("periodic", a.get("period") != null && !a.get("period").isJsonNull());
            i.addProperty("qrCodeRequired", false);
            i.addProperty("isSurveyRequired", false);
            i.add("latitude", store.get("latitude"));
            i.add("longitude", store.get("longitude"));
            items.add(i);
        }
        int page = r.qInt("page", 1), limit = r.qInt("limit", 10);
        JsonArray pageItems = new JsonArray();
        items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit)).forEach(pageItems::add);
        JsonObject p = new JsonObject();
        p.add("items", pageItems);
        p.addProperty("pageIndex", page);
        p.addProperty("totalCount", items.size());
        p.addProperty("totalPages", (items.size() + limit - 1) / limit);
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasNextPage", page * limit < items.size());
        return p;
    }

    /** Cancels one of the signed-in user's ongoing assignments. */
    private static String cancel(StubServer s, StubServer.Req r) {
        JsonObject a = assignment(s, r.var("id"));
        if (!StubServer.str(r.user, "id").equals(StubServer.str(a, "userId")) || !"ongoing".equals(StubServer.str(a, "status"))) {
            throw new StubServer.ApiError(400, "İptal edilemedi", "Bu ziyaret iptal edilemez.");
        }
        a.addProperty("status", "cancelled");
        return "Ziyaret iptal edildi.";
    }

    /** Metres within which a fix counts as at the store. */
    static final double AT_STORE_METRES = 200;

    private static JsonObject visit(StubServer s) { return s.state.getAsJsonObject("visit"); }

    private static JsonObject targetForm(StubServer s, String formId) {
        for (JsonElement e : visit(s).getAsJsonArray("targetForms")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(formId)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(404, "Form bulunamadı", "Hedef form bulunamadı.");
    }

    /** The stores of a target form, nearest first when a position is given, paged by page/limit. */
    private static JsonObject targetStores(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject form = targetForm(s, StubServer.str(b, "FormId"));
        List<JsonObject> stores = s.select("stores", st -> StubServer.contains(form.getAsJsonArray("storeCodes"), StubServer.str(st, "code")));
        if (b.has("latitude") && !b.get("latitude").isJsonNull()) {
            double lat = Double.parseDouble(b.get("latitude").getAsString()), lng = Double.parseDouble(b.get("longitude").getAsString());
            stores.sort((x, y) -> Double.compare(metres(lat, lng, x), metres(lat, lng, y)));
        }
        int page = b.has("page") ? b.get("page").getAsInt() : 1, limit = b.has("limit") ? b.get("limit").getAsInt() : 20;
        JsonArray items = new JsonArray();
        for (JsonObject st : stores.subList(Math.min(stores.size(), (page - 1) * limit), Math.min(stores.size(), page * limit))) {
            JsonObject i = new JsonObject();
            i.addProperty("storeCode", StubServer.str(st, "code"));
            i.addProperty("storeName", StubServer.str(st, "name"));
            i.addProperty("completed", StubServer.contains(form.getAsJsonArray("completedStoreCodes"), StubServer.str(st, "code")));
            items.add(i);
        }
        JsonObject p = new JsonObject();
        p.add("items", items);
        p.addProperty("pageIndex", page);
        p.addProperty("totalPages", (stores.size() + limit - 1) / limit);
        p.addProperty("totalCount", stores.size());
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasNextPage", page * limit < stores.size());
        return p;
    }

    /** Assigns a target form at one of its stores to the signed-in user; the new assignment's id is the payload. */
    private static String assignToMe(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject form = targetForm(s, StubServer.str(b, "formId"));
        String store = StubServer.str(b, "storeCode"), me = StubServer.str(r.user, "id");
        if (!StubServer.contains(form.getAsJsonArray("storeCodes"), store)) {
            throw new StubServer.ApiError(400, "Atama yapılamadı", "Bu mağaza hedef formda yok.");
        }
        JsonArray all = visit(s).getAsJsonArray("assignments");
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            if (me.equals(StubServer.str(a, "userId")) && store.equals(StubServer.str(a, "storeCode"))
                    && form.get("title").getAsString().equals(StubServer.str(a, "formTitle")) && "ongoing".equals(StubServer.str(a, "status"))) {
                throw new StubServer.ApiError(400, "Atama yapılamadı", "Bu form bu mağaza için zaten size atanmış.");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "as" + (all.size() + 1));
        a.addProperty("userId", me);
        a.add("managerId", null);
        a.addProperty("storeCode", store);
        a.addProperty("formTitle", form.get("title").getAsString());
        a.addProperty("period", "daily");
        a.addProperty("status", "ongoing");
        a.addProperty("target", true);
        all.add(a);
        return a.get("id").getAsString();
    }

    /** Whether "lat-lng" is within AT_STORE_METRES of the assignment's store. */
    private static JsonObject checkStoreLocation(StubServer s, StubServer.Req r) {
        JsonObject a = null;
        for (JsonElement e : visit(s).getAsJsonArray("assignments")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.q("AssignmentId"))) a = e.getAsJsonObject();
        }
        if (a == null) throw new StubServer.ApiError(404, "Ziyaret bulunamadı", "Ziyaret bulunamadı.");
        JsonObject store = s.find("stores", "code", StubServer.str(a, "storeCode"));
        String[] ll = r.q("Coordinates").split("-");
        double d = metres(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), store);
        if (d > AT_STORE_METRES) {
            throw new StubServer.ApiError(400, "Mağaza konumunda değilsiniz", "Mağazaya " + Math.round(d) + " m uzaktasınız.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("storeName", StubServer.str(store, "name"));
        p.addProperty("message", "Mağaza konumundasınız.");
        return p;
    }

    /** Store location confirmation: at the store it is sent (status 0), elsewhere it waits for approval (status 1). */
    private static JsonObject confirmLocation(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        String code = StubServer.str(b, "storeCode") == null ? "" : StubServer.str(b, "storeCode").split(":")[0].trim();
        JsonObject store = s.first("stores", st -> code.equals(StubServer.str(st, "code")));
        if (store == null) throw new StubServer.ApiError(404, "Mağaza bulunamadı", "Mağaza bulunamadı.");
        double d;
        try {
            d = metres(Double.parseDouble(StubServer.str(b, "latitude")), Double.parseDouble(StubServer.str(b, "longitude")), store);
        } catch (NumberFormatException | NullPointerException e) {
            throw new StubServer.ApiError(400, "Konum alınamadı", "Konum bilgisi eksik.");
        }
        JsonObject p = new JsonObject();
        boolean at = d <= AT_STORE_METRES;
        p.addProperty("status", at ? 0 : 1);
        p.addProperty("title", at ? "Konum Onaylandı" : "Onay Bekleniyor");
        p.addProperty("message", at ? StubServer.str(store, "name") + " konumu onaylandı." : "Konum onay talebiniz yöneticinize iletildi.");
        return p;
    }

    /** Haversine distance in metres from a point to a seed store. */
    static double metres(double lat, double lng, JsonObject store) {
        double la2 = store.get("latitude").getAsDouble(), lo2 = store.get("longitude").getAsDouble();
        double dLat = Math.toRadians(la2 - lat), dLng = Math.toRadians(lo2 - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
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
