/*
 * Renders the bottom-sheet body by reading the latest view state and handing it to Content along
 * with view-model method references for each user action. Content therefore never sees the view
 * model itself, only the state snapshot and the callbacks.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.ColumnScope

internal class BuddyBsSheetContent(
    private val viewModel: BuddyBsViewModel,
    private val viewState: State<BuddyBSViewState>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading value during composition subscribes this call to the State, so it recomposes
        // whenever the view model publishes a new state.
        val state = viewState.value
        // Some parameter names differ from their targets: onSaveOnClick maps to saveBuddyBs,
        // deleteOnClick to onDeleteClick and onRegionalManagersClick to onRegionalManagerClick.
        Content(
            state = state,
            onStoreSelectClick = viewModel::onStoreSelectClick,
            onPageChange = viewModel::onPageChange,
            onDateTypeClick = viewModel::onDateTypeClick,
            onDateClick = viewModel::onDateClick,
            onStartDateClick = viewModel::onStartDateClick,
            onEndDateClick = viewModel::onEndDateClick,
            onRegionalManagersClick = viewModel::onRegionalManagerClick,
            onAddedPermit = viewModel::onAddedPermit,
            onSaveOnClick = viewModel::saveBuddyBs,
            deleteOnClick = viewModel::onDeleteClick,
            onDeletePopupOkClick = viewModel::onDeletePopupOkClick,
            onDeletePDismissOkClick = viewModel::onDeletePDismissOkClick,
            onDeleteLocal = viewModel::onDeleteLocal,
            onDeleteStoreItemLocal = viewModel::onDeleteStoreItemLocal,
            onTriggerEvent = viewModel::onTriggerEvent,
        )
    }
}
