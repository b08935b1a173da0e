/*
 * Immutable screen state holder with no behaviour of its own. Only workOrderName and
 * selectedOrderTitle (both empty) and reviewIsVisible (false) have defaults, so every other field
 * must be passed, with null allowed where the type permits it.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderUser

class WorkOrderGozlemleUiState(
    val workOrderName: String = "",
    val isLoading: Boolean,
    val selectedOrderTitle: String = "",
    val selectedOrderAnswers: List<WorkOrderQuestion>?,
    val payload: WorkOrderDetailPayload?,
    val orderDetailDomain: WorkOrderDetailDomain?,
    val storeList: List<String>?,
    val selectedUser: WorkOrderUser?,
    val reviewIsVisible: Boolean = false
)
