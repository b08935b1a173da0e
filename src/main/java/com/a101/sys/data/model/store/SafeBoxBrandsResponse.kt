package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload is a list of plain strings, not SafeBoxBrand; every field may be null.
 */
data class SafeBoxBrandsResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<String>?,
    @b_2("processStatus") val processStatus: String?,
    @b_2("serverTime") val serverTime: Int?
)
