/*
 * Adapts the view model's first-store-chosen handler into a (StoreData) -> Unit callback and
 * passes the chosen store through unchanged.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.domain.datastate.store.StoreData

class SetFirstStoreAction(
    private val viewModel: AstrasSuggestionViewModel,
) : (StoreData) -> Unit {
    override fun invoke(store: StoreData) {
        viewModel.onSetFirstStoreSelected(
            store
        )
    }
}
