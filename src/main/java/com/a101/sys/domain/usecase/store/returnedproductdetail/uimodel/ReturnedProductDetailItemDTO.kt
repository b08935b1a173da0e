/*
 * Holds one returned product's code, name, count with its unit, return and sales totals, and date.
 */
package com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel

data class ReturnedProductDetailItemDTO(
    val productCode: String,
    val productName: String,
    val returnedCount: Int,
    val returnUnit: String,
    val returnedTotal: String,
    val salesTotal: String,
    val date: String,
)
