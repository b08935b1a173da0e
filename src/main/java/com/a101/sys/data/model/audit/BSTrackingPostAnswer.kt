package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * The payload is a nullable Boolean, so null is a third outcome beside true and false.
 */
data class BSTrackingPostAnswer(
    @b_2("processStatus") val processStatus : String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload : Boolean?
)
