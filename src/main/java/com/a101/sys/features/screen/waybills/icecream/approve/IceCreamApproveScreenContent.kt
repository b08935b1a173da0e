package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import l0.m0_2

/**
 * Returns a composable lambda that reads viewStateDelegate.value on each call, so Content always
 * gets the current state.
 */
internal fun IceCreamApproveScreenContent(
    viewModel: IceCreamApproveViewModel,
    viewStateDelegate: State<IceCreamApproveViewState>
): @Composable (m0_2) -> Unit = {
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
