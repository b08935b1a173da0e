/*
 * Wraps the monthly visit plan reply; processStatus is declared non-null, and payload holds
 * VisitationPlanDTO items directly.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class VisitPlanGetMonthResponse(
    @SerializedName("processStatus")
    val processStatus : String,
    @SerializedName("friendlyMessage")
    val friendlyMessage : FriendlyMessage?,
    @SerializedName("payload")
    val payload : List<VisitationPlanDTO>?
)
