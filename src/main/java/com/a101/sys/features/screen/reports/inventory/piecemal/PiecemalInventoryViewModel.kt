/*
 * Loads the piecemeal inventory report for one store and exposes it through the base view model's
 * shared state and one-shot events. On creation it reads "storeCode" from the saved state, stores
 * it in the state and starts collecting the use case's flow. Each Loading, Success or Error
 * emission is folded into the state with setState. An error also emits ShowMessage, and
 * onClearErrorMessage undoes that by clearing the message and emitting HideMessage.
 */
package com.a101.sys.features.screen.reports.inventory.piecemal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryParams
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class PiecemalInventoryViewModel(
    private val getPiecemealInventoryUseCase: GetPiecemealInventoryUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<LoomisReportViewState, InventorySalesReportViewEvent>() {
    init {
        // If the key is missing, nothing is set and no load starts, so the state stays as
        // createInitialState built it.
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
            getInventorySales(it)
        }
    }

    private fun getInventorySales(storeCode: String) {
        viewModelScope.launch {
            // Each emission overwrites isLoading. Only Success replaces data. Error clears the
            // loading flag, shows its message and keeps any earlier data.
            getPiecemealInventoryUseCase(GetPiecemealInventoryParams(storeCode)).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> setState {
                        currentState.copy(
                            isLoading = false,
                            piecemalData = dataState.data
                        )
                    }
                    is DataState.Error -> setErrorMessage(dataState.apiError?.friendlyMessage)
                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }

    override fun createInitialState() = LoomisReportViewState()

    /**
     * Incoming UI events are ignored; the only public action is onClearErrorMessage.
     */
    override fun onTriggerEvent(event: InventorySalesReportViewEvent) {}

    /**
     * A null message still stops loading and still emits ShowMessage.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(isLoading = false, errorMessage = message) }
        setEvent(InventorySalesReportViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(InventorySalesReportViewEvent.HideMessage.INSTANCE)
    }
}
