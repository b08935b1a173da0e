/*
 * Picks what the wastage approve screen body shows from the view state's filter flag: the filter
 * panel while it is set, otherwise the content area.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.runtime.Composable

@Composable
fun WastageApproveScreenBody(
    viewState: WastageApproveViewState,
    viewModel: WastageApproveViewModel,
    storeSelect: () -> Unit,
    isListPage: Boolean,
) {
    // The filter panel's getList calls getWastageList, while the content branch calls
    // getApproveWastageList, so each mode has its own fetch path.
    if (viewState.isFilterContentEnabled)
        FilterContent(
            viewState = viewState,
            onEvent = viewModel::onEvent,
            storeSelect = storeSelect,
            getList = { viewModel.getWastageList() }
        )
    else
        Content(
            isListPage = isListPage,
            viewState = viewState,
            viewModel = viewModel,
            onPageChanged = viewModel::onPageChanged,
            getList = { viewModel.getApproveWastageList() }
        )
}
