/*
 * Models the Gson-parsed organization reply, pairing a nullable process status string with a
 * required friendly message and payload.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class OrganizationResponse(
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage,
    @SerializedName("payload")
    val payload: OrganizationPayload
)
