/*
 * Loads a continual inventory report for one store and exposes it as a LoomisReportViewState. On
 * creation it reads the store code from the saved state, records it in the state and starts
 * collecting the use case's flow, which maps Loading, Success and Error emissions to state
 * updates. Errors also emit a ShowMessage event, and the screen dismisses the message through
 * onClearErrorMessage.
 */
package com.a101.sys.features.screen.reports.inventory.continually

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryParams
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class ContinuallyInventoryViewModel(
    private val getPiecemealInventoryUseCase: GetContinuallylInventoryUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LoomisReportViewState, InventorySalesReportViewEvent>() {

    override fun onTriggerEvent(event: InventorySalesReportViewEvent) {

    }

    override fun createInitialState(): LoomisReportViewState = LoomisReportViewState()

    init {

        // If the saved state has no "storeCode" entry, the state keeps its initial values and no
        // request is made.
        savedStateHandle.get<String>("storeCode")?.let {storeCode ->
            setState {
                currentState.copy(storeCode = storeCode)
            }
            getInventorySales(storeCode)
        }

    }


    private fun getInventorySales(storeCode: String) {

        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            getPiecemealInventoryUseCase(GetContinuallylInventoryParams(storeCode))
                .collect { state ->
                    when (state) {
                        is DataState.Success -> {
                            setState {
                                // Success replaces piecemalData and ends loading but leaves
                                // errorMessage untouched, so an earlier error stays until
                                // onClearErrorMessage runs.
                                currentState.copy(isLoading = false, piecemalData = state.data)
                            }
                        }
                        is DataState.Error -> {
                            // An error clears the loading flag and shows its message; any earlier
                            // inventory data stays in the state.
                            setErrorMessage(state.apiError?.friendlyMessage)
                        }
                        is DataState.Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }
                    }
                }

        }


    }


    /**
     * The state update comes first, then the ShowMessage event is sent.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            currentState.copy(isLoading = false, errorMessage = message)
        }
        setEvent(InventorySalesReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Only errorMessage is reset; the loading flag and the report data keep their values.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
        setEvent(InventorySalesReportViewEvent.HideMessage.INSTANCE)
    }


}
