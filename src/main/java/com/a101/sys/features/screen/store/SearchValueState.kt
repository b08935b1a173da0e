/*
 * Reducer that replaces the whole state with newState, discarding whatever state it is given.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class SearchValueState(private val newState: StoreViewState) : (StoreViewState) -> StoreViewState {
    override fun invoke(state: StoreViewState): StoreViewState =
        newState
}
