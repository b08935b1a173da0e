/*
 * Holds one delisted product row with non-nullable fields, unlike its nullable payload
 * counterpart.
 */
package com.a101.sys.data.model.storereports.delistproducts

data class StoreDelistProductsReportDTO(
    val material: String,
    val materialCode: String,
    val storageCondition: String
)
