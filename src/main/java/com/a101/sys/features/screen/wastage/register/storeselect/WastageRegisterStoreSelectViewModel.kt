/*
 * Backs a store-picking screen for wastage registration, where the search text held in UI state
 * drives a paged store list. The init collector watches searchText, waits two seconds after a
 * change (none when the text is cleared) and then swaps a freshly built, cached paging flow into
 * state. Store clicks and recognised error types are turned into one-off screen events.
 */
package com.a101.sys.features.screen.wastage.register.storeselect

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

class WastageRegisterStoreSelectViewModel(
    private val getMyStoresUseCase: GetMyStoresUseCase
) : BaseViewModel<StoreSelectViewState, StoreSelectViewEvent>() {

    init {
        viewModelScope.launch {
            // Because distinctUntilChanged runs before debounce, state updates that leave
            // searchText unchanged never rebuild the store list.
            uiState
                .map { it.searchText }
                .distinctUntilChanged()
                .debounce { if (it.isEmpty()) 0L else 2000L } // typing debounce
                .collect {
                    val queryText = if (it.isEmpty()) null else it

                    // get new paged flow
                    val pagedFlow = getMyStoresUseCase(queryText)
                        .cachedIn(viewModelScope)

                    // update state with new flow
                    setState {
                        currentState.copy(storeListFlow = pagedFlow)
                    }
                }
        }
    }

    fun checkErrorState(type: Exception) {
        // Exceptions of any other type fall through without emitting an event.
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(StoreSelectViewEvent.Forbidden)
            }

            is UnauthorizedAccessException -> {
                setEvent(StoreSelectViewEvent.Unauthorized)
            }
        }
    }

    /**
     * This screen only emits events; incoming events are ignored.
     */
    override fun onTriggerEvent(event: StoreSelectViewEvent) {}

    override fun createInitialState() = StoreSelectViewState()

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(searchText = query)
            }
        }
    }

    fun onStoreClick(storeData: StoreData){
        setEvent(StoreSelectViewEvent.NavigateToSelected(storeData.storeCode, storeData.name))
    }
}
