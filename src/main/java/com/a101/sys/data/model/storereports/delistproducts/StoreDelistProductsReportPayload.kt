package com.a101.sys.data.model.storereports.delistproducts

import r8.b_2

/**
 * Every field defaults to null, so any may be left out when building one.
 */
data class StoreDelistProductsReportPayload(

    @b_2("material")
    val material: String? = null,

    @b_2("materialCode")
    val materialCode: String? = null,

    @b_2("storageCondition")
    val storageCondition: String? = null
)
