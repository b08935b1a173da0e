/*
 * Holds one immutable snapshot of the screen, which the view model's composition rebuilds whole on
 * every change; every field without a default must be given on each build.
 */
package com.a101.sys.features.screen.workorders.before

import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderUser

class WorkOrderGozlemleUiState (
    val workOrderName: String = "",
    val isLoading: Boolean,
    val selectedOrderTitle: String = "",
    val selectedOrderAnswers: List<WorkOrderQuestion>?,
    val payload: WorkOrderDetailPayload?,
    val orderDetailDomain: WorkOrderDetailDomain?,
    val storeList: List<String>?,
    val selectedUser: WorkOrderUser?,
    val reviewIsVisible : Boolean = false
)
