package com.a101.sys.data.model.storereports.cumulative

import com.a101.sys.data.model.FriendlyMessage

import r8.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class RegionInventoryCumulativeResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: RegionInventoryCumulativePayload?,
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("serverTime")
    val serverTime: Long?
)
