/*
 * One product's details, all held as strings; imageLink is the only field declared nullable.
 */
package com.a101.sys.data.model.product.detail

data class ProductData(
    val amount: String,
    val barcode: String,
    val brandCode: String,
    val brandName: String,
    val imageLink: String?,
    val measurementUnit: String,
    val productCode: String,
    val productName: String,
    val storageCondition: String
)
