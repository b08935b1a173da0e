/*
 * Holds the question list and the active tab for one user and store; both are required.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderQuestion

class WorkOrderGozlemleForUserAndStoreUiState(
    val questions: List<WorkOrderQuestion>,
    val selectedTab: WorkOrderGozlemleTab,
)
