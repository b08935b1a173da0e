/*
 * One product line of a transfer; quantity is untyped and may be null.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostProductItemRequest(
    val productCode: Long,
    val quantity: Any?,
    val productName: String,
    val barcode: Long,
    val unitOfMeasure: String,
    val IsAstrasProduct: Boolean
)
