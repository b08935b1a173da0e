package com.a101.sys.data.remote.utils.json;

import java.lang.reflect.Type;

import q8.n_2;
import q8.o_2;
import q8.p_2;
import q8.q_2;

// Reads a barcode from a positional JSON array; missing values become empty strings.
public final class BarCodeDeserializer implements p_2 {
    public static final int $stable = 0;
    /**
     * Shared stateless instance; the private constructor keeps callers from making others.
     */
    public static final BarCodeDeserializer INSTANCE = new BarCodeDeserializer();

    private BarCodeDeserializer() {}

    @Override
    public BarcodeDTO deserialize(q_2 json, Type typeOfT, o_2 context) {
        // Slots 0, 1 and 2 are id, barcode and type; a null json or missing slot gives an empty
        // string, never null.
        n_2 jsonArray = json != null ? json.f() : null;

        q_2 idElement = jsonArray != null ? jsonArray.m(0) : null;
        String id = idElement != null ? idElement.k() : null;
        if (id == null) {
            id = "";
        }
        q_2 barcodeElement = jsonArray != null ? jsonArray.m(1) : null;
        String barcode = barcodeElement != null ? barcodeElement.k() : null;
        if (barcode == null) {
            barcode = "";
        }
        q_2 typeElement = jsonArray != null ? jsonArray.m(2) : null;
        String type = typeElement != null ? typeElement.k() : null;
        if (type == null) {
            type = "";
        }

        return new BarcodeDTO(id, barcode, type);
    }
}
