/*
 * Maps one product line of a cancelled receipt from JSON via Gson. Quantity and amount arrive as
 * unparsed strings, with the measurement unit code and name carried beside them.
 */
package com.a101.sys.data.model.invoice

import com.google.gson.annotations.SerializedName

data class CancelledDocumentProductInfo(
    @SerializedName("productName") val productName: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("productBarcode") val productBarcode: String,
    @SerializedName("productQuantity") val productQuantity: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("measurementUnitCode") val measurementUnitCode: String,
    @SerializedName("measurementUnit") val measurementUnit: String,
)
