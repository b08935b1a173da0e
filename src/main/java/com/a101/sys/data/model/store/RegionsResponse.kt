package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Every field is nullable, so callers must handle a missing payload list.
 */
data class RegionsResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: List<Region>?,
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("serverTime")
    val serverTime: Int?
)
