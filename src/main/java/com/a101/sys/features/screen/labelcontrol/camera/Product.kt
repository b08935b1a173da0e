/*
 * Immutable product record with name, codes, price, condition type and optional campaign, compared
 * by value.
 */
package com.a101.sys.features.screen.labelcontrol.camera

/**
 * Only code and campaignId default to null, so callers must always supply unitQualification, even
 * when null.
 */
data class Product(
    val productName: String,
    val productCode: String,
    val code: String? = null,
    val price: Double,
    val conditionType: String,
    val unitQualification: String?,
    val campaignId: String? = null
)
