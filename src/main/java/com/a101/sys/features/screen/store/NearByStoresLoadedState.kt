/*
 * Reducer that clears both loading flags and sets searchResult to model.nearbyStores, which is
 * read when invoked, not when constructed.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class NearByStoresLoadedState(private val model: StoreViewModel) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            isLoading = false,
            nearByStoresLoading = false,
            searchResult = model.nearbyStores
        )
}
