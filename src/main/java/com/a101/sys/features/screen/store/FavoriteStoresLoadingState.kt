/*
 * Reducer that returns the view model's current state with the list-loading flag set before
 * favorite stores are requested.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class FavoriteStoresLoadingState(private val viewModel: StoreViewModel) :
    (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState) = viewModel.currentState.copy(
        isListLoading = true
    )
}
