/*
 * Loads an inventory sales report for the store code found in saved navigation state and exposes
 * it through a LoomisReportViewState. On creation it stores the store code and starts the load.
 * The use case's flow is collected in viewModelScope: Success fills in the data, and Error goes to
 * setErrorMessage, which stores the message and sends a ShowMessage event. The UI calls
 * onClearErrorMessage to drop the message and send HideMessage. Every change copies
 * getCurrentState() inside setState.
 */
package com.a101.sys.features.screen.reports.inventory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class InventorySalesViewModel(
    private val getInventoryReportDataUseCase: GetInventorySalesDataUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<LoomisReportViewState, InventorySalesReportViewEvent>() {

    /**
     * If the "storeCode" key is absent, the state keeps its initial values and no request is made.
     */
    init {
        val storeCode = savedStateHandle.get<String>("storeCode")
        if (storeCode != null) {
            // The store code is written before the load starts, so the state holds it even while
            // the request is in flight.
            setState {
                getCurrentState().copy(
                    storeCode = storeCode,
                )
            }
            getInventorySales(storeCode)
        }
    }

    override fun createInitialState(): LoomisReportViewState {
        return LoomisReportViewState()
    }

    override fun onTriggerEvent(event: InventorySalesReportViewEvent) {
    }

    private fun getInventorySales(storeCode: String) {
        // isLoading is set synchronously before the coroutine starts, so the loading flag is
        // already true when the flow first emits.
        setState {
            getCurrentState().copy(
                isLoading = true,
            )
        }
        // The collection is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // Success updates the data and Error shows its message; Loading emissions are ignored here.
            getInventoryReportDataUseCase(params = GetInventorySalesParams(storeCode = storeCode)).collect { dataState ->
                if (dataState is DataState.Success) {
                    setState {
                        getCurrentState().copy(
                            isLoading = false,
                            inventoryData = dataState.data,
                        )
                    }
                } else if (dataState is DataState.Error) {
                    // When apiError is null, a null message is stored and ShowMessage is still
                    // sent.
                    setErrorMessage(dataState.apiError?.friendlyMessage)
                }
            }
        }
    }

    /**
     * The error path also clears isLoading, so a failed load ends the loading state. The state is
     * updated before the event is sent, so the message is already in state when ShowMessage goes
     * out.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            getCurrentState().copy(
                isLoading = false,
                errorMessage = message,
            )
        }
        setEvent(InventorySalesReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Only errorMessage is cleared here; isLoading and inventoryData keep their values.
     */
    fun onClearErrorMessage() {
        setState {
            getCurrentState().copy(
                errorMessage = null,
            )
        }
        setEvent(InventorySalesReportViewEvent.HideMessage.INSTANCE)
    }
}
