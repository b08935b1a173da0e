package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Only processStatus is nullable; friendlyMessage and payload are declared non-null.
 */
data class OrganizationResponse(
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage,
    @b_2("payload")
    val payload: OrganizationPayload
)
