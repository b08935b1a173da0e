// Stub-server routes of the home, profile, notification, documents, organisation, HR and portal jobs, answered from the seed's "home" object.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Banners, counters, KVKK text, notifications, documents, organisation chart, digital HR and the workflow token. */
public final class HomeRoutes {
    private HomeRoutes() { }

    public static void register(StubServer s) {
        s.route("GET", "banner", true, r -> {
            List<JsonObject> banners = items(s, "banners", b -> true);
            banners.sort(Comparator.comparingInt(b -> b.get("order").getAsInt()));
            return banners;
        });
        s.route("GET", "notification/getNotificationCountByUser", true,
                r -> items(s, "notifications", n -> mine(r, n) && !n.get("isRead").getAsBoolean()).size());
        s.route("GET", "notification/getNotifications/v2", true, r -> {
            // newest first
            List<JsonObject> mine = items(s, "notifications", n -> mine(r, n));
            mine.sort(Comparator.comparing((JsonObject n) -> String.valueOf(StubServer.str(n, "createdAt"))).reversed());
            JsonObject page = StubServer.paged(mine, r), payload = new JsonObject();
            payload.add("list", page.get("items"));
            payload.add("hasNextPage", page.get("hasNextPage"));
            JsonObject body = new JsonObject();
            body.add("friendlyMessage", null);
            body.add("payload", payload);
            body.add("hasNextPage", page.get("hasNextPage"));
            body.addProperty("processStatus", "Success");
            return new StubServer.Reply(200, body);
        });
        s.route("PUT", "notification/updateNotification/{id}", true, r -> {
            for (JsonObject n : touched(s, r, "id")) n.addProperty("isRead", true);
            return true;
        });
        s.route("PUT", "notification/deleteNotification/{notificationId}", true, r -> {
            for (JsonObject n : touched(s, r, "notificationId")) home(s).getAsJsonArray("notifications").remove(n);
            return null;
        });
        s.route("GET", "work-order/count", true, r -> WorkOrderRoutes.waiting(s, StubServer.str(r.user, "id")));
        s.route("GET", "user/get-kvkk-clarification", true, r -> {
            JsonObject text = home(s).getAsJsonObject("kvkk"), payload = new JsonObject();
            payload.add("textId", text.get("textId"));
            payload.add("text", text.get("text"));
            // "read" asks the app to show the text; a user who confirmed it gets "done".
            payload.addProperty("result", StubServer.contains(text.getAsJsonArray("readBy"), StubServer.str(r.user, "id")) ? "done" : "read");
            payload.addProperty("isShow", "read".equals(StubServer.str(payload, "result"))); // KvkkPayload.isShow is a field Gson fills from the body
            return payload;
        });
        s.route("GET", "user/save-clarification-text-read/{textId}", true, r -> {
            JsonObject text = home(s).getAsJsonObject("kvkk");
            if (!r.var("textId").equals(StubServer.str(text, "textId"))) throw new StubServer.ApiError(404, "Aydınlatma metni", "Metin bulunamadı.");
            if (!StubServer.contains(text.getAsJsonArray("readBy"), StubServer.str(r.user, "id"))) text.getAsJsonArray("readBy").add(StubServer.str(r.user, "id"));
            return true;
        });
        s.route("GET", "document", true, r -> StubServer.paged(items(s, "documents",
                d -> String.valueOf(r.q("parentFolderItemId")).equals(String.valueOf(StubServer.str(d, "parentFolderItemId")))), r));
        s.route("GET", "media/{name}", false, r -> {
            // an uploaded file as it was posted; a seed document's PDF shows its name and date
            JsonObject doc = first(s, "documents", d -> ("media/" + r.var("name")).equals(StubServer.str(d, "path")));
            return doc == null ? s.media(r.var("name")) : s.media(r.var("name"), StubServer.str(doc, "name"), String.valueOf(StubServer.str(doc, "updatedAt")));
        });
        s.route("GET", "store/get-general-organization", true, r -> {
            String personId = r.q("personId") == null ? StubServer.str(r.user, "id") : r.q("personId");
            JsonObject person = first(s, "people", p -> personId.equals(StubServer.str(p, "id")));
            if (person == null) throw new StubServer.ApiError(404, "Organizasyon", "Kişi bulunamadı.");
            JsonObject payload = new JsonObject();
            payload.add("sameRolePersons", people(s, p -> !personId.equals(StubServer.str(p, "id"))
                    && String.valueOf(StubServer.str(person, "roleCode")).equals(StubServer.str(p, "roleCode"))));
            payload.add("subRolePersons", people(s, p -> personId.equals(StubServer.str(p, "managerId"))));
            return payload;
        });
        s.route("GET", "User/get-workflow-token/{tcNo}", true, r -> {
            if (!r.var("tcNo").endsWith(String.valueOf(StubServer.str(r.user, "tcLastFour")))) {
                throw new StubServer.ApiError(400, "İş akışı", "Kimlik numarası kullanıcıyla eşleşmiyor.");
            }
            return "wf-" + StubServer.str(r.user, "id");
        });
        s.route("GET", "digitalhr/get-banners", true, r -> items(s, "hrBanners", b -> true));
        s.route("GET", "digitalhr/get-person-detail-by-sapregister/{userId}", true, r -> {
            JsonObject p = person(s, r.var("userId")).deepCopy();
            // The app reads region and storeCode of this record as numbers (DigitalIkUserModel: Int?): the seed codes' digits.
            for (String k : new String[] {"region", "storeCode"}) {
                if (p.has(k) && !p.get(k).isJsonNull()) p.addProperty(k, Integer.parseInt(p.get(k).getAsString().replaceAll("\\D", "")));
            }
            return p;
        });
        s.route("GET", "digitalhr/get-personal-leave/{userId}", true, r -> person(s, r.var("userId")).get("leave"));
        s.route("GET", "digitalhr/get-person-subs-n1/{userId}", true, r -> {
            JsonObject boss = person(s, r.var("userId")), payload = new JsonObject();
            JsonArray subs = new JsonArray();
            for (JsonObject p : items(s, "hrPeople", p -> r.var("userId").equals(StubServer.str(p, "managerSapRegister")))) {
                JsonObject sub = new JsonObject();
                sub.add("id", p.get("personId"));
                sub.add("firstName", p.get("firstName"));
                sub.add("lastName", p.get("lastName"));
                sub.add("email", p.get("companyEmail"));
                sub.add("department", p.get("department"));
                sub.add("type", p.get("positionName"));
                sub.add("sapRegisterNo", p.get("sapRegister"));
                sub.addProperty("fullName", StubServer.str(p, "firstName") + " " + StubServer.str(p, "lastName"));
                sub.add("companyPhone", p.get("companyPhone"));
                subs.add(sub);
            }
            payload.add("firstName", boss.get("firstName"));
            payload.add("lastName", boss.get("lastName"));
            payload.add("subordinates", subs);
            return payload;
        });
        s.route("GET", "digitalhr/get-temp-store-assigment/{userId}", true, r -> {
            person(s, r.var("userId"));
            JsonObject payload = new JsonObject();
            JsonArray stores = new JsonArray(), persons = new JsonArray();
            for (JsonObject st : s.select("stores", st -> StubServer.contains(r.user.getAsJsonArray("stores"), StubServer.str(st, "code")))) {
                JsonObject o = new JsonObject();
                o.add("value", st.get("code"));
                o.addProperty("text", StubServer.str(st, "code") + " " + StubServer.str(st, "name"));
                stores.add(o);
            }
            for (JsonObject p : items(s, "hrPeople", p -> r.var("userId").equals(StubServer.str(p, "managerSapRegister")))) {
                JsonObject o = new JsonObject();
                o.add("id", p.get("personId"));
                o.add("pernr", p.get("sapRegister"));
                o.addProperty("ename", StubServer.str(p, "firstName") + " " + StubServer.str(p, "lastName"));
                o.add("btrtl", p.get("storeCode"));
                o.add("tempBtrtl", p.get("tempStoreCode"));
                o.add("isActive", p.get("isActive"));
                persons.add(o);
            }
            payload.add("storeList", stores);
            payload.add("personList", persons);
            return payload;
        });
        s.route("POST", "digitalhr/post-assign-temp-employment", true, r -> {
            JsonObject body = r.json();
            String boss = StubServer.str(r.user, "sapRegister"), pernr = StubServer.str(body, "Pernr"), store = StubServer.str(body, "TempBtrtl");
            JsonObject p = first(s, "hrPeople", x -> String.valueOf(pernr).equals(StubServer.str(x, "sapRegister")) && boss.equals(StubServer.str(x, "managerSapRegister")));
            if (p == null) throw new StubServer.ApiError(400, "Geçici görevlendirme", "Personel size bağlı değil.");
            if (store == null || !StubServer.contains(r.user.getAsJsonArray("stores"), store)) throw new StubServer.ApiError(400, "Geçici görevlendirme", "Görev yeri seçilmedi.");
            if (StubServer.str(body, "Begda") == null || StubServer.str(body, "Endda") == null) throw new StubServer.ApiError(400, "Geçici görevlendirme", "Tarih seçilmedi.");
            p.addProperty("tempStoreCode", store);
            p.add("tempBegda", body.get("Begda"));
            p.add("tempEndda", body.get("Endda"));
            p.add("tempBegtim", body.get("Begtim"));
            p.add("tempEndtim", body.get("Endtim"));
            return "Geçici görevlendirme kaydedildi.";
        });
        s.route("POST", "DigitalHr/post-sos-get-access-token", true, r -> {
            JsonObject body = r.json();
            if (!String.valueOf(StubServer.str(r.user, "sapRegister")).equals(StubServer.str(body, "registrationNumber"))
                    || !String.valueOf(StubServer.str(body, "tcLastFour")).endsWith(String.valueOf(StubServer.str(r.user, "tcLastFour")))) {
                throw new StubServer.ApiError(400, "Dijital İK", "Sicil veya kimlik numarası kullanıcıyla eşleşmiyor.");
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("token", "hr-" + StubServer.str(r.user, "sapRegister"));
            return payload;
        });
    }

    /** The HR record of a register number; 404 when there is none. */
    static JsonObject person(StubServer s, String sapRegister) {
        JsonObject p = first(s, "hrPeople", x -> sapRegister.equals(StubServer.str(x, "sapRegister")));
        if (p == null) throw new StubServer.ApiError(404, "Dijital İK", "Personel bulunamadı.");
        return p;
    }

    static JsonObject home(StubServer s) { return s.state.getAsJsonObject("home"); }

    static List<JsonObject> items(StubServer s, String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : home(s).getAsJsonArray(name)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject first(StubServer s, String name, Predicate<JsonObject> keep) {
        List<JsonObject> l = items(s, name, keep);
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean mine(StubServer.Req r, JsonObject rec) { return StubServer.str(r.user, "id").equals(StubServer.str(rec, "userId")); }

    /** The user's notifications an update or delete call names: all of them with isAll, else the one with that id (404 if none). */
    static List<JsonObject> touched(StubServer s, StubServer.Req r, String var) {
        boolean all = Boolean.parseBoolean(r.q("isAll"));
        List<JsonObject> l = items(s, "notifications", n -> mine(r, n) && (all || r.var(var).equals(StubServer.str(n, "id"))));
        if (l.isEmpty() && !all) throw new StubServer.ApiError(404, "Bildirim", "Bildirim bulunamadı.");
        return l;
    }

    /** People of the organisation chart as RolePersonDTO, each with the number of people reporting to them. */
    static JsonArray people(StubServer s, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject p : items(s, "people", keep)) {
            JsonObject o = p.deepCopy();
            o.remove("managerId");
            o.addProperty("subPersonsCount", items(s, "people", c -> StubServer.str(p, "id").equals(StubServer.str(c, "managerId"))).size());
            out.add(o);
        }
        return out;
    }
}
