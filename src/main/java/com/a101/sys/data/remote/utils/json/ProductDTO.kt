/*
 * Read-only product record with pricing fields, where unitPrice is a Long and every other field is
 * a non-null String.
 */
package com.a101.sys.data.remote.utils.json

data class ProductDTO (
    val code: String,
    val name: String,
    val unit: String,
    val storeCode: String,
    val conditionType: String,
    val priceType: String,
    val currency: String,
    val unitPrice: Long,
    val unitQualification: String,
    val campaignId: String
)
