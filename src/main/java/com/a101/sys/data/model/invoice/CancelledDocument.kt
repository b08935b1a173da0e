package com.a101.sys.data.model.invoice

import r8.b_2

/**
 * Date and time are kept as separate strings; every field is non-nullable.
 */
data class CancelledDocument(
    @b_2("receiptNumber") val receiptNumber: String,
    @b_2("date") val date: String,
    @b_2("time") val time: String,
    @b_2("cashierName") val cashierName: String,
    @b_2("productInfos") val productInfos: List<CancelledDocumentProductInfo>
)
