/*
 * Turns each emitted search text into a favorite-stores paging flow and publishes it in the view
 * model state, which also clears the loading flag.
 */
package com.a101.sys.features.screen.store

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStoresCollector(
    private val viewModel: StoreViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // An empty text is passed as null, with the filters applied at emit time, and paging is
        // cached in the view model scope.
        val items = viewModel.getMyStoresUseCase.getFavoritesStores(
            searchText = value.ifEmpty { null },
            filters = viewModel.currentState.appliedFilters
        ).cachedIn(viewModel.viewModelScope)

        viewModel.setState { viewModel.currentState.copy(favoriteStoresFlow = items, isListLoading = false) }
    }
}
