// Stub-server routes of the field-visit jobs (sub-roles, counters, bars, forms, today's and completed lists, assign and cancel; target forms, their stores and assign; store location check/confirm and QR validation; checklist questions, answers, links, dynamic queries and bottom checklists; a completed visit's detail), answered from the seed's "visit" object.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** The field-visit endpoints, computed from the seed's "visit" object and what was posted. */
public final class VisitRoutes {
    private VisitRoutes() { }

    public static void register(StubServer s) {
        // the seed's role functions of these jobs join the roles' function lists
        JsonObject roleFunctions = visit(s).getAsJsonObject("roleFunctions");
        for (String roleId : roleFunctions.keySet()) {
            JsonArray fns = s.find("roles", "id", roleId).getAsJsonArray("functions");
            for (JsonElement f : roleFunctions.getAsJsonArray(roleId)) if (!fns.contains(f)) fns.add(f);
        }
        s.route("GET", "role/getsubrolestracking", true, r -> subRoles(s, r));
        s.route("GET", "assignment/get-form-categories", true, r -> visit(s).getAsJsonArray("formCategories"));
        s.route("POST", "assignment/filtergetmyforms", true, r -> myForms(s, r));
        s.route("GET", "assignment/getmyassignmentbars", true, r -> bars(s, r, false));
        s.route("GET", "assignment/getmyassignmentbarstarget", true, r -> bars(s, r, true));
        s.route("GET", "assignment/getnonperiodicforms", true, r -> nonPeriodicForms(s, r));
        s.route("POST", "assignment/GetTargetForms", true, r -> targetForms(s, r));
        s.route("GET", "Assignment/getcompletedassignments", true, r -> completed(s, r));
        s.route("GET", "assignment/GetVisitDetail/{id}", true, r -> visitDetail(s, r.var("id")));
        s.route("GET", "assignment/QRCodeValidation/{type}/{code}/{qr}", true, r -> qrValidation(s, r));
        s.route("POST", "assignment/postlinkdata", true, r -> linkData(s, r));
        s.route("POST", "assignment/getdynamicquery", true, r -> dynamicQuery(s, r));
        s.route("GET", "assignment/getbottomchecklist", true, r -> bottomChecklist(s, r));
        s.route("POST", "assignment/querytochecklistmodule", true, r -> checklistModule(s, r));
        s.route("GET", "assignment/getmyassignmentcounters", true, r -> counters(s, r, false));
        s.route("GET", "assignment/getmyassignmentcounterstarget", true, r -> counters(s, r, true));
        s.route("GET", "assignment/gettodaysassignments", true, r -> today(s, r));
        s.route("GET", "assignment/cancelassignment/{id}", true, r -> cancel(s, r));
        s.route("POST", "assignment/GetStoresForTargetForm", true, r -> targetStores(s, r));
        s.route("POST", "assignment/assigntome", true, r -> assignToMe(s, r));
        s.route("GET", "assignment/CheckStoreLocation", true, r -> checkStoreLocation(s, r));
        s.route("POST", "StoreLocationConfirm/WfLocationConfirm", true, r -> confirmLocation(s, r));
        s.route("GET", "assignment/getquestions-v2/{id}/{location}", true, r -> "view".equals(r.var("location")) ? answeredQuestions(s, r.var("id")) : questions(s, r.var("id")));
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
        return form(s, StubServer.str(assignment(s, assignmentId), "formTitle")).getAsJsonArray("questions");
    }

    private static JsonObject form(StubServer s, String title) {
        for (JsonElement e : visit(s).getAsJsonArray("forms")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(404, "Form bulunamadı", "Bu ziyaretin formu bulunamadı.");
    }

    /** A completed assignment's checklist with the answers postanswers-v2 stored, each under its question. */
    private static JsonArray answeredQuestions(StubServer s, String assignmentId) {
        JsonObject a = assignment(s, assignmentId);
        if (!"completed".equals(StubServer.str(a, "status"))) throw new StubServer.ApiError(400, "Ziyaret", "Bu ziyaret henüz tamamlanmadı.");
        JsonObject answers = a.has("answers") ? a.getAsJsonObject("answers") : new JsonObject();
        JsonObject descriptions = a.has("descriptions") ? a.getAsJsonObject("descriptions") : new JsonObject();
        return answered(questions(s, assignmentId), answers, descriptions);
    }

    /** The questions, their group questions and sub-questions at every depth, each with one answer per stored value. */
    private static JsonArray answered(JsonArray questions, JsonObject answers, JsonObject descriptions) {
        JsonArray out = new JsonArray();
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            String id = q.get("id").getAsString();
            JsonArray values = answers.has(id) ? answers.getAsJsonArray(id).deepCopy() : new JsonArray(), list = new JsonArray();
            if (values.isEmpty()) values.add("");
            for (JsonElement v : values) {
                JsonObject answer = new JsonObject();
                answer.add("value", v);
                list.add(answer);
            }
            if (descriptions.has(id)) list.get(0).getAsJsonObject().add("description", descriptions.get(id));
            q.add("answers", list);
            for (String k : new String[] {"groupQuestions", "subQuestions"}) if (q.has(k)) q.add(k, answered(q.getAsJsonArray(k), answers, descriptions));
            out.add(q);
        }
        return out;
    }

