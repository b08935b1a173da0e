/*
 * Immutable record of one label check: the product, store, scanned QR content and barcode, read
 * date, and price read from the label.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

data class LabelCheckResult(
    val isLabelCorrect: Boolean,
    val product: Product,
    val storeCode: String,
    val labelPrice: Double?,
    val readDate: String,
    val qrContent: String,
    val barcode: String,
    val code: String? = null,
    val campaignIdIsTrue: Boolean = true,
)
