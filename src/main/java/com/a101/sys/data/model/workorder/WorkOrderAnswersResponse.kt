package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload may be null as well as empty; handle both.
 */
data class WorkOrderAnswersResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: List<WorkOrderAnswersPayload>?,
    @b_2("processStatus")
    val processStatus: String?
)
