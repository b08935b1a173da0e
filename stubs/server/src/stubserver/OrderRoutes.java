// Stub-server routes of the order, waybill, goods-in and store-transfer jobs, answered from the seed's "orderArea" object.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Store orders, warehouse shipments, supplier deliveries, goods-in checks and store-to-store transfers. */
public final class OrderRoutes {
    private OrderRoutes() { }

    public static void register(StubServer s) {
        // the seed's role functions of these jobs join the roles' function lists
        JsonObject roleFunctions = area(s).getAsJsonObject("roleFunctions");
        for (String roleId : roleFunctions.keySet()) {
            JsonArray fns = s.find("roles", "id", roleId).getAsJsonArray("functions");
            for (JsonElement f : roleFunctions.getAsJsonArray(roleId)) if (!fns.contains(f)) fns.add(f);
        }

        // store order
        s.route("GET", "order/check-order-active", true, r -> {
            JsonObject order = order(s, r.q("storeCode")), result = new JsonObject(), payload = new JsonObject();
            boolean sent = !items(s, "sentOrders", o -> r.q("storeCode").equals(StubServer.str(o, "StoreCode"))).isEmpty();
            result.addProperty("storeCode", r.q("storeCode"));
            result.addProperty("orderStatus", sent ? "2" : StubServer.str(order, "status"));
            result.addProperty("statusMessage", sent ? "Bu mağaza için bugünkü sipariş verildi." : StubServer.str(order, "statusMessage"));
            payload.addProperty("isError", false);
            payload.addProperty("statusCode", 200);
            payload.add("result", result);
            return payload;
        });
        s.route("GET", "order", true, r -> {
            // once the store has sent its order, the lines and rights left are those it sent
            JsonObject order = order(s, r.q("storeCode")), payload = orderPayload(order);
            List<JsonObject> sent = items(s, "sentOrders", o -> r.q("storeCode").equals(StubServer.str(o, "StoreCode")));
            if (sent.isEmpty()) return payload;
            JsonObject last = sent.get(sent.size() - 1), top = order.getAsJsonObject("topData").deepCopy();
            top.add("leftAlteration", last.get("AlterationQuantity"));
            top.add("limitLeft", last.get("LimitationQuantity"));
            top.add("leftDescrease", last.get("DecreaseQuantity"));
            payload.add("topData", top);
            payload.add("items", last.get("OrderItems"));
            return payload;
        });
        s.route("POST", "order", true, r -> {
            JsonObject body = r.json();
            JsonArray lines = body.getAsJsonArray("OrderItems");
            if (lines == null || lines.isEmpty()) throw new StubServer.ApiError(400, "Sipariş", "Sipariş listesi boş.");
            JsonObject order = order(s, StubServer.str(body, "StoreCode"));
            body.addProperty("date", LocalDateTime.now().toString());
            s.list(key(s, "sentOrders")).add(body);
            return orderPayload(order);
        });

        // warehouse shipment
        s.route("POST", "AcceptGood/GetWarehouseWayBills", true, r -> data(items(s, "warehouseWayBills",
                w -> StubServer.str(r.json(), "storeCode").equals(StubServer.str(w, "storeCode")) && !w.has("approvalDate"))));
        s.route("POST", "AcceptGood/GetApprovedWarehouseWayBills", true, r -> data(items(s, "warehouseWayBills",
                w -> StubServer.str(r.json(), "storeCode").equals(StubServer.str(w, "storeCode")) && w.has("approvalDate"))));
        s.route("POST", "AcceptGood/SendWarehouseWayBills", true, r -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject w = s.find(key(s, "warehouseWayBills"), "kypNo", StubServer.str(e.getAsJsonObject(), "wayBillNo"));
                w.addProperty("approvalDate", LocalDateTime.now().withNano(0) + "Z");
                w.addProperty("approverName", StubServer.str(r.user, "firstname") + " " + StubServer.str(r.user, "lastname"));
                w.addProperty("approverSapRegister", StubServer.str(e.getAsJsonObject(), "confirming"));
                JsonObject store = s.find("stores", "code", StubServer.str(w, "storeCode"));
                if (store != null) w.addProperty("storeName", StubServer.str(store, "name"));
                JsonObject d = new JsonObject();
                d.addProperty("kypNo", StubServer.str(w, "kypNo"));
                d.addProperty("status", "OK");
                done.add(d);
            }
            return data(done);
        });

        // ice-cream supplier delivery
        s.route("GET", "Unilever/GetUnileverItems/{digitCode}", true, r -> {
            JsonArray found = new JsonArray();
            for (JsonObject u : items(s, "unileverWayBills", u -> r.var("digitCode").equals(StubServer.str(u, "digitCode"))
                    && !u.has("accepted"))) found.add(u);
            return data(found);
        });
        s.route("POST", "Unilever/AcceptUnileverItems", true, r -> {
            JsonObject u = s.find(key(s, "unileverWayBills"), "slipNr", StubServer.str(r.json(), "SlipNr"));
            u.add("accepted", r.json());
            return null;
        });

        // bread delivery (the web page's token)
        s.route("GET", "bread/getmostoken", true, r -> area(s).get("breadToken").getAsString() + "-" + StubServer.str(r.user, "sapRegister"));

        // goods-in check against a waybill
        s.route("GET", "productcheck/get-waybills-by-storecode/{storeCode}", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : items(s, "productCheckWaybills", w -> r.var("storeCode").equals(StubServer.str(w, "storeCode"))
                    && w.get("completed").getAsBoolean() == Boolean.parseBoolean(r.q("completed")))) {
                JsonObject c = w.deepCopy();
                c.remove("products");
                out.add(c);
            }
            return out;
        });
        s.route("GET", "productcheck/get-products-by-waybillno/{kypNo}", true, r -> {
            JsonObject w = s.find(key(s, "productCheckWaybills"), "kypNo", r.var("kypNo"));
            JsonArray products = w.getAsJsonArray("products");
            java.util.Set<String> packs = new java.util.HashSet<>();
            for (JsonElement p : products) packs.add(StubServer.str(p.getAsJsonObject(), "packNumber"));
            JsonObject body = new JsonObject();
            body.add("payload", products);
            body.addProperty("paletCount", packs.size());
            body.addProperty("productCount", products.size());
            body.addProperty("processStatus", "Success");
            return new StubServer.Reply(200, body);
        });
        s.route("POST", "productcheck/post-check-products", true, r -> {
            JsonObject body = r.json(), w = s.find(key(s, "productCheckWaybills"), "kypNo", StubServer.str(body, "kypno"));
            if (StubServer.str(body, "driverName") == null || StubServer.str(body, "driverName").isBlank())
                throw new StubServer.ApiError(400, "Ürün kontrol", "Şoför adı boş olamaz.");
            for (JsonElement e : body.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                for (JsonElement p : w.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    if (String.valueOf(StubServer.str(line, "productid")).equals(StubServer.str(product, "productId"))) {
                        if (line.get("missing").getAsDouble() > 0) product.add("missing", line.get("missing"));
                        if (line.get("excess").getAsDouble() > 0) product.add("excess", line.get("excess"));
                    }
                }
            }
            JsonArray checkedBy = new JsonArray();
            JsonObject by = new JsonObject();
            by.addProperty("userName", StubServer.str(r.user, "firstname") + " " + StubServer.str(r.user, "lastname"));
            by.addProperty("role", StubServer.str(s.find("roles", "id", StubServer.str(r.user, "roleId")), "value"));
            checkedBy.add(by);
            w.add("checkedUserInfos", checkedBy);
            w.addProperty("completed", true);
            w.addProperty("driverName", StubServer.str(body, "driverName"));
            w.addProperty("vehiclePlate", StubServer.str(body, "vehiclePlate"));
            return true;
        });

        // product look-up by barcode or product code
        s.route("GET", "producttransfer/get-product-for-transfer/{productCode}/{type}", true, r -> {
            String field = "barcode".equalsIgnoreCase(r.var("type")) ? "barcode" : "productCode";
            JsonArray found = new JsonArray();
            for (JsonObject p : items(s, "transferProducts", p -> r.var("productCode").equals(StubServer.str(p, field)))) found.add(p);
            JsonObject payload = new JsonObject();
            payload.add("products", found);
            return payload;
        });

        // transfers list, check, approve
        s.route("GET", "producttransfer/get-product-transfers", true, r -> {
            boolean send = "send".equalsIgnoreCase(r.q("function"));
            String completed = r.q("completed");
            return StubServer.paged(items(s, "productTransfers", t -> StubServer.contains(r.user.getAsJsonArray("stores"),
                    StubServer.str(t, send ? "senderStoreCode" : "receiverStoreCode"))
                    && (completed == null || t.get("completed").getAsBoolean() == Boolean.parseBoolean(completed))), r);
        });
        s.route("GET", "producttransfer/get-product-transfer-details/{mosId}", true, r ->
                s.find(key(s, "productTransfers"), "mosId", r.var("mosId")).get("productTransferDetails"));
        s.route("POST", "producttransfer/post-check-transfer-products", true, r -> {
            JsonObject t = s.find(key(s, "productTransfers"), "mosId", StubServer.str(r.json(), "mosId"));
            t.addProperty("isChecked", true);
            t.addProperty("isReceiverMSChecked", true);
            t.add("checkedProducts", r.json().get("products"));
            JsonObject payload = new JsonObject();
            payload.addProperty("status", "OK");
            return payload;
        });
        s.route("POST", "producttransfer/approve-product-transfers", true, r -> {
            for (JsonElement e : JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject(), t = s.find(key(s, "productTransfers"), "mosId", StubServer.str(a, "MosId"));
                boolean approved = a.get("Approved").getAsBoolean();
                t.addProperty("productTransferStatus", approved ? 7 : 9);
                t.addProperty("completed", true);
                t.addProperty("msApprovalDate", LocalDateTime.now().withNano(0).toString());
            }
            return "OK";
        });

        // e-dispatch document: the HTML zipped, then Base64
        s.route("GET", "producttransfer/get-transfer-document/{gibId}", true, r -> {
            JsonObject d = s.find(key(s, "gibDocuments"), "gibId", r.var("gibId"));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(r.var("gibId") + ".html"));
                zip.write(StubServer.str(d, "html").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        });

        // create a store-to-store transfer
        s.route("GET", "storeshared/search-stores-short", true, r -> StubServer.paged(s.select("stores", st ->
                StubServer.matches(r, st, "regionCode", "regionCode") && StubServer.search(r, st, "code", "name")), r));
        s.route("POST", "producttransfer/check-astras-suggest-products", true, r -> {
            JsonObject payload = new JsonObject();
            JsonObject suggestion = suggestion(s, r.json());
            payload.add("astrasSuggestItems", suggestion == null ? new JsonArray() : suggestion.get("items"));
            return payload;
        });
        s.route("POST", "producttransfer/post-product-transfers", true, r -> {
            JsonObject body = r.json();
            JsonArray products = body.getAsJsonArray("products");
            if (products == null || products.isEmpty()) throw new StubServer.ApiError(400, "Transfer", "Transfer edilecek ürün yok.");
            JsonArray details = new JsonArray();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject(), stock = s.first(key(s, "transferProducts"),
                        tp -> StubServer.str(p, "productCode").equals(StubServer.str(tp, "productCode")));
                if (stock != null && p.get("quantity").getAsDouble() > stock.get("stock").getAsDouble())
                    throw new StubServer.ApiError(400, "Transfer", StubServer.str(p, "productName") + " için stok yetersiz.");
                JsonObject d = new JsonObject();
                d.add("productCode", p.get("productCode"));
                d.add("productName", p.get("productName"));
                d.add("quantity", p.get("quantity"));
                d.add("barcode", p.get("barcode"));
                d.add("unitOfMeasure", p.get("unitOfMeasure"));
                d.add("isAstrasProduct", p.get("IsAstrasProduct"));
                details.add(d);
            }
            s.list(key(s, "productTransfers")).add(transfer(s, body, details));
            JsonObject payload = new JsonObject();
            payload.addProperty("status", "OK");
            return payload;
        });

        // transfer suggestions (ASTRAS)
        s.route("GET", "producttransfer/get-available-stores-for-astras", true, r -> {
            JsonObject payload = StubServer.paged(s.select("stores", st -> !String.valueOf(r.q("SelectedStore")).equals(StubServer.str(st, "code"))
                    && StubServer.search(r, st, "code", "name")), r);
            JsonObject list = new JsonObject();
            list.add("items", payload.remove("items"));
            payload.add("list", list);
            payload.addProperty("statusCode", 200);
            payload.add("astrasItems", new JsonArray());
            return payload;
        });
        s.route("POST", "producttransfer/get-astras-suggestion", true, r -> {
            JsonObject suggestion = suggestion(s, r.json()), payload = new JsonObject();
            payload.addProperty("guid", suggestion == null ? null : StubServer.str(suggestion, "guid"));
            payload.addProperty("senderStore", StubServer.str(r.json(), "senderStore"));
            payload.addProperty("recieverStore", StubServer.str(r.json(), "receiverStore"));
            payload.addProperty("statusCode", suggestion == null ? 200 : 201);
            payload.addProperty("message", suggestion == null ? "Bu mağazalar için öneri bulunamadı." : "Öneri listesi hazırlandı.");
            payload.add("astrasSuggestItems", suggestion == null ? new JsonArray() : suggestion.get("items"));
            return payload;
        });
        s.route("POST", "producttransfer/save-astras-suggestion-products", true, r -> {
            JsonObject body = r.json(), transfer = new JsonObject();
            transfer.addProperty("receiverStoreCode", StubServer.str(body, "receiverStoreCode"));
            transfer.addProperty("senderStoreCode", StubServer.str(body, "senderStoreCode"));
            JsonArray details = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("products")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("isAstrasProduct", true);
                details.add(d);
            }
            s.list(key(s, "productTransfers")).add(transfer(s, transfer, details));
            return "OK";
        });
    }

    private static JsonObject area(StubServer s) { return s.state.getAsJsonObject("orderArea"); }

    /** Makes the area array reachable through the server's list helpers and returns its name there. */
    private static String key(StubServer s, String name) {
        String k = "orderArea." + name;
        if (!s.state.has(k)) s.state.add(k, area(s).getAsJsonArray(name));
        return k;
    }

    private static List<JsonObject> items(StubServer s, String name, Predicate<JsonObject> keep) {
        return s.select(key(s, name), keep);
    }

    private static JsonObject data(Object list) {
        JsonObject p = new JsonObject();
        p.add("data", list instanceof JsonArray a ? a : toArray((List<?>) list));
        p.addProperty("status", "OK");
        return p;
    }

    private static JsonArray toArray(List<?> list) {
        JsonArray a = new JsonArray();
        for (Object o : list) a.add((JsonElement) o);
        return a;
    }

    private static JsonObject order(StubServer s, String storeCode) {
        JsonObject o = s.first(key(s, "orders"), e -> String.valueOf(storeCode).equals(StubServer.str(e, "storeCode")));
        if (o == null) throw new StubServer.ApiError(400, "Sipariş", "Bu mağaza için sipariş önerisi bulunamadı.");
        return o;
    }

    private static JsonObject orderPayload(JsonObject order) {
        JsonObject p = new JsonObject();
        p.add("topData", order.get("topData"));
        p.add("items", order.get("items"));
        p.add("colorsDescription", order.get("colorsDescription"));
        return p;
    }

    private static JsonObject suggestion(StubServer s, JsonObject body) {
        return s.first(key(s, "astrasSuggestions"), a -> String.valueOf(StubServer.str(body, "senderStore")).equals(StubServer.str(a, "senderStore"))
                && String.valueOf(StubServer.str(body, "receiverStore")).equals(StubServer.str(a, "receiverStore")));
    }

    /** A new transfer waiting for the receiving store's check, as the list shows it, with its e-dispatch document. */
    private static JsonObject transfer(StubServer s, JsonObject body, JsonArray details) {
        int n = s.list(key(s, "productTransfers")).size() + 1;
        JsonObject t = new JsonObject();
        t.addProperty("mosId", "MOS-" + (4000 + n));
        t.addProperty("gibId", "GIB-" + (4000 + n));
        t.addProperty("date", LocalDateTime.now().withNano(0).toString());
        for (String side : new String[]{"sender", "receiver"}) {
            JsonObject store = s.find("stores", "code", StubServer.str(body, side + "StoreCode"));
            t.addProperty(side + "StoreCode", StubServer.str(store, "code"));
            t.addProperty(side + "StoreName", StubServer.str(store, "name"));
        }
        t.addProperty("senderRegionCode", StubServer.str(body, "senderRegionCode"));
        t.addProperty("productTransferStatus", 3);
        t.addProperty("completed", false);
        t.addProperty("isChecked", false);
        t.addProperty("isBSApprovalRequired", false);
        t.addProperty("isMSApprovalRequired", true);
        t.addProperty("isReceiverMSChecked", false);
        t.addProperty("sourceSystem", "SOS");
        t.add("productTransferDetails", details);
        StringBuilder lines = new StringBuilder();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            lines.append(lines.length() == 0 ? "" : ", ").append(StubServer.str(d, "productName")).append(' ')
                    .append(StubServer.str(d, "quantity")).append(' ').append(StubServer.str(d, "unitOfMeasure"));
        }
        JsonObject document = new JsonObject();
        document.addProperty("gibId", StubServer.str(t, "gibId"));
        document.addProperty("html", "<html><body><h1>e-İrsaliye " + StubServer.str(t, "gibId") + "</h1><p>" + StubServer.str(t, "mosId") + " "
                + StubServer.str(t, "senderStoreName") + " → " + StubServer.str(t, "receiverStoreName") + "</p><p>" + lines + "</p></body></html>");
        s.list(key(s, "gibDocuments")).add(document);
        return t;
    }
}
