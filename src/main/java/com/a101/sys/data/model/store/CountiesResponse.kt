package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.Json

/**
 * Same shape as CitiesResponse, with County entries in payload and an Int serverTime.
 */
data class CountiesResponse(
    @Json("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @Json("payload")
    val payload: List<County>?,
    @Json("processStatus")
    val processStatus: String?,
    @Json("serverTime")
    val serverTime: Int?
)
