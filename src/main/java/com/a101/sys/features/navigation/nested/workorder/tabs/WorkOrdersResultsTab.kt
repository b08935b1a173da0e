/*
 * Renders one page of work orders. With no loaded entries it shows an empty-state message;
 * otherwise it shows a lazy column of rows. Filtering by type and search text happens for each row
 * as it is drawn, not in the paging source, so hidden entries still count in the paged item count.
 * Tapping a row passes its id and name to the navigation callback.
 */
package com.a101.sys.features.navigation.nested.workorder.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.a101.sys.R
import com.a101.sys.features.navigation.nested.workorder.BenimAtadigimIsEmri
import com.a101.sys.features.navigation.nested.workorder.FilterType
import com.a101.sys.features.navigation.nested.workorder.SosWorkOrderEmpty
import com.a101.sys.features.navigation.nested.workorder.appointed.WorkOrderItemBenimAtadigim

@Composable
fun WorkOrdersResultsTab(
    onNavigateToWorkOrder: (id: String, name: String) -> Unit,
    workOrders: LazyPagingItems<BenimAtadigimIsEmri>,
    filterType: FilterType?,
    searchedText: String?,
    loading: Boolean
) {
    when {
        // itemCount is the paged count before row filtering. The empty message appears only when
        // no entries exist, not when filters hide every row.
        workOrders.itemCount == 0 -> SosWorkOrderEmpty(stringResource(R.string.work_order_empty_by_me_info))
        else -> LazyColumn(
            content = {
                items(workOrders) { workOrder ->
                    // Skip entries that don't match the selected filter or the search text
                    when {
                        // Null entries are paging placeholders that are not yet loaded. Returning
                        // here draws no row for them.
                        workOrder == null -> return@items
                        filterType != null && filterType.key != workOrder.type -> return@items
                        // The match is a case-insensitive substring check, so a search for "pump"
                        // keeps a name such as "Water PUMP check". A null search keeps every row.
                        searchedText != null && !workOrder.name.contains(searchedText, ignoreCase = true) -> return@items
                    }

                    WorkOrderItemBenimAtadigim(workOrder) {
                        onNavigateToWorkOrder(workOrder.id, workOrder.name)
                    }

                    // The divider is reached only for drawn rows, so skipped entries leave no
                    // stray divider lines.
                    Divider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        )
    }
}
