/*
 * Builds the scaffold body lambda: each composition reads the current view state and renders
 * Content, routing expand, select and approve actions to the view model.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues

internal fun IceCreamApproveScreenContent(
    viewModel: IceCreamApproveViewModel,
    viewStateDelegate: State<IceCreamApproveViewState>
): @Composable (PaddingValues) -> Unit = {
    Content(
        viewStateDelegate.value,
        {
            viewModel.onChangeItemExpand(it)
        },
        viewModel::onChangeSelectItem,
        {
            viewModel.approveUnileverItems()
        }
    )
}
