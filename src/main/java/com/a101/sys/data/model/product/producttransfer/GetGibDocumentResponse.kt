package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Unlike the sibling responses, payload is non-null. The other fields may be null.
 */
data class GetGibDocumentResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: String,
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("serverTime")
    val serverTime: Int?
)
