/*
 * Gson-mapped reply holding an optional user message, a nullable list of possibly null title-type
 * items, and a status string.
 */
package com.a101.sys.data.model.user

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class PersonsTitleTypeResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<PersonsTitleTypePayload?>?,
    @SerializedName("processStatus") val processStatus: String?
)
