/*
 * Loads a store's monthly turnover report and maps each loading, success or error emission into
 * screen state. Init reads storeCode from the saved state, stores it and starts the load. The flow
 * is collected in viewModelScope, so collection stops when the view model is cleared.
 */
package com.a101.sys.features.screen.monthlyreports

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MonthlyTurnoverViewModel(
    private val getFinancialTurnover: GetFinancialTurnoverDataUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MonthlyTurnoverViewState, MonthlyTurnoverViewEvent>() {

    override fun onTriggerEvent(event: MonthlyTurnoverViewEvent) {
    }

    override fun createInitialState(): MonthlyTurnoverViewState {
        return MonthlyTurnoverViewState()
    }

    init {
        // Without a storeCode argument, state keeps its defaults and no report is requested.
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
            getBreadData(it)
        }
    }

    private fun getBreadData(storeCode: String) {
        getFinancialTurnover.getTurnoverMonthlyReport(storeCode).onEach { state ->
            when (state) {
                is DataState.Success -> {
                    // Builds a fresh list, header first: three payload rows give four entries, and
                    // a null payload leaves only the header.
                    val newList = ArrayList<MonthlyReportsPayload>()
                    // First row holds the column headers
                    newList.add(
                        MonthlyReportsPayload("Tarih", "Günlük Ciro", "Gün", "Müşteri Sayısı")
                    )
                    newList.addAll(state.data.payload ?: ArrayList())
                    setState { currentState.copy(isLoading = false, breadListData = newList) }
                }

                is DataState.Error -> {
                    // An error clears the loading flag and opens the error sheet; breadListData
                    // keeps what it held before.
                    setState { currentState.copy(isLoading = false, errorMessage = state.apiError?.friendlyMessage) }
                    // Emits a single ShowMessage event in addition to the state change.
                    setEvent(MonthlyTurnoverViewEvent.ShowMessage.INSTANCE)
                }

                is DataState.Loading -> {
                    // Only isLoading changes; the previous list and error stay in state.
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }
}
