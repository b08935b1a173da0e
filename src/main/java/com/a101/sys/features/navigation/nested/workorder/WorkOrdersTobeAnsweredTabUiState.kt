/*
 * Bundles the loading, popup and refresh flags with the paged WorkOrderToBeAnsweredUIModel items
 * for the to-be-answered tab.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.paging.compose.LazyPagingItems

data class WorkOrdersTobeAnsweredTabUiState(
    val loading: Boolean,
    val isPopupShowing: Boolean,
    val isRefresh: Boolean,
    val workOrders: LazyPagingItems<WorkOrderToBeAnsweredUIModel>,

)
