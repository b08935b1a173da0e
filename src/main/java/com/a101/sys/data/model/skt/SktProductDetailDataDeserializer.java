/*
 * Turns a JSON object into SktProductDetailData for Gson through one shared INSTANCE. First it
 * copies every non-null entry into a new object, so afterwards a missing key and a key set to JSON
 * null look the same. Each field is then read with the getter that matches its target type. Absent
 * fields become null, except the two text fields, which become empty strings.
 */
package com.a101.sys.data.model.skt;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SktProductDetailDataDeserializer implements JsonDeserializer<SktProductDetailData> {

    public static final SktProductDetailDataDeserializer INSTANCE = new SktProductDetailDataDeserializer();

    private SktProductDetailDataDeserializer() {}

    @Override
    public SktProductDetailData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Only a Java null gets the empty-object fallback; an element that is not a JSON object
        // makes getAsJsonObject throw.
        JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
        if (jsonObject == null) {
            jsonObject = new JsonObject();
        }
        // Removing nulls here lets the checks below test only for a missing key. Without this
        // step, a getAs call on a JSON null would throw instead of giving null.
        JsonObject present = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                present.add(entry.getKey(), entry.getValue());
            }
        }
        jsonObject = present;

        JsonElement storeCode = jsonObject.get("storeCode");
        JsonElement storeName = jsonObject.get("storeName");
        JsonElement productCode = jsonObject.get("productCode");
        JsonElement productName = jsonObject.get("productName");
        JsonElement barcode = jsonObject.get("barcode");
        JsonElement qualification = jsonObject.get("qualification");
        JsonElement removalDays = jsonObject.get("removalDays");
        JsonElement skt = jsonObject.get("skt");
        JsonElement id = jsonObject.get("id");
        JsonElement productCount = jsonObject.get("productCount");
        JsonElement alert = jsonObject.get("alert");
        JsonElement alertCount = jsonObject.get("alertCount");
        JsonElement name = jsonObject.get("name");
        JsonElement amount = jsonObject.get("amount");
        JsonElement remainingDays = jsonObject.get("remainingDays");
        JsonElement imageLink = jsonObject.get("imageLink");
        JsonElement alertDays = jsonObject.get("alertDays");
        JsonElement addedDaysAgo = jsonObject.get("addedDaysAgo");
        JsonElement addedByUser = jsonObject.get("addedByUser");
        JsonElement fresh = jsonObject.get("fresh");

        JsonElement amountText = jsonObject.get("amountText");
        JsonElement sktDateText = jsonObject.get("sktDateText");


        // Each value is converted by its getter: productCode and barcode as long, amount as
        // double, alert and fresh as boolean, and the day and count fields as int. A value of the
        // wrong kind, such as "abc" for barcode, throws instead of giving null. For example,
        // {"skt":"x","amount":null} gives skt "x", amount null, amountText "" and sktDateText "".
        return new SktProductDetailData(
                storeCode != null ? storeCode.getAsString() : null,
                storeName != null ? storeName.getAsString() : null,
                productCode != null ? productCode.getAsLong() : null,
                productName != null ? productName.getAsString() : null,
                barcode != null ? barcode.getAsLong() : null,
                qualification != null ? qualification.getAsString() : null,
                removalDays != null ? removalDays.getAsInt() : null,
                skt != null ? skt.getAsString() : null,
                id != null ? id.getAsString() : null,
                productCount != null ? productCount.getAsInt() : null,
                alert != null ? alert.getAsBoolean() : null,
                alertCount != null ? alertCount.getAsInt() : null,
                name != null ? name.getAsString() : null,
                amount != null ? amount.getAsDouble() : null,
                remainingDays != null ? remainingDays.getAsInt() : null,
                imageLink != null ? imageLink.getAsString() : null,
                alertDays != null ? alertDays.getAsInt() : null,
                addedDaysAgo != null ? addedDaysAgo.getAsInt() : null,
                addedByUser != null ? addedByUser.getAsString() : null,
                fresh != null ? fresh.getAsBoolean() : null,
                amountText != null ? amountText.getAsString() : "",
                sktDateText != null ? sktDateText.getAsString() : ""
        );
    }

}
