/*
 * Gson maps each field by its serialized name; payload nests the refusal status, and
 * friendlyMessage accepts any JSON type.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

data class RefuseWorkOrderResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: Any?,
    @SerializedName("payload")
    val payload: RefuseStatusPayload?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
