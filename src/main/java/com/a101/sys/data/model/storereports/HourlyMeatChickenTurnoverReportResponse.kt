/*
 * Response envelope for the hourly meat and chicken turnover report; every field defaults to null,
 * so Kotlin callers may leave out any argument.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

data class HourlyMeatChickenTurnoverReportResponse(
    @SerializedName(value = "payload")
    val payload: MeatChickenTurnoverReportPayload? = null,

    @SerializedName(value = "processStatus")
    val processStatus: String? = null,

    @SerializedName(value = "friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,

    @SerializedName(value = "serverTime")
    val serverTime: Long? = null
)
