/*
 * Adapts the view model's second-store-chosen handler into a (StoreData) -> Unit callback and
 * passes the chosen store through unchanged.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.domain.datastate.store.StoreData

class SetSecondStoreAction(
    private val viewModel: AstrasSuggestionViewModel,
) : (StoreData) -> Unit {
    override fun invoke(store: StoreData) {
        viewModel.onSetSecondStoreSelected(
            store
        )
    }
}
