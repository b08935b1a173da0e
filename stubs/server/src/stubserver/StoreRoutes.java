// Stub-server routes of the store and report jobs (J19-J31), answered from the seed's "storeArea" object and its stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Favourites, store filters, nearby stores, buddy stores, regions and the per-store reports. */
public final class StoreRoutes {
    private StoreRoutes() { }

    public static void register(StubServer s) {
        // the seed's role functions of these jobs join the roles' function lists
        JsonObject roleFunctions = area(s).getAsJsonObject("roleFunctions");
        for (String roleId : roleFunctions.keySet()) {
            JsonArray fns = s.find("roles", "id", roleId).getAsJsonArray("functions");
            for (JsonElement f : roleFunctions.getAsJsonArray(roleId)) if (!fns.contains(f)) fns.add(f);
        }
        s.route("GET", "storeshared/my-favorite-stores", true, r -> StubServer.paged(favorites(s, r), r));
        s.route("POST", "storeshared/add-or-update-favorite-store", true, r -> {
            JsonObject body = r.json();
            String code = StubServer.str(body, "storeCode");
            s.find("stores", "code", code);
            JsonArray mine = mine(s, r);
            mine.remove(new com.google.gson.JsonPrimitive(code));
            if (body.has("isFavorite") && body.get("isFavorite").getAsBoolean()) mine.add(code);
            return true;
        });
        s.route("GET", "storeshared/storetypes", true, r -> area(s).get("storeTypes"));
        s.route("GET", "store/get-safe-box-brands", true, r -> area(s).get("safeBoxBrands"));
        s.route("GET", "store/get-store-segments", true, r -> area(s).get("storeSegments"));
        s.route("GET", "region/get-all-regions", true, r -> area(s).get("regions"));
        s.route("GET", "region/get-all-cities", true, r -> select(s, "cities", c -> StubServer.matches(r, c, "regionCode", "regionCode")));
        s.route("GET", "region/get-counties/{cityId}", true, r -> select(s, "counties", c -> r.var("cityId").equals(StubServer.str(c, "cityId"))));
        s.route("GET", "region/get-my-regions", true, r -> StubServer.paged(select(s, "regions", g -> !s.select("stores",
                st -> userHas(r, st) && StubServer.str(g, "code").equals(StubServer.str(st, "regionCode"))).isEmpty()
                && StubServer.search(r, g, "code", "name")), r));
        s.route("POST", "storeshared/get-stores-by-location", true, r -> nearby(s, r, Double.MAX_VALUE));
        s.route("POST", "storeshared/get-stores-by-diameter", true, r -> {
            JsonObject body = r.json();
            return nearby(s, r, body.has("diameter") && !body.get("diameter").isJsonNull() ? body.get("diameter").getAsDouble() / 2 : Double.MAX_VALUE);
        });
        s.route("GET", "user/get-bs-buddy-stores/{sapRegister}", true, r -> {
            JsonObject buddy = area(s).getAsJsonObject("buddyStores").getAsJsonObject(r.var("sapRegister"));
            if (buddy == null) throw new StubServer.ApiError(404, "Buddy mağazalar", "Bu sicile bağlı mağaza bulunamadı.");
            JsonObject payload = new JsonObject();
            for (String key : new String[]{"bsStores", "buddyBsStores"}) {
                JsonArray out = new JsonArray();
                for (JsonElement code : buddy.getAsJsonArray(key)) {
                    JsonObject st = s.find("stores", "code", code.getAsString()), b = new JsonObject();
                    b.add("storeCode", st.get("code"));
                    b.add("storeName", st.get("name"));
                    b.add("regionCode", st.get("regionCode"));
                    out.add(b);
                }
                payload.add(key, out);
            }
            return payload;
        });
        s.route("GET", "report-store/{report}/{storeCode}", true, r -> report(s, r.var("storeCode"), r.var("report")));
        // J26 delisted products of the storeCode query (the reports hub asks under report-store, the store detail under report)
        for (String prefix : new String[]{"report-store", "report"}) {
            s.route("GET", prefix + "/get-delist-product-report-by-store-code", true, r -> report(s, r.q("storeCode"), "get-delist-product-report-by-store-code"));
        }
        // Daily PDF reports: the payload is the address of the PDF (relative to the API base), served by report-files.
        for (String name : area(s).getAsJsonObject("pdfReports").keySet()) {
            s.route("GET", "report/" + name, true, r -> "report-files/" + name + ".pdf");
        }
        s.route("GET", "report-files/{file}", true, r -> {
            JsonElement text = area(s).getAsJsonObject("pdfReports").get(r.var("file").replaceAll("\\.pdf$", ""));
            if (text == null) throw new StubServer.ApiError(404, "Rapor", "Rapor bulunamadı.");
            return new StubServer.Reply(200, "%PDF-1.4\n% " + text.getAsString() + "\n%%EOF\n");
        });
        // J20 store detail; the look-ahead (a digit in the code) leaves the named storeshared/... routes of other areas alone.
        s.route("GET", "storeshared/(?=[A-Za-z]*\\d){storeCode}", true, r -> detail(s, r, r.var("storeCode")));
        s.route("GET", "assignment/GetFormWithSurvey", true, r -> StubServer.paged(select(s, "visits", v -> r.q("StoreCode") == null || r.q("StoreCode").equals(StubServer.str(v, "storeCode"))), r));
        s.route("GET", "store-reports/get-store-method-audit-report/{storeCode}", true, r -> report(s, r.var("storeCode"), "get-store-method-audit-report"));
        s.route("GET", "report/get-superset-report/{dashboardId}/{reportId}", true, r -> {
            JsonElement html = area(s).getAsJsonObject("supersetReports").get(r.var("dashboardId") + "/" + r.var("reportId"));
            if (html == null) throw new StubServer.ApiError(404, "Superset", "Rapor bulunamadı.");
            return html;
        });
    }

