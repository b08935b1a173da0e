/*
 * Loads the not-for-sale materials report for one store and maps the use case's data states to
 * screen state and one-off events. At creation, the store code comes from saved state, is stored
 * and starts the load. Loading sets the spinner, Success stores the list, and Error is routed by
 * status code. setErrorMessage stores a message and asks to show it, while onClearErrorMessage
 * clears it and asks to hide it.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleParams
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MaterialsNotForSaleReportViewModel(
    private val getMaterialsNotForSaleUseCase: GetMaterialsNotForSaleUseCase,
    savedStateHandle: SavedStateHandle
): BaseViewModel<MaterialsNotForSaleViewState, MaterialsNotForSaleViewEvent>() {

    override fun onTriggerEvent(event: MaterialsNotForSaleViewEvent) {

    }

    override fun createInitialState(): MaterialsNotForSaleViewState = MaterialsNotForSaleViewState()

    /**
     * Without a "storeCode" entry the state keeps its defaults and no request is made.
     */
    init {
        val storeCode = savedStateHandle.get<String>("storeCode")

        if (storeCode != null){
            setState {
                getCurrentState().copy(
                    storeCode = storeCode
                )
            }

            getMaterialsNotForSaleData(storeCode)
        }
    }

    private fun getMaterialsNotForSaleData(storeCode: String) {
        // launchIn collects the flow in viewModelScope, so handling stops when the ViewModel is
        // cleared.
        getMaterialsNotForSaleUseCase.invoke(GetMaterialsNotForSaleParams(storeCode = storeCode)).onEach { dataState ->
            when (dataState) {
                is DataState.Error -> {
                    // Cleared first because the unauthorized and forbidden branches set no message
                    // and would otherwise leave loading on.
                    setState { getCurrentState().copy(isLoading = false) }
                    val apiError = dataState.apiError
                    // If the payload text is not an integer (a null payload becomes "null"), the
                    // let is skipped and the trailing fallback shows apiError's friendly message.
                    var friendlyMessage: FriendlyMessage? = null

                    // The payload carries the HTTP status code as text
                    apiError?.payload.toString().toIntOrNull()?.let { parsedValue ->
                        when (parsedValue) {
                            // Status-specific cases only raise an event and leave errorMessage
                            // untouched.
                            Constants.UNAUTHORIZED -> {
                                setEvent(MaterialsNotForSaleViewEvent.Unauthorized.INSTANCE)
                            }
                            Constants.FORBIDDEN -> {
                                setEvent(MaterialsNotForSaleViewEvent.Forbidden.INSTANCE)
                            }
                            else -> {
                                friendlyMessage = apiError?.friendlyMessage
                                setErrorMessage(friendlyMessage)
                            }
                        }
                    } ?: setErrorMessage(apiError?.friendlyMessage ?: friendlyMessage)
                }
                is DataState.Loading -> {
                    setState { getCurrentState().copy(isLoading = true) }
                }
                is DataState.Success -> {
                    setState {
                        // Replaces the list and ends loading but keeps any earlier errorMessage.
                        getCurrentState().copy(isLoading = false, materialsNotForSaleData = dataState.data)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            getCurrentState().copy(
                isLoading = false,
                errorMessage = friendlyMessage
            )
        }
        setEvent(MaterialsNotForSaleViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Clears only the message, leaving isLoading and the loaded data as they are.
     */
    fun onClearErrorMessage() {
        setState {
            getCurrentState().copy(errorMessage = null)
        }
        setEvent(MaterialsNotForSaleViewEvent.HideMessage.INSTANCE)
    }
}
