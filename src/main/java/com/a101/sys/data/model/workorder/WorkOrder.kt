/*
 * Models one work order summary read from JSON, each field bound by Gson's SerializedName to a key
 * of the same name.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so every other key may be absent and read as null; dates and progress
 * stay raw strings, unparsed.
 */
data class WorkOrder(
    @SerializedName("acceptedAnswerCount")
    val acceptedAnswerCount: Int?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("progress")
    val progress: String?,
    @SerializedName("refusedAnswerCount")
    val refusedAnswerCount: Int?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalPersonCount")
    val totalPersonCount: Int?,
    @SerializedName("workOrderType")
    val workOrderType: Int?,
    @SerializedName("isStarted")
    val isStarted: Boolean?
)
