package com.a101.sys.data.model.invoice

/**
 * The individual item/products inside a cancelled document.
 */
data class CancelledDocumentLineItem(
    val id: String,
    val title: String,
    val serial: String,
    val amount: String,
    val price: String
)
