/*
 * Bundles the product detail payload with a friendly message, status string and server time.
 */
package com.a101.sys.data.model.skt

import com.a101.sys.data.model.FriendlyMessage

data class GetSktProductDetailResponse(
    val friendlyMessage: FriendlyMessage,
    val payload: GetSktProductDetailPayload,
    val processStatus: String,
    val serverTime: Int
)
