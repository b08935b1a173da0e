/*
 * Screen state in which isLoading, ordersByStores and workOrderDetail must be given, while
 * workOrderName defaults to empty.
 */
package com.a101.sys.features.navigation.nested.workorder

data class WorkOrderCevaplaUiState(
    val workOrderName: String = "",
    val selectedTab: WorkOrderCevaplaTab = WorkOrderCevaplaTab.Magazalar,
    val isLoading: Boolean,
    val ordersByStores: List<WorkOrderPerStore>,
    val workOrderDetail: WorkOrderDetail
)
