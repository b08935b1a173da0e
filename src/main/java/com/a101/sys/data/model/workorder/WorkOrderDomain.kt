/*
 * Holds one work order with its dates, progress and answer counts; only id and workOrderType are
 * non-null.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderDomain(
    val acceptedAnswerCount: Int?,
    val endDate: String?,
    val id: String,
    val isCompleted: Boolean?,
    val progress: String?,
    val refusedAnswerCount: Int?,
    val startDate: String?,
    val title: String?,
    val totalPersonCount: Int?,
    val workOrderType: Int,
    val isStarted: Boolean?
)
