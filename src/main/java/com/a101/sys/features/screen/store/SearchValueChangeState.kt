/*
 * Reducer that writes value as searchText on model.currentState; it does not change searchResult
 * itself.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class SearchValueChangeState(
    private val model: StoreViewModel,
    private val value: String
) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            searchText = value
        )
}
