/*
 * Maps one cancelled receipt from JSON via Gson. Date and time stay separate strings, and each
 * SerializedName fixes the JSON key even if a property is renamed.
 */
package com.a101.sys.data.model.invoice

import com.google.gson.annotations.SerializedName

data class CancelledDocument(
    @SerializedName("receiptNumber") val receiptNumber: String,
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String,
    @SerializedName("cashierName") val cashierName: String,
    @SerializedName("productInfos") val productInfos: List<CancelledDocumentProductInfo>
)
