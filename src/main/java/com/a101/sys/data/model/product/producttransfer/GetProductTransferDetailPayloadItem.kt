package com.a101.sys.data.model.product.producttransfer

import r8.b_2

/**
 * Every field defaults to null. quantity is a Double, so fractional amounts fit.
 */
data class GetProductTransferDetailPayloadItem(
    @b_2("productCode")
    val productCode: Long? = null,
    @b_2("productName")
    val productName: String? = null,
    @b_2("quantity")
    val quantity: Double? = null,
    @b_2("barcode")
    val barcode: Long? = null,
    @b_2("unitOfMeasure")
    val unitOfMeasure: String? = null,
    @b_2("isAstrasProduct")
    val isAstrasProduct: Boolean? = null
)
