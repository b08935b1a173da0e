package com.a101.sys.data.remote.utils.json;

import java.lang.reflect.Type;

import q8.n_2;
import q8.o_2;
import q8.p_2;
import q8.q_2;

// Reads a product from a positional JSON array; missing values become empty strings.
public final class ProductDeserializer implements p_2 {
    public static final int $stable = 0;
    /**
     * Shared stateless instance; the private constructor below keeps it the only one.
     */
    public static final ProductDeserializer INSTANCE = new ProductDeserializer();

    private ProductDeserializer() {}

    @Override
    public ProductDTO deserialize(q_2 json, Type typeOfT, o_2 context) {
        // Slots are read by fixed position, so the sender's array order is the contract; a null
        // json or missing slot yields an empty string.
        n_2 jsonArray = json != null ? json.f() : null;

        q_2 uidElement = jsonArray != null ? jsonArray.m(0) : null;
        String uid = uidElement != null ? uidElement.k() : null;
        if (uid == null) {
            uid = "";
        }
        q_2 productCodeElement = jsonArray != null ? jsonArray.m(1) : null;
        String productCode = productCodeElement != null ? productCodeElement.k() : null;
        if (productCode == null) {
            productCode = "";
        }
        q_2 productShortTermElement = jsonArray != null ? jsonArray.m(2) : null;
        String productShortTerm = productShortTermElement != null ? productShortTermElement.k() : null;
        if (productShortTerm == null) {
            productShortTerm = "";
        }
        q_2 productLongTermElement = jsonArray != null ? jsonArray.m(3) : null;
        String productLongTerm = productLongTermElement != null ? productLongTermElement.k() : null;
        if (productLongTerm == null) {
            productLongTerm = "";
        }

        // A ten-element array carries the image code in its last slot, otherwise it is read from slot 4.
        String productImageCode;
        // A null jsonArray fails this check and falls to the else branch, still ending as an empty
        // string.
        if (jsonArray != null && jsonArray.X.size() == 10) {
            q_2 productImageCodeElement = jsonArray.m(9);
            productImageCode = productImageCodeElement != null ? productImageCodeElement.k() : null;
        } else {
            // Here the image code comes from slot 4, the same slot productImageUrl reads below, so
            // both fields carry equal values.
            q_2 productImageCodeElement = jsonArray != null ? jsonArray.m(4) : null;
            productImageCode = productImageCodeElement != null ? productImageCodeElement.k() : null;
        }
        if (productImageCode == null) {
            productImageCode = "";
        }
        q_2 productImageUrlElement = jsonArray != null ? jsonArray.m(4) : null;
        String productImageUrl = productImageUrlElement != null ? productImageUrlElement.k() : null;
        if (productImageUrl == null) {
            productImageUrl = "";
        }
        q_2 pricePointsElement = jsonArray != null ? jsonArray.m(5) : null;
        String pricePoints = pricePointsElement != null ? pricePointsElement.k() : null;
        if (pricePoints == null) {
            pricePoints = "";
        }

        q_2 priceElement = jsonArray != null ? jsonArray.m(6) : null;
        String priceText = priceElement != null ? priceElement.k() : null;
        // A missing price or a null conversion result leaves price at 0, so zero and absent cannot
        // be told apart.
        Long parsedPrice = priceText != null ? Rb.o_2.q(priceText) : null;
        long price = parsedPrice != null ? parsedPrice : 0L;
        // Unlike price, slot 7 is kept as text.
        q_2 price2Element = jsonArray != null ? jsonArray.m(7) : null;
        String price2 = price2Element != null ? price2Element.k() : null;
        if (price2 == null) {
            price2 = "";
        }
        q_2 currencyIDElement = jsonArray != null ? jsonArray.m(8) : null;
        String currencyID = currencyIDElement != null ? currencyIDElement.k() : null;
        if (currencyID == null) {
            currencyID = "";
        }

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
