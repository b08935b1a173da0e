package com.a101.sys.data.model.init

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * All three fields are nullable, so each may be missing.
 */
data class InitResponse(
    @b_2("processStatus") val processStatus: String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: InitPayload?
)
