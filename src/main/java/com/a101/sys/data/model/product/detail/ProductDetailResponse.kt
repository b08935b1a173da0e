/*
 * Product detail reply; friendlyMessage is typed Any, and serverTime is an Int.
 */
package com.a101.sys.data.model.product.detail

data class ProductDetailResponse(
    val friendlyMessage: Any,
    val payload: ProductPayload,
    val processStatus: String,
    val serverTime: Int
)
