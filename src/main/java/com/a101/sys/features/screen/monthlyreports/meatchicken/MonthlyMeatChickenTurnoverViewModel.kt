/*
 * Loads a store's monthly meat chicken turnover report and copies each loading, success or error
 * result into view state. The init block reads storeCode from saved state. If the key is absent,
 * nothing loads and the state keeps its defaults. getData collects the use case flow in
 * viewModelScope, so collection stops when the view model is cleared. onTriggerEvent ignores every
 * event.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase
import com.a101.sys.features.base.BaseViewModel

import kotlinx.coroutines.launch

class MonthlyMeatChickenTurnoverViewModel(
    private val getHourlyMeatChickenTurnoverReportUseCase: GetMeatChickenTurnoverReportUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MonthlyMeatChickenTurnoverViewState, MonthlyMeatChickenTurnoverEvent>() {

    override fun onTriggerEvent(event: MonthlyMeatChickenTurnoverEvent) {
    }

    override fun createInitialState(): MonthlyMeatChickenTurnoverViewState {
        return MonthlyMeatChickenTurnoverViewState()
    }

    init {
        savedStateHandle.get<String>("storeCode")?.let { storeCode ->
            setState { currentState.copy(storeCode = storeCode) }
            // Called once per view model instance, so a failed load is not retried here.
            getData(storeCode)
        }
    }

    /**
     * Each branch uses copy, so it changes only its own fields and keeps storeCode and any earlier
     * values.
     */
    private fun getData(storeCode: String) = viewModelScope.launch {
        getHourlyMeatChickenTurnoverReportUseCase.getMonthlyTurnoverReport(storeCode).collect {
            if (it is DataState.Success) {
                setState {
                    currentState.copy(
                        isLoading = false,
                        data = it.data.payload
                    )
                }
            } else if (it is DataState.Error) {
                // An error clears the loading flag and opens the error sheet, so data from an
                // earlier success stays on screen.
                setState {
                    currentState.copy(
                        isLoading = false,
                        errorMessage = it.apiError?.friendlyMessage
                    )
                }
                // Sent on every Error emission, so two errors in a row send two events.
                setEvent(MonthlyMeatChickenTurnoverEvent.ShowMessage.INSTANCE)
            } else if (it is DataState.Loading) {
                // Loading leaves data and errorMessage as they were.
                setState { currentState.copy(isLoading = true) }
            }
        }
    }
}
