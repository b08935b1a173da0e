package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.Json

/**
 * Every field may be null and none has a default, so all four must be passed; serverTime is Int
 * here, not Long.
 */
data class CitiesResponse(
    @Json("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @Json("payload")
    val payload: List<City>?,
    @Json("processStatus")
    val processStatus: String?,
    @Json("serverTime")
    val serverTime: Int?
)
