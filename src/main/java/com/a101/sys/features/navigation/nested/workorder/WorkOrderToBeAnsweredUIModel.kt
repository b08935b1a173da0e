/*
 * Immutable data for one work-order entry, with dates kept as strings and a progress value that
 * may be null.
 */
package com.a101.sys.features.navigation.nested.workorder

data class WorkOrderToBeAnsweredUIModel(
    val id: String,
    val name: String,
    val type: String,
    val startDate: String,
    val endDate: String,
    val completedCount: Int,
    val refusedCount: Int,
    val readyToStart: Boolean,
    val progress: String?,
)
