package com.a101.sys.data.model.invoice

import r8.b_2

/**
 * Quantity and amount are held as strings, so numeric use needs parsing first.
 */
data class CancelledDocumentProductInfo(
    @b_2("productName") val productName: String,
    @b_2("productCode") val productCode: String,
    @b_2("productBarcode") val productBarcode: String,
    @b_2("productQuantity") val productQuantity: String,
    @b_2("amount") val amount: String,
    @b_2("measurementUnitCode") val measurementUnitCode: String,
    @b_2("measurementUnit") val measurementUnit: String,
)
