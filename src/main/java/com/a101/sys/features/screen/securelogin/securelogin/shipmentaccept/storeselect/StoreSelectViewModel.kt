/*
 * Keeps store search text in state and turns each changed, settled query into a paged store list
 * flow that is stored back in state. The init collector watches searchText, which
 * onSearchQueryChanged updates, and fetches through getMyStoresUseCase; an empty query is passed
 * as null. checkErrorState and onStoreClick only emit one-off events, and incoming events are
 * ignored.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect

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

class StoreSelectViewModel(
    private val getMyStoresUseCase: GetMyStoresUseCase,
) : BaseViewModel<StoreSelectViewState, StoreSelectViewEvent>() {

    /**
     * Does nothing for any event; this view model only sends events outward through setEvent.
     */
    override fun onTriggerEvent(event: StoreSelectViewEvent) {}

    override fun createInitialState(): StoreSelectViewState = StoreSelectViewState()

    init {
        viewModelScope.launch {
            // Setting storeListFlow below changes uiState and re-emits the same searchText.
            // distinctUntilChanged drops that repeat, so the store query does not run again.
            uiState
                .map { it.searchText }
                .distinctUntilChanged()
                // An empty query is applied at once, typed text waits for input to settle
                .debounce { if (it.isEmpty()) 0L else 2000L }
                .collect { searchText ->
                    val nullIfEmpty = searchText.ifEmpty { null }

                    // cachedIn keeps the loaded pages in viewModelScope. Each new query builds a
                    // fresh flow that replaces the previous one in state.
                    getMyStoresUseCase(nullIfEmpty)
                        .cachedIn(viewModelScope)
                        .let { flow ->
                            setState {
                                getCurrentState().copy(
                                    storeListFlow = flow
                                )
                            }
                        }
                }
        }
    }

    /**
     * A null exception, or any other exception type, emits no event.
     */
    fun checkErrorState(type: Exception?) {
        if (type is ForbiddenVpnException) {
            setEvent(StoreSelectViewEvent.Forbidden)
        } else if (type is UnauthorizedAccessException) {
            setEvent(StoreSelectViewEvent.Unauthorized)
        }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState {
                getCurrentState().copy(
                    searchText = query
                )
            }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setEvent(
            StoreSelectViewEvent.NavigateToSelected(
                storeCode = storeData.storeCode
            )
        )
    }
}
