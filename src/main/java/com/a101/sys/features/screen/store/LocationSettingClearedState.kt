/*
 * Reducer that marks location as disabled and clears its loading flag on a copy of the view
 * model's current state.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class LocationSettingClearedState(
    private val viewModel: StoreViewModel,
) : (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState) = viewModel.currentState.copy(
        isLocationEnabled = false,
        locationLoading = false
    )
}
