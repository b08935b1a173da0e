/*
 * Response envelope whose payload and friendlyMessage are plain strings; as a plain class, it has
 * no data-class equality or copy.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

class InstantHadiReportResponse(
    @SerializedName(value = "payload") val payload: String? = null,
    @SerializedName(value = "processStatus") val processStatus: String? = null,
    @SerializedName(value = "friendlyMessage") val friendlyMessage: String? = null,
    @SerializedName(value = "serverTime") val serverTime: Long? = null
)
