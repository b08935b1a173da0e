package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload is non-null, unlike processStatus and friendlyMessage, which may be null.
 */
data class GetStoresByPersonsResponse(
    @field:b_2("processStatus")
    val processStatus: String?,

    @field:b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @field:b_2("payload")
    val payload: GetStoresByPersonsPayload
)
