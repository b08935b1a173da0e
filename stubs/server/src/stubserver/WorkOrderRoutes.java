// Stub-server routes of the work-order and visit-plan jobs, answered from the seed's "workOrderArea".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A work order has a creator, questions and assignments (one per assignee and store, or per assignee
 * alone when it goes by title); an assignment carries its status (0 accepted, 1 refused, 2 waiting,
 * as the app's WorkOrderStatus) and the answer values by question id. Visit plans are work orders of
 * type 2 kept apart, one per store.
 */
public final class WorkOrderRoutes {
    private static final int ACCEPTED = 0, REFUSED = 1, WAITING = 2;

    private WorkOrderRoutes() { }

    public static void register(StubServer s) {
        s.route("GET", "work-order/form-types", true, r -> area(s).get("formTypes"));
        s.route("GET", "work-order/get-responsible-roles-by-user", true,
                r -> area(s).getAsJsonObject("responsibleRoles").get(StubServer.str(r.user, "roleId")));
        s.route("GET", "work-order/form-questions/{id}", true, r -> area(s).getAsJsonObject("formQuestions").get(r.var("id")));
        s.route("GET", "work-order/visit-plan-months", true, r -> {
            Map<String, String> months = new TreeMap<>();
            for (JsonObject p : visitPlans(s, r)) {
                String key = StubServer.str(p, "startDate").substring(0, 7);
                months.put(key, key.substring(5) + "." + key.substring(0, 4));
            }
            JsonArray out = new JsonArray();
            months.forEach((k, v) -> { JsonObject m = new JsonObject(); m.addProperty("key", k); m.addProperty("value", v); out.add(m); });
            return out;
        });
        s.route("GET", "work-order/visit-plan/{month}", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : visitPlans(s, r)) {
                if (!StubServer.str(p, "startDate").startsWith(r.var("month"))) continue;
                JsonObject store = s.find("stores", "code", StubServer.str(p, "storeCode")), o = p.deepCopy();
                o.addProperty("creatorUserName", StubServer.fullName(s.find("users", "id", StubServer.str(p, "creatorUserId"))));
                o.addProperty("storeName", StubServer.str(store, "name"));
                o.add("regionCode", store.get("regionCode"));
                o.add("regionName", store.get("regionName"));
                out.add(o);
            }
            return out;
        });
        s.route("GET", "work-order", true, r -> {
            String section = String.valueOf(r.q("SectionType")), me = StubServer.str(r.user, "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : orders(s)) {
                boolean mine = "APPOINTEDS".equals(section) ? me.equals(StubServer.str(w, "creatorUserId")) : !assignments(w, me).isEmpty();
                if (mine && StubServer.search(r, w, "title") && StubServer.matches(r, w, "workOrderType", "WorkOrderType"))
                    items.add(listItem(s, w, "APPOINTEDS".equals(section) ? null : me));
            }
            return StubServer.paged(items, r);
        });
        s.route("PUT", "work-order/refuse-all-work-orders/{id}", true, r -> {
            List<JsonObject> mine = assignments(order(s, r.var("id")), StubServer.str(r.user, "id"));
            if (mine.isEmpty()) throw new StubServer.ApiError(400, "İş emri", "Bu iş emri size atanmamış.");
            for (JsonObject a : mine) { a.addProperty("status", REFUSED); a.add("reasonOfReject", r.json().get("reasonOfReject")); }
            JsonObject p = new JsonObject();
            p.addProperty("status", true);
            return p;
        });
        s.route("GET", "work-order/answers-v2/{id}", true, r -> {
            JsonObject w = order(s, r.var("id")), a = assignment(w, userOf(r), r.q("storeCode"));
            JsonArray out = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("workOrderId", Integer.parseInt(StubServer.str(w, "id")));
                String id = StubServer.str(q, "id");
                if (a != null && a.getAsJsonObject("values").has(id)) q.add("value", a.getAsJsonObject("values").get(id));
                if (a != null && a.has("answerImages") && a.getAsJsonObject("answerImages").has(id)) q.add("answerImage", a.getAsJsonObject("answerImages").get(id));
                if (a != null && a.has("optionAnswers") && a.getAsJsonObject("optionAnswers").has(id)) q.add("questionOptionAnswers", a.getAsJsonObject("optionAnswers").get(id));
                if (a != null && a.has("locations") && a.getAsJsonObject("locations").has(id))
                    for (String k : new String[] {"latitude", "longitude"}) q.add(k, a.getAsJsonObject("locations").getAsJsonObject(id).get(k));
                if (!q.has("description")) q.addProperty("description", "");
                out.add(q);
            }
            return out;
        });
        s.route("PUT", "work-order/update-answers-v2/{id}", true, r -> {
            JsonObject w = order(s, r.var("id")), a = assignment(w, userOf(r), r.q("storeCode"));
            if (a == null) throw new StubServer.ApiError(400, "İş emri", "Bu iş emri size atanmamış.");
            Map<String, String> parts = r.parts();
            int status = Integer.parseInt(parts.getOrDefault("Status", String.valueOf(ACCEPTED)));
            JsonObject values = new JsonObject(), images = new JsonObject(), options = new JsonObject(), locations = new JsonObject();
            for (int i = 0; parts.containsKey("Questions[" + i + "].Id"); i++) {
                String key = "Questions[" + i + "]", id = parts.get(key + ".Id"), image = parts.get(key + ".Image");
                String v = parts.get(key + ".Value");
                if (image != null) { // a photo answer: the uploaded file, kept as the app's Image
                    JsonObject media = new JsonObject();
                    for (String k : new String[] {"original", "optimise", "thumbnail"}) media.addProperty(k, "media/" + image);
                    images.add(id, media);
                    v = image;
                }
                if (parts.containsKey(key + ".Latitude")) { // a location answer
                    JsonObject at = new JsonObject();
                    at.addProperty("latitude", parts.get(key + ".Latitude"));
                    at.addProperty("longitude", parts.get(key + ".Longitude"));
                    locations.add(id, at);
                }
                JsonArray chosen = new JsonArray(); // a multiple-choice answer: the checked options
                for (int j = 0; parts.containsKey(key + ".QuestionOptionAnswers[" + j + "].OptionId"); j++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("optionId", parts.get(key + ".QuestionOptionAnswers[" + j + "].OptionId"));
                    o.addProperty("value", parts.get(key + ".QuestionOptionAnswers[" + j + "].Value"));
                    chosen.add(o);
                }
                if (!chosen.isEmpty()) {
                    options.add(id, chosen);
                    List<String> titles = new ArrayList<>();
                    for (JsonElement o : chosen) titles.add(StubServer.str(o.getAsJsonObject(), "value"));
                    v = String.join(", ", titles);
                }
                if (status == ACCEPTED && (v == null || v.isBlank()))
                    throw new StubServer.ApiError(400, "Eksik cevap", "Tüm soruları cevaplayın.");
                values.addProperty(id, v);
            }
            a.add("values", values);
            a.add("answerImages", images);
            a.add("optionAnswers", options);
            a.add("locations", locations);
            a.addProperty("status", status);
            a.addProperty("reasonOfReject", parts.get("ReasonOfReject"));
            JsonObject body = new JsonObject(), fm = new JsonObject();
            fm.addProperty("title", "Gönderildi");
            fm.addProperty("message", "İş emri cevapların gönderildi.");
            body.add("friendlyMessage", fm);
            body.addProperty("payload", true);
            body.addProperty("processStatus", "Success");
            return new StubServer.Reply(200, body);
        });
        s.route("POST", "work-order/revision-work-order", true, r -> {
            JsonObject w = order(s, StubServer.str(r.json(), "workOrderId"));
            if (!StubServer.str(r.user, "id").equals(StubServer.str(w, "creatorUserId")))
                throw new StubServer.ApiError(403, "İş emri", "Yalnızca oluşturan revizyon isteyebilir.");
            for (JsonElement e : w.getAsJsonArray("assignments")) e.getAsJsonObject().addProperty("status", WAITING);
            return true;
        });
        s.route("GET", "work-order/(?=\\d){id}", true, // digits only, so work-order/count stays with the home routes
                 r -> new StubServer.Reply(200, detail(s, order(s, r.var("id")), StubServer.str(r.user, "id"))));
        s.route("POST", "work-order", true, r -> create(s, r));
        s.route("GET", "storeshared/get-stores-with-relation-users-by-role-and-region-code/{roleCode}/{regionCode}", true, r -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject u : s.select("users", u -> r.var("roleCode").equals(roleCode(s, u)) && r.var("regionCode").equals(StubServer.str(u, "regionCode"))))
                if (StubServer.search(r, u, "firstname", "lastname")) people.add(withStores(s, u));
            JsonObject page = StubServer.paged(people, r);
            page.add("totalPage", page.get("totalPages"));
            return page;
        });
        s.route("POST", "storeshared/get-stores-with-relation-users-by-role-and-person-id", true, r -> {
            JsonArray persons = new JsonArray();
            for (JsonElement id : r.json().getAsJsonArray("PersonIds")) persons.add(withStores(s, s.find("users", "id", id.getAsString())));
            JsonObject group = new JsonObject(), page = new JsonObject();
            group.add("personStores", persons);
            JsonArray items = new JsonArray();
            items.add(group);
            page.add("items", items);
            page.addProperty("pageIndex", 1);
            page.addProperty("totalPage", 1);
            page.addProperty("totalCount", persons.size());
            page.addProperty("hasPreviousPage", false);
            page.addProperty("hasNextPage", false);
            return page;
        });
    }

    // ---- state --------------------------------------------------------------------------------

    static JsonObject area(StubServer s) { return s.state.getAsJsonObject("workOrderArea"); }

    static List<JsonObject> orders(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area(s).getAsJsonArray("orders")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject order(StubServer s, String id) {
        for (JsonObject w : orders(s)) if (StubServer.str(w, "id").equals(id)) return w;
        throw new StubServer.ApiError(404, "İş emri", "İş emri bulunamadı.");
    }

    /** How many work orders wait for the user's answer (the dashboard's count). */
    static int waiting(StubServer s, String userId) {
        int n = 0;
        for (JsonObject w : orders(s)) for (JsonObject a : assignments(w, userId)) if (a.get("status").getAsInt() == WAITING) { n++; break; }
        return n;
    }

    static List<JsonObject> assignments(JsonObject w, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("assignments"))
            if (userId == null || userId.equals(StubServer.str(e.getAsJsonObject(), "userId"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** The assignment of that user and store; a blank store code names the one without a store. */
    static JsonObject assignment(JsonObject w, String userId, String storeCode) {
        for (JsonObject a : assignments(w, userId)) {
            String code = StubServer.str(a, "storeCode");
            if (storeCode == null || storeCode.isBlank() ? code == null : storeCode.equals(code)) return a;
        }
        return null;
    }

    /** The userId query, or the signed-in user when it is blank. */
    static String userOf(StubServer.Req r) {
        String u = r.q("userId");
        return u == null || u.isBlank() ? StubServer.str(r.user, "id") : u;
    }

    static String roleCode(StubServer s, JsonObject user) {
        return StubServer.str(area(s).getAsJsonObject("roleCodes"), StubServer.str(user, "roleId"));
    }

    static List<JsonObject> visitPlans(StubServer s, StubServer.Req r) {
        JsonArray stores = r.user.getAsJsonArray("stores");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area(s).getAsJsonArray("visitPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (StubServer.str(r.user, "id").equals(StubServer.str(p, "creatorUserId")) || StubServer.contains(stores, StubServer.str(p, "storeCode"))) out.add(p);
        }
        return out;
    }

    static JsonObject withStores(StubServer s, JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("personId", StubServer.str(u, "id"));
        p.add("firstname", u.get("firstname"));
        p.add("lastname", u.get("lastname"));
        JsonArray stores = new JsonArray();
        for (JsonElement code : u.getAsJsonArray("stores")) {
            JsonObject st = s.find("stores", "code", code.getAsString()), o = new JsonObject();
            o.add("id", st.get("id"));
            o.add("code", st.get("code"));
            o.add("name", st.get("name"));
            stores.add(o);
        }
        p.add("stores", stores);
        return p;
    }

    // ---- answers ------------------------------------------------------------------------------

    static void counts(JsonObject target, List<JsonObject> as) {
        int accepted = 0, refused = 0, started = 0;
        for (JsonObject a : as) {
            int st = a.get("status").getAsInt();
            if (st == ACCEPTED) accepted++;
            if (st == REFUSED) refused++;
            if (st != WAITING || a.getAsJsonObject("values").size() > 0) started++;
        }
        target.addProperty("acceptedAnswerCount", accepted);
        target.addProperty("refusedAnswerCount", refused);
        target.addProperty("progress", (accepted + refused) + "/" + as.size());
        target.addProperty("isCompleted", !as.isEmpty() && accepted + refused == as.size());
        target.addProperty("isStarted", started > 0);
    }

    static JsonObject listItem(StubServer s, JsonObject w, String userId) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "title", "startDate", "endDate", "workOrderType"}) o.add(f, w.get(f));
        counts(o, assignments(w, userId));
        Set<String> people = new LinkedHashSet<>();
        for (JsonObject a : assignments(w, null)) people.add(StubServer.str(a, "userId"));
        o.addProperty("totalPersonCount", people.size());
        return o;
    }

    static JsonObject storeRow(StubServer s, JsonObject a) {
        JsonObject o = new JsonObject();
        int st = a.get("status").getAsInt();
        o.add("storeCode", a.get("storeCode"));
        o.addProperty("storeName", StubServer.str(s.find("stores", "code", StubServer.str(a, "storeCode")), "name"));
        o.addProperty("status", st);
        o.addProperty("isCompleted", st == ACCEPTED);
        o.addProperty("isRefused", st == REFUSED);
        o.addProperty("isStarted", st != WAITING || a.getAsJsonObject("values").size() > 0);
        return o;
    }

    /** The detail the app shows: the creator sees every assignee, an assignee sees its own stores. */
    static JsonObject detail(StubServer s, JsonObject w, String me) {
        JsonObject d = new JsonObject();
        for (String f : new String[] {"id", "title", "startDate", "endDate", "createdAt", "workOrderType", "titleOrStore", "responsibleTitleType", "responsibleTitleTypeName"}) d.add(f, w.get(f));
        d.addProperty("creatorUserName", StubServer.fullName(s.find("users", "id", StubServer.str(w, "creatorUserId"))));
        d.addProperty("isMultiSelected", false);
        d.addProperty("isSelectedAllPerson", false);
        boolean creator = me.equals(StubServer.str(w, "creatorUserId"));
        List<JsonObject> visible = assignments(w, creator ? null : me);
        counts(d, visible);
        JsonArray stores = new JsonArray(), users = new JsonArray(), names = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject a : visible) {
            if (a.has("storeCode") && !a.get("storeCode").isJsonNull()) stores.add(storeRow(s, a));
            seen.add(StubServer.str(a, "userId"));
        }
        for (String id : seen) {
            JsonObject u = s.find("users", "id", id), row = new JsonObject();
            List<JsonObject> theirs = assignments(w, id);
            row.addProperty("userId", id);
            row.addProperty("userName", StubServer.fullName(u));
            counts(row, theirs);
            JsonArray ts = new JsonArray();
            for (JsonObject a : theirs) if (a.has("storeCode") && !a.get("storeCode").isJsonNull()) ts.add(storeRow(s, a));
            row.add("stores", ts);
            row.addProperty("status", theirs.get(0).get("status").getAsInt());
            row.addProperty("isRefused", theirs.get(0).get("status").getAsInt() == REFUSED);
            users.add(row);
            names.add(StubServer.fullName(u));
        }
        d.add("stores", stores);
        d.add("users", users);
        d.add("personUserNames", names);
        return d;
    }

    // ---- create -------------------------------------------------------------------------------

    static Object create(StubServer s, StubServer.Req r) {
        Map<String, String> p = r.parts();
        String title = p.get("title"), start = p.get("startDate"), end = p.get("endDate");
        if (start == null || end == null || start.isBlank() || end.isBlank() || start.compareTo(end) > 0)
            throw new StubServer.ApiError(400, "İş emri", "Başlangıç ve bitiş tarihini kontrol edin.");
        String id = String.valueOf(800 + orders(s).size() + area(s).getAsJsonArray("visitPlans").size());
        if ("2".equals(p.get("workOrderType"))) {
            for (int i = 0; p.containsKey("StoreCodes[" + i + "].storeCode"); i++) {
                JsonObject plan = new JsonObject();
                plan.addProperty("id", "vp" + id + "-" + i);
                plan.addProperty("startDate", start);
                plan.addProperty("endDate", end);
                plan.addProperty("creatorUserId", StubServer.str(r.user, "id"));
                plan.addProperty("storeCode", p.get("StoreCodes[" + i + "].storeCode"));
                plan.addProperty("visitPlanType", 0);
                plan.addProperty("formName", "Ziyaret");
                plan.addProperty("status", 0);
                area(s).getAsJsonArray("visitPlans").add(plan);
            }
            return new StubServer.Reply(200, new JsonObject());
        }
        if (title == null || title.isBlank()) throw new StubServer.ApiError(400, "İş emri", "Başlık boş olamaz.");
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("title", title);
        w.addProperty("workOrderType", Integer.parseInt(p.getOrDefault("workOrderType", "1")));
        w.addProperty("creatorUserId", StubServer.str(r.user, "id"));
        w.addProperty("createdAt", StubServer.now());
        w.addProperty("startDate", start);
        w.addProperty("endDate", end);
        w.addProperty("titleOrStore", p.getOrDefault("titleOrStoreCode", "title"));
        w.addProperty("formId", p.get("formId"));
        JsonArray questions = new JsonArray(), as = new JsonArray();
        for (int i = 0; p.containsKey("Questions[" + i + "].Title"); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", id + "-q" + i);
            q.addProperty("rank", i + 1);
            q.addProperty("title", p.get("Questions[" + i + "].Title"));
            q.addProperty("type", Integer.parseInt(p.getOrDefault("Questions[" + i + "].Type", "1")));
            if (p.containsKey("Questions[" + i + "].Image")) { // the question's photo
                JsonObject media = new JsonObject();
                for (String k : new String[] {"original", "optimise", "thumbnail"}) media.addProperty(k, "media/" + p.get("Questions[" + i + "].Image"));
                q.add("image", media);
            }
            questions.add(q);
        }
        for (int i = 0; p.containsKey("PersonIds[" + i + "]"); i++) as.add(newAssignment(p.get("PersonIds[" + i + "]"), null));
        for (int i = 0; p.containsKey("StoreCodes[" + i + "].storeCode"); i++)
            as.add(newAssignment(p.get("StoreCodes[" + i + "].userId"), p.get("StoreCodes[" + i + "].storeCode")));
        w.add("questions", questions);
        w.add("assignments", as);
        area(s).getAsJsonArray("orders").add(w);
        return new StubServer.Reply(200, new JsonObject());
    }

    static JsonObject newAssignment(String userId, String storeCode) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("storeCode", storeCode);
        a.addProperty("status", WAITING);
        a.add("values", new JsonObject());
        return a;
    }
}
