/*
 * Gson-mapped report holding a total label count, a check time string and a nullable list of
 * per-group results.
 */
package com.a101.sys.data.model.labelcontrol

import com.google.gson.annotations.SerializedName

data class LabelControlReportResponse(
    @SerializedName("totalLabelCount") val totalLabelCount: Long? = null,
    @SerializedName("labelCheckTime") val labelCheckTime: String? = null,
    @SerializedName("groups") val groups: List<LabelControlGroupResponse>? = null
)
