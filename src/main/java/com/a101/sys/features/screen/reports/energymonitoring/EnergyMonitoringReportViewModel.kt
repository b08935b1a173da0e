/*
 * Loads a store's energy monitoring report as soon as the view model is created, taking the store
 * code from the saved navigation state and collecting the use case's flow in viewModelScope. Each
 * DataState emission updates the view state. Loading raises the loading flag, and Success stores
 * the report. Error clears the flag, then either emits an Unauthorized or Forbidden event or
 * stores a friendly message and emits ShowMessage. onClearErrorMessage undoes that last pair.
 */
package com.a101.sys.features.screen.reports.energymonitoring

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnergyMonitoringReportViewModel(
    private val getEnergyMonitoringDataUseCase: GetEnergyMonitoringDataUseCase,
    savedStateHandle: SavedStateHandle
): BaseViewModel<EnergyMonitoringReportViewState, EnergyMonitoringViewEvent>() {
    override fun onTriggerEvent(event: EnergyMonitoringViewEvent) {}

    override fun createInitialState(): EnergyMonitoringReportViewState {
        return EnergyMonitoringReportViewState()
    }

    init {
        // With no storeCode entry nothing is fetched and the state keeps its defaults; otherwise
        // the code is put in state before the fetch starts.
        savedStateHandle.get<String>("storeCode")?.let { storeCode ->
            setState {
                currentState.copy(storeCode = storeCode)
            }
            getEnergyMonitoringData(storeCode)
        }
    }

    private fun getEnergyMonitoringData(storeCode: String) {
        // Each emission replaces only the fields it concerns in the current state, and collection
        // lasts as long as viewModelScope.
        getEnergyMonitoringDataUseCase.invoke(GetEnergyMonitoringParams(storeCode = storeCode)).onEach {
            when (it) {
                is DataState.Success -> {
                    setState {
                        currentState.copy(isLoading = false, energyReportData = it.data)
                    }
                }

                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                    // A null apiError, or a payload that is not a whole number such as "abc",
                    // becomes null here and falls to the run branch, which shows the friendly
                    // message instead of an auth event.
                    it.apiError?.payload.toString().toIntOrNull()
                        ?.let { code ->
                            when (code.toInt()) {
                                Constants.UNAUTHORIZED -> setEvent(EnergyMonitoringViewEvent.Unauthorized.INSTANCE)
                                Constants.FORBIDDEN -> setEvent(EnergyMonitoringViewEvent.Forbidden.INSTANCE)
                                else -> setErrorMessage(it.apiError?.friendlyMessage)
                            }
                        } ?: run { setErrorMessage(it.apiError?.friendlyMessage) }
                }

                is DataState.Loading -> {
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The message is put in state before ShowMessage is emitted, and onClearErrorMessage reverses
     * both steps.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(errorMessage = message) }
        setEvent(EnergyMonitoringViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(EnergyMonitoringViewEvent.HideMessage.INSTANCE)
    }
}
