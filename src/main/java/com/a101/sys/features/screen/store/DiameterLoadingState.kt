/*
 * Reducer that sets both nearByStoresLoading and isLoading to true, built from model.currentState;
 * the state argument is ignored.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class DiameterLoadingState(private val model: StoreViewModel) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            nearByStoresLoading = true,
            isLoading = true
        )
}
