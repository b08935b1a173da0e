/*
 * Wraps one page of roles with stores together with a status string and an optional friendly
 * message.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Kotlin types payload as non-null, while processStatus and friendlyMessage may be null.
 */
data class GetStoresByRoleResponse(
    @field:SerializedName("processStatus")
    val processStatus: String?,

    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @field:SerializedName("payload")
    val payload: GetStoresByRolePayload
)
