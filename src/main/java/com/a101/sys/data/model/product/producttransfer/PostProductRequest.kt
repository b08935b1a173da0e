/*
 * Groups product lines under sender store, sender region and receiver store codes.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostProductRequest(
    val receiverStoreCode: String,
    val senderStoreCode: String,
    val senderRegionCode: String,
    val products: List<PostProductItemRequest>
)
