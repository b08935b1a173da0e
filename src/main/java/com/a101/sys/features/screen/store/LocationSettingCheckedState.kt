/*
 * Reducer that marks location as enabled and clears its loading flag on a copy of the view model's
 * current state.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class LocationSettingCheckedState(
    private val viewModel: StoreViewModel,
) : (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState) = viewModel.currentState.copy(
        isLocationEnabled = true,
        locationLoading = false
    )
}
