/*
 * Holds the immutable state for the work order answer screen. Every property has a default, so the
 * no-argument constructor yields an empty state.
 */
package com.a101.sys.domain.datastate.workorderanswerdetail

import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.viewstate.IViewState

/**
 * As a data class, updated states come from copy() with only the changed fields.
 */
data class WorkOrderAnswerDetailViewState(
    val workOrderInitialData: WorkOrderAnswerInitialData? = null,
    val workOrderType: WorkOrderType? = null,
    val questions: List<WorkOrderQuestion>? = null,
    val title: String = "",
    val isLoading: Boolean = false

) : IViewState
