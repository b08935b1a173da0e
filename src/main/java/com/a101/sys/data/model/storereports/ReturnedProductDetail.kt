/*
 * Holds one returned-product row parsed by Gson: code, name, returned count, returned and sales
 * totals, and a date.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Totals and the date stay as strings, so no numeric or date parsing happens here.
 */
data class ReturnedProductDetail(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("returnedCount") val returnedCount: Int? = null,
    @SerializedName("returnedTotal") val returnedTotal: String? = null,
    @SerializedName("salesTotal") val salesTotal: String? = null,
    @SerializedName("date") val date: String? = null,
)
