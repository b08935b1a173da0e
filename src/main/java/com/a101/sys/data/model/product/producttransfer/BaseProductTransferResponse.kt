package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * T sets the payload type for each call. Every field is nullable.
 */
data class BaseProductTransferResponse<T>(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @b_2("payload")
    val payload: T?,

    @b_2("processStatus")
    val processStatus: String?,

    @b_2("serverTime")
    val serverTime: Int?
)
