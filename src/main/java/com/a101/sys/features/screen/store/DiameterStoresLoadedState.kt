package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreViewState

/**
 * Sets both nearBy and filterNearBy to stores, and loading flags keep their current values.
 */
class DiameterStoresLoadedState(
    private val model: StoreViewModel,
    private val stores: List<StoreData>
) : (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            nearByStoresLoading = false,
            searchResult = stores,
            nearByStoreList = stores
        )
}
