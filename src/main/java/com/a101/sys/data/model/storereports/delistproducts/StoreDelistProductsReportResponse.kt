/*
 * Gson envelope for the store delist products report, carrying a list of product rows with status,
 * message and server time.
 */
package com.a101.sys.data.model.storereports.delistproducts

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

data class StoreDelistProductsReportResponse(

    @SerializedName("payload")
    val payload: List<StoreDelistProductsReportPayload>? = null,

    @SerializedName("processStatus")
    val processStatus: String? = null,

    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,

    @SerializedName("serverTime")
    val serverTime: Long? = null
)
