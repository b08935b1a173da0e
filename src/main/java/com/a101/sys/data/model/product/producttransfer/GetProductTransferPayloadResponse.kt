/*
 * Wraps the payload's product list; an absent key keeps the empty-list default.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

data class GetProductTransferPayloadResponse(
        @SerializedName(value = "products")
        val products: List<GetProductTransferItemResponse> = emptyList()
)
