/*
 * Builds a GetOtpsResponsePayloadOTPCode from a JSON object for Gson through one shared INSTANCE.
 * A field that is missing or set to JSON null becomes an empty string, so neither code in the
 * result is ever null.
 */
package com.a101.sys.data.model.offline;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class OtpCodeDeserializer implements JsonDeserializer<GetOtpsResponsePayloadOTPCode> {

    public static final OtpCodeDeserializer INSTANCE = new OtpCodeDeserializer();

    private OtpCodeDeserializer() {

    }

    @Override
    public GetOtpsResponsePayloadOTPCode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Only a Java null json gets this fallback; the empty object then gives a result with both
        // fields set to "".
        JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
        if (jsonObject == null) {
            jsonObject = new JsonObject();
        }

        JsonElement totpCodeElement = jsonObject.get("totpCode");
        String totpCode = totpCodeElement != null && !totpCodeElement.isJsonNull() ? totpCodeElement.getAsString() : "";

        JsonElement totpCodeGuidElement = jsonObject.get("totpCodeGuid");
        String totpCodeGuid = totpCodeGuidElement != null && !totpCodeGuidElement.isJsonNull() ? totpCodeGuidElement.getAsString() : "";

        // The constructor takes the guid first and the code second, the reverse of the order in
        // which they are read.
        return new GetOtpsResponsePayloadOTPCode(totpCodeGuid, totpCode);
    }

}
