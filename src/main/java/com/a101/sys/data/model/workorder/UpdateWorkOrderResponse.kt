/*
 * Wraps an update reply: Boolean payload, process status, user message and server time, all
 * nullable.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage

data class UpdateWorkOrderResponse(
    val payload: Boolean? = null,
    val processStatus: String? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
