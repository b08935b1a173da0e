/*
 * Turns a Gson JSON array into a ProductDTO by position. Slots 0 to 3 give uid, product code and
 * the two term texts, slot 5 the price points, slot 6 a numeric price, and slots 7 and 8 the
 * second price and currency ID, while the image fields come from slot 4 or slot 9. Every read goes
 * through slot, which treats a short array or a JSON null as a missing value. A missing text
 * becomes an empty string, and a missing or unparseable price becomes 0. The one stateless
 * INSTANCE serves all calls.
 */
package com.a101.sys.data.remote.utils.json;

import java.lang.reflect.Type;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import kotlin.text.StringsKt;

// Reads a product from a positional JSON array; missing values become empty strings.
public final class ProductDeserializer implements JsonDeserializer {
    public static final int $stable = 0;
    public static final ProductDeserializer INSTANCE = new ProductDeserializer();

    private ProductDeserializer() {}

    /**
     * Returns null for a null array, for an index outside 0 to size-1, or for a JSON null. Each
     * caller therefore needs only a single null test before getAsString.
     */
    private static JsonElement slot(JsonArray array, int index) {
        if (array == null || index < 0 || index >= array.size()) {
            return null;
        }
        JsonElement element = array.get(index);
        return element == null || element.isJsonNull() ? null : element;
    }

    @Override
    public ProductDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null input leaves every text field as "" and the price as 0, but a non-null element
        // that is not an array makes getAsJsonArray throw.
        JsonArray jsonArray = json != null ? json.getAsJsonArray() : null;

        JsonElement uidElement = slot(jsonArray, 0);
        String uid = uidElement != null ? uidElement.getAsString() : null;
        if (uid == null) {
            uid = "";
        }
        JsonElement productCodeElement = slot(jsonArray, 1);
        String productCode = productCodeElement != null ? productCodeElement.getAsString() : null;
        if (productCode == null) {
            productCode = "";
        }
        JsonElement productShortTermElement = slot(jsonArray, 2);
        String productShortTerm = productShortTermElement != null ? productShortTermElement.getAsString() : null;
        if (productShortTerm == null) {
            productShortTerm = "";
        }
        JsonElement productLongTermElement = slot(jsonArray, 3);
        String productLongTerm = productLongTermElement != null ? productLongTermElement.getAsString() : null;
        if (productLongTerm == null) {
            productLongTerm = "";
        }

        // A ten-element array carries the image code in its last slot, otherwise it is read from slot 4.
        String productImageCode;
        // The test checks for exactly ten elements, so arrays of nine or eleven elements, and a
        // null array, all take the slot-4 branch.
        if (jsonArray != null && jsonArray.size() == 10) {
            JsonElement productImageCodeElement = slot(jsonArray, 9);
            productImageCode = productImageCodeElement != null ? productImageCodeElement.getAsString() : null;
        } else {
            JsonElement productImageCodeElement = slot(jsonArray, 4);
            productImageCode = productImageCodeElement != null ? productImageCodeElement.getAsString() : null;
        }
        if (productImageCode == null) {
            productImageCode = "";
        }
        // The image URL always comes from slot 4. For any array whose size is not ten it therefore
        // holds the same text as the image code, and only a ten-element array can give the two
        // fields different values.
        JsonElement productImageUrlElement = slot(jsonArray, 4);
        String productImageUrl = productImageUrlElement != null ? productImageUrlElement.getAsString() : null;
        if (productImageUrl == null) {
            productImageUrl = "";
        }
        JsonElement pricePointsElement = slot(jsonArray, 5);
        String pricePoints = pricePointsElement != null ? pricePointsElement.getAsString() : null;
        if (pricePoints == null) {
            pricePoints = "";
        }

        JsonElement priceElement = slot(jsonArray, 6);
        String priceText = priceElement != null ? priceElement.getAsString() : null;
        // The text is parsed as a whole number: "1250" gives 1250, while "12.50", "abc" or a value
        // beyond the long range gives null.
        Long parsedPrice = priceText != null ? StringsKt.toLongOrNull(priceText) : null;
        // A missing or unparseable price becomes 0, so this 0 cannot be told apart from a slot
        // that really held 0.
        long price = parsedPrice != null ? parsedPrice : 0L;
        JsonElement price2Element = slot(jsonArray, 7);
        String price2 = price2Element != null ? price2Element.getAsString() : null;
        if (price2 == null) {
            price2 = "";
        }
        JsonElement currencyIDElement = slot(jsonArray, 8);
        String currencyID = currencyIDElement != null ? currencyIDElement.getAsString() : null;
        if (currencyID == null) {
            currencyID = "";
        }

        // The arguments follow the order of ProductDTO's constructor; price is the only long, and
        // all the others are strings.
        return new ProductDTO(
            uid,
            productCode,
            productShortTerm,
            productLongTerm,
            productImageCode,
            productImageUrl,
            pricePoints,
            price,
            price2,
            currencyID);
    }
}
