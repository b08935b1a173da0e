/*
 * Reducer that records the given coordinates as the current location on a copy of the view model's
 * current state, leaving other fields unchanged.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState
import com.google.android.gms.maps.model.LatLng

class SetMyLocationState(
    private val viewModel: StoreViewModel,
    private val myLocation: LatLng
) : (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState) = viewModel.currentState.copy(
        currentLocation = myLocation
    )
}
