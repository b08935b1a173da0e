/*
 * Exposes the view model's first-store selection handler as a no-argument callback.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

class FirstStoreSelectAction(
    private val viewModel: AstrasSuggestionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onFirstStoreSelect()
    }
}
