/*
 * Turns a Gson JSON array into a BarcodeDTO by reading slots 0, 1 and 2 as id, barcode and type.
 * The deserializer keeps no state, so the one shared INSTANCE can serve every call.
 */
package com.a101.sys.data.remote.utils.json;

import java.lang.reflect.Type;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

// Reads a barcode from a positional JSON array; missing values become empty strings.
public final class BarCodeDeserializer implements JsonDeserializer {
    public static final int $stable = 0;
    /**
     * This is the one shared instance, because the private constructor below prevents any other
     * from being made.
     */
    public static final BarCodeDeserializer INSTANCE = new BarCodeDeserializer();

    private BarCodeDeserializer() {}

    @Override
    public BarcodeDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null input yields a DTO with every field empty, but a non-null element that is not an
        // array makes getAsJsonArray throw instead.
        JsonArray jsonArray = json != null ? json.getAsJsonArray() : null;

        JsonElement idElement = jsonArray != null && jsonArray.size() > 0 ? jsonArray.get(0) : null;
        // Both a short array and a JSON null end up as ""; a number such as [42] comes back
        // through getAsString as "42".
        String id = idElement != null && !idElement.isJsonNull() ? idElement.getAsString() : null;
        if (id == null) {
            id = "";
        }
        JsonElement barcodeElement = jsonArray != null && jsonArray.size() > 1 ? jsonArray.get(1) : null;
        String barcode = barcodeElement != null && !barcodeElement.isJsonNull() ? barcodeElement.getAsString() : null;
        if (barcode == null) {
            barcode = "";
        }
        JsonElement typeElement = jsonArray != null && jsonArray.size() > 2 ? jsonArray.get(2) : null;
        String type = typeElement != null && !typeElement.isJsonNull() ? typeElement.getAsString() : null;
        if (type == null) {
            type = "";
        }

        // Elements past index 2 are ignored, so ["1","2","3","4"] yields ("1","2","3").
        return new BarcodeDTO(id, barcode, type);
    }
}
