/*
 * Reducer for a failed nearby-stores load: it clears both loading flags on model.currentState and
 * keeps existing results untouched.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class NearByStoresErrorState(private val model: StoreViewModel) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            isLoading = false,
            nearByStoresLoading = false
        )
}