    /** Stores the answers of a checklist and completes the assignment; every non-optional question needs a value. */
    private static StubServer.Reply postAnswers(StubServer s, StubServer.Req r) {
        java.util.Map<String, String> parts = r.parts();
        String id = parts.getOrDefault("AssignmentId", "").replace("\"", "");
        JsonObject a = assignment(s, id);
        JsonObject answers = new JsonObject(), descriptions = new JsonObject();
        // every answer, group answer and sub-answer: its Value, its checked options, its photos (media/{name}), or
        // an option string "id-flag,…" (sent without a QuestionId) for the question whose options carry those ids
        for (String key : parts.keySet()) {
            String p = key.substring(0, Math.max(key.lastIndexOf('.'), 0));
            if (!key.matches("Answers\\[\\d+].*\\.(QuestionId|Answer)") || key.endsWith(".Answer") && parts.containsKey(p + ".QuestionId")) continue;
            String q = key.endsWith(".QuestionId") ? parts.get(key) : optionQuestion(questions(s, id), parts.get(key));
            if (q == null) continue;
            List<String> v = new ArrayList<>();
            if (parts.containsKey(p + ".Value")) v.add(parts.get(p + ".Value"));
            parts.forEach((k, o) -> { if (k.startsWith(p + ".SelectedOptions[")) v.add(o); });
            for (String f : new String[] {".Images", ".MultiImage"}) {
                if (parts.containsKey(p + f)) for (String n : parts.get(p + f).split(",")) v.add("media/" + n);
            }
            if (parts.containsKey(p + ".Answer")) for (String o : parts.get(p + ".Answer").split(",")) if (o.endsWith("-1")) v.add(o.substring(0, o.length() - 2));
            answers.add(q, StubServer.GSON.toJsonTree(v));
            if (parts.containsKey(p + ".Description")) descriptions.addProperty(q, parts.get(p + ".Description"));
        }
        for (JsonElement e : questions(s, id)) {
            JsonObject q = e.getAsJsonObject();
            JsonElement v = answers.get(q.get("id").getAsString());
            if (!q.get("optional").getAsBoolean() && (v == null || String.join("", StubServer.GSON.fromJson(v, String[].class)).isBlank())) {
                throw new StubServer.ApiError(400, "Eksik cevap", "\"" + q.get("title").getAsString() + "\" sorusu cevaplanmadı.");
            }
        }
        a.add("answers", answers);
        a.add("descriptions", descriptions);
        a.addProperty("status", "completed");
        a.addProperty("completedDate", StubServer.now());
        if (parts.containsKey("Duration")) a.addProperty("duration", Integer.parseInt(parts.get("Duration").trim()));
        if (a.has("target") && a.get("target").getAsBoolean()) {
            for (JsonElement e : visit(s).getAsJsonArray("targetForms")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("title").getAsString().equals(StubServer.str(a, "formTitle"))
                        && !StubServer.contains(f.getAsJsonArray("completedStoreCodes"), StubServer.str(a, "storeCode"))) {
                    f.getAsJsonArray("completedStoreCodes").add(StubServer.str(a, "storeCode"));
                }
            }
        }
        JsonObject fm = new JsonObject();
        fm.addProperty("title", "Cevaplarınız gönderildi");
        fm.addProperty("message", StubServer.str(a, "formTitle") + " tamamlandı.");
        JsonObject env = new JsonObject();
        env.add("friendlyMessage", fm);
        env.addProperty("payload", true);
        env.addProperty("processStatus", "Success");
        return new StubServer.Reply(200, env);
    }

    /** The id of the question (or sub-question) among these whose options carry the first id of an "id-flag,…" answer. */
    private static String optionQuestion(JsonArray questions, String answer) {
        String first = answer.split(",")[0].replaceAll("-[01]$", "");
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("questionOptions")) for (JsonElement o : q.getAsJsonArray("questionOptions")) if (first.equals(StubServer.str(o.getAsJsonObject(), "id"))) return StubServer.str(q, "id");
            String sub = q.has("subQuestions") ? optionQuestion(q.getAsJsonArray("subQuestions"), answer) : null;
            if (sub != null) return sub;
        }
        return null;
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
            int required = a.has("formRequiredType") ? a.get("formRequiredType").getAsInt() : 0;
            i.addProperty("formRequiredType", required);
            i.addProperty("qrCodeRequired", required == 1);
            i.addProperty("qrCodeLocation", a.has("qrCodeLocation") ? a.get("qrCodeLocation").getAsInt() : 0);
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

    /**
     * Assigns a form at a store to the signed-in user: a target form at one of its stores, or a periodic form at one of
     * the user's stores; the new assignment's id is the payload.
     */
    private static String assignToMe(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        String formId = StubServer.str(b, "formId");
        boolean target = visit(s).getAsJsonArray("targetForms").asList().stream().anyMatch(e -> formId != null && formId.equals(StubServer.str(e.getAsJsonObject(), "id")));
        JsonObject form = target ? targetForm(s, formId) : formById(s, formId);
        String store = StubServer.str(b, "storeCode"), me = StubServer.str(r.user, "id");
        if (!StubServer.contains(target ? form.getAsJsonArray("storeCodes") : r.user.getAsJsonArray("stores"), store)) {
            throw new StubServer.ApiError(400, "Atama yapılamadı", target ? "Bu mağaza hedef formda yok." : "Bu mağaza size bağlı değil.");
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
        a.addProperty("period", target ? "daily" : StubServer.str(form, "period"));
        a.addProperty("status", "ongoing");
        a.addProperty("target", target);
        a.addProperty("formRequiredType", 0);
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

    private static JsonObject formById(StubServer s, String id) {
        for (JsonElement e : visit(s).getAsJsonArray("forms")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(404, "Form bulunamadı", "Form bulunamadı.");
    }

    /** The person whose visits are asked for: the userid query (or UserId), else the signed-in user. */
    private static JsonObject person(StubServer s, StubServer.Req r) {
        String id = r.q("userid");
        return id == null || id.isBlank() ? r.user : s.find("users", "id", id);
    }

    private static List<JsonObject> assignmentsOf(StubServer s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : visit(s).getAsJsonArray("assignments")) {
            if (userId.equals(StubServer.str(e.getAsJsonObject(), "userId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The sub-roles under the signed-in user's role, as cards. */
    private static JsonArray subRoles(StubServer s, StubServer.Req r) {
        JsonObject byRole = visit(s).getAsJsonObject("subRoles");
        String role = StubServer.str(r.user, "roleId");
        return byRole.has(role) ? byRole.getAsJsonArray(role) : new JsonArray();
    }

    /** Filter period (1 weekly, 2 monthly) as a form's period name. */
    private static String periodName(int period) {
        return period == 1 ? "weekly" : period == 2 ? "monthly" : null;
    }

    /**
     * The periodic forms (of the filter's categories and period) at each of the person's stores, with the state of the
     * person's assignment of it there; stores nearest first and within the filter's distance (km) when a position is
     * given; paged by the body's page and limit.
     */
    private static JsonObject myForms(StubServer s, StubServer.Req r) {
        JsonObject b = r.json(), who = person(s, r);
        JsonArray categories = b.has("formCategories") && b.get("formCategories").isJsonArray() ? b.getAsJsonArray("formCategories") : new JsonArray();
        String period = b.has("period") && !b.get("period").isJsonNull() ? periodName(b.get("period").getAsInt()) : null;
        boolean located = b.has("latitude") && !b.get("latitude").isJsonNull();
        double lat = located ? b.get("latitude").getAsDouble() : 0, lng = located ? b.get("longitude").getAsDouble() : 0;
        List<JsonObject> stores = s.select("stores", st -> StubServer.contains(who.getAsJsonArray("stores"), StubServer.str(st, "code")));
        if (located) stores.sort((x, y) -> Double.compare(metres(lat, lng, x), metres(lat, lng, y)));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject st : stores) {
            if (located) {
                double km = metres(lat, lng, st) / 1000;
                if (b.has("distanceMin") && !b.get("distanceMin").isJsonNull() && km < b.get("distanceMin").getAsDouble()) continue;
                if (b.has("distanceMax") && !b.get("distanceMax").isJsonNull() && km > b.get("distanceMax").getAsDouble()) continue;
            }
            JsonArray forms = new JsonArray();
            for (JsonElement e : visit(s).getAsJsonArray("forms")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("period") == null || f.get("period").isJsonNull() || f.has("target")) continue;
                if (categories.size() > 0 && !StubServer.contains(categories, StubServer.str(f, "categoryId"))) continue;
                if (period != null && !period.equals(StubServer.str(f, "period"))) continue;
                // the latest assignment of the form at the store gives its status: 1 ongoing, 2 completed, 4 cancelled, else 5 to take
                String last = null;
                for (JsonObject a : assignmentsOf(s, StubServer.str(who, "id"))) {
                    if (StubServer.str(a, "storeCode").equals(StubServer.str(st, "code")) && StubServer.str(a, "formTitle").equals(StubServer.str(f, "title"))) last = StubServer.str(a, "status");
                }
                JsonObject form = new JsonObject();
                form.add("id", f.get("id"));
                form.add("title", f.get("title"));
                form.addProperty("status", "ongoing".equals(last) ? 1 : "completed".equals(last) ? 2 : "cancelled".equals(last) ? 4 : 5);
                form.addProperty("remainingAssignments", last == null || "cancelled".equals(last) ? 1 : 0);
                form.addProperty("remainingDays", "monthly".equals(StubServer.str(f, "period")) ? 30 : "weekly".equals(StubServer.str(f, "period")) ? 7 : 1);
                form.addProperty("alert", false);
                form.add("targetRoleCode", s.find("roles", "id", StubServer.str(who, "roleId")).get("typeCode"));
                form.addProperty("qrCodeRequired", false);
                form.addProperty("qrCodeLocation", 0);
                forms.add(form);
            }
            if (forms.size() == 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("storeCode", StubServer.str(st, "code"));
            item.addProperty("storeName", StubServer.str(st, "name"));
            item.addProperty("isBuddy", false);
            item.addProperty("readOnly", false);
            item.add("forms", forms);
            items.add(item);
        }
        int page = b.has("page") && !b.get("page").isJsonNull() ? b.get("page").getAsInt() : 1;
        int limit = b.has("limit") && !b.get("limit").isJsonNull() ? b.get("limit").getAsInt() : 10;
        JsonArray slice = new JsonArray();
        items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit)).forEach(slice::add);
        JsonObject p = new JsonObject();
        p.add("items", slice);
        p.addProperty("pageIndex", page);
        p.addProperty("totalCount", items.size());
        p.addProperty("totalPages", (items.size() + limit - 1) / limit);
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasNextPage", page * limit < items.size());
        return p;
    }

    /** The person's assignments of each period, by form: how many and how many completed (cancelled ones left out). */
    private static JsonObject bars(StubServer s, StubServer.Req r, boolean target) {
        List<JsonObject> mine = assignmentsOf(s, StubServer.str(person(s, r), "id"));
        JsonObject out = new JsonObject();
        for (String period : new String[] {"daily", "weekly", "monthly", "yearly"}) {
            java.util.Map<String, int[]> byForm = new java.util.LinkedHashMap<>();
            for (JsonObject a : mine) {
                if (a.get("target").getAsBoolean() != target || !period.equals(StubServer.str(a, "period")) || "cancelled".equals(StubServer.str(a, "status"))) continue;
                int[] c = byForm.computeIfAbsent(StubServer.str(a, "formTitle"), k -> new int[2]);
                c[0]++;
                if ("completed".equals(StubServer.str(a, "status"))) c[1]++;
            }
            JsonArray list = new JsonArray();
            byForm.forEach((title, c) -> {
                JsonObject d = new JsonObject();
                d.addProperty("title", title);
                d.addProperty("total", c[0]);
                d.addProperty("completed", c[1]);
                d.addProperty("status", c[0] == c[1] ? 1 : 0);
                list.add(d);
            });
            out.add(period, list);
        }
        return out;
    }

    /** The forms without a period, taken when needed. */
    private static JsonObject nonPeriodicForms(StubServer s, StubServer.Req r) {
        JsonObject who = person(s, r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : visit(s).getAsJsonArray("forms")) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("target") || (f.get("period") != null && !f.get("period").isJsonNull())) continue;
            JsonObject i = new JsonObject();
            i.add("id", f.get("id"));
            i.add("title", f.get("title"));
            i.add("targetRoleCode", s.find("roles", "id", StubServer.str(who, "roleId")).get("typeCode"));
            i.addProperty("storeBased", f.has("storeBased") && f.get("storeBased").getAsBoolean());
            items.add(i);
        }
        return StubServer.paged(items, r);
    }

    /** The target forms of the body's period and categories, with the stores still to visit. */
    private static JsonArray targetForms(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonArray categories = b.has("formCategories") ? b.getAsJsonArray("formCategories") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : visit(s).getAsJsonArray("targetForms")) {
            JsonObject f = e.getAsJsonObject();
            if (b.has("period") && b.get("period").getAsInt() != f.get("period").getAsInt()) continue;
            if (categories.size() > 0 && !StubServer.contains(categories, StubServer.str(f, "categoryId"))) continue;
            int remaining = f.getAsJsonArray("storeCodes").size() - f.getAsJsonArray("completedStoreCodes").size();
            JsonObject t = new JsonObject();
            t.add("id", f.get("id"));
            t.add("title", f.get("title"));
            t.add("targetRoleCode", s.find("roles", "id", StubServer.str(r.user, "roleId")).get("typeCode"));
            t.addProperty("status", remaining == 0 ? 1 : 0);
            t.add("remainingDays", f.get("remainingDays"));
            t.addProperty("alert", f.get("remainingDays").getAsInt() <= 2);
            t.addProperty("remainingAssignments", remaining);
            t.addProperty("qrCodeRequired", false);
            t.addProperty("formRequiredType", 0);
            out.add(t);
        }
        return out;
    }

    /** The person's (UserId, or the signed-in user when empty) completed assignments, newest first, paged. */
    private static JsonObject completed(StubServer s, StubServer.Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : assignmentsOf(s, StubServer.str(person(s, r), "id"))) {
            if (!"completed".equals(StubServer.str(a, "status"))) continue;
            JsonObject i = new JsonObject();
            i.add("assignmentId", a.get("id"));
            i.add("completedDate", a.get("completedDate"));
            i.add("formName", a.get("formTitle"));
            i.addProperty("periodic", a.get("period") != null && !a.get("period").isJsonNull());
            i.add("storeCode", a.get("storeCode"));
            i.addProperty("isBuddy", false);
            items.add(i);
        }
        items.sort((x, y) -> StubServer.str(y, "completedDate").compareTo(StubServer.str(x, "completedDate")));
        return StubServer.paged(items, r);
    }

    /** A completed visit: its form, the visitor and their title, the store's manager, when and how long (minutes). */
    private static JsonObject visitDetail(StubServer s, String id) {
        JsonObject a = assignment(s, id);
        if (!"completed".equals(StubServer.str(a, "status"))) throw new StubServer.ApiError(400, "Ziyaret", "Bu ziyaret henüz tamamlanmadı.");
        JsonObject visitor = s.find("users", "id", StubServer.str(a, "userId"));
        JsonObject manager = s.first("users", u -> "r1".equals(StubServer.str(u, "roleId")) && StubServer.contains(u.getAsJsonArray("stores"), StubServer.str(a, "storeCode")));
        java.time.LocalDateTime at = java.time.LocalDateTime.ofInstant(java.time.Instant.parse(StubServer.str(a, "completedDate")), java.time.ZoneOffset.UTC);
        JsonObject d = new JsonObject();
        d.add("visitTitle", a.get("formTitle"));
        d.add("role", visitor.get("title"));
        d.addProperty("visiter", StubServer.fullName(visitor));
        d.addProperty("storeManager", manager == null ? "" : StubServer.fullName(manager));
        d.addProperty("visitDate", at.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        d.addProperty("visitingTime", (a.has("duration") ? a.get("duration").getAsInt() : 0) + " dk");
        d.addProperty("isBuddy", false);
        return d;
    }

    /**
     * The verdict on a QR label read for an assignment's QR question: one of the labels of that type placed at its store
     * ("Bilgiler Uyuşmaktadır"), another store's ("Bilgiler Uyuşmamaktadır"), or none ("Kayıt Yok").
     */
    private static String qrValidation(StubServer s, StubServer.Req r) {
        String store = StubServer.str(assignment(s, r.var("code")), "storeCode");
        String verdict = "Kayıt Yok";
        for (JsonElement e : visit(s).getAsJsonArray("qrPoints")) {
            JsonObject p = e.getAsJsonObject();
            if (r.var("type").equals(StubServer.str(p, "type")) && r.var("qr").equals(StubServer.str(p, "qr"))) {
                verdict = store.equals(StubServer.str(p, "storeCode")) ? "Bilgiler Uyuşmaktadır" : "Bilgiler Uyuşmamaktadır";
            }
        }
        return verdict;
    }

    /** Records the record a link question led to (a work order, a wastage, an audit …) on the assignment. */
    private static JsonObject linkData(StubServer s, StubServer.Req r) {
        JsonObject b = r.json(), a = assignment(s, StubServer.str(b, "assignmentId"));
        if (!a.has("links")) a.add("links", new JsonObject());
        JsonObject link = new JsonObject();
        link.add("linkType", b.get("linkType"));
        link.add("id", b.get("id"));
        a.getAsJsonObject("links").add(StubServer.str(b, "questionId"), link);
        JsonObject out = new JsonObject();
        out.addProperty("questionId", StubServer.str(b, "questionId"));
        return out;
    }

    /** A dynamic question's value: the field of the assignment's store that the seed's query names. */
    private static JsonObject dynamicQuery(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject store = s.find("stores", "code", StubServer.str(assignment(s, StubServer.str(b, "assignmentId")), "storeCode"));
        for (JsonElement e : visit(s).getAsJsonArray("dynamicQueries")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("id").getAsString().equals(StubServer.str(b, "dynamicQueryId"))) {
                JsonObject out = new JsonObject();
                out.addProperty("result", StubServer.str(store, StubServer.str(q, "field")));
                out.add("dataType", q.get("dataType"));
                return out;
            }
        }
        throw new StubServer.ApiError(404, "Sorgu bulunamadı", "Bu sorunun sorgusu bulunamadı.");
    }

    private static JsonObject checklistOf(StubServer s, String questionId) {
        for (JsonElement e : visit(s).getAsJsonArray("bottomChecklists")) {
            if (e.getAsJsonObject().get("questionId").getAsString().equals(questionId)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(404, "Kontrol listesi", "Bu sorunun kontrol listesi bulunamadı.");
    }

    /** A checklist question's steps, for the assignment's store. */
    private static JsonObject bottomChecklist(StubServer s, StubServer.Req r) {
        JsonObject a = assignment(s, r.q("assignmentId")), c = checklistOf(s, r.q("questionId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", r.q("assignmentId") + "-" + r.q("questionId"));
        out.addProperty("questionId", r.q("questionId"));
        out.add("storeCode", a.get("storeCode"));
        out.add("moduleLinkType", c.get("moduleLinkType"));
        out.add("moduleName", c.get("moduleName"));
        JsonArray sheets = new JsonArray();
        int order = 0;
        for (JsonElement e : c.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject(), sheet = new JsonObject();
            sheet.addProperty("id", out.get("id").getAsString() + "-" + order);
            sheet.addProperty("order", order++);
            sheet.add("title", step.get("title"));
            sheet.add("description", step.get("description"));
            sheets.add(sheet);
        }
        out.add("bottomSheets", sheets);
        return out;
    }

    /**
     * Whether a checklist's module (by its link type) has a direction for the store, and the link that opens it: the
     * store's wastage records awaiting approval (approval code 3), which the link opens.
     */
    private static JsonObject checklistModule(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        int type = b.get("moduleType").getAsInt();
        boolean known = visit(s).getAsJsonArray("bottomChecklists").asList().stream().anyMatch(e -> e.getAsJsonObject().get("moduleLinkType").getAsInt() == type);
        if (!known) throw new StubServer.ApiError(404, "Modül bulunamadı", "Bu modül bulunamadı.");
        JsonObject out = new JsonObject();
        out.addProperty("isAnyDirection", s.state.getAsJsonObject("cases").getAsJsonArray("wastages").asList().stream().map(JsonElement::getAsJsonObject)
            .anyMatch(w -> "3".equals(StubServer.str(w, "approvalCode")) && StubServer.str(w, "storeCode").equals(StubServer.str(b, "storeCode"))));
        out.addProperty("deeplink", "/Wastage/Approval/" + StubServer.str(b, "storeCode"));
        return out;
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
