/*
 * Bundles a cancelled document's line items with its invoice code, issuer, and separate date and
 * time strings.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments

import com.a101.sys.data.model.invoice.CancelledDocumentLineItem

data class CancelledDocumentDetails(
    val items: List<CancelledDocumentLineItem>,
    val invoiceCode: String,
    val issuer: String,
    val date: String,
    val time: String
)
