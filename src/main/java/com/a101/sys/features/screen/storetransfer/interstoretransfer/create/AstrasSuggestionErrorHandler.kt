/*
 * Clears the loading flag on the create-transfer view state when an Astras suggestion fails. The
 * extension passes the view model's setState a reducer that copies the state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

suspend fun CreateStoreTransferViewModel.handleAstrasSuggestionError(collector: FlowCollector<*>, error: Throwable) {
    setState(AstrasSuggestionFailedState(this))
}

class AstrasSuggestionFailedState(
    private val viewModel: CreateStoreTransferViewModel
): (CreateStoreTransferViewState) -> CreateStoreTransferViewState {
    /**
     * Only isLoading changes; every other field is carried over unchanged by copy.
     */
    override fun invoke(state: CreateStoreTransferViewState): CreateStoreTransferViewState {
        return state.copy(isLoading = false)
    }

}
