/*
 * Holds a work order status update with an optional reject reason, store code and question list.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.domain.viewstate.IViewState

data class UpdateWorkOrderRequest(
    val id: String,
    val rejectReason: String? = null,
    val workOrderStatus: Int,
    val storeCode: String?,
    val questions: List<WorkOrderQuestion> = emptyList()
) : IViewState
