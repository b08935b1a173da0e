/*
 * Models a tag-check reply: a nullable status string and FriendlyMessage, plus a TagCheckPayload
 * declared non-null.
 */
package com.a101.sys.data.model.product

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class TagCheckResponse(
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: TagCheckPayload
)
