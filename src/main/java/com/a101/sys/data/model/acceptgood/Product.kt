/*
 * A product record with name, codes, price and pricing descriptors; code, unitQualification and
 * campaignId may be null.
 */
package com.a101.sys.data.model.acceptgood

data class Product(
    val productName: String,
    val productCode: String,
    val code: String? = null,
    val price: Double,
    val conditionType: String,
    val priceType: String,
    val unitQualification: String?,
    val campaignId: String? = null
)
