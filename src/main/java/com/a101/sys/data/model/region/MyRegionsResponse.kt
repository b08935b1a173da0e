package com.a101.sys.data.model.region

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * A null payload leaves no region list, so check it before reading items.
 */
data class MyRegionsResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: MyRegionsPayload?,
    @b_2("processStatus") val processStatus: String?,
    @b_2("serverTime") val serverTime: Int?
)
