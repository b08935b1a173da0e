package com.a101.sys.data.model.workorder

import r8.b_2

/**
 * Only id is non-null; counts, dates, flags and title may all be null and need fallbacks where
 * used.
 */
data class WorkOrder(
    @b_2("acceptedAnswerCount")
    val acceptedAnswerCount: Int?,
    @b_2("endDate")
    val endDate: String?,
    @b_2("id")
    val id: String,
    @b_2("isCompleted")
    val isCompleted: Boolean?,
    @b_2("progress")
    val progress: String?,
    @b_2("refusedAnswerCount")
    val refusedAnswerCount: Int?,
    @b_2("startDate")
    val startDate: String?,
    @b_2("title")
    val title: String?,
    @b_2("totalPersonCount")
    val totalPersonCount: Int?,
    @b_2("workOrderType")
    val workOrderType: Int?,
    @b_2("isStarted")
    val isStarted: Boolean?
)
