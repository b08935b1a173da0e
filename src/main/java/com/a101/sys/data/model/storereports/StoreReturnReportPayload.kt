/*
 * Holds one store's return report as Gson reads it: code, name, store total and general total as
 * strings, plus a nested ReturnedProductDetailsPage of returned products.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so the class can also be built with no arguments.
 */
data class StoreReturnReportPayload(
    @SerializedName("storeCode")
    val storeCode: String? = null,

    @SerializedName("storeName")
    val storeName: String? = null,

    @SerializedName("storeTotal")
    val storeTotal: String? = null,

    @SerializedName("generalTotal")
    val generalTotal: String? = null,

    @SerializedName("returnedProductChilds")
    val returnedProductChilds: ReturnedProductDetailsPage? = null
)
