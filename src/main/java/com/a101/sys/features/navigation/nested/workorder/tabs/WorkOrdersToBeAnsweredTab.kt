/*
 * Lists the work orders waiting for a response, driven by the supplied UI state. That state holds
 * the paged list and a flag that shows the refusal dialog. Start and reject taps pass the row's
 * model back to the caller. The dialog's dismiss and confirm go to separate callbacks, with
 * confirm carrying the entered reason, so the caller owns both the list and the popup state. Rows
 * are filtered by type and search text as they are drawn.
 */
package com.a101.sys.features.navigation.nested.workorder.tabs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.items

import com.a101.sys.R
import com.a101.sys.features.navigation.nested.workorder.FilterType
import com.a101.sys.features.navigation.nested.workorder.SosWorkOrderEmpty
import com.a101.sys.features.navigation.nested.workorder.WorkOrderToBeAnsweredUIModel
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersTobeAnsweredTabUiState
import com.a101.sys.features.navigation.nested.workorder.appointedtome.WorkOrderBanaAtanan
import com.a101.sys.features.screen.workorders.components.WorkOrderRefusedDialog

@Composable
fun WorkOrdersToBeAnsweredTab(
    uiState: WorkOrdersTobeAnsweredTabUiState,
    onClickStart: (WorkOrderToBeAnsweredUIModel) -> Unit,
    onClickReject: (WorkOrderToBeAnsweredUIModel) -> Unit,
    onDismissPopup: () -> Unit,
    onConfirmPopup: (reason: String) -> Unit,
    filterType: FilterType?,
    searchedText: String?
) {
    // The dialog is drawn above the list and stays on screen until the state's flag is cleared.
    if (uiState.isPopupShowing)
        WorkOrderRefusedDialog({ onDismissPopup() }, { onConfirmPopup(it) }, true)

    val workOrders = uiState.workOrders

    when {
        // This checks the unfiltered paged count, so a list whose rows are all filtered out shows
        // blank instead of the empty message.
        workOrders.itemCount == 0 -> SosWorkOrderEmpty(stringResource(R.string.work_order_empty_to_me_info))
        else -> LazyColumn(
            content = {
                items(workOrders) { workOrder ->
                    // Skip entries that don't match the selected filter or the search text
                    when {
                        workOrder == null -> return@items
                        // A null filterType disables type filtering. Otherwise the filter's key
                        // must equal the order's type exactly.
                        filterType != null && filterType.key != workOrder.type -> return@items
                        // A null search keeps every row. Otherwise the name must contain the text,
                        // ignoring case.
                        searchedText != null && !workOrder.name.contains(searchedText, ignoreCase = true) -> return@items
                    }

                    WorkOrderBanaAtanan(workOrder, { onClickStart(workOrder) }, { onClickReject(workOrder) })

                    Divider()
                }
            }
        )
    }
}
