/*
 * Exposes the view model's start-query handler as a no-argument callback for UI code.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

class StartAstraQueryAction(
    private val viewModel: AstrasSuggestionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onStartAstraQuery()
    }
}
