/*
 * Holds one store's returned-product rows together with store-level and general totals, all kept
 * as strings.
 */
package com.a101.sys.data.model.additionalprocess

data class GetReturnedProductsPayload(
    val generalTotal: String,
    val returnedProductChilds: List<ReturnedProductChild>,
    val storeCode: String,
    val storeName: String,
    val storeTotal: String
)
