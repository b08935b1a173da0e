package com.a101.sys.data.model

import r8.Json

/**
 * friendlyMessage is Any? and payload may be null, so check both before use.
 */
data class UserResponse(
    @Json("friendlyMessage")
    val friendlyMessage: Any?,
    @Json("payload")
    val payload: UserPayload?,
    @Json("processStatus")
    val processStatus: String?
)
