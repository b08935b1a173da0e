package com.a101.sys.data.model.workorder

import r8.b_2

/**
 * A null payload is distinct from an empty list. friendlyMessage is untyped (Any?) here.
 */
data class WorkOrderFormQuestionsResponse(
    @b_2("friendlyMessage") val friendlyMessage: Any?,
    @b_2("payload") val payload: List<WorkOrderFormQuestionsPayload>?,
    @b_2("processStatus") val processStatus: String?,
    @b_2("serverTime") val serverTime: Int?
)
