/*
 * Groups one store's returned-product child rows with store and general totals, all held as
 * strings.
 */
package com.a101.sys.data.model.additionalprocess

data class ReturnedProductsDTO(
    val generalTotal: String,
    val returnedProductChilds: List<ReturnedProductChildDTO>,
    val storeCode: String,
    val storeName: String,
    val storeTotal: String
)
