package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload has no default, so construction must pass it, even if only null.
 */
data class GetProductTransfersResponse(
    @b_2("payload")
    val payload: GetProductTransfersPayloadResponse?,

    @b_2("processStatus")
    val processStatus: String? = null,

    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,

    @b_2("serverTime")
    val serverTime: Long? = null,
)
