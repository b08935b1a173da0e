package com.a101.sys.data.model.bread

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Unlike processStatus and friendlyMessage, payload is declared as a non-null String.
 */
data class GetMosTokenResponse(
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: String
)
