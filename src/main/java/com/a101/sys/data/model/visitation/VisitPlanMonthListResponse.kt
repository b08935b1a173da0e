/*
 * Gson-mapped envelope for a month-list reply: a status string, an optional friendly message and
 * an optional list of Month entries.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class VisitPlanMonthListResponse(
    @SerializedName("processStatus")
    val processStatus: String,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<Month>?
)
