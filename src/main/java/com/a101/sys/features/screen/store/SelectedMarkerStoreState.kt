/*
 * Reducer that copies the passed state, sets selectedMarkerData to value and sets isVisible to
 * true.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreViewState

class SelectedMarkerStoreState(private val value: StoreData) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        state.copy(isVisible = true, selectedMarkerData = value)
}
