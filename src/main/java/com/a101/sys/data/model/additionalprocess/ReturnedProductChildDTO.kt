/*
 * Mirrors ReturnedProductChild field for field and type for type, as a separate type.
 */
package com.a101.sys.data.model.additionalprocess

data class ReturnedProductChildDTO(
    val productCode: String,
    val productName: String,
    val returnedCount: Int,
    val returnedTotal: String,
    val salesTotal: String
)
