package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import java.util.ArrayList
import r8.b_2

/**
 * serverTime is a Long here but an Int in the sibling responses. All fields default to null.
 */
data class GetProductTransferDetailResponse(
    @b_2("payload")
    val payload: ArrayList<GetProductTransferDetailPayloadItem>? = null,
    @b_2("processStatus")
    val processStatus: String? = null,
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,
    @b_2("serverTime")
    val serverTime: Long? = null
)
