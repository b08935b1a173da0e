// Stub-server routes of the cash, refund, expense, extra-action, shelf-life and inventory jobs, answered from the seed's "cash" object.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Refunds, cashier cards, expenses, returned products, box counts, cancelled receipts, deputies, expiry dates and inventory plans. */
public final class CashRoutes {
    private CashRoutes() { }

    public static void register(StubServer s) {
        // refunds of the user's cash register; approve (1) or reject (2) a waiting one
        s.route("GET", "storerefund/get-cash-register-refund-by-sap-register-no/{id}", true, r ->
                raw(s.select(cash(s, "refunds"), f -> r.var("id").equals(StubServer.str(f, "sapRegisterNo")))));
        s.route("POST", "storerefund/post-send-cash-register-refund/{refundId}/{status}", true, r -> {
            JsonObject refund = s.find(cash(s, "refunds"), "id", r.var("refundId"));
            if (refund.get("transactionStatus").getAsInt() != 0) throw new StubServer.ApiError(400, "İade", "Bu iade zaten sonuçlandı.");
            refund.addProperty("transactionStatus", Integer.parseInt(r.var("status")));
            refund.addProperty("approvedBy", StubServer.fullName(r.user));
            refund.addProperty("approvalDate", StubServer.now());
            return null;
        });
        // the authorised cashier card code of a store (its QR content)
        s.route("GET", "storerefund/get-cash-register-authorized-card-by-store-code/{storeCode}", true, r ->
                StubServer.str(s.find(cash(s, "cashierCards"), "storeCode", r.var("storeCode")), "code"));
        // active/reactive check of the user's stores
        s.route("GET", "store-reports/get-active-reactive-check-report", true, r -> {
            JsonObject p = new JsonObject();
            JsonArray result = new JsonArray();
            for (JsonObject a : s.select(cash(s, "activeReactive"), a -> mine(r, a))) result.add(a);
            p.add("result", result);
            p.addProperty("isError", false);
            return p;
        });
        // expense groups (group 0 main groups, -1 currencies, -2 payment methods) and VAT rates; a posted expense is stored
        s.route("GET", "DigitalHr/get-expense-group-type", true, r -> s.state.getAsJsonObject("cash").get("expenseGroupType"));
        s.route("POST", "DigitalHr/post-expense", true, r -> {
            JsonObject e = new JsonObject();
            r.parts().forEach(e::addProperty);
            e.addProperty("sapRegister", StubServer.str(r.user, "sapRegister"));
            s.list(cash(s, "expenses")).add(e);
            return null;
        });
        // returned products of the user's stores; one store's lines, paged, by store code (SearchText)
        s.route("GET", "store-reports/GetReturnedProductDetailByStoreCode", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : s.select(cash(s, "returnedProducts"), st -> mine(r, st))) out.add(returned(s, st, r, false));
            return out;
        });
        s.route("GET", "store-reports/GetReturnedProductDetailByStoreCodeAndFilterByDate", true, r -> {
            JsonObject st = s.first(cash(s, "returnedProducts"), o -> String.valueOf(r.q("SearchText")).equals(StubServer.str(o, "storeCode")));
            if (st == null) {
                // a store of the seed with nothing returned
                JsonObject store = s.find("stores", "code", r.q("SearchText"));
                st = new JsonObject();
                st.add("storeCode", store.get("code"));
                st.add("storeName", store.get("name"));
                st.add("lines", new JsonArray());
            }
            return returned(s, st, r, true);
        });
        // box-count approval: the store's partial inventory, confirm or reject
        s.route("GET", "Inventory/GetInventoryItems/{storeCode}", true, r -> s.find(cash(s, "partialInventories"), "storeCode", r.var("storeCode")));
        s.route("GET", "Inventory/ConfirmInventory/{storeCode}", true, r -> decide(s, r, "7"));
        s.route("GET", "Inventory/RejectInventory/{storeCode}", true, r -> decide(s, r, "8"));
        // cancelled receipts and cancelled lines of a store, paged
        s.route("GET", "receipt/GetCancelledDocumentItemsv2", true, r -> receipts(s, r, false));
        s.route("GET", "receipt/GetCancelledLineItemsv2", true, r -> receipts(s, r, true));
        // buddy-BS deputies
        s.route("GET", "User/get-buddy-bs-assignment-regional-managers", true, r -> s.list(cash(s, "regionalManagers")));
        s.route("GET", "user/get-my-buddy-bs-assignments", true, r -> assignedToMe(s, r));
        s.route("GET", "User/get-buddy-bs-transaction-history", true, r -> history(s, r));
        s.route("GET", "user/get-buddy-bs-assignment-details/{id}", true, r -> assignmentDetails(s, s.find(cash(s, "buddyBsAssignments"), "id", r.var("id"))));
        s.route("GET", "User/delete-buddy-bs-assignment/{id}", true, r -> {
            s.list(cash(s, "buddyBsAssignments")).remove(s.find(cash(s, "buddyBsAssignments"), "id", r.var("id")));
            return "deleted";
        });
        s.route("POST", "User/post-buddy-bs-assignment", true, r -> {
            JsonElement body = com.google.gson.JsonParser.parseString(new String(r.raw, java.nio.charset.StandardCharsets.UTF_8));
            JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("buddyBsList");
            for (JsonElement e : list) {
                JsonObject b = e.getAsJsonObject(), a = new JsonObject();
                a.addProperty("id", "bb" + s.list(cash(s, "buddyBsAssignments")).size() + System.nanoTime() % 1000);
                a.addProperty("ownerId", StubServer.str(r.user, "id"));
                a.add("buddyBsSapRegister", b.get("buddyBsSapRegister"));
                a.add("transStardDate", b.get("transStardDate"));
                a.add("transEndDate", b.get("transEndDate"));
                a.add("transTime", b.get("transTime"));
                a.add("transStatus", b.get("transStatus"));
                a.add("stores", b.get("buddyBsStoreInfoList"));
                s.list(cash(s, "buddyBsAssignments")).add(a);
            }
            JsonObject p = new JsonObject();
            p.addProperty("count", list.size());
            return p;
        });
        // expiry-date (SKT) months, groups, products, updates and new records
        s.route("GET", "product/skt-months", true, r -> sktMonths(s, r.q("storeCode")));
        s.route("GET", "product/skt-list-v2", true, r -> sktGroups(s, r));
        s.route("GET", "product/skt-detail-v2/{id}", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.select(cash(s, "sktProducts"), p -> r.var("id").equals(StubServer.str(p, "groupId")))) out.add(sktProduct(s, p));
            return StubServer.paged(out, r);
        });
        s.route("GET", "product/skt-product/{id}", true, r -> sktProduct(s, s.find(cash(s, "sktProducts"), "id", r.var("id"))));
        s.route("POST", "product/update-skt-product", true, r -> {
            JsonObject body = r.json(), p = s.find(cash(s, "sktProducts"), "id", StubServer.str(body, "id"));
            p.add("amount", body.get("amount"));
            p.addProperty("skt", isoDate(StubServer.str(body, "skt")));
            return null;
        });
        s.route("GET", "product/get-products/{code}/barcode", true, r -> products(s, "barcode", r.var("code")));
        s.route("GET", "product/get-products/{code}/productCode", true, r -> products(s, "productCode", r.var("code")));
        // a posted list is one entry of the store (a group dated today), its products the group's lines
        s.route("POST", "product/post-skt", true, r -> {
            JsonArray body = com.google.gson.JsonParser.parseString(new String(r.raw, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            if (body.isEmpty()) throw new StubServer.ApiError(400, "SKT", "Kaydedilecek ürün yok.");
            JsonObject g = new JsonObject();
            g.addProperty("id", "g" + s.nextId());
            g.addProperty("storeCode", r.q("storeCode"));
            g.addProperty("createdAt", StubServer.now().substring(0, 10));
            g.addProperty("addedByUser", StubServer.fullName(r.user));
            s.list(cash(s, "sktGroups")).add(g);
            for (JsonElement e : body) {
                JsonObject in = e.getAsJsonObject(), p = new JsonObject();
                JsonObject product = s.first(cash(s, "catalog"), c -> StubServer.str(c, "productCode").equals(StubServer.str(in, "productCode")));
                p.addProperty("id", "sp" + s.nextId());
                p.add("groupId", g.get("id"));
                p.add("productCode", in.get("productCode"));
                p.add("barcode", in.get("barcode"));
                p.addProperty("productName", product == null ? "" : StubServer.str(product, "productName"));
                p.addProperty("skt", isoDate(StubServer.str(in, "skt")));
                p.add("amount", in.get("amount"));
                p.add("alertDays", s.state.getAsJsonObject("cash").get("sktAlertDays"));
                s.list(cash(s, "sktProducts")).add(p);
            }
            return null;
        });
        // continuous inventory: stores, planned dates, group types, planning, products to approve
        s.route("GET", "continuallyinventory/get-my-stores-for-inventory", true, r -> s.select(cash(s, "inventoryStores"), st -> mine(r, st)));
        // each of the user's stores with its plan; the button follows its state: change or cancel a plan (2), else plan one (1)
        s.route("GET", "inventoryplanning/get-inventory-dates", true, r -> s.select("stores", st -> StoreRoutes.userHas(r, st)).stream().map(st -> {
            JsonObject row = new JsonObject(), date = s.first(cash(s, "inventoryDates"), d -> StubServer.str(st, "code").equals(StubServer.str(d, "storeCode")));
            row.add("storeCode", st.get("code"));
            row.add("storeName", st.get("name"));
            row.add("regionCode", st.get("regionCode"));
            row.add("conditonNo", new JsonArray());
            if (date != null) date.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            if (row.get("conditonNo").isJsonArray() && !row.getAsJsonArray("conditonNo").isEmpty()) row.addProperty("inventoryGroupDescription", String.join(", ", s.select(cash(s, "inventoryGroups"),
                    g -> row.getAsJsonArray("conditonNo").contains(g.get("groupNo"))).stream().map(g -> StubServer.str(g, "groupDesc")).toList()));
            row.addProperty("buttonType", date != null && StubServer.str(date, "plannedInventoryDate") != null ? 2 : 1);
            return row;
        }).toList());
        s.route("GET", "inventoryplanning/get-inventory-groups-by-type", true, r -> s.list(cash(s, "inventoryGroups")));
        s.route("POST", "inventoryplanning/{path}", true, r -> plan(s, r));
        s.route("GET", "continuallyinventory/get-inventory-products-for-store/{storeCode}", true, r -> {
            JsonObject p = new JsonObject();
            JsonObject st = s.find(cash(s, "inventoryStores"), "storeCode", r.var("storeCode"));
            List<JsonObject> waiting = st.get("statu").getAsBoolean()
                    ? s.select(cash(s, "inventoryProducts"), pr -> r.var("storeCode").equals(StubServer.str(pr, "storeCode"))) : List.of();
            p.add("products", StubServer.paged(waiting, r).get("items"));
            return p;
        });
        s.route("POST", "continuallyinventory/update-product", true, r -> {
            JsonObject body = r.json();
            JsonObject pr = s.first(cash(s, "inventoryProducts"), p -> StubServer.str(p, "productCode").equals(StubServer.str(body, "productCode"))
                    && StubServer.str(p, "storeCode").equals(StubServer.str(body, "storeCode")));
            if (pr == null) throw new StubServer.ApiError(404, "Bulunamadı", "Ürün bulunamadı.");
            pr.add("quantity", body.get("quantity"));
            pr.add("packageQuantity", body.get("packageQuantity"));
            pr.addProperty("updateStatus", 9);
            JsonObject fm = new JsonObject();
            fm.addProperty("title", "Güncellendi");
            fm.addProperty("message", StubServer.str(pr, "productName") + " sayımı güncellendi.");
            // the app reads a String payload, and the sheet's texts from friendlyMessage
            return new StubServer.Reply(200, java.util.Map.of("friendlyMessage", fm, "payload", StubServer.str(pr, "productCode"), "processStatus", "Success"));
        });
        // approving or rejecting the store's count closes it: its products no longer wait, the store shows no count
        s.route("GET", "continuallyinventory/{path}/{storeCode}", true, r -> {
            String decision = switch (r.var("path")) {
                case "approve" -> "onaylandı";
                case "reject" -> "reddedildi";
                default -> throw new StubServer.ApiError(404, "Bulunamadı", "Adres bulunamadı.");
            };
            JsonObject st = s.find(cash(s, "inventoryStores"), "storeCode", r.var("storeCode")), p = new JsonObject();
            if (!st.get("statu").getAsBoolean()) throw new StubServer.ApiError(400, "Envanter", "Onay bekleyen sayım yok.");
            st.addProperty("statu", false);
            for (JsonObject pr : s.select(cash(s, "inventoryProducts"), pr -> r.var("storeCode").equals(StubServer.str(pr, "storeCode")))) {
                pr.addProperty("decision", decision);
                pr.addProperty("decidedBy", StubServer.fullName(r.user));
            }
            p.addProperty("message", st.get("storeName").getAsString() + " envanteri " + decision + ".");
            return p;
        });
        // live inventory (ASDOS): the user's stores to count, their status and the time check
        s.route("GET", "asdosliveinventory/get-stores-info", true, r -> s.select(cash(s, "asdosStores"), st -> mine(r, st)));
        s.route("GET", "asdosliveinventory/check-inventory-status/{key}", true, r -> {
            JsonObject st = s.find(cash(s, "asdosStores"), "storeCode", r.var("key")), p = new JsonObject();
            p.add("storeCode", st.get("storeCode"));
            p.add("status", st.get("invStatus"));
            p.add("inventoryType", st.get("inventoryType"));
            p.addProperty("username", StubServer.str(r.user, "email"));
            return p;
        });
        // the device's clock must be within the seed's allowed drift of the server's
        s.route("POST", "asdosliveinventory/checktime", true, r -> {
            java.time.Instant device = java.time.OffsetDateTime.parse(StubServer.str(r.json(), "date")).toInstant();
            long drift = Math.abs(java.time.Duration.between(device, java.time.Instant.now()).toMinutes());
            boolean ok = drift <= s.state.getAsJsonObject("cash").get("asdosClockDriftMinutes").getAsLong();
            JsonObject body = new JsonObject(), fm = new JsonObject();
            fm.addProperty("title", "Saat Hatası");
            fm.addProperty("message", "Cihazınızın saati sunucu saatinden " + drift + " dakika farklı.");
            body.add("friendlyMessage", ok ? com.google.gson.JsonNull.INSTANCE : fm);
            body.addProperty("payload", ok);
            body.addProperty("processStatus", "Success");
            return new StubServer.Reply(200, body);
        });
        // the products of the count (by store), and sending a count: the store's status moves to the sent number
        s.route("POST", "asdosliveinventory/get-inventory-products", true, r -> {
            JsonObject body = r.json(), p = new JsonObject();
            JsonArray products = new JsonArray();
            for (JsonObject pr : s.select(cash(s, "asdosProducts"), pr -> StubServer.str(body, "StoreCode").equals(StubServer.str(pr, "storeCode")))) products.add(pr);
            p.add("products", products);
            return p;
        });
        s.route("POST", "asdosliveinventory/create-update-inventory-status", true, r -> {
            JsonObject body = r.json();
            JsonObject st = s.find(cash(s, "asdosStores"), "storeCode", StubServer.str(body, "storeCode"));
            st.add("invStatus", body.get("status"));
            s.state.getAsJsonObject("cash").getAsJsonArray(cash(s, "asdosCounts").substring(5)).add(body);
            return true;
        });
    }

    private static String cash(StubServer s, String name) {
        JsonObject c = s.state.getAsJsonObject("cash");
        if (!c.has(name)) c.add(name, new JsonArray());
        // the cash arrays live under "cash"; list(...) reads top-level names, so expose them there (again, should a
        // reader have made the name first)
        if (s.state.get("cash." + name) != c.get(name)) s.state.add("cash." + name, c.get(name));
        return "cash." + name;
    }

    /** The record belongs to one of the signed-in user's stores. */
    private static boolean mine(StubServer.Req r, JsonObject rec) {
        return StubServer.contains(r.user.getAsJsonArray("stores"), StubServer.str(rec, "storeCode"));
    }

    /** The refund list is the whole body (friendlyMessage, payload, processStatus), as RefundModel reads it. */
    private static Object raw(List<JsonObject> payload) {
        JsonObject body = new JsonObject();
        JsonArray a = new JsonArray();
        payload.forEach(a::add);
        body.add("friendlyMessage", null);
        body.add("payload", a);
        body.addProperty("processStatus", "Success");
        return new StubServer.Reply(200, body);
    }

    /** A store's returned products: totals over the lines, the lines paged when asked. */
    private static JsonObject returned(StubServer s, JsonObject st, StubServer.Req r, boolean paged) {
        JsonObject out = new JsonObject();
        out.add("storeCode", st.get("storeCode"));
        out.add("storeName", st.get("storeName"));
        // the store's total is the sum of its lines, the general total that of the user's stores
        out.addProperty("storeTotal", "₺" + StoreRoutes.money(returnedTotal(st)));
        out.addProperty("generalTotal", "₺" + StoreRoutes.money(s.select(cash(s, "returnedProducts"), o -> mine(r, o)).stream().mapToDouble(CashRoutes::returnedTotal).sum()));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("lines")) lines.add(e.getAsJsonObject());
        if (paged) {
            out.add("returnedProductChilds", StubServer.paged(lines, r));
        } else {
            JsonArray a = new JsonArray();
            lines.forEach(a::add);
            out.add("returnedProductChilds", a);
        }
        return out;
    }

    private static double returnedTotal(JsonObject st) {
        return st.getAsJsonArray("lines").asList().stream().mapToDouble(l -> StoreRoutes.num(l.getAsJsonObject().get("returnedTotal"))).sum();
    }

    /** Confirming (7) or rejecting (8) is allowed only while the count waits for approval (6). */
    private static Object decide(StubServer s, StubServer.Req r, String status) {
        JsonObject inv = s.find(cash(s, "partialInventories"), "storeCode", r.var("storeCode"));
        if (!"6".equals(StubServer.str(inv, "status"))) throw new StubServer.ApiError(400, "Envanter", "Bu sayım onay beklemiyor.");
        inv.addProperty("status", status);
        return inv;
    }

    private static Object receipts(StubServer s, StubServer.Req r, boolean lines) {
        return StubServer.paged(s.select(cash(s, "cancelledReceipts"), c -> StubServer.matches(r, c, "storeCode", "storeCode")
                && c.get("lineOnly").getAsBoolean() == lines), r);
    }

    /** The signed-in user's deputies: start dates after today are future, the rest past. */
    private static Object history(StubServer s, StubServer.Req r) {
        JsonArray future = new JsonArray(), past = new JsonArray();
        String today = StubServer.now().substring(0, 10);
        for (JsonObject a : s.select(cash(s, "buddyBsAssignments"), a -> StubServer.str(r.user, "id").equals(StubServer.str(a, "ownerId")))) {
            JsonObject h = new JsonObject();
            JsonObject manager = s.first(cash(s, "regionalManagers"), m -> StubServer.str(m, "sapRegister").equals(StubServer.str(a, "buddyBsSapRegister")));
            h.add("id", a.get("id"));
            h.addProperty("buddyBsName", manager == null ? "" : StubServer.str(manager, "name"));
            String[] type = transType(a);
            h.addProperty("transType", type[0]);
            h.addProperty("transTypeDescription", type[1]);
            h.addProperty("transDateDescription", StubServer.str(a, "transStardDate").substring(0, 10));
            JsonArray stores = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("stores")) {
                JsonObject st = new JsonObject();
                st.add("storeCode", e.getAsJsonObject().get("storeCode"));
                st.add("storeName", e.getAsJsonObject().get("storeName"));
                stores.add(st);
            }
            h.add("stores", stores);
            (StubServer.str(a, "transStardDate").substring(0, 10).compareTo(today) > 0 ? future : past).add(h);
        }
        JsonObject p = new JsonObject();
        p.add("future", future);
        p.add("past", past);
        return p;
    }

    /** transTime codes 1-4: full day, half day before or after noon, a date range (type and its description). */
    private static String[] transType(JsonObject a) {
        return switch (a.get("transTime").getAsInt()) {
            case 1 -> new String[] {"Tam Gün Vekalet", "Tüm Gün"};
            case 2 -> new String[] {"Yarım Gün Vekalet", "Öğleden Önce"};
            case 3 -> new String[] {"Yarım Gün Vekalet", "Öğleden Sonra"};
            default -> new String[] {"Vekalet", "Tarih Aralığı"};
        };
    }

    /** Whoever made an assignment: a seed user, or one of the regional managers the deputies are picked from. */
    private static JsonObject owner(StubServer s, JsonObject a) {
        JsonObject u = s.first("users", x -> StubServer.str(a, "ownerId").equals(StubServer.str(x, "id")));
        if (u != null) return u;
        return s.find(cash(s, "regionalManagers"), "id", StubServer.str(a, "ownerId"));
    }

    private static String name(JsonObject person) {
        return person.has("firstname") ? StubServer.fullName(person) : StubServer.str(person, "name");
    }

    /** Assignments naming the signed-in user as deputy: running today, still to come, or over. */
    private static Object assignedToMe(StubServer s, StubServer.Req r) {
        JsonArray active = new JsonArray(), upcoming = new JsonArray(), past = new JsonArray();
        String today = StubServer.now().substring(0, 10);
        for (JsonObject a : s.select(cash(s, "buddyBsAssignments"), a -> StubServer.str(a, "buddyBsSapRegister").equals(StubServer.str(r.user, "sapRegister")))) {
            JsonObject i = new JsonObject();
            String start = StubServer.str(a, "transStardDate"), end = StubServer.str(a, "transEndDate");
            i.add("id", a.get("id"));
            i.addProperty("transStatus", String.valueOf(StubServer.str(a, "transStatus")));
            i.addProperty("transTime", transType(a)[1].toLowerCase(new java.util.Locale("tr", "TR")));
            i.addProperty("transStartDate", start);
            i.addProperty("transEndDate", end);
            i.addProperty("transBsName", name(owner(s, a)));
            i.addProperty("transType", transType(a)[0]);
            i.addProperty("transDate", start.substring(0, 10));
            (start.substring(0, 10).compareTo(today) > 0 ? upcoming : end.substring(0, 10).compareTo(today) < 0 ? past : active).add(i);
        }
        JsonObject p = new JsonObject();
        p.add("active", active);
        p.add("upcoming", upcoming);
        p.add("past", past);
        return p;
    }

    /** Who made the assignment and how to reach them, and its stores with their place (GetBuddyBsAssignmentDetailsPayload). */
    private static Object assignmentDetails(StubServer s, JsonObject a) {
        JsonObject who = owner(s, a), p = new JsonObject();
        p.addProperty("transBsName", name(who));
        p.addProperty("transBsEmail", StubServer.str(who, "email"));
        p.addProperty("transBsPhone", StubServer.str(who, "phone"));
        JsonArray stores = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("stores")) {
            JsonObject st = s.find("stores", "code", StubServer.str(e.getAsJsonObject(), "storeCode")), out = new JsonObject();
            out.add("code", st.get("code"));
            out.add("name", st.get("name"));
            out.add("coordinateX", st.get("latitude"));
            out.add("coordinateY", st.get("longitude"));
            out.add("address", st.get("address"));
            stores.add(out);
        }
        p.add("stores", stores);
        return p;
    }

    /** The store's expiry-date entries by month, newest first (SktMonthListPayload). */
    private static Object sktMonths(StubServer s, String store) {
        java.util.TreeMap<String, Integer> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject g : s.select(cash(s, "sktGroups"), g -> StubServer.str(g, "storeCode").equals(store)))
            months.merge(StubServer.str(g, "createdAt").substring(0, 7), 1, Integer::sum);
        JsonArray out = new JsonArray();
        months.forEach((ym, count) -> {
            JsonObject m = new JsonObject();
            int month = Integer.parseInt(ym.substring(5, 7));
            m.addProperty("year", Integer.parseInt(ym.substring(0, 4)));
            m.addProperty("month", month);
            m.addProperty("monthString", java.time.Month.of(month).getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("tr", "TR")));
            m.addProperty("groupCount", count);
            out.add(m);
        });
        return out;
    }

    /** The store's entries of the month by day, each with its product count and how many near their expiry (SktGroupListPayload). */
    private static Object sktGroups(StubServer s, StubServer.Req r) {
        String store = r.q("storeCode"), ym = String.format("%04d-%02d", r.qInt("year", 0), r.qInt("month", 0));
        JsonObject st = s.first("stores", x -> StubServer.str(x, "code").equals(store));
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject g : s.select(cash(s, "sktGroups"), g -> StubServer.str(g, "storeCode").equals(store) && StubServer.str(g, "createdAt").startsWith(ym))) {
            JsonObject group = new JsonObject();
            int count = 0, alerts = 0;
            for (JsonObject p : s.select(cash(s, "sktProducts"), p -> StubServer.str(g, "id").equals(StubServer.str(p, "groupId")))) {
                count++;
                if (sktProduct(s, p).get("alert").getAsBoolean()) alerts++;
            }
            group.add("id", g.get("id"));
            group.addProperty("productCount", count);
            group.addProperty("alert", alerts > 0);
            group.addProperty("alertCount", alerts);
            days.computeIfAbsent(StubServer.str(g, "createdAt"), d -> new JsonArray()).add(group);
        }
        List<JsonObject> items = new ArrayList<>();
        days.forEach((date, groups) -> {
            JsonObject day = new JsonObject();
            day.addProperty("createdAt", date);
            day.add("sktGroups", groups);
            items.add(day);
        });
        JsonObject p = new JsonObject();
        p.addProperty("storeCode", store);
        p.addProperty("storeName", st == null ? "" : StubServer.str(st, "name"));
        p.add("days", StubServer.paged(items, r));
        return p;
    }

    /** An expiry-date line as the app reads it: its store, days left to its date and since its entry, and whether it is near. */
    private static JsonObject sktProduct(StubServer s, JsonObject p) {
        JsonObject out = p.deepCopy(), g = s.find(cash(s, "sktGroups"), "id", StubServer.str(p, "groupId"));
        JsonObject st = s.first("stores", x -> StubServer.str(x, "code").equals(StubServer.str(g, "storeCode")));
        java.time.LocalDate today = java.time.LocalDate.parse(StubServer.now().substring(0, 10));
        long remaining = java.time.temporal.ChronoUnit.DAYS.between(today, java.time.LocalDate.parse(StubServer.str(p, "skt").substring(0, 10)));
        out.add("storeCode", g.get("storeCode"));
        out.addProperty("storeName", st == null ? "" : StubServer.str(st, "name"));
        out.addProperty("name", StubServer.str(p, "productName"));
        out.addProperty("remainingDays", remaining);
        out.addProperty("addedDaysAgo", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(StubServer.str(g, "createdAt")), today));
        out.add("addedByUser", g.get("addedByUser"));
        out.addProperty("alert", remaining <= p.get("alertDays").getAsInt());
        out.addProperty("productCount", 1);
        return out;
    }

    /** The date pickers send dd.MM.yyyy, the lists keep yyyy-MM-dd. */
    private static String isoDate(String d) {
        return d.matches("\\d{2}\\.\\d{2}\\.\\d{4}") ? d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2) : d.substring(0, 10);
    }

    private static Object products(StubServer s, String field, String code) {
        JsonObject p = new JsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject pr : s.select(cash(s, "catalog"), pr -> code.equals(StubServer.str(pr, field)))) a.add(pr);
        p.add("products", a);
        return p;
    }

    /** create-planning / update-planning add or change a planned date; delete-planning removes it. */
    private static Object plan(StubServer s, StubServer.Req r) {
        JsonObject body = r.json(), p = new JsonObject();
        String store = StubServer.str(body, "storeCode");
        if (store == null || store.isBlank()) throw new StubServer.ApiError(400, "Envanter Planlama", "Mağaza seçilmedi.");
        JsonObject date = s.first(cash(s, "inventoryDates"), d -> store.equals(StubServer.str(d, "storeCode")));
        switch (r.var("path")) {
            case "delete-planning" -> { if (date != null) s.list(cash(s, "inventoryDates")).remove(date); }
            case "create-planning", "update-planning" -> {
                if (date == null) {
                    date = new JsonObject();
                    date.addProperty("storeCode", store);
                    s.list(cash(s, "inventoryDates")).add(date);
                }
                date.add("regionCode", body.get("regionCode"));
                date.add("plannedInventoryDate", body.get("planningDate"));
                date.add("conditonNo", body.get("inventoryGroupNo"));
            }
            default -> throw new StubServer.ApiError(404, "Bulunamadı", "Adres bulunamadı.");
        }
        p.addProperty("message", "Planlama kaydedildi.");
        // the plan sheets read the message from friendlyMessage (create, update) or from the payload (delete)
        return new StubServer.Reply(200, java.util.Map.of("friendlyMessage", p, "payload", p, "processStatus", "Success"));
    }
}
