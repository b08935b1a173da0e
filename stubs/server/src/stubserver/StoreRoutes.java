// Stub-server routes of the store and report jobs, answered from the seed's "storeArea" object and its stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
        // delisted products of the storeCode query (the reports hub asks under report-store, the store detail under report)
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
            // the report of the signed-in user's stores, dated today
            return new StubServer.Reply(200, StubServer.pdf(text.getAsString(), StubServer.fullName(r.user) + " - " + String.join(", ",
                    r.user.getAsJsonArray("stores").asList().stream().map(JsonElement::getAsString).toList()), LocalDate.now().format(DAY)), "application/pdf");
        });
        // store detail; the look-ahead (a digit in the code) leaves the named storeshared/... routes of other areas alone.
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
                && filtered(s, r::q, st) && StubServer.search(r, st, "code", "name"))) {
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
            if (!filtered(s, f -> StubServer.str(body, f), st)) continue;
            double km = km(lat, lon, st.get("latitude").getAsDouble(), st.get("longitude").getAsDouble());
            if (km > maxKm) continue;
            JsonObject copy = withFavorite(s, r, st);
            copy.addProperty("distance", km);
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return out;
    }

    /** A copy of the seed store with isFavorite for the signed-in user. */
    static JsonObject withFavorite(StubServer s, StubServer.Req r, JsonObject st) {
        JsonObject copy = st.deepCopy();
        copy.addProperty("isFavorite", StubServer.contains(mine(s, r), StubServer.str(st, "code")));
        return copy;
    }

    /**
     * True when the store passes each store filter the app sends ([param] gives a query's or a posted body's value by
     * name): region code, city and county by id, store types, safe-box brands and segments (comma-separated) and the net
     * square metres, against the store and its storeArea.storeDetails.
     */
    static boolean filtered(StubServer s, java.util.function.Function<String, String> param, JsonObject st) {
        JsonObject d = area(s).getAsJsonObject("storeDetails").getAsJsonObject(StubServer.str(st, "code"));
        String min = param.apply("storeNetSquareMetersMin"), max = param.apply("storeNetSquareMetersMax");
        double m = d == null || !d.has("storeNetSquareMeters") ? 0 : d.get("storeNetSquareMeters").getAsDouble();
        return oneOf(param.apply("regionCode"), StubServer.str(st, "regionCode"))
                && oneOf(placeName(s, "cities", param.apply("city")), StubServer.str(st, "city"))
                && oneOf(placeName(s, "counties", param.apply("county")), StubServer.str(st, "county"))
                && oneOf(param.apply("types"), StubServer.str(d, "type")) && oneOf(param.apply("safeBoxBrand"), StubServer.str(d, "safeBoxBrand"))
                && oneOf(param.apply("storeSegment"), StubServer.str(d, "storeSegment"))
                && (min == null || min.isBlank() || m >= Double.parseDouble(min)) && (max == null || max.isBlank() || m <= Double.parseDouble(max));
    }

    /** True when the comma-separated filter is absent or holds the value. */
    static boolean oneOf(String filter, String value) {
        if (filter == null || filter.isBlank()) return true;
        for (String f : filter.split(",")) if (f.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    /** The name of the city or county with that id (the value itself when none has it). */
    static String placeName(StubServer s, String list, String id) {
        List<JsonObject> found = select(s, list, c -> String.valueOf(id).equals(StubServer.str(c, "id")));
        return found.isEmpty() ? id : StubServer.str(found.get(0), "name");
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

    /**
     * One report of one store: the seed's payload where it holds one, else computed from the store's rows in the seed (the
     * daily turnover and customer counts of its monthly reports, its inventory rows) in the shape the app's DTO reads: an
     * object for the summaries, a list (empty without rows) for the rest. A store that is not in the seed gives 404.
     */
    static JsonElement report(StubServer s, String storeCode, String name) {
        JsonObject store = s.find("stores", "code", storeCode);
        JsonElement data = reports(s, storeCode).get(name);
        if (data != null && DATED.contains(name)) return isoDates(data.deepCopy());
        if (data != null) return data;
        List<JsonObject> days = rows(s, storeCode, "get-store-turnover-monthly-report");
        int year = days.isEmpty() ? LocalDate.now().getYear() : date(days.get(days.size() - 1)).getYear();
        switch (name) {
            case "get-store-avg-turnover-report":
                return averages(days, year, "turnover", false, "thisYearAverageTurnoversv2", "lastYearAverageTurnoversv2", "twoYearPreviousAverageTurnovers", "yearOnYearChangesv2");
            case "get-store-avg-customer-count-report":
                return averages(days, year, "customerCount", true, "thisYearAverageCustomerCount", "lastYearAverageCustomerCount", "twoYearPreviousAverageCustomerCount", "yearOnYearChanges");
            case "get-store-ebitda-report-v2": {
                // the seed holds no costs of a store: its years, with no months priced
                JsonObject e = new JsonObject();
                e.add("years", StubServer.GSON.toJsonTree(List.of(year, year - 1)));
                for (String k : new String[] {"months", "thisYearPrices", "lastYearPrices", "thisYearPricesv2", "lastYearPricesv2", "yearOnYearChanges"}) e.add(k, new JsonArray());
                return e;
            }
            case "get-store-performance-report": {
                LocalDate last = days.isEmpty() ? LocalDate.now() : date(days.get(days.size() - 1));
                JsonObject p = new JsonObject();
                p.addProperty("dailyTotalv2", money(sum(days, "turnover", d -> d.equals(last))));
                p.addProperty("monthlyTotalv2", money(sum(days, "turnover", d -> d.getYear() == last.getYear() && d.getMonth() == last.getMonth())));
                p.addProperty("yearlyTotalv2", money(sum(days, "turnover", d -> d.getYear() == last.getYear())));
                return p;
            }
            case "get-store-instant-turnover-report", "get-store-instant-turnover-total-report", "get-store-transcount-and-safesTotalTurnover": {
                JsonObject t = lastDay(days, "turnover", "safesTotalTurnover", "changeRate");
                JsonObject c = lastDay(days, "customerCount", "totalTransactionCount", "customerChangeRate");
                c.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
                t.add("storeInstantSafeTurnover", new JsonArray());
                return t;
            }
            case "get-store-hourly-meat-chicken-turnover-report":
                return lastDay(rows(s, storeCode, "get-store-meat-chicken-turnover-monthly-report"), "turnover", "totalTurnover", "changeRate");
            case "get-store-hourly-bread-turnover-report", "get-store-fruit-and-vegetables-turnover-report": {
                String monthly = name.contains("bread") ? "get-store-bread-turnover-monthly-report" : "get-store-fruit-and-vegetables-turnover-monthly-report";
                JsonObject t = lastDay(rows(s, storeCode, monthly), "turnover", "totalTurnover", "changeRate");
                t.add("fruitAndVegetablesMaterials", new JsonArray());
                return t;
            }
            case "get-store-zero-material-report-count": {
                JsonObject c = new JsonObject();
                c.addProperty("count", rows(s, storeCode, "get-store-zero-material-report").size());
                return c;
            }
            case "get-cumulative-partial-inventory-report":
                return inventory(rows(s, storeCode, "get-store-inventory-piecemeal"), List.of());
            case "get-cumulative-continuous-inventory-report":
                return inventory(List.of(), rows(s, storeCode, "get-store-inventory-continually"));
            case "get-cumulative-combined-inventory-report":
                return inventory(rows(s, storeCode, "get-store-inventory-piecemeal"), rows(s, storeCode, "get-store-inventory-continually"));
            case "get-cumulative-region-inventory-report": {
                List<JsonObject> partial = new ArrayList<>(), continuous = new ArrayList<>();
                for (JsonObject st : s.select("stores", st -> String.valueOf(StubServer.str(store, "regionCode")).equals(StubServer.str(st, "regionCode")))) {
                    partial.addAll(rows(s, StubServer.str(st, "code"), "get-store-inventory-piecemeal"));
                    continuous.addAll(rows(s, StubServer.str(st, "code"), "get-store-inventory-continually"));
                }
                return inventory(partial, continuous);
            }
            default:
                return new JsonArray();
        }
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /** The reports whose mappers read their dates as ISO date-times with an offset. */
    static final List<String> DATED = List.of("get-store-cash-difference-report", "get-store-loomis-report", "get-store-energy-monitoring-report");

    /** The report's dd.MM.yyyy days as ISO date-times at the start of that day (here, where the server runs). */
    static JsonElement isoDates(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(StoreRoutes::isoDates);
        if (!e.isJsonObject()) return e;
        for (var f : e.getAsJsonObject().entrySet()) {
            if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
                f.setValue(new com.google.gson.JsonPrimitive(LocalDate.parse(f.getValue().getAsString(), DAY).atStartOfDay(java.time.ZoneId.systemDefault()).toOffsetDateTime().toString()));
            }
        }
        return e;
    }

    static final Locale TR = Locale.forLanguageTag("tr-TR");

    static JsonObject reports(StubServer s, String storeCode) {
        JsonObject byStore = area(s).getAsJsonObject("reports").getAsJsonObject(storeCode);
        return byStore == null ? new JsonObject() : byStore;
    }

    /** The seed's rows of one list report of a store, dated rows oldest first. */
    static List<JsonObject> rows(StubServer s, String storeCode, String name) {
        JsonElement e = reports(s, storeCode).get(name);
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement row : e.getAsJsonArray()) out.add(row.getAsJsonObject());
        if (out.stream().allMatch(row -> row.has("date"))) out.sort(Comparator.comparing(StoreRoutes::date));
        return out;
    }

    static LocalDate date(JsonObject row) { return LocalDate.parse(StubServer.str(row, "date"), DAY); }

    /** A figure as the reports write it ("182.450,75", "1.204", "%0,42", "-320", 5400.5, "₺45,90"). */
    static double num(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        String v = e.getAsString().replace("%", "").replace("₺", "").trim();
        v = v.contains(",") ? v.replace(".", "").replace(',', '.') : v.matches("-?\\d{1,3}(\\.\\d{3})+") ? v.replace(".", "") : v;
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String money(double v) { return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TR)).format(v); }

    static String rate(double v) { return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(TR)).format(v); }

    static double change(double now, double before) { return before == 0 ? 0 : (now - before) / Math.abs(before) * 100; }

    static double sum(List<JsonObject> days, String field, java.util.function.Predicate<LocalDate> keep) {
        return days.stream().filter(d -> keep.test(date(d))).mapToDouble(d -> num(d.get(field))).sum();
    }

    /** The last day's figure of the rows and its change from the day before (in %), under the given keys. */
    static JsonObject lastDay(List<JsonObject> days, String field, String valueKey, String changeKey) {
        double last = days.isEmpty() ? 0 : num(days.get(days.size() - 1).get(field)), before = days.size() < 2 ? 0 : num(days.get(days.size() - 2).get(field));
        JsonObject o = new JsonObject();
        o.addProperty(valueKey, field.equals("customerCount") ? String.valueOf(Math.round(last)) : money(last));
        o.addProperty(changeKey, rate(change(last, before)));
        return o;
    }

    /**
     * The month-by-month daily averages of a figure this year, last year and two years before, and the change from last
     * year (in %), for the months the rows have; counts are whole numbers (the app reads them as plain numbers).
     */
    static JsonObject averages(List<JsonObject> days, int year, String field, boolean count, String thisKey, String lastKey, String twoKey, String changeKey) {
        java.util.TreeSet<Integer> months = new java.util.TreeSet<>();
        for (JsonObject d : days) if (date(d).getYear() >= year - 2) months.add(date(d).getMonthValue());
        JsonObject o = new JsonObject();
        JsonArray names = new JsonArray(), now = new JsonArray(), last = new JsonArray(), two = new JsonArray(), changes = new JsonArray();
        for (int m : months) {
            double[] avg = new double[3];
            for (int back = 0; back < 3; back++) {
                int y = year - back;
                avg[back] = days.stream().filter(d -> date(d).getYear() == y && date(d).getMonthValue() == m).mapToDouble(d -> num(d.get(field))).average().orElse(0);
            }
            names.add(Month.of(m).getDisplayName(TextStyle.FULL, TR));
            now.add(count ? String.valueOf(Math.round(avg[0])) : money(avg[0]));
            last.add(count ? String.valueOf(Math.round(avg[1])) : money(avg[1]));
            two.add(count ? String.valueOf(Math.round(avg[2])) : money(avg[2]));
            changes.add(rate(change(avg[0], avg[1])));
        }
        o.add("months", names);
        o.add("years", StubServer.GSON.toJsonTree(List.of(year - 2, year - 1, year)));
        o.add(thisKey, now);
        o.add(lastKey, last);
        o.add(twoKey, two);
        o.add(changeKey, changes);
        return o;
    }

    /** The cumulative inventory summary of partial and continuous inventory rows: sales, differences, losses and the rate. */
    static JsonObject inventory(List<JsonObject> partial, List<JsonObject> continuous) {
        JsonObject o = new JsonObject();
        List<JsonObject> all = new ArrayList<>(partial);
        all.addAll(continuous);
        for (String part : new String[] {"total", "partial", "continuous"}) {
            // the partial and continuous shares are given when both kinds are summed
            if (!part.equals("total") && (partial.isEmpty() || continuous.isEmpty())) continue;
            List<JsonObject> rows = part.equals("total") ? all : part.equals("partial") ? partial : continuous;
            double sales = rows.stream().mapToDouble(r -> num(r.get("salesRevenue"))).sum(), difference = rows.stream().mapToDouble(r -> num(r.get("differenceAmount"))).sum();
            o.addProperty(part + "SalesRevenue", money(sales));
            o.addProperty(part + "DifferenceAmount", money(difference));
            o.addProperty(part + "WasteAmount", money(rows.stream().mapToDouble(r -> num(r.get("lostAmount"))).sum()));
            o.addProperty(part + "InventoryRate", "%" + new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(TR)).format(sales == 0 ? 0 : Math.abs(difference) / sales * 100));
        }
        List<String> months = all.stream().map(r -> StubServer.str(r, "yearMonth")).filter(java.util.Objects::nonNull).sorted().toList();
        o.addProperty("cumulativeDateRange", months.isEmpty() ? "" : months.get(0) + " - " + months.get(months.size() - 1));
        return o;
    }
}
