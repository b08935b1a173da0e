/*
 * Wraps a persons lookup reply: a status string, an optional friendly message and a required paged
 * payload of people.
 */
package com.a101.sys.data.model.user

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetPersonsByAuthRoleCodeResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: PersonsByAuthRoleCodePayload,
)
