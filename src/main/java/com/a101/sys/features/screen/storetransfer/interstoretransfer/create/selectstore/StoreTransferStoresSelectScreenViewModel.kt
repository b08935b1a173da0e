/*
 * Holds the state for choosing a store in an inter-store transfer: a paged store list, a search
 * text and the selected store. On creation it copies an optional screen name from saved state,
 * loads the unfiltered paged list and starts watching searchText. Each distinct change of
 * searchText reloads the list, one second after the last change when the text is non-empty, or at
 * once when it is empty. The UI sends text through onSearchQueryChanged and selection through
 * onStoreClick. It passes load errors to checkErrorState, which maps two exception types to
 * events.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase
import com.a101.sys.domain.usecase.store.GetSearchStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.reports.selectstore.FinancialTurnoverReportType
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class StoreTransferStoresSelectScreenViewModel(
    private val getSearchStores: GetSearchStoresUseCase,
    private val getMyRegionsUseCase: GetMyRegionsUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<StoreTransferStoresSelectViewState, StoreTransferStoresSelectViewEvent>() {

    init {
        val selectedReportType =
            savedStateHandle.get<String>("initialScreenName")

        // If the key is absent, reportScreenName keeps its value from the initial state.
        selectedReportType?.let {
            setState {
                currentState.copy(
                    reportScreenName = it
                )
            }
        }

        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so collectors of storeList share them
            // instead of reloading.
            val flowData = getSearchStores().cachedIn(viewModelScope)
            setState {
                currentState.copy(
                    storeList = flowData
                )
            }
        }


        viewModelScope.launch {
            // distinctUntilChanged stops state updates that leave searchText unchanged, such as
            // picking a store, from reloading the list. Typing "abc" waits 1000 ms after the last
            // key, while clearing the text reloads with no delay.
            uiState.map { it.searchText }.distinctUntilChanged().debounce { query ->
                if (query.isEmpty()) {
                    0L
                } else {
                    1000L
                }
            }.collect { query ->
                    val data = getSearchStores.invoke(query.ifEmpty { null }).cachedIn(viewModelScope)
                    setState {
                        currentState.copy(
                            storeList = data
                        )
                    }
                }
        }
    }

    override fun createInitialState() = StoreTransferStoresSelectViewState()

    override fun onTriggerEvent(event: StoreTransferStoresSelectViewEvent) {
        when (event) {
            else -> {}
        }
    }

    private fun getMyRegions(){
        if (currentState.financialTurnoverReportType == FinancialTurnoverReportType.REGION && currentState.regionList == null){
            viewModelScope.launch {

                val regions = getMyRegionsUseCase().cachedIn(viewModelScope)

                setState {
                    currentState.copy(
                        regionList = regions
                    )
                }
            }
        }
    }

    /**
     * Null and any other exception type send no event.
     */
    fun checkErrorState(type: Exception?) {
        if (type is ForbiddenVpnException) {
            setEvent(StoreTransferStoresSelectViewEvent.Forbidden)
        } else if (type is UnauthorizedAccessException) {
            setEvent(StoreTransferStoresSelectViewEvent.Unauthorized)
        }
    }


    /**
     * Only searchText is set here, and the collector started in init does the reload.
     */
    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    searchText = query,
                )
            }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setState {
            currentState.copy(
                selectedStore = storeData,
            )
        }
    }

}
