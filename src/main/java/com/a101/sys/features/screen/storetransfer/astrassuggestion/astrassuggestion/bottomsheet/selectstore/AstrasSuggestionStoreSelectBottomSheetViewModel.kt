/*
 * Backs a bottom sheet where the user searches for a store and picks it as the sender or receiver.
 * Search text set by onSearchQueryChanged flows through uiState into a debounced collector, which
 * rebuilds the paged store list for the current store code. setSenderStoreCode rebuilds that list
 * at once with an empty query. Store picks come through setSenderStoreData or
 * setReceiverStoreData, which set isReceiverStoreSelected before onStoreClick reads it.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.isTrue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AstrasSuggestionStoreSelectBottomSheetViewModel(private val getAstrasStoresPaging: GetAstrasStoresPagingUseCase) :
    BaseViewModel<AstrasSuggestionStoreSelectViewState, AstrasSuggestionStoreSelectViewEvent>()  {

    private var viewModel: AstrasSuggestionViewModel? = null

    init {
        // we are getting stores based on search query change (debounce added)
        viewModelScope.launch {
            uiState.map { it.searchText }
                .distinctUntilChanged()
                .debounce { if (it.isEmpty()) 0L else 1000L }
                .collect { query ->
                    val transferStoresFlow = getAstrasStoresPaging.invoke(GetAstrasStoresPagingUseCase.Params(query, currentState.storeCode)).cachedIn(viewModelScope)
                    setState {
                        currentState.copy(storeList = transferStoresFlow)
                    }
                }
        }
    }

    override fun onTriggerEvent(event: AstrasSuggestionStoreSelectViewEvent) {
        // nothing for now
    }

    override fun createInitialState(): AstrasSuggestionStoreSelectViewState {
        return AstrasSuggestionStoreSelectViewState()
    }

    // error handler
    fun checkErrorState(type: java.lang.Exception?) {
        if (type is ForbiddenVpnException) {
            setEvent(AstrasSuggestionStoreSelectViewEvent.Forbidden.INSTANCE)
        } else if (type is UnauthorizedAccessException) {
            setEvent(AstrasSuggestionStoreSelectViewEvent.Unauthorized.INSTANCE)
        } else if (type?.message == "102" || type?.message == "208") {
            setState {
                copy(
                    searchText = ""
                )
            }
        }
    }

    // set search query
    fun onSearchQueryChanged(query: String) {
        setState {
            copy(searchText = query)
        }
    }

    // set store
    fun onStoreClick(data: StoreData?) {
        // selectedStore always takes the latest pick, and the flag decides whether receiverStore
        // or senderStore also gets it.
        if (currentState.isReceiverStoreSelected.isTrue()) {
            setState { copy(selectedStore = data, receiverStore = data) }
        } else {
            setState { copy(selectedStore = data, senderStore = data) }
        }
    }

    // set the sender store code and reload the stores
    fun setSenderStoreCode(storeCode: String? = null) = viewModelScope.launch {
        setState { copy(storeCode = storeCode) }
        // This reload always uses an empty query, whatever text is in the search field.
        val transferStoresFlow = getAstrasStoresPaging
            .invoke(GetAstrasStoresPagingUseCase.Params("", currentState.storeCode))
            .cachedIn(viewModelScope)
        setState { copy(storeList = transferStoresFlow) }
    }

    fun setAstrasSuggestionViewModel(viewModel: AstrasSuggestionViewModel) {
        this.viewModel = viewModel
    }

    fun setSenderStoreData(data: StoreData?) {
        // The flag must be set before onStoreClick, which reads it to choose the field.
        setState {
            copy(isReceiverStoreSelected = false)
        }
        onStoreClick(data)
    }

    fun setReceiverStoreData(data: StoreData?) {
        setState {
            copy(isReceiverStoreSelected = true)
        }
        onStoreClick(data)
    }
}
