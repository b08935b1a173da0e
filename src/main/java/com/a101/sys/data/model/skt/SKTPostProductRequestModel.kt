/*
 * Holds the product code, barcode, amount and skt text sent when posting a product.
 */
package com.a101.sys.data.model.skt

data class SKTPostProductRequestModel(
    val productCode: Long,
    val barcode: Long,
    val amount: Int,
    val skt: String
)
