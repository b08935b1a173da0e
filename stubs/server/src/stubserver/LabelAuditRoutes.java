// Stub-server routes of the label, price and audit jobs, answered from the seed's "labelAudit" object and its stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Label lists (zip), label-check logs and print requests, unprinted tags, server date, and the audit forms. */
public final class LabelAuditRoutes {
    private LabelAuditRoutes() { }

    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Istanbul"));

    public static void register(StubServer s) {
        // ---- labels
        s.route("GET", "general/get-date", true, r -> StubServer.now());
        s.route("GET", "product/tag-check-init", true, r -> {
            JsonObject out = new JsonObject();
            out.add("updatedDate", area(s).get("labelsUpdatedDate"));
            out.addProperty("generalZipFileUrl", "label/zip/general");
            String store = r.q("storeCode");
            boolean hasStoreList = store != null && area(s).getAsJsonObject("storeProducts").has(store);
            out.addProperty("storeZipFileUrl", hasStoreList ? "label/zip/store/" + store : null);
            return out;
        });
        s.route("GET", "label/zip/general", true, r -> zip(area(s).getAsJsonArray("products"), area(s).getAsJsonArray("barcodes")));
        s.route("GET", "label/zip/store/{storeCode}", true, r -> {
            JsonArray rows = area(s).getAsJsonObject("storeProducts").getAsJsonArray(r.var("storeCode"));
            if (rows == null) throw new StubServer.ApiError(404, "Etiket", "Mağaza listesi bulunamadı.");
            return zip(rows, new JsonArray());
        });
        s.route("POST", "log/product-tag-check", true, r -> {
            JsonArray logs = r.json().getAsJsonArray("priceCheckLogs");
            if (logs == null || logs.isEmpty()) throw new StubServer.ApiError(400, "Etiket", "Gönderilecek kayıt yok.");
            JsonObject batch = new JsonObject();
            batch.addProperty("userId", StubServer.str(r.user, "id"));
            batch.addProperty("coordinates", r.q("coordinates"));
            batch.addProperty("receivedAt", StubServer.now());
            batch.add("logs", logs);
            area(s).getAsJsonArray("tagCheckBatches").add(batch);
            return null;
        });
        s.route("POST", "product/tag-check-print", true, r -> {
            JsonArray items = r.json().getAsJsonArray("terminalProducts");
            if (items == null || items.isEmpty()) throw new StubServer.ApiError(400, "Etiket", "Yazdırılacak ürün seçilmedi.");
            for (JsonElement e : items) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("requestedAt", StubServer.now());
                area(s).getAsJsonArray("printRequests").add(p);
            }
            return null;
        });
        s.route("GET", "log/label-control-report/{storeCode}", true, r -> new StubServer.Reply(200, report(s, r.var("storeCode"))));
        s.route("POST", "log/label-control-format1", true, r -> {
            JsonObject body = r.json();
            JsonArray logs = body.getAsJsonArray("logs");
            if (logs == null || logs.isEmpty()) throw new StubServer.ApiError(400, "Etiket", "Gönderilecek kayıt yok.");
            if (!area(s).has("labelControlReports")) area(s).add("labelControlReports", new JsonArray());
            body.addProperty("receivedAt", StubServer.now());
            area(s).getAsJsonArray("labelControlReports").add(body);
            return null;
        });
        s.route("GET", "store-reports/unprinted-tag-check", true, r -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : area(s).getAsJsonArray("unprintedTags")) {
                if (StubServer.contains(r.user.getAsJsonArray("stores"), StubServer.str(e.getAsJsonObject(), "storeCode"))) result.add(e);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("version", "1.0");
            payload.addProperty("statusCode", 200);
            payload.addProperty("isError", false);
            payload.add("result", result);
            return payload;
        });

        // ---- audits
        s.route("GET", "audit/get-audit-for-my-stores", true, r -> {
            int form = r.qInt("auditFormId", 1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject st : s.select("stores", st -> StubServer.contains(r.user.getAsJsonArray("stores"), StubServer.str(st, "code"))
                    && StubServer.search(r, st, "code", "name"))) {
                JsonObject ongoing = ongoing(s, StubServer.str(st, "code"), form), dto = new JsonObject();
                dto.add("storeName", st.get("name"));
                dto.add("regionCode", st.get("regionCode"));
                dto.add("storeCode", st.get("code"));
                dto.addProperty("isAuditStarted", ongoing != null);
                dto.add("startedAuditId", ongoing == null ? null : ongoing.get("id"));
                dto.addProperty("auditFormId", form);
                JsonArray scores = new JsonArray();
                for (JsonObject a : completed(s, StubServer.str(st, "code"), form)) scores.add(scoreDto(a));
                dto.add("scores", scores);
                items.add(dto);
            }
            return StubServer.paged(items, r);
        });
        s.route("GET", "audit/get-audit-by-store-code/{storeCode}", true, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : completed(s, r.var("storeCode"), r.qInt("auditFormId", 1))) items.add(scoreDto(a));
            return StubServer.paged(items, r);
        });
        s.route("POST", "audit/start-audit", true, r -> {
            JsonObject body = r.json();
            String store = StubServer.str(body, "storeCode");
            int form = body.has("auditFormId") ? body.get("auditFormId").getAsInt() : 1;
            if (!StubServer.contains(r.user.getAsJsonArray("stores"), store)) throw new StubServer.ApiError(400, "Denetim", "Bu mağazada denetim başlatma yetkiniz yok.");
            form(s, form);
            JsonObject audit = ongoing(s, store, form);
            if (audit == null) {
                audit = new JsonObject();
                audit.addProperty("id", nextAuditId(s));
                audit.addProperty("storeCode", store);
                audit.addProperty("auditFormId", form);
                audit.addProperty("status", "ongoing");
                audit.addProperty("userId", StubServer.str(r.user, "id"));
                audit.addProperty("startedAt", StubServer.now());
                area(s).getAsJsonArray("audits").add(audit);
            }
            JsonObject out = new JsonObject();
            out.add("auditId", audit.get("id"));
            out.addProperty("status", 1);
            return out;
        });
        s.route("GET", "audit/get-audit-questions/{id}", true, r -> {
            JsonObject audit = auditById(s, r.var("id"));
            int form = audit != null ? audit.get("auditFormId").getAsInt() : Integer.parseInt(r.var("id"));
            JsonObject out = new JsonObject();
            out.addProperty("answeringUser", StubServer.str(r.user, "title"));
            out.addProperty("answeringUserFullName", StubServer.fullName(r.user));
            out.add("questionItems", form(s, form).get("questions"));
            return out;
        });
        s.route("POST", "audit/save-audit-answer", true, r -> saveAnswers(s, r));
        s.route("GET", "audit/get-audit-detail-by-id/{auditId}", true, r -> detail(s, r.var("auditId")));
        s.route("GET", "audit/is-audit-completed-today/{auditId}", true, r -> {
            JsonObject audit = auditById(s, r.var("auditId"));
            if (audit == null) throw new StubServer.ApiError(404, "Denetim", "Denetim bulunamadı.");
            JsonObject out = new JsonObject();
            out.addProperty("hasOngoingAudit", "ongoing".equals(StubServer.str(audit, "status")));
            return out;
        });
    }

    static JsonObject area(StubServer s) { return s.state.getAsJsonObject("labelAudit"); }

    /** product.json and barcode.json in the positional-array form the app's deserializers read. */
    static StubServer.Reply zip(JsonArray products, JsonArray barcodes) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            z.putNextEntry(new ZipEntry("product.json"));
            z.write(StubServer.GSON.toJson(products).getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
            z.putNextEntry(new ZipEntry("barcode.json"));
            z.write(StubServer.GSON.toJson(barcodes).getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return new StubServer.Reply(200, bytes.toByteArray());
    }

    /** One group per log batch the store sent: count, first/last read time, right and wrong labels. */
    static JsonObject report(StubServer s, String store) {
        s.find("stores", "code", store);
        JsonArray groups = new JsonArray();
        long total = 0, seconds = 0;
        for (JsonElement e : area(s).getAsJsonArray("tagCheckBatches")) {
            List<JsonObject> logs = new ArrayList<>();
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("logs")) {
                if (store.equals(StubServer.str(l.getAsJsonObject(), "storeCode"))) logs.add(l.getAsJsonObject());
            }
            if (logs.isEmpty()) continue;
            Instant first = null, last = null;
            long right = 0;
            for (JsonObject l : logs) {
                Instant t = Instant.parse(StubServer.str(l, "qrReadDate"));
                first = first == null || t.isBefore(first) ? t : first;
                last = last == null || t.isAfter(last) ? t : last;
                if (l.has("isPriceCheck") && l.get("isPriceCheck").getAsBoolean()) right++;
            }
            JsonObject g = new JsonObject();
            g.addProperty("labelCheckCount", logs.size());
            g.addProperty("labelCheckStartTime", HOUR.format(first));
            g.addProperty("labelCheckEndTime", HOUR.format(last));
            g.addProperty("labelCheckTrue", right);
            g.addProperty("labelCheckFalse", logs.size() - right);
            groups.add(g);
            total += logs.size();
            seconds += ChronoUnit.SECONDS.between(first, last);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalLabelCount", total);
        out.addProperty("labelCheckTime", String.format("%02d:%02d", seconds / 60, seconds % 60));
        out.add("groups", groups);
        return out;
    }

    static JsonObject form(StubServer s, int id) {
        JsonObject f = area(s).getAsJsonObject("auditForms").getAsJsonObject(String.valueOf(id));
        if (f == null) throw new StubServer.ApiError(404, "Denetim", "Denetim formu bulunamadı.");
        return f;
    }

    static JsonObject auditById(StubServer s, String id) {
        return findAudit(s, id);
    }

    private static JsonObject findAudit(StubServer s, String id) {
        for (JsonElement e : area(s).getAsJsonArray("audits")) {
            if (id.equals(StubServer.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject ongoing(StubServer s, String store, int form) {
        for (JsonElement e : area(s).getAsJsonArray("audits")) {
            JsonObject a = e.getAsJsonObject();
            if (store.equals(StubServer.str(a, "storeCode")) && a.get("auditFormId").getAsInt() == form
                    && "ongoing".equals(StubServer.str(a, "status"))) return a;
        }
        return null;
    }

    static List<JsonObject> completed(StubServer s, String store, int form) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : area(s).getAsJsonArray("audits")) {
            JsonObject a = e.getAsJsonObject();
            if (store.equals(StubServer.str(a, "storeCode")) && a.get("auditFormId").getAsInt() == form
                    && "completed".equals(StubServer.str(a, "status"))) out.add(0, a);
        }
        return out;
    }

    static int nextAuditId(StubServer s) {
        int max = 7000;
        for (JsonElement e : area(s).getAsJsonArray("audits")) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static JsonObject scoreDto(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("id", a.get("id"));
        d.add("score", a.get("score"));
        d.add("points", a.get("score"));
        d.add("auditDate", a.get("auditDate"));
        d.addProperty("changeRate", a.has("changeRate") ? StubServer.str(a, "changeRate") : "0");
        return d;
    }

    /**
     * Multipart answers "Answers[i].QuestionId/QuestionAnswerTypeId/Answer/Description/Images". Every question of the form
     * must be answered; the score is the share of yes answers among the yes/no questions (others count as given).
     */
    static Object saveAnswers(StubServer s, StubServer.Req r) {
        Map<String, String> parts = r.parts();
        JsonObject audit = findAudit(s, String.valueOf(parts.getOrDefault("AuditId", "")).trim());
        if (audit == null) throw new StubServer.ApiError(404, "Denetim", "Denetim bulunamadı.");
        if (!"ongoing".equals(StubServer.str(audit, "status"))) throw new StubServer.ApiError(400, "Denetim", "Bu denetim zaten tamamlandı.");
        Map<Integer, JsonObject> answers = new TreeMap<>();
        for (Map.Entry<String, String> p : parts.entrySet()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("Answers\\[(\\d+)]\\.(\\w+)").matcher(p.getKey());
            if (!m.matches()) continue;
            answers.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new JsonObject()).addProperty(m.group(2), p.getValue());
        }
        JsonArray questions = form(s, audit.get("auditFormId").getAsInt()).getAsJsonArray("questions");
        if (answers.size() < questions.size()) throw new StubServer.ApiError(400, "Denetim", "Tüm sorular cevaplanmadan denetim gönderilemez.");
        int yesNo = 0, yes = 0;
        JsonArray saved = new JsonArray();
        for (JsonObject a : answers.values()) {
            String type = StubServer.str(a, "QuestionAnswerTypeId"), value = StubServer.str(a, "Answer");
            if ("7".equals(type) || "9".equals(type)) {
                if (!"2".equals(value)) yesNo++;
                if ("1".equals(value)) yes++;
            }
            saved.add(a);
        }
        double score = yesNo == 0 ? 100 : Math.round(1000.0 * yes / yesNo) / 10.0;
        audit.addProperty("status", "completed");
        audit.addProperty("score", score);
        audit.addProperty("auditDate", StubServer.now());
        audit.add("answers", saved);
        JsonObject out = new JsonObject();
        out.add("id", audit.get("id"));
        out.add("storeCode", audit.get("storeCode"));
        out.add("auditDate", audit.get("auditDate"));
        out.addProperty("score", score);
        out.addProperty("status", 2);
        return out;
    }

    /** The answers of a completed audit, in the question order of its form. */
    static JsonObject detail(StubServer s, String id) {
        JsonObject audit = findAudit(s, id);
        if (audit == null || !audit.has("answers")) throw new StubServer.ApiError(404, "Denetim", "Denetim cevapları bulunamadı.");
        JsonObject user = s.find("users", "id", StubServer.str(audit, "userId"));
        JsonArray items = new JsonArray();
        for (JsonElement qe : form(s, audit.get("auditFormId").getAsInt()).getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject(), item = new JsonObject();
            JsonObject a = null;
            for (JsonElement ae : audit.getAsJsonArray("answers")) {
                if (StubServer.str(q, "questionId").equals(StubServer.str(ae.getAsJsonObject(), "QuestionId"))) a = ae.getAsJsonObject();
            }
            item.add("questionId", q.get("questionId"));
            item.add("questionName", q.get("name"));
            item.add("order", q.get("order"));
            item.add("questionAnswerTypeId", q.get("questionAnswerTypeId"));
            item.addProperty("description", a == null ? null : StubServer.str(a, "Description"));
            item.addProperty("imagePath", a == null || !a.has("Images") ? null : "media/" + StubServer.str(a, "Images"));
            JsonArray choices = new JsonArray();
            String value = a == null ? "" : StubServer.str(a, "Answer");
            if (q.get("questionAnswerTypeId").getAsInt() == 6) {
                for (String pair : value.split(",")) {
                    String[] kv = pair.split("-");
                    if (kv.length < 2) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("materialname", materialName(q, kv[0]));
                    c.addProperty("optionName", "Material");
                    c.addProperty("optionAnswer", kv[1]);
                    choices.add(c);
                }
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("materialname", StubServer.str(q, "name"));
                c.addProperty("optionName", q.get("questionAnswerTypeId").getAsInt() == 8 ? "TrueFalse" : "Answer");
                c.addProperty("optionAnswer", value);
                choices.add(c);
            }
            item.add("answerOptionAnswer", choices);
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("auditId", audit.get("id"));
        out.add("auditDate", audit.get("auditDate"));
        out.add("auditFormId", audit.get("auditFormId"));
        out.addProperty("answeringUser", StubServer.str(user, "title"));
        out.addProperty("answeringUserFullName", StubServer.fullName(user));
        out.add("questionAndAnswerItems", items);
        return out;
    }

    private static String materialName(JsonObject q, String code) {
        for (JsonElement m : q.getAsJsonArray("questionMaterials")) {
            if (code.equals(StubServer.str(m.getAsJsonObject(), "productCode"))) return StubServer.str(m.getAsJsonObject(), "productName");
        }
        return code;
    }
}
