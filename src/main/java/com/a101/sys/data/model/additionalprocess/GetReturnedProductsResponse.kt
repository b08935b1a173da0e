/*
 * Response whose payload is a list of per-store GetReturnedProductsPayload entries; unlike
 * ActiveReactiveModel, every field is non-null.
 */
package com.a101.sys.data.model.additionalprocess

import com.a101.sys.data.model.FriendlyMessage

data class GetReturnedProductsResponse(
    val friendlyMessage: FriendlyMessage,
    val payload: List<GetReturnedProductsPayload>,
    val processStatus: String,
    val serverTime: Int
)
