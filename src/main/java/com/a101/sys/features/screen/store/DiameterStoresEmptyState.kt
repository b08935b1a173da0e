/*
 * Reducer that clears nearByStoresLoading and isLoading, built from model.currentState, leaving
 * the store lists exactly as they were.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class DiameterStoresEmptyState(private val model: StoreViewModel) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            nearByStoresLoading = false,
            isLoading = false
        )
}
