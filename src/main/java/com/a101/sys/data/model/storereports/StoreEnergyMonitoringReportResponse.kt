/*
 * Wraps the energy report reply: a status string, an optional friendly message, and a nullable
 * list of per-store records.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreEnergyMonitoringReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<StoreEnergyMonitoringReportPayload>?,
    @SerializedName("processStatus")
    val processStatus: String?
)
