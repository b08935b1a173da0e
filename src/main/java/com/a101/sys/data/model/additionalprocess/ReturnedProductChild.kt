/*
 * One product's returned count as an Int, with its returned and sales totals as strings.
 */
package com.a101.sys.data.model.additionalprocess

data class ReturnedProductChild(
    val productCode: String,
    val productName: String,
    val returnedCount: Int,
    val returnedTotal: String,
    val salesTotal: String
)
