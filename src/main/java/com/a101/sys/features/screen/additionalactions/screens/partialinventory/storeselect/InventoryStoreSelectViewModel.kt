/*
 * Turns the search text held in state into a paged store list and sends navigation or access-error
 * events to the screen. An init collector watches searchText, skips repeated values, debounces,
 * and for each settled query asks the use case for a new paged flow, which it stores in state for
 * the screen to collect. onSearchQueryChanged only writes searchText, so the collector is what
 * actually reloads the list.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InventoryStoreSelectViewModel(
    private val getMyStoresUseCase: GetMyStoresUseCase
) : BaseViewModel<InventoryStoreSelectViewState, InventoryStoreSelectViewEvent>() {

    /**
     * Starts once per view model; the initial empty search text passes the zero debounce at once,
     * so the unfiltered list loads straight away.
     */
    init {
        viewModelScope.launch {
            uiState
                .map { it.searchText }
                .distinctUntilChanged()
                // An empty query reloads at once; typed queries wait 2 seconds for input to settle.
                .debounce { query -> if (query.isEmpty()) 0L else 2000L }
                .collect { query ->
                    val searchText = query.takeIf { it.isNotEmpty() }
                    // An empty query becomes null before this call; cachedIn keeps loaded pages
                    // while viewModelScope lives, so the screen can collect the flow again without
                    // reloading.
                    val pagedFlow = getMyStoresUseCase(searchText).cachedIn(viewModelScope)

                    setState {
                        currentState.copy(storeListFlow = pagedFlow)
                    }
                }
        }
    }

    override fun createInitialState(): InventoryStoreSelectViewState {
        return InventoryStoreSelectViewState()
    }

    override fun onTriggerEvent(event: InventoryStoreSelectViewEvent) {
    }

    /**
     * Only these two exception types send an event; any other exception is ignored here.
     */
    fun checkErrorState(type: Exception) {
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(InventoryStoreSelectViewEvent.Forbidden)
            }

            is UnauthorizedAccessException -> {
                setEvent(InventoryStoreSelectViewEvent.Unauthorized)
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = query) }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        // Only the store code goes with the navigation event.
        setEvent(InventoryStoreSelectViewEvent.NavigateToSelected(storeData.storeCode))
    }

}
