/*
 * Exposes the view model's second-store selection handler as a no-argument callback.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

class SecondStoreSelectAction(
    private val viewModel: AstrasSuggestionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSecondStoreSelect()
    }
}
