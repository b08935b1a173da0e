/*
 * Wraps the view model's clean handler as a no-argument callback for UI code.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

class CleanAction(
    private val viewModel: AstrasSuggestionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCleanClicked()
    }
}
