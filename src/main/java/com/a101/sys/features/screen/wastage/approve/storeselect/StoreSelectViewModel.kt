/*
 * Drives store search and selection. The search text lives in the shared UI state, and a collector
 * started in init swaps in a new paged store flow for each settled query. Store taps and known
 * access errors become one-shot view events rather than state changes.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class StoreSelectViewModel(
    private val getMyStoresUseCase: GetMyStoresUseCase,
) : BaseViewModel<StoreSelectViewState, StoreSelectViewEvent>() {
    override fun onTriggerEvent(event: StoreSelectViewEvent) {
    }

    override fun createInitialState(): StoreSelectViewState = StoreSelectViewState()

    init {
        // When searchText changes, wait for a 2 second debounce, then reload storeListFlow.
        viewModelScope.launch {
            // The initial empty searchText also flows through here, so the first load starts at
            // once with a null query.
            uiState
                .map { it.searchText }
                .distinctUntilChanged()
                .debounce {
                    // For example, typing "ab" and then "abc" within two seconds loads only "abc".
                    if (it.isEmpty()) 0 else 2000L // if searchText empty, don't wait
                }.collect { searchText ->
                    val pagedFlow =
                        getMyStoresUseCase(searchText.ifEmpty { null })
                            .cachedIn(viewModelScope)
                    setState {
                        currentState.copy(storeListFlow = pagedFlow)
                    }
                }
        }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = query) }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setEvent(StoreSelectViewEvent.NavigateToSelected(storeData.storeCode, storeData.name))
    }

    /**
     * Only the two access exceptions map to events; any other exception is ignored here.
     */
    fun checkErrorState(type: Exception) {
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(StoreSelectViewEvent.Forbidden)
            }
            is UnauthorizedAccessException -> {
                setEvent(StoreSelectViewEvent.Unauthorized)
            }
            else -> {
            }
        }
    }
}
