package com.a101.sys.data.model.user

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Only payload is non-null; processStatus and friendlyMessage may be null.
 */
data class GetPersonsByAuthRoleCodeResponse(
    @b_2("processStatus") val processStatus: String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: PersonsByAuthRoleCodePayload,
)
