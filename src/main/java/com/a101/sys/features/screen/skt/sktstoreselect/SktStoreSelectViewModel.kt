/*
 * Holds the store select screen's search text in state and, after a debounce, swaps in a paged
 * store list flow fetched for that text. onSearchQueryChanged writes searchText, the init
 * collector reacts to it, and the screen reads storeListFlow; clicks and two error types become
 * one-shot events.
 */
package com.a101.sys.features.screen.skt.sktstoreselect

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SktStoreSelectViewModel(
    private val getMyStoresUseCase: GetMyStoresUseCase
) : BaseViewModel<StoreSelectViewState, StoreSelectViewEvent>() {

    override fun onTriggerEvent(event: StoreSelectViewEvent) {}

    override fun createInitialState(): StoreSelectViewState = StoreSelectViewState()

    /**
     * distinctUntilChanged drops state updates that leave searchText as it was, such as the
     * storeListFlow write itself. Empty text is sent at once as null, while other text waits 2000
     * ms of quiet, so typing "abc" makes one request.
     */
    init {
        viewModelScope.launch {
            uiState.map { it.searchText }
                .distinctUntilChanged()
                .debounce { if (it.isEmpty()) 0L else 2000L }
                .collect { searchText ->
                    //request with searchText
                    val newFlow =
                        getMyStoresUseCase(if (searchText.isEmpty()) null else searchText).cachedIn(
                            viewModelScope
                        )
                    setState { currentState.copy(storeListFlow = newFlow) }
                }
        }
    }

    /**
     * Any other exception type sends no event.
     */
    fun checkErrorState(type: Exception) {
        if (type is ForbiddenVpnException) {
            setEvent(StoreSelectViewEvent.Forbidden)
        } else if (type is UnauthorizedAccessException) {
            setEvent(StoreSelectViewEvent.Unauthorized)
        }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = query) }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setEvent(
            StoreSelectViewEvent.NavigateToSelected(
                storeCode = storeData.storeCode,
                storeName = storeData.name
            )
        )
    }
}
