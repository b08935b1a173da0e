/*
 * Pairs a loading flag with the paged BenimAtadigimIsEmri items for one tab.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.paging.compose.LazyPagingItems

data class WorkOrdersTabUiState(
    val loading: Boolean,
    val workOrders: LazyPagingItems<BenimAtadigimIsEmri>,

)
