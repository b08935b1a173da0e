/*
 * Maps each store-detail load result to a full new view state and installs it through
 * ReplaceStateWith.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.data.remote.utils.DataState

internal fun handleStoreDetailState(
    viewModel: StoreDetailViewModel,
    state: DataState<StoreDetail?>,
) {
    val updatedState = when (state) {
        is DataState.Loading -> viewModel.currentState.copy(
            isLoading = true,
        )
        is DataState.Error -> {
            // The error itself is handed to checkErrorState; the state only drops its loading
            // flag.
            viewModel.checkErrorState(error = state)
            viewModel.currentState.copy(
                isLoading = false,
            )
        }
        is DataState.Success -> {
            // A null data or store counts as false. This is set before initFeatureSwitch runs, and
            // FeatureSwitchStateUpdate reads it to decide the report tab.
            viewModel.isMyStore = state.data?.store?.isMyStore ?: false
            viewModel.fetchVisitData()
            viewModel.initFeatureSwitch()
            viewModel.currentState.copy(
                storeDetail = state.data,
                isLoading = false,
            )
        }
    }

    viewModel.setState(ReplaceStateWith(updatedState))
}
