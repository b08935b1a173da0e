package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreViewState

/**
 * Sets both the nearby list and the search result to stores, and clears both loading flags.
 */
class DiameterStoresLoadedState(
    private val model: StoreViewModel,
    private val stores: List<StoreData>
) : (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            nearByStoresLoading = false,
            isLoading = false,
            searchResult = stores,
            nearByStoreList = stores
        )
}
