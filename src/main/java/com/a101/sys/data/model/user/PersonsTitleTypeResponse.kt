package com.a101.sys.data.model.user

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Both the payload list and its elements may be null, so callers must check each.
 */
data class PersonsTitleTypeResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<PersonsTitleTypePayload?>?,
    @b_2("processStatus") val processStatus: String?
)
