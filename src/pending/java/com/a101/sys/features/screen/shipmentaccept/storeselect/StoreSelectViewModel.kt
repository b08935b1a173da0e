/*
 * Turns the search text in the screen state into a paged store search: each distinct, debounced
 * query goes to the repository, and the returned paging flow is cached in the view model's scope
 * and written back into state as the result.
 */
package com.a101.sys.features.screen.shipmentaccept.storeselect

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.base.BaseViewModel
import gg.StoreSelectEvent
import gg.StoreSelectState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StoreSelectViewModel(
    private val storeRepository: StoreRepository,
) : BaseViewModel<StoreSelectState, StoreSelectEvent>() {

    init {
        viewModelScope.launch {
            // Writing the result back also updates uiState, but searchText stays the same, so
            // distinctUntilChanged keeps that update from starting another search.
            uiState.map { it.searchText }
                .distinctUntilChanged()
                // An empty query is searched at once, typed text waits two seconds
                .debounce { text -> if (text.isEmpty()) 0L else 2000L }
                .collect { query ->
                    val searched = storeRepository.search(query.ifEmpty { null })
                        .cachedIn(viewModelScope)

                    setState {
                        currentState.copy(result = searched)
                    }
                }
        }
    }

    override fun createInitialState(): StoreSelectState = StoreSelectState()

    override fun onTriggerEvent(event: StoreSelectEvent) {
    }
}
