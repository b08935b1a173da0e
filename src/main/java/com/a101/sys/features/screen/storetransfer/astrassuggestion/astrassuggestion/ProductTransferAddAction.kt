/*
 * Exposes the view model's add-to-transfer click handler as a no-argument callback.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

class ProductTransferAddAction(
    private val viewModel: AstrasSuggestionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onProductTransferAddClicked()
    }
}
