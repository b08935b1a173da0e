/*
 * Gson-mapped page of WorkOrder items plus its paging fields.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

/**
 * The has-page flags, pageIndex and totals place this page within the whole result set.
 */
data class WorkOrdersPayload(
    @SerializedName("hasNextPage") val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean?,
    @SerializedName("items") val items: List<WorkOrder>?,
    @SerializedName("pageIndex") val pageIndex: Int?,
    @SerializedName("totalCount") val totalCount: Int?,
    @SerializedName("totalPages") val totalPages: Int?
)
