/*
 * Gson-mapped response whose payload is a nullable Boolean, so callers must tell null apart from
 * true and false.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class BSTrackingPostAnswer(
    @SerializedName("processStatus") val processStatus : String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload : Boolean?
)