    static JsonObject area(StubServer s) { return s.state.getAsJsonObject("storeArea"); }

    static List<JsonObject> select(StubServer s, String name, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area(s).getAsJsonArray(name)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean userHas(StubServer.Req r, JsonObject store) {
        return StubServer.contains(r.user.getAsJsonArray("stores"), StubServer.str(store, "code"));
    }

    /** The signed-in user's favourite store codes (made empty on first use). */
    static JsonArray mine(StubServer s, StubServer.Req r) {
        JsonObject favs = area(s).getAsJsonObject("favorites");
        String id = StubServer.str(r.user, "id");
        if (!favs.has(id)) favs.add(id, new JsonArray());
        return favs.getAsJsonArray(id);
    }

    static List<JsonObject> favorites(StubServer s, StubServer.Req r) {
        JsonArray mine = mine(s, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.select("stores", st -> StubServer.contains(mine, StubServer.str(st, "code"))
                && StubServer.matches(r, st, "regionCode", "regionCode") && StubServer.matches(r, st, "city", "city")
                && StubServer.search(r, st, "code", "name"))) {
            JsonObject copy = st.deepCopy();
            copy.addProperty("isFavorite", true);
            out.add(copy);
        }
        return out;
    }

    /** Stores within maxKm of the posted point (its "latitude" and "longitude"), nearest first, with the posted filters. */
    static List<JsonObject> nearby(StubServer s, StubServer.Req r, double maxKm) {
        JsonObject body = r.json();
        double lat = body.get("latitude").getAsDouble(), lon = body.get("longitude").getAsDouble();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.state.getAsJsonArray("stores").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
            if (!same(body, st, "regionCode") || !same(body, st, "city") || !same(body, st, "county")) continue;
            double km = km(lat, lon, st.get("latitude").getAsDouble(), st.get("longitude").getAsDouble());
            if (km > maxKm) continue;
            JsonObject copy = st.deepCopy();
            copy.addProperty("distance", km);
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return out;
    }

    static boolean same(JsonObject body, JsonObject store, String field) {
        String v = StubServer.str(body, field);
        return v == null || v.isBlank() || v.equalsIgnoreCase(StubServer.str(store, field));
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The seed store as the detail screen reads it: its people and type from storeArea.storeDetails, mine/favourite for the user. */
    static JsonObject detail(StubServer s, StubServer.Req r, String code) {
        JsonObject st = s.find("stores", "code", code);
        JsonObject d = st.deepCopy();
        JsonObject extra = area(s).getAsJsonObject("storeDetails").getAsJsonObject(code);
        if (extra != null) for (var e : extra.entrySet()) d.add(e.getKey(), e.getValue());
        d.add("coordinateX", st.get("latitude"));
        d.add("coordinateY", st.get("longitude"));
        JsonObject region = new JsonObject();
        region.add("id", st.get("regionCode"));
        region.add("code", st.get("regionCode"));
        region.add("name", st.get("regionName"));
        d.add("region", region);
        JsonObject county = new JsonObject();
        county.add("id", st.get("county"));
        county.add("name", st.get("county"));
        d.add("county", county);
        d.addProperty("isMyStore", userHas(r, st));
        d.addProperty("isFavorite", StubServer.contains(mine(s, r), code));
        return d;
    }

    /** One report of one store: a store that is not in the seed gives 404, a report without data an empty list. */
    static JsonElement report(StubServer s, String storeCode, String name) {
        s.find("stores", "code", storeCode);
        JsonObject byStore = area(s).getAsJsonObject("reports").getAsJsonObject(storeCode);
        JsonElement data = byStore == null ? null : byStore.get(name);
        return data == null ? new JsonArray() : data;
    }
}
