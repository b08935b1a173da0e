package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Only processStatus is required; payload and friendlyMessage may be null, so callers must handle
 * them being absent.
 */
data class VisitPlanMonthListResponse(
    @b_2("processStatus")
    val processStatus: String,
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: List<Month>?
)
