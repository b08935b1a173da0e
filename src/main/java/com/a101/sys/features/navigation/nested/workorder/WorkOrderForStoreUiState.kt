/*
 * Holds the screen state for one work order at a store: its name, questions, store, type and
 * whether saving is allowed.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType

data class WorkOrderForStoreUiState(
    val workOrderName: String = "",
    val questions: List<WorkOrderQuestion> = emptyList(),
    val isSaveEnabled: Boolean,
    val storeName: String,
    val workOrderType: WorkOrderType,
)
