/*
 * Immutable product record; only code and unitQualification may be null, and code defaults to
 * null.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

data class Product(
    val productName: String,
    val productCode: String,
    val code: String? = null,
    val price: Double,
    val conditionType: String,
    val priceType: String,
    val unitQualification: String?,
)
