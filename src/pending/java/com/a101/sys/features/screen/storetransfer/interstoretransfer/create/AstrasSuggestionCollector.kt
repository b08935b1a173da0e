package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

internal class AstrasSuggestionCollector(
    private val viewModel: CreateStoreTransferViewModel
) {
    /**
     * Only turns showAstrasSuggestion on; nothing else in the state changes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState {
            viewModel.currentState.copy(
                showAstrasSuggestion = true
            )
        }
    }
}
