package com.a101.sys.data.model.storereports.delistproducts

import com.a101.sys.data.model.FriendlyMessage

import r8.b_2

/**
 * All fields default to null, and a null payload is distinct from an empty list.
 */
data class StoreDelistProductsReportResponse(

    @b_2("payload")
    val payload: List<StoreDelistProductsReportPayload>? = null,

    @b_2("processStatus")
    val processStatus: String? = null,

    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,

    @b_2("serverTime")
    val serverTime: Long? = null
)
