// Stub-server routes of the announcement, case chat media, customer complaint and wastage jobs, answered from the seed's "cases" object.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Announcements, people by role, chat media upload, call-centre complaints, wastage reasons, products and wastage records. */
public final class CasesRoutes {
    private CasesRoutes() { }

    public static void register(StubServer s) {
        s.route("GET", "Announcement/GetAnnouncementsAssignedToMeAsync", true, r -> StubServer.paged(announcements(s, r,
                a -> StubServer.contains(a.getAsJsonArray("assigneeIds"), StubServer.str(r.user, "id"))), r));
        s.route("GET", "Announcement/GetAnnouncementsAssignedByMeAsync", true, r -> StubServer.paged(announcements(s, r,
                a -> StubServer.str(r.user, "id").equals(StubServer.str(a, "creatorUserId"))), r));
        s.route("GET", "Announcement/GetAllSync", true, r -> StubServer.paged(announcements(s, r, a -> true), r));
        s.route("POST", "Announcement/SaveAsync", true, r -> saveAnnouncement(s, r));
        s.route("GET", "Announcement/{announcementId}", true, r -> announcement(s, s.find(key(s, "announcements"), "id", r.var("announcementId"))));
        s.route("GET", "user/persons-by-auth-role-code/{authRoleCode}", true, r -> {
            JsonObject page = StubServer.paged(items(s, "people", p -> r.var("authRoleCode").equals(StubServer.str(p, "roleType"))
                    && search(r, p, "firstname", "lastname", "username")), r);
            page.add("totalPage", page.get("totalPages"));
            return page;
        });
        s.route("POST", "media-api/upload", true, r -> {
            JsonArray ids = new JsonArray();
            for (String name : r.parts().values()) for (String n : name.split(",")) ids.add("media/" + n);
            return ids;
        });
        s.route("GET", "callcenterrequestlog/get-all-open-requests-by-sap-register", true, r -> items(s, "callCenterRequests",
                c -> String.valueOf(r.q("sapRegisterNo")).equals(StubServer.str(c, "rmRegisterId")) && !"5".equals(StubServer.str(c, "status"))));
        s.route("POST", "callcenterrequestlog/redirect-call-center-request-from-sos", true, r -> {
            JsonObject c = s.find(key(s, "callCenterRequests"), "requestNo", StubServer.str(r.json(), "RequestNo"));
            c.addProperty("status", 2);
            c.addProperty("sosNavigationNote", "SOS üzerinden yönlendirildi");
            JsonObject body = new JsonObject();
            body.addProperty("noResponse504", "Yönlendirildi");
            return new StubServer.Reply(200, body);
        });
        s.route("GET", "Wastage/GetWastageReasons", true, r -> data(cases(s).getAsJsonArray("wastageReasons")));
        s.route("POST", "product/get-product-image", true, r -> {
            JsonArray found = new JsonArray();
            for (JsonElement q : JsonParser.parseString(new String(r.raw, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
                String code = StubServer.str(q.getAsJsonObject(), "BarcodeProductCode");
                for (JsonObject p : items(s, "products", p -> String.valueOf(code).equals(StubServer.str(p, "barcode"))
                        || String.valueOf(code).equals(StubServer.str(p, "productCode")))) found.add(p);
            }
            return data(found);
        });
        s.route("POST", "Wastage/RegisterWastage", true, r -> registerWastage(s, r));
        s.route("POST", "Wastage/SaveWastageImages", true, r -> {
            Map<String, String> parts = r.parts();
            List<JsonObject> records = items(s, "wastages", w -> String.valueOf(parts.get("Number")).equals(StubServer.str(w, "number")));
            if (records.isEmpty()) throw new StubServer.ApiError(400, "Fire", "Fire kaydı bulunamadı.");
            int order = 0;
            for (Map.Entry<String, String> p : parts.entrySet()) {
                if (p.getKey().equals("Number")) continue;
                for (String name : p.getValue().split(",")) {
                    JsonObject media = new JsonObject();
                    media.addProperty("id", String.valueOf(s.nextId()));
                    for (String k : new String[] {"original", "optimise", "thumbnail"}) media.addProperty(k, "media/" + name);
                    media.addProperty("order", ++order);
                    records.get(0).getAsJsonArray("mediaList").add(media);
                }
            }
            return null;
        });
        s.route("POST", "Wastage/ListWastages", true, r -> data(wastageList(s, r, r.json())));
        s.route("POST", "Wastage/ApproveWastage", true, r -> {
            JsonObject body = r.json();
            String store = StubServer.str(body, "storeCode");
            mine(s, r, store);
            for (JsonElement e : body.getAsJsonArray("requestWastageConfirm")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject w = s.first(key(s, "wastages"), x -> store.equals(StubServer.str(x, "storeCode"))
                        && String.valueOf(StubServer.str(c, "number")).equals(StubServer.str(x, "number"))
                        && String.valueOf(StubServer.str(c, "item")).equals(StubServer.str(x, "order")));
                if (w == null) throw new StubServer.ApiError(400, "Fire onayı", "Fire satırı bulunamadı.");
                w.addProperty("approvalCode", StubServer.str(c, "approvalCode"));
                w.addProperty("amount", StubServer.str(c, "amount"));
                w.addProperty("approvalDate", StubServer.now().substring(0, 10));
                w.addProperty("approver", StubServer.fullName(r.user));
            }
            JsonObject all = new JsonObject();
            all.addProperty("storeCode", store);
            return data(wastageList(s, r, all));
        });
    }

    // ---- announcements --------------------------------------------------------------------------

    private static List<JsonObject> announcements(StubServer s, StubServer.Req r, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : items(s, "announcements", keep)) if (search(r, a, "title", "description")) out.add(announcement(s, a));
        return out;
    }

    /** A stored announcement as the app's AnnouncementDTO. */
    private static JsonObject announcement(StubServer s, JsonObject a) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"id", "title", "description", "startDate", "endDate", "assignedResponsibleTitle", "mediaList"}) out.add(k, a.get(k));
        out.add("creatorPerson", person(s, StubServer.str(a, "creatorUserId")));
        JsonArray assignees = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("assigneeIds")) assignees.add(person(s, id.getAsString()));
        out.add("assigneesPersons", assignees);
        return out;
    }

    private static JsonObject person(StubServer s, String id) {
        JsonObject u = s.first("users", x -> id.equals(StubServer.str(x, "id"))), p = new JsonObject();
        if (u == null) u = s.first(key(s, "people"), x -> id.equals(StubServer.str(x, "userId")));
        p.addProperty("id", id);
        p.addProperty("firstname", StubServer.str(u, "firstname"));
        p.addProperty("lastname", StubServer.str(u, "lastname"));
        return p;
    }

    private static Object saveAnnouncement(StubServer s, StubServer.Req r) {
        Map<String, String> parts = r.parts();
        String title = parts.getOrDefault("title", "").trim();
        if (title.isEmpty() || parts.getOrDefault("description", "").isBlank()) {
            throw new StubServer.ApiError(400, "Duyuru", "Başlık ve açıklama zorunludur.");
        }
        JsonArray assignees = new JsonArray();
        if (Boolean.parseBoolean(parts.get("isSelectedAllPerson"))) {
            for (JsonObject p : items(s, "people", p -> String.valueOf(parts.get("assignedResponsibleTitleType")).equals(StubServer.str(p, "roleType")))) {
                assignees.add(StubServer.str(p, "userId"));
            }
        } else {
            String ids = parts.getOrDefault("personIds", "");
            if (ids.startsWith("[")) for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) assignees.add(e.getAsString());
            else for (String id : ids.split(",")) if (!id.isBlank()) assignees.add(id.trim());
        }
        if (assignees.isEmpty()) throw new StubServer.ApiError(400, "Duyuru", "En az bir kişi seçiniz.");
        JsonObject a = new JsonObject();
        a.addProperty("id", "a" + s.nextId());
        a.addProperty("title", title);
        a.addProperty("description", parts.get("description"));
        a.addProperty("startDate", parts.get("startDate"));
        a.addProperty("endDate", parts.get("endDate"));
        a.addProperty("assignedResponsibleTitle", parts.get("assignedResponsibleTitleType"));
        a.add("creatorUserId", r.user.get("id"));
        a.add("assigneeIds", assignees);
        JsonArray media = new JsonArray();
        parts.forEach((k, v) -> {
            if (!List.of("title", "description", "startDate", "endDate", "personIds", "isSelectedAllPerson", "assignedResponsibleTitleType").contains(k)) {
                for (String name : v.split(",")) {
                    JsonObject m = new JsonObject();
                    m.addProperty("id", String.valueOf(s.nextId()));
                    m.addProperty("path", "media/" + name);
                    m.addProperty("mediaType", 1);
                    m.addProperty("order", media.size() + 1);
                    media.add(m);
                }
            }
        });
        a.add("mediaList", media);
        key(s, "announcements");
        cases(s).getAsJsonArray("announcements").add(a);
        JsonObject dto = announcement(s, a);
        dto.add("assignees", dto.remove("assigneesPersons"));
        return dto;
    }

    // ---- wastage ----------------------------------------------------------------------------------

    private static Object registerWastage(StubServer s, StubServer.Req r) {
        JsonObject body = r.json(), payload = new JsonObject();
        String store = StubServer.str(body, "storeCode");
        mine(s, r, store);
        JsonArray lines = body.getAsJsonArray("requestWastageInput");
        if (lines == null || lines.isEmpty()) {
            payload.add("numara", null);
            payload.addProperty("status", "Fire kaydı için ürün ekleyiniz.");
            return payload;
        }
        String number = "F" + s.nextId();
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            JsonObject product = s.first(key(s, "products"), p -> String.valueOf(StubServer.str(in, "productCode")).equals(StubServer.str(p, "productCode")));
            JsonObject reason = s.first(key(s, "wastageReasons"), x -> String.valueOf(StubServer.str(in, "wastageReasonCode")).equals(StubServer.str(x, "value")));
            if (product == null || reason == null) {
                payload.add("numara", null);
                payload.addProperty("status", "Ürün veya fire nedeni bulunamadı.");
                return payload;
            }
            JsonObject w = new JsonObject();
            w.addProperty("number", number);
            w.addProperty("order", StubServer.str(in, "item"));
            w.addProperty("storeCode", store);
            w.add("productCode", product.get("productCode"));
            w.add("productName", product.get("productName"));
            w.addProperty("amount", StubServer.str(in, "amount"));
            w.addProperty("measurementUnit", "ST".equals(StubServer.str(in, "measurementUnit")) ? "Adet" : "KG");
            w.addProperty("description", StubServer.str(in, "description"));
            w.add("wastageReasonCode", reason.get("value"));
            w.add("wastageReason", reason.get("text"));
            w.addProperty("approvalCode", "3");
            String today = StubServer.now().substring(0, 10);
            w.addProperty("wastageDate", today);
            w.addProperty("formattedWastageDate", today.substring(8) + "." + today.substring(5, 7) + "." + today.substring(0, 4));
            double price = product.get("salesPrice").getAsDouble(), amount = Double.parseDouble(StubServer.str(in, "amount"));
            w.addProperty("salesPrice", String.valueOf(price));
            w.addProperty("totalAmount", Math.round(price * amount * 100) / 100.0);
            w.addProperty("registeredByName", StubServer.fullName(r.user));
            w.add("mediaList", new JsonArray());
            cases(s).getAsJsonArray("wastages").add(w);
        }
        payload.addProperty("numara", number);
        payload.addProperty("status", "OK");
        return payload;
    }

    /** Records of the body's store; dates (ddMMyyyy, empty = any) bound the wastage date, allWaitingApproval keeps pending ones. */
    private static JsonArray wastageList(StubServer s, StubServer.Req r, JsonObject body) {
        String store = StubServer.str(body, "storeCode");
        mine(s, r, store);
        String from = iso(StubServer.str(body, "startDate")), to = iso(StubServer.str(body, "endDate"));
        boolean waiting = body.has("allWaitingApproval") && body.get("allWaitingApproval").getAsBoolean();
        JsonArray out = new JsonArray();
        for (JsonObject w : items(s, "wastages", w -> store.equals(StubServer.str(w, "storeCode"))
                && (from == null || StubServer.str(w, "wastageDate").compareTo(from) >= 0)
                && (to == null || StubServer.str(w, "wastageDate").compareTo(to) <= 0)
                && (!waiting || "3".equals(StubServer.str(w, "approvalCode"))))) {
            out.add(w);
        }
        return out;
    }

    private static String iso(String ddMMyyyy) {
        return ddMMyyyy == null || ddMMyyyy.length() != 8 ? null
                : ddMMyyyy.substring(4) + "-" + ddMMyyyy.substring(2, 4) + "-" + ddMMyyyy.substring(0, 2);
    }

    private static void mine(StubServer s, StubServer.Req r, String store) {
        if (store == null || !StubServer.contains(r.user.getAsJsonArray("stores"), store)) {
            throw new StubServer.ApiError(400, "Mağaza", "Bu mağaza için yetkiniz yok.");
        }
    }

    private static JsonObject data(JsonArray list) {
        JsonObject p = new JsonObject();
        p.add("data", list);
        p.addProperty("status", "OK");
        return p;
    }

    // ---- seed access --------------------------------------------------------------------------

    private static JsonObject cases(StubServer s) { return s.state.getAsJsonObject("cases"); }

    /** Makes the cases array reachable through the server's list helpers and returns its name there. */
    private static String key(StubServer s, String name) {
        String k = "cases." + name;
        if (!s.state.has(k)) s.state.add(k, cases(s).getAsJsonArray(name));
        return k;
    }

    private static List<JsonObject> items(StubServer s, String name, Predicate<JsonObject> keep) {
        return s.select(key(s, name), keep);
    }

    private static boolean search(StubServer.Req r, JsonObject rec, String... fields) {
        return StubServer.search(r, rec, fields);
    }
}
