/*
 * Reducer that sets only isLoading to true, leaving nearByStoresLoading unchanged, built from
 * model.currentState.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class NearByStoresLoadingState(private val model: StoreViewModel) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(isLoading = true)
}
