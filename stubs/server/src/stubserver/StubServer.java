// Stand-in for the app's backend REST API: answers computed from seed.json state and the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves the app's REST API under {@link #BASE} (the path of RemoteDataModule.provideBaseApiUrl) on
 * 127.0.0.1, and the case chat socket ({@link ChatSocket}) on a second port. Start it with
 * {@code java -cp ... stubserver.StubServer <port> [socketPort]}, or from a test with {@link #start(int)}.
 * Area work adds endpoints with {@link #route} in {@link #routes()} and records in seed.json.
 */
public final class StubServer {
    public static final String BASE = "/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Last OTP code sent to each phone (what the SMS would carry); tests read it with {@link #lastOtp}. */
    private static final Map<String, String> SENT_OTPS = new ConcurrentHashMap<>();

    /** A handler answers the payload of the envelope, or a {@link Reply} for a whole body. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A failed call: the app reads friendlyMessage.title/message from the body. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String title;
        final Object payload;
        public ApiError(int status, String title, String message) { this(status, title, message, null); }
        public ApiError(int status, String title, String message, Object payload) {
            super(message);
            this.status = status;
            this.title = title;
            this.payload = payload;
        }
    }

    /** A body sent as it is, without the envelope; bytes go with their content type (JSON when none is given). */
    public record Reply(int status, Object body, String contentType) {
        public Reply(int status, Object body) { this(status, body, null); }
    }

    /** One request: path variables, query (names case-insensitive), body and the signed-in user. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        public final byte[] raw;
        public final String contentType;
        public JsonObject user;
        /** The server's uploaded files by the name it gave them ({@link #parts} keeps each file part there). */
        Map<String, byte[]> uploads = new HashMap<>();

        Req(String method, String path, String rawQuery, byte[] raw, String contentType) {
            this.method = method;
            this.path = path;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                    query.put(decode(k).toLowerCase(), decode(v));
                }
            }
        }

        private static String utf8(String iso) { return new String(iso.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8); }

        /** Stores an uploaded file under its own name, with a number in front when another file holds that name. */
        private String keep(String fileName, byte[] bytes) {
            String base = fileName.replaceAll("[,/\\\\]", "_"), name = base;
            for (int i = 2; uploads.containsKey(name) && !java.util.Arrays.equals(uploads.get(name), bytes); i++) name = i + "-" + base;
            uploads.put(name, bytes);
            return name;
        }

        public String var(String name) { return vars.get(name); }
        public String q(String name) { return query.get(name.toLowerCase()); }
        public int qInt(String name, int def) {
            String v = q(name);
            return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
        }
        public JsonObject json() {
            String s = relative(new String(raw, StandardCharsets.UTF_8));
            return s.isBlank() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }
        /**
         * Text parts of a multipart/form-data body by name; a file part is kept with its bytes (served by media/{name})
         * and gives the name the server gave it: its file name, made unique when another file holds that name.
         */
        public Map<String, String> parts() {
            Map<String, String> out = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!b.find()) return out;
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(head < 0 ? part : part.substring(0, head));
                if (head < 0 || !n.find()) continue;
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                value = n.group(2) != null ? keep(utf8(n.group(2)), value.getBytes(StandardCharsets.ISO_8859_1)) : relative(utf8(value));
                out.merge(n.group(1), value.replaceAll("^\"|\"$", ""), (a, c) -> a + "," + c);
            }
            return out;
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) { }

    public final JsonObject state;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>(); // token -> {userId, expiry}
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>(); // token -> userId
    private final Map<String, Object[]> pendingOtps = new ConcurrentHashMap<>(); // phone -> {code, userId, uuid, expiry}
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>(); // name the server gave -> bytes
    private final Random random = new Random();
    private HttpServer http;
    private ChatSocket chat;

    public StubServer(Path seed) throws IOException {
        state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        routes();
    }

    /** Starts on 127.0.0.1:port with the chat socket on port + 1, reading the default seed. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(defaultSeed()).start(port, port + 1);
    }

    public StubServer start(int port, int socketPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        chat = new ChatSocket(this, socketPort);
        System.out.println("stub server on http://127.0.0.1:" + port + BASE + ", chat socket on http://127.0.0.1:" + socketPort);
        return this;
    }

    public void stop() {
        if (chat != null) chat.stop();
        if (http != null) http.stop(0);
    }

    /** Makes every access token invalid, so the next call gets 401 and the app refreshes. */
    public void expireAccessTokens() { accessTokens.clear(); }

    /** The code of the last OTP sent to this phone, or null. */
    public static String lastOtp(String phone) { return SENT_OTPS.get(phone); }

    static Path defaultSeed() {
        String p = System.getProperty("stubserver.seed");
        if (p != null) return Paths.get(p);
        Path inTree = Paths.get("stubs/server/seed.json");
        return Files.exists(inTree) ? inTree : Paths.get("seed.json");
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new StubServer(defaultSeed()).start(port, args.length > 1 ? Integer.parseInt(args[1]) : port + 1);
    }

    /** Adds an endpoint; pattern is relative to {@link #BASE}, e.g. "case-report/{id}". */
    public void route(String method, String pattern, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        while (m.find()) names.add(m.group(1));
        String regex = pattern.replaceAll("\\{\\w+}", "([^/]+)");
        Route route = new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), names, auth, handler);
        // fixed routes match before patterns: "Announcement/GetAllSync" is not an "Announcement/{announcementId}"
        if (names.isEmpty()) routes.add((int) routes.stream().filter(x -> x.names.isEmpty()).count(), route);
        else routes.add(route);
    }

    // ---- routes -------------------------------------------------------------------------------

    private void routes() {
        route("POST", "auth/login", false, this::login);
        route("POST", "auth/otp-verify", false, this::otpVerify);
        route("POST", "auth/create-token-by-refresh-token", false, this::refresh);
        route("PUT", "init", false, this::init);
        route("GET", "debug/otp", false, r -> lastOtp(r.q("phone")));
        route("GET", "user/me", true, r -> userMe(r.user));
        route("GET", "storeshared/get-my-stores", true, r -> paged(select("stores", s ->
                contains(r.user.getAsJsonArray("stores"), str(s, "code"))
                        && StoreRoutes.filtered(this, r::q, s)
                        && search(r, s, "code", "name")).stream().map(s -> StoreRoutes.withFavorite(this, r, s)).toList(), r));
        route("GET", "case-report", true, r -> paged(select("caseReports", c ->
                c.get("isDone").getAsBoolean() == Boolean.parseBoolean(r.q("isDone"))
                        && contains(r.user.getAsJsonArray("stores"), str(c, "storeCode")) && matches(r, c, "storeCode", "storeCode") && search(r, c, "description", "storeCode"))
                .stream().map(this::caseReport).toList(), r));
        route("GET", "case-report/{id}", true, r -> caseReport(find("caseReports", "id", r.var("id"))));
        route("POST", "case-report", true, this::createCase);
        route("PUT", "case-report/{id}/complete", true, r -> {
            find("caseReports", "id", r.var("id")).addProperty("isDone", true);
            return null;
        });
        route("DELETE", "case-report/{id}", true, r -> {
            state.getAsJsonArray("caseReports").remove(find("caseReports", "id", r.var("id")));
            return null;
        });
        // each area's endpoints
        for (String area : new String[]{"Signin", "Home", "Store", "LabelAudit", "WorkOrder", "Cases", "Order", "Cash", "Visit"}) registerArea(area);
    }

    /** Calls {@code stubserver.<area>Routes.register(this)} where that area's routes file exists. */
    private void registerArea(String area) {
        try {
            Class.forName("stubserver." + area + "Routes").getMethod("register", StubServer.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // that area has no endpoints yet
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object login(Req r) {
        JsonObject body = r.json();
        String phone = str(body, "phone"), digits = str(body, "TCLastFour"), uuid = str(body, "uuid");
        JsonObject user = first("users", u -> str(u, "phone").equals(phone));
        if (user == null || !str(user, "tcLastFour").equals(digits)) {
            throw new ApiError(400, "Giriş başarısız", "Telefon numarası veya kimlik numarasının son 4 hanesi hatalı.");
        }
        JsonObject payload = new JsonObject();
        if (uuid != null && contains(user.getAsJsonArray("trustedDevices"), uuid)) {
            payload = tokens(str(user, "id"));
            payload.addProperty("sendOtp", false);
            return payload;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expiry = System.currentTimeMillis() + setting("otpTimeoutMs");
        pendingOtps.put(phone, new Object[] {code, str(user, "id"), uuid, expiry});
        SENT_OTPS.put(phone, code);
        // This stub only prints the code to the console and keeps it in SENT_OTPS for lastOtp and
        // debug/otp; the app's backend would send it to the phone by SMS instead.
        System.out.println("SMS to " + phone + ": OTP " + code);
        payload.addProperty("sendOtp", true);
        return payload;
    }

    private Object otpVerify(Req r) {
        JsonObject body = r.json();
        String phone = str(body, "phone");
        Object[] pending = pendingOtps.get(phone);
        if (pending == null || (long) pending[3] < System.currentTimeMillis()) {
            throw new ApiError(400, "Doğrulama", "Doğrulama kodunun süresi doldu, yeniden giriş yapın.");
        }
        if (!pending[0].equals(str(body, "otpCode"))) {
            throw new ApiError(400, "Doğrulama", "Doğrulama kodu hatalı.");
        }
        pendingOtps.remove(phone);
        JsonObject user = find("users", "id", (String) pending[1]);
        if (pending[2] != null && !contains(user.getAsJsonArray("trustedDevices"), (String) pending[2])) {
            user.getAsJsonArray("trustedDevices").add((String) pending[2]);
        }
        return tokens(str(user, "id"));
    }

    private Object refresh(Req r) {
        String userId = refreshTokens.remove(String.valueOf(str(r.json(), "refreshToken")));
        if (userId == null) throw new ApiError(401, "Oturum", "Oturumunuzun süresi doldu, yeniden giriş yapın.", 401);
        return tokens(userId);
    }

    private JsonObject tokens(String userId) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[] {userId, System.currentTimeMillis() + 1000 * setting("accessTokenTtlSeconds")});
        refreshTokens.put(refresh, userId);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("access_token", access);
        t.addProperty("refreshToken", refresh);
        return t;
    }

    /** The user the access token belongs to, or null when it is unknown or expired. */
    public JsonObject userForToken(String token) {
        Object[] t = token == null ? null : accessTokens.get(token);
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        return find("users", "id", (String) t[0]);
    }

    private Object init(Req r) {
        JsonObject rule = state.getAsJsonObject("updateRule"), body = r.json();
        String version = r.q("appVersion") == null ? "0" : r.q("appVersion");
        int type = rule.get("maintenance").getAsBoolean() ? 3
                : compareVersions(version, str(rule, "minVersion")) < 0 ? 2
                : compareVersions(version, str(rule, "latestVersion")) < 0 ? 1 : 0;
        String[] key = {null, "soft", "mandatory", "maintenance"};
        JsonObject check = new JsonObject();
        check.addProperty("updateType", String.valueOf(type));
        check.addProperty("storeUrl", type == 0 ? null : str(rule, "storeUrl"));
        check.addProperty("title", type == 0 ? null : str(rule, key[type] + "Title"));
        check.addProperty("message", type == 0 ? null : str(rule, key[type] + "Message"));
        JsonObject device = first("devices", d -> str(d, "uuid").equals(str(body, "uuid")));
        if (device == null) {
            device = body.deepCopy();
            device.addProperty("deviceLogId", ids.incrementAndGet());
            list("devices").add(device);
        }
        device.addProperty("appVersion", version);
        JsonObject settings = new JsonObject(), payload = new JsonObject();
        settings.addProperty("jwtTimeOutInMs", setting("jwtTimeoutMs"));
        settings.addProperty("otpTimeOutInMs", setting("otpTimeoutMs"));
        payload.add("checkUpdateRule", check);
        payload.add("platformSettings", settings);
        payload.add("deviceLogId", device.get("deviceLogId"));
        payload.addProperty("deviceIsActive", true);
        payload.addProperty("serverTime", Instant.now().getEpochSecond());
        return payload;
    }

    private JsonObject userMe(JsonObject u) {
        JsonObject me = new JsonObject(), role = find("roles", "id", str(u, "roleId")), brand = find("brands", "id", str(u, "brandId"));
        for (String k : new String[] {"id", "firstname", "lastname", "email", "phone", "department", "title", "regionCode", "sapRegister", "activeBsBuddy"}) {
            me.add(k, u.get(k));
        }
        me.add("position", find("positions", "id", str(u, "positionId")));
        JsonObject r = new JsonObject();
        r.add("id", role.get("id"));
        r.add("value", role.get("value"));
        r.add("typeCode", role.get("typeCode"));
        me.add("role", r);
        me.add("brand", brand);
        JsonArray functions = new JsonArray(), screens = new JsonArray();
        for (JsonElement f : role.getAsJsonArray("functions")) {
            JsonObject fn = new JsonObject();
            fn.add("id", f);
            fn.add("value", f);
            fn.add("name", f);
            fn.addProperty("description", "");
            functions.add(fn);
        }
        for (JsonElement id : u.getAsJsonArray("screens")) {
            JsonObject s = find("screens", "id", id.getAsString()).deepCopy();
            // a screen is under construction for the users whose seed lists it so
            s.addProperty("underConstruction", u.has("screensUnderConstruction") && contains(u.getAsJsonArray("screensUnderConstruction"), id.getAsString()));
            screens.add(s);
        }
        JsonObject permissions = new JsonObject();
        permissions.add("functions", functions);
        permissions.add("screens", screens);
        me.add("permissions", permissions);
        return me;
    }

    JsonObject caseReport(JsonObject c) {
        JsonObject out = c.deepCopy(), store = first("stores", s -> str(s, "code").equals(str(c, "storeCode")));
        JsonObject creator = find("users", "id", str(c, "creatorUserId"));
        out.addProperty("storeName", store == null ? "" : str(store, "name"));
        out.addProperty("creatorUserName", fullName(creator));
        JsonArray messages = new JsonArray();
        for (JsonElement m : c.getAsJsonArray("messages")) messages.add(chatMessage(c, m.getAsJsonObject()));
        out.add("messages", messages);
        out.remove("participants");
        return out;
    }

    /** A stored chat message as the app's CaseReportAllMessageItem. */
    JsonObject chatMessage(JsonObject c, JsonObject m) {
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.addProperty("username", fullName(find("users", "id", str(m, "userId"))));
        out.add("message", m.get("message"));
        out.add("imageUrls", m.get("imageUrls"));
        out.add("time", m.get("time"));
        boolean all = false;
        for (JsonElement p : c.getAsJsonArray("participants")) {
            if (p.getAsString().equals(str(m, "userId"))) continue;
            if (!contains(m.getAsJsonArray("readBy"), p.getAsString())) { all = false; break; }
            all = true;
        }
        out.addProperty("isAllRead", all);
        return out;
    }

    private Object createCase(Req r) {
        Map<String, String> parts = r.parts();
        String storeCode = parts.get("storeCode");
        if (storeCode == null || first("stores", s -> str(s, "code").equals(storeCode)) == null) {
            throw new ApiError(400, "Vaka", "Mağaza bulunamadı.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(ids.incrementAndGet()));
        c.addProperty("storeCode", storeCode);
        c.addProperty("description", parts.getOrDefault("description", ""));
        c.addProperty("date", now());
        c.addProperty("isDone", false);
        c.add("creatorUserId", r.user.get("id"));
        JsonArray images = new JsonArray(), participants = new JsonArray();
        parts.forEach((k, v) -> {
            if (!k.equals("storeCode") && !k.equals("description")) {
                for (String name : v.split(",")) images.add(image(name));
            }
        });
        c.add("imageUrls", images);
        participants.add(r.user.get("id"));
        c.add("participants", participants);
        c.add("messages", new JsonArray());
        list("caseReports").add(c);
        return null;
    }

    private JsonObject image(String name) {
        JsonObject i = new JsonObject();
        for (String k : new String[] {"original", "optimise", "thumbnail"}) i.addProperty(k, "media/" + name);
        return i;
    }

    // ---- files --------------------------------------------------------------------------------

    /** JSON as the app gets it: each media/{name} the state keeps as an absolute URL on this server (…/api/media/{name}). */
    String absolute(String json) {
        return http == null ? json : json.replace("\"media/", "\"http://127.0.0.1:" + http.getAddress().getPort() + BASE + "media/");
    }

    /** Text the app sends: each such URL read back as the media/{name} the state keeps. */
    static String relative(String text) { return text.replaceAll("https?://[^/\"\\s]+" + BASE + "media/", "media/"); }

    /**
     * The file media/{name}: an uploaded one as it was posted, with the content type its name (or else its bytes) tells;
     * a PDF the seed names is built from the lines (the first is its title), an image the seed names is drawn from its name.
     */
    public Reply media(String name, String... pdfLines) throws IOException {
        byte[] bytes = uploads.get(name);
        String type = URLConnection.guessContentTypeFromName(name);
        if (bytes != null) {
            if (type == null) type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            return new Reply(200, bytes, type == null ? "application/octet-stream" : type);
        }
        if ("application/pdf".equals(type)) return new Reply(200, pdf(pdfLines.length == 0 ? new String[] {name} : pdfLines), type);
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (type != null && type.startsWith("image/") && ImageIO.getImageWritersBySuffix(suffix).hasNext()) {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, (name.hashCode() & 0xFFFFFF) ^ (x / 20 + y / 15) % 2 * 0x202020);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, suffix, out);
            return new Reply(200, out.toByteArray(), type);
        }
        throw new ApiError(404, "Dosya", "Dosya bulunamadı.");
    }

    /**
     * A one-page PDF showing the lines in Helvetica (WinAnsi: letters it lacks, such as ğ, ş, ı, are shown without their
     * marks); the first line is also the document's title, kept whole as a UTF-8 text string (PDF 2.0).
     */
    public static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 30 " + (30 + 20 * lines.length) + " Td");
        for (String line : lines) {
            String latin = line.replace('ı', 'i').replace('İ', 'I').replace('ğ', 'g').replace('Ğ', 'G').replace('ş', 's').replace('Ş', 'S');
            text.append(" (").append(pdfEscape(latin.replaceAll("[^\\x00-\\xFF]", "?"))).append(") '");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 " + (50 + 20 * lines.length) + "] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            null,
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            null};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("%PDF-2.0\n%\u00e2\u00e3\u00cf\u00d3\n".getBytes(StandardCharsets.ISO_8859_1));
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.size();
            out.writeBytes((i + 1 + " 0 obj\n").getBytes(StandardCharsets.ISO_8859_1));
            if (i == 3) {
                out.writeBytes(("<< /Length " + content.length + " >>\nstream\n").getBytes(StandardCharsets.ISO_8859_1));
                out.writeBytes(content);
                out.writeBytes("\nendstream".getBytes(StandardCharsets.ISO_8859_1));
            } else if (i == 5) {
                out.writeBytes("<< /Title (".getBytes(StandardCharsets.ISO_8859_1));
                out.writeBytes(("\uFEFF" + pdfEscape(lines.length == 0 ? "" : lines[0])).getBytes(StandardCharsets.UTF_8));
                out.writeBytes(") >>".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                out.writeBytes(objs[i].getBytes(StandardCharsets.ISO_8859_1));
            }
            out.writeBytes("\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) tail.append(String.format("%010d 00000 n \n", o));
        tail.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    /** Text for a PDF string literal: its delimiters escaped. */
    private static String pdfEscape(String s) { return s.replaceAll("([()\\\\])", "\\\\$1"); }

    // ---- helpers for handlers -----------------------------------------------------------------

    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    public List<JsonObject> select(String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject first(String name, Predicate<JsonObject> keep) {
        List<JsonObject> l = select(name, keep);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The record whose field equals value; 404 when there is none. */
    public JsonObject find(String name, String field, String value) {
        JsonObject o = first(name, e -> String.valueOf(value).equals(str(e, field)));
        if (o == null) throw new ApiError(404, "Bulunamadı", "Kayıt bulunamadı.");
        return o;
    }

    /** True when the query parameter is absent or equals the record's field. */
    public static boolean matches(Req r, JsonObject rec, String field, String param) {
        String v = r.q(param);
        return v == null || v.isBlank() || v.equalsIgnoreCase(str(rec, field));
    }

    /** True when searchText is absent or found in one of the fields. */
    public static boolean search(Req r, JsonObject rec, String... fields) {
        String v = r.q("searchText");
        if (v == null || v.isBlank()) return true;
        for (String f : fields) if (String.valueOf(str(rec, f)).toLowerCase().contains(v.toLowerCase())) return true;
        return false;
    }

    /** True when the record's ISO date lies within the startDate/endDate query (inclusive, by day). */
    public static boolean inDates(Req r, JsonObject rec, String field, String startParam, String endParam) {
        String d = String.valueOf(str(rec, field)), s = r.q(startParam), e = r.q(endParam);
        return (s == null || d.compareTo(s.substring(0, Math.min(10, s.length()))) >= 0)
                && (e == null || d.substring(0, Math.min(10, d.length())).compareTo(e.substring(0, Math.min(10, e.length()))) <= 0);
    }

    /** The common paging payload; page is 1-based (page/limit query names in any case). */
    public static JsonObject paged(List<JsonObject> items, Req r) {
        int page = Math.max(1, r.qInt("page", 1)), limit = Math.max(1, r.qInt("limit", 10));
        int total = items.size(), pages = (total + limit - 1) / limit;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) slice.add(items.get(i));
        JsonObject p = new JsonObject();
        p.add("items", slice);
        p.addProperty("pageIndex", page);
        p.addProperty("totalCount", total);
        p.addProperty("totalPages", pages);
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasNextPage", page < pages);
        return p;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static String fullName(JsonObject u) { return str(u, "firstname") + " " + str(u, "lastname"); }

    int nextId() { return ids.incrementAndGet(); }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private long setting(String name) { return state.getAsJsonObject("settings").get(name).getAsLong(); }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** A raw path segment decoded once: %XX escapes only (a "+" stays a "+", an encoded "/" stays in the segment). */
    private static String decodeSegment(String s) { return decode(s.replace("+", "%2B")); }

    // ---- dispatch -----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String fullPath = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
        int status = 200;
        Object body;
        String contentType = "application/json; charset=utf-8";
        try {
            if (!fullPath.startsWith(BASE)) throw new ApiError(404, "Bulunamadı", "Adres bulunamadı.");
            Req r = new Req(method, fullPath.substring(BASE.length()), ex.getRequestURI().getRawQuery(),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
            r.uploads = uploads;
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(r.path);
                if (candidate.method.equals(method) && m.matches()) {
                    route = candidate;
                    for (int i = 0; i < candidate.names.size(); i++) r.vars.put(candidate.names.get(i), decodeSegment(m.group(i + 1)));
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "Bulunamadı", "Adres bulunamadı: " + method + " " + r.path);
            Object result;
            synchronized (state) {
                if (route.auth) {
                    String h = ex.getRequestHeaders().getFirst("Authorization");
                    r.user = h != null && h.startsWith("Bearer ") ? userForToken(h.substring(7).trim()) : null;
                    if (r.user == null) throw new ApiError(401, "Oturum", "Oturumunuzun süresi doldu, yeniden giriş yapın.", 401);
                }
                result = route.handler.handle(r);
            }
            if (result instanceof Reply reply) {
                status = reply.status();
                body = reply.body();
                if (reply.contentType() != null) contentType = reply.contentType();
            } else {
                body = envelope(null, result, "Success");
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject fm = new JsonObject();
            fm.addProperty("title", e.title);
            fm.addProperty("message", e.getMessage());
            body = envelope(fm, e.payload, status == 401 ? "Unauthorized" : "BadRequest");
        } catch (Exception e) {
            status = 500;
            JsonObject fm = new JsonObject();
            fm.addProperty("title", "Hata");
            fm.addProperty("message", String.valueOf(e));
            body = envelope(fm, null, "Error");
            e.printStackTrace();
        }
        byte[] out = body instanceof byte[] b ? b : (body instanceof String s ? s : absolute(GSON.toJson(body))).getBytes(StandardCharsets.UTF_8);
        System.out.println(method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(JsonObject friendlyMessage, Object payload, String processStatus) {
        JsonObject env = new JsonObject();
        env.add("friendlyMessage", friendlyMessage == null ? JsonNull.INSTANCE : friendlyMessage);
        env.add("payload", payload instanceof JsonElement e ? e : GSON.toJsonTree(payload));
        env.addProperty("processStatus", processStatus);
        return env;
    }
}
