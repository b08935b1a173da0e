/*
 * Loads a store's monthly turnover report into screen state. At construction it reads storeCode
 * from the saved state, stores it, and collects the use case's flow. Each DataState it emits
 * becomes a copy of the current state through setState. An error also sends a one-shot ShowMessage
 * event.
 */
package com.a101.sys.features.screen.monthlyreports.fruit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase
import com.a101.sys.features.base.BaseViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MonthlyFruitTurnoverViewModel(
    private val getBreadTurnoverReportUseCase: GetFruitAndVegetablesTurnoverReportUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MonthlyFruitTurnoverViewState, MonthlyFruitTurnoverViewEvent>() {

    override fun onTriggerEvent(event: MonthlyFruitTurnoverViewEvent) {
    }

    override fun createInitialState(): MonthlyFruitTurnoverViewState {
        return MonthlyFruitTurnoverViewState()
    }

    /**
     * Without a storeCode entry in the saved state nothing loads, and the state keeps its defaults
     * with isLoading false and a null list.
     */
    init {
        savedStateHandle.get<String>("storeCode")?.let { storeCode: String ->
            setState { currentState.copy(storeCode = storeCode) }
            // storeCode is written to state before the request starts, so it stays set even if
            // loading fails.
            getBreadData(storeCode)
        }
    }

    private fun getBreadData(storeCode: String) {
        // launchIn ties collection to viewModelScope, so it stops when the view model is cleared;
        // each call starts its own collector.
        getBreadTurnoverReportUseCase.getBreadTurnoverMonthlyReport(storeCode).onEach { state ->
            when (state) {
                is DataState.Success -> {
                    // A success replaces the list with the payload and clears loading, but an
                    // errorMessage left from an earlier failure stays as it was.
                    setState { currentState.copy(isLoading = false, breadListData = state.data.payload) }
                }
                is DataState.Error -> {
                    // Loading stops and the error sheet opens; breadListData keeps its last value.
                    setState { currentState.copy(isLoading = false, errorMessage = state.apiError?.friendlyMessage) }
                    // errorMessage is already in state by the time ShowMessage is sent.
                    setEvent(MonthlyFruitTurnoverViewEvent.ShowMessage.INSTANCE)
                }

                is DataState.Loading -> {
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }
}
