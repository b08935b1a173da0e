/*
 * Turns each emitted search text into a store paging flow and publishes it in the view model
 * state, which also clears the loading flag.
 */
package com.a101.sys.features.screen.store

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector

class StoresCollector(
    private val viewModel: StoreViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // An empty text becomes null, filters are read at emit time, and the result is cached in
        // the view model scope.
        val items = viewModel.getMyStoresUseCase.invoke(
            searchText = value.ifEmpty { null },
            filters = viewModel.currentState.appliedFilters
        ).cachedIn(viewModel.viewModelScope)

        viewModel.setState {
            viewModel.currentState.copy(
                myStoresFlow = items,
                isListLoading = false
            )
        }
    }
}
