/*
 * Reads the JSON field status into a nullable Boolean named processStatus.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

data class RefuseStatusPayload(
    @SerializedName("status")
    val processStatus: Boolean?
)
