/*
 * One product line in a transfer check, with its missing and excess quantities.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostCheckProductTransferReqProductModel(
    val productCode: Long,
    val productName: String,
    val barcode: Long,
    val unit: String,
    val missing: Double,
    val excess: Double
)
