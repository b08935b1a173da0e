// Stub-server routes of the secure-login job: offline token and terminal one-time codes, computed from the seed's "secureLoginTerminals".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Secure login: the app asks for an offline token with the user's register number and phone, then for the day's codes. */
public final class SigninRoutes {
    private static final Map<String, String> OFFLINE_TOKENS = new ConcurrentHashMap<>(); // token -> user id

    private SigninRoutes() { }

    public static void register(StubServer s) {
        s.route("POST", "offline/gettokenotp", true, r -> {
            JsonObject body = r.json();
            if (!String.valueOf(StubServer.str(r.user, "sapRegister")).equals(StubServer.str(body, "RegistrationNumber"))
                    || !String.valueOf(StubServer.str(r.user, "phone")).equals(StubServer.str(body, "MobilePhoneNumber"))) {
                throw new StubServer.ApiError(400, "Güvenli giriş", "Sicil veya telefon numarası kullanıcıyla eşleşmiyor.");
            }
            String token = UUID.randomUUID().toString();
            OFFLINE_TOKENS.put(token, StubServer.str(r.user, "id"));
            return token;
        });
        s.route("POST", "offline/getotps", true, r -> {
            String userId = OFFLINE_TOKENS.get(String.valueOf(StubServer.str(r.json(), "Token")));
            if (userId == null) throw new StubServer.ApiError(400, "Güvenli giriş", "Doğrulama anahtarı geçersiz.");
            JsonObject user = s.find("users", "id", userId), payload = new JsonObject();
            String register = StubServer.str(user, "sapRegister"), date = LocalDate.now().toString();
            JsonArray codes = new JsonArray();
            for (JsonObject t : s.select("secureLoginTerminals", t -> StubServer.contains(user.getAsJsonArray("stores"), StubServer.str(t, "storeCode")))) {
                JsonObject c = new JsonObject();
                c.addProperty("totpCodeGuid", StubServer.str(t, "guid"));
                c.addProperty("totpCode", code(StubServer.str(t, "secret"), register, date));
                codes.add(c);
            }
            payload.addProperty("registrationNumber", register);
            payload.addProperty("systemUsername", StubServer.str(user, "email").split("@")[0]);
            payload.addProperty("mobilePhoneNumber", StubServer.str(user, "phone"));
            payload.addProperty("date", date);
            payload.add("totpCodes", codes);
            return payload;
        });
    }

    /** The six-digit code a terminal shows for this user on this day (HMAC-SHA1 of register and date, truncated). */
    public static String code(String secret, String register, String date) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] h = mac.doFinal((register + ":" + date).getBytes(StandardCharsets.UTF_8));
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1_000_000);
    }
}
