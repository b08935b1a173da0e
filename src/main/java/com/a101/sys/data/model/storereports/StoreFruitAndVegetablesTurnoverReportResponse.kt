/*
 * Gson maps a JSON response envelope into this class, which pairs a report payload with a friendly
 * message and a process status.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * All three properties are nullable, so a response missing any of these JSON keys still parses.
 */
data class StoreFruitAndVegetablesTurnoverReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: StoreFruitAndVegetablesTurnoverReportPayload?,
    @SerializedName("processStatus")
    val processStatus: String?
)
