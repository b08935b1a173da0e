/*
 * Gson-mapped JSON record of one user's part in a work order, with answer counts, status flags and
 * per-store entries.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

/**
 * Each stores element decodes as WorkOrderStoreDTO, which repeats the status and flag keys per
 * store.
 */
data class WorkOrderUser(
    @SerializedName("acceptedAnswerCount") val acceptedAnswerCount: Int?,
    @SerializedName("isStarted") val isStarted: Boolean?,
    @SerializedName("progress") val progress: String?,
    @SerializedName("refusedAnswerCount") val refusedAnswerCount: Int?,
    @SerializedName("stores") val stores: List<WorkOrderStoreDTO>?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("isCompleted") val isCompleted: Boolean?,
    @SerializedName("isRefused") val isRefused: Boolean?
)
