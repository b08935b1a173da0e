/*
 * Single price-check log entry for Gson serialization, holding labelPrice beside sapLabelPrice
 * together with product, session, app and print-status fields.
 */
package com.a101.sys.data.model.log

import com.google.gson.annotations.SerializedName

/**
 * Store code, both prices, barcode, product code and name, qrReadDate and isPriceCheck have no
 * defaults and must be passed; the remaining flags default to false.
 */
data class PriceCheckLog(
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("labelPrice") val labelPrice: Double,
    @SerializedName("sapLabelPrice") val sapLabelPrice: Double,
    @SerializedName("barcode") val barcode: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("productName") val productName: String,
    @SerializedName("createdDate") val createdDate: String? = null,
    @SerializedName("isPrinted") val isPrinted: Boolean = false,
    @SerializedName("isPrintedDate") val isPrintedDate: String? = null,
    @SerializedName("priceType") val priceType: String = "",
    @SerializedName("qrReadDate") val qrReadDate: String,
    @SerializedName("sapQrCode") val sapQrCode: String = "",
    @SerializedName("sessionId") val sessionId: String = "",
    @SerializedName("isPriceCheck") val isPriceCheck: Boolean,
    @SerializedName("osType") val osType: String = "",
    @SerializedName("appType") val appType: String = "",
    @SerializedName("appVersionId") val appVersionId: String = "",
    @SerializedName("isSentToPrint") val isSentToPrint: Boolean = false,
    @SerializedName("isSentToPrintDate") val isSentToPrintDate: String? = null
)
