/*
 * Check request pairing a mosId with its product discrepancy lines.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostCheckProductTransferRequest(
    val mosId : String,
    val products : List<PostCheckProductTransferReqProductModel>
)
