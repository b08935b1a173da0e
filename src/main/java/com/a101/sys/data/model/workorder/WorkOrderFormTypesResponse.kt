package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage

import r8.b_2

/**
 * Unlike the questions response, this has no serverTime, and friendlyMessage is a typed
 * FriendlyMessage.
 */
data class WorkOrderFormTypesResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<WorkOrderFormTypesPayload>?,
    @b_2("processStatus") val processStatus: String?
)
