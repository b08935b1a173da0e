package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Only payload is a non-nullable Int; the other two fields may be null.
 */
data class WorkOrderCountsResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: Int,
    @b_2("processStatus")
    val processStatus: String?
)
