/*
 * Holds one label's raw text together with its store code, barcode and price.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

data class Label(
    val rawValue: String,
    val storeCode: String,
    val barcode: String,
    val price: Double,
)
