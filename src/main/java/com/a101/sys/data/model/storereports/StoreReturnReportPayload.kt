package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Every field defaults to null, so a partial store return record can be built from named arguments
 * only.
 */
data class StoreReturnReportPayload(
    @b_2("storeCode")
    val storeCode: String? = null,

    @b_2("storeName")
    val storeName: String? = null,

    @b_2("storeTotal")
    val storeTotal: String? = null,

    @b_2("generalTotal")
    val generalTotal: String? = null,

    @b_2("returnedProductChilds")
    val returnedProductChilds: ReturnedProductDetailsPage? = null
)
