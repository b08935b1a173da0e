/*
 * Reducer that copies the passed state, setting currentTab and dropping any selectedMarkerData so
 * no marker stays selected.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.domain.datastate.store.StoreViewState

class PageChangeState(private val currentTab: StoreTab) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        state.copy(
            selectedMarkerData = null,
            currentTab = currentTab
        )
}
