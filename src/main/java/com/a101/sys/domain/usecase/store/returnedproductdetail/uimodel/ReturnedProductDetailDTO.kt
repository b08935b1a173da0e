/*
 * Holds one store's code, name and totals for a date, plus its returned-product rows.
 */
package com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel

data class ReturnedProductDetailDTO(
    val storeCode: String,
    val storeName: String,
    val storeTotal: String,
    val generalTotal: String,
    val date: String,
    val returnedProductDetails: List<ReturnedProductDetailItemDTO>,
)
