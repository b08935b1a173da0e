/*
 * Wraps a server reply for store visit plans, holding the entry list beside process status,
 * friendly message and server time.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class VisitPlanGetByStoreResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val visitPlanGetByStorePayload: List<VisitPlanGetByStorePayload>?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
